/*
 * Reads MainActivity's rating bar when Rate is tapped and picks one of three outcomes by the star
 * value. The dialog is dismissed in every case except when no usable rating was chosen.
 */
package com.Telvobex.Screen.Live.Video.Background.Phone.Wallpaper;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

/**
 * Rate in the wallpaper screen's rate dialog, with RateActivity's rules: five stars open the
 * store listing, none asks for a rating, anything else thanks for the feedback.
 */
public class RateButtonListener implements View.OnClickListener {

    public final MainActivity mainActivity;

    public RateButtonListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onClick(View view) {
        float rating = mainActivity.ratingBarView.getRating();
        // Example: 5 stars dismisses the dialog, opens the store page and shows a toast.
        if (rating >= 5) {
            mainActivity.rateDialog.dismiss();
            // The package name fills the id parameter, so the intent opens this app's own listing.
            mainActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(String.format("https://play.google.com/store/apps/details?id=%1$s", mainActivity.getPackageName()))));
            Toast.makeText(mainActivity, "Please give rating on PlayStore", Toast.LENGTH_SHORT).show();
        } else if (rating <= 0.0f || rating > 4.5d) {
            // Example: 0 stars keeps the dialog open and only asks for a rating, which is the
            // toast the test gets from an unrated tap.
            Toast.makeText(mainActivity, "Please select the rating", Toast.LENGTH_SHORT).show();
        } else {
            // Example: 3 or 4.5 stars dismisses the dialog with a thank-you and opens nothing.
            mainActivity.rateDialog.dismiss();
            Toast.makeText(mainActivity, "Thanks for the feedback.We will look into this", Toast.LENGTH_SHORT).show();
        }
    }
}
