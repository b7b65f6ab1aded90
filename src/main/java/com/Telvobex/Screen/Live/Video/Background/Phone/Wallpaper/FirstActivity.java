/*
 * Main menu screen: it wires buttons and tiles to sharing, rating, the developer's store page, the
 * how-to guide and MainActivity, and logs analytics events for the two tiles. onCreate also starts
 * three ad loads (interstitial, native and an adaptive banner) and subscribes to a messaging
 * topic. It also prepares a custom toast and a bottom exit dialog for use elsewhere. The static
 * skipInterstitial flag and showInterstitial work together so that the two tile clicks try an
 * interstitial only on every second click. Back presses open OfflineADS_BP_Act rather than
 * leaving.
 */
package com.Telvobex.Screen.Live.Video.Background.Phone.Wallpaper;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;

public class FirstActivity extends AppCompatActivity {


    public LinearLayout transLiveLayout;
    public LinearLayout moreLayout, wallLayout, howToUseLayout;
    public Button shareButton, rateButton, moreButton;
    public Dialog exitDialog = null;
    public FrameLayout adViewContainer;
    public Context activityContext;
    public Toast customToast;
    public AnimationDrawable toastAnimation;

    public FrameLayout loadFbAdMobContainer;
    public AdView bannerAdView;

    public TextView toastHeading, toastSubHeading;

    public ImageView offBanner;
    public FirebaseAnalytics firebaseAnalytics;
    public RelativeLayout mapImageLayout;
    public TextView transText, wallText, moreText, howToUseText;

    public InterstitialAd interstitialAd;
    /**
     * Static, so the alternation survives across FirstActivity instances. Trace: on the first tile
     * click it is true, so an ad is shown and the flag becomes false; the second click only sets
     * it back to true; the third click shows again.
     */
    public static Boolean skipInterstitial = true;

