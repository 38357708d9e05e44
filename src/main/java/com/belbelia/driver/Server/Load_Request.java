/*
 * Submits a request for one load, carrying the requestedfare string and tonnage_bargir, and maps
 * the server's reply string to a UI response. An instance is built with all values up front and
 * LoadRequest is called once; the loading indicator covers the whole round trip. On "done" a
 * non-cancellable dialog appears whose close button dismisses Fragment_Send_Request and reloads
 * Fragment_loads with the stored filter. "count_e", "selection" and "req_send" each show their own
 * info dialog without closing the request form, and anything else shows the error toast.
 */
package com.belbelia.driver.Server;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.Toast;

import com.belbelia.driver.Intro.SplashActivity;
import com.belbelia.driver.Loading;
import com.belbelia.driver.Loads.Fragment_Send_Request;
import com.belbelia.driver.Loads.Fragment_loads;
import com.belbelia.driver.R;
import com.belbelia.driver.Utils.Alert_Show_Msg;
import com.belbelia.driver.WebService.ApiClient;
import com.belbelia.driver.WebService.ApiInterface;
import com.belbelia.driver.WebService.Model.Response_Msg;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Load_Request {

    Context context;
    Loading loading;
    /**
     * Sent to the server exactly as given, as a string; no parsing or checking happens in this
     * class.
     */
    String requestedfare;
    int idloads,filter_load,tonnage_bargir;

    public Load_Request(Context context,String requestedfare,int tonnage_bargir,int idloads, int filter_load){
        this.context=context;
        this.requestedfare=requestedfare;
        this.tonnage_bargir=tonnage_bargir;
        this.idloads=idloads;
        this.filter_load=filter_load;
        loading=new Loading(context);
    }

    public void LoadRequest(){

        loading.start_loading();

        ApiInterface getResponse= ApiClient.getClient().create(ApiInterface.class);
        // Arguments go in the order token, requested fare, tonnage, load id.
        Call<Response_Msg> call_type=getResponse.load_request(SplashActivity.instance.getToken,
                requestedfare,
                tonnage_bargir,
                idloads);

        call_type.enqueue(new Callback<Response_Msg>() {
            @Override
            public void onResponse(Call<Response_Msg> call, Response<Response_Msg> response) {
                if (response.isSuccessful()){

                    String state=response.body().getMsg();
                    if (state.equals("done")){

                        AlertDialog.Builder builder=new AlertDialog.Builder(context,R.style.AlertDialogCustom);
                        builder.setTitle("کاربر گرامی");
                        builder.setMessage(context.getResources().getString(R.string.msg_send_req));
                        builder.setCancelable(false);

                        builder.setPositiveButton("بستن",new DialogInterface.OnClickListener(){
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                                // Closes the alert, then the send-request fragment, then reloads
                                // the list; both static instances must be set when the button is
                                // pressed.
                                dialog.dismiss();
                                Fragment_Send_Request.instance_req.dismiss();
                                Fragment_loads.instance_loads.getLoads(filter_load);
                            }
                        });
                        AlertDialog dialog=builder.create();

                        dialog.show();

                    }else if (state.equals("count_e")){

                        new Alert_Show_Msg(context,context.getResources().getString(R.string.msg_count_req)).AlertShowMsg();

                    }else if (state.equals("selection")){
                        new Alert_Show_Msg(context,context.getResources().getString(R.string.msg_selection)).AlertShowMsg();

                    }else if (state.equals("req_send")){
                        new Alert_Show_Msg(context,context.getResources().getString(R.string.msg_req_tekrari)).AlertShowMsg();

                    }else{

                        Toast.makeText(context,context.getResources().getString(R.string.error_msg),Toast.LENGTH_SHORT).show();

                    }
                    // Stops the indicator for every message branch, including those that leave the
                    // request form open.
                    loading.stop_loading();
                }else {
                    loading.stop_loading();
                    Toast.makeText(context,context.getResources().getString(R.string.error_msg),Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<Response_Msg> call, Throwable t) {

                // Covers network errors and replies that could not be converted; the request form
                // is not dismissed on this path.
                loading.stop_loading();
                Toast.makeText(context,context.getResources().getString(R.string.error_msg),Toast.LENGTH_SHORT).show();

            }
        });


    }


}
