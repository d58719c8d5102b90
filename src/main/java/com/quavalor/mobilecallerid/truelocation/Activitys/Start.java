/*
 * Runs the app's start screen: it places ads, asks for runtime permissions and wires the menu
 * tiles to navigation, sharing, a featured-app store link and a web page. Back presses go one of
 * two ways. When AdManager.backAdMode is 1, an interstitial plays and the activity finishes.
 * Otherwise an exit panel is toggled, filled on each opening with one of three variants: a loaded
 * native ad, a rotating set of bundled images, or a plain placeholder. The panel views are looked
 * up in onCreate, so onBackPressed and hideExitLayout depend on onCreate having run first; the
 * static adRotationIndex carries the image rotation from one opening to the next.
 */
package com.quavalor.mobilecallerid.truelocation.Activitys;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import app.ui.actions.MainNavigationClick;
import app.ui.actions.StartExitClick;
import app.ui.actions.StartRefreshClick;
import app.ui.actions.MoreNavigationAction;
import app.ui.actions.FullscreenActivity;
import app.ui.actions.SkipRefreshClick;
import app.ui.actions.SkipExitClickAlt;
import app.ui.actions.SkipExitClick;
import app.ui.actions.SkipActionClick;
import app.ads.AppInfo;
import app.ads.AdManager;
import app.ui.helpers.ActionHelper;
import com.squareup.picasso.Picasso;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.quavalor.mobilecallerid.truelocation.R;
import com.pesonal.adsdk.ADS_SplashActivity;

import java.util.List;

import pl.droidsonroids.gif.GifImageView;

public class Start extends FullscreenActivity {
    /**
     * Both are assigned in onCreate. exitLayout is the panel that slides in and out, and
     * nativeAdContainer is the slot whose children are replaced each time the panel opens.
     */
    public LinearLayout exitLayout,nativeAdContainer;
    /**
     * Filled from AdManager in onCreate. Only the first entry is shown, and the featured-app tile
     * and the more tile both branch on whether the list is empty.
     */
    public List<AppInfo> apps;
    /**
     * Holds five entries indexed by adRotationIndex, so that index must stay in the range 0 to 4.
     */
    public int[] roundImageIds = {R.drawable.qureka_round1, R.drawable.qureka_round2, R.drawable.qureka_round3, R.drawable.qureka_round4, R.drawable.qureka_round5};
    /**
     * Paired by position with roundImageIds: the same index chooses both the round image and the
     * two larger images shown together.
     */
    public int[] interImageIds = {R.drawable.qureka_inter1, R.drawable.qureka_inter2, R.drawable.qureka_inter3, R.drawable.qureka_inter4, R.drawable.qureka_inter5};
    /**
     * Static, so the position survives new instances of this activity within the same process and
     * continues from where the last exit panel left it.
     */
    public static int adRotationIndex = 0;

    /**
     * Lets a click listener hand itself to helpers such as MainNavigationClick while still
     * carrying the enclosing activity in its final activity field.
     */
    public abstract class StartClickOwner implements View.OnClickListener { public final Start activity = Start.this; }
    /**
     * Gives the more-tile listener the same kind of activity reference, which it passes to
     * MoreNavigationAction.
     */
    public abstract class StartMoreOwner implements View.OnClickListener { public final Start activity = Start.this; }

    // Slides the exit panel out and hides it
    public static void hideExitLayout(Start start) {
        // Reads exitLayout directly, so calling this before onCreate has assigned it fails with a
        // NullPointerException.
        start.exitLayout.startAnimation(AnimationUtils.loadAnimation(start, R.anim.my_vid_top_to_bottom));
        start.exitLayout.setVisibility(View.GONE);
    }

