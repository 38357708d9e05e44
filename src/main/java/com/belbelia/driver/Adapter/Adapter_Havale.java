/*
 * Shows havale entries in row_havale rows, each with four actions: download the havale file, open
 * a map route, show Fragment_Bill_Details, or open InsertSenderCodeFragment. Downloads run through
 * Pump into the G.path_bar folder and use one progress dialog that the constructor builds once and
 * reuses. getdownload shows that dialog, and its DownloadListener updates the bar, speed and size
 * text until success or failure dismisses it. The dialog's cancel button stops and deletes the
 * download whose id is in iddownload.
 */
package com.belbelia.driver.Adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.huxq17.download.Pump;
import com.huxq17.download.core.DownloadListener;
import com.belbelia.driver.Activity.BillLadingActivity;
import com.belbelia.driver.Fragments.InsertSenderCodeFragment;
import com.belbelia.driver.G;
import com.belbelia.driver.Loads.Fragment_Bill_Details;
import com.belbelia.driver.R;
import com.belbelia.driver.Utils.Alert_Show_Msg;
import com.belbelia.driver.Utils.Far_Number;
import com.belbelia.driver.WebService.Model.Model_Havale;
import com.belbelia.driver.databinding.RowHavaleBinding;

import java.io.File;
import java.text.DecimalFormat;
import java.util.List;

import okhttp3.Request;

public class Adapter_Havale extends RecyclerView.Adapter<Adapter_Havale.Holder_Havale> {
    Context context;
    List<Model_Havale> havaleList;
    Far_Number far_number;
    ProgressBar progressDialog;
    TextView tv_download, tv_speed;
    AlertDialog dialog_download;
    /**
     * Id of the download the cancel button acts on. It is shared by all rows, so it holds
     * whichever id was set last, either by a new download or by a progress callback.
     */
    String iddownload = "";

    public Adapter_Havale(Context context, List<Model_Havale> havaleList) {
        this.context = context;
        this.havaleList = havaleList;
        far_number = new Far_Number();
        initProgressDialog();
    }

    /**
     * Static entry point that forwards to the given adapter's private getdownload.
     */
    public static void startDownload(Adapter_Havale adapter, String url, int id, String name) {
        adapter.getdownload(url, id, name);
    }

