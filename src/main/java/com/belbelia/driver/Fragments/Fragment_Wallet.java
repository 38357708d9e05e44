/*
 * Wallet top-up screen where the driver either picks or types an amount. Choosing one of four
 * radio buttons writes a fixed, comma-grouped amount into the amount field, whose text changes are
 * watched by addListenerOnTextChange. The pay button only shows a toast, and the back icon pops
 * the fragment back stack.
 */
package com.belbelia.driver.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.belbelia.driver.R;
import com.belbelia.driver.Utils.Far_Number;
import com.belbelia.driver.Utils.addListenerOnTextChange;

public class Fragment_Wallet extends Fragment {

    RadioGroup radioGroup;
    EditText editext_mablagh;
    Button btn_pay_w;
    Far_Number far_number;
    public Fragment_Wallet() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_wallet, container, false);

        radioGroup=v.findViewById(R.id.radio_group);
        far_number=new Far_Number();


        btn_pay_w=v.findViewById(R.id.btn_pay_w);
        editext_mablagh=v.findViewById(R.id.editext_mablagh);

        editext_mablagh.addTextChangedListener(new addListenerOnTextChange(getActivity(), editext_mablagh));

        // The lambda forwards to setAmountFromRadio, the same method that onRadioChecked reaches
        // from outside the class.
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> setAmountFromRadio(group, checkedId));

        btn_pay_w.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(getActivity(), "درگاه بانکی", Toast.LENGTH_SHORT).show();
            }
        });

        ImageView back_w=v.findViewById(R.id.back_w);
        back_w.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getFragmentManager().popBackStack();
            }
        });
        return v;
    }

    /**
     * Static bridge so CheckedChangeRouter (kind 1) can reach the private setAmountFromRadio.
     */
    public static void onRadioChecked(Fragment_Wallet fragment_wallet, RadioGroup group, int checkedId) {
        fragment_wallet.setAmountFromRadio(group, checkedId);
    }

    private void setAmountFromRadio(RadioGroup rb, int checkid){
        // Starts empty, so an id that matches none of the four buttons, such as -1 when the group
        // is cleared, leaves the field untouched.
        String amount="";
        if(checkid==R.id.radio_100)
        {
            // The mapping is radio_100 to 500,000, radio_50 to 200,000, radio_10 to 50,000 and
            // radio_20 to 100,000, regardless of the numbers in the ids.
            amount="500,000";
        }
        else if(checkid==R.id.radio_50)
        {
            amount="200,000";
        }
        else if(checkid==R.id.radio_10)
        {
            amount="50,000";
        }
        else if(checkid==R.id.radio_20)
        {
            amount="100,000";
        }

        if(!amount.isEmpty())
        {
            // Setting the text fires the addListenerOnTextChange watcher attached in onCreateView,
            // just as typing would.
            editext_mablagh.setText(amount);
        }
    }
}
