/*
 * Runs the app's main screen, which launches the system live-wallpaper preview for one of two
 * camera-based services, clears the wallpaper, and shows AdMob interstitial, native and banner
 * ads. The two option taps set the shared mirrorMode flag and then ask for camera permission
 * through Dexter on API 23 and up, or launch the matching preview directly on older releases. The
 * main interstitial's onAdClosed reads mirrorMode to pick which service to open and then reloads
 * itself. A counter in SharedPreferences, reset in onCreate, decides whether back shows a rate
 * dialog or leaves through an exit interstitial whose close finishes the activity.
 */
package com.Telvobex.Screen.Live.Video.Background.Phone.Wallpaper;

import android.Manifest;
import android.app.Dialog;
import android.app.WallpaperInfo;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.karumi.dexter.Dexter;

import com.Telvobex.Screen.Live.Video.Background.Phone.Wallpaper.util.ConnectivityChecker;

import java.io.IOException;

public class MainActivity extends AppCompatActivity {

    public LinearLayout transLiveLayout, mirrorLiveLayout, rmvWallLayout;
    /**
     * The trans tap sets this to false and the mirror tap sets it to true, each before the
     * permission check. The main interstitial's onAdClosed reads it later to choose which
     * wallpaper service to open.
     */
    public boolean mirrorMode = false;
    public TextView transText, mirrorText, rmvText, toastHeading, toastSubHeading;
    public ImageView offBanner;
    public RelativeLayout mapImageLayout;
    public FrameLayout adViewContainer;
    public AnimationDrawable toastAnimation;
    public Context activityContext;
    public FrameLayout fbAdMobContainer;

    /**
     * Holds the "posi" back-press counter in the private "myPrefs" file; it is assigned near the
     * end of onCreate, and onBackPressed reads it.
     */
    public SharedPreferences sharedPrefs;
    public SharedPreferences.Editor prefsEditor;
    public InterstitialAd interstitialAd;
    public AdView bannerAdView;
    public InterstitialAd exitInterstitialAd;


    //Rate Dialog
    public RatingBar ratingBarView;
    public Dialog rateDialog;

    //Firebase
    public FirebaseAnalytics firebaseAnalytics;
    public Toast toast;
    /**
     * Opens the system live-wallpaper preview for MyMirrorWallpaperService by naming its component
     * in ACTION_CHANGE_LIVE_WALLPAPER. Any exception, such as ActivityNotFoundException when no
     * activity handles that action, is swallowed, so the tap then does nothing visible.
     */
    public void setMirrorWallpaper() {
        try {
            AppOpenManager.skipAd = false;
            String packageName = MyMirrorWallpaperService.class.getPackage().getName();
            String classCanonicalPath = MyMirrorWallpaperService.class.getCanonicalName();
            Intent intent = new Intent();
            intent.setAction(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
            intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, new ComponentName(packageName, classCanonicalPath));
            startActivity(intent);
        } catch (Exception ignored) {

        }
    }

    /**
     * Same as setMirrorWallpaper, but the named component is MyTransparentWallpaperService.
     */
    public void setTransparentWallpaper() {
        try {
            AppOpenManager.skipAd = false;
            String packageName = MyTransparentWallpaperService.class.getPackage().getName();
            String classCanonicalPath = MyTransparentWallpaperService.class.getCanonicalName();
            Intent intent = new Intent();
            intent.setAction(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
            intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, new ComponentName(packageName, classCanonicalPath));
            startActivity(intent);
        } catch (Exception ignored) {

        }
    }

