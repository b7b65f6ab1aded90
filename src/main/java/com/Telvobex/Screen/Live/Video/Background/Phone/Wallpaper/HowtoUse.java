/*
 * Guide screen that shows five slide layouts in a ViewPager, with a row of dots marking the
 * current page, plus an adaptive banner and a native ad. A Timer fires SlideTimerTask every 1.2 s,
 * handing it a Handler and a SlideAdvanceRunnable bound to this activity; onDestroy cancels that
 * Timer. Page selection goes through pageChangeListener, which redraws the dots and records the
 * page in the static currentPage.
 */
package com.Telvobex.Screen.Live.Video.Background.Phone.Wallpaper;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.Timer;

public class HowtoUse extends AppCompatActivity {

    public RelativeLayout mapImageLayout;
    public FrameLayout adViewContainer;
    public FrameLayout loadFbAdMobContainer;
    public AdView bannerAdView;
    public ViewPager viewPager;
    public LinearLayout dotsLayout;
    public HowtoUse.SlideAdapter adapter;
    public TextView[] dots;
    public int[] slideLayouts;
    public Timer timer;
    /**
     * Static, so it keeps the last selected page across instances and is not reset when this
     * screen opens again.
     */
    public static int currentPage = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.content_howto_use);
        this.mapImageLayout = this.findViewById(R.id.map_img);
        this.viewPager = this.findViewById(R.id.view_pager);
        this.dotsLayout = this.findViewById(R.id.layoutDots);


        adViewContainer = findViewById(R.id.ad_view_container);
        loadFbAdMobContainer = findViewById(R.id.load_FB_AdMob_ad);
        bannerAdView = new AdView(this);
        bannerAdView.setAdUnitId(getString(R.string.admob_banner_id));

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

        // Width in dp, truncated: 1440 px at density 3.5 gives 411.4, so 411.
        int adWidth = (int) (widthPixels / density);

        AdSize adSize = AdSize.getCurrentOrientationBannerAdSizeWithWidth(this, adWidth);
        bannerAdView.setAdSize(adSize);
        bannerAdView.loadAd(adRequest);
        bannerAdView.setAdListener(new HowtoBannerAdListener(this));


        // The native ad is loaded with its own listener pair, each given this activity.
        AdLoader.Builder builder =
                new AdLoader.Builder(this, this.getResources().getString(R.string.admob_native_id));
        builder.forUnifiedNativeAd(new HowtoNativeAdLoadedListener(this));
        AdLoader adLoader = builder.withAdListener(new HowtoNativeAdListener(this)).build();
        adLoader.loadAd((new AdRequest.Builder()).build());

        //Multiple Slide Show
        this.slideLayouts = new int[]{R.layout.welcome_slide1, R.layout.welcome_slide2, R.layout.welcome_slide3
                , R.layout.welcome_slide4, R.layout.welcome_slide5};
        // Must run after slideLayouts is set, because updateDots sizes the dot array from it.
        updateDots(0);

        // A Handler built with no looper binds to the current thread, which in onCreate is the
        // main thread, so work posted through it runs on the UI thread.
        final Handler handler = new Handler();
        final SlideAdvanceRunnable runnable = new SlideAdvanceRunnable(this);

        timer = new Timer();
        SlideTimerTask timerTask = new SlideTimerTask(this, handler, runnable);
        // The first run comes after 1.2 s, then one every 1.2 s until onDestroy cancels the Timer.
        timer.schedule(timerTask, 1200L, 1200L);
        // The page-change listener is added after setAdapter; the dots for page 0 were already
        // drawn above.
        this.adapter = new HowtoUse.SlideAdapter();
        this.viewPager.setAdapter(this.adapter);
        this.viewPager.addOnPageChangeListener(this.pageChangeListener);
    }

    /**
     * Static bridge used by pageChangeListener; it only forwards to updateDots.
     */
    public static void refreshDots(HowtoUse howtoUse, final int position) {
        howtoUse.updateDots(position);

    }

    /**
     * Rebuilds every dot on each call: all dots take inactiveColors[position], then the selected
     * dot takes activeColors[position]. position must lie in 0..4 for five slides, and both color
     * arrays need an entry at that index; an error inside the loop is swallowed and leaves the
     * dots half built.
     */
    public final void updateDots(int position) {
        int[] activeColors = this.getResources().getIntArray(R.array.array_dot_active);
        int[] inactiveColors = this.getResources().getIntArray(R.array.array_dot_inactive);
        this.dots = new TextView[this.slideLayouts.length];

        try {
            this.dotsLayout.removeAllViews();

            for(int index = 0; index < this.dots.length; ++index) {
                this.dots[index] = new TextView(this);
                this.dots[index].setText(Html.fromHtml("&#8226;"));
                this.dots[index].setTextSize(35.0F);
                this.dots[index].setTextColor(inactiveColors[position]);
                this.dotsLayout.addView(this.dots[index]);
            }
        } catch (Exception ignored) {
        }

        // Guards the zero-slide case, where there is no dot to highlight.
        if (this.dots.length > 0) {
            this.dots[position].setTextColor(activeColors[position]);
        }

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        // Cancelled before super so that no further scheduled timer runs happen once the activity
        // is being destroyed.
        timer.cancel();
        super.onDestroy();
    }


    /**
     * A field initializer, so the listener exists before onCreate registers it.
     */
    public ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageSelected(final int position) {
            HowtoUse.refreshDots(HowtoUse.this, position);
            HowtoUse.currentPage = position;
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    };


    /**
     * Each page's key object is its own inflated View, which is why isViewFromObject compares by
     * identity and destroyItem casts the object back to View.
     */
    public class SlideAdapter extends PagerAdapter {
        public LayoutInflater layoutInflater;


        @Override
        public int getCount() {
            return HowtoUse.this.slideLayouts.length;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            System.gc();
            this.layoutInflater = (LayoutInflater) HowtoUse.this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated with attachToRoot false so layout params come from the container, then
            // added by hand, since ViewPager expects instantiateItem to add the page itself.
            View view = this.layoutInflater.inflate(HowtoUse.this.slideLayouts[position], container, false);
            container.addView(view);
            return view;
        }


        @Override
        public void destroyItem(final ViewGroup container, final int position, final Object object) {
            final View view = (View) object;
            container.removeView(view);
        }
    }
}
