/*
 * Gives the calling activity one check: when no SplashActivity session is marked active, it clears
 * the task and opens LoginActivity.
 */
package com.belbelia.driver.Utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.belbelia.driver.Intro.LoginActivity;
import com.belbelia.driver.Intro.SplashActivity;

/**
 * Session check for the screens behind sign-in. They read what SplashActivity and LoginActivity
 * set at sign-in, so without that session the user goes back to LoginActivity.
 */
public class Util {

    /**
     * Must be an Activity, since check_active casts it to finish it.
     */
    Context context;

    public Util(Context context) {
        this.context = context;
    }

    public void check_active() {
        // True when no SplashActivity exists in this process or its isActive holds anything but 1.
        if (SplashActivity.instance == null || SplashActivity.instance.isActive != 1) {
            Intent intent = new Intent(context, LoginActivity.class);
            // Clearing the task empties the back stack, so Back cannot return to the protected
            // screen.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            context.startActivity(intent);
            ((Activity) context).finish();
        }
    }
}
