/*
 * Asks the server to register phone_user and shows Loading while the call is in flight. It
 * authenticates with the fixed G.APIKey instead of a session token. A "fuiler" reply, or any HTTP
 * or network failure, shows the generic error toast. Any other msg is parsed as an integer and
 * passed to LoginActivity's anim_login.
 */
package com.belbelia.driver.Server;

import android.content.Context;
import android.widget.Toast;

import com.belbelia.driver.G;
import com.belbelia.driver.Intro.LoginActivity;
import com.belbelia.driver.Loading;
import com.belbelia.driver.R;
import com.belbelia.driver.WebService.ApiClient;
import com.belbelia.driver.WebService.ApiInterface;
import com.belbelia.driver.WebService.Model.Response_Msg;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Register {

    Context context;
    String phone_user;
    Loading loading;

    public Register(Context context, String phone_user) {
        this.context = context;
        this.phone_user = phone_user;
        this.loading = new Loading(context);

    }

    public void Register() {
        loading.start_loading();
        ApiInterface service_command = ApiClient.getClient().create(ApiInterface.class);
        Call<Response_Msg> call_service = service_command.register(phone_user, G.APIKey);
        call_service.enqueue(new Callback<Response_Msg>() {
            @Override
            public void onFailure(Call<Response_Msg> call, Throwable t) {
                loading.stop_loading();
                Toast.makeText(context, context.getResources().getString(R.string.error_msg), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(Call<Response_Msg> call, Response<Response_Msg> response) {
                if (response.isSuccessful()) {
                    String msg = response.body().getMsg();
                    if (msg.equals("fuiler")) {
                        Toast.makeText(context, context.getResources().getString(R.string.error_msg), Toast.LENGTH_SHORT).show();
                    } else {
                        // Here msg must be decimal text; for example, "1234" is passed on as 1234.
                        // LoginActivity.instanceLogin must refer to a live activity when the reply
                        // arrives.
                        LoginActivity.instanceLogin.anim_login(Integer.parseInt(msg));
                    }
                    // Loading is stopped after either branch, so the overlay closes whether or not
                    // the reply was usable.
                    loading.stop_loading();
                } else {
                    loading.stop_loading();
                    Toast.makeText(context, context.getResources().getString(R.string.error_msg), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
