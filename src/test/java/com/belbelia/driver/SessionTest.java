/*
 * Tests what the start of a session decides once a login is stored. An unknown refresh token
 * clears the login. A blocked driver gets a dialog that is not cancelable and leads to contact
 * details. An app version other than 1 gets an update dialog. A screen resumed without
 * `SplashActivity.instance` sends the user back to login. The test server's seeded driver, version
 * and contact record supply these answers.
 */
package com.belbelia.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.belbelia.driver.Activity.Activity_Contact_Us;
import com.belbelia.driver.Intro.LoginActivity;
import com.belbelia.driver.Intro.SplashActivity;
import com.belbelia.driver.Truck.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

public class SessionTest extends AppTest {

    @Test
    public void aRefreshTokenTheServerDoesNotKnowClearsTheLoginAndReturnsToLogin() throws Exception {
        LoginActivity login = (LoginActivity) launch();
        // Stores a login as if sign-in had finished, paired with a refresh token the server has
        // never issued.
        login.sp_login.edit().putString("user_login", G.login_check).putString("refresh_token", "unknown").apply();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitFor("the token", splash::isFinishing);
        // Failing the token refresh must clear the stored login, so the next start asks for the
        // phone again.
        assertEquals("", login.sp_login.getString("user_login", ""));
        next(splash, LoginActivity.class);
    }

    @Test
    public void aBlockedDriverGetsTheNoAccessDialogWhoseContactButtonShowsTheContactRecord() throws Exception {
        server.setDriver("09120000001", 3, 1);
        SplashActivity splash = splash("09120000001");
        waitFor("the dialog", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The no-access dialog cannot be dismissed by back or by tapping outside, so its button is
        // the only way on.
        assertFalse(shadowOf(dialog).isCancelable());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the click's posted work, so the contact activity has been started before it is
        // looked up.
        shadowOf(Looper.getMainLooper()).idle();
        Activity_Contact_Us contact = next(splash, Activity_Contact_Us.class);
        // The contact fields are filled from a server call. The hidden loading layout marks when
        // that call is done.
        waitFor("the contact record", () -> contact.findViewById(R.id.loadingLayout).getVisibility() == View.GONE);
        assertEquals("02100000000", text(contact.findViewById(R.id.PhoneAdak)));
        assertEquals("support@example.com", text(contact.findViewById(R.id.emailAdak)));
        assertEquals("تهران، خیابان آزادی، پلاک ۱۲", text(contact.findViewById(R.id.addressAdakbar)));
        assertTrue(text(contact.findViewById(R.id.extraAdak)).startsWith("پاسخگویی"));
    }

    @Test
    public void anAppVersionOtherThan1GetsTheUpdateDialogThatOpensTheDownloadLink() throws Exception {
        server.setVersionApp(2);
        SplashActivity splash = splash("09120000001");
        // The update dialog is a custom layout, so the test waits for its button rather than for
        // an `AlertDialog`.
        waitFor("the dialog", () -> ShadowDialog.getLatestDialog().findViewById(R.id.btn_up) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_up).performClick();
        Intent intent = shadowOf(splash).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("http://127.0.0.1:8089/files/driver.apk", intent.getDataString());
        // The update button opens the download as a VIEW intent and also finishes the splash.
        assertTrue(splash.isFinishing());
    }

    @Test
    public void checkActiveSendsAScreenResumedWithoutASessionToLogin() throws Exception {
        SplashActivity splash = splash("09120000001");
        waitFor("the token", splash::isFinishing);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class,
                shadowOf(splash).getNextStartedActivity()).setup();
        assertFalse(main.get().isFinishing());
        // Clearing the shared instance on the splash class is what makes a screen count as having
        // no session.
        SplashActivity.instance = null;
        main.pause().resume();
        Intent intent = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), intent.getComponent().getClassName());
        // `FLAG_ACTIVITY_CLEAR_TASK` drops the old screens, so back cannot return to home without
        // a session.
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue(main.get().isFinishing());
    }
}
