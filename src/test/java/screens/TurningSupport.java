package screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import selradex.classic.com.classicstairscalculator.activity.StairsTypeActivity;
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

   /** Clicks the list's button and builds the screen from the intent it started. */
   static <T extends BaseStairsActivity> T open(int buttonId, Class<T> expected) {
      StairsState.reset();
      StairsTypeActivity list = Robolectric.buildActivity(StairsTypeActivity.class).setup().get();
      list.findViewById(buttonId).performClick();
      Intent intent = shadowOf(list).getNextStartedActivity();
      assertNotNull(intent);
      assertEquals(expected.getName(), intent.getComponent().getClassName());
      T screen = Robolectric.buildActivity(expected, intent).setup().get();
      idle();
      return screen;
   }

   static void idle() {
      shadowOf(Looper.getMainLooper()).idle();
   }

   /** The spinners of the inputs panel in screen order (no fraction spinners outside "fr"). */
   static List<Spinner> spinners(View root) {
      List<Spinner> found = new ArrayList<>();
      if (root instanceof Spinner) {
         found.add((Spinner) root);
      } else if (root instanceof ViewGroup) {
         for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
            found.addAll(spinners(((ViewGroup) root).getChildAt(i)));
         }
      }
      return found;
   }

   /** Selects a spinner item and lets its listener run before any figure is typed. */
   static void select(Spinner spinner, int position) {
      spinner.setSelection(position);
      idle();
      assertEquals(position, spinner.getSelectedItemPosition());
   }

   /** Types the figures into the inputs panel's fields in screen order. */
   static List<EditText> type(BaseStairsActivity screen, String... figures) {
      List<EditText> fields = Rows.fields(screen.getBindView().layoutInputsPanel);
      for (int i = 0; i < figures.length; i++) {
         fields.get(i).setText(figures[i]);
      }
      return fields;
   }

   static void calculate(BaseStairsActivity screen) {
      ShadowToast.reset();
      screen.getBindView().btnCalculate.performClick();
      idle();
   }

   /** A panel's rows as label to trimmed value text. */
   static Map<String, String> panel(ViewGroup panel) {
      Map<String, String> rows = new LinkedHashMap<>();
      Rows.results(panel).forEach((label, value) -> rows.put(label, value.trim()));
      return rows;
   }

   /** Label/value pairs in screen order. */
   static Map<String, String> rows(String... labelsAndValues) {
      Map<String, String> rows = new LinkedHashMap<>();
      for (int i = 0; i < labelsAndValues.length; i += 2) {
         rows.put(labelsAndValues[i], labelsAndValues[i + 1]);
      }
      return rows;
   }

   /** With one required figure emptied, Calculate only shows the "more inputs" toast. */
   static void assertNeedsMore(BaseStairsActivity screen, EditText emptied, ViewGroup... panels) {
      String kept = emptied.getText().toString();
      emptied.setText("");
      for (ViewGroup p : panels) {
         p.removeAllViews();
      }
      calculate(screen);
      assertEquals("More inputs are needed", ShadowToast.getTextOfLatestToast());
      for (ViewGroup p : panels) {
         assertEquals(0, p.getChildCount());
      }
      emptied.setText(kept);
   }

   /** Clear empties every figure of the inputs panel. */
   static void assertClearEmpties(BaseStairsActivity screen) {
      screen.getBindView().btnClearAll.performClick();
      idle();
      for (EditText field : Rows.fields(screen.getBindView().layoutInputsPanel)) {
         assertEquals("", field.getText().toString());
      }
   }
}
