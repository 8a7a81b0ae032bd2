/*
 * Splits a floor-adjusted rise into two parts and derives per-step run, upper and lower rises and
 * runs, an angle and two diagonal lengths, then publishes them to AppSettings. calculate chooses
 * the count and step height, then the custom-depth flag selects computeSlot or computeLimits.
 * treadOrStepsIndex chooses how the split point is fixed: from sideLength directly, from
 * sideLength plus one, or by rounding a run over sideLength. Every later step reads the fields
 * those helpers fill.
 */
package calneria;

import kotlin.jvm.internal.Intrinsics;
import settings.AppSettings;
import settings.Constants;
import settings.Inputs;

public final class WormGear extends Geometry {
    private final Inputs inputs;

    public WormGear(Inputs inputs) {
        Intrinsics.checkParameterIsNotNull(inputs, "inputs");
        this.inputs = inputs;
    }

    public final void calculate() {
        loadInputs();
        AppSettings settings = AppSettings.INSTANCE;
        // Published before the lower floor thickness is removed.
        settings.setCenterSpan((float) (getCenterDistance() + getStepLength()));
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
        setDedendum(getCenterDistance() / getUpperBound());
        if (settings.isCustomDepth()) {
            double easement;
            if (settings.isExternal()) {
                // External mode adds baseDiameter back into the run to divide.
                easement = (getClearanceValue() - getPitchAngle()) + getBaseDiameter();
            } else {
                easement = getClearanceValue() - getPitchAngle();
            }
            // An index outside 0 to 2 runs no case, so the derived fields keep earlier values,
            // which are zero on a first call.
            switch (settings.getTreadOrStepsIndex()) {
                case 0:
                    setEndOffset(getSideLength());
                    computeSlot(easement);
                    break;
                case 1:
                    setFinalLength(getSideLength() + 1.0d);
                    // Internal mode removes one more step from the remainder; computeSlot then
                    // rewrites finalLength.
                    setEndOffset(settings.isExternal() ? getUpperBound() - getFinalLength() : getUpperBound() - 1.0d - getFinalLength());
                    computeSlot(easement);
                    break;
                case 2:
                    // Math.round gives the nearest whole count; easement 1800 over sideLength 250
                    // gives 7.
                    setEndOffset(Math.round(easement / getSideLength()));
                    computeSlot(easement);
                    break;
            }
        } else {
            // Clearance less pitchAngle and baseDiameter; divided by maxExtent in computeLimits.
            setArcRadius((getClearanceValue() - getPitchAngle()) - getBaseDiameter());
            switch (settings.getTreadOrStepsIndex()) {
                case 0:
                    setSubsetOffset(settings.isExternal() ? getSideLength() : getSideLength() + 1.0d);
                    // upperBound 16 with sideLength 7 in internal mode gives subsetOffset 8 and
                    // maxExtent 7.
                    setMaxExtent((getUpperBound() - getSubsetOffset()) - 1.0d);
                    computeLimits();
                    break;
                case 1:
                    setMaxExtent(getSideLength());
                    computeLimits();
                    break;
                case 2:
                    setMaxExtent(Math.round(getArcRadius() / getSideLength()));
                    computeLimits();
                    break;
            }
        }
        // Adds addendum to the per-step run from whichever helper ran.
        setLineSpeed(getModuleValue() + getAddendum());
        // Fallback slope when arcRadius is not positive; external mode adds baseDiameter to the
        // run instead of removing a step height from the rise.
        double stepped = settings.isExternal() ? getOuterPitch() / (getOuterSpan() + getBaseDiameter()) : (getOuterPitch() - getDedendum()) / getOuterSpan();
        // Radians; a positive arcRadius picks the slope of radialStep less one step height over
        // arcRadius.
        setLengthRatio(getArcRadius() > 0.0d ? Math.atan((getRadialStep() - getDedendum()) / getArcRadius()) : Math.atan(stepped));
        // Diagonal over outerPitch, plus one step height in external mode, against outerSpan.
        setCenterRadius(Math.sqrt(Math.pow(settings.isExternal() ? getOuterPitch() + getDedendum() : getOuterPitch(), 2.0d) + Math.pow(getOuterSpan(), 2.0d)));
        // Diagonal over radialStep less one step height and toothWidth, against arcRadius.
        setLowerBound(Math.sqrt(Math.pow((getRadialStep() - getDedendum()) - getToothWidth(), 2.0d) + Math.pow(getArcRadius(), 2.0d)));
        writeOutputs();
    }

    private final void loadInputs() {
        setCenterDistance(this.inputs.getTotalRise() + Constants.INSTANCE.getTotalRiseFraction());
        setSpacing(this.inputs.getSteps() + Constants.INSTANCE.getStepsFraction());
        setSideLength(this.inputs.getFlightTreadOrRun() + Constants.INSTANCE.getFlightTreadOrRunFraction());
        setClearanceValue(this.inputs.getStaircase() + Constants.INSTANCE.getStaircaseFraction());
        // The flight tread length is read from the tread length field, so it takes that fraction.
        setPitchAngle(this.inputs.getFlightTreadLength() + Constants.INSTANCE.getTreadLengthFraction());
        setToothWidth(this.inputs.getTreadThickness() + Constants.INSTANCE.getTreadThicknessFraction());
        setBaseDiameter(this.inputs.getRiseThickness() + Constants.INSTANCE.getRiseThicknessFraction());
        setAddendum(this.inputs.getNosing() + Constants.INSTANCE.getNosingFraction());
        setStepLength(this.inputs.getUpperFloorThickness() + Constants.INSTANCE.getUpperFloorFraction());
        setCycleCount(this.inputs.getLowerFloorThickness() + Constants.INSTANCE.getLowerFloorFraction());
    }

