/*
 * Shows a short list of loads, each with its name and its fare in tomans. Tapping a row opens the
 * full loads screen, but only when the shared profile state says the profile is complete.
 * Otherwise it shows a dialog that offers the profile screen instead. It reads the same static
 * SplashActivity.instance flag that the main menu uses for its own load-board entry.
 */
package com.belbelia.driver.Adapter;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belbelia.driver.Activity.LoadsActivity;
import com.belbelia.driver.Activity.ProfileActivity;
import com.belbelia.driver.Intro.SplashActivity;
import com.belbelia.driver.R;
import com.belbelia.driver.Utils.Far_Number;
import com.belbelia.driver.WebService.Model.Model_Loads;
import com.belbelia.driver.databinding.RowLoadMainBinding;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class Adapter_LoadsMain extends RecyclerView.Adapter<Adapter_LoadsMain.Holder_LoadsMain> {

    Context context;
    List<Model_Loads> loadsMain;
    Far_Number far_number;

    /**
     * Keeps the caller's list by reference; nothing here replaces it or notifies on changes.
     */
    public Adapter_LoadsMain(Context context, List<Model_Loads> loadsMain) {
        this.context = context;
        this.loadsMain = loadsMain;
        far_number= new Far_Number();
    }

    @NonNull
    @NotNull
    @Override
    public Holder_LoadsMain onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.row_load_main,parent,false);
        return new Holder_LoadsMain(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull @NotNull Holder_LoadsMain holder, int position) {

        holder.binding.neaNamekala.setText(loadsMain.get(position).getName_load());

        // Same rule as the full load list: a perton_load of 0 is a flat total, and any other value
        // adds a per-ton prefix. Both add the currency suffix.
        if (loadsMain.get(position).getPerton_load() == 0) {
            holder.binding.nearAmount.setText(far_number.Numbric_price(loadsMain.get(position).getTotal_fare()) + " تومان " );
        } else {
            holder.binding.nearAmount.setText("هر تن " + far_number.Numbric_price(loadsMain.get(position).getTotal_fare()) + " تومان ");
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Requires SplashActivity.instance to be set when the row is clicked; only the
                // value 3 counts as a complete profile, and every other value leads to the dialog.
                if ((SplashActivity.instance.complete_profile == 3)){

                    context.startActivity(new Intent(context, LoadsActivity.class));

                }else {
                    // The custom dialog style matches the one the main menu uses for the same
                    // prompt.
                    AlertDialog.Builder builder = new AlertDialog.Builder(context,R.style.AlertDialogCustom);
                    builder.setTitle("کاربر گرامی");
                    builder.setMessage(context.getString(R.string.msg_profile));
                    builder.setPositiveButton("تکمیل پروفایل", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            // Dismisses before starting ProfileActivity so the dialog does not
                            // stay attached to this screen.
                            dialog.dismiss();
                            context.startActivity(new Intent(context, ProfileActivity.class));
                        }
                    });
                    builder.setNegativeButton("بستن", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.dismiss();

                        }
                    });
                    // The negative button only closes the dialog; the user stays on this screen.
                    builder.create().show();
                }

            }
        });


    }

    @Override
    public int getItemCount() {
        return loadsMain.size();
    }

    public class Holder_LoadsMain extends RecyclerView.ViewHolder {

        RowLoadMainBinding binding;
        public Holder_LoadsMain(@NonNull @NotNull View itemView) {
            super(itemView);
            binding = RowLoadMainBinding.bind(itemView);
        }
    }
}
