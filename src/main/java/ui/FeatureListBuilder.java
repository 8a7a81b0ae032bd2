/*
 * Builds each feature row as a fresh TextView appended to the end of the given LinearLayout, so
 * rows appear in call order. Text size is set in sp and the padding is converted from dp.
 */
package ui;

import android.content.Context;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pixiefan.staircalculatorlite.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Rows of the pro dialog's feature list, one text per row.
 */
public final class FeatureListBuilder {
   private final Context context;

   public final void addFeature(LinearLayout lv, int textRes) {
      Intrinsics.checkNotNullParameter(lv, "lv");
      TextView row = new TextView(this.context);
      row.setText(textRes);
      row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16.0F);
      row.setTextColor(this.context.getResources().getColor(R.color.holo_blue_bright));
      // 4dp above and below each row.
      int padding = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4.0F, this.context.getResources().getDisplayMetrics());
      row.setPadding(0, padding, 0, padding);
      lv.addView(row);
   }

   public FeatureListBuilder(Context context) {
      super();
      Intrinsics.checkNotNullParameter(context, "context");
      this.context = context;
   }
}
