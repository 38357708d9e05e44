/*
 * Foreground service that posts a notification each time it is started, requests the device
 * location through FastLocation and uploads the fix as a "lat,lng" string with the session token.
 * onStartCommand creates the notification channel where needed and enters the foreground. It then
 * calls send_location, whose listener passes a usable fix to send_loc. The upload's response is
 * ignored on both success and failure. Returning START_STICKY asks the system to recreate the
 * service if it kills it.
 */
package com.belbelia.driver.Service_Gps;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.location.Location;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import cn.bingerz.android.fastlocation.FastLocation;
import cn.bingerz.android.fastlocation.LocationResultListener;
import cn.bingerz.android.fastlocation.location.LocationParams;

import com.belbelia.driver.Intro.SplashActivity;
import com.belbelia.driver.R;
import com.belbelia.driver.WebService.ApiClient;
import com.belbelia.driver.WebService.ApiInterface;
import com.belbelia.driver.WebService.Model.Response_Msg;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LocationService extends Service {
    private NotificationManager notifManager;
    /**
     * The channel created on Android O and later and the notification builder both use this id.
     * They must match, or the notification has no channel to post to.
     */
    private String CHANNEL_ID = "channelId_loc_belbelia";

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported; the service works only through start calls.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Android O and later need a notification channel for the foreground notification
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID, getResources().getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT);
            notifManager = getSystemService(NotificationManager.class);
            notifManager.createNotificationChannel(notificationChannel);
        }

        Notification notification = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.drawable.logo_notif)
                .setContentTitle("اپلیکیشن " + getResources().getString(R.string.app_name))
                .setContentInfo("درخواست مشاهده موقعیت مکانی").build();
        // Android Q and later take an explicit foreground service type, which here declares this
        // as a location service.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Id 1 is reused on every start, so repeated starts update one notification instead of
            // adding more.
            startForeground(1, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION);
        } else {
            startForeground(1, notification);
        }

        // send_location is called once for each start command, so further location requests come
        // only from further starts.
        send_location();

        return START_STICKY;
    }

    public void send_loc(String loc) {
        ApiInterface service_command = ApiClient.getClient().create(ApiInterface.class);
        // SplashActivity.instance.getToken is read when a fix arrives, so the splash instance must
        // still exist at that point.
        Call<Response_Msg> call_service = service_command.update_location_driver(SplashActivity.instance.getToken, loc);
        call_service.enqueue(new Callback<Response_Msg>() {
            @Override
            public void onFailure(Call<Response_Msg> call, Throwable t) {
            }

            @Override
            public void onResponse(Call<Response_Msg> call, Response<Response_Msg> response) {
            }
        });
    }

    public void send_location() {
        FastLocation fastLocation = new FastLocation(this);
        fastLocation.getLocation(true, LocationParams.MEDIUM_ACCURACY, new LocationResultListener() {
            @Override
            public void onResult(Location location) {
                if (location != null) {
                    // "lat,lng" string; only sent when it is longer than 15 characters
                    String loc = location.getLatitude() + "," + location.getLongitude();
                    // Example: a fix of 35.6891975, 51.3889736 gives "35.6891975,51.3889736",
                    // which is 21 characters and is sent. A fix of 35.7, 51.4 gives "35.7,51.4",
                    // which is 9 characters and is dropped.
                    if (loc.length() > 15) {
                        send_loc(loc);
                    }
                }
            }
        });
    }

}
