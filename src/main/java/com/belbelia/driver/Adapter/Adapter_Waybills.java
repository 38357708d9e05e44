/*
 * Lists waybills with load name, date, sender, recipient, company and fare per ton, and gives each
 * row three actions: download its file, confirm delivery, and add a score. A download goes through
 * startDownload into getdownload, which saves a PDF under G.path_bar with the Pump library while
 * one dialog, built in initProgressDialog, shows progress, speed and byte counts formatted by
 * getDataSize. That dialog, its views and iddownload are shared by all rows, so only one
 * download's progress is shown at a time. Delivery opens InsertReceiverCodeFragment with the
 * waybill, and scoring opens Fragment_Add_Score with selectType 1 or 2. Both casts require the
 * context to be BillLadingActivity or AppCompatActivity respectively.
 */
package com.belbelia.driver.Adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.huxq17.download.Pump;
import com.huxq17.download.core.DownloadListener;
import com.belbelia.driver.Activity.BillLadingActivity;
import com.belbelia.driver.Fragments.Fragment_Add_Score;
import com.belbelia.driver.Fragments.InsertReceiverCodeFragment;
import com.belbelia.driver.G;
import com.belbelia.driver.Loading;
import com.belbelia.driver.R;
import com.belbelia.driver.Utils.Far_Number;
import com.belbelia.driver.WebService.Model.Model_Waybills;
import com.belbelia.driver.databinding.RowBarnameBinding;

import java.io.File;
import java.text.DecimalFormat;
import java.util.List;

import okhttp3.Request;

public class Adapter_Waybills extends RecyclerView.Adapter<Adapter_Waybills.Holder_Waybills> {

    Loading loading;
    List<Model_Waybills> waybillsList;
    Context context;

    ProgressBar progressDialog;
    Far_Number far_number;
    TextView tv_speed, tv_download;
    /**
     * Built once in the constructor and shown again for each download.
     */
    AlertDialog dialog_download;
    /**
     * Set when a download starts and from the progress callback, and used by the cancel button to
     * stop and delete the running download.
     */
    String iddownload = "";

    public Adapter_Waybills(Context context, List<Model_Waybills> waybillsList) {
        this.context = context;
        this.waybillsList = waybillsList;
        // This must run before any download, because getdownload and its callbacks use
        // progressDialog, tv_speed, tv_download and dialog_download.
        initProgressDialog();
        far_number = new Far_Number();
        loading = new Loading(context);
    }

