/*
 * Bottom sheet offering two choices that both open BillLadingActivity and differ only in the int
 * extra "selectType": 0 from selectHavale, 1 from selectBarname. Each choice starts the activity
 * before dismissing the sheet, and the close control only dismisses.
 */
package com.belbelia.driver.Fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.belbelia.driver.Activity.BillLadingActivity;
import com.belbelia.driver.R;
import com.belbelia.driver.databinding.FragmentSelectTypeWaybillBinding;

public class SelectTypeWaybillFragment extends BottomSheetDialogFragment {

    private FragmentSelectTypeWaybillBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate so the frameless bottom-sheet theme applies when the dialog is built.
        setStyle(STYLE_NO_FRAME, R.style.BottomSheetDialogTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentSelectTypeWaybillBinding.inflate(inflater, container, false);

        binding.selectHavale.setOnClickListener(v -> {
            Intent intent=new Intent(getActivity(), BillLadingActivity.class);
            // BillLadingActivity receives 0 here and 1 from the other option; this value alone
            // tells the two paths apart.
            intent.putExtra("selectType",0);
            startActivity(intent);
            // Dismissed after startActivity so the sheet does not remain over the new screen.
            dismiss();
        });

        binding.selectBarname.setOnClickListener(v -> {
            Intent intent=new Intent(getActivity(), BillLadingActivity.class);
            intent.putExtra("selectType",1);
            startActivity(intent);
            dismiss();
        });

        binding.closeFragment.setOnClickListener(v -> dismiss());


        return binding.getRoot();
    }
}
