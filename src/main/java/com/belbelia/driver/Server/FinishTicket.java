/*
 * Asks the server to finish one ticket. On a "done" reply it shows a short confirmation toast and
 * calls TicketsActivity.instanceTicket.getTicket() so the ticket list is fetched again. Any other
 * reply, an unsuccessful HTTP status or a network failure shows the shared error toast. The
 * loading indicator started before the request is stopped on each of these paths.
 */
package com.belbelia.driver.Server;

import android.content.Context;
import android.widget.Toast;

import com.belbelia.driver.Activity.TicketsActivity;
import com.belbelia.driver.Intro.SplashActivity;
import com.belbelia.driver.Loading;
import com.belbelia.driver.R;
import com.belbelia.driver.WebService.ApiClient;
import com.belbelia.driver.WebService.ApiInterface;
import com.belbelia.driver.WebService.Model.Response_Msg;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FinishTicket {

    Context context;
    Loading loading;
    int idTicket;

    public FinishTicket(Context context, int idTicket){

        this.context=context;
        this.idTicket=idTicket;
        loading =new Loading(context);
    }

    public void Finish_Ticket(){

        loading.start_loading();
        ApiInterface getResponse= ApiClient.getClient().create(ApiInterface.class);
        // The ticket id from the constructor is sent together with the value held in
        // SplashActivity.instance.getToken.
        Call<Response_Msg> call_type=getResponse.finishTicket(SplashActivity.instance.getToken,idTicket);
        call_type.enqueue(new Callback<Response_Msg>() {
            @Override
            public void onResponse(Call<Response_Msg> call, Response<Response_Msg> response) {

                if (response.isSuccessful()){

                    String res=response.body().getMsg();
                    if (res.equals("done")){

                        Toast.makeText(context,"انجام شد",Toast.LENGTH_SHORT).show();
                        // The refresh relies on TicketsActivity.instanceTicket being set while
                        // this callback runs.
                        TicketsActivity.instanceTicket.getTicket();
                        
                    }else {
                        Toast.makeText(context,context.getResources().getString(R.string.error_msg),Toast.LENGTH_SHORT).show();

                    }

                    // Reached after either branch, so the indicator stops even when the reply is
                    // not "done".
                    loading.stop_loading();
                }else {
                    loading.stop_loading();
                    Toast.makeText(context,context.getResources().getString(R.string.error_msg),Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<Response_Msg> call, Throwable t) {

                loading.stop_loading();
                Toast.makeText(context,context.getResources().getString(R.string.error_msg),Toast.LENGTH_SHORT).show();

            }
        });
    }
}
