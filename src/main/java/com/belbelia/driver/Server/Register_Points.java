/*
 * Submits a score for the load id_load, tagged with selectType and sent with the session token,
 * and reports the outcome. The server's msg decides the result. "registered" and "done" each show
 * an alert with a fixed text and close the Fragment_Add_Score dialog. Any other reply shows the
 * generic error toast and leaves the dialog open.
 */
package com.belbelia.driver.Server;

import android.content.Context;
import android.widget.Toast;

import com.belbelia.driver.Fragments.Fragment_Add_Score;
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

public class Register_Points {

    Context context;
    int score, selectType, id_load;
    Loading loading;

    /**
     * The constructor takes selectType, id_load, score in that order, but the API call takes them
     * as token, score, selectType, id_load. Callers must pass arguments in this constructor's
     * order.
     */
    public Register_Points(Context context, int selectType, int id_load, int score) {
        this.context = context;
        this.selectType = selectType;
        this.id_load = id_load;
        this.score = score;
        this.loading = new Loading(context);

    }

    public void RegisterPoints() {
        loading.start_loading();
        ApiInterface service_command = ApiClient.getClient().create(ApiInterface.class);
        Call<Response_Msg> call_service = service_command.register_points(SplashActivity.instance.getToken, score, selectType, id_load);
        call_service.enqueue(new Callback<Response_Msg>() {
            @Override
            public void onFailure(Call<Response_Msg> call, Throwable t) {
                // A network failure only closes the overlay: no message is shown and the scoring
                // dialog stays open.
                loading.stop_loading();
            }

            @Override
            public void onResponse(Call<Response_Msg> call, Response<Response_Msg> response) {
                if (response.isSuccessful()) {
                    String msg = response.body().getMsg();
                    if (msg.equals("registered")) {
                        new Alert_Show_Msg(context, "امتیاز شما ثبت شده است").AlertShowMsg();
                        // Fragment_Add_Score.instance is a static field, so it must refer to the
                        // dialog that is showing when the reply arrives.
                        Fragment_Add_Score.instance.dismiss();
                    } else if (msg.equals("done")) {
                        new Alert_Show_Msg(context, "با موفقیت ثبت شد").AlertShowMsg();
                        Fragment_Add_Score.instance.dismiss();
                    } else {
                        Toast.makeText(context, context.getResources().getString(R.string.error_msg), Toast.LENGTH_SHORT).show();
                    }
                    loading.stop_loading();
                } else {
                    loading.stop_loading();
                    Toast.makeText(context, context.getResources().getString(R.string.error_msg), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
