/*
 * Presents a star-rating screen and routes the user using two boolean intent extras, "key" and
 * "rate". The close button and the rate button share one routing rule. If "key" is set,
 * FirstActivity opens, and the rate button first stores "pos" = 51 in the "MyPref" preferences.
 * Otherwise, if "rate" is set, FirstActivity opens. If neither is set, this screen finishes. A
 * rating of 5 also opens the app's Play Store page, while lower ratings only show a message.
 */
package com.Telvobex.Screen.Live.Video.Background.Phone.Wallpaper;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.Toast;

public class RateActivity extends Activity {
    public ImageView rateButton, closeButton;
    public RatingBar ratingBar;
    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;
    /**
     * keyFlag and rateFlag are filled from the "key" and "rate" extras in onCreate; a missing
     * extra reads as false, so a plain launch falls through to finish().
     */
    public boolean keyFlag = false,rateFlag;
    @SuppressLint("SourceLockedOrientationActivity")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.new_rate);
        // Portrait is requested only below Android O (API 26); from O onward no orientation is
        // requested here.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        keyFlag = getIntent().getBooleanExtra("key", false);
        rateFlag = getIntent().getBooleanExtra("rate", false);


        ratingBar = findViewById(R.id.ratingBar);
        rateButton = findViewById(R.id.rate_button);
        closeButton=findViewById(R.id.close_rate);

        closeButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (keyFlag) {
                    startActivity(new Intent(getApplicationContext(),FirstActivity.class));
                }else if(rateFlag){
                    startActivity(new Intent(getApplicationContext(),FirstActivity.class));
                }
                else{
                    finish();
                }
            }
        });

        rateButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // A getRating() of 5 or more takes the Play Store path; lower values fall to the
                // next two branches.
                if (ratingBar.getRating() >= 5) {
                    try {
                        // The inner try keeps a navigation failure from skipping the Play Store
                        // launch: the exception is only logged and execution continues to the
                        // store intent.
                        try {
                            if (keyFlag) {
                                prefs = getApplicationContext().getSharedPreferences("MyPref", Context.MODE_PRIVATE);
                                prefsEditor = prefs.edit();
                                prefsEditor.putInt("pos", 51);
                                prefsEditor.commit();
                                startActivity(new Intent(RateActivity.this, FirstActivity.class));
                            }else if(rateFlag){
                                startActivity(new Intent(getApplicationContext(),FirstActivity.class));
                            }
                            else{
                                finish();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // %1$s takes the package name, e.g.
                        // details?id=com.Telvobex.Screen.Live.Video.Background.Phone.Wallpaper.
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(String.format("https://play.google.com/store/apps/details?id=%1$s", getPackageName())));
                        // If no app can handle this view intent, startActivity throws and the
                        // outer catch shows the error toast instead of the request-to-rate toast.
                        startActivity(intent);
                        Toast.makeText(RateActivity.this, "Please give rating on PlayStore", Toast.LENGTH_SHORT).show();
                    } catch (Exception ignored) {
                        Toast.makeText(RateActivity.this, "Exception occured", Toast.LENGTH_SHORT).show();
                    }
                } else if (ratingBar.getRating() <= 0.0f || ratingBar.getRating() > 4.5d) {
                    Toast.makeText(RateActivity.this, "Please select the rating", Toast.LENGTH_SHORT).show();
                } else {
                    // Ratings above 0 and up to 4.5, such as 3.0, route exactly like the close
                    // button; any failure is ignored and the thank-you toast still appears.
                    try {
                        if (keyFlag) {
                            prefs = getApplicationContext().getSharedPreferences("MyPref", Context.MODE_PRIVATE);
                            prefsEditor = prefs.edit();
                            prefsEditor.putInt("pos", 51);
                            prefsEditor.commit();
                            startActivity(new Intent(RateActivity.this, FirstActivity.class));
                        }else if(rateFlag){
                            startActivity(new Intent(getApplicationContext(),FirstActivity.class));
                        }
                        else{
                            finish();
                        }
                    } catch (Exception ignored) {
                    }
                    Toast.makeText(RateActivity.this, "Thanks for the feedback.We will look into this", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
    /**
     * The empty body swallows the back key, so the close and rate buttons are the only ways off
     * this screen.
     */
    public void onBackPressed() {
    }
}
