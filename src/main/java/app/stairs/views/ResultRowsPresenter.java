/*
 * Adds one result row per calculated stair measurement to a given layout. Each add method reads
 * its value from AppSettings.INSTANCE at the moment it is called and hands it to a shared
 * ResultRowBuilder, together with a label resource and a unit text. Lengths use the fraction
 * formatter, piece counts use the plain decimal format, and the angle uses the degree format. The
 * order in which a caller invokes these methods is the order of the rows, and so also their stripe
 * colours.
 */
package app.stairs.views;

import android.content.Context;
import android.widget.LinearLayout;

import com.pixiefan.staircalculatorlite.R;

import kotlin.jvm.internal.Intrinsics;
import resources.StringResources;
import settings.AppSettings;

public final class ResultRowsPresenter {
   private final Context context;
   /**
    * A single builder serves every row, so font size or padding changes made on it apply to all
    * rows added afterwards.
    */
   private ResultRowBuilder rowBuilder;
   private final String unitText;
   private final String degText;
   private final String pcsText;
   /**
    * Holds a label resource chosen in the constructor from the upper floor height.
    */
   private final int totalRiseLabel;

   public final void addTreadDepthOuter(LinearLayout lv) {
      Intrinsics.checkNotNullParameter(lv, "lv");
      // Length rows carry unitText. It is empty in "fr" mode, so those rows show the bare value.
      this.rowBuilder.addFormattedRow(lv, R.string.tread_depth_outer, AppSettings.INSTANCE.getTreadDepthOuter(), this.unitText);
   }

   public final void addUpperStairLength(LinearLayout lv) {
      Intrinsics.checkNotNullParameter(lv, "lv");
      this.rowBuilder.addFormattedRow(lv, R.string.upper_stair_length, AppSettings.INSTANCE.getUpperStairLength(), this.unitText);
   }

   public final void addRiserHeightFloor(LinearLayout lv) {
      Intrinsics.checkNotNullParameter(lv, "lv");
      this.rowBuilder.addFormattedRow(lv, R.string.height_floor_riser, AppSettings.INSTANCE.getFloorRiserHeight(), this.unitText);
   }

   public final void addFirstRiserHeight(LinearLayout lv) {
      Intrinsics.checkNotNullParameter(lv, "lv");
      this.rowBuilder.addFormattedRow(lv, R.string.height_first_riser, AppSettings.INSTANCE.getFirstRiserHeight(), this.unitText);
   }

   public final void addSpiralInsideLength(LinearLayout lv) {
      Intrinsics.checkNotNullParameter(lv, "lv");
      this.rowBuilder.addFormattedRow(lv, R.string.spiral_inside_length, AppSettings.INSTANCE.getSpiralInsideLength(), this.unitText);
   }

   public final void addLowerStairLength(LinearLayout lv) {
      Intrinsics.checkNotNullParameter(lv, "lv");
      this.rowBuilder.addFormattedRow(lv, R.string.lower_stair_length, AppSettings.INSTANCE.getLowerStairLength(), this.unitText);
   }

   /**
    * Count rows use addDcmRow with the piece text rather than the fraction formatter. The three
    * risers and three treads variants share one label each and differ only in the settings value
    * they read.
    */
   public final void addRisers1(LinearLayout lv) {
      Intrinsics.checkNotNullParameter(lv, "lv");
      this.rowBuilder.addDcmRow(lv, R.string.number_risers, AppSettings.INSTANCE.getRisers1(), this.pcsText);
   }

   public final void addRisers2(LinearLayout lv) {
      Intrinsics.checkNotNullParameter(lv, "lv");
      this.rowBuilder.addDcmRow(lv, R.string.number_risers, AppSettings.INSTANCE.getRisers2(), this.pcsText);
   }

   public final void addRisers3(LinearLayout lv) {
      Intrinsics.checkNotNullParameter(lv, "lv");
      this.rowBuilder.addDcmRow(lv, R.string.number_risers, AppSettings.INSTANCE.getRisers3(), this.pcsText);
   }

   public final void addTreads1(LinearLayout lv) {
      Intrinsics.checkNotNullParameter(lv, "lv");
      this.rowBuilder.addDcmRow(lv, R.string.number_treads, AppSettings.INSTANCE.getTreads1(), this.pcsText);
   }

   public final void addTreads2(LinearLayout lv) {
      Intrinsics.checkNotNullParameter(lv, "lv");
      this.rowBuilder.addDcmRow(lv, R.string.number_treads, AppSettings.INSTANCE.getTreads2(), this.pcsText);
   }

   public final void addTreads3(LinearLayout lv) {
      Intrinsics.checkNotNullParameter(lv, "lv");
      this.rowBuilder.addDcmRow(lv, R.string.number_treads, AppSettings.INSTANCE.getTreads3(), this.pcsText);
   }

   public final void addSpiralOutsideLength(LinearLayout lv) {
      Intrinsics.checkNotNullParameter(lv, "lv");
      this.rowBuilder.addFormattedRow(lv, R.string.spiral_outside_length, AppSettings.INSTANCE.getSpiralOutsideLength(), this.unitText);
   }

   public final void addRiserCircumference(LinearLayout lv, int index) {
      Intrinsics.checkNotNullParameter(lv, "lv");
      // The index is passed straight to get on the circumference collection, so it must be within
      // that collection's range. The element is read as a Number and converted to float.
      this.rowBuilder.addFormattedRow(lv, R.string.riser_circumference, ((Number)AppSettings.INSTANCE.getRiserCircumferences().get(index)).floatValue(), this.unitText);
   }

