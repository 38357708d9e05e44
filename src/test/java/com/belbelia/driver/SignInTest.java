/*
 * Covers sign-in end to end on the login screen. The phone step sends the number, and the code
 * step checks the SMS code the test server recorded. The tests cover: a countdown and a way back
 * to the phone step, a lockout after every fifth wrong code, a toast when either step fails, a
 * no-internet state when the session cannot start, and the rules screen. `codeStep` is the shared
 * entry: it sends the number and waits until the code layout shows.
 */
package com.belbelia.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

import com.belbelia.driver.Activity.RegulationActivity;
import com.belbelia.driver.Intro.LoginActivity;
import com.belbelia.driver.Intro.SplashActivity;
import com.belbelia.driver.Truck.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import cn.iwgang.countdownview.CountdownView;

public class SignInTest extends AppTest {

    @Test
    public void theSeededDriverSignsInWithTheSmsCodeAndReachesHome() throws Exception {
        MainActivity main = signIn("09120000001");
        assertNotNull(main);
        // The stored login skips the phone step on the next start.
        LoginActivity again = (LoginActivity) launch();
        // With a stored login, the login screen finishes at once and hands over to the splash.
        assertTrue(again.isFinishing());
        next(again, SplashActivity.class);
    }

    @Test
    public void thePhoneStepShowsTheCodeStepWithItsCountdownAndChangeNumberGoesBack() throws Exception {
        LoginActivity login = codeStep("09121111111");
        assertNotNull(server.lastCode("09121111111"));
        assertEquals("09121111111", text(login.findViewById(R.id.numberUser)));
        // A positive remaining time shows that the resend countdown started along with the code
        // step.
        assertTrue(((CountdownView) login.findViewById(R.id.countDown)).getRemainTime() > 0);
        login.findViewById(R.id.changeNumber).performClick();
        assertEquals(View.VISIBLE, login.findViewById(R.id.layoutLogin).getVisibility());
        assertEquals(View.GONE, login.findViewById(R.id.layoutCode).getVisibility());
        // Change number must bring back the phone layout, hide the code layout, and make the phone
        // field editable again.
        assertTrue(login.findViewById(R.id.phoneUser).isEnabled());
    }

    @Test
    public void aWrongCodeGivesTheToastAndEveryFifthLocksTheFieldFor10Seconds() throws Exception {
        // The seeded driver's phone is used. "00000" is never its code, so each of the five tries
        // is wrong.
        LoginActivity login = codeStep("09120000001");
        EditText code = login.findViewById(R.id.squareField);
        for (int i = 1; i <= 5; i++) {
            // Resetting the toast record on each pass makes the wait below see only this attempt's
            // answer.
            ShadowToast.reset();
            code.setText("00000");
            waitFor("the answer", () -> ShadowToast.getTextOfLatestToast() != null);
            assertEquals("کد تأیید نامعتبر است. ممکن است که منقضی شده باشد", ShadowToast.getTextOfLatestToast());
            // The lockout dialog must appear on the fifth wrong code and not before. No dialog
            // exists on passes one to four.
            assertEquals(i == 5, ShadowAlertDialog.getLatestAlertDialog() != null);
        }
        AlertDialog lockout = ShadowAlertDialog.getLatestAlertDialog();
        assertFalse(shadowOf(lockout).isCancelable());
        // The countdown starts at 10 and passes 5 on the way down. The dialog closes when it ends,
        // about 10 seconds in total.
        waitFor("the countdown", () -> text(lockout.findViewById(R.id.text_countdown)).equals("10"));
        waitFor("half the lockout", () -> text(lockout.findViewById(R.id.text_countdown)).equals("5"));
        waitFor("the end of the lockout", () -> !lockout.isShowing());
        // After the lockout the code field is empty, ready for a new code.
        assertEquals("", code.getText().toString());
    }

