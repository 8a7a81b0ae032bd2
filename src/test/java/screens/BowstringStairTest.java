/*
 * Drives the bowstring screen through its real entry button and checks its result rows. Missing or
 * unparsable figures give a toast and no results, and full figures give the numbers worked out in
 * each test's comment. Each test starts from reset stair state, so spinner choices and the floors
 * checkbox do not leak between tests.
 */
package screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static screens.ScreenTestSupport.calculate;
import static screens.ScreenTestSupport.open;
import static screens.ScreenTestSupport.select;
import static screens.ScreenTestSupport.spinners;
import static screens.ScreenTestSupport.type;
import static screens.TurningSupport.assertClearEmpties;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import com.pixiefan.staircalculatorlite.R;

import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import databinding.ActivityBaseStairsBinding;
import selradex.classic.com.classicstairscalculator.activity.stairs.views.StairsOnBowstringActivity;
import settings.AppSettings;
import settings.StairsState;
import testutil.Rows;

/**
 * The bowstring screen (StraightStairPresenter / SpurGear). The bowstring spans the full rise and
 * the full footprint: treads x going + the first nosing + the riser board.
 */
@RunWith(RobolectricTestRunner.class)
public class BowstringStairTest {

   @Before
   public void cleanState() {
      // Clears the shared stair state so that choices made in earlier tests do not carry over.
      StairsState.reset();
   }

   /**
    * 2800 rise, 15 steps, tread 280, tread 40 thick, riser board 20, nosing 30: 16 risers of 175,
    * first 135; going 280 - 30 = 250; footprint 15 x 250 + 30 + 20 = 3800; bowstring
    * sqrt(2800^2 + 3800^2) = 4720.17 at atan(175 / 250) = 35.0 deg.
    */
   @Test
   public void bowstringFromStepsAndTreadDepth() {
      StairsOnBowstringActivity screen = open(R.id.btnBowstringStairs, StairsOnBowstringActivity.class);
      ActivityBaseStairsBinding v = screen.getBindView();
      assertEquals(View.GONE, v.layoutTreadFloor.getVisibility());
      List<EditText> in = Rows.fields(v.layoutInputsPanel);
      // Six figures in screen order: total rise, steps or riser height, total run or tread depth,
      // tread thickness, riser board, nosing.
      assertEquals(6, in.size());
      select(spinners(v.layoutInputsPanel).get(1), 1); // tread depth

      // -1 is a marker: while inputs are missing, the calculation must leave this setting
      // untouched.
      AppSettings.INSTANCE.setRiserHeight(-1f);
      // Steps is left empty, so the calculation must refuse.
      type(in, "2800", "", "280", "40", "20", "30");
      assertTrue(calculate(screen).isEmpty());
      assertEquals("More inputs are needed", ShadowToast.getTextOfLatestToast());
      assertEquals(-1f, AppSettings.INSTANCE.getRiserHeight(), 0f);
      // A lone dot is not a number and also counts as missing.
      type(in, null, ".");
      assertTrue(calculate(screen).isEmpty());
      assertEquals(-1f, AppSettings.INSTANCE.getRiserHeight(), 0f);

      type(in, null, "15");
      assertEquals(Arrays.asList("Riser height = 175", "First riser height = 135", "Total run = 3800",
            "Number of risers = 16 pcs", "Number of treads = 15 pcs", "Stringer length = 4720.17",
            "Stair angle = 35 °"), calculate(screen));

      assertClearEmpties(screen);
   }

   /**
    * Riser height + total run with floors: rise 2800 - 60 + 20 = 2760; 2760 / 168 = 16.4, so 16
    * risers (2800 / 168 would give 17) of 172.5, first 132.5, floor riser 132.5 + 60 = 192.5. Run
    * 3800 less nosing 30 and board 20 = 3750 over 15 goings of 250, tread 280. Bowstring sqrt(2760^2 + 3800^2) = 4696.55
    * at atan(172.5 / 250) = 34.6 deg.
    */
   @Test
   public void bowstringFromRiserHeightAndRunWithFloors() {
      StairsOnBowstringActivity screen = open(R.id.btnBowstringStairs, StairsOnBowstringActivity.class);
      ActivityBaseStairsBinding v = screen.getBindView();
      List<Spinner> spin = spinners(v.layoutInputsPanel);
      // Riser height and total run change what the two fields hold: 168 is now a riser height and
      // 3800 a run.
      select(spin.get(0), 1); // riser height
      select(spin.get(1), 0); // total run
      // Turning floors on shows the floor panel, whose two fields are the upper and then the lower
      // floor, and adds a Floor riser height row.
      v.checkFloor.performClick();
      assertEquals(View.VISIBLE, v.layoutFloorsInputsPanel.getVisibility());

      type(Rows.fields(v.layoutInputsPanel), "2800", "168", "3800", "40", "20", "30");
      // Upper floor 20 and lower floor 60 turn the 2800 rise into 2760.
      type(Rows.fields(v.layoutFloorsInputsPanel), "20", "60");
      assertEquals(Arrays.asList("Riser height = 172.5", "First riser height = 132.5",
            "Floor riser height = 192.5", "Tread depth = 280", "Number of risers = 16 pcs",
            "Number of treads = 15 pcs", "Stringer length = 4696.55", "Stair angle = 34.6 °"),
            calculate(screen));
   }
}
