/*
 * Exercises the load board in LoadsActivity: the list of all loads, the driver's own offers behind
 * a second radio button, the search box, the offer sheet (Fragment_Send_Request) and the details
 * sheet. Withdrawing an offer is covered through the row's cancel button with a confirmation.
 * Every reload installs a new adapter, so click waits for the adapter to change rather than for a
 * fixed time. row lays the list out and finds a row by the load's name. open compares the fragment
 * list before and after a tap to find the new sheet. send and withdraw return the message of the
 * dialog that answers.
 */
package com.belbelia.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.belbelia.driver.Activity.LoadsActivity;
import com.belbelia.driver.Loads.Fragment_Loads_Details;
import com.belbelia.driver.Loads.Fragment_Send_Request;
import com.belbelia.driver.Truck.MainActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class LoadsTest extends AppTest {
    static final String PHONE = "09120000001";

    @Test
    public void theDriverBrowsesFiltersSearchesAndOpensALoadsDetails() throws Exception {
        LoadsActivity loads = openLoads();
        // Six loads in all; the driver's own offers start at one.
        assertEquals(6, rows(loads));
        click(loads, loads.findViewById(R.id.radio_2));
        assertEquals(1, rows(loads));
        row(loads, "کاشی و سرامیک");
        click(loads, loads.findViewById(R.id.radio_1));
        View offer = openOffer(loads, "پوشاک");
        // Checking this box fills the amount with the load's approved fare, so the offer passes
        // the minimum check.
        offer.findViewById(R.id.CheckBoxRent).performClick();
        assertEquals(loads.getString(R.string.msg_send_req), send(offer));
        click(loads, loads.findViewById(R.id.radio_2));
        // The new offer joins the existing one, giving two.
        assertEquals(2, rows(loads));
        assertEquals(loads.getString(R.string.msg_delete_req), withdraw(loads, "پوشاک"));
        // The withdraw confirmation was already accepted in withdraw; this closes the answer
        // dialog and waits for the reload.
        click(loads, ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals(1, rows(loads));
        click(loads, loads.findViewById(R.id.radio_1));
        assertEquals(6, rows(loads));

        EditText search = loads.findViewById(R.id.edittextSearchload);
        // The search matches text beyond the load's name: each of three terms narrows the list to
        // one or three rows, and an empty box restores all six.
        search.setText("سیمان");
        assertEquals(1, rows(loads));
        search.setText("نیسان");
        assertEquals(1, rows(loads));
        search.setText("تهران");
        assertEquals(3, rows(loads));
        search.setText("");
        assertEquals(6, rows(loads));

        // Row views that showed another load take no tap of its action, the dimmed one.
        int fragments = loads.getSupportFragmentManager().getFragments().size();
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        // Searches in this order make the recycled row views show different loads, so a listener
        // left from an earlier load would be caught.
        for (String text : new String[]{"کاشی", "تهران", "", "سیمان", "کاشی", ""}) {
            search.setText(text);
            RecyclerView list = laidOut(loads);
            for (int i = 0; i < list.getChildCount(); i++) {
                View row = list.getChildAt(i);
                // Taps whichever of accept or cancel is drawn below full alpha; that action must
                // do nothing.
                View dimmed = row.findViewById(R.id.rowAccept).getAlpha() < 1 ? row.findViewById(R.id.rowAccept) : row.findViewById(R.id.rowCancel);
                dimmed.performClick();
            }
            // The condition is already true; the call only gives pending main-thread work a chance
            // to run before the counts are compared.
            waitFor("idle", () -> true);
            assertEquals(fragments, loads.getSupportFragmentManager().getFragments().size());
            assertSame(before, ShadowAlertDialog.getLatestAlertDialog());
        }

        View details = open(loads, row(loads, "پوشاک").findViewById(R.id.btnDetails), Fragment_Loads_Details.class);
        assertEquals("2026-12-22 09:00:00", text(details.findViewById(R.id.dateBargiri)));
        assertEquals("2026-12-22 21:00:00", text(details.findViewById(R.id.dateTakhlie)));
        // The weight field shows the tonnage with its unit after it.
        assertEquals("8 تن", text(details.findViewById(R.id.Vaznbar)));
        assertEquals("باربری آریا ترابر", text(details.findViewById(R.id.billCompany)));
        assertEquals("تحویل در ساعات شب ممکن نیست.", text(details.findViewById(R.id.extraLoad)));
        assertEquals("هست", text(details.findViewById(R.id.TrafikMah)));
    }

    @Test
    @Config(qualifiers = "fa") // the drivers' own locale, whose digits the amount field must not take
    public void theDriverOffersAFareAndSeesItOnTheRow() throws Exception {
        LoadsActivity loads = openLoads();
        View sheet = openOffer(loads, "پوشاک");
        EditText amount = sheet.findViewById(R.id.editextAlertPishnehadDriver);
        amount.setText("12000000");
        assertEquals("12,000,000", text(amount));
        sheet.findViewById(R.id.CheckBoxRent).performClick();
        // Checking the box replaces the typed 12,000,000 with the approved fare of 10,000,000.
        assertEquals("10,000,000", text(amount));

        assertEquals(loads.getString(R.string.msg_send_req), send(sheet));
        click(loads, ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        View row = row(loads, "پوشاک");
        assertEquals(View.VISIBLE, row.findViewById(R.id.layoutRentPishnhad).getVisibility());
        // The row shows the sent fare in Persian digits with Persian grouping, unlike the field.
        assertEquals("۱۰٬۰۰۰٬۰۰۰", text(row.findViewById(R.id.rowPriceDriver)));
    }

    @Test
    public void shortLowAndTonnagelessOffersAreRefusedWithoutSending() throws Exception {
        LoadsActivity loads = openLoads();
        View sheet = openOffer(loads, "پوشاک");
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText amount = sheet.findViewById(R.id.editextAlertPishnehadDriver);
        // Too few digits: the field gets the required-field error and nothing is sent.
        amount.setText("95");
        sheet.findViewById(R.id.btnSenfRequest).performClick();
        assertEquals("لطفا این فیلد را پر کنید.", String.valueOf(amount.getError()));
        // 9,999,999 is below the approved 10,000,000, so only a toast answers and the same dialog
        // stays open.
        amount.setText("9999999");
        sheet.findViewById(R.id.btnSenfRequest).performClick();
        assertEquals("کرایه پیشنهادی شما(تومان):نمی تواند کمتر از کرایه مصوب باشد", ShadowToast.getTextOfLatestToast());
        assertSame(dialog, ShadowDialog.getLatestDialog());
        // Above an int's range the offer still compares, and the server turns it down.
        amount.setText("3000000000");
        sheet.findViewById(R.id.btnSenfRequest).performClick();
        waitForError();

        sheet.findViewById(R.id.btnEnseraf).performClick();
        // A per-ton load: checking the box does not fill the tonnage, so sending stops at the
        // tonnage field's error.
        View perTon = openOffer(loads, "لاستیک");
        Dialog perTonDialog = ShadowDialog.getLatestDialog();
        perTon.findViewById(R.id.CheckBoxRent).performClick();
        perTon.findViewById(R.id.btnSenfRequest).performClick();
        assertEquals("لطفا این فیلد را پر کنید.", String.valueOf(((EditText) perTon.findViewById(R.id.editextAlertTonage)).getError()));
        assertSame(perTonDialog, ShadowDialog.getLatestDialog());
    }

    @Test
    public void loadRequestAnswersShowTheirDialogs() throws Exception {
        LoadsActivity loads = openLoads();
        View first = openOffer(loads, "پوشاک");
        first.findViewById(R.id.CheckBoxRent).performClick();
        assertEquals(loads.getString(R.string.msg_send_req), send(first));
        // Sending the same sheet again is answered as a duplicate.
        assertEquals(loads.getString(R.string.msg_req_tekrari), send(first));

        View second = openOffer(loads, "میوه");
        second.findViewById(R.id.CheckBoxRent).performClick();
        assertEquals(loads.getString(R.string.msg_send_req), send(second));
        View third = openOffer(loads, "سیمان");
        third.findViewById(R.id.CheckBoxRent).performClick();
        ((EditText) third.findViewById(R.id.editextAlertTonage)).setText("15");
        // The third offer, with a tonnage of 15 given, is answered with msg_count_req instead of
        // msg_send_req.
        assertEquals(loads.getString(R.string.msg_count_req), send(third));

        server.acceptOffer(PHONE, 109);
        // After load 109's owner accepts, sending the first sheet again is answered with
        // msg_selection.
        assertEquals(loads.getString(R.string.msg_selection), send(first));
    }

    @Test
    public void theDriverWithdrawsAnOffer() throws Exception {
        LoadsActivity loads = openLoads();
        assertEquals(loads.getString(R.string.msg_delete_req), withdraw(loads, "کاشی و سرامیک"));
        click(loads, ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        View row = row(loads, "کاشی و سرامیک");
        // Once withdrawn, the row hides the offer block and shows the no-offer text in the price
        // field.
        assertEquals(View.GONE, row.findViewById(R.id.layoutRentPishnhad).getVisibility());
        assertEquals("بدون پیشنهاد", text(row.findViewById(R.id.rowPriceDriver)));
    }

    @Test
    public void anOfferAlreadyChosenCannotBeWithdrawn() throws Exception {
        LoadsActivity loads = openLoads();
        server.acceptOffer(PHONE, 101);
        // Once load 101's offer is accepted, withdrawing it is answered with msg_selection_req.
        assertEquals(loads.getString(R.string.msg_selection_req), withdraw(loads, "کاشی و سرامیک"));
    }

    @Test
    public void failedCallsOnTheLoadBoardCloseTheirSpinnersWithTheErrorToast() throws Exception {
        LoadsActivity loads = openLoads();
        View sheet = openOffer(loads, "پوشاک");
        sheet.findViewById(R.id.CheckBoxRent).performClick();
        // Every call from here fails: sending, withdrawing and both list reloads must each show
        // the error and hide their spinner.
        serverErrors();
        sheet.findViewById(R.id.btnSenfRequest).performClick();
        waitForError();
        row(loads, "کاشی و سرامیک").findViewById(R.id.rowCancel).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitForError();
        loads.findViewById(R.id.radio_2).performClick();
        waitForError();
        assertEquals(View.GONE, loads.findViewById(R.id.layoutLoading).getVisibility());
        // The server is then unreachable, which fails the all-loads reload in another way.
        serverDown();
        loads.findViewById(R.id.radio_1).performClick();
        waitForError();
        assertEquals(View.GONE, loads.findViewById(R.id.layoutLoading).getVisibility());
    }

    /** Signs in and opens the load board from the home screen's tile, with its first list shown. */
    protected LoadsActivity openLoads() throws Exception {
        MainActivity main = signIn(PHONE);
        main.findViewById(R.id.btnShowloads).performClick();
        LoadsActivity loads = next(main, LoadsActivity.class);
        // Both the list and its adapter must exist, since the first answer sets the adapter.
        waitFor("the loads", () -> list(loads) != null && list(loads).getAdapter() != null);
        return loads;
    }

    protected static RecyclerView list(LoadsActivity loads) {
        return loads.findViewById(R.id.recyclerLoads);
    }

    /** Clicks the view and waits until the list is loaded anew. */
    protected static void click(LoadsActivity loads, View view) {
        // Each reload sets a new adapter, so identity with the old one shows whether the list has
        // been replaced.
        RecyclerView.Adapter<?> before = list(loads).getAdapter();
        view.performClick();
        waitFor("the list", () -> list(loads).getAdapter() != null && list(loads).getAdapter() != before);
    }

    protected static int rows(LoadsActivity loads) {
        return list(loads).getAdapter().getItemCount();
    }

    /** The list with all its rows laid out. */
    protected static RecyclerView laidOut(LoadsActivity loads) {
        RecyclerView list = list(loads);
        // 1080 by 20000 pixels gives room for every row, so getChildCount covers the whole list,
        // not just a screenful.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list;
    }

    /** The laid-out row that shows the named load. */
    protected static View row(LoadsActivity loads, String name) {
        RecyclerView list = laidOut(loads);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // The first row whose load name matches exactly is returned; a missing name fails the
            // test instead of returning null.
            if (text(row.findViewById(R.id.rowNamekala)).equals(name)) return row;
        }
        throw new AssertionError("no row " + name);
    }

    /** Clicks the button and returns the view of the sheet of the given class that it opens. */
    protected static View open(LoadsActivity loads, View button, Class<? extends DialogFragment> cls) {
        // Lets earlier fragment work finish first, so a sheet still being added is not mistaken
        // for the new one.
        waitFor("settled fragments", () -> true);
        List<Fragment> before = new ArrayList<>(loads.getSupportFragmentManager().getFragments());
        button.performClick();
        Fragment[] sheet = new Fragment[1];
        waitFor("the sheet", () -> (sheet[0] = loads.getSupportFragmentManager().getFragments().stream()
                .filter(f -> cls.isInstance(f) && !before.contains(f)).findFirst().orElse(null)) != null);
        return sheet[0].requireView();
    }

    protected static View openOffer(LoadsActivity loads, String name) {
        return open(loads, row(loads, name).findViewById(R.id.rowAccept), Fragment_Send_Request.class);
    }

    /** Presses send on the offer sheet and returns the message of the dialog that answers. */
    protected static String send(View sheet) {
        // The answer is recognised as any alert dialog other than this one, so messages can repeat
        // between calls.
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        sheet.findViewById(R.id.btnSenfRequest).performClick();
        waitFor("the answer", () -> ShadowAlertDialog.getLatestAlertDialog() != before);
        return String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
    }

    /** Presses cancel on the named row, confirms, and returns the message of the answer's dialog. */
    protected static String withdraw(LoadsActivity loads, String name) {
        row(loads, name).findViewById(R.id.rowCancel).performClick();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Waits for a dialog other than the confirmation, which is the server's answer.
        waitFor("the answer", () -> ShadowAlertDialog.getLatestAlertDialog() != confirm);
        return String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
    }
}
