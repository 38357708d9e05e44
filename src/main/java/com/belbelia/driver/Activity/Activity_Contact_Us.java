/*
 * Shows the contact details fetched from the server. onCreate inflates the view binding, wires the
 * back button to finish the screen and starts one asynchronous request. Its callback writes the
 * address, email, phone and optional extra text into the binding and hides the loading layout, or
 * shows an error toast. The context is wrapped by ViewPump so the app's default font applies to
 * these views.
 */
package com.belbelia.driver.Activity;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.belbelia.driver.R;
import com.belbelia.driver.WebService.ApiClient;
import com.belbelia.driver.WebService.ApiInterface;
import com.belbelia.driver.WebService.Model.All_Responce;
import com.belbelia.driver.WebService.Model.Model_Info_Adak;
import com.belbelia.driver.databinding.ActivityContactUsBinding;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Activity_Contact_Us extends AppCompatActivity {

    private ActivityContactUsBinding binding;

    @Override
    public void attachBaseContext(Context context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(context));
    }

    /**
     * Static accessor the anonymous callback uses to reach the private binding; it returns null
     * until onCreate has inflated it.
     */
    public static ActivityContactUsBinding getBinding(Activity_Contact_Us activity_contact_us) {
        return activity_contact_us.binding;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityContactUsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        getInfoAdak();

    }

    /**
     * Fetches the contact details and fills the screen. The loading layout is hidden on the answer,
     * with the error toast when it is an HTTP error or the call fails.
     */
    private void getInfoAdak() {

        // Builds a fresh service proxy from the shared client on every call; the answer arrives
        // later on Retrofit's callback on the main thread, not inside this method.
        ApiInterface api = ApiClient.getClient().create(ApiInterface.class);

        Call<All_Responce> call_info_adak = api.info_adak();

        call_info_adak.enqueue(new Callback<All_Responce>() {
            @Override
            public void onResponse(Call<All_Responce> call, Response<All_Responce> response) {
                if (response.isSuccessful()) {
                    All_Responce res_info_adak = response.body();
                    // Only the first entry of the list fills the screen; any further entries are
                    // ignored.
                    List<Model_Info_Adak> info_adak = res_info_adak.getInfoAdakList();

                    getBinding(Activity_Contact_Us.this).addressAdakbar.setText(info_adak.get(0).getInfo_contact_address());
                    getBinding(Activity_Contact_Us.this).emailAdak.setText(info_adak.get(0).getInfo_contact_email());
                    getBinding(Activity_Contact_Us.this).PhoneAdak.setText(info_adak.get(0).getInfo_contact_phone());

                    // An extra field holding exactly "0" leaves extraAdak with its layout text;
                    // any other value is parsed as HTML, so "<b>Note</b>" shows as a bold "Note".
                    if (!info_adak.get(0).getInfo_contact_extra().equals("0")) {
                        getBinding(Activity_Contact_Us.this).extraAdak.setText(Html.fromHtml(info_adak.get(0).getInfo_contact_extra()));
                    }

                    getBinding(Activity_Contact_Us.this).loadingLayout.setVisibility(View.GONE);
                } else {
                    getBinding(Activity_Contact_Us.this).loadingLayout.setVisibility(View.GONE);
                    Toast.makeText(Activity_Contact_Us.this, R.string.error_msg, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<All_Responce> call, Throwable t) {
                getBinding(Activity_Contact_Us.this).loadingLayout.setVisibility(View.GONE);
                Toast.makeText(Activity_Contact_Us.this, R.string.error_msg, Toast.LENGTH_SHORT).show();
            }
        });

    }

}
