/*
 * Presents the menu of eight stair calculators. Each button's handler passes its calculator
 * activity class to openStairsActivity, which starts that activity and then shows an interstitial.
 * On the first visit, onCreate also opens the units dialog and records in AppPreferences that it
 * has appeared. The AdManager is built in onCreate from the application context and stays null
 * until then, so every use checks for null; onResume resumes it and onDestroy drops its
 * interstitial reference.
 */
package selradex.classic.com.classicstairscalculator.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import ads.AdManager;
import prefs.AppPreferences;

import databinding.ActivityStairsTypeBinding;

import dialog.UnitsDialogFragment;

import kotlin.jvm.internal.Intrinsics;

import selradex.classic.com.classicstairscalculator.activity.stairs.views.StairsOnBowstringActivity;
import selradex.classic.com.classicstairscalculator.activity.stairs.views.StairsOnHelicalActivity;
import selradex.classic.com.classicstairscalculator.activity.stairs.views.StairsOnSpiralActivity;
import selradex.classic.com.classicstairscalculator.activity.stairs.views.StairsOnStringer180Activity;
import selradex.classic.com.classicstairscalculator.activity.stairs.views.StairsOnStringer90Activity;
import selradex.classic.com.classicstairscalculator.activity.stairs.views.StairsOnStringerActivity;
import selradex.classic.com.classicstairscalculator.activity.stairs.views.StairsSemicircularActivity;
import selradex.classic.com.classicstairscalculator.activity.stairs.views.StairsSimpleActivity;

public final class StairsTypeActivity extends AppCompatActivity implements UnitsDialogFragment.UnitsListener {
   /**
    * Assigned in onCreate before any listener is attached; each read goes through the
    * uninitialized-property check.
    */
   private ActivityStairsTypeBinding binding;
   /**
    * Null until onCreate builds it, which is why openStairsActivity, onResume and onDestroy all
    * test it first.
    */
   private AdManager adManager;

