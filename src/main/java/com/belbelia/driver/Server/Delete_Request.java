/*
 * Sends a delete request for one load through Retrofit and reacts to the message string in the
 * reply. The caller builds an instance with a context, the load id and a list filter, then calls
 * DeleteRequest once; a loading indicator runs from the send until the callback path ends. A
 * "done" reply shows a dialog whose close button reloads Fragment_loads, "n_delete" shows an info
 * dialog, and any other reply, HTTP error or network failure shows a short error toast.
 */
package com.belbelia.driver.Server;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.Toast;

import com.belbelia.driver.Intro.SplashActivity;
import com.belbelia.driver.Loading;
import com.belbelia.driver.Loads.Fragment_loads;
import com.belbelia.driver.R;
import com.belbelia.driver.Utils.Alert_Show_Msg;
import com.belbelia.driver.WebService.ApiClient;
import com.belbelia.driver.WebService.ApiInterface;
import com.belbelia.driver.WebService.Model.Response_Msg;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Delete_Request {

    Context context;
    Loading loading;
    /**
     * idloads is the load sent to the server; filter_load is only handed back to getLoads so the
     * list reloads with the filter it was showing.
     */
    int idloads,filter_load;

    public Delete_Request(Context context, int idloads, int filter_load){
        this.context=context;
        this.idloads=idloads;
        this.filter_load=filter_load;
        loading=new Loading(context);
    }

    public void DeleteRequest(){

        loading.start_loading();

        ApiInterface getResponse = ApiClient.getClient().create(ApiInterface.class);
        Call<Response_Msg> call_type = getResponse.delete_request(SplashActivity.instance.getToken,idloads);
        call_type.enqueue(new Callback<Response_Msg>() {
            @Override
            public void onResponse(Call<Response_Msg> call, Response<Response_Msg> response) {
                if (response.isSuccessful()){

                    // The branch is chosen by exact string match on the reply's msg field, so a
                    // reply of "Done" falls through to the error toast.
                    String state=response.body().getMsg();
                    if (state.equals("done")){

                        AlertDialog.Builder builder=new AlertDialog.Builder(context,R.style.AlertDialogCustom);
                        builder.setTitle("کاربر گرامی");
                        builder.setMessage(context.getResources().getString(R.string.msg_delete_req));
                        // Not cancellable, so the close button, which also triggers the list
                        // reload, is the only way out of the dialog.
                        builder.setCancelable(false);

                        builder.setPositiveButton("بستن",new DialogInterface.OnClickListener(){
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                                dialog.dismiss();
                                Fragment_loads.instance_loads.getLoads(filter_load);
                            }
                        });
                        AlertDialog dialog=builder.create();

                        dialog.show();

                    }else if (state.equals("n_delete")){

                        new Alert_Show_Msg(context,context.getResources().getString(R.string.msg_selection_req)).AlertShowMsg();

                    }else {
                        Toast.makeText(context,context.getResources().getString(R.string.error_msg),Toast.LENGTH_SHORT).show();

                    }

                    // Stops the indicator for all three message branches; any dialog shown above
                    // stays open after it.
                    loading.stop_loading();;
                }else {
                    loading.stop_loading();
                    Toast.makeText(context,context.getResources().getString(R.string.error_msg),Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<Response_Msg> call, Throwable t) {

                loading.stop_loading();;
                Toast.makeText(context,context.getResources().getString(R.string.error_msg),Toast.LENGTH_SHORT).show();


            }
        });


    }

}