   public final void addRiserHeight(LinearLayout lv) {
      Intrinsics.checkNotNullParameter(lv, "lv");
      this.rowBuilder.addFormattedRow(lv, R.string.riser_height, AppSettings.INSTANCE.getRiserHeight(), this.unitText);
   }

   public final void addRunDepth(LinearLayout lv) {
      Intrinsics.checkNotNullParameter(lv, "lv");
      this.rowBuilder.addFormattedRow(lv, R.string.run_depth, AppSettings.INSTANCE.getRunDepth(), this.unitText);
   }

   public final void addStairAngle(LinearLayout lv) {
      Intrinsics.checkNotNullParameter(lv, "lv");
      // The angle uses degText rather than unitText, so it keeps its suffix even in "fr" mode.
      this.rowBuilder.addDegRow(lv, R.string.stair_angle, AppSettings.INSTANCE.getStairAngle(), this.degText);
   }

   public final void addStringerLength1(LinearLayout lv) {
      Intrinsics.checkNotNullParameter(lv, "lv");
      this.rowBuilder.addFormattedRow(lv, R.string.stringer_length, AppSettings.INSTANCE.getStringerLength1(), this.unitText);
   }

   public final void addStringerLength2(LinearLayout lv) {
      Intrinsics.checkNotNullParameter(lv, "lv");
      this.rowBuilder.addFormattedRow(lv, R.string.stringer_length, AppSettings.INSTANCE.getStringerLength2(), this.unitText);
   }

   public final void addTopRunDepth(LinearLayout lv) {
      Intrinsics.checkNotNullParameter(lv, "lv");
      this.rowBuilder.addFormattedRow(lv, R.string.top_run_depth, AppSettings.INSTANCE.getTopRunDepth(), this.unitText);
   }

   public final void addTopTreadDepth(LinearLayout lv) {
      Intrinsics.checkNotNullParameter(lv, "lv");
      this.rowBuilder.addFormattedRow(lv, R.string.top_tread_depth, AppSettings.INSTANCE.getTopTreadDepth(), this.unitText);
   }

   public final void addTotalRiseLowerLevel(LinearLayout lv) {
      Intrinsics.checkNotNullParameter(lv, "lv");
      this.rowBuilder.addFormattedRow(lv, R.string.total_rise_lower_level, AppSettings.INSTANCE.getTotalRiseLower(), this.unitText);
   }

   public final void addTotalRiseUpperLevel(LinearLayout lv) {
      Intrinsics.checkNotNullParameter(lv, "lv");
      this.rowBuilder.addFormattedRow(lv, R.string.total_rise_upper_level, AppSettings.INSTANCE.getTotalRiseUpper(), this.unitText);
   }

   public final void addTotalRun(LinearLayout lv) {
      Intrinsics.checkNotNullParameter(lv, "lv");
      this.rowBuilder.addFormattedRow(lv, R.string.total_run, AppSettings.INSTANCE.getTotalRun(), this.unitText);
   }

   public final void addTotalRunLowerLevel(LinearLayout lv) {
      Intrinsics.checkNotNullParameter(lv, "lv");
      this.rowBuilder.addFormattedRow(lv, R.string.total_run_lower_level, AppSettings.INSTANCE.getTotalRunLower(), this.unitText);
   }

   public final void addTotalRunUpperLevel(LinearLayout lv) {
      Intrinsics.checkNotNullParameter(lv, "lv");
      this.rowBuilder.addFormattedRow(lv, R.string.total_run_upper_level, AppSettings.INSTANCE.getTotalRunUpper(), this.unitText);
   }

   public final void addTreadDepth(LinearLayout lv) {
      Intrinsics.checkNotNullParameter(lv, "lv");
      this.rowBuilder.addFormattedRow(lv, R.string.tread_depth, AppSettings.INSTANCE.getTreadDepth(), this.unitText);
   }

   public final void addTreadDepthInner(LinearLayout lv) {
      Intrinsics.checkNotNullParameter(lv, "lv");
      this.rowBuilder.addFormattedRow(lv, R.string.tread_depth_inner, AppSettings.INSTANCE.getTreadDepthInner(), this.unitText);
   }

   public ResultRowsPresenter(Context context) {
      super();
      Intrinsics.checkNotNullParameter(context, "context");
      this.context = context;
      this.rowBuilder = new ResultRowBuilder(context);
      // The unit, piece and degree texts are fixed here, so a later change of unit
      // needs a new presenter.
      String text;
      // Fractions of an inch are shown without a unit suffix
      if (Intrinsics.areEqual(AppSettings.INSTANCE.getUnit(), "fr")) {
         text = "";
      } else {
         text = (new StringResources(context)).getUnit();
      }

      this.unitText = text;
      text = context.getString(R.string.pcs);
      Intrinsics.checkNotNullExpressionValue(text, "context.getString(R.string.pcs)");
      this.pcsText = text;
      text = context.getString(R.string.deg);
      Intrinsics.checkNotNullExpressionValue(text, "context.getString(R.string.deg)");
      this.degText = text;
      int label;
      // For example, an upper floor height of 2.5 selects total_rise_and_upper_floor, while 0 or
      // any negative height selects total_rise.
      if (AppSettings.INSTANCE.getUpperFloorHeight() > 0.0F) {
         label = R.string.total_rise_and_upper_floor;
      } else {
         label = R.string.total_rise;
      }

      this.totalRiseLabel = label;
   }
}
