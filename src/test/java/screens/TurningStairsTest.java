/*
 * Drives the L-turn and U-turn screens, which split one stair into an upper and a lower flight
 * with a landing between. It checks three result panels: the shared riser and tread figures, then
 * the upper level, then the lower level. The tests cover entering either flight's length, steps
 * versus riser height, upper treads versus lower treads versus tread depth, floors on, and the top
 * tread level with the floor. assertLevelsAddUp ties the panels together: the two levels' rises
 * must add up to the whole rise, and their riser counts to the whole count.
 */
package screens;

import static org.junit.Assert.assertEquals;
import static screens.ScreenTestSupport.idle;
import static screens.ScreenTestSupport.spinners;
import static screens.TurningSupport.*;

import android.widget.EditText;
import android.widget.Spinner;

import com.pixiefan.staircalculatorlite.R;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import databinding.ActivityBaseStairsBinding;
import selradex.classic.com.classicstairscalculator.activity.stairs.views.BaseStairsActivity;
import selradex.classic.com.classicstairscalculator.activity.stairs.views.StairsOnStringer180Activity;
import selradex.classic.com.classicstairscalculator.activity.stairs.views.StairsOnStringer90Activity;
import testutil.Rows;

/**
 * The L-turn and U-turn screens (ThreeFlightStairPresenter, WormGear). Fields in screen order:
 * total rise, staircase length, steps or riser height, treads or tread depth, tread length (the
 * landing), tread thickness, riser thickness, nosing. Input spinners in screen order: staircase
 * length level, height or steps, tread or steps. Figures worked by hand: N risers share the
 * rise; the flight whose length is entered has run = length - tread length (+ riser thickness
 * when the top tread is level with the floor); its treads share that run and the other flight's
 * treads take the same depth; a lower flight's length = tread length + run + riser thickness.
 */
@RunWith(RobolectricTestRunner.class)
public class TurningStairsTest {
   /**
    * Sets the tread level spinner, then the three input spinners in screen order. Each select
    * idles, so a spinner's listener has emptied its field before the next choice.
    */
   private static void choose(BaseStairsActivity screen, int treadLevel, int lengthLevel, int heightOrSteps, int treadOrSteps) {
      List<Spinner> spinners = spinners(screen.getBindView().layoutInputsPanel);
      // Exactly three input spinners: length level, height or steps, and tread or steps.
      assertEquals(3, spinners.size());
      select(screen.getBindView().spinTreadLevel, treadLevel);
      select(spinners.get(0), lengthLevel);
      select(spinners.get(1), heightOrSteps);
      select(spinners.get(2), treadOrSteps);
   }

   /** Every value of the three panels: steps | upper level | lower level. */
   private static String values(BaseStairsActivity screen) {
      ActivityBaseStairsBinding view = screen.getBindView();
      return String.join(" ", panel(view.layoutResultPanel).values()) + " | "
            + String.join(" ", panel(view.layoutResultPanel2).values()) + " | "
            + String.join(" ", panel(view.layoutResultPanel3).values());
   }

   /**
    * Defaults: upper floor is the top step, the length entered is the upper flight's, steps are
    * counted, upper treads given. H 280, 15 steps: 16 risers of 17.5. Upper run 300 - 90 = 210
    * over 5 treads: depth 42 (45 with nosing 3), angle atan(17.5/42) = 22.6. Upper 6 risers,
    * rise 105, stringer hypot(105, 210) = 234.79. Lower 10 risers (rise 175), 9 treads: run 378,
    * shown with the riser thickness 380, length 90 + 378 + 2 = 470, stringer
    * hypot(175 - 17.5 - 4, 378) = 407.98. 6 + 10 = 16 risers and 105 + 175 = 280.
    */
   @Test
   public void lTurnSplitsTheFiguresIntoUpperAndLowerLevel() {
      StairsOnStringer90Activity screen = open(R.id.btn90Stairs, StairsOnStringer90Activity.class);
      ActivityBaseStairsBinding view = screen.getBindView();
      // All spinners start at position 0, the defaults that the test's comment relies on.
      for (Spinner spinner : spinners(view.layoutInputsPanel)) {
         assertEquals(0, spinner.getSelectedItemPosition());
      }
      assertEquals(0, view.spinTreadLevel.getSelectedItemPosition());
      // Rise 280, upper length 300, 15 steps, 5 upper treads, landing 90, tread thickness 4, riser
      // thickness 2, nosing 3.
      List<EditText> fields = type(screen, "280", "300", "15", "5", "90", "4", "2", "3");
      calculate(screen);

      // The first riser is 17.5 - 4 = 13.5, and the tread is 42 + 3 nosing = 45.
      assertEquals(rows("Riser height", "17.5", "First riser height", "13.5", "Tread depth", "45",
            "Run depth", "42", "Stair angle", "22.6 °"), panel(view.layoutResultPanel));
      assertEquals(rows("Total rise, upper level", "105", "Total run, upper level", "210",
            "Number of risers", "6 pcs", "Number of treads", "5 pcs", "Stringer length", "234.79"),
            panel(view.layoutResultPanel2));
      // The lower run of 378 is shown as 380, with the riser thickness added.
      assertEquals(rows("Total rise, lower level", "175", "Total run, lower level", "380",
            "Stair length, lower level", "470", "Number of risers", "10 pcs", "Number of treads", "9 pcs",
            "Stringer length", "407.98"), panel(view.layoutResultPanel3));
      assertLevelsAddUp(screen, 280, 16);

      // Field 1 is the staircase length.
      assertNeedsMore(screen, fields.get(1), view.layoutResultPanel, view.layoutResultPanel2, view.layoutResultPanel3);
      assertClearEmpties(screen);
   }

