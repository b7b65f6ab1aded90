/*
 * Runs the launch screen. It starts the Mobile Ads and AppLovin SDKs, begins loading two
 * interstitials (a shared one stored on the app's Application object and a local splash one),
 * increments a launch counter, and then waits before handing off to FirstActivity. On the first
 * launch the user must tap the "lets go" button, which records "isfirst" as false. Later launches
 * hide that button and the legal links and start the wait at once. When the four-second wait ends,
 * the screen finishes and opens FirstActivity, either directly or after a loaded interstitial is
 * closed.
 */
package com.Telvobex.Screen.Live.Video.Background.Phone.Wallpaper;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.applovin.sdk.AppLovinSdk;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.wang.avi.AVLoadingIndicatorView;

import com.Telvobex.Screen.Live.Video.Background.Phone.Wallpaper.util.PermissionDeniedListener;
import com.Telvobex.Screen.Live.Video.Background.Phone.Wallpaper.util.ConnectivityChecker;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SplashActivity extends AppCompatActivity {

    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;
    /**
     * Holds the launch count as read before this launch; the stored value is one higher.
     */
    public int launchPosition;
    public Button letsGoButton;
    /**
     * Stays true until the lets-go button has been tapped once, since "isfirst" defaults to true
     * when absent.
     */
    public boolean isFirstLaunch;
    public List<String> permissionList;
    public TextView mTcsTv;
    public TextView privacy;
    public AVLoadingIndicatorView loadingIndicator;
    public InterstitialAd splashAd;
    /**
     * Created during construction on the main thread, so its delayed runnables run there;
     * onDestroy clears it.
     */
    public Handler countdownHandler = new Handler();

    /**
     * The app's own Application subclass, whose interstitialad field keeps an ad outside this
     * activity.
     */
    public Application adHolder;

    /**
     * Builds a dialog around a fresh WebView. The client loads each clicked link itself and
     * returns true, so navigation stays inside the dialog. The Close button only dismisses it.
     */
    public void showWebPage(final String url, String title) {
        final AlertDialog.Builder alert = new AlertDialog.Builder(this);
        alert.setTitle(title);
        WebView webDisplay = new WebView(this);
        webDisplay.loadUrl(url);
        webDisplay.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        alert.setView(webDisplay);
        alert.setNeutralButton("Close", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        alert.show();
    }

    /**
     * Shows the spinner for 4000 ms, then finishes and picks the next step in priority order. When
     * offline, FirstActivity opens directly. A loaded shared interstitial is shown, and
     * FirstActivity opens when it closes. A loaded splash interstitial is shown, and its listener
     * from onCreate opens FirstActivity on close. Otherwise FirstActivity opens at once.
     */
    public void startLoadingDelay() {
        loadingIndicator.setVisibility(View.VISIBLE);
        loadingIndicator.show();
        countdownHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                loadingIndicator.hide();
                // finish() only marks the activity as finishing, so the startActivity calls below
                // still run from this instance.
                finish();
                try {
                    if (!ConnectivityChecker.isConnected(getApplicationContext())) {
                        startActivity(new Intent(SplashActivity.this, FirstActivity.class));
                    } else if (adHolder.interstitialad != null && adHolder.interstitialad.isLoaded()) {
                        adHolder.interstitialad.show();
                        adHolder.interstitialad.setAdListener(new AdListener() {
                            public void onAdClosed() {

                                Intent intent = new Intent(SplashActivity.this, FirstActivity.class);
                                SplashActivity.this.startActivity(intent);
                            }
                        });
                    } else if (splashAd.isLoaded()) {
                        if (splashAd.isLoaded()) {
                            splashAd.show();
                        }
                    } else {
                        Intent intent = new Intent(SplashActivity.this, FirstActivity.class);
                        SplashActivity.this.startActivity(intent);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, 4000);
    }


    public final void handleIntentLink(Intent intent) {
        final String action = intent.getAction();
        final Uri uri = intent.getData();
        if (Intent.ACTION_VIEW.equals(action) && uri != null) {
            Uri.parse("content://com.Telvobex.Screen.Live.Video.Background.Phone.Wallpaper/splash/").buildUpon().appendPath(uri.getLastPathSegment()).build();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.splash);

            MobileAds.initialize(SplashActivity.this, new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus initializationStatus) {
                    // Logs one line per mediation adapter with its description and latency under
                    // the "MyApp" tag.
                    Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
                    for (String adapterClass : statusMap.keySet()) {
                        AdapterStatus status = statusMap.get(adapterClass);
                        Log.d("MyApp", String.format(
                                "Adapter name: %s, Description: %s, Latency: %d",
                                adapterClass, status.getDescription(), status.getLatency()));
                    }
                }
            });

            AppLovinSdk.initializeSdk(SplashActivity.this);
            adHolder = (Application) getApplication();
            // Shared interstitial kept on the Application for use after the splash
            adHolder.interstitialad = new InterstitialAd(adHolder);
            // The ad unit id comes from the admob_application_id string resource; loading starts
            // now so the ad may be ready when the four-second wait ends.
            adHolder.interstitialad.setAdUnitId(adHolder.getResources().getString(R.string.admob_application_id));
            adHolder.interstitialad.loadAd(new AdRequest.Builder().build());

            try {
                splashAd = new InterstitialAd(this);
                splashAd.setAdUnitId(getResources().getString(R.string.admob_splash_id));
                AdRequest adRequest = new AdRequest.Builder()
                        .build();
                splashAd.loadAd(adRequest);
            } catch (Exception e) {

            }
            // This listener moves the user on after the splash-interstitial branch in
            // startLoadingDelay, which itself only shows the ad.
            splashAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {

                }

                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    Intent intent = new Intent(SplashActivity.this, FirstActivity.class);
                    startActivity(intent);
                }
            });


        permissionList = new ArrayList<>();

        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // Increments "pos" in the default preferences: the first run reads 0 and stores 1, the
        // third reads 2 and stores 3; commit() writes synchronously.
        try {
            launchPosition = prefs.getInt("pos", 0);
            prefsEditor = prefs.edit();
            prefsEditor.putInt("pos", launchPosition + 1);
            prefsEditor.commit();
        } catch (Exception e) {

        }

        letsGoButton = findViewById(R.id.letsgo);
        mTcsTv = findViewById(R.id.terms_and_conditions);
        privacy = findViewById(R.id.privacy);
        loadingIndicator = findViewById(R.id.avi);
        isFirstLaunch = prefs.getBoolean("isfirst", true);
        // Hides the button and both legal links, then saves "isfirst" as false before starting the
        // wait, so later launches go straight to the timer.
        letsGoButton.setOnClickListener(new View.OnClickListener() {


            public void onClick(View v) {
                letsGoButton.setVisibility(View.GONE);
                mTcsTv.setVisibility(View.GONE);
                privacy.setVisibility(View.GONE);
                prefsEditor = prefs.edit();
                prefsEditor.putBoolean("isfirst", false);
                prefsEditor.commit();
                startLoadingDelay();
            }
        });
        // Both SDK branches do the same thing: returning users never see the button or the legal
        // links.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            if (!isFirstLaunch) {
                letsGoButton.setVisibility(View.GONE);
                mTcsTv.setVisibility(View.GONE);
                privacy.setVisibility(View.GONE);
            }
        } else if (!isFirstLaunch) {
            letsGoButton.setVisibility(View.GONE);
            mTcsTv.setVisibility(View.GONE);
            privacy.setVisibility(View.GONE);
        }
        // Returning users start the timer here; first-time users start it from the button handler.
        if (!isFirstLaunch) {
            startLoadingDelay();
        }


        mTcsTv.setOnClickListener(new View.OnClickListener() {


            public void onClick(View v) {
                try {
                    SplashActivity.this.showWebPage("http://legal.example/moreapps/terms-and-conditions.html", "Terms and Conditions");
                } catch (Exception ignored) {
                }
            }
        });
        privacy.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                try {
                    SplashActivity.this.showWebPage("http://legal.example/moreapps/privacy-policy.html", "Privacy Policy");
                } catch (Exception ignored) {
                }
            }
        });
        handleIntentLink(getIntent());
    }

    /**
     * Dropping pending callbacks keeps the delayed hand-off from running after destruction, for
     * example when the user leaves within the four seconds.
     */
    public void onDestroy() {
        countdownHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    public void onNewIntent(final Intent intent) {
        super.onNewIntent(intent);
        handleIntentLink(intent);
    }

    /**
     * Counts granted results for request code 1 only when the result array is as long as
     * permissionList; otherwise count stays 0. With two listed permissions and results [GRANTED,
     * DENIED], count is 1, so the non-cancelable dialog appears. With an empty list and no
     * results, 0 equals 0 and no dialog is shown.
     */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 1) {
            int count = 0;
            if (grantResults.length == this.permissionList.size()) {
                for (int i = 0; i < this.permissionList.size(); i++) {
                    if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                        count++;
                    }
                }
            }
            if (count != permissionList.size()) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("Sorry, Permissions Denied.");
                builder.setMessage("Sorry, This app may not work properly with out permissions. Please re-open the app & accept those permissions.");
                builder.setCancelable(false);
                builder.setNeutralButton("OK", new PermissionDeniedListener(this));
                builder.create().show();
            } else if (isFirstLaunch) {
            }
        }
    }

}
