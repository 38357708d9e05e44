/*
 * Robolectric tests of the havale and waybill screens reached from MainActivity's drawer, driven
 * through their rows, bottom sheets and the codes the stub server issues. Each test signs in,
 * opens a BillLadingActivity through openDocuments or the drawer and clicks row buttons. It judges
 * the outcome by the latest dialog message, the latest toast or the files written to G.path_bar.
 * The helpers at the end wait through AppTest.waitFor, because every server call answers
 * asynchronously.
 */
package com.belbelia.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RatingBar;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.belbelia.driver.Activity.BillLadingActivity;
import com.belbelia.driver.Adapter.Adapter_Havale;
import com.belbelia.driver.Fragments.Fragment_Add_Score;
import com.belbelia.driver.Fragments.InsertReceiverCodeFragment;
import com.belbelia.driver.Fragments.InsertSenderCodeFragment;
import com.belbelia.driver.Fragments.SelectTypeWaybillFragment;
import com.belbelia.driver.Loads.Fragment_Barnameh;
import com.belbelia.driver.Loads.Fragment_Bill_Details;
import com.belbelia.driver.Server.Loading_Bar;
import com.belbelia.driver.Server.Register_Points;
import com.belbelia.driver.Server.Tahvil_Bar;
import com.belbelia.driver.Service_Gps.LocationService;
import com.belbelia.driver.Truck.MainActivity;
import com.belbelia.driver.WebService.ApiClient;
import com.belbelia.driver.WebService.Model.Model_Havale;
import com.google.gson.Gson;

import cn.iwgang.countdownview.CountdownView;

import okhttp3.OkHttpClient;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Collections;

public class BillLadingTest extends AppTest {
    /**
     * Dialog text expected when a code that the server treats as expired is sent for loading or
     * delivery.
     */
    static final String EXPIRED = "کد وارد شده منقضی شده است.";
    /**
     * Toast expected when a code field is submitted without five digits.
     */
    static final String REFUSED = "لطفا کد تحویل را وارد کنید";

