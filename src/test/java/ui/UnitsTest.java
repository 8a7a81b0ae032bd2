/*
 * Checks how the chosen length unit flows from the units dialog into saved settings, the stair
 * screen's input labels and results, and the number formatters. Besides the value StringResources
 * saves, the unit lives in static places, AppSettings and DecimalFormats, next to the per-screen
 * StairsState, so the After method resets those after every test. Screens are reached as a user
 * reaches them, via the start button and the list, except where a test saves the unit itself and
 * builds the screen directly. Input rows are found by child position, so the helpers depend on how
 * the rows are nested.
 */
package ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import com.pixiefan.staircalculatorlite.R;

import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import formatting.FractionFormatter;
import network.DecimalFormats;
import resources.StringResources;
import selradex.classic.com.classicstairscalculator.MainActivity;
import selradex.classic.com.classicstairscalculator.activity.StairsTypeActivity;
import selradex.classic.com.classicstairscalculator.activity.stairs.views.StairsSimpleActivity;
import settings.AppSettings;
import settings.Constants;
import settings.StairsState;
import testutil.Rows;

@RunWith(RobolectricTestRunner.class)
public class UnitsTest {

   /** The unit, the formats and the per-screen state are static: leave them as a fresh start has them. */
   @After
   public void forgetTheUnit() {
      // Robolectric does not reset static fields between tests, so without this a unit set by one
      // test would change labels and formats in the next.
      StairsState.reset();
      AppSettings.INSTANCE.setUnit("");
      DecimalFormats.setUnit("");
   }

   private static void idle() {
      shadowOf(Looper.getMainLooper()).idle();
   }

   private static Dialog unitsDialog(AppCompatActivity host) {
      // Returns null once the units dialog fragment has been removed, which is how a save is seen
      // to close it.
      DialogFragment fragment = (DialogFragment) host.getSupportFragmentManager().findFragmentByTag("units");
      return fragment == null ? null : fragment.getDialog();
   }

   private static String stored() {
      // Reads the unit back through StringResources from the application context, that is the
      // saved value rather than the static copies.
      return new StringResources(RuntimeEnvironment.getApplication()).getUnit();
   }

