/*
 * Derives a step count, step height, per-step run, total run, an angle and a diagonal length from
 * floor-adjusted rise input and publishes them to AppSettings. calculate runs loadInputs, adjusts
 * centerDistance for the floor thicknesses and picks the count. It then calls computeLength, whose
 * run values feed lineSpeed, angleBetween and the strokeWidth hypotenuse, before writeOutputs
 * copies everything.
 */
package calneria;

import kotlin.jvm.internal.Intrinsics;
import settings.AppSettings;
import settings.Constants;
import settings.Inputs;

public final class InternalGear extends Geometry {
    private final Inputs inputs;

    public InternalGear(Inputs inputs) {
        Intrinsics.checkParameterIsNotNull(inputs, "inputs");
        this.inputs = inputs;
    }

    public final void calculate() {
        loadInputs();
        AppSettings settings = AppSettings.INSTANCE;
        // Published before the lower floor thickness is removed below.
        settings.setCenterSpan((float) (getCenterDistance() + getStepLength()));
        // Removes the lower floor and adds the upper one; rise 2000, cycleCount 20 and stepLength
        // 30 give 2010.
        setCenterDistance((getCenterDistance() - getCycleCount()) + getStepLength());
        double upperBound;
        if (settings.isRounded()) {
            upperBound = (double) Math.round(getCenterDistance() / getSpacing());
        } else if (settings.isExternal()) {
            upperBound = getSpacing();
        } else {
            upperBound = getSpacing() + 1.0d;
        }
        setUpperBound(upperBound);
        setMidOffset(settings.isExternal() ? getUpperBound() : getUpperBound() - 1.0d);
        setDedendum(getCenterDistance() / getUpperBound());
        // Needs midOffset, set above, as its divisor or multiplier.
        computeLength();
        setLineSpeed(getModuleValue() + getAddendum());
        setLengthRatio(angleBetween(getCenterDistance(), getSpanLength(), getBaseDiameter(), getDedendum()));
        // Hypotenuse of the rise, less one dedendum in internal mode and less toothWidth, against
        // spanLength.
        setStrokeWidth(Math.sqrt(Math.pow((settings.isExternal() ? getCenterDistance() : getCenterDistance() - getDedendum()) - getToothWidth(), 2.0d) + Math.pow(getSpanLength(), 2.0d)));
        writeOutputs();
    }

    private final void loadInputs() {
        setCenterDistance(this.inputs.getTotalRise() + Constants.INSTANCE.getTotalRiseFraction());
        setStartAngle(this.inputs.getTreadOrRun() + Constants.INSTANCE.getTreadOrRunFraction());
        setSpacing(this.inputs.getSteps() + Constants.INSTANCE.getStepsFraction());
        setToothWidth(this.inputs.getTreadThickness() + Constants.INSTANCE.getTreadThicknessFraction());
        setBaseDiameter(this.inputs.getRiseThickness() + Constants.INSTANCE.getRiseThicknessFraction());
        setAddendum(this.inputs.getNosing() + Constants.INSTANCE.getNosingFraction());
        setStepLength(this.inputs.getUpperFloorThickness() + Constants.INSTANCE.getUpperFloorFraction());
        setCycleCount(this.inputs.getLowerFloorThickness() + Constants.INSTANCE.getLowerFloorFraction());
    }

    private final void writeOutputs() {
        AppSettings.INSTANCE.setToothWidth((float) getToothWidth());
        AppSettings.INSTANCE.setBaseDiameter((float) getBaseDiameter());
        AppSettings.INSTANCE.setAddendumRadius((float) getAddendum());
        AppSettings.INSTANCE.setUpperFloorHeight((float) getStepLength());
        AppSettings.INSTANCE.setCycleCount((float) getCycleCount());
        AppSettings.INSTANCE.setTreadDepth((float) getLineSpeed());
        AppSettings.INSTANCE.setTopRunDepth((float) (getModuleValue() - getBaseDiameter()));
        AppSettings.INSTANCE.setRunDepth((float) getModuleValue());
        AppSettings.INSTANCE.setRiserHeight((float) getDedendum());
        AppSettings.INSTANCE.setFirstRiserHeight((float) (getDedendum() - getToothWidth()));
        AppSettings.INSTANCE.setTotalRun((float) (getSpanLength() + getBaseDiameter()));
        AppSettings.INSTANCE.setStairAngle((float) Math.toDegrees(getLengthRatio()));
        // Adds the lower floor thickness back onto the first riser height.
        AppSettings.INSTANCE.setFloorRiserHeight((float) (getDedendum() - getToothWidth() + getCycleCount()));
        AppSettings.INSTANCE.setStringerLength1((float) getStrokeWidth());
        AppSettings.INSTANCE.setRisers1((int) getUpperBound());
        AppSettings.INSTANCE.setTreads1((int) getMidOffset());
    }

    private final void computeLength() {
        if (AppSettings.INSTANCE.isFixedLength()) {
            // Fixed-length mode splits the given run across midOffset steps; internal mode first
            // removes baseDiameter from it.
            setModuleValue((AppSettings.INSTANCE.isExternal() ? getStartAngle() : getStartAngle() - getBaseDiameter()) / getMidOffset());
            setSpanLength(getStartAngle() - getBaseDiameter());
            return;
        }
        // Otherwise the per-step run is the input less addendum; startAngle 280, addendum 25 and
        // midOffset 12 give 255 and a span of 3060.
        setModuleValue(getStartAngle() - getAddendum());
        setSpanLength(getModuleValue() * getMidOffset());
        // External mode takes baseDiameter off the multiplied span.
        setSpanLength(!AppSettings.INSTANCE.isExternal() ? getSpanLength() : getSpanLength() - getBaseDiameter());
    }

    /**
     * Changes only its local copies, so the fields stay unchanged; returns radians.
     */
    private final double angleBetween(double height, double width, double base, double offset) {
        if (AppSettings.INSTANCE.isExternal()) {
            width += base;
        } else {
            height -= offset;
        }
        // Internal example: height 2400 less offset 200 over width 2750 gives atan(0.8), about
        // 38.66 degrees.
        return Math.atan(height / width);
    }
}
