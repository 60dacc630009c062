/*
 * Renders a native ad into a NativeAdLayout in place of a shimmer placeholder once the SDK reports
 * the ad loaded. onAdLoaded acts only when the reported ad is the very object held in
 * app.nativeAd, so callbacks for any other ad instance are ignored. It then inflates
 * R.layout.native_fb, fills the views from the ad's metadata, inserts the ad options view and
 * registers the views for interaction. On error only the shimmer is stopped and hidden, and
 * nothing is added to adLayout.
 */
package app.ads;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.quanevex.shutupcallblocker.R;
import com.quanevex.shutupcallblocker.Utils.AppClass;

import java.util.ArrayList;
import java.util.List;

public class NativeAdLoadListener implements NativeAdListener
{
    public final AppClass app;
    public final ShimmerFrameLayout shimmer;
    public final Activity activity;
    public final NativeAdLayout adLayout;




    public NativeAdLoadListener(AppClass app, ShimmerFrameLayout shimmer, Activity activity, NativeAdLayout adLayout)
    {
        this.app = app;
        this.shimmer = shimmer;
        this.activity = activity;
        this.adLayout = adLayout;
    }


    @Override
    public void onMediaDownloaded(Ad ad)
    {
        // Native ad finished downloading all assets
    }

    @Override
    public void onError(Ad ad, AdError adError)
    {
        // Native ad failed to load
        shimmer.stopShimmer();
        shimmer.setVisibility(View.GONE);
    }

    @Override
    public void onAdLoaded(Ad ad)
    {
        // Native ad is loaded and ready to be displayed
        if ( app.nativeAd != null)
            if (app.nativeAd == ad) {
                // Reaching this point needs app.nativeAd to be non-null and the same reference as
                // ad (compared with ==, not equals); if app.nativeAd was replaced after this load
                // began, the callback does nothing.
                shimmer.stopShimmer();
                shimmer.setVisibility(View.GONE);
                NativeAd nativeAd = app.nativeAd;
                // Unregister last ad
                nativeAd.unregisterView();
                // The ad was unregistered just above, so the registerViewForInteraction call at
                // the end binds it only to the views inflated here.
                LayoutInflater inflater = activity.getLayoutInflater();
                // Inflated with attachToRoot false and then added explicitly; adLayout is not
                // cleared first, so each successful pass appends a new child after any it already
                // holds.
                LinearLayout adView = (LinearLayout) inflater.inflate(R.layout.native_fb, adLayout, false);
                adLayout.addView(adView);
                // Add adOptionsView
                LinearLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
                // The options view takes adLayout as its NativeAdLayout. The container is emptied
                // first so the options view is its only child, at index 0.
                AdOptionsView adOptionsView = new AdOptionsView(activity, nativeAd, adLayout);
                adChoicesContainer.removeAllViews();
                adChoicesContainer.addView(adOptionsView, 0);

                // Create native UI using the ad metadata.
                MediaView nativeAdIcon = adView.findViewById(R.id.native_ad_icon);
                // Every lookup assumes native_fb defines the id; a missing id yields null, and the
                // setText and registration calls below would then throw.
                TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
                MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);
                TextView nativeAdSocialContext = adView
                        .findViewById(R.id.native_ad_social_context);
                TextView nativeAdBody = adView.findViewById(R.id.native_ad_body);
                TextView sponsoredLabel = adView
                        .findViewById(R.id.native_ad_sponsored_label);
                Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

                // Setting the Text.
                nativeAdTitle.setText(nativeAd.getAdvertiserName());
                nativeAdBody.setText(nativeAd.getAdBodyText());
                nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
                // With no call to action the button becomes INVISIBLE rather than GONE, so it
                // keeps its space in the row; its text is set either way.
                nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
                nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
                sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

                // You can use the following to specify the clickable areas.
                List<View> clickableViews = new ArrayList<>();
                // Only the title and the call-to-action button are passed as clickable; the body,
                // social context and sponsored label are left out of the list.
                clickableViews.add(nativeAdTitle);
                clickableViews.add(nativeAdCallToAction);
                // The whole adView is registered, with nativeAdMedia and nativeAdIcon given as the
                // media and icon views for the SDK to fill.
                nativeAd.registerViewForInteraction(
                        adView, nativeAdMedia, nativeAdIcon, clickableViews);
            }
    }

    @Override
    public void onAdClicked(Ad ad)
    {
        // Native ad clicked
    }

    @Override
    public void onLoggingImpression(Ad ad)
    {
        // Native ad impression
    }
}
