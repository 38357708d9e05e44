/*
 * Takes a number from editextNovNumber and a bargir_group value, opening Fragment_Select_Bargir on
 * top so one can be picked. It starts Profile_Nov_Number only when the number is longer than three
 * characters and bargir_group is non-zero. Nothing in this file changes bargir_group; the field is
 * public and the fragment can be reached through the static instance_nov set in onCreateView.
 */
package com.belbelia.driver.Profile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.belbelia.driver.Fragments.Fragment_Select_Bargir;
import com.belbelia.driver.R;
import com.belbelia.driver.Server.Profile_Nov_Number;
import com.belbelia.driver.Utils.Far_Number;
import com.belbelia.driver.databinding.FragmentNovNumberBinding;

public class Fragment_Nov_Number extends Fragment {
    public FragmentNovNumberBinding binding;
    /**
     * 0 means no group has been chosen, and the search button refuses to proceed while it is 0.
     */
    public int bargir_group = 0;
    /**
     * Static handle that is overwritten each time this fragment creates its view.
     */
    public static Fragment_Nov_Number instance_nov;
    Far_Number far_number;
    public static Fragment_Nov_Number getInstance_nov(){
        return instance_nov;
    }
    @NonNull
    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        // Empty extras, so default-factory view models get no arguments or saved state.
        return CreationExtras.Empty.INSTANCE;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated without a parent container, unlike the other fragments that pass container with
        // false.
        binding = FragmentNovNumberBinding.inflate(getLayoutInflater());
        instance_nov = this;
        far_number = new Far_Number();
        binding.btnBargir.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Fragment_Select_Bargir nov = new Fragment_Select_Bargir();
                FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                // Added to the back stack so that Back removes the picker; add rather than replace
                // keeps whatever already sits in framlayoutNovNumber underneath.
                transaction.addToBackStack(null);
                transaction.add(R.id.framlayoutNovNumber,nov).commit();
            }
        });
        binding.btnEstelamNov.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // More than three characters are required: four passes and three shows the field
                // error. The group is checked second, so a short entry shows the field error even
                // when no group is chosen.
                if(binding.editextNovNumber.length()>3) {
                    if (bargir_group != 0) {
                        String nov_number = far_number.en_num_Only_Number(binding.editextNovNumber.getText().toString());
                        new Profile_Nov_Number(getActivity(),nov_number,bargir_group).ProfileNovNumber();
                    } else {
                        Toast.makeText(getActivity(), "\u0644\u0638\u0641\u0627 \u06cc\u06a9 \u0628\u0627\u0631\u06af\u06cc\u0631 \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f.", Toast.LENGTH_SHORT).show();
                    }
                }else {
                    binding.editextNovNumber.setError("\u0644\u0637\u0641\u0627 \u0634\u0645\u0627\u0631\u0647 \u0646\u0627\u0648\u06af\u0627\u0646 \u062e\u0648\u062f \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f.");
                }
            }
        });

        return binding.getRoot();
    }
}