    @Override
    public Holder_Havale onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.row_havale, parent, false);
        return
                new Holder_Havale(view);
    }

    @Override
    public void onBindViewHolder(Holder_Havale holder, int position) {
        holder.binding.rowHavaacategory.setText(havaleList.get(position).getCategory());
        // loading_time is split on runs of whitespace and only the first part is shown, so a date
        // followed by a time loses the time. A value that starts with whitespace gives an empty
        // first part.
        String[] date = havaleList.get(position).getLoading_time().split("\\s+");
        holder.binding.rowHavaDateBar.setText(far_number.fa_num(date[0]));
        holder.binding.rowHavaMabda.setText(havaleList.get(position).getLoading_place());
        holder.binding.rowHavaMaghsad.setText(havaleList.get(position).getUnloading_place());
        holder.binding.rowHavaNameM.setText(havaleList.get(position).getName_load());
        holder.binding.rowHavaRent.setText(far_number.Numbric_price(havaleList.get(position).getSuggested_fare_ton()));
        holder.binding.rowHavaCompany.setText("صدوربارنامه توسط شرکت "+havaleList.get(position).getName_company()+ " می باشد");
        holder.binding.downloadHavale.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A file name of five characters or fewer counts as no file, and the havele_Nshod
                // message is shown instead. Otherwise the URL is G.downloadUrl with the file name
                // appended, and the download is keyed by the load id.
                if (havaleList.get(position).getFile_havale().length() > 5) {
                    startDownload(Adapter_Havale.this, G.downloadUrl + havaleList.get(position).getFile_havale(), havaleList.get(position).getId_load(), havaleList.get(position).getName_load());

                } else {
                    new Alert_Show_Msg(context, context.getResources().getString(R.string.havele_Nshod)).AlertShowMsg();
                }
            }
        });
        holder.binding.rowHavaleMap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fires ACTION_VIEW for a maps URL whose start and destination parameters are the
                // row's origin and destination locations, inserted as they are.
                Intent i = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("http://maps.google.com/maps?saddr=" + havaleList.get(position).getLocation_origin() + "&daddr=" + havaleList.get(position).getLocation_destination()));
                context.startActivity(i);
            }
        });

        holder.binding.rowHavaleDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Fragment_Bill_Details details = new Fragment_Bill_Details();
                Bundle bundle = new Bundle();
                bundle.putSerializable("havaleInfo", havaleList.get(position));
                details.setArguments(bundle);
                // Casting context to BillLadingActivity means this adapter must be created with
                // that activity as its context. Any other context makes this tap throw
                // ClassCastException.
                details.show(((BillLadingActivity) context).getSupportFragmentManager(),details.getTag());
            }
        });

        holder.binding.rowHavaleBargiri.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a sender-code timestamp equal to "0" opens the code-entry dialog with this
                // havale; any other value shows the bargiri_shod message.
                if (havaleList.get(position).getTimestamp_sender_code().equals("0")) {
                    InsertSenderCodeFragment fragment = new InsertSenderCodeFragment();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("info_havale", havaleList.get(position));
                    fragment.setArguments(bundle);
                    fragment.show(((BillLadingActivity) context).getSupportFragmentManager(), fragment.getTag());
                } else {
                    new Alert_Show_Msg(context, context.getResources().getString(R.string.bargiri_shod)).AlertShowMsg();


                }

            }
        });

    }

    @Override
    public int getItemCount() {
        return havaleList.size();
    }

    /**
     * Creates the G.path_bar folder if it is missing and names the target file from a fixed prefix
     * plus the load name with a .pdf extension. It resets and shows the dialog before submitting
     * the request. iddownload is set to the load id first, so cancel already works before any
     * progress arrives.
     */
    private void getdownload(String url, int id, String name) {
        File notesDir = new File(G.path_bar);
        if (!notesDir.exists()) {
            notesDir.mkdir();
        }
        File downloadFolder = new File(notesDir, "");
        downloadFolder.mkdir();
        File noteFile = new File(downloadFolder, "حواله_" + name + ".pdf");
        progressDialog.setProgress(0);
        dialog_download.show();
        iddownload = String.valueOf(id);

        // The request forces a fresh download even when the file exists. It uses three threads and
        // the load id as its Pump id, which matches the value given to iddownload.
        Pump.newRequest(url, noteFile.getAbsolutePath())
                .setRequestBuilder(new Request.Builder())
                .listener(new DownloadListener() {
                    @Override
                    public void onProgress(int progress) {
                        super.onProgress(progress);
                        // Saved on every progress callback too, as the cancel button's id to stop.
                        iddownload = getDownloadInfo().getId();
                        progressDialog.setProgress(progress);
                        // Speed is shown as Pump reports it, and sizes go through getDataSize. For
                        // example, 1536 of 3145728 bytes reads 1.50KB/3.00MB.
                        tv_speed.setText(getDownloadInfo().getSpeed() + "");
                        tv_download.setText(getDataSize(getDownloadInfo().getCompletedSize()) + "/" + getDataSize(getDownloadInfo().getContentLength()));

                    }

                    @Override
                    public void onSuccess() {
                        super.onSuccess();
                        Toast.makeText(context, "راننده گرامی برای مشاهده حواله به پوشه دانلودها مراجعه نمایید", Toast.LENGTH_SHORT).show();
                        dialog_download.dismiss();
                        // Rebinds every row once the file is saved and the dialog is dismissed.
                        notifyDataSetChanged();
                    }

                    // On failure the dialog closes with the error toast.
                    @Override
                    public void onFailed() {
                        super.onFailed();
                        dialog_download.dismiss();
                        Toast.makeText(context, context.getResources().getString(R.string.error_msg), Toast.LENGTH_SHORT).show();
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
     * Builds the single download dialog from layout_download and keeps its progress bar and text
     * views in fields, so the listener in getdownload can update them. The constructor runs this,
     * so it is done before any download starts.
     */
    private void initProgressDialog() {
        View customdailog = LayoutInflater.from(context).inflate(R.layout.layout_download, null);
        dialog_download = new AlertDialog.Builder(context).setView(customdailog).create();
        TextView msg = customdailog.findViewById(R.id.msg_download);
        tv_speed = customdailog.findViewById(R.id.tv_speed);
        tv_download = customdailog.findViewById(R.id.tv_download);
        Button cancel = customdailog.findViewById(R.id.cancel_download);
        msg.setText("در حال دانلود...");
        progressDialog = customdailog.findViewById(R.id.progressDialog_download);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stop and delete both use the id last stored in iddownload, and then the dialog
                // closes.
                Pump.stop(iddownload);
                Pump.deleteById(iddownload);
                dialog_download.dismiss();
            }
        });
        progressDialog.setProgress(0);
    }

    /**
     * Turns a byte count into text using 1024 steps. Negative values become 0, and anything below
     * 1024 prints as whole bytes with no space, such as 500bytes. Larger values are divided once
     * per step and formatted with two decimals, so 1536 gives 1.50KB and 1048576 gives 1.00MB.
     */
    public String getDataSize(long size) {
        if (size < 0)
            size = 0;
        DecimalFormat formater = new DecimalFormat("####.00");
        if (size < 1024) {
            return size + "bytes";
        }
        if (size < 1048576) {
            return formater.format(size / 1024.0F) + "KB";
        }
        if (size < 1073741824)
            return formater.format(size / 1024.0F / 1024.0F) + "MB";
        return formater.format(size / 1024.0F / 1024.0F / 1024.0F) + "GB";

    }

    public class Holder_Havale extends RecyclerView.ViewHolder {
        RowHavaleBinding binding;

        public Holder_Havale(@NonNull View itemView) {
            super(itemView);
            binding = RowHavaleBinding.bind(itemView);

        }
    }
}