    /**
     * Makes sure the target folder exists and resets and shows the progress dialog. It then
     * records the id and submits a Pump request that forces a fresh download over any existing
     * file, uses 3 threads, and retries up to 3 times with a delay of 200.
     */
    private void getdownload(String link, int id, String name) {
        File folder = new File(G.path_bar);
        if (!folder.exists()) {
            folder.mkdir();
        }
        folder.mkdir();
        // The file name is a fixed prefix, then the load name, then ".pdf", so two waybills with
        // the same load name write to the same file.
        File file = new File(folder, "بارنامه_" + name + ".pdf");
        progressDialog.setProgress(0);
        dialog_download.show();
        // The id is recorded before submitting, so the cancel button can stop this download even
        // before the first progress callback arrives.
        iddownload = String.valueOf(id);
        Pump.newRequest(link, file.getAbsolutePath()).setRequestBuilder(new Request.Builder())
                .listener(new DownloadListener() {
                    @Override
                    public void onFailed() {
                        super.onFailed();
                        dialog_download.dismiss();
                        Toast.makeText(context, context.getResources().getString(R.string.error_msg), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onProgress(int progress) {
                        super.onProgress(progress);
                        // Each progress callback refreshes the id, the bar, the speed and the byte
                        // counts from the running download's info.
                        iddownload = getDownloadInfo().getId();
                        progressDialog.setProgress(progress);
                        tv_speed.setText(getDownloadInfo().getSpeed() + "");
                        // Example: 524288 bytes completed of 2097152 shows "512.00KB/2.00MB".
                        tv_download.setText(getDataSize(getDownloadInfo().getCompletedSize()) + "/" + getDataSize(getDownloadInfo().getContentLength()));


                    }

                    @Override
                    public void onSuccess() {
                        super.onSuccess();
                        Toast.makeText(context,"راننده گرامی برای مشاهده بارنامه به پوشه دانلودها مراجعه نمایید" , Toast.LENGTH_SHORT).show();
                        dialog_download.dismiss();
                        // On success all rows are rebound after the dialog closes.
                        Adapter_Waybills.this.notifyDataSetChanged();


                    }
                })
                .forceReDownload(true)
                .threadNum(3)
                .setId(String.valueOf(id))
                .setRequestBuilder(new Request.Builder())
                .setRetry(3, 200)
                .submit();
    }

    /**
     * Static entry point used by the row click listener; it forwards straight to the private
     * getdownload.
     */
    public static void startDownload(Adapter_Waybills activity, String link, int id, String name) {
        activity.getdownload(link, id, name);
    }

    private void initProgressDialog() {
        // Inflated without a parent because the view is attached to the dialog through setView.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_download, null);
        dialog_download = new AlertDialog.Builder(context).setView(view).create();
        TextView tv = view.findViewById(R.id.msg_download);
        tv_speed = view.findViewById(R.id.tv_speed);
        tv_download = view.findViewById(R.id.tv_download);
        Button cancel = view.findViewById(R.id.cancel_download);
        tv.setText("در حال دانلود...");
        progressDialog = view.findViewById(R.id.progressDialog_download);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Stops and deletes whichever download id was recorded last, then closes the
                // dialog.
                Pump.stop(iddownload);
                Pump.deleteById(iddownload);
                dialog_download.dismiss();
            }
        });
        progressDialog.setProgress(0);
    }

    /**
     * Converts a byte count to text. Negative sizes count as 0, and sizes below 1024 are shown as
     * a whole number with "bytes". Larger sizes are divided by 1024 once per unit step and printed
     * with two decimals. Example: 1536 gives "1.50KB", 1048576 gives "1.00MB", and 1073741824
     * gives "1.00GB".
     */
    public String getDataSize(long size) {
        if (size < 0) {
            size = 0;
        }
        DecimalFormat format = new DecimalFormat("####.00");
        if (size < 1024) {
            return size + "bytes";
        } else if (size < 1048576) {
            float kb = size / 1024f;
            return format.format(kb) + "KB";
        } else if (size < 1073741824) {
            float mb = size / 1024f / 1024f;
            return format.format(mb) + "MB";
        } else {
            float gb = size / 1024f / 1024f / 1024f;
            return format.format(gb) + "GB";
        }
    }

    @Override
    public int getItemCount() {
        return waybillsList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull Holder_Waybills holder, final int position) {

        holder.binding.rowBarnameNameM.setText(waybillsList.get(position).getName_load());
        holder.binding.rowBarnameaDate.setText(far_number.fa_num(far_number.converdate(waybillsList.get(position).getCreated_at(), 0)));
        holder.binding.rowBarnamefrastande.setText(waybillsList.get(position).getSender_name());
        holder.binding.rowBarnamegirande.setText(waybillsList.get(position).getRecipient_name());
        holder.binding.rowBarnamecompany.setText(waybillsList.get(position).getName_company());
        // The fare per ton goes through Numbric_price before display.
        holder.binding.rowBarnameRent.setText(far_number.Numbric_price(waybillsList.get(position).getSuggested_fare_ton()));

        holder.binding.rowBarnameleFile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The download URL is G.downloadUrl followed directly by the load file path.
                // id_load becomes the Pump id, and name_load becomes part of the file name.
                String url = G.downloadUrl + waybillsList.get(position).getLoad_file();
                Adapter_Waybills.startDownload(Adapter_Waybills.this, url, waybillsList.get(position).getId_load(),
                        waybillsList.get(position).getName_load());


            }
        });

        holder.binding.rowBarnameleTahvil.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(context);

                builder.setMessage("آیا از تحویل بار به گیرنده آن اطمینان دارید؟");
                builder.setNegativeButton("خیر", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {

                    }
                });
                builder.setPositiveButton("بله", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {


                        InsertReceiverCodeFragment fragment = new InsertReceiverCodeFragment();
                        Bundle bundle = new Bundle();
                        // The whole waybill object is passed as a Serializable under
                        // "info_waybills".
                        bundle.putSerializable("info_waybills", waybillsList.get(position));
                        fragment.setArguments(bundle);
                        // The cast requires the context to be a BillLadingActivity; any other
                        // context throws ClassCastException here.
                        fragment.show(((BillLadingActivity) context).getSupportFragmentManager(), fragment.getTag());

                    }
                });
                builder.create();
                builder.show();


            }
        });
        // The scoring dialog uses its two buttons to choose the target. The positive button opens
        // the fragment with selectType 1 and the negative one with selectType 2, both passing the
        // waybill under "infoLoad".
        holder.binding.rowScore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(context);

                builder.setMessage("راننده گرامی،شما می توانید برای " + " شرکت حمل و صاحب بار امتیاز ثبت کنید.");
                builder.setPositiveButton("شرکت حمل و نقل", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        Fragment_Add_Score fragment_add_score = new Fragment_Add_Score();
                        Bundle bundle = new Bundle();
                        bundle.putInt("selectType", 1);
                        bundle.putSerializable("infoLoad", waybillsList.get(position));
                        fragment_add_score.setArguments(bundle);
                        fragment_add_score.show(((AppCompatActivity) context).getSupportFragmentManager(), fragment_add_score.getTag());
                    }
                });
                builder.setNegativeButton("صاحب بار", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        Fragment_Add_Score fragment_add_score = new Fragment_Add_Score();
                        Bundle bundle = new Bundle();
                        // Same as the positive branch except for selectType 2.
                        bundle.putInt("selectType", 2);
                        bundle.putSerializable("infoLoad", waybillsList.get(position));
                        fragment_add_score.setArguments(bundle);
                        fragment_add_score.show(((AppCompatActivity) context).getSupportFragmentManager(), fragment_add_score.getTag());
                    }
                });
                builder.create();
                builder.show();
            }
        });
    }

    @NonNull
    @Override
    public Holder_Waybills onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);

        View view = layoutInflater.inflate(R.layout.row_barname, parent, false);
        return new Holder_Waybills(view);
    }


    /**
     * Holds the view binding made from the inflated row_barname layout.
     */
    public class Holder_Waybills extends RecyclerView.ViewHolder {
        RowBarnameBinding binding;

        public Holder_Waybills(@NonNull View itemView) {
            super(itemView);
            binding = RowBarnameBinding.bind(itemView);
        }
    }
}