   /**
    * Length entered for the lower flight, riser height given, floors on. H 284 + upper floor 12 -
    * lower floor 8 = 288; 288 / 17.5 rounds to 16 risers of 18; floor riser 18 - 4 + 8 = 22.
    * Lower run 400 - 100 - 2 = 298; upper 4 treads, so 5 upper risers, 11 lower, 10 lower treads:
    * depth 29.8, angle atan(18/29.8) = 31.1. Upper run 4 x 29.8 = 119.2, length 219.2, rise 90,
    * stringer hypot(90, 119.2) = 149.36; lower rise 198, stringer hypot(198 - 18 - 4, 298) = 346.09.
    */
   @Test
   public void uTurnWithLowerLengthRiserHeightAndFloors() {
      StairsOnStringer180Activity screen = open(R.id.btn180Stairs, StairsOnStringer180Activity.class);
      ActivityBaseStairsBinding view = screen.getBindView();
      // Upper floor as top step, the lower flight's length, riser height, and upper treads given.
      choose(screen, 0, 1, 1, 0);
      view.checkFloor.performClick();
      // Idle lets any work posted by the click finish before the floor fields are typed.
      idle();
      List<EditText> fields = type(screen, "284", "400", "17.5", "4", "100", "4", "2", "3");
      List<EditText> floors = Rows.fields(view.layoutFloorsInputsPanel);
      // Upper floor 12, lower floor 8.
      floors.get(0).setText("12");
      floors.get(1).setText("8");
      calculate(screen);

      // The tread depth is 29.8 + 3 nosing = 32.8.
      assertEquals(rows("Riser height", "18", "First riser height", "14", "Floor riser height", "22",
            "Tread depth", "32.8", "Run depth", "29.8", "Stair angle", "31.1 °"), panel(view.layoutResultPanel));
      assertEquals(rows("Total rise, upper level", "90", "Total run, upper level", "119.2",
            "Stair length, upper level", "219.2", "Number of risers", "5 pcs", "Number of treads", "4 pcs",
            "Stringer length", "149.36"), panel(view.layoutResultPanel2));
      // The lower run of 298 is shown as 300, with riser thickness 2 added.
      assertEquals(rows("Total rise, lower level", "198", "Total run, lower level", "300",
            "Number of risers", "11 pcs", "Number of treads", "10 pcs", "Stringer length", "346.09"),
            panel(view.layoutResultPanel3));
      // 288 is the rise after the floors are applied, not the typed 284.
      assertLevelsAddUp(screen, 288, 16);

      // Field 3 is the upper treads count.
      assertNeedsMore(screen, fields.get(3), view.layoutResultPanel, view.layoutResultPanel2, view.layoutResultPanel3);
      assertClearEmpties(screen);
      // Clearing also empties both floor fields.
      assertEquals("", floors.get(0).getText().toString());
      assertEquals("", floors.get(1).getText().toString());
   }

