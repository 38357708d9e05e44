/*
 * Drives the driver app's commission payment under Robolectric: sign in, open the pay-bill list
 * from a home tile, open a row's invoice sheet and pay from the wallet, then check the answer
 * dialogs, the reloaded list, the wallet screen and the location tracking that a payment starts.
 * The static helpers share one flow. locationOn sets up the location shadows, row lays a list out
 * so its rows exist, and payFromWallet presses through the sheet. dialogSaying and nextStarted
 * read back what the app showed or started. Tests that wait on
 * Fragment_Invoce.instance_Fragment_Invoce set it to null first, because the static field would
 * otherwise still point at a sheet from an earlier test.
 */
package com.belbelia.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.belbelia.driver.Activity.BillLadingActivity;
import com.belbelia.driver.Activity.RequestPayBillActivity;
import com.belbelia.driver.Activity.WalletActivity;
import com.belbelia.driver.Fragments.Fragment_Invoce;
import com.belbelia.driver.Intro.SplashActivity;
import com.belbelia.driver.Service_Gps.LocationService;
import com.belbelia.driver.Truck.MainActivity;
import com.belbelia.driver.WebService.ApiClient;
import com.belbelia.driver.WebService.ApiInterface;

import okhttp3.OkHttpClient;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Commission payment from the wallet, and the location tracking that a payment starts. */
public class CommissionPaymentTest extends AppTest {
    /**
     * The account every test signs in with; acceptedOffer and server.lastLocation are keyed on it
     * too.
     */
    static final String PHONE = "09120000001";

