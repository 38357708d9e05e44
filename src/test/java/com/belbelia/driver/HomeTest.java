/*
 * Checks a signed-in driver's home screen. mainInfo fills the slider, the recent loads and the
 * request badge. The tiles, buttons, recent rows and drawer items each open their screen, and the
 * profile gate stops drivers who are not yet approved. The tests also cover the location
 * permission request and log-out. The helpers at the end do the waiting and reading: home waits
 * for the loading layout to go, and frames steps the main looper in 16 ms slices while drawing, so
 * the drawer animation really runs. started checks the next started activity, and badge reads the
 * badge's private count.
 */
package com.belbelia.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.belbelia.driver.Activity.Activity_Contact_Us;
import com.belbelia.driver.Activity.BillLadingActivity;
import com.belbelia.driver.Activity.LoadsActivity;
import com.belbelia.driver.Activity.ProfileActivity;
import com.belbelia.driver.Activity.RegulationActivity;
import com.belbelia.driver.Activity.RequestPayBillActivity;
import com.belbelia.driver.Activity.TicketsActivity;
import com.belbelia.driver.Activity.WalletActivity;
import com.belbelia.driver.Fragments.SelectTypeWaybillFragment;
import com.belbelia.driver.Intro.LoginActivity;
import com.belbelia.driver.Intro.SplashActivity;
import com.belbelia.driver.Truck.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;
import java.util.List;

import ru.nikartm.support.ImageBadgeView;

public class HomeTest extends AppTest {

    @Test
    public void homeShowsTheSliderTheRecentLoadsAndTheRequestBadge() throws Exception {
        View home = home(signIn("09120000001"));
        assertTrue(((ViewGroup) home.findViewById(R.id.imageSlider)).getChildCount() > 0);
        RecyclerView recent = home.findViewById(R.id.recyclerNewpro);
        // Five recent loads are listed, the first with its per-ton price in Persian digits.
        assertEquals(5, recent.getAdapter().getItemCount());
        assertEquals("لاستیک", text(recent.getChildAt(0).findViewById(R.id.neaNamekala)));
        assertEquals("هر تن ۸۰۰٬۰۰۰ تومان ", text(recent.getChildAt(0).findViewById(R.id.nearAmount)));
        // Two requests on the badge, the same two accepted requests the pay-bill list shows for
        // this account.
        assertEquals(2, badge(home.findViewById(R.id.imgReqconnter)));
        // A home screen built anew fills its slider and list again.
        View again = home(Robolectric.buildActivity(MainActivity.class).setup().get());
        assertEquals(5, ((RecyclerView) again.findViewById(R.id.recyclerNewpro)).getAdapter().getItemCount());
    }

    @Test
    public void failedCallsOnTheHomeAndContactScreensHideTheirLoadingWithTheErrorToast() throws Exception {
        home(signIn("09120000001"));
        // The home screen is rebuilt after errors start, so its mainInfo call fails and must hide
        // the loading layout.
        serverErrors();
        home(Robolectric.buildActivity(MainActivity.class).setup().get());
        waitForError();
        // With the server unreachable, the contact screen's call fails in a different way and must
        // still hide its loading layout.
        serverDown();
        Activity_Contact_Us contact = Robolectric.buildActivity(Activity_Contact_Us.class).setup().get();
        waitForError();
        assertEquals(View.GONE, contact.findViewById(R.id.loadingLayout).getVisibility());
    }

    @Test
    public void aLocationPermissionDeniedForGoodIsNotAskedAgain() throws Exception {
        MainActivity main = signIn("09120000001");
        // MainActivity asks for location when it opens; the same request object is kept for
        // comparison.
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        // Denied with do-not-ask-again: the system shows no rationale, and would deny a new request at once.
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        // The same request object is still the last one, so the denial produced no second request.
        assertSame(request, shadowOf(main).getLastRequestedPermission());
    }

    @Test
    public void theTilesTheShowLoadsButtonTheBadgeAndARecentLoadOpenTheirScreens() throws Exception {
        MainActivity main = signIn("09120000001");
        View home = home(main);
        RecyclerView tiles = home.findViewById(R.id.recyclerMain);
        // Tile positions 0 to 5 in order; positions 3 and 4 both open BillLadingActivity.
        Class<?>[] screens = {ProfileActivity.class, LoadsActivity.class, RequestPayBillActivity.class,
                BillLadingActivity.class, BillLadingActivity.class, TicketsActivity.class};
        for (int i = 0; i < screens.length; i++) {
            tiles.getChildAt(i).performClick();
            Intent intent = started(main, screens[i]);
            // Tile 3 passes selectType 0 and tile 4 passes 1, so i − 3 gives the expected value.
            if (i == 3 || i == 4) assertEquals(i - 3, intent.getIntExtra("selectType", -1));
        }
        home.findViewById(R.id.btnShowloads).performClick();
        started(main, LoadsActivity.class);
        home.findViewById(R.id.imgReqconnter).performClick();
        started(main, RequestPayBillActivity.class);
        ((RecyclerView) home.findViewById(R.id.recyclerNewpro)).getChildAt(0).performClick();
        started(main, LoadsActivity.class);
    }

