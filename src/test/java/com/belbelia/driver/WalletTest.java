/*
 * Robolectric test of the wallet screen, opened from drawer position 1 after signing in the seeded
 * driver. It checks the balance and the credit rows, then switches radio_2_w to the payment rows.
 * It then opens the add-credit sheet to check how the amount field formats what is chosen or
 * typed, and that paying answers with a toast.
 */
package com.belbelia.driver;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.belbelia.driver.Activity.WalletActivity;
import com.belbelia.driver.Truck.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The wallet screen: balance, credits and payments, and the add-credit sheet. */
public class WalletTest extends AppTest {

    /** Price, label and date of one wallet row. */
    protected static String shown(View row) {
        // Joining the three fields with " | " lets one assertion check a whole row and show all
        // three on a mismatch.
        return text(row.findViewById(R.id.row_pardakht_price)) + " | " + text(row.findViewById(R.id.row_pardakht_status))
                + " | " + text(row.findViewById(R.id.row_pardakht_date));
    }

    @Test
    public void theWalletShowsTheBalanceAndTheChosenRowsAndTheAddCreditSheetFillsTheAmount() throws Exception {
        MainActivity main = signIn("09120000001");
        ListView menu = main.findViewById(R.id.listview_menu);
        menu.performItemClick(null, 1, 1);
        WalletActivity wallet = next(main, WalletActivity.class);
        RecyclerView rows = wallet.findViewById(R.id.recycler_pay_w);
        // Only the adapter being set is awaited; the counts below are read from the adapter, not
        // from laid-out rows.
        waitFor("the credits", () -> rows.getAdapter() != null);
        // The balance is shown in Persian digits with Persian group separators.
        assertEquals("۶٬۱۰۰٬۰۰۰", text(wallet.findViewById(R.id.walletBalance)));
        assertEquals(2, rows.getAdapter().getItemCount());
        assertEquals("۴٬۰۰۰٬۰۰۰ | افزایش اعتبار | ۱۹ آذر ۱۴۰۵ ساعت ۰۹:۰۵", shown(CommissionPaymentTest.row(rows, 0)));

        wallet.findViewById(R.id.radio_2_w).performClick();
        waitFor("the payments", () -> rows.getAdapter() != null);
        assertEquals(3, rows.getAdapter().getItemCount());
        assertEquals("۱٬۰۰۰٬۰۰۰ | پرداخت هزینه بار | ۲۴ آذر ۱۴۰۵ ساعت ۰۸:۲۰", shown(CommissionPaymentTest.row(rows, 0)));

        wallet.findViewById(R.id.btnEtebar).performClick();
        waitFor("the add-credit sheet", () -> wallet.findViewById(R.id.editext_mablagh) != null);
        EditText amount = wallet.findViewById(R.id.editext_mablagh);
        wallet.findViewById(R.id.radio_50).performClick();
        assertEquals("200,000", amount.getText().toString());
        amount.setText("1234567");
        // Typed digits are regrouped by threes from the right: 1234567 becomes 1,234,567.
        assertEquals("1,234,567", amount.getText().toString());
        amount.setText("۲۵۰۰۰");
        // Persian digits typed in come back as Latin digits with commas: ۲۵۰۰۰ becomes 25,000.
        assertEquals("25,000", amount.getText().toString());
        wallet.findViewById(R.id.btn_pay_w).performClick();
        // Paying only raises this toast here; no further screen is checked.
        assertEquals("درگاه بانکی", ShadowToast.getTextOfLatestToast());
    }
}
