/*
 * Bottom sheet for opening a new support ticket. A click with more than two characters in the
 * message field starts the loading indicator and posts the trimmed text through send_ticket, using
 * the splash activity's token and ticket id 0. A "done" reply dismisses the sheet and asks
 * TicketsActivity.instanceTicket to refetch its list. Any other reply, an HTTP error or a network
 * failure shows the generic error toast, and each callback path stops the indicator.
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
import com.belbelia.driver.Activity.TicketsActivity;
import com.belbelia.driver.Intro.SplashActivity;
import com.belbelia.driver.Loading;
import com.belbelia.driver.R;
import com.belbelia.driver.Utils.Far_Number;
import com.belbelia.driver.WebService.ApiClient;
import com.belbelia.driver.WebService.ApiInterface;
import com.belbelia.driver.WebService.Model.Response_Msg;
import com.belbelia.driver.databinding.FragmentAddTicektBinding;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Fragment_Add_Ticekt extends BottomSheetDialogFragment {

    private FragmentAddTicektBinding ticektBinding;
    private Loading loading;
    private Far_Number far_number;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setStyle(BottomSheetDialogFragment.STYLE_NO_FRAME, R.style.BottomSheetDialogTheme);


    }
    public Fragment_Add_Ticekt() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        ticektBinding= FragmentAddTicektBinding.inflate(inflater,container,false);
        // Created per view, so the callbacks in sendTicket stop the indicator that belongs to this
        // sheet.
        loading=new Loading(getActivity());


        //click-listeners
        ticektBinding.btnsendMsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The length is counted on the raw text, before the trim applied on the next line;
                // shorter input is ignored without any message.
                if(ticektBinding.msgDriver.length()>2) {
                    loading.start_loading();
                    sendTicket(ticektBinding.msgDriver.getText().toString().trim());
                }
            }
        });



        return ticektBinding.getRoot();

    }
    private void sendTicket(String msg){
    ApiInterface api= ApiClient.getClient().create(ApiInterface.class);
    // This sheet passes 0 as the ticket id, where Fragment_Show_Tickets passes the id of the open
    // thread to the same send_ticket call.
    api.send_ticket(SplashActivity.instance.getToken,msg,0).enqueue(new Callback<Response_Msg>() {
        @Override
        public void onResponse(Call<Response_Msg> call, Response<Response_Msg> response) {
            if(response.isSuccessful()){
                if(response.body().getMsg().equals("done")){
                    // The sheet closes first, and getTicket then runs on the static
                    // TicketsActivity instance, which must be non-null while this sheet is open or
                    // the call throws.
                    dismiss();
                    TicketsActivity.instanceTicket.getTicket();
                }else
                    Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.error_msg), Toast.LENGTH_SHORT).show();

                loading.stop_loading();
            }else {
                loading.stop_loading();
                Toast.makeText(ticektBinding.getRoot().getContext(), R.string.error_msg, Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onFailure(Call<Response_Msg> call, Throwable t) {
            loading.stop_loading();
            Toast.makeText(ticektBinding.getRoot().getContext(), R.string.error_msg, Toast.LENGTH_SHORT).show();
        }
    });



    }
}
