/*
 * Drives the simple and stringer straight-stair screens through their buttons and checks the
 * picture, labels and result rows against the figures worked in each test. It also checks the
 * input rules. Missing or unparsable figures give a toast without storing a riser height. Each
 * spinner empties the field whose meaning it changes. The floors checkbox is written to storage
 * and restored when the screen is opened again.
 */
package screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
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

import app.util.FileStorage;
import databinding.ActivityBaseStairsBinding;
import selradex.classic.com.classicstairscalculator.activity.stairs.views.StairsOnStringerActivity;
import selradex.classic.com.classicstairscalculator.activity.stairs.views.StairsSimpleActivity;
import settings.AppSettings;
import settings.StairsState;
import testutil.Rows;

/**
 * The two screens on StraightStairPresenter2 / InternalGear. Inputs in screen order: total rise,
 * steps or riser height, total run or tread depth, tread thickness, rise thickness, nosing;
 * floors: upper, lower.
 */
@RunWith(RobolectricTestRunner.class)
public class StraightStairsTest {

   @Before
   public void cleanState() {
      // Clears the shared stair state, so the floors checkbox and spinner choices start at their
      // defaults.
      StairsState.reset();
   }

   /** Steps + tread depth, floors off: 2800 rise, 15 steps, 280 tread. */
   @Test
   public void simpleStairFromStepsAndTreadDepth() {
      StairsSimpleActivity screen = open(R.id.btnSimpleStairs, StairsSimpleActivity.class);
      ActivityBaseStairsBinding v = screen.getBindView();
      List<Spinner> spin = spinners(v.layoutInputsPanel);
      List<EditText> in = Rows.fields(v.layoutInputsPanel);
      assertEquals(6, in.size());
      // The side picture follows the tread level spinner: stair1 when the upper floor is the top
      // step, stair2 when the top tread is level with the floor.
      assertEquals(R.drawable.concrete_stair1, shadowOf(v.imgSideView.getDrawable()).getCreatedFromResId());
      select(v.spinTreadLevel, 1);
      assertEquals(R.drawable.concrete_stair2, shadowOf(v.imgSideView.getDrawable()).getCreatedFromResId());
      select(v.spinTreadLevel, 0);
      assertEquals(R.drawable.concrete_stair1, shadowOf(v.imgSideView.getDrawable()).getCreatedFromResId());
      assertEquals("Upper floor is the top step", v.bottomTitleLevel.getText().toString());

      select(spin.get(1), 1); // tread depth
      // Tread depth left empty: toast, nothing computed.
      AppSettings.INSTANCE.setRiserHeight(-1f);
      type(in, "2800", "15");
      assertTrue(calculate(screen).isEmpty());
      assertEquals("More inputs are needed", ShadowToast.getTextOfLatestToast());
      assertEquals(-1f, AppSettings.INSTANCE.getRiserHeight(), 0f);
      // A lone dot in the tread field still counts as missing.
      type(in, null, null, ".");
      assertTrue(calculate(screen).isEmpty());
      assertEquals(-1f, AppSettings.INSTANCE.getRiserHeight(), 0f);

      // 16 risers of 2800/16 = 175; 15 treads x 280 = 4200; the stringer climbs 15 x 175 = 2625
      // over 4200: sqrt(2625^2 + 4200^2) = 4952.84 at atan(175/280) = 32.0 deg.
      type(in, null, null, "280");
      // With no tread thickness typed, the first riser is the full 175.
      assertEquals(Arrays.asList("Riser height = 175", "First riser height = 175", "Total run = 4200",
            "Run depth = 280", "Number of risers = 16 pcs", "Number of treads = 15 pcs",
            "Stringer length = 4952.84", "Stair angle = 32 °"), calculate(screen));

      assertClearEmpties(screen);
   }

