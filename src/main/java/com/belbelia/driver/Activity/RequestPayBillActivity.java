/*
 * Lists pay-bill requests for the token held by SplashActivity in a vertical RecyclerView.
 * onCreate publishes the instance statically, shows the loading dialog and, when SplashActivity's
 * instance is reachable, enqueues the list request. That request's callback fills the adapter or
 * shows an error, stopping the dialog either way. getStartService, public and not called here,
 * schedules MainActivity's repeating alarm and starts LocationService.
 */
package com.belbelia.driver.Activity;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.belbelia.driver.Adapter.Adapter_RequestPayBill;
import com.belbelia.driver.Intro.SplashActivity;
import com.belbelia.driver.Loading;
import com.belbelia.driver.R;
import com.belbelia.driver.Service_Gps.LocationService;
import com.belbelia.driver.Truck.MainActivity;
import com.belbelia.driver.Utils.Util;
import com.belbelia.driver.WebService.ApiClient;
import com.belbelia.driver.WebService.ApiInterface;
import com.belbelia.driver.WebService.Model.All_Responce;
import com.belbelia.driver.WebService.Model.Model_Req_Pay;
import com.belbelia.driver.databinding.ActivityRequestPayBillBinding;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RequestPayBillActivity extends AppCompatActivity {

    private ActivityRequestPayBillBinding payBillBinding;

    private Loading loading;

    /**
     * Holds the last created instance; it is set in onCreate and not cleared here.
     */
    public static RequestPayBillActivity instane_pay_bill;

    @Override
    public void onResume() {
        super.onResume();
        new Util(this).check_active();
    }

    /**
     * Static accessors the list callback uses to reach the private loading dialog and binding.
     */
    public static Loading getLoading(RequestPayBillActivity requestPayBillActivity) {
        return requestPayBillActivity.loading;
    }

    public static ActivityRequestPayBillBinding getPayBillBinding(RequestPayBillActivity requestPayBillActivity) {
        return requestPayBillActivity.payBillBinding;
    }

    public static RequestPayBillActivity getInstane_pay_bill() {
        return instane_pay_bill;
    }

    @Override
    public void attachBaseContext(Context context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(context));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        payBillBinding = ActivityRequestPayBillBinding.inflate(getLayoutInflater());
        setContentView(payBillBinding.getRoot());

        instane_pay_bill = this;
        // Vertical and not reversed, so the first list item is drawn at the top.
        payBillBinding.recyclerPayBill.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        loading = new Loading(this);
        // Started before the list request. If that request is skipped, the dialog stays up until
        // the user cancels it, which finishes the activity.
        loading.start_loading();

        try {
            // If SplashActivity.instance is null, this read throws and the empty catch skips
            // ListReqPay, so no callback stops the dialog started above.
            int isActive = SplashActivity.instance.isActive;
            ListReqPay();
        } catch (Exception e) {
        }

        payBillBinding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }

    /**
     * Each call installs a new Adapter_RequestPayBill built from the response, replacing the old
     * adapter rather than updating it.
     */
    public void ListReqPay() {

        ApiInterface api = ApiClient.getClient().create(ApiInterface.class);
        Call<All_Responce> call_req_pay = api.request_pay_bill(SplashActivity.instance.getToken);
        call_req_pay.enqueue(new Callback<All_Responce>() {
            @Override
            public void onResponse(Call<All_Responce> call, Response<All_Responce> response) {
                if (response.isSuccessful()) {
                    All_Responce res_req_pay = response.body();
                    // The list goes to the adapter as returned; an empty list shows an empty
                    // recycler and still dismisses the dialog.
                    List<Model_Req_Pay> List_ReqPay = res_req_pay.getReqPayList();
                    getPayBillBinding(RequestPayBillActivity.this).recyclerPayBill.setAdapter(new Adapter_RequestPayBill(RequestPayBillActivity.this, List_ReqPay));
                    getLoading(RequestPayBillActivity.this).stop_loading();
                } else {
                    getLoading(RequestPayBillActivity.this).stop_loading();
                    Toast.makeText(RequestPayBillActivity.this, R.string.error_msg, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<All_Responce> call, Throwable t) {
                getLoading(RequestPayBillActivity.this).stop_loading();
                Toast.makeText(RequestPayBillActivity.this, R.string.error_msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Requires MainActivity.instance_main with its alarmManager and pendingIntent already set,
     * since both are read directly; the service is started right after the alarm is scheduled.
     */
    public void getStartService() {

        // Fires now and then every 15 minutes. RTC_WAKEUP wakes the
        // device for each alarm.
        MainActivity.instance_main.alarmManager.setRepeating(AlarmManager.RTC_WAKEUP,
                System.currentTimeMillis(),
                AlarmManager.INTERVAL_FIFTEEN_MINUTES,
                MainActivity.instance_main.pendingIntent);

        // On API 26 and above, startForegroundService starts it. Below API 26, startService does.
        if (Build.VERSION_CODES.O <= Build.VERSION.SDK_INT) {
            // A service started this way must call startForeground within a few seconds, as
            // Android requires for foreground service starts.
            ContextCompat.startForegroundService(this, new Intent(RequestPayBillActivity.this, LocationService.class));
        } else {
            startService(new Intent(RequestPayBillActivity.this, LocationService.class));
        }

    }
}