   /**
    * The other tread-or-steps modes on both length levels (H 280, 15 steps: 16 risers of 17.5).
    * Upper length 300 (upper run 210), tread length 90: 8 lower treads -> 9 lower and 7 upper
    * risers, 6 upper treads, depth 35, lower run 280 (+2); tread depth 30 -> 7 upper treads,
    * 8 + 8 risers, lower run 210 (+2). Lower length 400, tread length 100 (lower run 298): 8 lower
    * treads -> depth 37.25, 7 upper risers, upper run 223.5; depth 35 -> round(298/35) = 9 lower
    * treads, depth 33.11, 6 upper risers, 5 upper treads, upper run 165.56.
    */
   @Test
   public void treadOrStepsModesOnEachLengthLevel() {
      StairsOnStringer90Activity screen = open(R.id.btn90Stairs, StairsOnStringer90Activity.class);
      // Each case holds the length level, the tread-or-steps mode, the staircase length, the
      // treads or tread depth, the landing, and then the expected three panels joined by bars.
      String[][] cases = {
            {"0", "1", "300", "8", "90", "17.5 13.5 38 35 26.6 ° | 122.5 210 7 pcs 6 pcs 243.12"
                  + " | 157.5 282 372 9 pcs 8 pcs 311.28"},
            {"0", "2", "300", "30", "90", "17.5 13.5 33 30 30.3 ° | 140 210 8 pcs 7 pcs 252.39"
                  + " | 140 212 302 8 pcs 7 pcs 241.13"},
            {"1", "1", "400", "8", "100", "17.5 13.5 40.25 37.25 25.2 ° | 122.5 223.5 323.5 7 pcs 6 pcs 254.87"
                  + " | 157.5 300 9 pcs 8 pcs 327.57"},
            {"1", "2", "400", "35", "100", "17.5 13.5 36.11 33.11 27.9 ° | 105 165.56 265.56 6 pcs 5 pcs 196.04"
                  + " | 175 300 10 pcs 9 pcs 335.21"},
      };
      // The same screen is reused across cases, so each case sets every spinner and field again.
      for (String[] c : cases) {
         // Figures are typed before the choice, which is what lets the check below catch field 3
         // being emptied.
         type(screen, "280", c[2], "15", c[3], c[4], "4", "2", "3");
         // Tread level 0 and the steps mode in every case; only the length level and the tread
         // mode vary.
         choose(screen, 0, Integer.parseInt(c[0]), 0, Integer.parseInt(c[1]));
         // Choosing the mode empties the figure it governs; it is entered again for the new meaning.
         assertEquals("", Rows.fields(screen.getBindView().layoutInputsPanel).get(3).getText().toString());
         type(screen, "280", c[2], "15", c[3], c[4], "4", "2", "3");
         calculate(screen);
         assertEquals(c[5], values(screen));
      }
   }

   /**
    * Top tread level with the floor: 16 steps are 16 risers of 17.5 and an upper flight has as
    * many risers as treads (5). Upper length 300: run 210 + 2 over 5 treads = 42.4, top run depth
    * 42.4 - 2 = 40.4, 11 lower risers, 10 treads, lower run 424 (+2), length 516. Lower length 400:
    * 10 lower treads over 298 = 29.8, upper run 5 x 29.8 - 2 = 147, length 247, top run 27.8.
    */
   @Test
   public void topTreadLevelWithTheFloorOnEachLengthLevel() {
      StairsOnStringer180Activity screen = open(R.id.btn180Stairs, StairsOnStringer180Activity.class);
      // Top tread level with the floor, upper length, steps, and upper treads given.
      choose(screen, 1, 0, 0, 0);
      type(screen, "280", "300", "16", "5", "90", "4", "2", "3");
      calculate(screen);
      // With the top tread level, the upper panel gains a Top run depth row: 42.4 - 2 = 40.4.
      assertEquals(rows("Total rise, upper level", "87.5", "Total run, upper level", "210", "Top run depth", "40.4",
            "Number of risers", "5 pcs", "Number of treads", "5 pcs", "Stringer length", "234.79"),
            panel(screen.getBindView().layoutResultPanel2));
      assertEquals("17.5 13.5 45.4 42.4 22.4 ° | 87.5 210 40.4 5 pcs 5 pcs 234.79"
            + " | 192.5 426 516 11 pcs 10 pcs 457.18", values(screen));
      // The level case still splits the 280 rise into 87.5 + 192.5 and the 16 risers into 5 + 11.
      assertLevelsAddUp(screen, 280, 16);

      // Same screen, now with the lower flight's length.
      choose(screen, 1, 1, 0, 0);
      type(screen, "280", "400", "16", "5", "100", "4", "2", "3");
      calculate(screen);
      assertEquals("17.5 13.5 32.8 29.8 30.4 ° | 87.5 147 247 27.8 5 pcs 5 pcs 180.65"
            + " | 192.5 300 11 pcs 10 pcs 343.58", values(screen));
   }

   /**
    * Takes the first value of each level panel as that level's total rise and adds them within
    * 0.01; riser counts come from the rows labelled Number of risers.
    */
   private static void assertLevelsAddUp(BaseStairsActivity screen, double rise, int risers) {
      ActivityBaseStairsBinding view = screen.getBindView();
      // Copied into lists so the first value can be read by index.
      List<String> upper = List.copyOf(panel(view.layoutResultPanel2).values());
      List<String> lower = List.copyOf(panel(view.layoutResultPanel3).values());
      assertEquals(rise, Double.parseDouble(upper.get(0)) + Double.parseDouble(lower.get(0)), 0.01);
      assertEquals(risers, count(panel(view.layoutResultPanel2).get("Number of risers"))
            + count(panel(view.layoutResultPanel3).get("Number of risers")));
   }

   private static int count(String pcs) {
      // Strips the unit, so 10 pcs gives 10.
      return Integer.parseInt(pcs.replace(" pcs", ""));
   }
}
