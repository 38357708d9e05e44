/*
 * Lets the driver send a fare offer for one Model_Loads from a frameless bottom sheet.
 * onCreateView reads the load under "infoLoad" and an int under "filter_load" from the arguments
 * and shows the announced fare. It shows the tonnage field only when the load is priced per ton.
 * The checkbox copies the announced fare into the offer field or clears it. The send button checks
 * the offer against that fare, reads the tonnage when needed and passes everything to
 * Load_Request.LoadRequest; the static instance_req exposes the most recently created sheet to
 * other code.
 */
package com.belbelia.driver.Loads;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.belbelia.driver.R;
import com.belbelia.driver.Server.Load_Request;
import com.belbelia.driver.Utils.Far_Number;
import com.belbelia.driver.Utils.addListenerOnTextChange;
import com.belbelia.driver.WebService.Model.Model_Loads;
import com.belbelia.driver.databinding.FragmentSendRequestBinding;

public class Fragment_Send_Request extends BottomSheetDialogFragment {

    private FragmentSendRequestBinding requestBinding;
    private Model_Loads modelLoads = new Model_Loads();
    public static Fragment_Send_Request instance_req;
    private Far_Number far_number;
    /**
     * rent is the formatted fare shown to the user; rent_eq is the raw fare string used by the
     * checkbox and by the minimum-price check. onCreateView sets both.
     */
    String rent = "";
    String rent_eq = "";
    /**
     * Passed unchanged to Load_Request; Bundle.getInt returns 0 when the key is missing.
     */
    private int filter_load;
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
        requestBinding = FragmentSendRequestBinding.inflate(inflater, container, false);
        Bundle arg = getArguments();
        instance_req=this;
        far_number = new Far_Number();
        // The send handler later reads this field through en_num_Only_Number rather than using the
        // text as typed.
        requestBinding.editextAlertPishnehadDriver.addTextChangedListener(new addListenerOnTextChange(getActivity(), requestBinding.editextAlertPishnehadDriver));
        modelLoads = (Model_Loads) arg.getSerializable("infoLoad");
        filter_load = arg.getInt("filter_load");
        requestBinding.titleAlertReq.setText("شما می توانید کرایه پیشنهادی خود را"+ " " +"برای بار"+ " " + modelLoads.getName_load() + " ارسال کنید.");
        // A getPerton_load value of 1 marks a per-ton fare: the label gets a per-ton prefix and
        // the tonnage field is shown. Any other value hides that field, and the send handler uses
        // a tonnage of 0.
        if (modelLoads.getPerton_load() == 1) {
            rent = "هر تن :" + far_number.Numbric_price(modelLoads.getTotal_fare());
            // rent_eq keeps the unformatted fare in both branches, because the output of
            // Numbric_price is only for display and is never parsed.
            rent_eq = modelLoads.getTotal_fare();
            requestBinding.editextAlertTonage.setVisibility(View.VISIBLE);
        } else {
            rent = far_number.Numbric_price(modelLoads.getTotal_fare());
            rent_eq = modelLoads.getTotal_fare();
            requestBinding.editextAlertTonage.setVisibility(View.GONE);
        }
        requestBinding.fareAlertReq.setText("کل اعلام شده: " + rent + " تومان ");

        requestBinding.CheckBoxRent.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checking the box fills the offer with exactly the announced fare, which passes
                // the minimum check; unchecking empties the field.
                if (isChecked) {
                    requestBinding.editextAlertPishnehadDriver.setText(rent_eq);
                } else {
                    requestBinding.editextAlertPishnehadDriver.setText("");
                }

            }
        });
        requestBinding.btnSenfRequest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An offer needs at least 3 characters; for example, "50" is rejected with a field
                // error, while "500" goes on to the price check.
                if (requestBinding.editextAlertPishnehadDriver.getText().length()>2){
                    // Both rent_eq and Price go through Double.parseDouble, so an offer above
                    // 2,147,483,647 or a fare with decimals compares by its value.
                    String Price= far_number.en_num_Only_Number(requestBinding.editextAlertPishnehadDriver.getText().toString());
                    // An offer below the announced fare stops here with a toast, while an equal or
                    // higher offer continues. With rent_eq "1000000", an offer of 999999 is
                    // refused and 1000000 is accepted.
                    if (Double.parseDouble(rent_eq)>Double.parseDouble(Price)) {
                        Toast.makeText(getActivity(), "کرایه پیشنهادی شما(تومان):نمی تواند کمتر از کرایه مصوب باشد", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    int tonage;
                    if (modelLoads.getPerton_load() == 1) {
                        // For a per-ton load, an empty tonnage field sets an error and returns
                        // without sending; otherwise its digits are parsed as an int.
                        if (requestBinding.editextAlertTonage.length()>0) {
                            tonage = Integer.parseInt(far_number.en_num_Only_Number(requestBinding.editextAlertTonage.getText().toString()));
                        }else{
                            requestBinding.editextAlertTonage.setError("لطفا این فیلد را پر کنید.");
                            return;
                        }


                    } else {
                        tonage = 0;
                    }
                    // Load_Request receives the offer as a digit string, the tonnage (0 when the
                    // load is not per ton), the load id and filter_load. This handler does not
                    // dismiss the sheet.
                    new Load_Request(getActivity(), Price,tonage, modelLoads.getId_load(), filter_load).LoadRequest();

                }else{
                    requestBinding.editextAlertPishnehadDriver.setError("لطفا این فیلد را پر کنید.");
                }

            }
        });
        requestBinding.btnEnseraf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        return requestBinding.getRoot();
    }

    /**
     * Returns null until onCreateView has run at least once.
     */
    public static Fragment_Send_Request getInstance_req() {
        return instance_req;
    }
}
