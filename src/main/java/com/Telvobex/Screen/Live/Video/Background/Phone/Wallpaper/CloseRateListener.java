/*
 * Handles Close in MainActivity's rate dialog by dismissing the dialog and then finishing the
 * activity.
 */
package com.Telvobex.Screen.Live.Video.Background.Phone.Wallpaper;

import android.view.View;

/**
 * Close in the rate dialog: dismisses it and leaves the screen, as the Back press meant.
 */
public class CloseRateListener implements View.OnClickListener {

    public final MainActivity mainActivity;

    public CloseRateListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onClick(View view) {
        // The dialog is dismissed first, so its window is closed while the activity still exists.
        mainActivity.rateDialog.dismiss();
        mainActivity.finish();
    }
}
