/*
 * Checks the dialogs and navigation buttons of the start screen, the stair-type list and the stair
 * screens, reading outcomes from what Robolectric records. Dialogs are found by fragment tag
 * through dialog. Started activities are read from each activity's shadow with
 * getNextStartedActivity, which hands out recorded intents one at a time in start order. Fragment
 * transactions commit on the main looper, so every click that shows or dismisses a dialog is
 * followed by idle before the outcome is checked.
 */
package ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.ComponentName;
import android.content.IntentFilter;
import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import com.pixiefan.staircalculatorlite.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

import selradex.classic.com.classicstairscalculator.MainActivity;
import selradex.classic.com.classicstairscalculator.activity.StairsTypeActivity;
import selradex.classic.com.classicstairscalculator.activity.stairs.views.*;

@RunWith(RobolectricTestRunner.class)
public class DialogsTest {

   private static void idle() {
      // Runs everything queued on the main looper, including pending fragment transactions.
      shadowOf(Looper.getMainLooper()).idle();
   }

   private static Dialog dialog(AppCompatActivity host, String tag) {
      DialogFragment fragment = (DialogFragment) host.getSupportFragmentManager().findFragmentByTag(tag);
      // Returns null when no fragment has the tag; the tests use that to confirm a dialog was
      // dismissed and its fragment removed.
      return fragment == null ? null : fragment.getDialog();
   }

   @Test
   public void aboutShowsThePolicyLinkAndClosesAndExitClosesTheApp() {
      MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
      main.findViewById(R.id.btnAbout).performClick();
      // The about dialog is shown through a fragment transaction, so it only exists after idling.
      idle();
      Dialog about = dialog(main, "about");
      assertTrue(about.isShowing());

      about.findViewById(R.id.tvPolicy).performClick();
      // The policy link is opened as an implicit view intent, which Robolectric only records, so
      // no browser has to be present.
      Intent policy = shadowOf(main).getNextStartedActivity();
      assertEquals(Intent.ACTION_VIEW, policy.getAction());
      assertEquals("https://vendor.example/privacy-policy", policy.getDataString());

      about.findViewById(R.id.btnOk).performClick();
      idle();
      assertNull(dialog(main, "about"));

      main.findViewById(R.id.btnExit).performClick();
      // Exit finishes the start screen directly, with no dialog in between.
      assertTrue(main.isFinishing());
   }

   @Test
   public void eachStairTypeButtonOpensItsScreenAndBackReturns() {
      StairsTypeActivity list = Robolectric.buildActivity(StairsTypeActivity.class).setup().get();
      // Lets anything the list shows on start settle, including the units dialog it may show on a
      // first visit; the buttons below still receive their clicks.
      idle();
      int[] buttons = {R.id.btnSimpleStairs, R.id.btnSemicircularStairs, R.id.btnStringerStairs, R.id.btnBowstringStairs,
            R.id.btn90Stairs, R.id.btn180Stairs, R.id.btnSpiralStairs, R.id.btnHelicalStairs};
      Class<?>[] screens = {StairsSimpleActivity.class, StairsSemicircularActivity.class, StairsOnStringerActivity.class,
            StairsOnBowstringActivity.class, StairsOnStringer90Activity.class, StairsOnStringer180Activity.class,
            StairsOnSpiralActivity.class, StairsOnHelicalActivity.class};
      // The two arrays pair by index. Each click records one started intent and
      // getNextStartedActivity removes it, so each check sees only the click just made.
      for (int i = 0; i < buttons.length; i++) {
         list.findViewById(buttons[i]).performClick();
         assertEquals(screens[i].getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
      }

      list.findViewById(R.id.btnBack).performClick();
      assertTrue(list.isFinishing());
   }

   @Test
   public void proDialogListsTheFeaturesAndItsBuyButtonOpensTheProStorePage() {
      // Built without an intent; only its pro buttons are used.
      StairsOnStringerActivity screen = Robolectric.buildActivity(StairsOnStringerActivity.class).setup().get();
      idle();
      screen.getBindView().btnProAds.performClick();
      idle();
      Dialog pro = dialog(screen, "pro");
      assertTrue(pro.isShowing());
      LinearLayout features = pro.findViewById(R.id.layoutFeatures);
      assertEquals(9, features.getChildCount());
      assertEquals("No ads", ((TextView) features.getChildAt(0)).getText().toString());

      pro.findViewById(R.id.btnGoPro).performClick();
      idle();
      Intent store = shadowOf(screen).getNextStartedActivity();
      assertEquals(Intent.ACTION_VIEW, store.getAction());
      assertEquals("market://details?id=com.example.prostairscalculator", store.getDataString());
      // Buying both starts the store intent and dismisses the dialog.
      assertNull(dialog(screen, "pro"));

      // The second pro button opens the same tagged dialog again.
      screen.getBindView().btnProAdsOne.performClick();
      idle();
      dialog(screen, "pro").findViewById(R.id.btnClosePro).performClick();
      idle();
      assertNull(dialog(screen, "pro"));
      // The store intent was already taken from the queue, so null here proves that closing
      // started nothing.
      assertNull(shadowOf(screen).getNextStartedActivity());
   }

   @Test
   public void starOpensTheLiteStorePageAndFallsBackToTheWebWithoutAStore() {
      StairsSimpleActivity screen = Robolectric.buildActivity(StairsSimpleActivity.class).setup().get();
      idle();
      screen.getBindView().btnStar.performClick();
      // By default Robolectric records any started intent without resolving it, so the market link
      // is accepted even though no app could handle it.
      assertEquals("market://details?id=com.example.staircalculatorlite", shadowOf(screen).getNextStartedActivity().getDataString());

      // No app answers the market link; a browser answers the web link.
      shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
      ComponentName browser = new ComponentName("browser", "browser.Main");
      IntentFilter https = new IntentFilter(Intent.ACTION_VIEW);
      // Implicit starts only resolve to activities whose filter has CATEGORY_DEFAULT, so the
      // browser needs that category to be found.
      https.addCategory(Intent.CATEGORY_DEFAULT);
      https.addDataScheme("https");
      ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
      packages.addActivityIfNotPresent(browser);
      packages.addIntentFilterForActivity(browser, https);
      // The market link no longer resolves, so the second click falls back to the store's web
      // page, which the registered browser can open.
      screen.getBindView().btnStar.performClick();
      assertEquals("https://play.google.com/store/apps/details?id=com.example.staircalculatorlite", shadowOf(screen).getNextStartedActivity().getDataString());
   }
}
