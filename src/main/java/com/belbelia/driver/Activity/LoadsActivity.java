/*
 * Shows Fragment_loads inside framlayoutLoads with a back button that finishes the screen, and
 * reruns the Util activation check on every resume.
 */
package com.belbelia.driver.Activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.belbelia.driver.Loads.Fragment_loads;
import com.belbelia.driver.R;
import com.belbelia.driver.Utils.Util;
import com.belbelia.driver.databinding.ActivityLoadsBinding;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

public class LoadsActivity extends AppCompatActivity {

    private ActivityLoadsBinding binding;

    @Override
    public void onResume() {
        super.onResume();
        new Util(this).check_active();
    }

    /**
     * Replaces without addToBackStack, so the back key closes the activity instead of popping this
     * fragment.
     */
    private void open_fragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.framlayoutLoads, fragment).commit();
    }

    /**
     * Wraps the base context so the ViewPump interceptors installed in G, such as the default
     * font, apply to views inflated here.
     */
    @Override
    public void attachBaseContext(Context context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(context));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLoadsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        open_fragment(new Fragment_loads());

        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }
}
