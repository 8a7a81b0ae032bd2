/*
 * Serves as the start screen. onCreate inflates the view binding, starts Mobile Ads initialization
 * and wires four buttons: one opens the stair-type picker, one acts as back, one shows the units
 * dialog and one shows the privacy dialog. The AdManager is used in two places: onResume loads an
 * ad each time the screen returns, and the start button shows it right after launching the next
 * screen. The binding must be set in onCreate before any listener is wired, because every access
 * checks it.
 */
package selradex.classic.com.classicstairscalculator;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;

import ads.AdManager;
import listener.FragmentListener;

import databinding.ActivityMainBinding;

import dialog.PrivacyDialogFragment;
import dialog.UnitsDialogFragment;

import kotlin.jvm.internal.Intrinsics;

import selradex.classic.com.classicstairscalculator.activity.StairsTypeActivity;

public final class MainActivity extends AppCompatActivity implements UnitsDialogFragment.UnitsListener {
   /**
    * Set once in onCreate; any read before that throws through the uninitialized-property check.
    */
   private ActivityMainBinding binding;
   private final FragmentListener fragmentListener = new FragmentListener(this);
   /**
    * Created during field initialization with the activity itself as context, before onCreate has
    * run.
    */
   private AdManager adManager = new AdManager(this);

   private final void bindClickListeners() {
      ActivityMainBinding currentBinding = this.binding;
      // throwUninitializedPropertyAccessException always throws, so the null assignment after it
      // never executes; the same pattern repeats in onCreate.
      if (currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("bindView");
         currentBinding = null;
      }

      currentBinding.btnSelraDex.setOnClickListener(view -> onStartClick(this, view));
   }

   private static final void onBackClick(MainActivity this$0, View it) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      this$0.onBackPressed();
   }

   private static final void onUnitsClick(MainActivity this$0, View it) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      this$0.showUnits();
   }

   private static final void onAboutClick(MainActivity this$0, View it) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      this$0.showAbout();
   }

   private final void showUnits() {
      FragmentTransaction ft = this.getSupportFragmentManager().beginTransaction();
      Intrinsics.checkNotNullExpressionValue(ft, "supportFragmentManager.beginTransaction()");
      UnitsDialogFragment unitsDialog = new UnitsDialogFragment();
      // show adds the dialog under the tag "units" and commits the transaction itself.
      unitsDialog.show(ft, "units");
   }

   private final void showAbout() {
      FragmentTransaction ft = this.getSupportFragmentManager().beginTransaction();
      Intrinsics.checkNotNullExpressionValue(ft, "supportFragmentManager.beginTransaction()");
      PrivacyDialogFragment aboutDialog = new PrivacyDialogFragment();
      aboutDialog.show(ft, "about");
   }

   private static final void onAdsInitialized(InitializationStatus it) {
      Intrinsics.checkNotNullParameter(it, "it");
   }

   private static final void onStartClick(MainActivity this$0, View it) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      this$0.startActivity(new Intent(this$0, StairsTypeActivity.class));
      // showAd runs after the next screen has been started, not before.
      this$0.adManager.showAd(this$0);
   }

   @Override
   public void onUnitsSaved(String unit) {
      Intrinsics.checkNotNullParameter(unit, "unit");
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      ActivityMainBinding inflated = ActivityMainBinding.inflate(this.getLayoutInflater());
      Intrinsics.checkNotNullExpressionValue(inflated, "inflate(layoutInflater)");
      this.binding = inflated;
      ActivityMainBinding currentBinding = this.binding;
      if (currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("bindView");
         currentBinding = null;
      }

      this.setContentView(currentBinding.getRoot());
      // Initialization runs asynchronously, and its completion callback does nothing with the
      // status.
      MobileAds.initialize(this, status -> onAdsInitialized(status));
      this.bindClickListeners();
      currentBinding = this.binding;
      if (currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("bindView");
         currentBinding = null;
      }

      // The exit button delegates to onBackPressed, so it leaves this screen exactly as the system
      // back key would.
      currentBinding.btnExit.setOnClickListener(view -> onBackClick(this, view));
      currentBinding = this.binding;
      if (currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("bindView");
         currentBinding = null;
      }

      currentBinding.btnSettings.setOnClickListener(view -> onUnitsClick(this, view));
      currentBinding = this.binding;
      if (currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("bindView");
         currentBinding = null;
      }

      currentBinding.btnAbout.setOnClickListener(view -> onAboutClick(this, view));
   }

   @Override
   protected void onResume() {
      super.onResume();
      // loadAd runs on every resume, including the return from StairsTypeActivity, so loading is
      // attempted each time the screen becomes visible again, with fragmentListener passed along.
      this.adManager.loadAd(this, this.fragmentListener);
   }
}
