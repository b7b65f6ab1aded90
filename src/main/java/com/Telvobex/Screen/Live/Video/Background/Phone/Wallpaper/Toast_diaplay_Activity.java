/*
 * Shows a short-lived animated message screen: the image's background runs as a frame animation,
 * and the activity closes itself after 3000 ms or on the first touch of its layout, whichever
 * comes first.
 */
package com.Telvobex.Screen.Live.Video.Background.Phone.Wallpaper;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class Toast_diaplay_Activity extends AppCompatActivity {
    public RelativeLayout toastLayout;
    public AnimationDrawable toastAnimation;
    public TextView heading, subHeading;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_toast_diaplay);
        ImageView animImageView = findViewById(R.id.toast_anim_image);
        heading = findViewById(R.id.toast_heading);
        subHeading = findViewById(R.id.toast_sub_heading);
        toastLayout = findViewById(R.id.custom_toast_layout);

        animImageView.setBackgroundResource(R.drawable.toastanim);
        // The cast expects the toastanim drawable to be an AnimationDrawable; any other drawable
        // type throws ClassCastException here.
        this.toastAnimation = (AnimationDrawable) animImageView.getBackground();
        this.toastAnimation.start();
        new Handler().postDelayed(new Runnable() {
            public void run() {
                finish();
            }
        }, 3000);
        this.toastLayout.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                finish();
                // Returning false leaves the touch unconsumed; finish() has already been requested
                // either way.
                return false;
            }
        });
    }
}