    @Test
    public void havaleDownloadsShowsRouteAndDetailsAndIsLoadedWithTheSenderCode() throws Exception {
        BillLadingActivity bill = openDocuments(signIn("09120000001"), R.id.selectHavale);
        View row = row(bill, R.id.recHavale, 0);

        row.findViewById(R.id.downloadHavale).performClick();
        // The download shows a progress dialog, which must close once the file is written.
        AlertDialog progress = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(progress.isShowing());
        // The file name joins a fixed prefix with the load name that the stub server sends.
        File pdf = new File(G.path_bar, "حواله_قطعات خودرو.pdf");
        waitFor("the havale file", () -> pdf.isFile() && !progress.isShowing());
        assertEquals("راننده گرامی برای مشاهده حواله به پوشه دانلودها مراجعه نمایید", ShadowToast.getTextOfLatestToast());

        row.findViewById(R.id.rowHavaleMap).performClick();
        Intent route = shadowOf(bill).getNextStartedActivity();
        // The route intent carries both coordinate pairs of the stub server's havale in a maps
        // URL.
        assertEquals("http://maps.google.com/maps?saddr=35.6500,51.3000&daddr=34.0917,49.6892", route.getDataString());

        row.findViewById(R.id.rowHavaleDetails).performClick();
        View details = sheet(bill, Fragment_Bill_Details.class);
        assertEquals("قطعه سازان تهران", text(details.findViewById(R.id.billFrastande)));
        assertEquals("خودروسازی مرکزی", text(details.findViewById(R.id.billGirande)));
        assertEquals("حمل و نقل سپید بار", text(details.findViewById(R.id.billCompany)));

        // Kept to detect the refresh: a new adapter means the list was fetched again after
        // loading.
        RecyclerView.Adapter<?> before = ((RecyclerView) bill.findViewById(R.id.recHavale)).getAdapter();
        AlertDialog loaded = load(bill);
        // The reloaded list knows the havale is loaded.
        waitFor("the reloaded list", () -> ((RecyclerView) bill.findViewById(R.id.recHavale)).getAdapter() != before);
        row(bill, R.id.recHavale, 0).findViewById(R.id.rowHavaleBargiri).performClick();
        // A new dialog shows that the row click itself answered, rather than the dialog left over
        // from load.
        assertNotSame(loaded, ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(bill.getString(R.string.bargiri_shod), message());
    }

    @Test
    public void aPaidLoadIsLoadedDeliveredRatedAndFoundAmongTheCarriedLoads() throws Exception {
        MainActivity main = signIn("09120000001");
        BillLadingActivity havale = openDocuments(main, R.id.selectHavale);
        // Loads havale 104, so the waybill list opened next has this load in it.
        load(havale);
        havale.findViewById(R.id.back).performClick();

        BillLadingActivity waybills = openDocuments(main, R.id.selectBarname);
        assertEquals("دریافت بارنامه", text(waybills.findViewById(R.id.txtTitleBill)));
        View row = row(waybills, R.id.recyclerBarname, 0);
        assertEquals("قطعات خودرو", text(row.findViewById(R.id.rowBarnameNameM)));
        row.findViewById(R.id.rowBarnameleFile).performClick();
        File pdf = new File(G.path_bar, "بارنامه_قطعات خودرو.pdf");
        waitFor("the waybill file", pdf::isFile);

        // Rates the company with 4 stars through the positive button.
        rate(row, AlertDialog.BUTTON_POSITIVE, 4);
        waitFor("the rating answer", () -> "با موفقیت ثبت شد".equals(message()));

        row.findViewById(R.id.rowBarnameleTahvil).performClick();
        // Delivery asks for confirmation first; the positive button opens the receiver-code sheet.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        View code = sheet(waybills, InsertReceiverCodeFragment.class);
        // A running countdown means the receiver code has been requested and issued.
        waitFor("the countdown", () -> ((CountdownView) code.findViewById(R.id.countDown)).getRemainTime() > 0);
        enter(code, server.lastReceiverCode(104));
        waitFor("the delivery answer", () -> waybills.getString(R.string.tahvil_shod).equals(message()));
        waybills.findViewById(R.id.back).performClick();

        // Position 5 of the drawer opens the list of carried loads.
        drawer(main, 5);
        BillLadingActivity carried = next(main, BillLadingActivity.class);
        assertEquals("بارهای حمل شده", text(carried.findViewById(R.id.txtTitleBill)));
        assertEquals("قطعات خودرو", text(row(carried, R.id.recBarehayeHamlshode, 0).findViewById(R.id.rowBarnameNameM)));
    }

    @Test
    public void loadingAndDeliveryCodesMustHaveFiveDigits() throws Exception {
        MainActivity main = signIn("09120000001");
        BillLadingActivity havale = openDocuments(main, R.id.selectHavale);
        row(havale, R.id.recHavale, 0).findViewById(R.id.rowHavaleBargiri).performClick();
        // Four digits are refused locally, so the toast is checked at once without waiting.
        enter(sheet(havale, InsertSenderCodeFragment.class), "1234");
        assertEquals(REFUSED, ShadowToast.getTextOfLatestToast());

        BillLadingActivity waybills = openDocuments(main, R.id.selectBarname);
        row(waybills, R.id.recyclerBarname, 0).findViewById(R.id.rowBarnameleTahvil).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Clears the earlier refusal, so the next assertion sees a new toast.
        ShadowToast.reset();
        enter(sheet(waybills, InsertReceiverCodeFragment.class), "");
        assertEquals(REFUSED, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void loadingAnswersExpiredWrongOtherNoFileAndAlreadyLoaded() throws Exception {
        BillLadingActivity bill = openDocuments(signIn("09120000001"), R.id.selectHavale);
        View row = row(bill, R.id.recHavale, 0);
        // Calls the loading request directly with a made-up code before any sheet opened; the test
        // expects the expired answer.
        new Loading_Bar(bill, 104, 12345).LoadingBar();
        waitFor("the expired answer", () -> EXPIRED.equals(message()));

        row.findViewById(R.id.rowHavaleBargiri).performClick();
        View code = sheet(bill, InsertSenderCodeFragment.class);
        // Waits until opening the sheet has made the server issue a code for load 104.
        waitFor("the sender code", () -> server.lastSenderCode(104) != null);
        enter(code, wrong(server.lastSenderCode(104)));
        waitFor("the wrong answer", () -> bill.getString(R.string.registered_shode).equals(message()));

        // Load 106 draws an answer that is neither expired, wrong nor done, so only the general
        // error toast appears.
        new Loading_Bar(bill, 106, 12345).LoadingBar();
        waitFor("the other answer", () -> bill.getString(R.string.error_msg).equals(ShadowToast.getTextOfLatestToast()));

        // Row 1 is already loaded, so the click shows the loaded message at once instead of
        // opening a sheet.
        row(bill, R.id.recHavale, 1).findViewById(R.id.rowHavaleBargiri).performClick();
        assertEquals(bill.getString(R.string.bargiri_shod), message());

        // A havale with an empty file field; its download button must show the havele_Nshod
        // message and fetch nothing.
        Model_Havale noFile = new Gson().fromJson("{\"file_havale\":\"\",\"loading_time\":\"\",\"suggested_fare_ton\":\"0\"}", Model_Havale.class);
        RecyclerView list = bill.findViewById(R.id.recHavale);
        list.setAdapter(new Adapter_Havale(bill, Collections.singletonList(noFile)));
        row(bill, R.id.recHavale, 0).findViewById(R.id.downloadHavale).performClick();
        assertEquals(bill.getString(R.string.havele_Nshod), message());
    }

    @Test
    public void deliveryAnswersExpiredWrongOtherAndDoneEmptyingTheListStopsTracking() throws Exception {
        BillLadingActivity bill = openDocuments(signIn("09120000001"), R.id.selectBarname);
        View row = row(bill, R.id.recyclerBarname, 0);
        // The delivery request is called directly with a made-up code for load 105, and the test
        // expects the expired answer.
        new Tahvil_Bar(bill, 105, 12345).TahvilBar();
        waitFor("the expired answer", () -> EXPIRED.equals(message()));

        row.findViewById(R.id.rowBarnameleTahvil).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        View code = sheet(bill, InsertReceiverCodeFragment.class);
        waitFor("the receiver code", () -> server.lastReceiverCode(105) != null);
        enter(code, wrong(server.lastReceiverCode(105)));
        waitFor("the wrong answer", () -> bill.getString(R.string.registered_shode).equals(message()));

        // For delivery, load 104 draws the answer that the screen reports with the general error
        // toast.
        new Tahvil_Bar(bill, 104, 12345).TahvilBar();
        waitFor("the other answer", () -> bill.getString(R.string.error_msg).equals(ShadowToast.getTextOfLatestToast()));

        // The real code delivers the only waybill, which empties the list.
        enter(code, server.lastReceiverCode(105));
        waitFor("the empty list", () -> bill.findViewById(R.id.LayoutNotfound).getVisibility() == View.VISIBLE);
        assertEquals(bill.getString(R.string.tahvil_shod), message());
        // Once the list is empty, LocationService is stopped.
        Intent stopped = shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService();
        assertEquals(LocationService.class.getName(), stopped.getComponent().getClassName());
    }

    @Test
    public void ratingIsRefusedBelowOneStarAndRegisteredOnlyOnce() throws Exception {
        BillLadingActivity bill = openDocuments(signIn("09120000001"), R.id.selectBarname);
        View row = row(bill, R.id.recyclerBarname, 0);
        // Zero stars are refused on the device with a toast, so no call is made.
        rate(row, AlertDialog.BUTTON_NEGATIVE, 0);
        assertEquals("لطفا امتیاز خود را ثبت کنید.", ShadowToast.getTextOfLatestToast());

        rate(row, AlertDialog.BUTTON_NEGATIVE, 3);
        waitFor("the rating answer", () -> "با موفقیت ثبت شد".equals(message()));
        // A second rating for the same load gets a different answer from the first.
        rate(row, AlertDialog.BUTTON_NEGATIVE, 5);
        waitFor("the second rating answer", () -> "امتیاز شما ثبت شده است".equals(message()));

        // These arguments draw an answer that the screen reports with the general error toast.
        new Register_Points(bill, 1, 101, 3).RegisterPoints();
        waitFor("the other answer", () -> bill.getString(R.string.error_msg).equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void failedCallsOnTheDocumentsCloseTheirSpinnersWithTheErrorToast() throws Exception {
        MainActivity main = signIn("09120000001");
        // Rows are taken while the server still works; their buttons are clicked only after it has
        // failed.
        View havale = row(openDocuments(main, R.id.selectHavale), R.id.recHavale, 0);
        BillLadingActivity waybills = openDocuments(main, R.id.selectBarname);
        View waybill = row(waybills, R.id.recyclerBarname, 0);
        // With HTTP 500 answers, every direct call and every list fetch must end in the error
        // toast.
        serverErrors();
        new Loading_Bar(waybills, 104, 12345).LoadingBar();
        waitForError();
        new Tahvil_Bar(waybills, 105, 12345).TahvilBar();
        waitForError();
        new Register_Points(waybills, 1, 101, 3).RegisterPoints();
        waitForError();
        failed(openDocuments(main, R.id.selectHavale));
        drawer(main, 5);
        failed(next(main, BillLadingActivity.class));
        // From here on, connections are refused instead of being answered with 500.
        serverDown();
        failed(openDocuments(main, R.id.selectBarname));
        havale.findViewById(R.id.downloadHavale).performClick();
        waitForError();
        waybill.findViewById(R.id.rowBarnameleFile).performClick();
        waitForError();
    }

    @Test
    public void anEmptyWaybillListThatComesAfterTheScreenClosedIsDropped() throws Exception {
        // The test name says this account's waybill list comes back empty.
        signIn("09121111111");
        // Started directly with selectType 1, which shows Fragment_Barnameh, instead of through
        // the drawer.
        BillLadingActivity waybills = Robolectric.buildActivity(BillLadingActivity.class,
                new Intent().putExtra("selectType", 1)).setup().get();
        Fragment_Barnameh list = Fragment_Barnameh.instance_barname;
        // Starts a request whose answer arrives only after the fragment has been removed.
        list.getWaybills();
        // commitNow removes the fragment and its view at once, before the answer comes back.
        waybills.getSupportFragmentManager().beginTransaction().remove(list).commitNow();
        OkHttpClient http = (OkHttpClient) ApiClient.getClient().callFactory();
        // An idle dispatcher means the response has been received and its callback posted to the
        // main looper.
        waitFor("the answer", () -> http.dispatcher().runningCallsCount() == 0);
        // Runs that callback; the test passes if handling it on the removed fragment throws
        // nothing.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Loads the first havale with the sender code that the server made; returns the answer's dialog. */
    protected AlertDialog load(BillLadingActivity bill) {
        row(bill, R.id.recHavale, 0).findViewById(R.id.rowHavaleBargiri).performClick();
        View code = sheet(bill, InsertSenderCodeFragment.class);
        // The countdown starts once the sender code has been issued, so lastSenderCode(104) has a
        // value.
        waitFor("the countdown", () -> ((CountdownView) code.findViewById(R.id.countDown)).getRemainTime() > 0);
        enter(code, server.lastSenderCode(104));
        waitFor("the loading answer", () -> bill.getString(R.string.bargiri_shod).equals(message()));
        // The sheet has to be gone, because callers click the row again and look for a new sheet.
        waitFor("the sheet to close", () -> bill.getSupportFragmentManager().getFragments().stream()
                .noneMatch(f -> f instanceof InsertSenderCodeFragment));
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    /** Rates the row's load: the company (positive button) or the load owner (negative). */
    protected static void rate(View row, int whom, int stars) {
        row.findViewById(R.id.rowScore).performClick();
        // whom is an AlertDialog button constant that chooses which party gets the rating.
        ShadowAlertDialog.getLatestAlertDialog().getButton(whom).performClick();
        FragmentActivity activity = (FragmentActivity) row.getContext();
        View sheet = sheet(activity, Fragment_Add_Score.class);
        ((RatingBar) sheet.findViewById(R.id.rating)).setRating(stars);
        sheet.findViewById(R.id.btnAddscore).performClick();
    }

    protected static void enter(View sheet, String code) {
        ((EditText) sheet.findViewById(R.id.edittexCodeSender)).setText(code);
        sheet.findViewById(R.id.btnSenderCode).performClick();
    }

    protected static String wrong(String code) {
        // Returns a five-digit code other than the real one: 12345, or 54321 when the real code is
        // 12345.
        return code.equals("12345") ? "54321" : "12345";
    }

    protected static String message() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Null until an alert dialog has been shown; otherwise the latest dialog's message as
        // text.
        return dialog == null ? null : String.valueOf(shadowOf(dialog).getMessage());
    }

    /** Opens the drawer entry "دریافت بارنامه" and picks one of its cards. */
    protected static BillLadingActivity openDocuments(MainActivity main, int card) {
        // Position 2 of the drawer opens the sheet that holds the document cards.
        drawer(main, 2);
        sheet(main, SelectTypeWaybillFragment.class).findViewById(card).performClick();
        return next(main, BillLadingActivity.class);
    }

    protected static void drawer(MainActivity main, int position) {
        ListView menu = main.findViewById(R.id.listview_menu);
        // No row view is needed, and the position doubles as the item id.
        menu.performItemClick(null, position, position);
    }

    /** Waits for the error toast of the screen's list, whose loading layout is gone. */
    protected static void failed(BillLadingActivity bill) {
        waitForError();
        // The list's spinner must be hidden once the failure has been reported.
        assertEquals(View.GONE, bill.findViewById(R.id.layoutLoading).getVisibility());
    }

    /** The view of the shown fragment of this type. */
    protected static View sheet(FragmentActivity activity, Class<? extends Fragment> cls) {
        Fragment[] found = new Fragment[1];
        waitFor(cls.getSimpleName(), () -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                // Only fragments with a created view count, and the last match in the manager's
                // list wins.
                if (cls.isInstance(f) && f.getView() != null) found[0] = f;
            }
            return found[0] != null;
        });
        return found[0].getView();
    }

    /** The row at position once the list shows it. */
    protected static View row(FragmentActivity activity, int list, int position) {
        RecyclerView rec = activity.findViewById(list);
        waitFor("the list", () -> rec.getAdapter() != null && rec.getAdapter().getItemCount() > position);
        // Lays out the list at a fixed 1080 x 20000 so rows down to the position are bound; a row
        // that has not been laid out has no view holder, and the lookup below would return null.
        rec.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rec.layout(0, 0, 1080, 20000);
        return rec.findViewHolderForAdapterPosition(position).itemView;
    }
}
