/*
 * Tracks one banner AdView through its life: loadBanner remembers the view and requests an ad into
 * it, resume and onActivityFinished resume or pause whichever banner is remembered, and
 * destroyBanner destroys the given view and forgets the remembered one. Before loadBanner or after
 * destroyBanner, resume and onActivityFinished do nothing.
 */
package ads;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import kotlin.jvm.internal.Intrinsics;

/**
 * The banner of a stair screen. A load that fails leaves the banner empty.
 */
public final class AdsHelper {
   private AdView banner;

   public final void loadBanner(AdView adView) {
      Intrinsics.checkNotNullParameter(adView, "adView");
      this.banner = adView;
      adView.loadAd(new AdRequest.Builder().build());
   }

   public final void resume() {
      AdView adView = this.banner;
      if (adView != null) {
         adView.resume();
      }
   }

   /**
    * The screen is finishing, so the banner stops refreshing.
    */
   public final void onActivityFinished(Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "activity");
      AdView adView = this.banner;
      if (adView != null) {
         adView.pause();
      }
   }

   public final void destroyBanner(AdView adView) {
      Intrinsics.checkNotNullParameter(adView, "adView");
      adView.destroy();
      // Clearing the field keeps later resume or pause calls off a destroyed view.
      this.banner = null;
   }

   public AdsHelper(Context context) {
      super();
      Intrinsics.checkNotNullParameter(context, "context");
   }
}
