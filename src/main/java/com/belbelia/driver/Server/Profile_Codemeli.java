/*
 * Sends the code_meli string through profile_codemeli and, on a "done" reply, moves
 * ProfileActivity to page 1 through get_page_select(1). The replies "error_driver",
 * "error_codemeli" and "error_shahkar" each show a matching string-resource message in an info
 * dialog. Any other reply, an HTTP error or a failure shows the error toast. The loading indicator
 * brackets the whole call.
 */
package com.belbelia.driver.Server;

import android.content.Context;
import android.widget.Toast;

import com.belbelia.driver.Activity.ProfileActivity;
import com.belbelia.driver.Intro.SplashActivity;
import com.belbelia.driver.Loading;
import com.belbelia.driver.R;
import com.belbelia.driver.Utils.Alert_Show_Msg;
import com.belbelia.driver.WebService.ApiClient;
import com.belbelia.driver.WebService.ApiInterface;
import com.belbelia.driver.WebService.Model.Response_Msg;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Profile_Codemeli {
    Context context;
    Loading loading;
    String code_meli;
    public Profile_Codemeli(Context context,String code_meli) {
        this.context=context;
        this.code_meli=code_meli;
        loading=new Loading(context);
    }

    public void ProfileCodemeli(){
        loading.start_loading();
        ApiInterface getResponse= ApiClient.getClient().create(ApiInterface.class);
        // Unlike the other calls in this package, the code comes first and
        // SplashActivity.instance.getToken second.
        Call<Response_Msg> call_type=getResponse.profile_codemeli(code_meli,SplashActivity.instance.getToken);

        call_type.enqueue(new Callback<Response_Msg>() {
            @Override
            public void onResponse(Call<Response_Msg> call, Response<Response_Msg> response) {

                if (response.isSuccessful()){
                    String msg=response.body().getMsg();
                    if (msg.equals("done")){

                        // Index 1 is passed as is; ProfileActivity.instance_profile must be set
                        // while the callback runs, and no message is shown on success.
                        ProfileActivity.instance_profile.get_page_select(1);

                    }else if (msg.equals("error_driver")){
                        new Alert_Show_Msg(context,context.getResources().getString(R.string.msg_error_driver)).AlertShowMsg();

                    }else if (msg.equals("error_codemeli")){
                        new Alert_Show_Msg(context,context.getResources().getString(R.string.msg_error_codemeli)).AlertShowMsg();

                    }else if (msg.equals("error_shahkar")){
                        new Alert_Show_Msg(context,context.getResources().getString(R.string.msg_error_shahkar)).AlertShowMsg();

                    }else{
                        Toast.makeText(context,context.getResources().getString(R.string.error_msg),Toast.LENGTH_SHORT).show();

                    }
                    // Reached after every message branch, including success, so the indicator
                    // stops before the user acts on the next page.
                    loading.stop_loading();
                }else {
                    loading.stop_loading();
                    Toast.makeText(context,context.getResources().getString(R.string.error_msg),Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<Response_Msg> call, Throwable t) {

                // Failure of the request itself, for example when there is no network.
                Toast.makeText(context,context.getResources().getString(R.string.error_msg),Toast.LENGTH_SHORT).show();
                loading.stop_loading();

            }
        });

    }

}
