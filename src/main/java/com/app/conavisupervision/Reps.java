/*
 * Activity that shows the reps_activity layout and places a RepsFragment in its container.
 */
package com.app.conavisupervision;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.app.conavisupervision.Presentacion.ui.Rep.RepsFragment;

public class Reps extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.reps_activity);
        // Runs only on first creation, because after a configuration change the fragment manager
        // restores the existing fragment. commitNow attaches the fragment before onCreate returns.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, RepsFragment.newInstance())
                    .commitNow();
        }
    }
}