    @Test
    public void aFuilerAnswerToEitherStepGivesTheErrorToast() throws Exception {
        LoginActivity login = codeStep("09121111111");
        // With this changed key, the server sends a "fuiler" answer to both steps, as the test
        // name says.
        G.APIKey = "not-this-app";
        ((EditText) login.findViewById(R.id.squareField)).setText(server.lastCode("09121111111"));
        waitFor("the answer", () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(login.getString(R.string.error_msg), ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());

        login.findViewById(R.id.changeNumber).performClick();
        ShadowToast.reset();
        login.findViewById(R.id.btnLogin).performClick();
        waitFor("the answer", () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(login.getString(R.string.error_msg), ShadowToast.getTextOfLatestToast());
        // When the phone step fails, the screen must stay on the phone layout.
        assertEquals(View.GONE, login.findViewById(R.id.layoutCode).getVisibility());
    }

    @Test
    public void failedSignInCallsCloseTheSpinnerWithTheErrorToast() throws Exception {
        LoginActivity login = codeStep("09121111111");
        // Each failure mode is tried on the code step, first with the server unreachable and then
        // with it answering errors.
        serverDown();
        ((EditText) login.findViewById(R.id.squareField)).setText("12345");
        waitForError();
        serverErrors();
        ((EditText) login.findViewById(R.id.squareField)).setText("54321");
        waitForError();
        login.findViewById(R.id.changeNumber).performClick();
        // The phone step must fail the same way.
        login.findViewById(R.id.btnLogin).performClick();
        waitForError();
    }

    @Test
    public void aSessionStartWithoutTheServerShowsNoInternetAndAnHttpErrorSaysSo() throws Exception {
        signIn("09120000001");
        serverDown();
        // With a login stored from the sign-in above, `launch` goes straight to the splash. The
        // splash is what tries to reach the server.
        SplashActivity splash = next(launch(), SplashActivity.class);
        waitFor("the no-internet layout", () -> splash.findViewById(R.id.layout_internet).getVisibility() == View.VISIBLE);
        // An unreachable server must switch the splash from its loading layout to the no-internet
        // layout.
        assertEquals(View.GONE, splash.findViewById(R.id.layout_splash_loding).getVisibility());
        serverErrors();
        next(launch(), SplashActivity.class);
        // With an error answer instead, the splash must show an error dialog rather than the
        // no-internet layout.
        waitFor("the error", () -> ShadowAlertDialog.getLatestAlertDialog() != null
                && "خطایی رخ داده است".equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString()));
    }

    @Test
    public void theRulesLinkShowsRules1And2ByTheRadioButtons() throws Exception {
        LoginActivity login = (LoginActivity) launch();
        login.findViewById(R.id.btnRuls).performClick();
        RegulationActivity rules = next(login, RegulationActivity.class);
        // Rules 1 show when the screen opens. Each radio button loads its own text, and the waits
        // allow for it arriving asynchronously.
        waitFor("rules 1", () -> text(rules.findViewById(R.id.text_ghavanin)).startsWith("قوانین استفاده از سامانه"));
        rules.findViewById(R.id.radio_2).performClick();
        waitFor("rules 2", () -> text(rules.findViewById(R.id.text_ghavanin)).startsWith("حریم خصوصی"));
        rules.findViewById(R.id.radio_1).performClick();
        waitFor("rules 1 again", () -> text(rules.findViewById(R.id.text_ghavanin)).startsWith("قوانین استفاده از سامانه"));
    }

    /** The login screen at its code step, after the phone step sent the number. */
    protected LoginActivity codeStep(String phone) throws Exception {
        LoginActivity login = (LoginActivity) launch();
        // Requires that no code exists yet for this phone. Any code found later was then sent by
        // this call.
        assertNull(server.lastCode(phone));
        ((EditText) login.findViewById(R.id.phoneUser)).setText(phone);
        login.findViewById(R.id.btnLogin).performClick();
        // The code layout shows only after the server accepted the number. Returning earlier would
        // leave callers on the phone step.
        waitFor("the code step", () -> login.findViewById(R.id.layoutCode).getVisibility() == View.VISIBLE);
        return login;
    }
}
