/*
 * Builds a multipart form for the profile completion step and posts it through complet_profile.
 * The form always holds a license_upload flag and an api_key part taken from
 * SplashActivity.instance.getToken; when the flag is 1 it also carries the file_kartsabz image
 * under img_kartsabz. A "done" reply sets SplashActivity.instance.complete_profile to 4 and shows
 * a non-cancellable dialog whose button finishes ProfileActivity. Other replies and failures show
 * the error toast, and the loading indicator is stopped on each path.
 */
package com.belbelia.driver.Server;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.belbelia.driver.Activity.ProfileActivity;
import com.belbelia.driver.Intro.SplashActivity;
import com.belbelia.driver.Loading;
import com.belbelia.driver.R;
import com.belbelia.driver.WebService.ApiClient;
import com.belbelia.driver.WebService.ApiInterface;
import com.belbelia.driver.WebService.Model.Response_Msg;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Profile_License {

    Context context;
    Loading loading;
    /**
     * ProfileLicense reads file_kartsabz, and only when license_upload is 1.
     */
    File file_emza,file_kartsabz;
    int license_upload;

    public Profile_License(Context context,File file_emza, File file_kartsabz, int license_upload) {
        this.context=context;
        this.file_emza=file_emza;
        this.file_kartsabz=file_kartsabz;
        this.license_upload=license_upload;
        loading=new Loading(context);
    }

    /**
     * No files are set here, so this form suits values other than 1; a value of 2 also takes the
     * else branch and sends "0".
     */
    public Profile_License(Context context, int license_upload) {
        this.context=context;
        this.license_upload=license_upload;
        loading=new Loading(context);
    }

    public void ProfileLicense(){

        loading.start_loading();

        MultipartBody.Builder builder_protocol = new MultipartBody.Builder();
        builder_protocol.setType(MultipartBody.FORM);

        if (license_upload==1){
            // Text parts use a null media type and a null filename, so they go out as plain form
            // fields.
            builder_protocol.addPart(MultipartBody.Part.createFormData("license_upload",null, RequestBody.create(null,"1")));

            File uploadedFile=new File(file_kartsabz.getAbsolutePath());
            try {
                // The name is URL-encoded so non-ASCII characters survive in the multipart
                // filename; a space, for example, becomes "+".
                String filename = URLEncoder.encode(file_kartsabz.getName(), "utf-8");

                MediaType mediaType=null;
                try {
                    mediaType = MediaType.parse("multipart/form-data;charset=utf-8");

                }catch (IllegalArgumentException e){
                    // without a media type the file part is sent untyped
                }
                builder_protocol.addPart(MultipartBody.Part.
                        createFormData("img_kartsabz",filename,RequestBody.create(mediaType,
                                uploadedFile)));

            } catch (UnsupportedEncodingException e) {
                // Every Java platform must support UTF-8, so this path does not occur in practice;
                // if it did, the form would be sent without the image part.
                e.printStackTrace();
            }

        }else {
            builder_protocol.addPart(MultipartBody.Part.createFormData("license_upload",null, RequestBody.create(null,"0")));
        }
        // The token travels as a form field named api_key rather than as a separate call argument.
        builder_protocol.addPart(MultipartBody.Part.createFormData("api_key",null, RequestBody.create(null, SplashActivity.instance.getToken)));

        MultipartBody allData = builder_protocol.build();

        ApiInterface getResponse=ApiClient.getClient().create(ApiInterface.class);
        Call<Response_Msg> call_type=getResponse.complet_profile(allData);
        call_type.enqueue(new Callback<Response_Msg>() {
            @Override
            public void onResponse(Call<Response_Msg> call, Response<Response_Msg> response) {

                if (response.isSuccessful()){
                    String state=response.body().getMsg();
                    if (state.equals("done")){
                        // Set before the dialog appears, so the shared value is updated even if
                        // the button is never pressed.
                        SplashActivity.instance.complete_profile=4;

                        AlertDialog.Builder builder=new AlertDialog.Builder(context);
                        builder.setCancelable(false);
                        builder.setMessage("اطلاعات شما جهت بررسی به کارشناسان ارسال شد.");
                        builder.setPositiveButton("بستن", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                ProfileActivity.instance_profile.finish();

                            }
                        });
                        builder.create();
                        // show() on the builder creates and displays the dialog the user sees.
                        builder.show();

                    }else {
                        Toast.makeText(context,context.getResources().getString(R.string.error_msg),Toast.LENGTH_SHORT).show();

                    }

                    // Stops the indicator after either branch; the dialog stays until its button
                    // finishes ProfileActivity.
                    loading.stop_loading();

                }else {
                    loading.stop_loading();
                    Toast.makeText(context,context.getResources().getString(R.string.error_msg),Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onFailure(Call<Response_Msg> call, Throwable t) {

                Toast.makeText(context,context.getResources().getString(R.string.error_msg),Toast.LENGTH_SHORT).show();
                loading.stop_loading();

            }
        });
    }
}