    /** Turns location on with a fix of the given place, and grants the permission the app asks for. */
    protected static void locationOn(double lat, double lng) {
        Application app = RuntimeEnvironment.getApplication();
        // Without this grant the app's permission check fails, and the invoice button never
        // reaches the sheet.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // The invoice button reads this provider's enabled state; the first test turns it off to
        // get the location dialog instead of the sheet.
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lng);
        fix.setTime(System.currentTimeMillis());
        // LocationService reports this last known fix, and the server stores it as "lat,lng",
        // which is the string the tests compare.
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
    }

    /** Opens the pay-bill list from its home tile and waits for the accepted requests. */
    protected static RecyclerView openPayBill(MainActivity main) {
        // Home tile at adapter position 2; the title check fails loudly if the tile order changes,
        // rather than letting the test click the wrong screen.
        View tile = row(main.findViewById(R.id.recyclerMain), 2);
        assertEquals("پرداخت بارنامه", text(tile.findViewById(R.id.titleMain)));
        tile.performClick();
        RequestPayBillActivity pay = next(main, RequestPayBillActivity.class);
        RecyclerView list = pay.findViewById(R.id.recyclerPayBill);
        // The adapter is only set once the accepted requests have arrived, so a non-null adapter
        // marks the server's answer.
        waitFor("the accepted requests", () -> list.getAdapter() != null);
        return list;
    }

    /**
     * Measures and lays the list out at 480 by 4000 pixels so RecyclerView binds holders for the
     * rows. Without a layout, findViewHolderForAdapterPosition returns null and itemView throws.
     */
    protected static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Opens the invoice sheet of a row and presses its wallet button. */
    protected static Fragment_Invoce payFromWallet(View row) {
        row.findViewById(R.id.btnInvoce).performClick();
        // Waits until the sheet is both set and resumed, so getView below returns its inflated
        // layout rather than null.
        waitFor("the invoice", () -> Fragment_Invoce.instance_Fragment_Invoce != null
                && Fragment_Invoce.instance_Fragment_Invoce.isResumed());
        Fragment_Invoce sheet = Fragment_Invoce.instance_Fragment_Invoce;
        sheet.getView().findViewById(R.id.walletPayment).performClick();
        return sheet;
    }

    /** Waits for a shown dialog with the given message. */
    protected static AlertDialog dialogSaying(int message) {
        String text = RuntimeEnvironment.getApplication().getString(message);
        // A one-slot array, because the lambda can only capture effectively final locals but must
        // hand the match back.
        AlertDialog[] found = new AlertDialog[1];
        waitFor("the dialog " + text, () -> {
            // Scans every shown dialog, not just the latest, because two answers can be up at once
            // (the double-tap test expects both the already-paid and the done dialogs).
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (d instanceof AlertDialog && d.isShowing()
                        && text.equals(shadowOf((AlertDialog) d).getMessage().toString())) found[0] = (AlertDialog) d;
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** The next activity started, past the home screen's location permission request. */
    protected static Intent nextStarted() {
        // Runs posted main-thread work first, so any startActivity the app queued has happened.
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue("no activity started", intent != null);
        // The home screen's permission request arrives as a started activity with this action;
        // recursion skips any number of them. The assertion above fails once no other intent is
        // left.
        return PackageManager.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction()) ? nextStarted() : intent;
    }

    /** The driver offers a fare for a load through the app's API, and the load's owner accepts it. */
    protected void acceptedOffer(int idLoad, String fare) throws Exception {
        // Goes through the app's own client, so the offer reaches the same server the app talks
        // to. It needs SplashActivity.instance.getToken, so signIn must come first.
        ApiInterface api = ApiClient.getClient().create(ApiInterface.class);
        assertEquals("done", api.load_request(SplashActivity.instance.getToken, fare, 0, idLoad).execute().body().getMsg());
        // The new accepted request then shows as the third row of the pay-bill list, after the two
        // the account starts with.
        assertTrue(server.acceptOffer(PHONE, idLoad));
    }

    @Test
    public void theDriverPaysACommissionFromTheWalletThenTheWalletAndTheServerShowIt() throws Exception {
        Fragment_Invoce.instance_Fragment_Invoce = null;
        MainActivity main = signIn(PHONE);
        RecyclerView list = openPayBill(main);
        // This account starts with two accepted requests; the first row's commission of 1,500,000
        // is a tenth of its 15,000,000 fare.
        assertEquals(2, list.getAdapter().getItemCount());
        View first = row(list, 0);
        assertEquals("لوازم خانگی", text(first.findViewById(R.id.rowPayNameM)));
        assertEquals("۱۵٬۰۰۰٬۰۰۰", text(first.findViewById(R.id.rowPayRent)));
        assertEquals("۱٬۵۰۰٬۰۰۰", text(first.findViewById(R.id.rowPayDriver)));

        // Location off: the invoice button asks for it instead of opening the sheet.
        LocationManager manager = (LocationManager) main.getSystemService(Context.LOCATION_SERVICE);
        // Location off: pressing the invoice button shows the location dialog and leaves the sheet
        // static null.
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        first.findViewById(R.id.btnInvoce).performClick();
        assertEquals("موقعیت مکانی (GPS) خاموش است. لطفا آن را روشن کنید.",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertEquals(null, Fragment_Invoce.instance_Fragment_Invoce);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The dialog's positive button sends the driver to the system location settings.
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, nextStarted().getAction());

        locationOn(35.715298, 51.404343);
        Fragment_Invoce sheet = payFromWallet(first);
        // The sheet's total is the same commission that the row showed.
        assertEquals("۱٬۵۰۰٬۰۰۰", text(sheet.getView().findViewById(R.id.pardakhtTotalPay)));
        AlertDialog done = dialogSaying(R.string.pay_done);
        Application app = RuntimeEnvironment.getApplication();
        // A successful payment starts LocationService straight away, before any alarm fires.
        assertEquals(LocationService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());

        // The tracking alarm repeats every 15 minutes; its broadcast starts the service, which
        // sends the fix.
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        // 15 × 60 × 1000 = 900,000 ms between alarms.
        assertEquals(15 * 60 * 1000, alarm.getIntervalMs());
        // Cleared so that the next started service can only have come from the alarm's broadcast,
        // not from the payment.
        shadowOf(app).clearStartedServices();
        alarms.fireAlarm(alarm);
        waitFor("the broadcast", () -> shadowOf(app).peekNextStartedService() != null);
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(LocationService.class.getName(), started.getComponent().getClassName());
        // Robolectric only records a started service; building it from the recorded intent runs
        // the code that sends the fix.
        Robolectric.buildService(LocationService.class, started).create().startCommand(0, 1);
        waitFor("the location on the server", () -> "35.715298,51.404343".equals(server.lastLocation(PHONE)));

        // Closing reloads the list without the paid request.
        done.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // The paid request drops out, so the count goes from 2 to 1.
        waitFor("the reloaded list", () -> list.getAdapter().getItemCount() == 1);
        assertFalse(sheet.isAdded());

        // The wallet shows the lower balance and the payment.
        ListView menu = main.findViewById(R.id.listview_menu);
        // Drawer position 1 is the wallet item (HomeTest maps the same positions).
        menu.performItemClick(null, 1, 1);
        WalletActivity wallet = next(main, WalletActivity.class);
        // Polls because the balance arrives from the server after the screen opens.
        waitFor("the balance", () -> text(wallet.findViewById(R.id.walletBalance)).equals("۴٬۶۰۰٬۰۰۰"));
        // This radio switches the wallet to its list of payments; the newest payment is at
        // position 0.
        wallet.findViewById(R.id.radio_2_w).performClick();
        RecyclerView rows = wallet.findViewById(R.id.recycler_pay_w);
        waitFor("the payments", () -> rows.getAdapter() != null);
        View payment = row(rows, 0);
        assertEquals("۱٬۵۰۰٬۰۰۰", text(payment.findViewById(R.id.row_pardakht_price)));
        assertEquals(app.getString(R.string.pay_haz), text(payment.findViewById(R.id.row_pardakht_status)));
    }

    @Test
    public void theCommissionIsTheFareTimesTheRateTruncatedOnTheRowAndTheSheet() throws Exception {
        MainActivity main = signIn(PHONE);
        // A fare of 123,456,785 gives a commission with a half unit, to show how the fraction is
        // handled.
        acceptedOffer(109, "123456785");
        RecyclerView list = openPayBill(main);
        View row = row(list, 2);
        assertEquals("۱۲۳٬۴۵۶٬۷۸۵", text(row.findViewById(R.id.rowPayRent)));
        // 123,456,785 × 0.1 = 12,345,678.5: the fraction is dropped, not rounded.
        assertEquals("۱۲٬۳۴۵٬۶۷۸", text(row.findViewById(R.id.rowPayDriver)));
        // The second pre-existing request's commission, checked alongside so that both rows use
        // the same rate.
        assertEquals("۹۵٬۰۰۰", text(row(list, 1).findViewById(R.id.rowPayDriver)));
        locationOn(35.715298, 51.404343);
        row.findViewById(R.id.btnInvoce).performClick();
        waitFor("the invoice", () -> Fragment_Invoce.instance_Fragment_Invoce.isResumed());
        View sheet = Fragment_Invoce.instance_Fragment_Invoce.getView();
        assertEquals("۱۲۳٬۴۵۶٬۷۸۵", text(sheet.findViewById(R.id.rentTotal)));
        assertEquals("۱۲٬۳۴۵٬۶۷۸", text(sheet.findViewById(R.id.pardakhtTotalPay)));
        // The bank-gateway button answers only with a toast.
        sheet.findViewById(R.id.pardakhtPayment).performClick();
        assertEquals("درگاه بانکی", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aCommissionAboveTheBalanceOffersTheWallet() throws Exception {
        MainActivity main = signIn(PHONE);
        // 70,000,000 × 0.1 = 7,000,000, more than the wallet holds after the first test's paid
        // state is not carried over.
        acceptedOffer(109, "70000000");
        RecyclerView list = openPayBill(main);
        locationOn(35.715298, 51.404343);
        payFromWallet(row(list, 2));
        // The not-enough dialog's positive button opens WalletActivity.
        dialogSaying(R.string.not_enough_wallet).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent wallet = nextStarted();
        assertEquals(WalletActivity.class.getName(), wallet.getComponent().getClassName());
        // Nothing was paid, so no tracking service was started.
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
    }

    @Test
    public void aFailedPaymentClosesTheSpinnerWithTheErrorToast() throws Exception {
        Fragment_Invoce.instance_Fragment_Invoce = null;
        RecyclerView list = openPayBill(signIn(PHONE));
        locationOn(35.715298, 51.404343);
        row(list, 0).findViewById(R.id.btnInvoce).performClick();
        waitFor("the invoice", () -> Fragment_Invoce.instance_Fragment_Invoce != null
                && Fragment_Invoce.instance_Fragment_Invoce.isResumed());
        // From here the server's answers fail, so the wallet call takes its failure path.
        serverErrors();
        Fragment_Invoce.instance_Fragment_Invoce.getView().findViewById(R.id.walletPayment).performClick();
        waitForError();
    }

    @Test
    public void aDoubleTapPaysOnceTheOtherAnswerSaysPaidAndTheHavaleButtonOpensTheList() throws Exception {
        MainActivity main = signIn(PHONE);
        RecyclerView list = openPayBill(main);
        locationOn(35.715298, 51.404343);
        Fragment_Invoce sheet = payFromWallet(row(list, 0));
        // A second tap while the first call is still running; one call is answered as paid, the
        // other as already paid.
        sheet.getView().findViewById(R.id.walletPayment).performClick();
        dialogSaying(R.string.pay_ghablan);
        // The done dialog's positive button opens BillLadingActivity with selectType 0, and the
        // list still reloads and the sheet still closes.
        dialogSaying(R.string.pay_done).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent havale = nextStarted();
        assertEquals(BillLadingActivity.class.getName(), havale.getComponent().getClassName());
        assertEquals(0, havale.getIntExtra("selectType", -1));
        waitFor("the reloaded list", () -> list.getAdapter().getItemCount() == 1 && !sheet.isAdded());
    }

    @Test
    public void aBootStartsTheTrackingWhichGoesToTheForegroundAndSendsTheFix() throws Exception {
        signIn(PHONE);
        locationOn(35.715298, 51.404343);
        Application app = RuntimeEnvironment.getApplication();
        // The boot broadcast alone restarts tracking, with no payment in this test.
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        waitFor("the service start", () -> shadowOf(app).peekNextStartedService() != null);
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(LocationService.class.getName(), started.getComponent().getClassName());
        // Started once, as a foreground service.
        assertEquals(null, shadowOf(app).getNextStartedService());
        LocationService service = Robolectric.buildService(LocationService.class, started).create().startCommand(0, 1).get();
        // The service posts its foreground notification on this channel, named after the app.
        NotificationChannel channel = app.getSystemService(NotificationManager.class).getNotificationChannel("channelId_loc_belbelia");
        assertEquals(app.getString(R.string.app_name), channel.getName().toString());
        assertEquals(channel.getId(), shadowOf(service).getLastForegroundNotification().getChannelId());
        waitFor("the location on the server", () -> "35.715298,51.404343".equals(server.lastLocation(PHONE)));
    }

    @Test
    public void onlyAFixLongerThanFifteenCharactersIsSent() throws Exception {
        signIn(PHONE);
        OkHttpClient http = (OkHttpClient) ApiClient.getClient().callFactory();
        // Waits until the home screen's own calls have finished, so the dispatcher counts below
        // measure only the service's call.
        waitFor("the home screen's calls", () -> http.dispatcher().runningCallsCount() + http.dispatcher().queuedCallsCount() == 0);
        // At 15 characters the fix is not sent: no call is queued and the server keeps no
        // location.
        locationOn(35.6892, 51.3891); // "35.6892,51.3891": 15 characters
        Robolectric.buildService(LocationService.class).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, http.dispatcher().runningCallsCount() + http.dispatcher().queuedCallsCount());
        assertEquals(null, server.lastLocation(PHONE));
        // One more digit makes 16 characters, which is long enough to be sent.
        locationOn(35.68925, 51.3891); // 16 characters
        Robolectric.buildService(LocationService.class).create().startCommand(0, 1);
        waitFor("the location on the server", () -> "35.68925,51.3891".equals(server.lastLocation(PHONE)));
    }
}
