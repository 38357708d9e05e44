/*
 * Shows the messages of a ticket conversation, choosing a row layout for each message from its
 * sender value. getItemViewType maps sender 1 to the item_mine_message layout and every other
 * value to item_other_message. onCreateViewHolder inflates the layout for that type, and both
 * layouts need views with the ids tv_message and iv_Date, since one holder class looks up both.
 * Binding sets the message text and the converted creation date.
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
import com.belbelia.driver.WebService.Model.Model_Ticket;

import java.util.ArrayList;
import java.util.List;

public class Adapter_message extends RecyclerView.Adapter<Adapter_message.Holder_m> {

    List<Model_Ticket> messages = new ArrayList<>();
    Context context;
    Far_Number far_number;
    /**
     * View type constants returned by getItemViewType and matched again in onCreateViewHolder.
     */
    int MY_MESSAGE = 0, OTHER_MESSAGE = 1;


    public Adapter_message(Context context, List<Model_Ticket> messages) {
        this.context = context;
        this.messages = messages;
        far_number = new Far_Number();
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Example: sender 1 yields MY_MESSAGE (0), while sender 0 or 2 yields OTHER_MESSAGE (1).
        if (messages.get(position).getSender()==1) {
            return MY_MESSAGE;
        } else {
            return OTHER_MESSAGE;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull final Holder_m holder, final int position) {
        holder.tv_message.setText(messages.get(position).getMsg());
        // The converted date is shown without fa_num, unlike the wallet and waybill rows.
        holder.iv_Date.setText(far_number.converdate(messages.get(position).getCreated_at(),0));



    }

    @NonNull
    @Override
    public Holder_m onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v;
        if (viewType == MY_MESSAGE) {
            v = LayoutInflater.from(context).inflate(R.layout.item_mine_message, parent, false);
            return new Holder_m(v);
        } else {
            v = LayoutInflater.from(context).inflate(R.layout.item_other_message, parent, false);
            return new Holder_m(v);
        }

    }


    /**
     * Finds the message and date text views by id; the same ids have to exist in both message
     * layouts.
     */
    public class Holder_m extends RecyclerView.ViewHolder {
        TextView tv_message, iv_Date;

        public Holder_m(@NonNull View itemView) {
            super(itemView);


            tv_message = itemView.findViewById(R.id.tv_message);
            iv_Date = itemView.findViewById(R.id.iv_Date);

        }
    }
}
