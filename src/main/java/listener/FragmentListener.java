/*
 * Attached by AdManager.loadAd to each new interstitial. Its constructor only rejects a null
 * activity and keeps no reference to it.
 */
package listener;

import android.app.Activity;

import com.google.android.gms.ads.AdListener;

import kotlin.jvm.internal.Intrinsics;

/**
 * Receives the events of the interstitial that AdManager loads for an activity. Every event,
 * a failed load included, is left to AdListener's empty defaults, so nothing on the screen
 * depends on an ad.
 */
public final class FragmentListener extends AdListener {
   /**
    * The activity is the screen whose interstitial this listens to; no event needs it.
    */
   public FragmentListener(Activity activity) {
      super();
      Intrinsics.checkNotNullParameter(activity, "activity");
   }
}