    @Test
    public void aDriverWithoutProfileIsAskedToCompleteItAndOneUnderReviewToWait() throws Exception {
        // This account has no profile, so the loads tile (position 1) and the show-loads button
        // both stop at the profile dialog.
        MainActivity main = signIn("09121111111");
        View home = home(main);
        View[] gated = {((RecyclerView) home.findViewById(R.id.recyclerMain)).getChildAt(1),
                home.findViewById(R.id.btnShowloads)};
        for (View view : gated) {
            view.performClick();
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals(main.getString(R.string.msg_profile), shadowOf(dialog).getMessage());
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // Runs the startActivity that the dialog's button posts before it is read back.
            shadowOf(Looper.getMainLooper()).idle();
            started(main, ProfileActivity.class);
        }

        // Under review after the next start, which signs in with the stored login.
        server.setDriver("09121111111", 4, 0);
        SplashActivity splash = next(launch(), SplashActivity.class);
        // The splash finishes once the token has arrived, and only then has it started
        // MainActivity.
        waitFor("the token", splash::isFinishing);
        main = next(splash, MainActivity.class);
        home = home(main);
        home.findViewById(R.id.btnShowloads).performClick();
        // The under-review state shows its own message on the show-loads button, while a recent
        // load still shows the profile message.
        assertEquals("اطلاعات شما در حال بررسی می باشد.لطفا منتظر تایید باشید.",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
        ((RecyclerView) home.findViewById(R.id.recyclerNewpro)).getChildAt(0).performClick();
        assertEquals(main.getString(R.string.msg_profile), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
    }

    @Test
    public void theDrawerOpensFromTheMenuButtonClosesOnBackAndEachItemOpensItsScreen() throws Exception {
        MainActivity main = signIn("09120000001");
        View home = home(main);
        DrawerLayout drawer = main.findViewById(R.id.drawerMenu);
        home.findViewById(R.id.btnMenu).performClick();
        // The drawer slides open only as frames are drawn, so its state is read after frames.
        frames(main);
        assertTrue(drawer.isDrawerOpen(Gravity.RIGHT));
        main.onBackPressed();
        frames(main);
        // Back closes the drawer without finishing the activity.
        assertFalse(drawer.isDrawerOpen(Gravity.RIGHT) || main.isFinishing());

        // Drawer positions 0 to 5; position 2 opens no screen but a SelectTypeWaybillFragment
        // dialog on top of the fragment stack.
        Class<?>[] screens = {RegulationActivity.class, WalletActivity.class, null, Activity_Contact_Us.class,
                TicketsActivity.class, BillLadingActivity.class};
        for (int i = 0; i < screens.length; i++) {
            home.findViewById(R.id.btnMenu).performClick();
            frames(main);
            clickMenu(main, i);
            frames(main);
            assertFalse(drawer.isDrawerOpen(Gravity.RIGHT));
            if (screens[i] == null) {
                List<Fragment> shown = main.getSupportFragmentManager().getFragments();
                assertTrue(((SelectTypeWaybillFragment) shown.get(shown.size() - 1)).getDialog().isShowing());
                continue;
            }
            // Peeked, not taken, so that next can still consume the same intent; drawer item 5
            // passes selectType 2.
            if (i == 5) assertEquals(2, shadowOf(main).peekNextStartedActivity().getIntExtra("selectType", -1));
            next(main, screens[i].asSubclass(Activity.class));
        }
    }

    @Test
    public void logOutAfterItsConfirmationClearsTheStoredLogin() throws Exception {
        MainActivity main = signIn("09120000001");
        home(main).findViewById(R.id.btnMenu).performClick();
        frames(main);
        // Drawer position 6 is log-out, which asks for confirmation first.
        clickMenu(main, 6);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.isFinishing());
        // The stored login is cleared, so a fresh launch stays on LoginActivity rather than
        // signing in.
        assertEquals("", LoginActivity.instanceLogin.sp_login.getString("user_login", ""));
        LoginActivity login = (LoginActivity) launch();
        assertFalse(login.isFinishing());
    }

    /** The home screen's view, once mainInfo has answered. */
    protected static View home(MainActivity main) {
        View home = main.getSupportFragmentManager().findFragmentById(R.id.frame_layout_main).getView();
        // The loading layout turns GONE once mainInfo has answered, which marks the home data as
        // shown.
        waitFor("mainInfo", () -> home.findViewById(R.id.loadingLayout).getVisibility() == View.GONE);
        return home;
    }

    /** Draws the screen frame by frame for half a second, as the display would, so the drawer slides. */
    protected static void frames(Activity activity) {
        View root = activity.getWindow().getDecorView();
        // The bitmap is sized to the decor view, so the whole window is drawn on each step.
        Canvas canvas = new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888));
        // 30 steps of 16 ms give 480 ms, about half a second at 60 frames a second.
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            root.draw(canvas);
        }
    }

    protected static void clickMenu(MainActivity main, int position) {
        ListView menu = main.findViewById(R.id.listview_menu);
        // Passes the row's own view with its position, as a real tap would, then idles so the
        // click's posted work runs.
        menu.performItemClick(menu.getChildAt(position), position, position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The intent that the activity started last, checked to open the given screen. */
    protected static Intent started(Activity from, Class<?> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started for " + screen.getSimpleName(), intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** The number that the badge shows (the stand-in has no getter). */
    protected static int badge(ImageBadgeView view) throws Exception {
        // The count is only held in the private badgeValue field, so reflection reads it.
        java.lang.reflect.Field field = ImageBadgeView.class.getDeclaredField("badgeValue");
        field.setAccessible(true);
        return field.getInt(view);
    }
}
