/*
 * Bottom sheet that shows a waybill's load name, recipient name and recipient phone, asks the
 * server to generate a code for that load, and starts the countDown view when the server answers
 * with a number. The waybill arrives as a Serializable argument under "info_waybills" and must be
 * set before onCreateView runs. The button accepts only a five-character entry, parses it to an
 * int and passes it with the load id to Tahvil_Bar; any other length only shows a toast. The
 * static instance field exposes the most recently created view to other code.
 */
package com.belbelia.driver.Fragments;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.belbelia.driver.Intro.SplashActivity;
import com.belbelia.driver.Loading;
import com.belbelia.driver.R;
import com.belbelia.driver.Server.Tahvil_Bar;
import com.belbelia.driver.Utils.Far_Number;
import com.belbelia.driver.WebService.ApiClient;
import com.belbelia.driver.WebService.ApiInterface;
import com.belbelia.driver.WebService.Model.Model_Waybills;
import com.belbelia.driver.WebService.Model.Response_Msg;
import com.belbelia.driver.databinding.FragmentInsertsendercodeBinding;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InsertReceiverCodeFragment extends BottomSheetDialogFragment {

    Far_Number far_number;
    Loading loading;
    private FragmentInsertsendercodeBinding binding;
    Model_Waybills waybills;
    public InsertReceiverCodeFragment() {

    }
    /**
     * Assigned each time onCreateView runs, so it holds the latest fragment whose view was built,
     * or null before any.
     */
    public static InsertReceiverCodeFragment instance_insertsendercode;

    public static InsertReceiverCodeFragment getInstance_insertsendercode() {
        return instance_insertsendercode;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate so the frameless style and BottomSheetDialogTheme are in place before
        // the dialog is created.
        setStyle(STYLE_NO_FRAME,R.style.BottomSheetDialogTheme);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentInsertsendercodeBinding.inflate(inflater, container, false);
        instance_insertsendercode=this;
        far_number=new Far_Number();
        Bundle bundle = this.getArguments();
        loading=new Loading(getActivity());
        // The caller must supply this key; without it waybills is null and the text setters below
        // throw.
        waybills= (Model_Waybills) bundle.getSerializable("info_waybills");

        try {
            // The value is never used, but reading it throws if SplashActivity.instance is null,
            // and the empty catch then skips the code request; errors while building the request
            // are swallowed the same way.
            int isActive = SplashActivity.instance.isActive;
            getCodeTime();
        }catch (Exception e){}

        binding.txtTitle.setText(waybills.getName_load());
        binding.NameU.setText("گیرنده: "+waybills.getRecipient_name());
        binding.PhoneU.setText(waybills.getPhonenumber_recipient());

        binding.btnSenderCode.setOnClickListener(v -> {
        // Only the length is checked, so "01234" passes and parses to 1234.
        if (binding.edittexCodeSender.length()==5){
            int code=Integer.parseInt(binding.edittexCodeSender.getText().toString());
            new Tahvil_Bar(getActivity(),waybills.getId_load(),code).TahvilBar();
        }else
            Toast.makeText(getActivity(), "لطفا کد تحویل را وارد کنید", Toast.LENGTH_SHORT).show();

        });

        return binding.getRoot();
    }

    private void getCodeTime(){
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        // The call is enqueued, so the answer arrives asynchronously after the view has already
        // been returned.
        Call<Response_Msg> call = apiInterface.generate_code(SplashActivity.instance.getToken,waybills.getId_load());
        call.enqueue(new Callback<Response_Msg>() {
            @Override
            public void onResponse(@NonNull Call<Response_Msg> call, @NonNull Response<Response_Msg> response) {
                if (response.isSuccessful()){
                    String msg=response.body().getMsg();
                    // "fuiler" means no timer is started; any other message is parsed as an
                    // integer, so "90" calls countDown.start(90).
                    if (!msg.equals("fuiler")){
                        binding.countDown.start(Integer.parseInt(msg));
                    }
                }
            }

            // A network failure is ignored and the countdown simply never starts.
            @Override
            public void onFailure(@NonNull Call<Response_Msg> call, @NonNull Throwable t) {
            }
        });
    }
}
