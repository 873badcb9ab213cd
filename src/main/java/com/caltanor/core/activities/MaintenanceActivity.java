/*
 * Builds its whole layout in code, with no XML: a centred message and a retry button stacked in a
 * vertical LinearLayout. The button starts SplashActivity in a fresh task and finishes this
 * screen.
 */
package com.caltanor.core.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import caltanor.fgl.com.saovicente.R;

/**
 * Shown when the backend answers 503: a message and a button that starts the app again.
 */
public final class MaintenanceActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView message = new TextView(this);
        message.setText(R.string.maintenance_message);
        message.setGravity(Gravity.CENTER);
        Button retry = new Button(this);
        retry.setText(R.string.try_again_button);
        retry.setOnClickListener(view -> {
            Intent intent = new Intent(this, SplashActivity.class);
            // NEW_TASK together with CLEAR_TASK removes every activity of the task before the
            // splash starts, so back cannot return to earlier screens.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        });
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.addView(message);
        layout.addView(retry);
        setContentView(layout);
    }
}
