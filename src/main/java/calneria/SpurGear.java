/*
 * Derives a step count, step height, per-step run, total run, an angle and a diagonal length from
 * floor-adjusted rise input, without InternalGear's external mode for the count. calculate runs
 * loadInputs, adjusts centerDistance, picks the count and lets adjustLimits fill the run fields.
 * It then takes the angle before widening spanLength for the diagonal and the published total run.
 */
package calneria;

import kotlin.jvm.internal.Intrinsics;
import settings.AppSettings;
import settings.Constants;
import settings.Inputs;

public final class SpurGear extends Geometry {
    private final Inputs inputs;

    public SpurGear(Inputs inputs) {
        Intrinsics.checkParameterIsNotNull(inputs, "inputs");
        this.inputs = inputs;
    }

    public final void calculate() {
        loadInputs();
        AppSettings settings = AppSettings.INSTANCE;
        settings.setCenterSpan((float) (getCenterDistance() + getStepLength()));
        // Rise 2000 with cycleCount 20 and stepLength 30 becomes 2010; centerSpan above keeps the
        // value from before the lower floor is removed.
        setCenterDistance((getCenterDistance() - getCycleCount()) + getStepLength());
        // Rounded mode divides by spacing; otherwise the count is spacing plus one.
        setUpperBound(settings.isRounded() ? (double) Math.round(getCenterDistance() / getSpacing()) : getSpacing() + 1.0d);
        setDedendum(getCenterDistance() / getUpperBound());
        setMidOffset(getUpperBound() - 1.0d);
        // Needs midOffset, set on the line before.
        adjustLimits();
        // Taken before spanLength is widened, so the angle uses the stepped run only.
        setLengthRatio(Math.atan((getCenterDistance() - getDedendum()) / getSpanLength()));
        // Widening by baseDiameter plus addendum feeds both the diagonal and the published total
        // run.
        setSpanLength(getSpanLength() + (getBaseDiameter() + getAddendum()));
        setStrokeWidth(Math.sqrt(Math.pow(getCenterDistance(), 2.0d) + Math.pow(getSpanLength(), 2.0d)));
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
        // Both addendum outputs receive the same value.
        AppSettings.INSTANCE.setAddendumDiameter((float) getAddendum());
        AppSettings.INSTANCE.setUpperFloorHeight((float) getStepLength());
        AppSettings.INSTANCE.setCycleCount((float) getCycleCount());
        AppSettings.INSTANCE.setTreadDepth((float) getLineSpeed());
        AppSettings.INSTANCE.setRunDepth((float) getModuleValue());
        AppSettings.INSTANCE.setRiserHeight((float) getDedendum());
        AppSettings.INSTANCE.setFirstRiserHeight((float) (getDedendum() - getToothWidth()));
        AppSettings.INSTANCE.setTotalRun((float) getSpanLength());
        AppSettings.INSTANCE.setStairAngle((float) Math.toDegrees(getLengthRatio()));
        AppSettings.INSTANCE.setFloorRiserHeight((float) (getDedendum() - getToothWidth() + getCycleCount()));
        AppSettings.INSTANCE.setStringerLength1((float) getStrokeWidth());
        // Published in radians, while the stair angle above is in degrees.
        AppSettings.INSTANCE.setLengthRatio((float) getLengthRatio());
        AppSettings.INSTANCE.setRisers1((int) getUpperBound());
        AppSettings.INSTANCE.setTreads1((int) getMidOffset());
    }

    private final void adjustLimits() {
        if (AppSettings.INSTANCE.isFixedLength()) {
            // Fixed-length mode removes addendum and baseDiameter from the given run and divides
            // it across midOffset steps.
            setSpanLength((getStartAngle() - getAddendum()) - getBaseDiameter());
            setModuleValue(getSpanLength() / getMidOffset());
            setLineSpeed(getModuleValue() + getAddendum());
            return;
        }
        // Otherwise the input is lineSpeed; startAngle 280, addendum 25 and midOffset 13 give
        // moduleValue 255 and spanLength 3315.
        setLineSpeed(getStartAngle());
        setModuleValue(getLineSpeed() - getAddendum());
        setSpanLength(getModuleValue() * getMidOffset());
    }
}
