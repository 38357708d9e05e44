/*
 * Robolectric base class whose hooks start the stub server and Picasso's provider before each test
 * and stop every server after it. serverDown and serverErrors switch the network into failure
 * mid-test. waitFor drives the main looper until a condition holds. launch, next, splash and
 * signIn walk the real login flow to hand a test a live activity, so subclasses call signIn before
 * any screen that needs a session.
 */
package com.belbelia.driver;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.belbelia.driver.Intro.LoginActivity;
import com.belbelia.driver.Intro.SplashActivity;
import com.belbelia.driver.Truck.MainActivity;

import com.squareup.picasso.PicassoProvider;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/**
 * Base of the app's tests: each test gets a fresh stub server on the address that the native
 * library api-keys names, and helpers that let the main looper deliver the server's answers.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /**
     * Replaced in every startServer; tests read the codes it issued, such as lastCode and
     * lastSenderCode, from it.
     */
    protected StubServer server;
    /**
     * Set only by serverErrors; it stays null in tests that never call it.
     */
    private HttpServer errors;

    static {
        // Retrofit hands its callbacks to the main looper only on Android's VM, which it knows by
        // name: let it see that name while it starts.
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            // Loading the class runs its static setup, which reads the VM name while it still
            // reads Dalvik.
            Class.forName("retrofit2.Platform");
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        } finally {
            // Restored in finally, even when loading fails, so all other code sees the real VM
            // name.
            System.setProperty("java.vm.name", vm);
        }
    }

    @Before
    public void startServer() throws Exception {
        server = StubServer.start(8089);
        // The system installs the manifest's providers; Robolectric leaves that to the test.
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    @After
    public void stopServer() {
        server.stop();
        // The error server holds port 8089 until it is stopped, and the next test's stub server
        // needs that port.
        if (errors != null) errors.stop(0);
    }

    /** From here on every call fails: the stub server stops and nothing answers on its port. */
    protected void serverDown() {
        server.stop();
        // Older toasts are dropped, so later checks see only toasts raised after the failure
        // began.
        ShadowToast.reset();
    }

    /** From here on every call gets HTTP 500: a server that answers only that takes the port. */
    protected void serverErrors() throws IOException {
        serverDown();
        // Binding works because serverDown has already freed the port.
        errors = HttpServer.create(new InetSocketAddress("127.0.0.1", 8089), 0);
        errors.createContext("/", ex -> {
            // A length of -1 tells HttpServer to send no body.
            ex.sendResponseHeaders(500, -1);
            ex.close();
        });
        errors.start();
    }

    /** Waits for the error toast, checks that no loading dialog is left in front, and clears the toast. */
    protected static void waitForError() {
        String error = RuntimeEnvironment.getApplication().getString(R.string.error_msg);
        waitFor("the error toast", () -> error.equals(ShadowToast.getTextOfLatestToast()));
        assertTrue("a dialog still shows", ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
        ShadowToast.reset();
    }

    /** Runs the main looper until the condition holds, or fails after ten seconds. */
    protected static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            // Idling runs every task posted to the main looper, which is where the network
            // callbacks are delivered.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            // The deadline is checked after the condition, so a condition that turns true on the
            // last round still passes.
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            try {
                // The pause lets the server and HTTP threads make progress between rounds.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** The launcher activity, started as the system starts it: from the manifest's launch intent. */
    protected static Activity launch() throws ClassNotFoundException {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() drives the activity through create, start and resume and makes it visible.
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** The next activity that the given one started, created and resumed. */
    protected static <T extends Activity> T next(Activity from, Class<T> cls) {
        // Takes the intent off the shadow's queue, so each started activity can be fetched only
        // once.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertTrue("no activity started", intent != null);
        assertTrue("started " + intent.getComponent(), intent.getComponent().getClassName().equals(cls.getName()));
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Signs in through the login screen with the code that the server sent, up to the home screen. */
    protected MainActivity signIn(String phone) throws Exception {
        SplashActivity splash = splash(phone);
        // SplashActivity finishes once its session call completes and it has started MainActivity.
        waitFor("the token", splash::isFinishing);
        return next(splash, MainActivity.class);
    }

    /** Signs in through the login screen and gives the session start that it opened. */
    protected SplashActivity splash(String phone) throws Exception {
        LoginActivity login = (LoginActivity) launch();
        ((EditText) login.findViewById(R.id.phoneUser)).setText(phone);
        login.findViewById(R.id.btnLogin).performClick();
        // The code field is shown only after the server answers the phone step.
        waitFor("the code step", () -> login.findViewById(R.id.layoutCode).getVisibility() == View.VISIBLE);
        ((EditText) login.findViewById(R.id.squareField)).setText(server.lastCode(phone));
        waitFor("login", login::isFinishing);
        return next(login, SplashActivity.class);
    }

    protected static String text(View view) {
        // The view must be a TextView, or the cast throws.
        return ((TextView) view).getText().toString();
    }
}
