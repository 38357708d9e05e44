/*
 * Decides where a signed-in driver goes after start-up. onCreate reads the stored number and
 * refresh token from LoginActivity's preferences through instanceLogin, then calls get_token. Its
 * reply leads to MainActivity, an update screen, a blocked-access dialog, or back to LoginActivity
 * with the preferences cleared. While the activity is started, CheckNetwork swaps between the
 * loading and no-internet layouts and calls get_token again when the connection returns. A
 * one-second Timer counts elapsedSeconds and stops itself on its third tick.
 */
package com.belbelia.driver.Intro;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.belbelia.driver.Activity.Activity_Contact_Us;
import com.belbelia.driver.R;
import com.belbelia.driver.Truck.MainActivity;
import com.belbelia.driver.Utils.Alert_Show_Msg;
import com.belbelia.driver.WebService.ApiClient;
import com.belbelia.driver.WebService.ApiInterface;
import com.belbelia.driver.WebService.Model.All_Responce;
import com.belbelia.driver.WebService.Model.Responce_Info;
import com.belbelia.driver.databinding.ActivitySplashBinding;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SplashActivity extends AppCompatActivity {
    /**
     * Filled from the user_number key, so it holds the stored phone number.
     */
    public String user_login;
    private ActivitySplashBinding binding;
    private Timer timer;
    /**
     * Counted up by the timer in onCreate and exposed through the static accessors below.
     */
    private int elapsedSeconds = 0;
    private CheckNetwork checkNetwork;
    private String refresh_token = "";
    /**
     * id_driver and complete_profile are filled from a done reply; type_driver is only read in
     * this class.
     */
    public  int id_driver =0;
    public  int type_driver =0;
    public  int complete_profile =0;
    public  int isActive =1;
    public  int ref_slider =0;
    /**
     * Set in onCreate so other code can reach this activity through getInstance.
     */
    public static SplashActivity instance = null;
    /**
     * Holds the access token from the last done reply.
     */
    public String getToken="";
    private Dialog DialogUp;

    public static SplashActivity getInstance() {
        return instance;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding=ActivitySplashBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        instance =SplashActivity.this;
        // Needs LoginActivity.instanceLogin with sp_login already set; both keys fall back to an
        // empty string when missing.
        user_login= LoginActivity.instanceLogin.sp_login.getString("user_number","");
        refresh_token=LoginActivity.instanceLogin.sp_login.getString("refresh_token","");
        get_token();

        timer = new Timer();
        // Schedule a task to run every second
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Update UI on main thread if necessary
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Trace: the first two ticks set elapsedSeconds to 1 and 2. The third
                        // finds 2, stops further ticks and still adds one, leaving 3.
                        if(elapsedSeconds==2){
                            getTimer(SplashActivity.this).cancel();
                        }
                        elapsedSeconds++;

                    }
                });
            }
        }, 0, 1000);

    }

    public static int getElapsedSeconds(SplashActivity splashActivity) {
        return splashActivity.elapsedSeconds;
    }

    public static void setElapsedSeconds(SplashActivity splashActivity, int elapsedSeconds) {
        splashActivity.elapsedSeconds = elapsedSeconds;
    }

    /**
     * Exactly one entry is expected. Any other list size clears the stored login and returns to
     * LoginActivity, the same as "login_again". Messages other than these two, and an HTTP error,
     * show an error; a failed call shows the no-internet layout.
     */
    private void get_token() {
        ApiInterface api_interface = ApiClient.getClient().create(ApiInterface.class);
        Call<All_Responce> call = api_interface.get_token(refresh_token);
        call.enqueue(new Callback<All_Responce>() {
            @Override
            public void onResponse(Call<All_Responce> call, Response<All_Responce> response) {
                if(response.isSuccessful()){
                    List<Responce_Info> responce_info =response.body().getResponceInfoList();
                    if(responce_info.size()==1) {
                        // A done entry records the token, profile status and driver id before the
                        // block and version checks, so these are set even when the driver goes no
                        // further.
                        if (responce_info.get(0).getMsg().equals("done")) {
                            getToken = responce_info.get(0).getToken();
                            complete_profile = responce_info.get(0).getStatus_driver();
                            id_driver = responce_info.get(0).getId_driver();
                            // Block_user must be 0 to go on; any other value shows the
                            // blocked-access dialog.
                            if (responce_info.get(0).getBlock_user()==0) {
                                // Only a Version_app of 1 opens the main screen; any other number,
                                // for example 2, shows the update screen. All three type_driver
                                // branches start MainActivity.
                                if (1==responce_info.get(0).getVersion_app()){
                                    if (type_driver==0){
                                        startActivity(new Intent(SplashActivity.this, MainActivity.class));
                                    }else if (type_driver==1){
                                        startActivity(new Intent(SplashActivity.this, MainActivity.class));
                                    }else {
                                        startActivity(new Intent(SplashActivity.this, MainActivity.class));
                                    }
                                    finish();
                                }else {
                                    // A full-screen update screen. Backing out cancels it and
                                    // closes the activity. Its button opens the download link in a
                                    // browser-capable app and also closes the activity.
                                    DialogUp = new Dialog(SplashActivity.this, android.R.style.Theme_Holo_Wallpaper_NoTitleBar);
                                    DialogUp.setContentView(R.layout.update);
                                    DialogUp.setOnCancelListener(new Dialog.OnCancelListener() {
                                        @Override
                                        public void onCancel(DialogInterface dialog) {
                                            finish();
                                        }
                                    });
                                    Button btn_up = DialogUp.findViewById(R.id.btn_up);
                                    // Copied to a final local so the anonymous click listener can
                                    // capture it.
                                    final String finalLink = responce_info.get(0).getLink_download();
                                    btn_up.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            Intent intent = new Intent();
                                            intent.setAction(Intent.ACTION_VIEW);
                                            intent.addCategory(Intent.CATEGORY_BROWSABLE);
                                            intent.setData(Uri.parse(finalLink));
                                            startActivity(intent);
                                            finish();
                                        }
                                    });
                                    DialogUp.show();
                                }

                            }else {
                                // The dialog cannot be cancelled, so the driver leaves through
                                // Close, which ends the activity, or Contact, which opens the
                                // contact screen and leaves this activity underneath.
                                AlertDialog.Builder builder = new AlertDialog.Builder(SplashActivity.this,R.style.AlertDialogCustom);
                                builder.setTitle("کاربر گرامی");
                                builder.setMessage("شما اجازه دسترسی ندارید.لطفا با پشتیبانی تماس بگیرید.");
                                builder.setCancelable(false);
                                builder.setNegativeButton("بستن", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {

                                        dialog.dismiss();
                                        finish();
                                    }
                                });

                                builder.setPositiveButton("تماس", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        startActivity(new Intent(SplashActivity.this, Activity_Contact_Us.class));
                                    }
                                });

                                AlertDialog alertDialog = builder.create();
                                alertDialog.show();
                            }

                        } else if(responce_info.get(0).getMsg().equals("login_again")){
                            // Clearing every key also removes the login marker, so the new
                            // LoginActivity shows its phone form instead of sending the driver
                            // straight back here.
                            LoginActivity.instanceLogin.editor_login=LoginActivity.instanceLogin.sp_login.edit();
                            LoginActivity.instanceLogin.editor_login.clear().apply();
                            finish();
                            startActivity(new Intent(SplashActivity.this,LoginActivity.class));
                        }else {
                            new Alert_Show_Msg(SplashActivity.this,"خطایی رخ داده است").AlertShowMsg();
                        }
                    } else {
                        LoginActivity.instanceLogin.editor_login=LoginActivity.instanceLogin.sp_login.edit();
                        LoginActivity.instanceLogin.editor_login.clear().apply();
                        finish();
                        startActivity(new Intent(SplashActivity.this, LoginActivity.class));
                    }
                } else {
                    // On an HTTP error status only a message is shown, and the splash stays on its
                    // loading layout.
                    new Alert_Show_Msg(SplashActivity.this,"خطایی رخ داده است").AlertShowMsg();
                }
            }

            @Override
            public void onFailure(Call<All_Responce> call, Throwable t) {
                // Shown as a lost connection; the token is asked for again when it comes back.
                getBinding(SplashActivity.this).layoutSplashLoding.setVisibility(View.GONE);
                getBinding(SplashActivity.this).layoutInternet.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * A static accessor that takes the activity as an argument; the callbacks and the receiver
     * reach the binding and the timer through accessors like this one.
     */
    public static ActivitySplashBinding getBinding(SplashActivity splashActivity) {
        return splashActivity.binding;
    }

    public static Timer getTimer(SplashActivity splashActivity) {
        return splashActivity.timer;
    }

    public static Dialog getDialogUp(SplashActivity splashActivity) {
        return splashActivity.DialogUp;
    }

    public static void setDialogUp(SplashActivity splashActivity, Dialog dialogUp) {
        splashActivity.DialogUp = dialogUp;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the elapsed-seconds timer in case the activity ends before its third tick.
        timer.cancel();
    }

    @Override
    public void onStart() {
        super.onStart();
        checkNetwork=new CheckNetwork();
        // Registered here and removed in onStop, so connectivity changes are handled only while
        // the activity is started. Each onStart makes a new receiver, which is the one onStop
        // unregisters.
        registerReceiver(checkNetwork,new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }
    @Override
    public void onStop() {
        // Unregisters the same instance that onStart registered, before the superclass stops.
        unregisterReceiver(checkNetwork);
        super.onStop();
    }
    /**
     * An inner class, so it can switch this activity's layouts and call get_token.
     */
    public class CheckNetwork extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {

            ConnectivityManager cm =
                    (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);


            // Null when there is no active network, which counts as disconnected.
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            boolean isConnected = activeNetwork != null &&
                    activeNetwork.isConnectedOrConnecting();

            // Losing the connection shows the no-internet layout. Regaining it while that layout
            // shows asks for the token again.
            if(isConnected) {
                // Only a visible no-internet layout triggers a retry, so a connectivity change
                // while the first request is still loading does not send a second one.
                if (getBinding(SplashActivity.this).layoutInternet.getVisibility() == View.VISIBLE) {
                    getBinding(SplashActivity.this).layoutInternet.setVisibility(View.GONE);
                    getBinding(SplashActivity.this).layoutSplashLoding.setVisibility(View.VISIBLE);
                    get_token();
                }
            }else {
                getBinding(SplashActivity.this).layoutSplashLoding.setVisibility(View.GONE);
                getBinding(SplashActivity.this).layoutInternet.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Applies the same ViewPump wrapping as LoginActivity.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
}
