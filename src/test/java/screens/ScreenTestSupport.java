/*
 * Helpers shared by the stair screen tests. open reaches a screen by clicking its button on the
 * stair-type list, select and type fill in the form, and calculate presses Calculate and returns
 * the result rows as text. Every step that posts work to the main thread is followed by idle, so a
 * later read sees the settled screen.
 */
package screens;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;

import selradex.classic.com.classicstairscalculator.activity.StairsTypeActivity;
import selradex.classic.com.classicstairscalculator.activity.stairs.views.BaseStairsActivity;
import testutil.Rows;

/** Opens a stair screen the way the stair-type list does and drives its form. */
final class ScreenTestSupport {
   private ScreenTestSupport() {
   }

   /** Clicks the list's button and builds the activity from the intent it started. */
   @SuppressWarnings("unchecked")
   static <T extends BaseStairsActivity> T open(int buttonId, Class<T> expected) {
      // The list is fully set up so that its buttons have listeners before the click.
      StairsTypeActivity list = Robolectric.buildActivity(StairsTypeActivity.class).setup().get();
      list.findViewById(buttonId).performClick();
      // Robolectric records the started intent instead of launching it.
      Intent intent = shadowOf(list).getNextStartedActivity();
      try {
         Class<?> cls = Class.forName(intent.getComponent().getClassName());
         // Comparing classes makes a button wired to the wrong screen fail with that screen's
         // name.
         if (cls != expected) {
            throw new AssertionError("button opened " + cls.getName());
         }
         // Built from the same intent, so any extras it carries reach the screen.
         T screen = (T) Robolectric.buildActivity((Class<T>) cls, intent).setup().get();
         idle();
         return screen;
      } catch (ClassNotFoundException e) {
         throw new AssertionError(e);
      }
   }

   static void idle() {
      shadowOf(Looper.getMainLooper()).idle();
   }

   /** The spinners under root, in screen order. */
   static List<Spinner> spinners(View root) {
      return Rows.views(root, Spinner.class);
   }

   private static String text(View cell) {
      return ((TextView) cell).getText().toString().trim();
   }

   /** Picks a spinner item and lets its listener run (it clears the field it governs). */
   static void select(Spinner spinner, int position) {
      spinner.setSelection(position);
      idle();
   }

   /** Types the figures into the fields in order; null leaves a field as it is. */
   static void type(List<EditText> fields, String... figures) {
      // Fields beyond the last figure are left alone; more figures than fields would throw.
      for (int i = 0; i < figures.length; i++) {
         if (figures[i] != null) {
            fields.get(i).setText(figures[i]);
         }
      }
   }

   /** Clicks Calculate and reads every result row as "label = value", in screen order. */
   static List<String> calculate(BaseStairsActivity screen) {
      screen.getBindView().btnCalculate.performClick();
      idle();
      List<String> rows = new ArrayList<>();
      ViewGroup panel = screen.getBindView().layoutResultPanel;
      // A hidden panel fails the test, while a shown but empty panel gives an empty list; that
      // empty list is how the missing-input cases are detected.
      if (panel.getVisibility() != View.VISIBLE) {
         throw new AssertionError("result panel not shown");
      }
      for (int i = 0; i < panel.getChildCount(); i++) {
         ViewGroup row = (ViewGroup) panel.getChildAt(i);
         // The first child is the label and the last is the value, so any children in between are
         // skipped; for example, Riser height = 175.
         rows.add(text(row.getChildAt(0)) + " = " + text(row.getChildAt(row.getChildCount() - 1)));
      }
      return rows;
   }
}