    @Override
    public void onBackPressed() {

        // The stored value is read before being incremented, so each press acts on the count left
        // by earlier presses.
        int backPressCount = sharedPrefs.getInt("posi", 0);
        prefsEditor = sharedPrefs.edit();
        prefsEditor.putInt("posi", backPressCount + 1);
        // commit writes synchronously, so the new count is on disk before the dialog or exit path
        // runs.
        prefsEditor.commit();


        // backPressCount is the count before this press; onCreate resets it to 1. Presses reading 0
        // to 3 show the rate dialog; from the press reading 4 on, back takes the exit path.
        if (backPressCount > 3) {

            // When online and the exit interstitial is loaded, the ad is shown and finishing is
            // left to its onAdClosed. When offline or with no ad loaded, the default back
            // behaviour finishes the activity at once.
            if (ConnectivityChecker.isConnected(this)) {

                if (exitInterstitialAd.isLoaded()) {
                    if (exitInterstitialAd.isLoaded()) {
                        exitInterstitialAd.show();
                    }

                } else {
                    super.onBackPressed();
                }
            } else {
                super.onBackPressed();
            }
        } else {

            // A new dialog is built on every qualifying press. requestFeature must come before
            // setContentView, or Android throws. setCancelable(false) keeps the back key and
            // outside touches from dismissing it, so it closes only through the handlers attached
            // to its two buttons.
            rateDialog = new Dialog(MainActivity.this);
            rateDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            rateDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            rateDialog.setCancelable(false);
            rateDialog.setContentView(R.layout.new_rate);
            ImageView rateButton = rateDialog.findViewById(R.id.rate_button);
            ImageView closeRateButton = rateDialog.findViewById(R.id.close_rate);
            ratingBarView = rateDialog.findViewById(R.id.ratingBar);
            rateButton.setOnClickListener(new RateButtonListener(this));
            closeRateButton.setOnClickListener(new CloseRateListener(this));
            rateDialog.show();
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_main);


        transLiveLayout = findViewById(R.id.trans_live);
        mirrorLiveLayout = findViewById(R.id.mirror_live);
        transText = findViewById(R.id.text_trans);
        mirrorText = findViewById(R.id.text_mirror);
        rmvText = findViewById(R.id.text_rmv);
        offBanner = findViewById(R.id.off_banner);
        mapImageLayout = findViewById(R.id.map_img);
        rmvWallLayout = findViewById(R.id.rmv_wall);

        Typeface face = Typeface.createFromAsset(getAssets(), "fonts/GOTHICB.TTF");
        transText.setTypeface(face);
        mirrorText.setTypeface(face);
        rmvText.setTypeface(face);

        //Firebase
        firebaseAnalytics = FirebaseAnalytics.getInstance(MainActivity.this);
        firebaseAnalytics.setCurrentScreen(this, "MainActivity", "MainActivity");


        //Interstitial Ad
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.admob_full_id));
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);

        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {

            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
                if (mirrorMode) {
                    setMirrorWallpaper();
                } else {
                    setTransparentWallpaper();
                }
                AdRequest adRequest = new AdRequest.Builder().build();
                interstitialAd.loadAd(adRequest);
            }

        });

        try {

            // Uses the same ad unit as the main interstitial. The listener below is attached
            // outside this try, so it runs whether or not loading threw.
            exitInterstitialAd = new InterstitialAd(this);
            exitInterstitialAd.setAdUnitId(getResources().getString(R.string.admob_full_id));
            AdRequest exitAdRequest = new AdRequest.Builder().build();
            exitInterstitialAd.loadAd(exitAdRequest);
        } catch (Exception ex) {

        }

        exitInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {

            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
                try {
                    // Finishing on close makes the exit ad the last step of leaving the app. The
                    // reload after finish only matters if the activity object is reused.
                    MainActivity.this.finish();
                    AdRequest adRequest = new AdRequest.Builder().build();
                    exitInterstitialAd.loadAd(adRequest);
                } catch (Exception ex) {
                }
            }
        });
        //Remove Wallpaper
        rmvWallLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // getWallpaperInfo returns null while a static image wallpaper is set. Clearing
                // happens only when the current live wallpaper belongs to this package; any other
                // case gets the "set Wallpaper First" toast.
                WallpaperManager wallpaperManager = (WallpaperManager) getSystemService(WALLPAPER_SERVICE);
                WallpaperInfo wallpaperInfo = wallpaperManager.getWallpaperInfo();
                if (wallpaperInfo != null && wallpaperInfo.getComponent().getPackageName().equals("com.Telvobex.Screen.Live.Video.Background.Phone.Wallpaper")) {
                    try {
                        try {
                            wallpaperManager.clear();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    } catch (Exception ignored) {
                    }
                    Toast.makeText(getApplicationContext(), "Wallpaper Removed Successfully", Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(getApplicationContext(), "Please set Wallpaper First", Toast.LENGTH_LONG).show();
                }
            }
        });

        //load native ads from admob
        AdLoader.Builder nativeBuilder = new AdLoader.Builder(MainActivity.this, getResources().getString(R.string.admob_native_id));
        nativeBuilder.forUnifiedNativeAd(new MainNativeAdLoadedListener(MainActivity.this));
        nativeBuilder.withAdListener(new MainNativeAdListener(MainActivity.this)).build().loadAd(new AdRequest.Builder().build());

        adViewContainer = findViewById(R.id.ad_view_container); // Get reference to views
        fbAdMobContainer = findViewById(R.id.load_FB_AdMob_ad); // Container for an AdMob ad

        //start loading banner ad from admob
        bannerAdView = new AdView(this);
        bannerAdView.setAdUnitId(getString(R.string.admob_banner_id));
        adViewContainer.removeAllViews();
        adViewContainer.addView(bannerAdView);
        AdRequest bannerAdRequest = new AdRequest.Builder().build();
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        int adWidth = (int) (widthPixels / density);
        AdSize adSize = AdSize.getCurrentOrientationBannerAdSizeWithWidth(this, adWidth);
        bannerAdView.setAdSize(adSize);
        bannerAdView.loadAd(bannerAdRequest);
        bannerAdView.setAdListener(new BannerAdListener(MainActivity.this));


        //Trans Live Click
        transLiveLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View click) {
                mirrorMode = false;
                // Runtime permission requests exist only from API 23. Below that, the camera
                // permission is granted at install, so the preview is launched directly.
                // onSameThread delivers Dexter's callbacks on this calling thread.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    Dexter.withActivity(MainActivity.this)
                            .withPermissions(Manifest.permission.CAMERA)
                            .withListener(new TransPermissionListener(MainActivity.this))
                            .withErrorListener(new TransPermissionErrorListener(MainActivity.this))
                            .onSameThread()
                            .check();
                } else {
                    try {
                        setTransparentWallpaper();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }


                // The analytics event is logged on both paths, right after the check starts,
                // without waiting for the permission result.
                Bundle bundle = new Bundle();
                bundle.putString("Trans_live", "Trans_live");
                firebaseAnalytics.logEvent("Trans_live", bundle);

            }

        });


        //Mirror Live Click
        mirrorLiveLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mirrorMode = true;
                // Same flow as the trans tap, but with the mirror permission listeners. On the
                // path below API 23, the mirror preview opens whatever the connectivity result.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    Dexter.withActivity(MainActivity.this)
                            .withPermissions(Manifest.permission.CAMERA)
                            .withListener(new MirrorPermissionListener(MainActivity.this))
                            .withErrorListener(new MirrorPermissionErrorListener(MainActivity.this))
                            .onSameThread()
                            .check();
                } else {
                    try {

                        if (ConnectivityChecker.isConnected(getApplicationContext())) {
                            setMirrorWallpaper();
                        } else {
                            setMirrorWallpaper();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // In this handler, the Mirror_live event is logged only inside the branch
                    // below API 23.
                    Bundle bundle = new Bundle();
                    bundle.putString("Mirror_live", "Mirror_live");
                    firebaseAnalytics.logEvent("Mirror_live", bundle);
                }
            }
        });

        sharedPrefs = getSharedPreferences(
                "myPrefs", Context.MODE_PRIVATE);
        prefsEditor = sharedPrefs.edit();
        // Resets the back counter to 1 on every create. This runs after the listeners above are
        // registered but before any back press can reach onBackPressed.
        prefsEditor.putInt("posi", 1);
        prefsEditor.commit();
        activityContext = this;
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Builds a custom toast view once and keeps it in toast, with its heading fonts applied,
        // for later use.
        View layout = inflater.inflate(R.layout.toast_layout, findViewById(R.id.custom_toast_layout));
        ImageView imageView = layout.findViewById(R.id.toast_anim_image);
        Typeface toastFont = Typeface.createFromAsset(getAssets(),  "fonts/Righteous-Regular.ttf");

        toastHeading = layout.findViewById(R.id.toast_heading);
        toastSubHeading = layout.findViewById(R.id.toast_sub_heading);

        toastHeading.setTypeface(toastFont);
        toastSubHeading.setTypeface(toastFont);

        // The animation drawable is set as the background first, so the getBackground call at the
        // end returns it. That cast needs toastanim to be an animation-list, or it throws
        // ClassCastException.
        imageView.setBackgroundResource(R.drawable.toastanim);
        toast = new Toast(getApplicationContext());
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(layout);


        toastAnimation = (AnimationDrawable) imageView.getBackground();
    }

    @Override
    public void onResume() {
        // Exceptions thrown by super.onResume are caught and ignored.
        try {
            super.onResume();
        } catch (Exception ex) {

        }
    }


}
