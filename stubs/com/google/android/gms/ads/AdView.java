/* Stand-in for the mobile ads banner: a plain view that takes requests and shows no ad. */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** No ad is ever shown, so the banner takes no height. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), 0);
    }

    /**
     * Ignored; the real banner fetches and shows an ad.
     */
    public void loadAd(AdRequest request) {
    }
}
