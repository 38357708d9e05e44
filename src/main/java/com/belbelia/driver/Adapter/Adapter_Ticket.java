/*
 * Binds ticket records to RecyclerView rows, showing each ticket's number, formatted creation date
 * and message text. Tapping a row's chat area opens Fragment_Show_Tickets for that ticket's id
 * inside the framLayoutChat container of the host activity. Tapping the close control shows a
 * yes/no dialog, and only the confirming button hands the ticket id to FinishTicket. The adapter
 * reads the caller's list by position, so rows reflect that list as it stands whenever a row is
 * bound.
 */
package com.belbelia.driver.Adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.belbelia.driver.Activity.TicketsActivity;
import com.belbelia.driver.Fragments.Fragment_Show_Tickets;
import com.belbelia.driver.R;
import com.belbelia.driver.Server.FinishTicket;
import com.belbelia.driver.Utils.Far_Number;
import com.belbelia.driver.WebService.Model.Model_Ticket;
import com.belbelia.driver.databinding.RowTicketBinding;

import java.util.List;

public class Adapter_Ticket extends RecyclerView.Adapter<Adapter_Ticket.Holder_Ticket> {
    /**
     * The list passed in by the caller; it is read by position and not modified here.
     */
    List<Model_Ticket> tickets;

    Context context;
    /**
     * One formatter, created in the constructor and reused for every row.
     */
    Far_Number far_number;


    public Adapter_Ticket(Context context, List<Model_Ticket> tickets) {
        this.context = context;
        this.tickets = tickets;
        far_number = new Far_Number();
    }

    @Override
    public int getItemCount() {
        return tickets.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final Holder_Ticket holder, final int position) {
        // A fixed label is placed before the ticket number in the same text view.
        holder.binding.rowTicketNumber.setText("شماره تیکت: " + tickets.get(position).getTicket_number());
        // The mode argument here is 1, while the waybill, wallet and message adapters pass 0 for
        // their dates.
        holder.binding.rowTicketDate.setText(far_number.converdate(tickets.get(position).getCreated_at(), 1));
        holder.binding.txtTicket.setText(tickets.get(position).getMsg());

        // The listener is reattached on every bind, so a recycled row refers to the ticket now
        // bound to it rather than to the one it showed before.
        holder.binding.rowChats.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                Fragment fg = new Fragment_Show_Tickets();
                Bundle bundle = new Bundle();
                // The id travels under the key "ticketId", which the receiving fragment has to
                // read under the same key.
                bundle.putInt("ticketId", tickets.get(position).getId());
                fg.setArguments(bundle);

                // The cast requires the adapter's context to be a TicketsActivity; any other
                // context throws ClassCastException when the row is tapped.
                FragmentTransaction transaction = ((TicketsActivity) context).getSupportFragmentManager().beginTransaction();
                // With the transaction on the back stack, Back removes the chat fragment, and
                // because it is added rather than replaced, the ticket list stays underneath.
                transaction.addToBackStack(null);
                transaction.add(R.id.framLayoutChat, fg).commit();
            }
        });
        holder.binding.rowClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setMessage("بایگانی شود؟");
                builder.setPositiveButton("بله", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // FinishTicket receives only the context and the id; this adapter does not
                        // remove the row or refresh the list itself.
                        new FinishTicket(context, tickets.get(position).getId()).Finish_Ticket();

                    }
                });
                // The negative handler does nothing; tapping either dialog button dismisses the
                // dialog.
                builder.setNegativeButton("خیر", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                    }
                });
                builder.create();
                builder.show();
            }
        });

    }

    @NonNull
    @Override
    public Holder_Ticket onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View view = layoutInflater.inflate(R.layout.row_ticket, parent, false);
        return new Holder_Ticket(view);
    }


    /**
     * Holds the view binding made from the inflated row_ticket layout, so onBindViewHolder reaches
     * the row's views without findViewById.
     */
    public class Holder_Ticket extends RecyclerView.ViewHolder {
        private RowTicketBinding binding;

        public Holder_Ticket(@NonNull View itemView) {
            super(itemView);
            binding = RowTicketBinding.bind(itemView);
        }
    }
}
