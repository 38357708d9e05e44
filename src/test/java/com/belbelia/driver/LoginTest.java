/*
 * Tests the phone step of the login screen, which is what the launcher opens. Each test gets the
 * screen from `launch()` and enters a number. It then clicks the login button and checks two
 * results: the layouts on screen, and whether the test server recorded a code for that number. A
 * number is rejected with a field error, and the code layout stays hidden. An accepted number
 * moves the screen to the code layout.
 */
package com.belbelia.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.EditText;

import com.belbelia.driver.Intro.LoginActivity;

import org.junit.Test;

public class LoginTest extends AppTest {

    @Test
    public void launcherOpensTheLoginScreenThroughG() throws Exception {
        // The cast assumes the launcher activity is `LoginActivity` whenever no login is stored.
        LoginActivity activity = (LoginActivity) launch();
        assertEquals("http://127.0.0.1:8089/", G.baseurl);
        assertNotNull(activity.findViewById(R.id.phoneUser));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layoutLogin).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.layoutCode).getVisibility());
    }

    @Test
    public void aPhoneThatIsNot11DigitsFrom09ShowsTheErrorAndSendsNothing() throws Exception {
        LoginActivity activity = (LoginActivity) launch();
        EditText phone = activity.findViewById(R.id.phoneUser);
        // Two ways to fail: ten digits, and eleven digits that start with 08. Each must set an
        // error on the field and leave the server with no code for that exact number.
        for (String number : new String[]{"0912345678", "08123456789"}) {
            phone.setText(number);
            activity.findViewById(R.id.btnLogin).performClick();
            assertNotNull(phone.getError());
            assertNull(server.lastCode(number));
        }
        // Neither rejected attempt may switch the screen to the code step.
        assertEquals(View.GONE, activity.findViewById(R.id.layoutCode).getVisibility());
    }

    @Test
    public void aPhoneTypedInPersianDigitsIsSentInAsciiDigits() throws Exception {
        LoginActivity activity = (LoginActivity) launch();
        ((EditText) activity.findViewById(R.id.phoneUser)).setText("۰۹۱۲۰۰۰۰۰۰۱");
        // The number is typed in Persian digits.
        activity.findViewById(R.id.btnLogin).performClick();
        waitFor("the code step", () -> activity.findViewById(R.id.layoutCode).getVisibility() == View.VISIBLE);
        // The server is looked up under the ASCII form, so this passes only if the digits were
        // converted before sending.
        assertNotNull(server.lastCode("09120000001"));
    }
}
