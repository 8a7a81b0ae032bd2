/*
 * Builds the rows of an input form: each row is a horizontal strip of a label or name spinner, a
 * numeric text field and a unit cell. Callers pass in the EditText, Spinner and TextView widgets,
 * and the builder styles them and attaches them to a new row. It extends View only to get a
 * Context, resources and display metrics for unit conversion. Padding is kept in sp and converted
 * to pixels each time a widget is styled. The unit text is read once in the constructor and shared
 * by every row that does not use the degree text.
 */
package app.stairs.views;

import android.content.Context;
import android.graphics.Color;
import android.text.InputFilter;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.pixiefan.staircalculatorlite.R;

import kotlin.jvm.internal.Intrinsics;
import resources.StringResources;

public final class FormRowBuilder extends View {
   /**
    * Both paddings are in sp and are converted on every use, so changing them affects only rows
    * built afterwards. The constructor sets both to 5.
    */
   private float paddingH;
   private float paddingV;
   /**
    * Fixed at construction. It is the unit text for most rows, and addUnitLabel compares it with
    * "in" to pick the unit cell width.
    */
   private final String unitLabel;

   public final float getPaddingH() {
      return this.paddingH;
   }

   public final void setPaddingH(float paddingH) {
      this.paddingH = paddingH;
   }

   public final float getPaddingV() {
      return this.paddingV;
   }

   public final void setPaddingV(float paddingV) {
      this.paddingV = paddingV;
   }

   /**
    * Creates a horizontal row that fills the parent in both directions, with 1dp of padding so the
    * grey background shows as a thin border around the cells. The row is attached to the parent
    * before any cell is added, and cells then appear left to right in the order they are added.
    */
   private final LinearLayout newRow(LinearLayout parent) {
      LinearLayout row = new LinearLayout(this.getContext());
      row.setOrientation(0);
      row.setBackgroundResource(R.color.backGrey);
      row.setPadding(this.dpToPx(1.0F), this.dpToPx(1.0F), this.dpToPx(1.0F), this.dpToPx(1.0F));
      row.setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
      parent.addView((View)row);
      return row;
   }

   /**
    * Same as newRow except that the height wraps its content. The short-input and fraction rows
    * use it.
    */
   private final LinearLayout newWideRow(LinearLayout parent) {
      LinearLayout row = new LinearLayout(this.getContext());
      row.setOrientation(0);
      row.setBackgroundResource(R.color.backGrey);
      row.setPadding(this.dpToPx(1.0F), this.dpToPx(1.0F), this.dpToPx(1.0F), this.dpToPx(1.0F));
      row.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
      parent.addView((View)row);
      return row;
   }

   /**
    * The label has weight 1, so it takes whatever width the fixed-width input and unit cells leave
    * over.
    */
   private final void addLabel(LinearLayout row, int textRes) {
      TextView label = new TextView(this.getContext());
      label.setText(textRes);
      label.setTextSize(2, 16.0F);
      label.setTextColor(label.getResources().getColor(R.color.holo_blue_bright));
      label.setBackgroundResource(R.color.windowBackground);
      label.setLayoutParams(new LinearLayout.LayoutParams(-1, -2, 1.0F));
      label.setPadding(this.spToPx(this.paddingH), this.spToPx(this.paddingV), this.spToPx(this.paddingH), this.spToPx(this.paddingV));
      row.addView((View)label);
   }

   // Uses a fresh unit TextView when bit 8 of the mask is set
   public static void addInputRowDefaults(FormRowBuilder builder, LinearLayout lv, int textRes, EditText etInput, TextView tvUnit, int mask, Object marker) {
      // For example, a mask of 8 or 9 replaces the caller's tvUnit with a new TextView, while a
      // mask of 0 or 16 passes the caller's view through unchanged.
      if ((mask & 8) != 0) {
         tvUnit = new TextView(builder.getContext());
      }

      builder.addInputRow(lv, textRes, etInput, tvUnit);
   }

   /**
    * The order of calls sets the cell order: label, input, unit. Each passed widget must not
    * already have a parent, because attaching it to a second row makes addView throw.
    */
   public final void addInputRow(LinearLayout lv, int textRes, EditText etInput, TextView tvUnit) {
      Intrinsics.checkNotNullParameter(lv, "lv");
      Intrinsics.checkNotNullParameter(etInput, "etInput");
      Intrinsics.checkNotNullParameter(tvUnit, "tvUnit");
      LinearLayout row = this.newRow(lv);
      this.addLabel(row, textRes);
      this.styleInput(row, etInput);
      this.addUnitLabel(row, this.unitLabel, tvUnit);
   }

