/*
 * Holds one set of input widgets for the stair forms: numeric fields, fraction spinners and two
 * text labels, all created unstyled in the constructor and never reassigned. FormRowBuilder styles
 * each widget and attaches it to a row when the widget is passed to it. Every getter returns the
 * same instance on each call, so a value typed into a field can be read back through the getter
 * after the form is built. Because an Android view can have only one parent, each widget here can
 * be placed in a layout once unless it is first removed.
 */
package app.stairs.views;

import android.content.Context;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

public final class InputWidgets {
   private final Context context;
   /**
    * Each length field below has a fraction spinner with the same name stem further down, which
    * fits the fraction-row builders that take an EditText and a Spinner together.
    */
   private final EditText totalRiseInput;
   private final EditText stepsInput;
   private final EditText treadOrRunInput;
   private final EditText treadThicknessInput;
   private final EditText riseThicknessInput;
   private final EditText nosingInput;
   private final EditText upperFloorInput;
   private final EditText lowerFloorInput;
   private final EditText staircaseInput;
   private final EditText flightTreadOrRunInput;
   /**
    * The rotation angle has no fraction spinner partner. This matches FormRowBuilder.addAngleRow,
    * which takes only an EditText.
    */
   private final EditText rotationAngleInput;
   private final EditText spiralInsideRadiusInput;
   private final EditText shaftDiameterInput;
   private final EditText treadLengthInput;
   private final EditText topTreadDiameterInput;
   /**
    * Spinners get no adapter or entries here, so they stay empty until configured elsewhere.
    */
   private final Spinner totalRiseFraction;
   private final Spinner stepsFraction;
   private final Spinner treadOrRunFraction;
   private final Spinner treadThicknessFraction;
   private final Spinner riseThicknessFraction;
   private final Spinner nosingFraction;
   private final Spinner upperFloorFraction;
   private final Spinner lowerFloorFraction;
   private final Spinner staircaseFraction;
   private final Spinner flightTreadOrRunFraction;
   private final Spinner spiralInsideRadiusFraction;
   private final Spinner shaftDiameterFraction;
   private final Spinner treadLengthFraction;
   private final Spinner topTreadDiameterFraction;
   /**
    * The only label views kept here. The caller can reach them to change their text after the rows
    * are built.
    */
   private final TextView stepsLabel;
   private final TextView flightTreadOrRunLabel;

   public final Spinner getRiseThicknessFraction() {
      return this.riseThicknessFraction;
   }

   public final Spinner getUpperFloorFraction() {
      return this.upperFloorFraction;
   }

   public final Spinner getTotalRiseFraction() {
      return this.totalRiseFraction;
   }

   public final TextView getStepsLabel() {
      return this.stepsLabel;
   }

   public final TextView getFlightTreadOrRunLabel() {
      return this.flightTreadOrRunLabel;
   }

   public final EditText getStepsInput() {
      return this.stepsInput;
   }

   public final EditText getTreadOrRunInput() {
      return this.treadOrRunInput;
   }

   public final EditText getTopTreadDiameterInput() {
      return this.topTreadDiameterInput;
   }

   public final EditText getNosingInput() {
      return this.nosingInput;
   }

   public final EditText getFlightTreadOrRunInput() {
      return this.flightTreadOrRunInput;
   }

   public final EditText getStaircaseInput() {
      return this.staircaseInput;
   }

   public final EditText getShaftDiameterInput() {
      return this.shaftDiameterInput;
   }

   public final EditText getTreadLengthInput() {
      return this.treadLengthInput;
   }

   public final EditText getSpiralInsideRadiusInput() {
      return this.spiralInsideRadiusInput;
   }

   public final EditText getUpperFloorInput() {
      return this.upperFloorInput;
   }

   public final EditText getTotalRiseInput() {
      return this.totalRiseInput;
   }

   public final EditText getRotationAngleInput() {
      return this.rotationAngleInput;
   }

   public final EditText getTreadThicknessInput() {
      return this.treadThicknessInput;
   }

   public final EditText getLowerFloorInput() {
      return this.lowerFloorInput;
   }

   public final EditText getRiseThicknessInput() {
      return this.riseThicknessInput;
   }

   public final Spinner getTreadThicknessFraction() {
      return this.treadThicknessFraction;
   }

   public final Spinner getSpiralInsideRadiusFraction() {
      return this.spiralInsideRadiusFraction;
   }

   public final Spinner getTopTreadDiameterFraction() {
      return this.topTreadDiameterFraction;
   }

   public final Spinner getStepsFraction() {
      return this.stepsFraction;
   }

   public final Spinner getStaircaseFraction() {
      return this.staircaseFraction;
   }

   public final Spinner getLowerFloorFraction() {
      return this.lowerFloorFraction;
   }

   public final Spinner getTreadLengthFraction() {
      return this.treadLengthFraction;
   }

   public final Spinner getFlightTreadOrRunFraction() {
      return this.flightTreadOrRunFraction;
   }

   public final Spinner getNosingFraction() {
      return this.nosingFraction;
   }

   public final Spinner getTreadOrRunFraction() {
      return this.treadOrRunFraction;
   }

   public final Spinner getShaftDiameterFraction() {
      return this.shaftDiameterFraction;
   }

   /**
    * All widgets are created eagerly with the same context, so none of the getters ever returns
    * null.
    */
   public InputWidgets(Context context) {
      super();
      Intrinsics.checkNotNullParameter(context, "context");
      this.context = context;
      this.totalRiseInput = new EditText(context);
      this.stepsInput = new EditText(context);
      this.treadOrRunInput = new EditText(context);
      this.treadThicknessInput = new EditText(context);
      this.riseThicknessInput = new EditText(context);
      this.nosingInput = new EditText(context);
      this.upperFloorInput = new EditText(context);
      this.lowerFloorInput = new EditText(context);
      this.staircaseInput = new EditText(context);
      this.flightTreadOrRunInput = new EditText(context);
      this.rotationAngleInput = new EditText(context);
      this.spiralInsideRadiusInput = new EditText(context);
      this.shaftDiameterInput = new EditText(context);
      this.treadLengthInput = new EditText(context);
      this.topTreadDiameterInput = new EditText(context);
      this.totalRiseFraction = new Spinner(context);
      this.stepsFraction = new Spinner(context);
      this.treadOrRunFraction = new Spinner(context);
      this.treadThicknessFraction = new Spinner(context);
      this.riseThicknessFraction = new Spinner(context);
      this.nosingFraction = new Spinner(context);
      this.upperFloorFraction = new Spinner(context);
      this.lowerFloorFraction = new Spinner(context);
      this.staircaseFraction = new Spinner(context);
      this.flightTreadOrRunFraction = new Spinner(context);
      this.spiralInsideRadiusFraction = new Spinner(context);
      this.shaftDiameterFraction = new Spinner(context);
      this.treadLengthFraction = new Spinner(context);
      this.topTreadDiameterFraction = new Spinner(context);
      this.stepsLabel = new TextView(context);
      this.flightTreadOrRunLabel = new TextView(context);
   }
}
