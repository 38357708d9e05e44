/*
 * Shows one of two rule texts that the server returns as HTML. onCreate loads set 1, and the radio
 * group reloads whenever the checked button changes, with radio_1 selecting set 1 and radio_2
 * selecting set 2. Each load shows the loading layout and replaces textGhavanin with the parsed
 * msg of the response.
 */
package com.belbelia.driver.Activity;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.belbelia.driver.R;
import com.belbelia.driver.WebService.ApiClient;
import com.belbelia.driver.WebService.ApiInterface;
import com.belbelia.driver.WebService.Model.Response_Msg;
import com.belbelia.driver.databinding.ActivityRegulationBinding;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RegulationActivity extends AppCompatActivity {

    private ActivityRegulationBinding binding;

    @Override
    public void attachBaseContext(Context context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(context));
    }

    /**
     * Static accessors that let the anonymous listener and callbacks reach the private binding and
     * getrules.
     */
    public static ActivityRegulationBinding getBinding(RegulationActivity regulationActivity) {
        return regulationActivity.binding;
    }

    public static void loadRules(RegulationActivity regulationActivity, int ruleSet) {
        regulationActivity.getrules(ruleSet);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRegulationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Set 1 is fetched before the listener is attached, so the first text on screen is set 1
        // whichever button the layout checks.
        getrules(1);

        binding.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Checking an id other than radio_1 or radio_2 loads nothing.
                if (i == R.id.radio_1) {
                    loadRules(RegulationActivity.this, 1);
                } else if (i == R.id.radio_2) {
                    loadRules(RegulationActivity.this, 2);
                }
            }
        });

        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * Shows the loading layout before every request. It is hidden when the answer or the failure
     * arrives.
     */
    private void getrules(int ruleSet) {
        binding.loadingLayout.setVisibility(View.VISIBLE);
        ApiInterface api = ApiClient.getClient().create(ApiInterface.class);
        // The rule set number goes to the server unchanged; the call runs asynchronously and the
        // callback below runs later on the main thread.
        Call<Response_Msg> call_rules = api.rules(ruleSet);
        call_rules.enqueue(new Callback<Response_Msg>() {
            @Override
            public void onResponse(Call<Response_Msg> call, Response<Response_Msg> response) {
                if (response.isSuccessful()) {
                    Response_Msg res_rules = response.body();
                    String rules = res_rules.getMsg();
                    // Html.fromHtml turns the server's markup into styled text, so "<p>Rule</p>"
                    // shows as a paragraph reading Rule.
                    getBinding(RegulationActivity.this).textGhavanin.setText(Html.fromHtml(rules));
                    getBinding(RegulationActivity.this).loadingLayout.setVisibility(View.GONE);
                } else {
                    getBinding(RegulationActivity.this).loadingLayout.setVisibility(View.GONE);
                    Toast.makeText(RegulationActivity.this, R.string.error_msg, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<Response_Msg> call, Throwable t) {
                getBinding(RegulationActivity.this).loadingLayout.setVisibility(View.GONE);
                Toast.makeText(RegulationActivity.this, R.string.error_msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

}