    /**
     * Counts are truncated to int; the two stringer lengths come from centerRadius and lowerBound.
     */
    private final void writeOutputs() {
        AppSettings.INSTANCE.setTipRadius((float) getPitchAngle());
        AppSettings.INSTANCE.setToothWidth((float) getToothWidth());
        AppSettings.INSTANCE.setBaseDiameter((float) getBaseDiameter());
        AppSettings.INSTANCE.setAddendumRadius((float) getAddendum());
        AppSettings.INSTANCE.setUpperFloorHeight((float) getStepLength());
        AppSettings.INSTANCE.setCycleCount((float) getCycleCount());
        AppSettings.INSTANCE.setTreadDepth((float) getLineSpeed());
        AppSettings.INSTANCE.setTotalRiseUpper((float) getOuterPitch());
        AppSettings.INSTANCE.setTotalRiseLower((float) getRadialStep());
        AppSettings.INSTANCE.setTopRunDepth((float) (getModuleValue() - getBaseDiameter()));
        AppSettings.INSTANCE.setRunDepth((float) getModuleValue());
        AppSettings.INSTANCE.setRiserHeight((float) getDedendum());
        AppSettings.INSTANCE.setFirstRiserHeight((float) (getDedendum() - getToothWidth()));
        AppSettings.INSTANCE.setTotalRunUpper((float) getOuterSpan());
        AppSettings.INSTANCE.setTotalRunLower((float) (getArcRadius() + getBaseDiameter()));
        AppSettings.INSTANCE.setStairAngle((float) Math.toDegrees(getLengthRatio()));
        AppSettings.INSTANCE.setFloorRiserHeight((float) (getDedendum() - getToothWidth() + getCycleCount()));
        AppSettings.INSTANCE.setStringerLength1((float) getCenterRadius());
        AppSettings.INSTANCE.setStringerLength2((float) getLowerBound());
        AppSettings.INSTANCE.setLowerStairLength((float) getThicknessValue());
        AppSettings.INSTANCE.setUpperStairLength((float) getAnchorOffset());
        AppSettings.INSTANCE.setLengthRatio((float) getLengthRatio());
        AppSettings.INSTANCE.setRisers3((int) getSubsetOffset());
        AppSettings.INSTANCE.setTreads3((int) getEndOffset());
        AppSettings.INSTANCE.setRisers2((int) getFinalLength());
        AppSettings.INSTANCE.setTreads2((int) getMaxExtent());
    }

    private final void computeLimits() {
        // Example: arcRadius 1750, maxExtent 7, upperBound 16, dedendum 180, centerDistance 2880
        // in internal mode give moduleValue 250, subsetOffset 8, endOffset 7, outerSpan 1750,
        // radialStep 1440 and outerPitch 1440. A maxExtent of zero makes moduleValue infinite.
        setModuleValue(getArcRadius() / getMaxExtent());
        setFinalLength(getMaxExtent() + 1.0d);
        setSubsetOffset(getUpperBound() - getFinalLength());
        setEndOffset(AppSettings.INSTANCE.isExternal() ? getSubsetOffset() : getSubsetOffset() - 1.0d);
        setOuterSpan(AppSettings.INSTANCE.isExternal() ? (getEndOffset() * getModuleValue()) - getBaseDiameter() : getEndOffset() * getModuleValue());
        setRadialStep(getDedendum() * (getMaxExtent() + 1.0d));
        // The rise is split so that radialStep and outerPitch add up to centerDistance.
        setOuterPitch(getCenterDistance() - getRadialStep());
        setThicknessValue(getClearanceValue());
        setAnchorOffset(getOuterSpan() + getPitchAngle());
    }

    private final void computeSlot(double easement) {
        // Divides the run by endOffset; an endOffset of zero, which rounding can give, yields an
        // infinite or NaN moduleValue.
        setModuleValue(easement / getEndOffset());
        setSubsetOffset(AppSettings.INSTANCE.isExternal() ? getEndOffset() : getEndOffset() + 1.0d);
        setFinalLength(getUpperBound() - getSubsetOffset());
        setMaxExtent(getFinalLength() - 1.0d);
        // outerPitch, published as the upper total rise, covers subsetOffset steps; radialStep
        // takes the rest of centerDistance.
        setOuterPitch(getSubsetOffset() * getDedendum());
        setRadialStep(getCenterDistance() - getOuterPitch());
        setOuterSpan(getClearanceValue() - getPitchAngle());
        // Here arcRadius is derived from the steps, not from the clearance input.
        setArcRadius(getMaxExtent() * getModuleValue());
        setThicknessValue((getPitchAngle() + getArcRadius()) + getBaseDiameter());
        setAnchorOffset(getClearanceValue());
    }
}