   public final void addAngleRow(LinearLayout lv, int textRes, EditText etInput) {
      Intrinsics.checkNotNullParameter(lv, "lv");
      Intrinsics.checkNotNullParameter(etInput, "etInput");
      LinearLayout row = this.newRow(lv);
      this.addLabel(row, textRes);
      this.styleInput(row, etInput);
      // The angle row always shows the degree string, whatever unitLabel holds. It builds its own
      // unit TextView, so the caller keeps no handle to that cell.
      String degText = this.getContext().getString(R.string.deg);
      Intrinsics.checkNotNullExpressionValue(degText, "context.getString(R.string.deg)");
      this.addUnitLabel(row, degText, new TextView(this.getContext()));
   }

   // Uses a fresh unit TextView when bit 8 of the mask is set
   public static void addSpinnerInputRowDefaults(FormRowBuilder builder, LinearLayout lv, Spinner spName, EditText etInput, TextView tvUnit, int mask, Object marker) {
      // As in addInputRowDefaults, the value 8 stands for the omitted tvUnit and marker is ignored.
      if ((mask & 8) != 0) {
         tvUnit = new TextView(builder.getContext());
      }

      builder.addSpinnerInputRow(lv, spName, etInput, tvUnit);
   }

   public final void addSpinnerInputRow(LinearLayout lv, Spinner spName, EditText etInput, TextView tvUnit) {
      Intrinsics.checkNotNullParameter(lv, "lv");
      Intrinsics.checkNotNullParameter(spName, "spName");
      Intrinsics.checkNotNullParameter(etInput, "etInput");
      Intrinsics.checkNotNullParameter(tvUnit, "tvUnit");
      LinearLayout row = this.newRow(lv);
      this.addSpinnerWithArrow(row, spName);
      this.styleInput(row, etInput);
      this.addUnitLabel(row, this.unitLabel, tvUnit);
   }

   // Uses a fresh unit TextView when bit 8 of the mask is set
   public static void addSingleInputRowDefaults(FormRowBuilder builder, LinearLayout lv, int textRes, EditText etInputOne, TextView tvUnit, int mask, Object marker) {
      // As in addInputRowDefaults, the value 8 stands for the omitted tvUnit and marker is ignored.
      if ((mask & 8) != 0) {
         tvUnit = new TextView(builder.getContext());
      }

      builder.addSingleInputRow(lv, textRes, etInputOne, tvUnit);
   }

   public final void addSingleInputRow(LinearLayout lv, int textRes, EditText etInputOne, TextView tvUnit) {
      Intrinsics.checkNotNullParameter(lv, "lv");
      Intrinsics.checkNotNullParameter(etInputOne, "etInputOne");
      Intrinsics.checkNotNullParameter(tvUnit, "tvUnit");
      LinearLayout row = this.newWideRow(lv);
      this.addLabel(row, textRes);
      this.styleShortInput(row, etInputOne);
      // The spinner is GONE and takes no space, so the 84sp unit block shows only the label. This
      // lets a single-input row reuse the same block layout as the fraction rows.
      Spinner hiddenSpinner = new Spinner(this.getContext());
      hiddenSpinner.setVisibility(8);
      // The caller's tvUnit receives the degree text here, not unitLabel.
      String degText = this.getContext().getString(R.string.deg);
      Intrinsics.checkNotNullExpressionValue(degText, "context.getString(R.string.deg)");
      this.addSpinnerUnitRow(row, hiddenSpinner, degText, tvUnit);
   }

   // Uses a fresh unit TextView when bit 16 of the mask is set
   public static void addFractionInputRowDefaults(FormRowBuilder builder, LinearLayout lv, int textRes, EditText etInputOne, Spinner etInputFract, TextView tvUnit, int mask, Object marker) {
      // For example, a mask of 16 or 24 creates a new TextView, while a mask of 8 leaves the
      // caller's view in place because 8 & 16 is 0.
      if ((mask & 16) != 0) {
         tvUnit = new TextView(builder.getContext());
      }

      builder.addFractionInputRow(lv, textRes, etInputOne, etInputFract, tvUnit);
   }

