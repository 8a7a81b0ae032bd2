/*
 * Holds one interstitial at a time for a screen: loadAd builds a new ad, starts its request and
 * replaces the stored reference, showAd shows the stored ad only if it has finished loading, and
 * resume reloads through the constructor's context when the stored ad is absent or neither loaded
 * nor loading. The stored ad is the only state the three methods share.
 */
package ads;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import kotlin.jvm.internal.Intrinsics;
import listener.FragmentListener;

/**
 * One interstitial at a time, on Google's test ad unit. A load that fails leaves an ad that is
 * never loaded, so showAd does nothing.
 */
public final class AdManager {
   private static final String AD_UNIT_ID = "ca-app-pub-3940256099942544/1033173712";
   /**
    * Kept only for resume. It may be an activity that is still being constructed, so nothing
    * reads it before resume is called.
    */
   private final Context context;
   private InterstitialAd interstitialAd;

   public final InterstitialAd getInterstitialAd() {
      return this.interstitialAd;
   }

   public final void setInterstitialAd(InterstitialAd interstitialAd) {
      this.interstitialAd = interstitialAd;
   }

   /**
    * Starts loading a new interstitial; its events go to listener.
    */
   public final void loadAd(Context context, FragmentListener listener) {
      Intrinsics.checkNotNullParameter(context, "context");
      InterstitialAd ad = new InterstitialAd(context);
      ad.setAdUnitId(AD_UNIT_ID);
      if (listener != null) {
         ad.setAdListener(listener);
      }

      ad.loadAd(new AdRequest.Builder().build());
      // Stored as soon as the request starts, so a resume during loading sees isLoading and starts
      // no second request.
      this.interstitialAd = ad;
   }

   public final void showAd(Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "activity");
      InterstitialAd ad = this.interstitialAd;
      // An ad still loading is skipped, not queued; a later showAd call is needed once it loads.
      if (ad != null && ad.isLoaded()) {
         ad.show();
      }
   }

   /**
    * Loads an interstitial when none is loaded or loading, with no listener.
    */
   public final void resume() {
      InterstitialAd ad = this.interstitialAd;
      if (ad == null || !ad.isLoaded() && !ad.isLoading()) {
         this.loadAd(this.context, null);
      }
   }

   public AdManager(Context context) {
      super();
      Intrinsics.checkNotNullParameter(context, "context");
      this.context = context;
   }
}
