/*
 * Shows a progress bar that a main-thread Handler advances by STEP every STEP_MS milliseconds,
 * then opens MainActivity and finishes itself. The Runnable reposts itself until the bar reaches
 * its max. With a max of 100 that is ten steps, about 400 ms.
 */
package org.syleno.fan.ui;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;

import org.syleno.fan.R;
import org.syleno.fan.databinding.ActivityLaunchBinding;

/**
 * The launch screen: its progress fills, then the search home opens.
 */
public class LaunchActivity extends Activity {
    private static final int STEP = 10;
    private static final long STEP_MS = 40;

    private final Handler handler = new Handler();
    private ActivityLaunchBinding binding;

    private final Runnable progress = new Runnable() {
        @Override
        public void run() {
            binding.pbProgress.incrementProgressBy(STEP);
            if (binding.pbProgress.getProgress() < binding.pbProgress.getMax()) {
                handler.postDelayed(this, STEP_MS);
            } else {
                startActivity(new Intent(LaunchActivity.this, MainActivity.class));
                finish();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_launch);
        handler.postDelayed(progress, STEP_MS);
    }

    @Override
    protected void onDestroy() {
        // Drops a pending step, so the Runnable never touches the binding or starts the home after
        // this screen is gone.
        handler.removeCallbacks(progress);
        super.onDestroy();
    }
}