   /**
    * Riser height + total run, top tread level with the floor, on the stringer screen. 2800 / 180
    * = 15.6, so 16 risers of 175 and, level with the floor, 16 treads. Run 4480 / 16 = 280 going;
    * tread = going + nosing 30 = 310; the top run loses the 20 riser board: 260. The stringer,
    * dropped by the 40 tread, climbs 2800 - 40 = 2760 over 15 x 280 + 260 = 4460: 5244.92.
    */
   @Test
   public void stringerStairFromRiserHeightAndRunLevelWithFloor() {
      StairsOnStringerActivity screen = open(R.id.btnStringerStairs, StairsOnStringerActivity.class);
      ActivityBaseStairsBinding v = screen.getBindView();
      List<Spinner> spin = spinners(v.layoutInputsPanel);
      List<EditText> in = Rows.fields(v.layoutInputsPanel);

      // The stringer screen uses its own pair of pictures for the two tread levels.
      assertEquals(R.drawable.new_stairs1, shadowOf(v.imgSideView.getDrawable()).getCreatedFromResId());
      select(v.spinTreadLevel, 1);
      assertEquals(R.drawable.new_stairs2, shadowOf(v.imgSideView.getDrawable()).getCreatedFromResId());
      assertEquals("Top tread level with the floor", v.bottomTitleLevel.getText().toString());

      // Each spinner empties the figure whose meaning it changes.
      type(in, "2800", "15", "280");
      // Index 1 is cleared by the riser height choice and index 2 by the tread spinner, so both
      // are typed again below.
      select(spin.get(0), 1); // riser height
      select(spin.get(1), 1); // tread depth, then back to total run
      select(spin.get(1), 0);
      assertEquals("", in.get(1).getText().toString());
      assertEquals("", in.get(2).getText().toString());

      // 180 is now a riser height and 4480 a total run; 40, 20 and 30 are tread thickness, riser
      // board and nosing.
      type(in, null, "180", "4480", "40", "20", "30");
      // The first riser is 175 - 40 = 135.
      assertEquals(Arrays.asList("Riser height = 175", "First riser height = 135", "Tread depth = 310",
            "Top run depth = 260", "Run depth = 280", "Number of risers = 16 pcs",
            "Number of treads = 16 pcs", "Stringer length = 5244.92", "Stair angle = 32 °"),
            calculate(screen));
   }

   /**
    * Floors on, 16 steps with the top tread level with the floor (so 16 risers, 16 treads): rise
    * 2800 - lower 60 + upper 20 = 2760 over 16 = 172.5; first riser 172.5 - 40 = 132.5; floor
    * riser 132.5 + 60 = 192.5. Run 16 x 280 = 4480; no riser board, so no shorter top run. The
    * stringer climbs 2760 - 40 = 2720 over 4480: 5241.07, at atan(172.5 / 280) = 31.6 deg.
    */
   @Test
   public void floorsCheckboxIsKeptAndFloorsChangeTheResults() {
      StairsSimpleActivity screen = open(R.id.btnSimpleStairs, StairsSimpleActivity.class);
      ActivityBaseStairsBinding v = screen.getBindView();
      // The reset state starts with floors off and the floor panel hidden.
      assertFalse(v.checkFloor.isChecked());
      assertEquals(View.GONE, v.layoutFloorsInputsPanel.getVisibility());

      v.checkFloor.performClick();
      assertEquals(View.VISIBLE, v.layoutFloorsInputsPanel.getVisibility());
      // The choice is stored at once, as the text true.
      assertEquals("true", FileStorage.readFloors(screen));

      // Opening the screen again restores the checkbox and the panel from storage.
      screen = open(R.id.btnSimpleStairs, StairsSimpleActivity.class);
      v = screen.getBindView();
      assertTrue(v.checkFloor.isChecked());
      assertEquals(View.VISIBLE, v.layoutFloorsInputsPanel.getVisibility());

      select(v.spinTreadLevel, 1);
      select(spinners(v.layoutInputsPanel).get(1), 1); // tread depth
      List<EditText> in = Rows.fields(v.layoutInputsPanel);
      List<EditText> floors = Rows.fields(v.layoutFloorsInputsPanel);
      // Only four figures: riser thickness and nosing stay empty, so there is no riser board and
      // no top run row.
      type(in, "2800", "16", "280", "40");
      // Upper floor 20, lower floor 60.
      type(floors, "20", "60");
      assertEquals(Arrays.asList("Riser height = 172.5", "First riser height = 132.5",
            "Floor riser height = 192.5", "Total run = 4480", "Run depth = 280",
            "Number of risers = 16 pcs", "Number of treads = 16 pcs", "Stringer length = 5241.07",
            "Stair angle = 31.6 °"), calculate(screen));

      // Clear all also empties the floor fields.
      v.btnClearAll.performClick();
      assertEquals("", floors.get(0).getText().toString());
      assertEquals("", floors.get(1).getText().toString());

      v.checkFloor.performClick();
      assertEquals(View.GONE, v.layoutFloorsInputsPanel.getVisibility());
      // Unchecking hides the panel and stores false.
      assertEquals("false", FileStorage.readFloors(screen));
   }
}
