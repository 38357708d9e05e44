/*
 * Bottom sheet that shows a load's confirmed fare and the commission the driver owes on it, with
 * two payment buttons. onCreateView reads a serialized Model_Req_Pay stored under "infoInvoce",
 * formats both the fare and the computed commission with Far_Number.Numbric_price, and stores
 * itself in the static instance_Fragment_Invoce. The bank-gateway button only shows a toast, while
 * the wallet button hands the load id to Payment_From_Wallet.
 */
package com.belbelia.driver.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.belbelia.driver.R;
import com.belbelia.driver.Server.Payment_From_Wallet;
import com.belbelia.driver.Utils.Far_Number;
import com.belbelia.driver.WebService.Model.Model_Req_Pay;
import com.belbelia.driver.databinding.FragmentInvoceBinding;

public class Fragment_Invoce extends BottomSheetDialogFragment {

    private FragmentInvoceBinding invoceBinding;
    private Far_Number far_number;
    private Model_Req_Pay infoInvoce;
    /**
     * Set in onCreateView and returned by the getter, so it points at the most recently created
     * sheet.
     */
    public static Fragment_Invoce instance_Fragment_Invoce;

    public static Fragment_Invoce getInstance_Fragment_Invoce() {
        return instance_Fragment_Invoce;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(BottomSheetDialogFragment.STYLE_NO_FRAME, R.style.BottomSheetDialogTheme);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        invoceBinding= FragmentInvoceBinding.inflate(inflater,container,false);
        Bundle bundle=getArguments();
        instance_Fragment_Invoce=this;
        far_number=new Far_Number();


        //intial item
        infoInvoce=(Model_Req_Pay) bundle.getSerializable("infoInvoce");
        invoceBinding.rentTotal.setText(far_number.Numbric_price(infoInvoce.getRequested_fare_confirmed()));

        // The fare string is parsed as an int, so a decimal or non-numeric fare, or one above
        // Integer.MAX_VALUE, throws NumberFormatException before the view is returned.
        double finl_price=Integer.parseInt(infoInvoce.getRequested_fare_confirmed());
        double result_commission=Double.parseDouble(infoInvoce.getCommission());
        // The amount to pay is fare times commission, truncated. For example, fare 1000000 with
        // commission "0.1" gives 100000.
        int total_pay=(int)(finl_price*result_commission);
        invoceBinding.pardakhtTotalPay.setText(far_number.Numbric_price(total_pay+""));



        //click listener
        invoceBinding.pardakhtPayment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(getActivity(), "درگاه بانکی", Toast.LENGTH_SHORT).show();
            }
        });
        invoceBinding.walletPayment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //id load
                new Payment_From_Wallet(getActivity(),infoInvoce.getId_load()).PaymentFromWallet();
            }
        });


        return invoceBinding.getRoot();
    }

}
