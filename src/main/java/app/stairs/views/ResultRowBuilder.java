/*
 * Builds the rows of a results table. Each row is a label cell, a 1dp divider and a value cell
 * showing the formatted number followed by a unit. The three public add methods differ only in how
 * the float is formatted: by FractionFormatter, by the degree DecimalFormat or by the plain
 * DecimalFormat. The text is then passed through DecimalFormats.formatValue before display. Row
 * colours alternate based on how many children the parent already has.
 */
package app.stairs.views;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pixiefan.staircalculatorlite.R;

import formatting.FractionFormatter;
import kotlin.jvm.internal.Intrinsics;
import network.DecimalFormats;

import java.text.DecimalFormat;

public final class ResultRowBuilder extends View {
   /**
    * The value is in sp and is applied to the label and value cells of rows built after it is set.
    */
   private float fontSize;
   private final int padding;
   /**
    * Unlike FormRowBuilder, these are already in pixels, converted once in the constructor, so the
    * setters expect pixel values.
    */
   private int paddingH;
   private int paddingV;
   private final DecimalFormat dcm;
   private final DecimalFormat dcmDeg;
   private final FractionFormatter formatter;

   public final float getFontSize() {
      return this.fontSize;
   }

   public final int getPadding() {
      return this.padding;
   }

   public final int getPaddingH() {
      return this.paddingH;
   }

   public final void setPaddingH(int paddingH) {
      this.paddingH = paddingH;
   }

   public final int getPaddingV() {
      return this.paddingV;
   }

   public final void setPaddingV(int paddingV) {
      this.paddingV = paddingV;
   }

   public final DecimalFormat getDcm() {
      return this.dcm;
   }

   // Rows alternate background colours
   private final LinearLayout newRow(LinearLayout parent) {
      LinearLayout row = new LinearLayout(this.getContext());
      row.setOrientation(0);
      // The child count is read before the row is attached. For example, with 0 children the row
      // gets windowBackground, and with 1 it gets evenGrey. Any non-row child in the parent shifts
      // the pattern.
      row.setBackgroundResource(parent.getChildCount() % 2 == 0 ? R.color.windowBackground : R.color.evenGrey);
      row.setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
      parent.addView((View)row);
      return row;
   }

   private final void addLabelCell(LinearLayout row, int textRes) {
      TextView label = new TextView(this.getContext());
      label.setText(textRes);
      label.setTextColor(label.getResources().getColor(R.color.holo_blue_bright));
      label.setTextSize(2, this.fontSize);
      label.setLayoutParams(new LinearLayout.LayoutParams(-1, -2, 1.0F));
      label.setPadding(this.paddingH, this.paddingV, this.paddingH, this.paddingV);
      row.addView((View)label);
   }

   /**
    * The cell text is the formatted value, a space and then the unit. With an empty unit, the text
    * ends in a trailing space.
    */
   private final void addTextCell(LinearLayout row, String value, String unit) {
      TextView cell = new TextView(this.getContext());
      StringBuilder text = new StringBuilder();
      value = DecimalFormats.formatValue(value);
      text.append(value);
      text.append(" ");
      text.append(unit);
      cell.setText((CharSequence)text.toString());
      cell.setTextColor(cell.getResources().getColor(R.color.holo_blue_bright));
      cell.setTextSize(2, this.fontSize);
      // The weight of 1.7 against the label's 1 gives the value cell the larger share of the row
      // width.
      cell.setLayoutParams(new LinearLayout.LayoutParams(-1, -2, 1.7F));
      cell.setPadding(this.paddingH, this.paddingV, this.paddingH, this.paddingV);
      row.addView((View)cell);
   }

   private final void addDivider(LinearLayout row) {
      // A bare TextView acts as a 1dp-wide vertical rule between the label and the value.
      View divider = (View)(new TextView(this.getContext()));
      divider.setBackgroundColor(Color.parseColor("#555555"));
      divider.setLayoutParams(new LinearLayout.LayoutParams(this.dpToPx(1.0F), -1));
      row.addView(divider);
   }

   public final void addFormattedRow(LinearLayout lv, int textRes, float result, String unit) {
      Intrinsics.checkNotNullParameter(lv, "lv");
      Intrinsics.checkNotNullParameter(unit, "unit");
      LinearLayout row = this.newRow(lv);
      this.addLabelCell(row, textRes);
      this.addDivider(row);
      // Lengths go through FractionFormatter before the shared text formatting.
      this.addTextCell(row, this.formatter.format(result), unit);
   }

   public final void addDegRow(LinearLayout lv, int textRes, float result, String unit) {
      Intrinsics.checkNotNullParameter(lv, "lv");
      Intrinsics.checkNotNullParameter(unit, "unit");
      LinearLayout row = this.newRow(lv);
      this.addLabelCell(row, textRes);
      this.addDivider(row);
      String formatted = this.dcmDeg.format(result);
      Intrinsics.checkNotNullExpressionValue(formatted, "dcmDeg.format(result)");
      this.addTextCell(row, formatted, unit);
   }

   public final void addDcmRow(LinearLayout lv, int textRes, float result, String unit) {
      Intrinsics.checkNotNullParameter(lv, "lv");
      Intrinsics.checkNotNullParameter(unit, "unit");
      LinearLayout row = this.newRow(lv);
      this.addLabelCell(row, textRes);
      this.addDivider(row);
      String formatted = this.dcm.format(result);
      Intrinsics.checkNotNullExpressionValue(formatted, "dcm.format(result)");
      this.addTextCell(row, formatted, unit);
   }

   public final void setFontSize(float fontSize) {
      this.fontSize = fontSize;
   }

   public final int dpToPx(float value) {
      value = TypedValue.applyDimension(1, value, this.getResources().getDisplayMetrics());
      return (int)value;
   }

   /**
    * The paddings are converted using the display density at construction, so setPaddingH and
    * setPaddingV are the only way to change them later.
    */
   public ResultRowBuilder(Context context) {
      super(context);
      Intrinsics.checkNotNullParameter(context, "context");
      this.fontSize = 15.0F;
      this.padding = this.dpToPx(2.0F);
      this.paddingH = this.dpToPx(5.0F);
      this.paddingV = this.dpToPx(4.0F);
      this.dcm = DecimalFormats.createDcmFormat();
      this.dcmDeg = DecimalFormats.createDcmDegFormat();
      this.formatter = new FractionFormatter();
   }
}
