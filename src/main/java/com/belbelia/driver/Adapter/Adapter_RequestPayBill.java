/*
 * Lists confirmed loads that still await bill payment. Each row shows the loading date, route,
 * load name, the confirmed fare and the driver's payable amount, computed as fare times
 * commission. The invoice button first checks that GPS is enabled. Without GPS it shows an alert;
 * with GPS it opens Fragment_Invoce with the row's Model_Req_Pay.
 */
package com.belbelia.driver.Adapter;

import android.content.Context;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belbelia.driver.Activity.RequestPayBillActivity;
import com.belbelia.driver.Fragments.Fragment_Invoce;
import com.belbelia.driver.R;
import com.belbelia.driver.Utils.Far_Number;
import com.belbelia.driver.Utils.buildAlertMessageNoGps;
import com.belbelia.driver.WebService.Model.Model_Req_Pay;
import com.belbelia.driver.databinding.RowReqPayBinding;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class Adapter_RequestPayBill extends RecyclerView.Adapter<Adapter_RequestPayBill.Holder_Req_Pay> {

    Context context;
    List<Model_Req_Pay> reqPayList;
    Far_Number far_number;

    public Adapter_RequestPayBill(Context context, List<Model_Req_Pay> reqPayList) {
        this.context = context;
        // Keeps the caller's list by reference; nothing here notifies on later changes.
        this.reqPayList = reqPayList;
        far_number = new Far_Number();
    }

    @NonNull
    @NotNull
    @Override
    public Holder_Req_Pay onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.row_req_pay, parent, false);
        return new Holder_Req_Pay(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull Holder_Req_Pay holder, final int position) {

        holder.binding.rowpayacategory.setText(reqPayList.get(position).getCategory());

        // Splits the loading time on runs of whitespace and keeps the first token. For "A B" that
        // gives "A". A leading space would make parts[0] empty, because Java keeps a leading empty
        // string when the match has width.
        String[] parts = reqPayList.get(position).getLoading_time().split("\\s+");

        // fa_num formats the first token for display.
        holder.binding.rowPayDateBar.setText(far_number.fa_num(parts[0]));
        holder.binding.rowPayMabda.setText(reqPayList.get(position).getLoading_place());
        holder.binding.rowPayMaghsad.setText(reqPayList.get(position).getUnloading_place());
        holder.binding.rowPayNameM.setText(reqPayList.get(position).getName_load());

        // parseInt throws NumberFormatException on text that is not a plain integer, such as text
        // with separators or decimals. The same applies to parseDouble on the commission.
        double fareRequest = Integer.parseInt(reqPayList.get(position).getRequested_fare_confirmed());
        double commision = Double.parseDouble(reqPayList.get(position).getCommission());
        // The commission is a multiplier on the fare. For example, 1000000 × 0.1 = 100000. The int
        // cast truncates toward zero.
        double pay = fareRequest * commision;
        int paytotal = (int) pay;

        // Converts the truncated int to a string, because Numbric_price takes text.
        holder.binding.rowPayDriver.setText(far_number.Numbric_price("" + paytotal));

        // The rent column shows the confirmed fare text as received; only the payable amount above
        // is computed.
        holder.binding.rowPayRent.setText(far_number.Numbric_price(reqPayList.get(position).getRequested_fare_confirmed()));

        holder.binding.btnInvoce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The GPS provider is checked on every click, not once at bind, so enabling GPS
                // later takes effect on the next tap.
                final LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
                if (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                    // With GPS off, the invoice dialog is not opened at all.
                    new buildAlertMessageNoGps(context).buildAlertMessageGps();
                } else {
                    Fragment_Invoce fragment_invoce = new Fragment_Invoce();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("infoInvoce", reqPayList.get(position));
                    fragment_invoce.setArguments(bundle);
                    // The context must be a RequestPayBillActivity, or the cast throws
                    // ClassCastException on click.
                    fragment_invoce.show(((RequestPayBillActivity) context).getSupportFragmentManager(), fragment_invoce.getTag());
                }


            }
        });

    }

    @Override
    public int getItemCount() {
        // Row count follows the list passed to the constructor.
        return reqPayList.size();
    }

    public class Holder_Req_Pay extends RecyclerView.ViewHolder {

        RowReqPayBinding binding;

        public Holder_Req_Pay(@NonNull @NotNull View itemView) {
            super(itemView);

            // Binds the generated view binding to the inflated row_req_pay view.
            binding = RowReqPayBinding.bind(itemView);
        }
    }

}
