/*
 * Creates the two unit label TextViews once, in the given context, and hands out the same
 * instances through its getters, so a caller adds each to a layout once and then updates its text
 * in place.
 */
package app.stairs.views;

import android.content.Context;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

/**
 * The unit labels of the two spinner rows outside "fr" mode: the steps-or-height row and a
 * flight's tread-or-steps row. Each view can sit in only one row.
 */
public final class ResultWriter {
   private final TextView unitView;
   private final TextView treadUnitView;

   public final TextView getUnitView() {
      return this.unitView;
   }

   public final TextView getTreadUnitView() {
      return this.treadUnitView;
   }

   public ResultWriter(Context context) {
      super();
      Intrinsics.checkNotNullParameter(context, "context");
      this.unitView = new TextView(context);
      this.treadUnitView = new TextView(context);
   }
}
