/*
 * Hosts one of three load fragments chosen by the integer extra "selectType" and sets the screen
 * title to match. The choice is made once in onCreate, and each resume reruns the Util activation
 * check.
 */
package com.belbelia.driver.Activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.belbelia.driver.Loads.Fragment_Barehaye_Hamel_Shodeh;
import com.belbelia.driver.Loads.Fragment_Barnameh;
import com.belbelia.driver.Loads.Fragment_Havale;
import com.belbelia.driver.R;
import com.belbelia.driver.Utils.Util;
import com.belbelia.driver.databinding.ActivityBillLadingBinding;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

public class BillLadingActivity extends AppCompatActivity {

    private ActivityBillLadingBinding binding;

    /**
     * Stays 0 until onCreate reads the extra; Bundle.getInt also yields 0 when the key is absent,
     * which picks Fragment_Havale.
     */
    private int selectType = 0;

    @Override
    public void attachBaseContext(Context context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(context));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBillLadingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Bundle bundle = getIntent().getExtras();
        selectType = bundle.getInt("selectType");

        // 0 opens Fragment_Havale and 1 opens Fragment_Barnameh; every other value, for example 2
        // or -1, falls through to Fragment_Barehaye_Hamel_Shodeh.
        if (selectType == 0) {
            open_fragment(new Fragment_Havale());
            binding.txtTitleBill.setText("دریافت حواله");
        } else if (selectType == 1) {
            open_fragment(new Fragment_Barnameh());
            binding.txtTitleBill.setText("دریافت بارنامه");
        } else {
            open_fragment(new Fragment_Barehaye_Hamel_Shodeh());
            binding.txtTitleBill.setText("بارهای حمل شده");
        }

        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        new Util(this).check_active();
    }

    /**
     * Replaces whatever is in the framlayoutBillload container without adding to the back stack,
     * so the back key leaves the activity rather than popping the fragment.
     */
    private void open_fragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.framlayoutBillload, fragment).commit();
    }
}
