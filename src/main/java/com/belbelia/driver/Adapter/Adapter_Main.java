/*
 * Builds a fixed six-item main menu from two parallel lists, one of titles and one of icon
 * resources, that share the same index. The adapter position selects both the row's content and,
 * through a switch, the screen the tap opens. Reordering either list therefore also requires
 * reordering the switch cases, or taps will open the wrong screen. Two entries open the same
 * activity and differ only in a "selectType" extra.
 */
package com.belbelia.driver.Adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belbelia.driver.Activity.BillLadingActivity;
import com.belbelia.driver.Activity.LoadsActivity;
import com.belbelia.driver.Activity.ProfileActivity;
import com.belbelia.driver.Activity.RequestPayBillActivity;
import com.belbelia.driver.Activity.TicketsActivity;
import com.belbelia.driver.Intro.SplashActivity;
import com.belbelia.driver.R;
import com.belbelia.driver.databinding.RowMainBinding;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Adapter_Main extends RecyclerView.Adapter<Adapter_Main.Holder_Main> {

    Context context;
    ArrayList<String> strings;
    ArrayList<Integer> integers;

    public Adapter_Main(Context context) {

        // Index i of this list must line up with index i of the icon list and with case i of the
        // click switch.
        List<String> stringList = Arrays.asList(
                "حساب کاربری",
                "تالار اعلان بار",
                "پرداخت بارنامه",
                "دریافت حواله",
                "دریافت بارنامه",
                "ثبت شکایت و نظر"

        );
        // Arrays.asList returns a fixed-size view, so the items are copied into a resizable
        // ArrayList.
        strings = new ArrayList<>(stringList);

        // Must hold as many entries as the title list, because getItemCount counts this list while
        // binding also indexes the titles.
        List<Integer> integerList = Arrays.asList(
                R.drawable.ic_profile,
                R.drawable.ic_delivery_truck_fa,
                R.drawable.ic_payment_main,
                R.drawable.ic_account_main,
                R.drawable.ic_wallet_main,
                R.drawable.ic_call_us

        );
        integers = new ArrayList<>(integerList);

        this.context = context;
    }

    @NonNull
    @NotNull
    @Override
    public Holder_Main onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.row_main, parent, false);
        return new Holder_Main(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull Holder_Main holder, int position) {

        holder.binding.titleMain.setText(strings.get(position));
        // setImageResource takes a drawable resource id, which is why the list holds Integers.
        holder.binding.iconMain.setImageResource(integers.get(position));

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The position captured at bind time picks the action; with a fixed list it always
                // matches the row.
                switch (position) {
                    case 0:

                        context.startActivity(new Intent(context, ProfileActivity.class));

                        break;
                    case 1:
                        // The load board is gated on the shared profile flag equal to 3; any other
                        // value shows the complete-profile dialog instead of opening
                        // LoadsActivity.
                        if ((SplashActivity.instance.complete_profile == 3)) {
                            context.startActivity(new Intent(context, LoadsActivity.class));
                        } else {
                            AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AlertDialogCustom);
                            builder.setTitle("کاربر گرامی");
                            builder.setMessage(context.getResources().getString(R.string.msg_profile));
                            builder.setPositiveButton("تکمیل پروفایل", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.dismiss();
                                    context.startActivity(new Intent(context, ProfileActivity.class));
                                }
                            });
                            builder.setNegativeButton("بستن", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.dismiss();
                                }
                            });
                            builder.create().show();
                        }

                        break;

                    case 2:

                        // Opens the bill-payment request list with no extras.
                        context.startActivity(new Intent(context, RequestPayBillActivity.class));

                        break;

                    // Cases 3 and 4 open the same BillLadingActivity; the "selectType" extra, 0
                    // here and 1 below, tells it which kind of document to show.
                    case 3:
                        Intent intent3 = new Intent(context, BillLadingActivity.class);
                        intent3.putExtra("selectType", 0);
                        context.startActivity(intent3);
                        break;

                    case 4:
                        Intent intent4 = new Intent(context, BillLadingActivity.class);
                        intent4.putExtra("selectType", 1);
                        context.startActivity(intent4);
                        break;

                    case 5:
                        context.startActivity(new Intent(context, TicketsActivity.class));
                        break;
                }
            }
        });


    }

    @Override
    public int getItemCount() {
        // Six, the size of the icon list; the title list must not be shorter or binding throws.
        return integers.size();
    }

    public class Holder_Main extends RecyclerView.ViewHolder {
        RowMainBinding binding;

        public Holder_Main(@NonNull @NotNull View itemView) {
            super(itemView);

            // Binds the generated view binding to the inflated row_main view.
            binding = RowMainBinding.bind(itemView);
        }
    }
}
