/*
 * Sends the driver's nov_number and bargir_group to the server with the session token from
 * SplashActivity, and shows a Loading overlay while the request runs. The reply's msg string picks
 * the outcome. "error_sazman" shows an alert and "fuiler" shows the generic error toast. Any other
 * value is read as an integer driver type: it clears the complete_profile flag and moves
 * ProfileActivity to page 2. Construct the object, then call ProfileNovNumber once per request.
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

public class Profile_Nov_Number {

    Context context;
    String nov_number;
    int bargir_group;
    Loading loading;

    public Profile_Nov_Number(Context context, String nov_number, int bargir_group) {
        this.context = context;
        this.nov_number = nov_number;
        this.bargir_group = bargir_group;
        // A new Loading is created for each instance and is bound to the same context that the
        // toasts and alerts use.
        this.loading = new Loading(context);

    }

    public void ProfileNovNumber() {
        loading.start_loading();
        ApiInterface service_command = ApiClient.getClient().create(ApiInterface.class);
        // SplashActivity.instance and its getToken are read when the call is built, so both must
        // already be set before ProfileNovNumber runs.
        Call<Response_Msg> call_service = service_command.ProfileNovNumber(nov_number, bargir_group, SplashActivity.instance.getToken);
        call_service.enqueue(new Callback<Response_Msg>() {
            @Override
            public void onFailure(Call<Response_Msg> call, Throwable t) {
                // On a network failure the generic toast is shown and the overlay is closed, so
                // the screen is not left covered.
                Toast.makeText(context, context.getResources().getString(R.string.error_msg), Toast.LENGTH_SHORT).show();
                loading.stop_loading();
            }

            @Override
            public void onResponse(Call<Response_Msg> call, Response<Response_Msg> response) {
                if (response.isSuccessful()) {
                    String msg = response.body().getMsg();
                    if (msg.equals("error_sazman")) {
                        new Alert_Show_Msg(context, context.getResources().getString(R.string.msg_error_sazman)).AlertShowMsg();
                    } else if (msg.equals("fuiler")) {
                        Toast.makeText(context, context.getResources().getString(R.string.error_msg), Toast.LENGTH_SHORT).show();
                    } else {
                        // In this branch msg must be decimal text, because Integer.parseInt turns
                        // it into the driver type; for example, "3" sets type_driver to 3. The
                        // page switch runs before type_driver is assigned.
                        SplashActivity.instance.complete_profile = 0;
                        ProfileActivity.instance_profile.get_page_select(2);
                        SplashActivity.instance.type_driver = Integer.parseInt(msg);
                    }
                    loading.stop_loading();
                } else {
                    // On a non-success HTTP status the overlay is closed and the same generic
                    // toast is shown.
                    loading.stop_loading();
                    Toast.makeText(context, context.getResources().getString(R.string.error_msg), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
