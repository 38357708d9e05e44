/*
 * Lists Model_Bargir groups by name in row_bargir rows. When the driver taps one, its id and name
 * go back to the Fragment_Nov_Number screen through that fragment's static instance. The picker
 * then closes by popping the back stack through Fragment_Select_Bargir's static instance. Both
 * static instances must be set before any row is tapped.
 */
package com.belbelia.driver.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belbelia.driver.Fragments.Fragment_Select_Bargir;
import com.belbelia.driver.Profile.Fragment_Nov_Number;
import com.belbelia.driver.R;
import com.belbelia.driver.WebService.Model.Model_Bargir;
import com.belbelia.driver.databinding.RowBargirBinding;

import java.util.ArrayList;
import java.util.List;

public class Adapter_Bargir extends RecyclerView.Adapter<Adapter_Bargir.Holder_Bargir> {
    Context context;
    /**
     * The empty starting list is replaced by the constructor argument, which the adapter keeps and
     * reads directly for counting and binding.
     */
    List<Model_Bargir> bargirList = new ArrayList<>();

    public Adapter_Bargir(Context baseContext, List<Model_Bargir> bargirList) {
        this.context = baseContext;
        this.bargirList = bargirList;
    }



    @Override
    public Holder_Bargir onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.row_bargir, parent, false);
        return new Holder_Bargir(view);
    }

    @Override
    public void onBindViewHolder(Holder_Bargir holder, int position) {

        holder.binding.rowName.setText(bargirList.get(position).getName_group());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The group id goes into bargir_group and the same group's name onto btnBargir, so
                // the stored choice and the button label match.
                Fragment_Nov_Number.instance_nov.bargir_group = bargirList.get(position).getId();
                Fragment_Nov_Number.instance_nov.binding.btnBargir.setText(bargirList.get(position).getName_group());
                Fragment_Select_Bargir.instance_bargir.getFragmentManager().popBackStack();
            }
        });
    }

    @Override
    public int getItemCount() {
        return bargirList.size();
    }

    public class Holder_Bargir extends RecyclerView.ViewHolder {
        RowBargirBinding binding;

        public Holder_Bargir(@NonNull View itemView) {
            super(itemView);
            binding = RowBargirBinding.bind(itemView);
        }
    }
}
