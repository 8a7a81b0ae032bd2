/*
 * Helpers that tests of the turning and spiral stair screens call in a fixed rhythm: open a
 * screen, pick spinner items, type figures, press Calculate and read the result panels back as
 * label-to-text maps. open must come first, because it clears the StairsState that the previous
 * screen left. select belongs before type, so the spinner's listener has run before figures land
 * in the fields. calculate wipes the toast record before clicking, and assertNeedsMore relies on
 * that to read only the toast of its own click. rows builds the expected maps that the output of
 * panel is compared with.
 */
package screens;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.robolectric.shadows.ShadowToast;

import selradex.classic.com.classicstairscalculator.activity.stairs.views.BaseStairsActivity;
import settings.StairsState;
import testutil.Rows;

/**
 * Drives the turning (L, U) and spiral (spiral, helical) screens as the stair-type list opens
 * them. Values are compared as the result cells show them (no units stored, so no suffix).
 */
final class TurningSupport {
   private TurningSupport() {
   }

   /** Opens a screen through the list, with the state that a previous screen left reset. */
   static <T extends BaseStairsActivity> T open(int buttonId, Class<T> expected) {
      StairsState.reset();
      return ScreenTestSupport.open(buttonId, expected);
   }

   /** Selects a spinner item and lets its listener run before any figure is typed. */
   static void select(Spinner spinner, int position) {
      ScreenTestSupport.select(spinner, position);
      // Fails here if the spinner ignored or clamped the position, so a wrong index shows up at
      // the selection rather than as odd results later.
      assertEquals(position, spinner.getSelectedItemPosition());
   }

   /** Types the figures into the inputs panel's fields in screen order. */
   static List<EditText> type(BaseStairsActivity screen, String... figures) {
      // Fields are found depth-first through the panel, so figures[0] goes to the topmost field.
      // More figures than fields throws IndexOutOfBoundsException, while fewer figures leave the
      // remaining fields as they were. The whole list is returned so a caller can hand one field
      // to assertNeedsMore.
      List<EditText> fields = Rows.fields(screen.getBindView().layoutInputsPanel);
      for (int i = 0; i < figures.length; i++) {
         fields.get(i).setText(figures[i]);
      }
      return fields;
   }

   static void calculate(BaseStairsActivity screen) {
      // Clearing the recorded toasts first means getTextOfLatestToast can afterwards only see a
      // toast raised by this click, not one left from an earlier calculation.
      ShadowToast.reset();
      screen.getBindView().btnCalculate.performClick();
      // Lets queued work from the click finish before the caller reads panels or toasts.
      ScreenTestSupport.idle();
   }

   /** A panel's rows as label to trimmed value text. */
   static Map<String, String> panel(ViewGroup panel) {
      Map<String, String> rows = new LinkedHashMap<>();
      // Values are trimmed because cells may carry surrounding spaces, and a repeated label keeps
      // only its last value. Map equality ignores order, so comparing with rows checks content
      // only; insertion order just shapes how a failure prints.
      Rows.results(panel).forEach((label, value) -> rows.put(label, value.trim()));
      return rows;
   }

   /** Label/value pairs in screen order. */
   static Map<String, String> rows(String... labelsAndValues) {
      Map<String, String> rows = new LinkedHashMap<>();
      // Entries are read two at a time, so rows("Riser height", "175") gives one entry. An odd
      // count throws ArrayIndexOutOfBoundsException on the last label, and a repeated label keeps
      // its later value.
      for (int i = 0; i < labelsAndValues.length; i += 2) {
         rows.put(labelsAndValues[i], labelsAndValues[i + 1]);
      }
      return rows;
   }

   /** With one required figure emptied, Calculate only shows the "more inputs" toast. */
   static void assertNeedsMore(BaseStairsActivity screen, EditText emptied, ViewGroup... panels) {
      String kept = emptied.getText().toString();
      // A lone decimal point is no figure either.
      for (String unread : new String[] {"", "."}) {
         emptied.setText(unread);
         for (ViewGroup p : panels) {
            // Panels are emptied before each click, so any row found afterwards must have been
            // built by this click; a count of zero therefore proves Calculate produced no results.
            p.removeAllViews();
         }
         calculate(screen);
         assertEquals("More inputs are needed", ShadowToast.getTextOfLatestToast());
         for (ViewGroup p : panels) {
            assertEquals(0, p.getChildCount());
         }
      }
      // Restores the figure so later steps on the same screen calculate with full inputs again.
      emptied.setText(kept);
   }

   /** Clear empties every figure of the inputs panel. */
   static void assertClearEmpties(BaseStairsActivity screen) {
      screen.getBindView().btnClearAll.performClick();
      // Lets the clear's queued work finish before the fields are read.
      ScreenTestSupport.idle();
      for (EditText field : Rows.fields(screen.getBindView().layoutInputsPanel)) {
         assertEquals("", field.getText().toString());
      }
   }
}