    @Override
    public void onBackPressed() {
        // In this mode the back press never touches the exit panel: the interstitial runs and
        // finish() is called from its completion callback, leaving the screen.
        if (AdManager.backAdMode == 1) {
            AdManager.getInstance(this).showInterstitial(this, new AdManager.AdCallback() {
                @Override
                public void onComplete() {
                    finish();
                }
            }, "", AdManager.backAdType);
        } else if (exitLayout.getVisibility() == View.VISIBLE) {
            // A second back press while the panel is showing closes it, using the same animation
            // as hideExitLayout.
            exitLayout.startAnimation(AnimationUtils.loadAnimation(Start.this, R.anim.my_vid_top_to_bottom));
            exitLayout.setVisibility(View.GONE);
        } else {
            // May return null; the branch below checks for that before binding any ad content.
            NativeAd nativeAd_new = AdManager.getInstance(this).getNativeAd();
            nativeAdContainer.setVisibility(View.VISIBLE);

            // Inflated without a parent, so the layout parameters of the XML root are not applied
            // until addView gives it the container's defaults.
            View adView_new = LayoutInflater.from(this).inflate(R.layout.live_my_ads_nativ_admob, null);
            NativeAdView nativead1 = adView_new.findViewById(R.id.uadview);
            // Clearing first means repeated openings replace the previous ad view instead of
            // stacking copies in the container.
            nativeAdContainer.removeAllViews();
            nativeAdContainer.addView(adView_new);
            CardView adTextCard = adView_new.findViewById(R.id.cv_native_ad);

            //this is give you to change the native ads background color
            adTextCard.setCardBackgroundColor(Color.parseColor(AdManager.nativeBgColor));
            ((CardView) nativead1.findViewById(R.id.cv_ad_text)).setCardBackgroundColor(Color.parseColor(AdManager.nativeButtonColor));
            ((TextView) nativead1.findViewById(R.id.tv_ad_text)).setTextColor(Color.parseColor(AdManager.nativeButtonTextColor));
            ((TextView) nativead1.findViewById(R.id.ad_headline)).setTextColor(Color.parseColor(AdManager.nativeTextColor));
            ((TextView) nativead1.findViewById(R.id.ad_body)).setTextColor(Color.parseColor(AdManager.nativeTextColor));
            //this is give you to score star color set to native ads
            ((RatingBar) nativead1.findViewById(R.id.ad_stars)).setProgressTintList(ColorStateList.valueOf(Color.parseColor(AdManager.nativeButtonColor)));
            ((CardView) nativead1.findViewById(R.id.cv_ad_call_to_action)).setCardBackgroundColor(Color.parseColor(AdManager.nativeButtonColor));
            ((TextView) nativead1.findViewById(R.id.ad_call_to_action)).setTextColor(Color.parseColor(AdManager.nativeButtonTextColor));
            ((CardView) nativead1.findViewById(R.id.cv_ad_call_to_action2)).setCardBackgroundColor(Color.parseColor(AdManager.nativeButtonColor));
            ((TextView) nativead1.findViewById(R.id.tvExit)).setTextColor(Color.parseColor(AdManager.nativeButtonTextColor));

            ((TextView) nativead1.findViewById(R.id.tv_ad)).setTextColor(Color.parseColor(AdManager.nativeButtonTextColor));
            ((CardView) nativead1.findViewById(R.id.cv_ad)).setCardBackgroundColor(Color.parseColor(AdManager.nativeButtonColor));

            // A native ad is used only when one is loaded and adsStatus is non-zero. Otherwise
            // control falls through to the bundled-image mode or, failing that, to the
            // placeholder.
            if ((nativeAd_new != null) && (ADS_SplashActivity.adsStatus != 0)) {
                // Hides the placeholder card so only the real ad content is visible.
                nativead1.findViewById(R.id.cv_ad).setVisibility(View.GONE);
                // Registering each asset view lets the NativeAdView know which child shows which
                // field before the ad is attached.
                nativead1.setMediaView((MediaView) nativead1.findViewById(R.id.ad_media));
                nativead1.setHeadlineView(nativead1.findViewById(R.id.ad_headline));
                nativead1.setBodyView(nativead1.findViewById(R.id.ad_body));
                nativead1.setCallToActionView(nativead1.findViewById(R.id.ad_call_to_action));
                nativead1.setIconView(nativead1.findViewById(R.id.ad_app_icon));
                nativead1.setPriceView(nativead1.findViewById(R.id.ad_price));
                nativead1.setStarRatingView(nativead1.findViewById(R.id.ad_stars));
                nativead1.setStoreView(nativead1.findViewById(R.id.ad_store));
                nativead1.setAdvertiserView(nativead1.findViewById(R.id.ad_advertiser));

                ((TextView) nativead1.getHeadlineView()).setText(nativeAd_new.getHeadline());
                // The media view is filled without a null check; it is the only asset, along with
                // the headline, that is not conditionally hidden below.
                nativead1.getMediaView().setMediaContent(nativeAd_new.getMediaContent());

                // Missing text fields are made INVISIBLE, which keeps their space in the layout. A
                // missing icon is made GONE instead, so its space collapses.
                if (nativeAd_new.getBody() == null) {
                    nativead1.getBodyView().setVisibility(View.INVISIBLE);
                } else {
                    nativead1.getBodyView().setVisibility(View.VISIBLE);
                    ((TextView) nativead1.getBodyView()).setText(nativeAd_new.getBody());
                }
                if (nativeAd_new.getCallToAction() == null) {
                    nativead1.getCallToActionView().setVisibility(View.INVISIBLE);

                } else {
                    ((TextView) nativead1.getCallToActionView()).setText(nativeAd_new.getCallToAction());
                    nativead1.getCallToActionView().setVisibility(View.VISIBLE);
                }

                if (nativeAd_new.getIcon() == null) {
                    nativead1.getIconView().setVisibility(View.GONE);
                } else {
                    ((ImageView) nativead1.getIconView()).setImageDrawable(nativeAd_new.getIcon().getDrawable());
                    nativead1.getIconView().setVisibility(View.VISIBLE);
                }

                if (nativeAd_new.getStarRating() == null) {
                    nativead1.getStarRatingView().setVisibility(View.INVISIBLE);
                } else {
                    ((RatingBar) nativead1.getStarRatingView()).setRating(nativeAd_new.getStarRating().floatValue());
                    nativead1.getStarRatingView().setVisibility(View.VISIBLE);
                }
                if (nativeAd_new.getAdvertiser() == null) {
                    nativead1.getAdvertiserView().setVisibility(View.INVISIBLE);
                } else {
                    ((TextView) nativead1.getAdvertiserView()).setText(nativeAd_new.getAdvertiser());
                    nativead1.getAdvertiserView().setVisibility(View.VISIBLE);
                }
                // Called after every asset view is registered and filled, so the view is complete
                // when the ad is bound to it.
                nativead1.setNativeAd(nativeAd_new);
                nativead1.findViewById(R.id.cv_ad_call_to_action2).setVisibility(View.VISIBLE);
                // The second call-to-action card acts as the exit button for this variant.
                nativead1.findViewById(R.id.cv_ad_call_to_action2).setOnClickListener(new StartExitClick(this));

            } else if (AdManager.qurekaAdMode == 1 && (ADS_SplashActivity.adsStatus != 0)) {
                // Cycles through the five bundled qureka images
                if (adRotationIndex == 4) {
                    // Advances before the images are picked, so with the index at 0 the first
                    // panel shows entry 1. The sequence runs 1, 2, 3, 4, then 0, because at 4 the
                    // index resets to 0 instead of reaching 5.
                    adRotationIndex = 0;
                } else {
                    adRotationIndex++;
                }
                // Inflated against the container with attachToRoot false, so the XML layout
                // parameters are kept and the view is added by hand later.
                View nativeAdView = LayoutInflater.from(this).inflate(R.layout.qureka_native, nativeAdContainer, false);

                CardView adTextCard1 = nativeAdView.findViewById(R.id.cv_native_ad);
                CardView adCard1 = nativeAdView.findViewById(R.id.cv_ad_text);
                TextView adText = nativeAdView.findViewById(R.id.tv_ad_text);
                TextView headlineText = nativeAdView.findViewById(R.id.ad_headline);
                TextView bodyText = nativeAdView.findViewById(R.id.ad_body);
                CardView ctaCard = nativeAdView.findViewById(R.id.cv_ad_call_to_action);
                TextView ctaText = nativeAdView.findViewById(R.id.ad_call_to_action);
                CardView ctaCard2 = nativeAdView.findViewById(R.id.cv_ad_call_to_action2);
                TextView exitText = nativeAdView.findViewById(R.id.tvExit);
                GifImageView qurekaAds = nativeAdView.findViewById(R.id.gif_inter_round);
                ImageView qurekaAds1 = nativeAdView.findViewById(R.id.qurekaAds);
                ImageView qurekaAds2 = nativeAdView.findViewById(R.id.qurekaAds1);

                // Applies the same colour strings from AdManager as the native-ad branch.
                // Color.parseColor throws IllegalArgumentException if any of them is not a valid
                // colour.
                adTextCard1.setCardBackgroundColor(Color.parseColor(AdManager.nativeBgColor));
                adCard1.setCardBackgroundColor(Color.parseColor(AdManager.nativeButtonColor));
                adText.setTextColor(Color.parseColor(AdManager.nativeButtonTextColor));
                headlineText.setTextColor(Color.parseColor(AdManager.nativeTextColor));
                bodyText.setTextColor(Color.parseColor(AdManager.nativeTextColor));
                ctaCard.setCardBackgroundColor(Color.parseColor(AdManager.nativeButtonColor));
                ctaText.setTextColor(Color.parseColor(AdManager.nativeButtonTextColor));
                ctaCard2.setCardBackgroundColor(Color.parseColor(AdManager.nativeButtonColor));
                exitText.setTextColor(Color.parseColor(AdManager.nativeButtonTextColor));

                // The round image is set directly, while the two larger images for the same index
                // go through Glide with disk caching enabled.
                qurekaAds.setImageResource(roundImageIds[adRotationIndex]);
                Glide.with(this).load(getResources().getDrawable(interImageIds[adRotationIndex])).diskCacheStrategy(DiskCacheStrategy.ALL).into(qurekaAds1);
                Glide.with(this).load(getResources().getDrawable(interImageIds[adRotationIndex])).diskCacheStrategy(DiskCacheStrategy.ALL).into(qurekaAds2);
                // The call-to-action card and the whole ad card get separate listeners,
                // StartRefreshClick and SkipRefreshClick.
                ctaCard.setOnClickListener(new StartRefreshClick(this));
                adTextCard1.setOnClickListener(new SkipRefreshClick(this));

                nativeAdView.findViewById(R.id.cv_ad_call_to_action2).setVisibility(View.VISIBLE);
                nativeAdView.findViewById(R.id.cv_ad_call_to_action2).setOnClickListener(new SkipExitClickAlt(this));

                // Replaces the earlier inflated native-ad view with this image layout, so this
                // variant alone is displayed.
                nativeAdContainer.removeAllViews();
                nativeAdContainer.addView(nativeAdView);
                nativead1.findViewById(R.id.cv_ad).setVisibility(View.GONE);
            } else {
                // Fallback when neither a native ad nor the image mode is available: the
                // placeholder card is shown, with its own exit and action listeners.
                nativead1.findViewById(R.id.cv_ad).setVisibility(View.VISIBLE);
                nativead1.findViewById(R.id.cv_ad_call_to_action2).setVisibility(View.VISIBLE);
                nativead1.findViewById(R.id.cv_ad_call_to_action2).setOnClickListener(new SkipExitClick(this));
                nativead1.findViewById(R.id.cv_ad_call_to_action).setOnClickListener(new SkipActionClick(this));
            }
            // Runs for all three variants, sliding the filled panel up into view.
            exitLayout.startAnimation(AnimationUtils.loadAnimation(this, R.anim.my_vid_bottom_to_top));
            exitLayout.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById below, including the lookups of the exit
        // panel and ad container.
        setContentView(R.layout.locator_act_start);
        // Finishes the splash screen through its static reference so that back navigation cannot
        // return to it. The null check covers a start that did not go through the splash screen.
        if (Splash.activity != null) {
            Splash.activity.finish();
        }
        AdManager.getInstance(Start.this).showNativeAd((ViewGroup) findViewById(R.id.ad_native));
        AdManager.getInstance(Start.this).showNativeBannerAd((ViewGroup) findViewById(R.id.ad_native_banner));
        // These assignments are what onBackPressed and hideExitLayout rely on.
        exitLayout = (LinearLayout) findViewById(R.id.ll_exit);
        nativeAdContainer = (LinearLayout) findViewById(R.id.ll_native_ad);

        apps = AdManager.getInstance(Start.this).getAppList();

        String[] PERMISSIONS = {Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.INTERNET, Manifest.permission.RECEIVE_BOOT_COMPLETED, Manifest.permission.READ_PHONE_STATE, Manifest.permission.MODIFY_AUDIO_SETTINGS, Manifest.permission.ACCESS_NETWORK_STATE};

        // Below API 23, permissions are granted at install time, so the runtime request is made
        // only on newer versions. Only the permissions Android classes as dangerous, such as
        // camera, fine location and phone state, bring up a prompt.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            requestPermissions(PERMISSIONS, 11111);



        findViewById(R.id.startLay).setOnClickListener(new StartClickOwner() {
            @Override
            public void onClick(View v) {
                // Each tile calls ActionHelper.handleClick on its view before doing its own work.
                ActionHelper.handleClick(v);
                // Navigation runs through the interstitial: MainNavigationClick receives this
                // listener, which holds the activity, and is invoked as the ad's callback.
                AdManager.getInstance(Start.this).showInterstitial(Start.this, new MainNavigationClick(this), "", AdManager.navigationAdType);
            }
        });

        ((TextView) findViewById(R.id.tvAdName)).setSelected(true);
        if (apps.size() > 0) {
            // Shows the first app's icon and name. The name view was set selected just above,
            // which lets a marquee-style TextView scroll.
            Picasso.with(Start.this).load((apps.get(0)).iconUrl).into((ImageView) findViewById(R.id.ivAdIcon), null);
            ((TextView) findViewById(R.id.tvAdName)).setText((apps.get(0)).appName);
            findViewById(R.id.adLay).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ActionHelper.handleClick(v);
                    try {
                        // Opens the store app via the market scheme. If no activity handles that
                        // intent, ActivityNotFoundException falls back to the same listing on the
                        // web.
                        startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + (apps.get(0)).packageName)));
                    } catch (ActivityNotFoundException anfe) {
                        startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + (apps.get(0)).packageName)));
                    }
                }
            });

        } else findViewById(R.id.adLay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActionHelper.handleClick(v);
                try {
                    // Used when the app list is empty: the same store-then-web fallback, pointed
                    // at a fixed package name.
                    startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=com.example.featuredapp")));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=com.example.featuredapp")));
                }
            }
        });


        findViewById(R.id.shareLay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActionHelper.handleClick(v);
                Context context = Start.this;
                // Builds a plain-text send intent whose text includes this app's own package name,
                // then shows it in a chooser.
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.SUBJECT", context.getString(R.string.app_name));
                intent.putExtra("android.intent.extra.TEXT", "Let me recommend you this application " + context.getString(R.string.app_name) + " from - https://play.google.com/store/apps/details?id=" + context.getPackageName());
                context.startActivity(Intent.createChooser(intent, "Share Application"));
            }

        });
        findViewById(R.id.moreLay).setOnClickListener(new StartMoreOwner() {
            @Override
            public void onClick(View v) {
                ActionHelper.handleClick(v);
                // Moving on to the more screen needs at least one app in the list; an empty list
                // gets a short toast instead.
                if (apps.size() > 0) {
                    AdManager.getInstance(Start.this).showInterstitial(Start.this, new MoreNavigationAction(this), "", AdManager.navigationAdType);
                } else
                    Toast.makeText(Start.this, "No Apps Available.", Toast.LENGTH_SHORT).show();
            }
        });
        findViewById(R.id.rateLay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActionHelper.handleClick(v);
                // Opens a fixed web address through ActionHelper.openUrl.
                ActionHelper.openUrl(Start.this, "https://app-docs.example/legal.html");
            }
        });
    }

    /**
     * Does nothing, so any view routed to this method gets no response.
     */
    public void onClick(View view) {
    }

}
