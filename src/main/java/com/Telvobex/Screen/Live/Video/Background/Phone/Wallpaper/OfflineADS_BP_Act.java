/*
 * Shows the exit-confirmation layout with two buttons: one finishes this activity and the ones
 * below it in the task, the other closes only this screen.
 */
package com.Telvobex.Screen.Live.Video.Background.Phone.Wallpaper;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Opened by Back on the home screen: the offline banner, Exit to leave the app and Stay to go back
 * to the home screen.
 */
public class OfflineADS_BP_Act extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offline_ads_bp);

        findViewById(R.id.exit_app).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // finishAffinity also finishes the activities below this one in the task that
                // share its affinity, so the home screen closes too.
                finishAffinity();
            }
        });
        findViewById(R.id.stay_app).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A plain finish returns to the screen that started this one, and nothing new is
                // launched.
                finish();
            }
        });
    }
}
