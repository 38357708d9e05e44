/*
 * Reads a ten-digit code, passes it through Far_Number.en_num_Only_Number and checks it locally
 * before handing it to Profile_Codemeli. The check rejects blank input, any length other than ten
 * and the ten strings made of one repeated digit. It then compares the last digit with a weighted
 * mod-11 checksum of the first nine. Every rejection shows the same toast.
 */
package com.belbelia.driver.Profile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.belbelia.driver.Server.Profile_Codemeli;
import com.belbelia.driver.Utils.Far_Number;
import com.belbelia.driver.databinding.FragmentNationalIdBinding;

import java.util.Arrays;
import java.util.List;

public class Fragment_National_id extends Fragment {
    private FragmentNationalIdBinding idBinding;
    private Far_Number far_number;
    @NonNull
    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }
    /**
     * Returns true only for a code that passes every check, and shows the toast on each false
     * result. The loop body returns on every path, so it runs once.
     */
    public boolean validateMelliCode(String s){
        final String toastunval = "\u06a9\u062f \u0645\u0644\u06cc \u0646\u0627\u0645\u0639\u062a\u0628\u0631 \u0627\u0633\u062a";
        String[] ardUnval =  new String[]{"0000000000","1111111111","2222222222","3333333333","4444444444","5555555555","6666666666","7777777777","8888888888","9999999999"};

        while (true) {
            if(s.trim().isEmpty()){
                Toast.makeText(getActivity(), toastunval, Toast.LENGTH_SHORT).show();
                return false;
            }
            // The length check comes after the blank check, so a string of spaces is reported as
            // blank before its length is tested.
            if(s.length()!=10){
                Toast.makeText(getActivity(), toastunval, Toast.LENGTH_SHORT).show();
                return false;
            }
            List<String> ard = Arrays.asList(ardUnval);

            if(ard.contains(s)!=false){ // codes made of a single repeated digit
                Toast.makeText(getActivity(), toastunval, Toast.LENGTH_SHORT).show();
                return false;
            }
            // Weighted checksum over the first nine digits
            int haftaval=0;
            for (int i = 0; i <= 8; i++) {
                // Digit i gets weight 10 - i, so the weights run from 10 on the first digit down
                // to 2 on the ninth.
                int i_counter = Character.getNumericValue(s.charAt(i));
                int i_haftaval = i_counter * (10 - i);
                haftaval += i_haftaval;
            }
            int balagha = haftaval % 11;
            // Remainders 0 and 1 are used as the check digit directly, and larger ones become 11
            // minus the remainder. For example, 0012345679 gives
            // 0*10+0*9+1*8+2*7+3*6+4*5+5*4+6*3+7*2 = 112, and 112 % 11 = 2, so the check digit
            // must be 11 - 2 = 9, which it is.
            haftaval = balagha >= 2 ? 11 - balagha : balagha;

            String i_but = s.substring(9, 10);
            int i_but_int = Character.getNumericValue(i_but.charAt(0));
            if (i_but_int==haftaval){
                return true;
            } else {
                Toast.makeText(getActivity(), toastunval, Toast.LENGTH_SHORT).show();
                return false;
            }
        }
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        idBinding = FragmentNationalIdBinding.inflate(inflater, container, false);
        far_number = new Far_Number();
        idBinding.btnEstelam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Profile_Codemeli is started with the current activity only when the converted
                // field passes validation.
                if (validateMelliCode(far_number.en_num_Only_Number(idBinding.editextCodemeli.getText().toString().trim()))){
                    String code_meli = far_number.en_num_Only_Number(idBinding.editextCodemeli.getText().toString());
                    new Profile_Codemeli(getActivity(),code_meli).ProfileCodemeli();
                }
            }
        });
        return idBinding.getRoot();
    }
    /**
     * Static accessors that expose the binding and converter of the given fragment.
     */
    public static FragmentNationalIdBinding getIdBinding(Fragment_National_id instance){
        return instance.idBinding;
    }
    public static Far_Number getFarNumber(Fragment_National_id instance){
        return instance.far_number;
    }

}
