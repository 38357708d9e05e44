/*
 * Binds a list of loads into rows and lets the driver send or withdraw a fare request for each
 * load. On every bind, stat scans selectionList for a request on that load's id. A non-empty
 * requested fare switches the row into "has request" mode, where only cancel is active and it
 * leads through a confirmation dialog to Delete_Request. Otherwise only accept is active, and it
 * opens Fragment_Send_Request with the load and filter_load. The details button works in both
 * modes. filterList swaps the backing list and rebinds every row.
 */
package com.belbelia.driver.Adapter;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.belbelia.driver.Activity.LoadsActivity;
import com.belbelia.driver.Loads.Fragment_Loads_Details;
import com.belbelia.driver.Loads.Fragment_Send_Request;
import com.belbelia.driver.R;
import com.belbelia.driver.Server.Delete_Request;
import com.belbelia.driver.Utils.Far_Number;
import com.belbelia.driver.WebService.Model.Model_Loads;
import com.belbelia.driver.WebService.Model.Model_selection;
import com.belbelia.driver.databinding.RowLoadBinding;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

public class Adapter_Load extends RecyclerView.Adapter<Adapter_Load.Holder_Load> {


    /**
     * Replaced by the constructor argument and again by filterList, so the empty list only matters
     * if neither runs.
     */
    List<Model_Loads> loadsList=new ArrayList<>();
    Context context;
    Far_Number far_number;
    /**
     * The driver's existing requests, read on every bind by stat; the adapter never changes it.
     */
    List<Model_selection> selectionList;
    /**
     * Passed through unchanged to Delete_Request and to the send-request dialog's arguments.
     */
    int filter_load;

    public Adapter_Load(Context context, List<Model_Loads> loadsList, List<Model_selection> selectionList, int filter_load) {
        this.context = context;
        this.loadsList = loadsList;
        this.selectionList = selectionList;
        this.filter_load = filter_load;
        far_number =new Far_Number();
    }