   /**
    * The whole part goes in the 5-character short input, and the fractional part comes from the
    * Spinner placed inside the unit block next to the unit label.
    */
   public final void addFractionInputRow(LinearLayout lv, int textRes, EditText etInputOne, Spinner etInputFract, TextView tvUnit) {
      Intrinsics.checkNotNullParameter(lv, "lv");
      Intrinsics.checkNotNullParameter(etInputOne, "etInputOne");
      Intrinsics.checkNotNullParameter(etInputFract, "etInputFract");
      Intrinsics.checkNotNullParameter(tvUnit, "tvUnit");
      LinearLayout row = this.newWideRow(lv);
      this.addLabel(row, textRes);
      this.styleShortInput(row, etInputOne);
      this.addSpinnerUnitRow(row, etInputFract, this.unitLabel, tvUnit);
   }

   // Uses a fresh unit TextView when bit 16 of the mask is set
   public static void addSpinnerFractionRowDefaults(FormRowBuilder builder, LinearLayout lv, Spinner spName, EditText etInput, Spinner etInputFract, TextView tvUnit, int mask, Object marker) {
      if ((mask & 16) != 0) {
         tvUnit = new TextView(builder.getContext());
      }

      builder.addSpinnerFractionRow(lv, spName, etInput, etInputFract, tvUnit);
   }

   public final void addSpinnerFractionRow(LinearLayout lv, Spinner spName, EditText etInput, Spinner etInputFract, TextView tvUnit) {
      Intrinsics.checkNotNullParameter(lv, "lv");
      Intrinsics.checkNotNullParameter(spName, "spName");
      Intrinsics.checkNotNullParameter(etInput, "etInput");
      Intrinsics.checkNotNullParameter(etInputFract, "etInputFract");
      Intrinsics.checkNotNullParameter(tvUnit, "tvUnit");
      LinearLayout row = this.newWideRow(lv);
      this.addSpinnerWithArrow(row, spName);
      this.styleShortInput(row, etInput);
      this.addSpinnerUnitRow(row, etInputFract, this.unitLabel, tvUnit);
   }

   /**
    * A RelativeLayout with weight 1 takes the place of the label. The arrow image is added after
    * the spinner, so it is drawn on top of the spinner's right edge rather than beside it.
    */
   private final void addSpinnerWithArrow(LinearLayout row, Spinner spinner) {
      RelativeLayout container = new RelativeLayout(this.getContext());
      container.setLayoutParams(new LinearLayout.LayoutParams(-1, -2, 1.0F));
      row.addView((View)container);
      spinner.setBackgroundResource(R.color.windowBackground);
      spinner.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
      spinner.setPadding(this.spToPx(this.paddingH), this.spToPx(this.paddingV), this.spToPx(this.paddingH), this.spToPx(this.paddingV));
      container.addView((View)spinner);
      ImageView arrow = new ImageView(this.getContext());
      arrow.setImageResource(R.drawable.arrow);
      arrow.setPadding(0, 0, this.dpToPx(2.0F), this.dpToPx(6.0F));
      RelativeLayout.LayoutParams arrowParams = new RelativeLayout.LayoutParams(this.dpToPx(24.0F), this.dpToPx(24.0F));
      // Pin the arrow to the bottom-right corner
      arrowParams.addRule(12);
      arrowParams.addRule(11);
      arrow.setLayoutParams(arrowParams);
      container.addView((View)arrow);
   }

   /**
    * Adds etInput to lv, so lv must be the row that should hold the field. The field accepts up to
    * 11 characters, and input type 8194 is the number class with the decimal flag, so a decimal
    * point can be typed. It is 70sp wide and fills the row's height.
    */
   public final void styleInput(LinearLayout lv, EditText etInput) {
      Intrinsics.checkNotNullParameter(lv, "lv");
      Intrinsics.checkNotNullParameter(etInput, "etInput");
      etInput.setHint((CharSequence)"0");
      etInput.setHintTextColor(Color.parseColor("#8CA2A7"));
      etInput.setFilters(new InputFilter[]{(InputFilter)(new InputFilter.LengthFilter(11))});
      etInput.setGravity(16);
      etInput.setTextSize(2, 16.0F);
      etInput.setTextColor(Color.parseColor("#000000"));
      etInput.setBackgroundResource(R.drawable.z_focus_box);
      etInput.setInputType(8194);
      etInput.setLayoutParams(new LinearLayout.LayoutParams(this.spToPx(70.0F), -1));
      etInput.setPadding(this.spToPx(this.paddingH), this.spToPx(this.paddingV), this.spToPx(this.paddingH), this.spToPx(this.paddingV));
      lv.addView((View)etInput);
   }

