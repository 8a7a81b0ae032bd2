/*
 * Drives the semicircular screen. It checks that the screen refuses missing or unparsable figures
 * and otherwise lists the risers, treads, run and one arc length per riser. Both tests describe
 * the same stair from different figures, so they share one expected list that differs only in its
 * second row.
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

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import databinding.ActivityBaseStairsBinding;
import selradex.classic.com.classicstairscalculator.activity.stairs.views.StairsSemicircularActivity;
import settings.AppSettings;
import settings.StairsState;
import testutil.Rows;

/**
 * The semicircular screen (CircularStairPresenter / RackGear). Inputs: total rise, steps or riser
 * height, top tread diameter, total run or tread depth. The treads are half rings round a half
 * disc top tread; each riser is a half circle, pi x its radius long.
 */
@RunWith(RobolectricTestRunner.class)
public class SemicircularStairTest {

   /**
    * 16 risers of 175 and 15 treads of 280 round a 1000 top tread (radius 500): the risers stand
    * at radii 4700, 4420 ... 500, so the total run is 4700 and the risers are pi x 4700 =
    * 14765.49 down to pi x 500 = 1570.8.
    */
   private static final List<String> HEAD = Arrays.asList("Riser height = 175", null,
         "Top tread depth = 500", "Number of risers = 16 pcs", "Number of treads = 15 pcs");
   /**
    * Sixteen arcs, pi times each riser's radius, from 4700 down in steps of 280 to 500; for
    * example, pi x 4420 = 13885.84.
    */
   private static final String[] CIRCUMFERENCES = {"14765.49", "13885.84", "13006.19", "12126.55",
         "11246.9", "10367.26", "9487.61", "8607.96", "7728.32", "6848.67", "5969.03", "5089.38",
         "4209.73", "3330.09", "2450.44", "1570.8"};

   /**
    * Copies HEAD so the shared list is never changed, puts the run or tread row into its null
    * second slot, then appends one arc row per riser.
    */
   private static List<String> expected(String runRow) {
      List<String> rows = new ArrayList<>(HEAD);
      rows.set(1, runRow);
      for (String c : CIRCUMFERENCES) {
         rows.add("Riser arc length = " + c);
      }
      return rows;
   }

   @Before
   public void cleanState() {
      StairsState.reset();
   }

   /** 2800 rise, 15 steps, 1000 top tread, 280 tread depth. */
   @Test
   public void semicircularFromStepsAndTreadDepth() {
      StairsSemicircularActivity screen = open(R.id.btnSemicircularStairs, StairsSemicircularActivity.class);
      ActivityBaseStairsBinding v = screen.getBindView();
      // This screen has no floors option.
      assertEquals(View.GONE, v.checkFloor.getVisibility());
      List<EditText> in = Rows.fields(v.layoutInputsPanel);
      // Four figures: total rise, steps or riser height, top tread diameter, total run or tread
      // depth.
      assertEquals(4, in.size());
      select(spinners(v.layoutInputsPanel).get(1), 1); // tread depth

      // -1 marks that no calculation stored a riser height while inputs were missing.
      AppSettings.INSTANCE.setRiserHeight(-1f);
      // The top tread diameter is empty, so only a toast appears.
      type(in, "2800", "15", "", "280");
      assertTrue(calculate(screen).isEmpty());
      assertEquals("More inputs are needed", ShadowToast.getTextOfLatestToast());
      assertEquals(-1f, AppSettings.INSTANCE.getRiserHeight(), 0f);
      // A lone dot in that field still counts as missing.
      type(in, null, null, ".");
      assertTrue(calculate(screen).isEmpty());
      assertEquals(-1f, AppSettings.INSTANCE.getRiserHeight(), 0f);

      type(in, null, null, "1000");
      // The run is 15 treads of 280 plus the 500 top tread radius.
      assertEquals(expected("Total run = 4700"), calculate(screen));

      assertClearEmpties(screen);
   }

   /** Riser height 180 (2800 / 180 = 15.6, so 16 risers) and total run 4700: tread (4700 - 500) / 15. */
   @Test
   public void semicircularFromRiserHeightAndTotalRun() {
      StairsSemicircularActivity screen = open(R.id.btnSemicircularStairs, StairsSemicircularActivity.class);
      ActivityBaseStairsBinding v = screen.getBindView();
      List<Spinner> spin = spinners(v.layoutInputsPanel);
      select(spin.get(0), 1); // riser height
      select(spin.get(1), 0); // total run
      // From 16 risers and a 4700 run, (4700 - 500) / 15 gives the 280 tread depth, so the same
      // arcs follow.
      type(Rows.fields(v.layoutInputsPanel), "2800", "180", "1000", "4700");
      assertEquals(expected("Tread depth = 280"), calculate(screen));
   }
}
