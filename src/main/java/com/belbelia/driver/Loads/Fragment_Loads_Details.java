/*
 * Shows one Model_Loads in a frameless bottom sheet: the loading and unloading times, the weight,
 * the company name, the extra notes and a traffic flag. onCreateView reads the object from the
 * fragment arguments under "loadInfo", so it must be stored there before the sheet is shown.
 */
package com.belbelia.driver.Loads;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.belbelia.driver.R;
import com.belbelia.driver.WebService.Model.Model_Loads;
import com.belbelia.driver.databinding.FragmentLoadsDetailsBinding;

public class Fragment_Loads_Details extends BottomSheetDialogFragment {

    /**
     * Overwritten in onCreateView by the object from the arguments.
     */
    Model_Loads loads = new Model_Loads();
    private FragmentLoadsDetailsBinding detailsBinding;

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(BottomSheetDialogFragment.STYLE_NO_FRAME, R.style.BottomSheetDialogTheme);
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        detailsBinding = FragmentLoadsDetailsBinding.inflate(inflater, container, false);

        Bundle arg = getArguments();
        loads = (Model_Loads) arg.getSerializable("loadInfo");
        detailsBinding.dateBargiri.setText(loads.getLoading_time());
        detailsBinding.dateTakhlie.setText(loads.getUnloading_time());
        detailsBinding.Vaznbar.setText(loads.getLoad_weight());

        detailsBinding.billCompany.setText(loads.getName_company());
        // Extra text shorter than 3 characters, such as "" or "ab", is shown as a dash; "abc" or
        // anything longer is shown as given.
        if (loads.getExtra().length()<3){
            detailsBinding.extraLoad.setText("-");
        }else{
            detailsBinding.extraLoad.setText(loads.getExtra());
        }


        // Only the value 1 selects the first text; 0 or any other value selects the second.
        if (loads.getTraffic_load()==1){
            detailsBinding.TrafikMah.setText("هست");
        }else {
            detailsBinding.TrafikMah.setText("نیست");
        }


        return detailsBinding.getRoot();
    }
}
