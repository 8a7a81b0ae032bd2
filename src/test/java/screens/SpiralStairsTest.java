/*
 * Drives the spiral and helical screens, reading their results through TurningSupport's panel and
 * rows helpers. It checks figures worked by hand for the default stair and for the top-tread-level
 * and riser-height variants. The helical screen adds a first riser row (riser minus tread
 * thickness) and an inside spiral length. Each test fills all seven fields through
 * TurningSupport.type, which returns the fields so that one can be singled out for the needs-more
 * check.
 */
package screens;

import static org.junit.Assert.assertEquals;
import static screens.ScreenTestSupport.spinners;
import static screens.TurningSupport.*;

import android.widget.EditText;
import android.widget.Spinner;

import com.pixiefan.staircalculatorlite.R;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import selradex.classic.com.classicstairscalculator.activity.stairs.views.BaseStairsActivity;
import selradex.classic.com.classicstairscalculator.activity.stairs.views.StairsOnHelicalActivity;
import selradex.classic.com.classicstairscalculator.activity.stairs.views.StairsOnSpiralActivity;

/**
 * The spiral (SpiralStairPresenter2, BevelGear) and helical (SpiralStairPresenter, HelicalGear)
 * screens. Fields in screen order: total rise, rotation angle, centre post diameter (spiral) or
 * inside radius (helical), steps or riser height, tread length, tread thickness, nosing. Worked by
 * hand: N risers share the rise; the treads (N - 1, or N when the top tread is level with the
 * floor) share the rotation, so each turns theta = angle / treads; a tread's depth at radius r is
 * the chord 2 r sin(theta / 2) (plus nosing); a spiral length unrolls the arc 2 pi r angle / 360
 * against the rise the treads climb (one riser less when the upper floor is the top step).
 */
@RunWith(RobolectricTestRunner.class)
public class SpiralStairsTest {

   /**
    * H 300, 14 steps: 15 risers of 20, 14 treads over 280 degrees: theta 20. Post 20 (r 10),
    * tread 80 (R 90): inner 2 x 10 x sin 10 = 3.47 + 2 = 5.47, outer 2 x 90 x sin 10 = 31.26 + 2 =
    * 33.26; outside arc 2 pi 90 x 280/360 = 439.82 against 300 - 20: 521.39.
    */
   @Test
   public void spiralComputesFromTheFigures() {
      StairsOnSpiralActivity screen = open(R.id.btnSpiralStairs, StairsOnSpiralActivity.class);
      // Rise 300, rotation 280, post 20, 14 steps, tread length 80, thickness 4, nosing 2.
      List<EditText> fields = type(screen, "300", "280", "20", "14", "80", "4", "2");
      calculate(screen);
      assertEquals(rows("Riser height", "20", "Tread depth, inner side", "5.47", "Tread depth, outer side", "33.26",
            "Number of risers", "15 pcs", "Number of treads", "14 pcs", "Outside spiral length", "521.39"),
            panel(screen.getBindView().layoutResultPanel));

      // Field 2 is the centre post diameter.
      assertNeedsMore(screen, fields.get(2), screen.getBindView().layoutResultPanel);
      assertClearEmpties(screen);
   }

   /**
    * H 300, 14 steps: 15 risers of 20 (first 20 - 5 = 15), theta 20. Inside radius 30, tread 80
    * (R 110): inner 2 x 30 x sin 10 = 10.42 + 2 = 12.42, outer 2 x 110 x sin 10 = 38.2 + 2 = 40.2;
    * inside arc 2 pi 30 x 280/360 = 146.61 against 280: 316.06; outside arc 537.56: 606.11.
    * Tread thickness is required here.
    */
   @Test
   public void helicalComputesFromTheFigures() {
      StairsOnHelicalActivity screen = open(R.id.btnHelicalStairs, StairsOnHelicalActivity.class);
      // Inside radius 30 and thickness 5; the 5 gives the first riser 20 - 5 = 15.
      List<EditText> fields = type(screen, "300", "280", "30", "14", "80", "5", "2");
      calculate(screen);
      assertEquals(rows("Riser height", "20", "First riser height", "15", "Tread depth, inner side", "12.42",
            "Tread depth, outer side", "40.2", "Number of risers", "15 pcs", "Number of treads", "14 pcs",
            "Inside spiral length", "316.06", "Outside spiral length", "606.11"),
            panel(screen.getBindView().layoutResultPanel));

      // Field 5 is the tread thickness, which this screen requires.
      assertNeedsMore(screen, fields.get(5), screen.getBindView().layoutResultPanel);
      assertClearEmpties(screen);
   }

   /**
    * Top tread level with the floor, 15 steps: 15 risers of 20 and 15 treads, theta 18.67, the
    * whole rise 300 climbed. Riser height 19: 300/19 rounds to 16 risers of 18.75, 15 treads, rise
    * climbed 281.25. Spiral (r 10, R 90): inner 5.24, outer 31.19; lengths 532.39 and 522.06.
    * Helical (r 30, R 110): inner 11.73, outer 37.68; inside 333.91 / 317.17, outside 615.61 /
    * 606.69.
    */
   @Test
   public void treadLevelAndRiserHeightOnBothScreens() {
      // Each case holds the screen, the post diameter or inside radius, the tread thickness, the
      // expected values with the top tread level and 15 steps, and the expected values with riser
      // height 19 and the upper floor as top step.
      String[][] cases = {
            {"spiral", "20", "4", "20 5.24 31.19 15 pcs 15 pcs 532.39", "18.75 5.24 31.19 16 pcs 15 pcs 522.06"},
            {"helical", "30", "5", "20 15 11.73 37.68 15 pcs 15 pcs 333.91 615.61",
                  "18.75 13.75 11.73 37.68 16 pcs 15 pcs 317.17 606.69"},
      };
      for (String[] c : cases) {
         BaseStairsActivity screen = c[0].equals("spiral")
               ? open(R.id.btnSpiralStairs, StairsOnSpiralActivity.class)
               : open(R.id.btnHelicalStairs, StairsOnHelicalActivity.class);
         List<Spinner> spinners = spinners(screen.getBindView().layoutInputsPanel);
         // There is one input spinner, steps or riser height; the tread level has its own spinner.
         assertEquals(1, spinners.size());

         // Position 1 puts the top tread level with the floor, so 15 steps give 15 risers and 15
         // treads.
         select(screen.getBindView().spinTreadLevel, 1);
         type(screen, "300", "280", c[1], "15", "80", c[2], "2");
         calculate(screen);
         assertEquals(c[0], c[3], values(screen));

         select(screen.getBindView().spinTreadLevel, 0);
         // The tread level goes back to the upper floor, then riser height replaces steps.
         select(spinners.get(0), 1);
         // Choosing riser height empties the steps figure; it is entered again as a height.
         assertEquals("", type(screen).get(3).getText().toString());
         type(screen, "300", "280", c[1], "19", "80", c[2], "2");
         calculate(screen);
         // 300 / 19 = 15.79 rounds to 16 risers of 18.75; the helical first riser is 18.75 - 5 =
         // 13.75.
         assertEquals(c[0], c[4], values(screen));
      }
   }

   /**
    * Joins every result value in panel order, so one string compares a whole panel.
    */
   private static String values(BaseStairsActivity screen) {
      return String.join(" ", panel(screen.getBindView().layoutResultPanel).values());
   }
}