   private static final void onBackClick(StairsTypeActivity this$0, View it) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      // Back behaves exactly like the system back key, returning to whatever screen launched this
      // one.
      this$0.onBackPressed();
   }

   private static final void onSimpleClick(StairsTypeActivity this$0, View it) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      // The calculator handlers differ only in the class they pass; adding a stair type means a
      // new handler, a button binding in onCreate and a matching import.
      this$0.openStairsActivity(StairsSimpleActivity.class);
   }

   private static final void onSemicircularClick(StairsTypeActivity this$0, View it) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      this$0.openStairsActivity(StairsSemicircularActivity.class);
   }

   private static final void onStringerClick(StairsTypeActivity this$0, View it) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      this$0.openStairsActivity(StairsOnStringerActivity.class);
   }

   private static final void onBowstringClick(StairsTypeActivity this$0, View it) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      this$0.openStairsActivity(StairsOnBowstringActivity.class);
   }

   private static final void onStringer90Click(StairsTypeActivity this$0, View it) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      this$0.openStairsActivity(StairsOnStringer90Activity.class);
   }

   private static final void onStringer180Click(StairsTypeActivity this$0, View it) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      this$0.openStairsActivity(StairsOnStringer180Activity.class);
   }

   private static final void onSpiralClick(StairsTypeActivity this$0, View it) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      this$0.openStairsActivity(StairsOnSpiralActivity.class);
   }

   private static final void onHelicalClick(StairsTypeActivity this$0, View it) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      this$0.openStairsActivity(StairsOnHelicalActivity.class);
   }

   private final void showUnits() {
      FragmentTransaction ft = this.getSupportFragmentManager().beginTransaction();
      Intrinsics.checkNotNullExpressionValue(ft, "supportFragmentManager.beginTransaction()");
      UnitsDialogFragment unitsDialog = new UnitsDialogFragment();
      // show commits the transaction itself and attaches the dialog under the tag "units".
      unitsDialog.show(ft, "units");
   }

   private final void openStairsActivity(Class cls) {
      // showAd receives this activity after startActivity has queued the next one.
      this.startActivity(new Intent(this, cls));
      AdManager manager = this.adManager;
      if (manager != null) {
         // With no manager, the calculator still opens and only the ad is skipped.
         manager.showAd(this);
      }
   }

   // Shows the units dialog only the first time this screen is opened.
   private final void showUnitsOnFirstRun() {
      // hasShownUnits is read once. When it is false, the dialog opens and the flag is written
      // immediately through a second AppPreferences instance, so the flag is set whether or not a
      // unit is then saved.
      AppPreferences preferences = new AppPreferences(this);
      if (!preferences.hasShownUnits()) {
         this.showUnits();
         preferences = new AppPreferences(this);
         preferences.setUnitsShown(true);
      }

   }

   /**
    * Required by UnitsDialogFragment.UnitsListener; the body only checks the argument for null, so
    * a saved unit causes no change on this screen.
    */
   @Override
   public void onUnitsSaved(String unit) {
      Intrinsics.checkNotNullParameter(unit, "unit");
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      ActivityStairsTypeBinding inflated = ActivityStairsTypeBinding.inflate(this.getLayoutInflater());
      Intrinsics.checkNotNullExpressionValue(inflated, "inflate(layoutInflater)");
      this.binding = inflated;
      ActivityStairsTypeBinding currentBinding = this.binding;
      // throwUninitializedPropertyAccessException always throws, so the following null assignment
      // is never reached; the check repeats before every binding access below.
      if (currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("bindView");
         currentBinding = null;
      }

      this.setContentView(currentBinding.getRoot());
      Context applicationContext = this.getApplicationContext();
      Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
      // The application context, not the activity, is handed to AdManager here, unlike
      // MainActivity, which passes itself.
      this.adManager = new AdManager(applicationContext);
      // Runs before the buttons are wired, so on a first visit the units dialog transaction is
      // committed while the menu is still being set up.
      this.showUnitsOnFirstRun();
      currentBinding = this.binding;
      if (currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("bindView");
         currentBinding = null;
      }

      // Back and eight calculator buttons are wired below; each lambda captures this activity and
      // forwards to a static handler.
      currentBinding.btnBack.setOnClickListener(view -> onBackClick(this, view));
      currentBinding = this.binding;
      if (currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("bindView");
         currentBinding = null;
      }

      currentBinding.btnSimpleStairs.setOnClickListener(view -> onSimpleClick(this, view));
      currentBinding = this.binding;
      if (currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("bindView");
         currentBinding = null;
      }

      currentBinding.btnSemicircularStairs.setOnClickListener(view -> onSemicircularClick(this, view));
      currentBinding = this.binding;
      if (currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("bindView");
         currentBinding = null;
      }

      currentBinding.btnStringerStairs.setOnClickListener(view -> onStringerClick(this, view));
      currentBinding = this.binding;
      if (currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("bindView");
         currentBinding = null;
      }

      currentBinding.btnBowstringStairs.setOnClickListener(view -> onBowstringClick(this, view));
      currentBinding = this.binding;
      if (currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("bindView");
         currentBinding = null;
      }

      currentBinding.btn90Stairs.setOnClickListener(view -> onStringer90Click(this, view));
      currentBinding = this.binding;
      if (currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("bindView");
         currentBinding = null;
      }

      currentBinding.btn180Stairs.setOnClickListener(view -> onStringer180Click(this, view));
      currentBinding = this.binding;
      if (currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("bindView");
         currentBinding = null;
      }

      currentBinding.btnSpiralStairs.setOnClickListener(view -> onSpiralClick(this, view));
      currentBinding = this.binding;
      if (currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("bindView");
         currentBinding = null;
      }

      currentBinding.btnHelicalStairs.setOnClickListener(view -> onHelicalClick(this, view));
   }

   @Override
   protected void onDestroy() {
      super.onDestroy();
      AdManager manager = this.adManager;
      // The interstitial reference is released only when the AdManager exists and holds one, so
      // the destroyed screen keeps no ad object through its manager.
      if ((manager != null ? manager.getInterstitialAd() : null) != null) {
         manager = this.adManager;
         if (manager != null) {
            manager.setInterstitialAd(null);
         }

      }
   }

   @Override
   protected void onResume() {
      super.onResume();
      AdManager manager = this.adManager;
      if (manager != null) {
         // resume is called on each return to this menu, for example after backing out of a
         // calculator.
         manager.resume();
      }

   }
}
