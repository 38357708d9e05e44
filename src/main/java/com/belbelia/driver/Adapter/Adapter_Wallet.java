/*
 * Shows wallet payment records in a RecyclerView, one row each with the amount, the date and a
 * status text. Far_Number formats the amount with Numbric_price, and the date with converdate
 * followed by fa_num. The status text is picked from the record's status_pay and payment_for
 * values. Holder_W looks up its three text views once per inflated row, and onBindViewHolder only
 * sets their text.
 */
package com.belbelia.driver.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belbelia.driver.R;
import com.belbelia.driver.Utils.Far_Number;
import com.belbelia.driver.WebService.Model.Model_Wallet;

import java.util.ArrayList;
import java.util.List;

public class Adapter_Wallet extends RecyclerView.Adapter<Adapter_Wallet.Holder_W> {
    /**
     * The empty list is replaced by the constructor argument, so the adapter shows the caller's
     * list.
     */
    List<Model_Wallet> payWList = new ArrayList<>();
    Context context;
    Far_Number far_number;

    public Adapter_Wallet(Context context , List<Model_Wallet> payWList) {
        this.context = context;
        this.payWList = payWList;
        far_number = new Far_Number();
    }

    @Override
    public int getItemCount() {
        return payWList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final Holder_W holder, final int position) {

        holder.row_pardakht_price.setText(far_number.Numbric_price(payWList.get(position).getAmount()));
        // converdate runs first with mode 0, and fa_num is applied to its result.
        holder.row_pardakht_date.setText(far_number.fa_num(far_number.converdate(payWList.get(position).getDate_pay(), 0)));
        // If status_pay is 1 and payment_for is above 0, the row shows pay_haz. If status_pay is 1
        // and payment_for is 0 or less, the status text is left empty.
        if (payWList.get(position).getStatus_pay() == 1) {
            if (payWList.get(position).getPayment_for() > 0) {
                holder.row_pardakht_status.setText(context.getResources().getString(R.string.pay_haz));
            } else {
                // The text is cleared explicitly so that a recycled row does not keep the status
                // text of the record it showed before.
                holder.row_pardakht_status.setText("");
            }

        } else {
            // Any status_pay other than 1, such as 0 or 2, shows the efzaeshetbar string whatever
            // payment_for holds.
            holder.row_pardakht_status.setText(context.getResources().getString(R.string.efzaeshetbar));

        }

    }

    @NonNull
    @Override
    public Holder_W onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View view = layoutInflater.inflate(R.layout.row_wallet, parent, false);
        return new Holder_W(view);
    }


    /**
     * Caches the price, status and date text views found by id once per inflated row_wallet view,
     * so each bind only sets text.
     */
    public class Holder_W extends RecyclerView.ViewHolder {
        TextView row_pardakht_price;
        TextView row_pardakht_status;
        TextView row_pardakht_date;

        public Holder_W(@NonNull View itemView) {
            super(itemView);
            row_pardakht_price = itemView.findViewById(R.id.row_pardakht_price);
            row_pardakht_status = itemView.findViewById(R.id.row_pardakht_status);
            row_pardakht_date = itemView.findViewById(R.id.row_pardakht_date);

        }
    }
}
