/*
 * Sends a delivery code for load id_load with the session token and handles the server's verdict.
 * On "done" it shows the tahvil_shod alert, reloads the waybills through Fragment_Barnameh and
 * closes the code-entry dialog. "engheza" and "wrong" each show an alert and keep the dialog open.
 * Any other reply, or an HTTP error, shows the generic error toast. Loading runs from the call
 * until the reply or failure arrives.
 */
package com.belbelia.driver.Server;

import android.content.Context;
import android.widget.Toast;

import com.belbelia.driver.Fragments.InsertReceiverCodeFragment;
import com.belbelia.driver.Intro.SplashActivity;
import com.belbelia.driver.Loading;
import com.belbelia.driver.Loads.Fragment_Barnameh;
import com.belbelia.driver.R;
import com.belbelia.driver.Utils.Alert_Show_Msg;
import com.belbelia.driver.WebService.ApiClient;
import com.belbelia.driver.WebService.ApiInterface;
import com.belbelia.driver.WebService.Model.Response_Msg;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Tahvil_Bar {

    Context context;
    int id_load;
    int delivery_code;
    Loading loading;

    /**
     * The code parameter is stored as delivery_code and sent as the third argument of tahvil_bar.
     */
    public Tahvil_Bar(Context context, int id_load, int code) {
        this.context = context;
        this.id_load = id_load;
        this.delivery_code = code;
        this.loading = new Loading(context);
    }

    public void TahvilBar() {
        loading.start_loading();
        ApiInterface service_command = ApiClient.getClient().create(ApiInterface.class);
        Call<Response_Msg> call_service = service_command.tahvil_bar(SplashActivity.instance.getToken, id_load, delivery_code);
        call_service.enqueue(new Callback<Response_Msg>() {
            @Override
            public void onFailure(Call<Response_Msg> call, Throwable t) {
                // On a network failure only the overlay closes: no message is shown and the
                // code-entry dialog stays open.
                loading.stop_loading();
            }

            @Override
            public void onResponse(Call<Response_Msg> call, Response<Response_Msg> response) {
                if (response.isSuccessful()) {
                    String msg = response.body().getMsg();
                    if (msg.equals("done")) {
                        new Alert_Show_Msg(context, context.getResources().getString(R.string.tahvil_shod)).AlertShowMsg();
                        // Fragment_Barnameh.instance_barname and
                        // InsertReceiverCodeFragment.instance_insertsendercode are both reached
                        // through static fields, so both must be live when the reply arrives.
                        Fragment_Barnameh.instance_barname.getWaybills();
                        InsertReceiverCodeFragment.instance_insertsendercode.dismiss();
                    } else if (msg.equals("engheza")) {
                        new Alert_Show_Msg(context, "کد وارد شده منقضی شده است.").AlertShowMsg();
                    } else if (msg.equals("wrong")) {
                        new Alert_Show_Msg(context, context.getResources().getString(R.string.registered_shode)).AlertShowMsg();
                    } else {
                        Toast.makeText(context, context.getResources().getString(R.string.error_msg) + "", Toast.LENGTH_SHORT).show();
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