   /** Opens the list the way the start button does and clicks the straight stair. */
   private static StairsSimpleActivity openStraightStair(Activity from) {
      from.findViewById(R.id.btnSelraDex).performClick();
      // The list is built from the intent the start button recorded, and the screen from the
      // intent the list recorded.
      StairsTypeActivity list = Robolectric.buildActivity(StairsTypeActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
      idle();
      list.findViewById(R.id.btnSimpleStairs).performClick();
      Intent next = shadowOf(list).getNextStartedActivity();
      StairsSimpleActivity screen = Robolectric.buildActivity(StairsSimpleActivity.class, next).setup().get();
      idle();
      return screen;
   }

   /** The unit text of each input row, top to bottom. */
   private static String unitLabels(ViewGroup panel) {
      StringBuilder labels = new StringBuilder();
      for (int i = 0; i < panel.getChildCount(); i++) {
         ViewGroup row = (ViewGroup) panel.getChildAt(i);
         // Each row must be a ViewGroup whose last child is a TextView. The texts are joined by
         // single spaces and the trailing space is trimmed, giving for example "mm pcs mm".
         labels.append(((TextView) row.getChildAt(row.getChildCount() - 1)).getText()).append(' ');
      }
      return labels.toString().trim();
   }

   /** The spinner that names the third input row of the straight stair. */
   private static Spinner treadOrRun(ViewGroup panel) {
      // Takes the third row, then its first child, then that child's first child; any change to
      // this nesting breaks the cast.
      return (Spinner) ((ViewGroup) ((ViewGroup) panel.getChildAt(2)).getChildAt(0)).getChildAt(0);
   }

   @Test
   public void unitSavedFromTheSettingsButtonIsUsedByTheNextStairScreen() {
      MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
      main.findViewById(R.id.btnSettings).performClick();
      idle();
      Dialog dialog = unitsDialog(main);
      assertTrue(dialog.isShowing());
      ((RadioButton) dialog.findViewById(R.id.rbtnMillimeter)).setChecked(true);
      // Saving both stores the unit and dismisses the dialog.
      dialog.findViewById(R.id.btnSaveUnits).performClick();
      idle();
      assertNull(unitsDialog(main));
      assertEquals("mm", stored());

      main.findViewById(R.id.btnSettings).performClick();
      idle();
      // Reopening shows the saved unit as the checked radio button.
      assertTrue(((RadioButton) unitsDialog(main).findViewById(R.id.rbtnMillimeter)).isChecked());
      assertFalse(((RadioButton) unitsDialog(main).findViewById(R.id.rbtnInch)).isChecked());
      unitsDialog(main).dismiss();
      idle();

      StairsSimpleActivity screen = openStraightStair(main);
      // Six input rows; only the second counts pieces, while the others take lengths in the chosen
      // unit.
      assertEquals("mm pcs mm mm mm mm", unitLabels(screen.getBindView().layoutInputsPanel));
      treadOrRun(screen.getBindView().layoutInputsPanel).setSelection(1); // Tread depth
      // Lets the spinner's selection listener run before figures are typed.
      idle();
      List<EditText> fields = Rows.fields(screen.getBindView().layoutInputsPanel);
      // Total rise 1000, 15 steps, tread 250: 15 steps give 16 risers, so the riser height is 1000
      // / 16 = 62.5 and the total run is 15 × 250 = 3750.
      fields.get(0).setText("1000");
      fields.get(1).setText("15");
      fields.get(2).setText("250");
      screen.getBindView().btnCalculate.performClick();

      Map<String, String> results = Rows.results(screen.getBindView().layoutResultPanel);
      // With a unit set, each value carries it as a suffix after a space, and mm values show one
      // decimal.
      assertEquals("62.5 mm", results.get("Riser height"));
      assertEquals("3750 mm", results.get("Total run"));
      assertEquals("3865.4 mm", results.get("Stringer length"));
      assertEquals("16 pcs", results.get("Number of risers"));
   }

   @Test
   public void theListAsksForTheUnitOnItsFirstVisitOnlyAndAnEmptySaveCloses() {
      // Built without an intent and before any unit is saved, the list opens the units dialog by
      // itself.
      StairsTypeActivity first = Robolectric.buildActivity(StairsTypeActivity.class).setup().get();
      idle();
      Dialog dialog = unitsDialog(first);
      assertTrue(dialog.isShowing());
      // Saving with no radio button chosen still closes the dialog, and the stored unit stays
      // empty.
      dialog.findViewById(R.id.btnSaveUnits).performClick();
      idle();
      assertNull(unitsDialog(first));
      assertEquals("", stored());

      StairsTypeActivity second = Robolectric.buildActivity(StairsTypeActivity.class).setup().get();
      idle();
      // The stored unit is still empty, yet the second list asks nothing, so the first-visit check
      // does not need a non-empty unit.
      assertNull(unitsDialog(second));
   }

   @Test
   public void aChosenFractionIsAddedToTheFigureAndResultsShowFractionalInches() {
      // The unit is saved before the screen is built, and the screen's rows show it from the
      // start.
      new StringResources(RuntimeEnvironment.getApplication()).saveUnit("fr");
      StairsSimpleActivity screen = Robolectric.buildActivity(StairsSimpleActivity.class).setup().get();
      idle();
      ViewGroup panel = screen.getBindView().layoutInputsPanel;
      ViewGroup riseRow = (ViewGroup) panel.getChildAt(0);
      // In fraction mode the third child of a length row holds the unit text and a fraction
      // spinner.
      ViewGroup riseUnitBox = (ViewGroup) riseRow.getChildAt(2);
      assertEquals("fr", ((TextView) riseUnitBox.getChildAt(0)).getText().toString());
      ((Spinner) riseUnitBox.getChildAt(1)).setSelection(8); // 8/16 inch
      treadOrRun(panel).setSelection(1); // Tread depth
      // A fraction chosen beside a riser height is dropped when the row goes back to a count.
      ViewGroup stepsRow = (ViewGroup) panel.getChildAt(1);
      Spinner heightOrSteps = (Spinner) ((ViewGroup) stepsRow.getChildAt(0)).getChildAt(0);
      // Position 1 turns the row into a riser height, so a fraction can be chosen beside it.
      heightOrSteps.setSelection(1);
      idle();
      ((Spinner) ((ViewGroup) stepsRow.getChildAt(2)).getChildAt(1)).setSelection(8);
      idle();
      // Back to a count; the results below still show 16 risers from 15 steps, so the half chosen
      // beside the height did not reach the count.
      heightOrSteps.setSelection(0);
      idle();
      List<EditText> fields = Rows.fields(panel);
      // Rise 100 plus the half chosen beside it, 15 steps, tread 10, all in inches.
      fields.get(0).setText("100");
      fields.get(1).setText("15");
      fields.get(2).setText("10");
      screen.getBindView().btnCalculate.performClick();

      Map<String, String> results = Rows.results(screen.getBindView().layoutResultPanel);
      // (100 + 1/2) / 16 risers = 6.28125, nearest 1/16 is 101/16.
      assertEquals("6 5/16\"", results.get("Riser height").trim());
      // Total run is 15 treads × 10 = 150, shown with an inch mark and no fraction.
      assertEquals("150\"", results.get("Total run").trim());
      assertEquals("16 pcs", results.get("Number of risers"));

      screen.getBindView().btnBack.performClick();
      assertTrue(screen.isFinishing());
      // Leaving the screen resets the static rise fraction to zero, so the half chosen here does
      // not reach the next screen.
      assertEquals(0.0, Constants.INSTANCE.getTotalRiseFraction(), 0.0);
   }

   @Test
   public void formatsFollowTheUnit() {
      // mm keeps at most one decimal and drops a zero fraction: 12.34 gives 12.3 and 12.0 gives
      // 12.
      DecimalFormats.setUnit("mm");
      assertEquals("12.3", DecimalFormats.createDcmFormat().format(12.34));
      assertEquals("12", DecimalFormats.createDcmFormat().format(12.0));
      DecimalFormats.setUnit("cm");
      // cm and in keep two decimals, so 12.346 rounds to 12.35.
      assertEquals("12.35", DecimalFormats.createDcmFormat().format(12.346));
      DecimalFormats.setUnit("in");
      assertEquals("12.35", DecimalFormats.createDcmFormat().format(12.346));

      FractionFormatter formatter = new FractionFormatter();
      // FractionFormatter follows the unit in AppSettings, not the one in DecimalFormats; with in
      // it writes two decimals and no inch mark, so 7.0625 gives 7.06.
      AppSettings.INSTANCE.setUnit("in");
      assertEquals("7.06", formatter.format(7.0625f));
      // With fr, values round to the nearest sixteenth, fractions are reduced and an inch mark
      // follows: 7.02 × 16 = 112.32 rounds to 112, giving 7", and 7.98 × 16 = 127.68 rounds to
      // 128, giving 8". 0.75 shows no whole part.
      AppSettings.INSTANCE.setUnit("fr");
      assertEquals("7 1/2\"", formatter.format(7.5f));
      assertEquals("7 1/16\"", formatter.format(7.0625f));
      assertEquals("7\"", formatter.format(7.02f));
      assertEquals("8\"", formatter.format(7.98f));
      assertEquals("3/4\"", formatter.format(0.75f));
      // A negative value keeps its sign on the whole number, but -0.01 rounds to zero and is shown
      // without a minus sign.
      assertEquals("-1 1/4\"", formatter.format(-1.25f));
      assertEquals("0\"", formatter.format(-0.01f));
   }
}
