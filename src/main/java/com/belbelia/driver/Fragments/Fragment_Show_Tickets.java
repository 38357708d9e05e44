/*
 * Screen that shows one support ticket's message thread and lets the driver reply to it.
 * onCreateView reads "ticketId" from the arguments, starts the loading indicator and calls
 * getChats, which fetches the thread with the splash activity's token and installs a new
 * Adapter_message. Sending a reply posts the trimmed text through send_ticket with the same ticket
 * id; on a "done" reply the thread is refetched through reloadChats and the input is cleared.
 * Every outcome ends with the indicator stopped, either directly or by the getChats call it
 * triggers.
 */
package com.belbelia.driver.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belbelia.driver.Adapter.Adapter_message;
import com.belbelia.driver.Intro.SplashActivity;
import com.belbelia.driver.Loading;
import com.belbelia.driver.R;
import com.belbelia.driver.WebService.ApiClient;
import com.belbelia.driver.WebService.ApiInterface;
import com.belbelia.driver.WebService.Model.All_Responce;
import com.belbelia.driver.WebService.Model.Model_Ticket;
import com.belbelia.driver.WebService.Model.Response_Msg;
import com.belbelia.driver.databinding.FragmentShowTicketsBinding;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Fragment_Show_Tickets extends Fragment {

    private FragmentShowTicketsBinding showTicketsBinding;
    /**
     * Set once from the arguments and shared by getChats and sendAnsTicket, so both requests
     * address the same thread.
     */
    private int ticketId;
    Loading loading;
    public Fragment_Show_Tickets() {
        // Required empty public constructor
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {


        showTicketsBinding=FragmentShowTicketsBinding.inflate(inflater,container,false);

        //set information
        Bundle bundle=getArguments();
        // getInt returns 0 when the key is missing, while a null arguments Bundle throws here
        // instead.
        ticketId=bundle.getInt("ticketId");

        //loading
        loading=new Loading(getActivity());
        // Started before the view is returned so that it covers the first getChats call, whose
        // callback stops it.
        loading.start_loading();

        showTicketsBinding.recyclerMessage.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL,false));



       showTicketsBinding.btnSendMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only text longer than one character, counted before trimming, is sent; shorter
                // input is ignored without a message.
                if(showTicketsBinding.editextMesssage.length()>1){
                    loading.start_loading();
                    sendAnsTicket(showTicketsBinding.editextMesssage.getText().toString().trim());
                }
            }
        });

       //get chats
       getChats();

       //for back
        showTicketsBinding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getFragmentManager().popBackStack();
            }
        });

       return showTicketsBinding.getRoot();
    }

    /**
     * Fetches the whole thread and replaces the adapter, so every reload rebuilds the full list.
     * The loading spinner is stopped on every answer and on a failure.
     */
    private void getChats(){
            ApiInterface apiInterface= ApiClient.getClient().create(ApiInterface.class);
            apiInterface.chats(SplashActivity.instance.getToken,ticketId).enqueue(new Callback<All_Responce>() {
                @Override
                public void onResponse(Call<All_Responce> call, Response<All_Responce> response) {
                    if(response.isSuccessful()){
                        List<Model_Ticket> list=response.body().getChats();
                        showTicketsBinding.recyclerMessage.setAdapter(new Adapter_message(getActivity(),list));


                        //stop_loading
                        loading.stop_loading();
                    }else {
                        loading.stop_loading();
                        Toast.makeText(showTicketsBinding.getRoot().getContext(), R.string.error_msg, Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<All_Responce> call, Throwable t) {
                    loading.stop_loading();
                    Toast.makeText(showTicketsBinding.getRoot().getContext(), R.string.error_msg, Toast.LENGTH_SHORT).show();
                }
            });

        }

        private void sendAnsTicket(String msg){
        ApiInterface api=ApiClient.getClient().create(ApiInterface.class);
        api.send_ticket(SplashActivity.instance.getToken,msg,ticketId).enqueue(new Callback<Response_Msg>() {
            @Override
            public void onResponse(Call<Response_Msg> call, Response<Response_Msg> response) {
                if(response.isSuccessful()){
                    if(response.body().getMsg().equals("done")){
                        // The indicator started by the click stays visible here, because the
                        // reload's getChats stops it once the refreshed thread arrives or the
                        // request fails.
                        reloadChats(Fragment_Show_Tickets.this);

                        // The field is cleared right away, before the reload completes, so the
                        // typed text is gone even if the reload then fails; the reply itself has
                        // already been accepted.
                        showTicketsBinding.editextMesssage.setText("");
                    }else {
                        loading.stop_loading();
                        Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.error_msg), Toast.LENGTH_SHORT).show();
                    }
                }else {
                    loading.stop_loading();
                    Toast.makeText(showTicketsBinding.getRoot().getContext(), R.string.error_msg, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<Response_Msg> call, Throwable t) {
                loading.stop_loading();
                Toast.makeText(showTicketsBinding.getRoot().getContext(), R.string.error_msg, Toast.LENGTH_SHORT).show();
            }
        });

        }

        //reload chats
    public static void reloadChats(Fragment_Show_Tickets f){

        f.getChats();
    }
}