    @NonNull
    @NotNull
    @Override
    public Holder_Load onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView attaches the row itself; attaching it here
        // too would throw.
        View view = LayoutInflater.from(context).inflate(R.layout.row_load, parent, false);
        return new Holder_Load(view);

    }


    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull @NotNull Holder_Load holder, final int position) {

        holder.loadBinding.rowNamekala.setText(loadsList.get(position).getName_load());
        holder.loadBinding.rowCatgory.setText(loadsList.get(position).getCategory());
        holder.loadBinding.rowBastebandi.setText(loadsList.get(position).getPacking());
        holder.loadBinding.rowMabda.setText(loadsList.get(position).getLoading_place());
        holder.loadBinding.rowMaghsad.setText(loadsList.get(position).getUnloading_place());


        loadsList.get(position).getLoading_time().split("\\s+");

        loadsList.get(position).getUnloading_time().split("\\s+");

        holder.loadBinding.rowVaznBar.setText(far_number.fa_num(loadsList.get(position).getLoad_weight()));
        holder.loadBinding.rowBargir.setText(loadsList.get(position).getName_group());
        holder.loadBinding.rowGValue.setText(far_number.Numbric_price(loadsList.get(position).getRelative_val()));


        // A perton_load of 0 shows the total fare as a flat amount. Any other value prefixes the
        // same number with a per-ton label.
        if (loadsList.get(position).getPerton_load() == 0) {
            holder.loadBinding.rowPrice.setText(far_number.Numbric_price(loadsList.get(position).getTotal_fare()));
        } else {
            holder.loadBinding.rowPrice.setText("هر تن " + far_number.Numbric_price(loadsList.get(position).getTotal_fare()));
        }

        holder.loadBinding.rowPricefare.setText(far_number.Numbric_price(loadsList.get(position).getFlat_fare()));

        // Empty string means no request for this load; otherwise it holds the fare the driver
        // requested.
        String rentDriver = stat(loadsList.get(position).getId_load());

        // Rows are recycled, so each branch resets the alpha and the click listener of both
        // buttons. If it didn't, a reused row could keep the other mode's active button. For
        // example, a requested fare of "500000" dims accept, removes its listener and shows the
        // offered fare.
        if (rentDriver.length() > 0) {
            //have request
            holder.loadBinding.rowAccept.setAlpha(0.5f);
            holder.loadBinding.rowCancel.setAlpha(1.0f);
            holder.loadBinding.rowAccept.setOnClickListener(null);
            holder.loadBinding.layoutRentPishnhad.setVisibility(View.VISIBLE);
            if (loadsList.get(position).getPerton_load() == 0) {
                holder.loadBinding.rowPriceDriver.setText(far_number.Numbric_price(rentDriver));
            } else {
                holder.loadBinding.rowPriceDriver.setText("هر تن " + far_number.Numbric_price(rentDriver));
            }

            // The listener reads loadsList at click time using the bound position; filterList
            // calls notifyDataSetChanged, which rebinds rows so positions match the new list.
            holder.loadBinding.rowCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    builder.setMessage("می خواهید درخواست خود را حذف کنید.");

                    // The negative button needs no code because AlertDialog dismisses itself when
                    // any of its buttons is clicked.
                    builder.setNegativeButton("خیر", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {

                        }
                    });
                    builder.setPositiveButton("بله", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            // Deletes the request for this load id; filter_load travels with it.
                            new Delete_Request(context, loadsList.get(position).getId_load(), filter_load).DeleteRequest();
                        }
                    });
                    builder.create();
                    builder.show();

                }
            });

        } else {
            holder.loadBinding.layoutRentPishnhad.setVisibility(View.GONE);
            holder.loadBinding.rowCancel.setAlpha(0.5f);
            holder.loadBinding.rowAccept.setAlpha(1.0f);
            holder.loadBinding.rowCancel.setOnClickListener(null);
            // Replaces any fare text left in the recycled row by the "has request" branch.
            holder.loadBinding.rowPriceDriver.setText("بدون پیشنهاد");

            holder.loadBinding.rowAccept.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Fragment_Send_Request send_request = new Fragment_Send_Request();
                    Bundle bundle = new Bundle();
                    // putSerializable requires Model_Loads to be Serializable, and the dialog
                    // receives it under "infoLoad".
                    bundle.putSerializable("infoLoad", loadsList.get(position));
                    bundle.putInt("filter_load" , filter_load);
                    send_request.setArguments(bundle);
                    send_request.setCancelable(false);
                    // Casting the context requires this adapter to be built with a LoadsActivity;
                    // any other context throws ClassCastException on click.
                    send_request.show(((LoadsActivity) context).getSupportFragmentManager(), send_request.getTag());

                }
            });

        }

        holder.loadBinding.btnDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Fragment_Loads_Details details = new Fragment_Loads_Details();
                Bundle bundle = new Bundle();
                bundle.putSerializable("loadInfo",loadsList.get(position));
                details.setArguments(bundle);
                // Here the cast is only to AppCompatActivity, so the details dialog works from any
                // AppCompatActivity host.
                details.show(((AppCompatActivity)context).getSupportFragmentManager(), details.getTag());
            }
        });

    }


    /**
     * Linear scan over every selection, in which a later match overwrites an earlier one. If the
     * list holds ids 7 and 9 and the load id is 9, the result is the fare at id 9. With no match
     * or an empty list, the result is "".
     */
    public String stat(int id_load) {
        String stat="";
        for (int i = 0; i < selectionList.size(); i++) {
            if (selectionList.get(i).getId_loads()== id_load) {
             stat =selectionList.get(i).getRequested_fare();
            }
        }
        return stat;
    }

    @Override
    public int getItemCount() {
        // Follows whichever list filterList last installed.
        return loadsList.size();
    }


    public class Holder_Load extends RecyclerView.ViewHolder {

        RowLoadBinding loadBinding;
        public Holder_Load(@NonNull @NotNull View itemView) {
            super(itemView);

            // Binds the generated view binding to the already-inflated row_load view.
            loadBinding = RowLoadBinding.bind(itemView);
        }
    }

    /**
     * Stores the given list by reference, so later changes made to it by the caller show up here.
     * notifyDataSetChanged redraws every row without animation.
     */
    public void filterList(List<Model_Loads> filteredList) {
        loadsList = filteredList;
        notifyDataSetChanged();
    }
}
