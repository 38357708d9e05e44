/*
 * Application class that loads the native api-keys library when the process starts and copies the
 * five strings its native methods return into static fields. It also records the public Downloads
 * path in path_bar and installs a ViewPump Calligraphy interceptor with a default font for
 * activities that wrap their context with ViewPumpContextWrapper.
 */
package com.belbelia.driver;

import android.app.Application;
import android.os.Environment;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;
import io.github.inflationx.viewpump.ViewPump;

public class G extends Application {

    public native String getAPIKey();

    public native String getbaseurl();

    public native String getpasssh();

    public native String getlogincheck();

    public native String getdownloadUrl();

    /**
     * These are null until onCreate runs, so read them only after the Application has been
     * created.
     */
    public static String APIKey;
    public static String baseurl;
    public static String pass_Shared;
    public static String login_check;
    public static String downloadUrl;
    public static String path_bar = "";

    @Override
    public void onCreate() {
        super.onCreate();
        // Must run before the native getters below, which otherwise throw UnsatisfiedLinkError.
        System.loadLibrary("api-keys");

        APIKey = getAPIKey();
        baseurl = getbaseurl();
        pass_Shared = getpasssh();
        login_check = getlogincheck();
        downloadUrl = getdownloadUrl();
        path_bar = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
        ViewPump.init(ViewPump.builder()
                .addInterceptor(new CalligraphyInterceptor(
                        new CalligraphyConfig.Builder()
                                .setDefaultFontPath("fonts/VazirRegular.ttf")
                                .build()))
                .build());
    }
}
