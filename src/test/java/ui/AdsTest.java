/*
 * Walks the app from the start screen through the stair-type list to the straight-stair screen
 * with the real ads library, where every ad request fails. It then checks that the screen still
 * calculates and closes. Each activity is built from the intent its predecessor recorded, so each
 * screen receives what a real start would pass it. advanceAdClock is called in rounds, letting the
 * library's threads and the main looper's virtual clock move on until the loads have ended.
 */
package ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.google.android.gms.ads.AdView;
import com.pixiefan.staircalculatorlite.R;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import selradex.classic.com.classicstairscalculator.MainActivity;
import selradex.classic.com.classicstairscalculator.activity.StairsTypeActivity;
import selradex.classic.com.classicstairscalculator.activity.stairs.views.StairsSimpleActivity;
import testutil.Rows;

/** The real play-services-ads 19.0.1: no ad server answers here, so every request fails. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {

   /** Moves the main looper's clock on, giving the SDK's threads time to time out and report. */
   private static void advanceAdClock() throws InterruptedException {
      // The real-time sleep gives the library's own threads a chance to run and post their
      // results. idleFor then moves the looper's virtual clock ten seconds, so posted timeouts and
      // callbacks fire.
      Thread.sleep(20);
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
   }

   @Test
   public void screensWorkOnWhenTheInterstitialAndTheBannerFailToLoad() throws Exception {
      ActivityController<MainActivity> mainController = Robolectric.buildActivity(MainActivity.class).setup();
      MainActivity main = mainController.get();
      // Ten rounds, about a hundred virtual seconds, give any ad load begun by the start screen
      // time to run its course before navigation begins.
      for (int i = 0; i < 10; i++) {
         advanceAdClock();
      }
      main.findViewById(R.id.btnSelraDex).performClick();
      Intent toList = shadowOf(main).getNextStartedActivity();

      ActivityController<StairsTypeActivity> listController = Robolectric.buildActivity(StairsTypeActivity.class, toList).setup();
      StairsTypeActivity list = listController.get();
      list.findViewById(R.id.btnSimpleStairs).performClick();
      Intent toScreen = shadowOf(list).getNextStartedActivity();

      ActivityController<StairsSimpleActivity> controller = Robolectric.buildActivity(StairsSimpleActivity.class, toScreen).setup();
      StairsSimpleActivity screen = controller.get();
      AdView banner = screen.getBindView().adsView;
      // The banner request must still be in flight right after setup; the loop below then waits at
      // most thirty rounds for it to end.
      assertTrue(banner.isLoading());
      // Run alone, the SDK reports the failure within a few rounds; after other tests in this JVM
      // its shared state may keep the request pending. Either way no ad arrives.
      for (int i = 0; i < 30 && banner.isLoading(); i++) {
         advanceAdClock();
      }

      // Passes the screen through pause and resume after the failed load, so those lifecycle steps
      // run before any figure is typed.
      controller.pause().resume();
      List<EditText> fields = Rows.fields(screen.getBindView().layoutInputsPanel);
      // Total rise 2800 with 15 steps: 15 steps give 16 risers, so the riser height is 2800 / 16 =
      // 175.
      fields.get(0).setText("2800");
      fields.get(1).setText("15");
      fields.get(2).setText("4000");
      screen.getBindView().btnCalculate.performClick();
      assertEquals("175", Rows.results(screen.getBindView().layoutResultPanel).get("Riser height").trim());

      screen.getBindView().btnBack.performClick();
      assertTrue(screen.isFinishing());
      // Controllers are torn down innermost first, and the final idle runs any work that teardown
      // posted, so none of it spills into later tests in the same JVM.
      controller.pause().stop().destroy();
      listController.pause().stop().destroy();
      mainController.pause().stop().destroy();
      shadowOf(Looper.getMainLooper()).idle();
   }
}
