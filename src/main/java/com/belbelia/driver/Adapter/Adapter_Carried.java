/*
 * Binds a list of Model_Waybills into row_carried rows, one row per waybill. Load, sender,
 * recipient and company names are shown as given, while dates and fares go through a Far_Number
 * instance created with the adapter. The rows have no click handling.
 */
package com.belbelia.driver.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belbelia.driver.Loading;
import com.belbelia.driver.R;
import com.belbelia.driver.Utils.Far_Number;
import com.belbelia.driver.WebService.Model.Model_Waybills;
import com.belbelia.driver.databinding.RowCarriedBinding;

import java.util.List;

public class Adapter_Carried extends RecyclerView.Adapter<Adapter_Carried.Holder_Carried> {
    Context context;
    /**
     * Kept as the caller passed it; getItemCount and every bind read it directly, so later changes
     * by the caller appear only after a notify call.
     */
    List<Model_Waybills> waybillsList;
    Far_Number far_number;
    Loading loading;

    public Adapter_Carried(Context context, List<Model_Waybills> waybillsList) {
        this.context = context;
        this.waybillsList = waybillsList;
        far_number = new Far_Number();
        loading = new Loading(context);
    }

    @Override
    public Holder_Carried onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.row_carried, parent, false);
        return new Holder_Carried(view);
    }

    @Override
    public void onBindViewHolder(Holder_Carried holder, int position) {
        holder.binding.rowBarnameNameM.setText(waybillsList.get(position).getName_load());
        // created_at goes through converdate with mode 0 and then through fa_num, so the row shows
        // the converted date written in the digits fa_num produces.
        holder.binding.rowBarnameaDate.setText(far_number.fa_num(far_number.converdate(waybillsList.get(position).getCreated_at(),0)));
        holder.binding.rowBarnamefrastande.setText(waybillsList.get(position).getSender_name());
        holder.binding.rowBarnamegirande.setText(waybillsList.get(position).getRecipient_name());
        holder.binding.rowBarnamecompany.setText(waybillsList.get(position).getName_company());
        // Both fare values are formatted by Numbric_price: the suggested per-ton fare here and the
        // flat fare on the next line.
        holder.binding.rowBarnameRent.setText(far_number.Numbric_price(waybillsList.get(position).getSuggested_fare_ton()));
        holder.binding.rowBarnameflatFare.setText(far_number.Numbric_price(waybillsList.get(position).getFlat_fare()));

    }

    @Override
    public int getItemCount() {
        return waybillsList.size();
    }

    public class Holder_Carried extends RecyclerView.ViewHolder {
        RowCarriedBinding binding;

        public Holder_Carried(@NonNull View itemView) {
            super(itemView);
            binding = RowCarriedBinding.bind(itemView);

        }
    }
}
