/*
 * Subclasses inherit the Util activation check on each resume; the PersistableBundle overload of
 * onCreate is overridden only to forward to super.
 */
package com.belbelia.driver;

import android.os.Bundle;
import android.os.PersistableBundle;

import androidx.appcompat.app.AppCompatActivity;

import com.belbelia.driver.Utils.Util;

/**
 * Base class that runs the activation check on resume.
 */
public class BaseActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState, PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A new Util bound to this activity is built on every resume.
        new Util(this).check_active();
    }
}
