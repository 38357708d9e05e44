/*
 * Bottom sheet where the driver rates the party behind a waybill. onCreateView reads a selectType
 * int and a serialized Model_Waybills from the arguments and writes a prompt that includes the
 * company name. A positive star count is handed to Register_Points together with the load id; a
 * zero count only shows a toast. Each created sheet also stores itself in the static instance
 * field, which getInstance returns.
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
import com.belbelia.driver.Loading;
import com.belbelia.driver.R;
import com.belbelia.driver.Server.Register_Points;
import com.belbelia.driver.Utils.Far_Number;
import com.belbelia.driver.WebService.Model.Model_Waybills;
import com.belbelia.driver.databinding.FragmentAddScoreBinding;

public class Fragment_Add_Score extends BottomSheetDialogFragment {
    private FragmentAddScoreBinding scoreBinding;
    private Far_Number far_number;
    Model_Waybills infoLoad;
    private int selectType;
    private Loading loading;
    /**
     * Set each time onCreateView runs, so it points at the most recently built sheet and is null
     * before any has been created.
     */
    public static Fragment_Add_Score instance;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setStyle(BottomSheetDialogFragment.STYLE_NO_FRAME, R.style.BottomSheetDialogTheme);


    }
    public Fragment_Add_Score() {
    }

    public static Fragment_Add_Score getInstance() {
        return instance;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        scoreBinding= FragmentAddScoreBinding.inflate(inflater,container,false);
        Bundle bundle=getArguments();

        instance=this;
        // Arguments must be set before the sheet is shown, or getArguments returns null and this
        // line throws. A value of 1 picks the carrier-company prompt and any other value picks the
        // second prompt; the same number is passed on to Register_Points.
        selectType=bundle.getInt("selectType");
        infoLoad=(Model_Waybills) bundle.getSerializable("infoLoad");

        //set information
        if(selectType==1)//carrier company
            scoreBinding.txtScore.setText("امتیاز خود را برای شرکت حمل "+infoLoad.getName_company() +" ثبت کنید");
        else
            scoreBinding.txtScore.setText("امتیاز خود را برای صاحب بار "+infoLoad.getName_company() +" ثبت کنید");


        //click listeners
        scoreBinding.btnAddscore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The rating bar value is truncated to int, so 3.5 stars becomes 3 and anything
                // below one star becomes 0, which the check below rejects.
                int rating=(int)scoreBinding.rating.getRating();

                if(rating>0) {
                    new Register_Points(getActivity(), selectType, infoLoad.getId_load(), rating).RegisterPoints();
                }else
                    Toast.makeText(getActivity(), "لطفا امتیاز خود را ثبت کنید.", Toast.LENGTH_SHORT).show();
            }
        });

        scoreBinding.closeFragment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });



        return scoreBinding.getRoot();

    }
}
