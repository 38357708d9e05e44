/*
 * Pays for one load from the wallet through payment_wallet_load and drives several follow-up
 * screens from the reply. A "done" reply first calls
 * RequestPayBillActivity.instane_pay_bill.getStartService(), then shows a non-cancellable dialog
 * whose two buttons both refresh the payment request list and dismiss Fragment_Invoce, one of them
 * also opening BillLadingActivity. "not_enough" offers to open WalletActivity, "paid" shows an
 * info dialog, and any other reply, HTTP error or failure shows the error toast. The loading
 * indicator started before the call is stopped on each of those paths.
 */
package com.belbelia.driver.Server;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Toast;

import com.belbelia.driver.Activity.BillLadingActivity;
import com.belbelia.driver.Activity.RequestPayBillActivity;
import com.belbelia.driver.Activity.WalletActivity;
import com.belbelia.driver.Fragments.Fragment_Invoce;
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

public class Payment_From_Wallet {
    Context context;
    /**
     * id_load is the only request value besides SplashActivity.instance.getToken.
     */
    int id_load;
    Loading loading;

    public Payment_From_Wallet(Context context, int id_load) {
        this.context=context;
        this.id_load=id_load;
        loading=new Loading(context);
    }

    public void PaymentFromWallet(){
        loading.start_loading();

        ApiInterface getResponse= ApiClient.getClient().create(ApiInterface.class);
        Call<Response_Msg> call_type=getResponse.payment_wallet_load(SplashActivity.instance.getToken,id_load);
        call_type.enqueue(new Callback<Response_Msg>() {
            @Override
            public void onResponse(Call<Response_Msg> call, Response<Response_Msg> response) {

                if (response.isSuccessful()){
                    String msg=response.body().getMsg();
                    if (msg.equals("done")){
                        // Called before the dialog is built, so it runs as soon as the payment is
                        // confirmed, whichever button is pressed later.
                        RequestPayBillActivity.instane_pay_bill.getStartService();

                        AlertDialog.Builder builder=new AlertDialog.Builder(context,R.style.AlertDialogCustom);
                        builder.setTitle("کاربر گرامی");
                        builder.setMessage(context.getResources().getString(R.string.pay_done));
                        // Not cancellable, so the list refresh and the Fragment_Invoce dismissal
                        // happen only through one of the two buttons.
                        builder.setCancelable(false);

                        builder.setNegativeButton("بستن", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                // Both calls need the RequestPayBillActivity and Fragment_Invoce
                                // static instances to still be set when the button is pressed.
                                RequestPayBillActivity.instane_pay_bill.ListReqPay();
                                Fragment_Invoce.instance_Fragment_Invoce.dismiss();
                            }
                        });

                        builder.setPositiveButton("دریافت حواله", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                RequestPayBillActivity.instane_pay_bill.ListReqPay();
                                Fragment_Invoce.instance_Fragment_Invoce.dismiss();
                                dialog.dismiss();
                                // After the same refresh and dismissal as the close button, starts
                                // BillLadingActivity with the extra "selectType" set to 0.
                                Intent intent=new Intent(context, BillLadingActivity.class);
                                intent.putExtra("selectType",0);
                                context.startActivity(intent);
                            }
                        });

                        AlertDialog dialog=builder.create();

                        dialog.show();

                    }else if (msg.equals("not_enough")){

                        AlertDialog.Builder builder=new AlertDialog.Builder(context,R.style.AlertDialogCustom);
                        builder.setTitle("کاربر گرامی");
                        builder.setMessage(context.getResources().getString(R.string.not_enough_wallet));
                        builder.setCancelable(false);

                        // This button only closes the dialog; the invoice fragment stays open.
                        builder.setNegativeButton("بستن",new DialogInterface.OnClickListener(){
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();

                            }
                        });

                        builder.setPositiveButton("شارژ کیف پول", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Opens WalletActivity from the same context; the dialog is
                                // dismissed after the launch is requested.
                                context.startActivity(new Intent(context, WalletActivity.class));

                                dialog.dismiss();
                            }
                        });

                        AlertDialog dialog=builder.create();

                        dialog.show();

                    }else if (msg.equals("paid")){
                        new Alert_Show_Msg(context,context.getResources().getString(R.string.pay_ghablan)).AlertShowMsg();

                    }else{
                        Toast.makeText(context,context.getResources().getString(R.string.error_msg),Toast.LENGTH_SHORT).show();

                    }

                    // Stops the indicator after every message branch; the dialogs shown above stay
                    // open after it.
                    loading.stop_loading();
                }else {
                    loading.stop_loading();
                    Toast.makeText(context,context.getResources().getString(R.string.error_msg),Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<Response_Msg> call, Throwable t) {
                // The toast is shown before the indicator stops, the reverse of the HTTP-error
                // path; the visible result is the same.
                Toast.makeText(context,context.getResources().getString(R.string.error_msg),Toast.LENGTH_SHORT).show();
                loading.stop_loading();

            }
        });

    }
}
