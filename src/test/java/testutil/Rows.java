/*
 * Walks the view trees that the stair screens build at run time and turns them into plain values
 * for assertions. views and fields go through collect and return matching views in depth-first,
 * top-to-bottom order. results reads each row of a result panel as a label and its value text.
 * Both rely only on the shape of the tree, never on view ids.
 */
package testutil;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Reads the rows that the stair screens build in code. */
public final class Rows {
   private Rows() {
   }

   /** The input fields under root, in screen order. */
   public static List<EditText> fields(View root) {
      return views(root, EditText.class);
   }

   /** The views of a type under root, in screen order. */
   public static <T extends View> List<T> views(View root, Class<T> type) {
      List<T> found = new ArrayList<>();
      collect(root, type, found);
      return found;
   }

   private static <T extends View> void collect(View view, Class<T> type, List<T> found) {
      // A matching view is taken without looking inside it, so a match nested in another match is
      // never returned. Non-matching groups are searched child by child, which gives pre-order,
      // that is screen, order.
      if (type.isInstance(view)) {
         found.add(type.cast(view));
      } else if (view instanceof ViewGroup) {
         for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            collect(((ViewGroup) view).getChildAt(i), type, found);
         }
      }
   }

   /** Each result row of a panel: its label and the text of its value cell. */
   public static Map<String, String> results(ViewGroup panel) {
      Map<String, String> rows = new LinkedHashMap<>();
      for (int i = 0; i < panel.getChildCount(); i++) {
         // Every child of the panel must be a ViewGroup whose first and last children are
         // TextViews, or a ClassCastException is thrown. A row with a single child yields the same
         // text as both label and value.
         ViewGroup row = (ViewGroup) panel.getChildAt(i);
         String label = ((TextView) row.getChildAt(0)).getText().toString();
         // The value is always the last child, whatever sits between it and the label, and a
         // repeated label keeps the later row's value.
         rows.put(label, ((TextView) row.getChildAt(row.getChildCount() - 1)).getText().toString());
      }
      return rows;
   }
}
