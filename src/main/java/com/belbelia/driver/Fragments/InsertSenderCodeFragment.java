/*
 * Bottom sheet that shows a transfer's load name, sender name and sender phone, relabels the
 * shared layout's button, requests a sender code from the server, and starts the countDown view
 * with the number the server returns. The Model_Havale comes in as a Serializable argument under
 * "info_havale" and must be present when onCreateView runs. A five-character entry is parsed to an
 * int and passed with the load id to Loading_Bar; any other length only shows a toast. The static
 * instance field points at the most recently created view.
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
import com.belbelia.driver.Server.Loading_Bar;
import com.belbelia.driver.Utils.Far_Number;
import com.belbelia.driver.WebService.ApiClient;
import com.belbelia.driver.WebService.ApiInterface;
import com.belbelia.driver.WebService.Model.Model_Havale;
import com.belbelia.driver.WebService.Model.Response_Msg;
import com.belbelia.driver.databinding.FragmentInsertsendercodeBinding;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InsertSenderCodeFragment extends BottomSheetDialogFragment {

    Far_Number far_number;
    Loading loading;
    private FragmentInsertsendercodeBinding binding;
    Model_Havale havale;
    public InsertSenderCodeFragment() {

    }
    /**
     * Overwritten on every onCreateView, so it refers to the newest fragment, or null before one
     * is created.
     */
    public static InsertSenderCodeFragment instance_insertsendercode;

    public static InsertSenderCodeFragment getInstance_insertsendercode() {
        return instance_insertsendercode;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run in onCreate, before the dialog exists, for the style and theme to take effect.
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
        // Same layout as InsertReceiverCodeFragment, so only this button title is changed here.
        binding.titleBtn.setText("بارگیری");
        // Without this argument havale is null and the setters below throw.
        havale= (Model_Havale) bundle.getSerializable("info_havale");

        try {
            // Unused read that throws when SplashActivity.instance is null; the empty catch then
            // skips getCodeTime.
            int isActive = SplashActivity.instance.isActive;
            getCodeTime();
        }catch (Exception e){}

        binding.txtTitle.setText(havale.getName_load());
        binding.NameU.setText("فرستنده: "+havale.getSender_name());
        binding.PhoneU.setText(havale.getSenders_phone_number());

        binding.btnSenderCode.setOnClickListener(v -> {
        // Length is the only check; "00500" is accepted and becomes 500.
        if (binding.edittexCodeSender.length()==5){
            int code=Integer.parseInt(binding.edittexCodeSender.getText().toString());
            new Loading_Bar(getActivity(),havale.getId_load(),code).LoadingBar();
        }else
            Toast.makeText(getActivity(), "لطفا کد تحویل را وارد کنید", Toast.LENGTH_SHORT).show();

        });

        return binding.getRoot();
    }

    private void getCodeTime(){
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        // Uses the token held by SplashActivity.instance and the load id; enqueue returns at once
        // and the callback runs later.
        Call<Response_Msg> call = apiInterface.generate_code_sender(
                SplashActivity.instance.getToken,havale.getId_load());
        call.enqueue(new Callback<Response_Msg>() {
            @Override
            public void onResponse(@NonNull Call<Response_Msg> call, @NonNull Response<Response_Msg> response) {
                if (response.isSuccessful()){
                    String msg=response.body().getMsg();
                    // The literal "fuiler" suppresses the timer; otherwise the message is read as
                    // an integer, for example "60" starts countDown with 60.
                    if (!msg.equals("fuiler")){
                        binding.countDown.start(Integer.parseInt(msg));
                    }
                }
            }

            // Failures are dropped and leave the countdown unstarted.
            @Override
            public void onFailure(@NonNull Call<Response_Msg> call, @NonNull Throwable t) {}
        });
    }
}
