/*
 * Robolectric tests that drive the driver app's ticket screens only through their views. Each test
 * signs in the seeded driver, reaches TicketsActivity from the drawer or the home tile, and waits
 * for its loading layout to go before touching the list. The helpers chain in a fixed order:
 * openTickets first, then sheet or openChat. Each one blocks on waitFor until the main looper has
 * shown what the next step taps, so no test acts on a view that is not laid out yet. The
 * expectations rest on the served data holding one ticket, number 1001, whose message is FIRST.
 */
package com.belbelia.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.belbelia.driver.Activity.TicketsActivity;
import com.belbelia.driver.Fragments.Fragment_Add_Ticekt;
import com.belbelia.driver.Truck.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class TicketsTest extends AppTest {
    /**
     * Text of ticket 1001, expected both on its list row and as the first bubble of its chat.
     */
    static final String FIRST = "کیف پول من شارژ شده ولی موجودی دیر نمایش داده شد.";

    /** Signs in the seeded driver and opens the tickets screen from the drawer, its list loaded. */
    protected TicketsActivity openTickets() throws Exception {
        MainActivity main = signIn("09120000001");
        ListView menu = main.findViewById(R.id.listview_menu);
        // Position 4 of the drawer opens the tickets screen; the row view is passed as null, so
        // only the position and id of 4 reach the click listener.
        menu.performItemClick(null, 4, 4);
        return loaded(next(main, TicketsActivity.class));
    }

    protected static TicketsActivity loaded(TicketsActivity tickets) {
        // The screen hides layoutLoading once its list request has answered; without this wait the
        // rows could be checked while the list is still empty.
        waitFor("the tickets", () -> tickets.findViewById(R.id.layoutLoading).getVisibility() == View.GONE);
        return tickets;
    }

    /** The list, once the main looper has laid out the given number of rows. */
    protected static RecyclerView rows(View list, int count) {
        RecyclerView recycler = (RecyclerView) list;
        // The item count alone is not enough, because the adapter can report the rows before
        // layout has attached their views, and getChildAt would then give null. With count 0, as
        // after archiving, it waits until the list is empty.
        waitFor(count + " rows", () -> recycler.getAdapter() != null && recycler.getAdapter().getItemCount() == count
                && recycler.getChildCount() == count);
        return recycler;
    }

    /** Opens the new-ticket sheet with the given text typed in. */
    protected static Fragment_Add_Ticekt sheet(TicketsActivity tickets, String msg) {
        tickets.findViewById(R.id.btnFragmentTicket).performClick();
        // The click only commits the fragment transaction, so the sheet and its view appear on a
        // later looper turn; the wait needs both.
        waitFor("the sheet", () -> tickets.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof Fragment_Add_Ticekt && f.getView() != null));
        for (Fragment f : tickets.getSupportFragmentManager().getFragments()) {
            if (f instanceof Fragment_Add_Ticekt) {
                ((EditText) f.getView().findViewById(R.id.msgDriver)).setText(msg);
                return (Fragment_Add_Ticekt) f;
            }
        }
        // Reached only if the sheet went away between the wait and this loop.
        throw new AssertionError();
    }

    /** Taps the first ticket's chat and waits for its two messages. */
    protected static RecyclerView openChat(TicketsActivity tickets) {
        // Demands exactly one ticket row and taps the chat control inside it, not the row itself.
        rows(tickets.findViewById(R.id.recyclerTicket), 1).getChildAt(0).findViewById(R.id.rowChats).performClick();
        waitFor("the chat", () -> tickets.findViewById(R.id.recycler_message) != null);
        // The chat of ticket 1001 holds two messages: the driver's first one and one reply from
        // support.
        return rows(tickets.findViewById(R.id.recycler_message), 2);
    }

    @Test
    public void theHomeTileListsTheDriversTickets() throws Exception {
        MainActivity main = signIn("09120000001");
        RecyclerView tiles = rows(main.findViewById(R.id.recyclerMain), 6);
        // The sixth tile, index 5, must carry this title before it is tapped, so a reordered home
        // grid fails here rather than opening another screen.
        assertEquals("ثبت شکایت و نظر", text(tiles.getChildAt(5).findViewById(R.id.titleMain)));
        tiles.getChildAt(5).performClick();
        // The same load and one-row wait as openTickets, reached from the tile instead of the
        // drawer.
        View row = rows(loaded(next(main, TicketsActivity.class)).findViewById(R.id.recyclerTicket), 1).getChildAt(0);
        assertEquals("شماره تیکت: 1001", text(row.findViewById(R.id.rowTicketNumber)));
        assertEquals(FIRST, text(row.findViewById(R.id.txtTicket)));
    }

    @Test
    public void aNewTicketIsSentAndTheListReloadsWithIt() throws Exception {
        TicketsActivity tickets = openTickets();
        Fragment_Add_Ticekt sheet = sheet(tickets, "بار دیر تحویل شد");
        sheet.getView().findViewById(R.id.btnsendMsg).performClick();
        // After the send, the list reloads with two rows, and the new ticket 1002 comes first,
        // ahead of 1001.
        View row = rows(tickets.findViewById(R.id.recyclerTicket), 2).getChildAt(0);
        assertEquals("شماره تیکت: 1002", text(row.findViewById(R.id.rowTicketNumber)));
        assertEquals("بار دیر تحویل شد", text(row.findViewById(R.id.txtTicket)));
        // The sheet closes itself once the ticket is accepted.
        assertFalse(sheet.isAdded());
    }

    @Test
    public void tappingATicketOpensItsChatWithTheDriversAndSupportsBubblesApart() throws Exception {
        RecyclerView chat = openChat(openTickets());
        assertEquals(FIRST, text(chat.getChildAt(0).findViewById(R.id.tv_message)));
        // Masking keeps only the horizontal bits, so a bubble whose gravity is RIGHT combined with
        // a vertical gravity still compares equal to RIGHT. The driver's bubble sits right and
        // support's sits left.
        assertEquals(Gravity.RIGHT, ((LinearLayout) chat.getChildAt(0)).getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
        assertEquals(Gravity.LEFT, ((LinearLayout) chat.getChildAt(1)).getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
    }

    @Test
    public void aReplyIsSentAndShowsInTheThread() throws Exception {
        TicketsActivity tickets = openTickets();
        RecyclerView chat = openChat(tickets);
        EditText reply = tickets.findViewById(R.id.editextMesssage);
        reply.setText("ممنون");
        tickets.findViewById(R.id.btn_send_message).performClick();
        // The reply is appended as the third row and the input is emptied.
        assertEquals("ممنون", text(rows(chat, 3).getChildAt(2).findViewById(R.id.tv_message)));
        assertEquals("", text(reply));
    }

    @Test
    public void aNewTicketOfTwoCharactersAndAReplyOfOneAreRefused() throws Exception {
        TicketsActivity tickets = openTickets();
        Fragment_Add_Ticekt sheet = sheet(tickets, "ab");
        sheet.getView().findViewById(R.id.btnsendMsg).performClick();
        // no spinner over the sheet: nothing was sent
        assertSame(sheet.getDialog(), ShadowDialog.getLatestDialog());
        assertTrue(sheet.getDialog().isShowing());
        sheet.dismiss();

        openChat(tickets);
        ((EditText) tickets.findViewById(R.id.editextMesssage)).setText("x");
        tickets.findViewById(R.id.btn_send_message).performClick();
        // After the sheet is dismissed, the latest dialog is that closed sheet unless a send
        // spinner opened. A one-character reply is refused, so nothing shows.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void failedCallsOnTheTicketsCloseTheirSpinnersWithTheErrorToast() throws Exception {
        TicketsActivity tickets = openTickets();
        // The list is taken once here; the failing calls below leave its single row in place,
        // which the later archive and chat taps rely on.
        RecyclerView list = rows(tickets.findViewById(R.id.recyclerTicket), 1);
        openChat(tickets);
        EditText reply = tickets.findViewById(R.id.editextMesssage);
        // Blank once trimmed: the server answers other than done.
        reply.setText("  ");
        tickets.findViewById(R.id.btn_send_message).performClick();
        // Each failure is awaited before the next action, so every call's error is checked on its
        // own rather than the last one covering the rest.
        waitForError();
        serverErrors();
        reply.setText("ممنون");
        tickets.findViewById(R.id.btn_send_message).performClick();
        waitForError();
        // After serverErrors(), the reply above, this new ticket and the archive below are each
        // expected to end in the error.
        sheet(tickets, "بار دیر تحویل شد").getView().findViewById(R.id.btnsendMsg).performClick();
        waitForError();
        list.getChildAt(0).findViewById(R.id.rowClose).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitForError();
        serverDown();
        // With the server down, even reopening the chat is expected to fail.
        list.getChildAt(0).findViewById(R.id.rowChats).performClick();
        waitForError();
        reply.setText("ممنون");
        tickets.findViewById(R.id.btn_send_message).performClick();
        waitForError();
        sheet(tickets, "بار دیر تحویل شد").getView().findViewById(R.id.btnsendMsg).performClick();
        waitForError();
    }

    @Test
    public void archivingAfterConfirmationClosesTheTicketAndReloads() throws Exception {
        TicketsActivity tickets = openTickets();
        RecyclerView list = rows(tickets.findViewById(R.id.recyclerTicket), 1);
        list.getChildAt(0).findViewById(R.id.rowClose).performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        // A confirmation dialog comes first; nothing is archived until its positive button is
        // tapped.
        assertEquals("بایگانی شود؟", text(confirm.findViewById(android.R.id.message)));
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The archived ticket leaves the reloaded list empty.
        rows(list, 0);
        assertEquals("انجام شد", ShadowToast.getTextOfLatestToast());
    }
}
