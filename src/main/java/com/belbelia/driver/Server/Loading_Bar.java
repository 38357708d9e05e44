/*
 * Calls the driver_loading endpoint with a load id and sender_code, and turns the reply string
 * into feedback for the user. On "done" it shows a message, refreshes Fragment_Havale through
 * getHavaleh and dismisses InsertSenderCodeFragment. "engheza" and "wrong" show info dialogs while
 * the entry fragment stays open, and other replies, HTTP errors or failures show the error toast.
 * The loading indicator is stopped on each path.
 */
package com.belbelia.driver.Server;

import android.content.Context;
import android.widget.Toast;

import com.belbelia.driver.Fragments.InsertSenderCodeFragment;
import com.belbelia.driver.Intro.SplashActivity;
import com.belbelia.driver.Loading;
import com.belbelia.driver.Loads.Fragment_Havale;
import com.belbelia.driver.R;
import com.belbelia.driver.Utils.Alert_Show_Msg;
import com.belbelia.driver.WebService.ApiClient;
import com.belbelia.driver.WebService.ApiInterface;
import com.belbelia.driver.WebService.Model.Response_Msg;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Loading_Bar {

    Context context;
    /**
     * Both values go to the server unchanged; besides them the class holds only the context and
     * its indicator.
     */
    int id_load,sender_code;
    Loading loading;

    public Loading_Bar(Context context, int id_load,int sender_code) {
        this.context=context;
        this.id_load=id_load;
        this.sender_code=sender_code;
        loading=new Loading(context);
    }

    public void LoadingBar() {

        loading.start_loading();

        ApiInterface getResponse = ApiClient.getClient().create(ApiInterface.class);
        Call<Response_Msg> call_type = getResponse.driver_loading(SplashActivity.instance.getToken,id_load,sender_code);

        call_type.enqueue(new Callback<Response_Msg>() {
            @Override
            public void onResponse(Call<Response_Msg> call, Response<Response_Msg> response) {
                if (response.isSuccessful()){

                    String msg=response.body().getMsg();
                    if (msg.equals("done")){
                        // The message dialog is shown first, then the list refresh, then the entry
                        // fragment is closed; both static instances must be set here.
                        new Alert_Show_Msg(context,context.getResources().getString(R.string.bargiri_shod)).AlertShowMsg();
                        Fragment_Havale.instance_havale.getHavaleh();
                        InsertSenderCodeFragment.instance_insertsendercode.dismiss();

                    }else if (msg.equals("engheza")){

                        // This branch uses a literal message text instead of a string resource.
                        new Alert_Show_Msg(context,"کد وارد شده منقضی شده است.").AlertShowMsg();

                    }else if (msg.equals("wrong")){
                        new Alert_Show_Msg(context,context.getResources().getString(R.string.registered_shode)).AlertShowMsg();

                    }else {
                        Toast.makeText(context,""+context.getResources().getString(R.string.error_msg),Toast.LENGTH_SHORT).show();


                    }

                    // Reached after every message branch, so the indicator stops once per
                    // successful HTTP reply.
                    loading.stop_loading();;
                }else {
                    loading.stop_loading();
                    Toast.makeText(context,context.getResources().getString(R.string.error_msg),Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onFailure(Call<Response_Msg> call, Throwable t) {

                // Request failure: the entry fragment stays open.
                loading.stop_loading();
                Toast.makeText(context,context.getResources().getString(R.string.error_msg),Toast.LENGTH_SHORT).show();

            }
        });

    }

}
