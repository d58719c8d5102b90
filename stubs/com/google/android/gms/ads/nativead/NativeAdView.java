/* Stand-in for Google Mobile Ads' NativeAdView (not served): a frame that holds its asset views. */
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class NativeAdView extends FrameLayout {
    private MediaView mediaView;
    private View headlineView, bodyView, callToActionView, iconView, starRatingView, advertiserView;

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Ignores the ad, which the library registers with this view for tracking.
     */
    public void setNativeAd(NativeAd ad) {
    }

    public void setMediaView(MediaView v) { mediaView = v; }

    public void setHeadlineView(View v) { headlineView = v; }

    public void setBodyView(View v) { bodyView = v; }

    public void setCallToActionView(View v) { callToActionView = v; }

    public void setIconView(View v) { iconView = v; }

    /**
     * Drops the view, as setStoreView does; the library keeps both.
     */
    public void setPriceView(View v) { }

    public void setStarRatingView(View v) { starRatingView = v; }

    public void setStoreView(View v) { }

    public void setAdvertiserView(View v) { advertiserView = v; }

    public MediaView getMediaView() { return mediaView; }

    public View getHeadlineView() { return headlineView; }

    public View getBodyView() { return bodyView; }

    public View getCallToActionView() { return callToActionView; }

    public View getIconView() { return iconView; }

    public View getStarRatingView() { return starRatingView; }

    public View getAdvertiserView() { return advertiserView; }
}