    /**
     * Shows the interstitial only when it is loaded, but always clears skipInterstitial, so an
     * unloaded ad still uses up that click's turn.
     */
    public void showInterstitial() {
        if (interstitialAd.isLoaded()) {

            if (interstitialAd.isLoaded()) {
                interstitialAd.show();
            }

        }
        skipInterstitial = false;
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so this activity is not finished and stays underneath
        // OfflineADS_BP_Act.
        Intent intent = new Intent(getApplicationContext(), OfflineADS_BP_Act.class);
        startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, which would otherwise return
        // null.
        this.setContentView(R.layout.content_first);

        this.transLiveLayout = this.findViewById(R.id.trans_live);
        this.moreLayout = this.findViewById(R.id.more_lay);
        this.offBanner = this.findViewById(R.id.off_banner);
        mapImageLayout = findViewById(R.id.map_img);
        transText = findViewById(R.id.trans_txt);
        wallText = findViewById(R.id.text_wall);
        moreText = findViewById(R.id.more_txt);
        howToUseText = findViewById(R.id.howtouse_txt);
        this.wallLayout = this.findViewById(R.id.wall);
        this.howToUseLayout = this.findViewById(R.id.howtouse_lay);
        this.shareButton = this.findViewById(R.id.share);
        this.rateButton = this.findViewById(R.id.rate);
        this.moreButton = this.findViewById(R.id.more);

        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        // Reports this activity to analytics under the screen name and class override FirstPage.
        firebaseAnalytics.setCurrentScreen(this, "FirstPage","FirstPage");



        this.shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends a fixed plain-text message through ACTION_SEND without a chooser.
                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                shareIntent.putExtra(Intent.EXTRA_TEXT, "Hey Please Download: https://play.google.com/store/apps/details?id=com.karumi.dexter");
                shareIntent.setType("text/plain");
                FirstActivity.this.startActivity(shareIntent);
            }
        });
        this.rateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FirstActivity.this.startActivity(new Intent(FirstActivity.this.getApplicationContext(), RateActivity.class));
            }
        });
        this.moreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try{
                    // Opens the developer store page; if no activity handles ACTION_VIEW, the
                    // catch retries the same URI through a chooser with no title.
                    FirstActivity.this.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/developer?id=Example+Apps&hl=en")));
                }catch(ActivityNotFoundException e){
                    FirstActivity.this.startActivity(Intent.createChooser(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/developer?id=Example+Apps&hl=en")), null));

                }

                           }
        });

        //============= Inters ============
        try {
            // Any exception in this setup is swallowed so the rest of onCreate still runs.
            interstitialAd = new InterstitialAd(this);
            interstitialAd.setAdUnitId(getResources().getString(R.string.admob_full_id));
            AdRequest adRequest = new AdRequest.Builder()
                    .build();
            // The first load starts before the listener is attached; the listener matters for
            // later events such as close.
            interstitialAd.loadAd(adRequest);
            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                }

                @Override
                public void onAdClosed() {
                    // Each close requests a fresh ad, so isLoaded can become true again before the
                    // next alternate click.
                    super.onAdClosed();
                    AdRequest adRequest = new AdRequest.Builder()
                            .build();
                    interstitialAd.loadAd(adRequest);
                }

                @Override
                public void onAdFailedToLoad(int errorCode) {
                    super.onAdFailedToLoad(errorCode);
                }

            });
        } catch (Exception ignored) {

        }

        //Custom font selection
        Typeface face = Typeface.createFromAsset(getAssets(), "fonts/GOTHICB.TTF");
        // The same bold face is shared by all four tile labels.
        transText.setTypeface(face);
        moreText.setTypeface(face);
        wallText.setTypeface(face);
        howToUseText.setTypeface(face);

        // Status bar color
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            // Drawing the system bar background must be enabled and translucent status cleared for
            // setStatusBarColor to take effect; that API exists only from Lollipop on, hence the
            // version check.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            int statusBarColor = this.getResources().getColor(R.color.statusbar);
            window.setStatusBarColor(statusBarColor);
        }


        // Native ad request: loaded and failure events go to the two listener objects, each of
        // which is handed this activity.
        AdLoader.Builder builder =
                new AdLoader.Builder(this, this.getResources().getString(R.string.admob_native_id));
        builder.forUnifiedNativeAd(new NativeAdLoadedListener(this));
        AdLoader adLoader = builder.withAdListener(new NativeAdListener(this)).build();
        adLoader.loadAd((new AdRequest.Builder()).build());

        adViewContainer = findViewById(R.id.ad_view_container);
        loadFbAdMobContainer = findViewById(R.id.load_FB_AdMob_ad);
        bannerAdView = new AdView(this);
        bannerAdView.setAdUnitId(getString(R.string.admob_banner_id));

        // Clears whatever the container held so that only the banner built in code remains.
        adViewContainer.removeAllViews();
        adViewContainer.addView(bannerAdView);
        // Initiate a generic request to load it with an ad
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Adaptive banners take width in dp, which is pixels divided by density, truncated.
        // Example: 1080 px at density 2.75 gives 392.7, so 392.
        int adWidth = (int) (widthPixels / density);

        // The SDK picks the banner height for that width in the current orientation.
        AdSize adSize = AdSize.getCurrentOrientationBannerAdSizeWithWidth(this, adWidth);
        bannerAdView.setAdSize(adSize);
        bannerAdView.loadAd(adRequest);
        // FirstBannerAdListener receives the banner's ad events and is given this activity.
        bannerAdView.setAdListener(new FirstBannerAdListener(this));


        // Subscribe to the messaging topic
        try {
            // Any failure while subscribing is swallowed so the screen still loads.
            FirebaseMessaging firebaseMessaging = FirebaseMessaging.getInstance();

            // Subscribes to the topic named Transprent; completion is reported on the main thread
            // to FirebaseTokenListener, which gets this activity.
            Task<Void> subscribeTask = firebaseMessaging.subscribeToTopic("Transprent");
            subscribeTask.addOnCompleteListener(TaskExecutors.MAIN_THREAD, new FirebaseTokenListener(this));

        } catch (Exception ignored) {
        }

        // The custom toast below is built once here, and its view, texts and animation are kept in
        // fields.
        this.activityContext = this;
        LayoutInflater inflater = (LayoutInflater)this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View toastView = inflater.inflate(R.layout.toast_layout, this.findViewById(R.id.custom_toast_layout));
        ImageView toastAnimImage = toastView.findViewById(R.id.toast_anim_image);
        Typeface toastFont = Typeface.createFromAsset(this.getAssets(), "fonts/Righteous-Regular.ttf");
        this.toastHeading = toastView.findViewById(R.id.toast_heading);
        this.toastSubHeading = toastView.findViewById(R.id.toast_sub_heading);
        this.toastHeading.setTypeface(toastFont);
        this.toastSubHeading.setTypeface(toastFont);
        toastAnimImage.setBackgroundResource(R.drawable.toastanim);
        // A long-duration toast created on the application context that shows the inflated custom
        // view.
        this.customToast = new Toast(this.getApplicationContext());
        this.customToast.setDuration(Toast.LENGTH_LONG);
        this.customToast.setView(toastView);
        // The frame animation is the image's background drawable, so this cast relies on toastanim
        // being an animation list; nothing in this class starts the animation.
        this.toastAnimation = (AnimationDrawable)toastAnimImage.getBackground();

        try {
            // The exit dialog is only configured here, not shown. It gets a transparent window
            // background, full width, wrap-content height and a bottom position, and it can be
            // dismissed with back or an outside tap. Failures are ignored, which can leave
            // exitDialog null or partly set up.
            this.exitDialog = new Dialog(this);
            this.exitDialog.setContentView(R.layout.exit_dilog);
            this.exitDialog.setCanceledOnTouchOutside(true);
            this.exitDialog.setCancelable(true);
            this.exitDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            this.exitDialog.getWindow().setGravity(Gravity.BOTTOM);
            this.exitDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            this.exitDialog.getWindow().setGravity(Gravity.BOTTOM);
        } catch (Exception ignored) {
        }


        this.howToUseLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The next screen is launched before the interstitial attempt, and the click is
                // then logged as the event how_to_use.
                FirstActivity.this.startActivity(new Intent(FirstActivity.this.getApplicationContext(), HowtoUse.class));

                // Alternation works as described at skipInterstitial: on a skipped turn the flag
                // is re-armed for the next click.
                if (skipInterstitial) {
                    showInterstitial();
                } else {
                    skipInterstitial = true;
                }

                Bundle bundle = new Bundle();
                bundle.putString("how_to_use","how_to_use");
                firebaseAnalytics.logEvent("how_to_use",bundle);

            }
        });
        this.transLiveLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same pattern as the how-to tile, but for MainActivity with the event Trans; both
                // tiles share one skipInterstitial, so the alternation runs across clicks on
                // either tile.
                FirstActivity.this.startActivity(new Intent(FirstActivity.this.getApplicationContext(), MainActivity.class));

                if (skipInterstitial) {
                    showInterstitial();
                } else {
                    skipInterstitial = true;
                }

                Bundle bundle = new Bundle();
                bundle.putString("Trans","Trans");
                firebaseAnalytics.logEvent("Trans", bundle);

            }
        });
    }
}
