// Stand-in for the Google Mobile Ads SDK's banner: a plain view in a solid colour that keeps the
// banner's place; loadAd only logs.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

public class AdView extends View {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0xFF9E9E9E);
    }

    public void loadAd(AdRequest adRequest) {
        Log.i("AdView", "Banner loaded");
    }
}
