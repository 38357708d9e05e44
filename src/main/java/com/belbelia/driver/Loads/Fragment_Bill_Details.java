/*
 * Shows one Model_Havale in a frameless bottom sheet: the sender, recipient and company names,
 * their phone numbers and the company address. The object arrives as a Serializable under the key
 * "havaleInfo" in the fragment arguments, so the code that opens the sheet must set those
 * arguments first. Tapping any of the three phone views opens a tel: URI for that number.
 */
package com.belbelia.driver.Loads;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.belbelia.driver.R;
import com.belbelia.driver.WebService.Model.Model_Havale;
import com.belbelia.driver.databinding.FragmentBillDetailsBinding;

public class Fragment_Bill_Details extends BottomSheetDialogFragment {

    /**
     * Replaced in onCreateView by the object from the arguments; the click listeners read this
     * field at tap time.
     */
    Model_Havale havale = new Model_Havale();
    private FragmentBillDetailsBinding detailsBinding;

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applies the bottom sheet theme with no frame; setStyle must run before the dialog is
        // created, which is why it sits in onCreate.
        setStyle(BottomSheetDialogFragment.STYLE_NO_FRAME, R.style.BottomSheetDialogTheme);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        detailsBinding = FragmentBillDetailsBinding.inflate(inflater, container, false);

        // getArguments returns null when no arguments were set, and the cast below expects a
        // Model_Havale stored under "havaleInfo".
        Bundle arg = getArguments();
        havale = (Model_Havale) arg.getSerializable("havaleInfo");
        detailsBinding.billFrastande.setText(havale.getDisplay_name());
        detailsBinding.billNumberFrastande.setText(havale.getPhone_number());
        detailsBinding.billGirande.setText(havale.getRecipient_name());
        detailsBinding.billNumberGirande.setText(havale.getPhonenumber_recipient());
        detailsBinding.billCompany.setText(havale.getName_company());
        detailsBinding.billNumberCompany.setText(havale.getPhone_company());
        // Joins three company fields as "A,B - C"; for example, values X, Y and Z give "X,Y - Z".
        detailsBinding.billAddressCompany.setText(havale.getOstan_comapny() + "," +
                havale.getCity_company() + " - " + havale.getAddress_company());
        detailsBinding.billNumberFrastande.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ACTION_VIEW with a tel URI opens the dialer with the sender's number filled in;
                // it does not place the call by itself.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("tel://" + havale.getPhone_number())));
            }
        });
        detailsBinding.billNumberGirande.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("tel://" + havale.getPhonenumber_recipient())));
            }
        });
        detailsBinding.billNumberCompany.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("tel://" + havale.getPhone_company())));
            }
        });
        return detailsBinding.getRoot();
    }


}