   /**
    * Unlike styleInput, this allows only 5 characters, and input type 2 is plain numbers without
    * the decimal flag, so only whole values can be typed. The text is 15sp and the field is 60sp
    * wide.
    */
   private final void styleShortInput(LinearLayout row, EditText input) {
      input.setHint((CharSequence)"0\"");
      input.setHintTextColor(Color.parseColor("#8CA2A7"));
      input.setFilters(new InputFilter[]{(InputFilter)(new InputFilter.LengthFilter(5))});
      input.setGravity(16);
      input.setTextSize(2, 15.0F);
      input.setTextColor(Color.parseColor("#000000"));
      input.setBackgroundResource(R.drawable.z_focus_box);
      input.setInputType(2);
      input.setLayoutParams(new LinearLayout.LayoutParams(this.spToPx(60.0F), -1));
      input.setPadding(this.spToPx(this.paddingH), this.spToPx(this.paddingV), this.spToPx(this.paddingH), this.spToPx(this.paddingV));
      row.addView((View)input);
   }

   /**
    * The container is 84sp wide. The unit label is added first at its fixed width, and then the
    * spinner, with MATCH_PARENT, fills the rest. The spinner gets padding only on its left side.
    */
   private final void addSpinnerUnitRow(LinearLayout row, Spinner spinner, String unitText, TextView unitView) {
      LinearLayout container = new LinearLayout(this.getContext());
      container.setBackgroundColor(Color.parseColor("#000000"));
      container.setLayoutParams(new LinearLayout.LayoutParams(this.spToPx(84.0F), -1));
      row.addView((View)container);
      this.addUnitLabel(container, unitText, unitView);
      spinner.setPopupBackgroundResource(R.drawable.bg_spinner);
      spinner.setBackgroundResource(R.drawable.z_focus_box);
      spinner.setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
      spinner.setPadding(this.spToPx(this.paddingH), this.spToPx(0.0F), this.spToPx(0.0F), this.spToPx(0.0F));
      container.addView((View)spinner);
   }

   private final void addUnitLabel(LinearLayout row, String unitText, TextView unitView) {
      float width;
      // The narrow 28sp width is used when the passed text is "fr" or when the builder's own
      // unitLabel is "in". For example, if unitLabel is "in", even degree cells are 28sp wide. Any
      // other combination gives 32sp.
      if (!Intrinsics.areEqual(unitText, "fr") && !Intrinsics.areEqual(this.unitLabel, "in")) {
         width = 32.0F;
      } else {
         width = 28.0F;
      }

      unitView.setText((CharSequence)unitText);
      unitView.setGravity(17);
      unitView.setTextSize(2, 14.0F);
      unitView.setTextColor(Color.parseColor("#FFFFFF"));
      unitView.setBackgroundResource(R.color.windowBackground);
      unitView.setLayoutParams(new LinearLayout.LayoutParams(this.spToPx(width), -1));
      row.addView((View)unitView);
   }

   /**
    * Unit 1 is dp. The cast truncates toward zero, so at density 1.5, 1dp becomes 1.5 and then
    * 1px, and 24dp becomes 36px.
    */
   public final int dpToPx(float value) {
      value = TypedValue.applyDimension(1, value, this.getResources().getDisplayMetrics());
      return (int)value;
   }

   /**
    * Unit 2 is sp, which also scales with the user's font size setting. The result is truncated
    * the same way as in dpToPx.
    */
   public final int spToPx(float value) {
      value = TypedValue.applyDimension(2, value, this.getResources().getDisplayMetrics());
      return (int)value;
   }

   /**
    * The paddings start at 5sp. The unit text is looked up once here, so a later unit change needs
    * a new builder.
    */
   public FormRowBuilder(Context context) {
      super(context);
      Intrinsics.checkNotNullParameter(context, "context");
      this.paddingH = 5.0F;
      this.paddingV = 5.0F;
      this.unitLabel = (new StringResources(context)).getUnit();
   }
}
