/*
 * Derives a set of lengths and angles from Inputs and publishes them to the AppSettings singleton.
 * calculate runs loadInputs, which adds each Constants fraction to its matching input, then works
 * out a count, a per-step height, a sector angle and trig-based offsets in the inherited Geometry
 * fields. It ends with writeOutputs, which copies those fields into AppSettings as floats and
 * ints.
 */
package calneria;

import kotlin.jvm.internal.Intrinsics;
import settings.AppSettings;
import settings.Constants;
import settings.Inputs;

public final class BevelGear extends Geometry {
    private final Inputs inputs;

    public BevelGear(Inputs inputs) {
        Intrinsics.checkParameterIsNotNull(inputs, "inputs");
        this.inputs = inputs;
    }

    public final void calculate() {
        // Must run first, because every step below reads the fields it fills.
        loadInputs();
        AppSettings settings = AppSettings.INSTANCE;
        // Published before the internal-mode adjustment below can reduce centerDistance.
        settings.setCenterSpan((float) getCenterDistance());
        double ringSpan = getGapWidth() / 2;
        double upperBound;
        // Rounded mode takes precedence; e.g. centerDistance 100 over spacing 7 rounds 14.29 to
        // 14. Otherwise external mode uses spacing as is and internal mode adds one.
        if (settings.isRounded()) {
            upperBound = (double) Math.round(getCenterDistance() / getSpacing());
        } else if (settings.isExternal()) {
            upperBound = getSpacing();
        } else {
            upperBound = getSpacing() + 1.0d;
        }
        setUpperBound(upperBound);
        // Double division, so an upperBound of zero gives an infinite or NaN dedendum rather than
        // an exception.
        setDedendum(getCenterDistance() / getUpperBound());
        setMidOffset(settings.isExternal() ? getUpperBound() : getUpperBound() - 1.0d);
        setCenterDistance(settings.isExternal() ? getCenterDistance() : getCenterDistance() - getDedendum());
        setInnerRadius(getGapWidth() + (2.0d * getTipRadius()));
        // Pi times innerRadius, scaled by the share of a full turn in tiltAngle degrees;
        // innerRadius 100 with tilt 90 gives 25π, about 78.5.
        double arc1 = Math.PI * getInnerRadius() * (getTiltAngle() / 360);
        // In degrees; tilt 270 over midOffset 15 gives (180 - 18) / 2 = 81.
        setSectorAngle((180 - (getTiltAngle() / getMidOffset())) / 2);
        double sectorRadians = Math.toRadians(getSectorAngle());
        setRootRadius(getTipRadius() * Math.sin(sectorRadians));
        setRimOffset(getInnerRadius() * Math.cos(sectorRadians));
        setDepthValue(2 * ringSpan * Math.cos(sectorRadians));
        setBottomEdge(Math.sqrt(Math.pow(arc1, 2.0d) + Math.pow(getCenterDistance(), 2.0d)));
        writeOutputs();
    }

    private final void loadInputs() {
        setCenterDistance(this.inputs.getTotalRise() + Constants.INSTANCE.getTotalRiseFraction());
        setTiltAngle(this.inputs.getRotationAngle());
        setGapWidth(this.inputs.getShaftDiameter() + Constants.INSTANCE.getShaftDiameterFraction());
        setSpacing(this.inputs.getSteps() + Constants.INSTANCE.getStepsFraction());
        setTipRadius(this.inputs.getTreadLength() + Constants.INSTANCE.getTreadLengthFraction());
        setToothWidth(this.inputs.getTreadThickness() + Constants.INSTANCE.getTreadThicknessFraction());
        setAddendum(this.inputs.getNosing() + Constants.INSTANCE.getNosingFraction());
    }

    private final void writeOutputs() {
        AppSettings.INSTANCE.setTiltAngle((float) getTiltAngle());
        AppSettings.INSTANCE.setGapWidth((float) getGapWidth());
        AppSettings.INSTANCE.setTipRadius((float) getTipRadius());
        AppSettings.INSTANCE.setToothWidth((float) getToothWidth());
        AppSettings.INSTANCE.setAddendumRadius((float) getAddendum());
        AppSettings.INSTANCE.setRootRadius((float) getRootRadius());
        AppSettings.INSTANCE.setTreadDepthInner((float) (getDepthValue() + getAddendum()));
        AppSettings.INSTANCE.setTreadDepthOuter((float) (getRimOffset() + getAddendum()));
        AppSettings.INSTANCE.setRiserHeight((float) getDedendum());
        AppSettings.INSTANCE.setSpiralOutsideLength((float) getBottomEdge());
        AppSettings.INSTANCE.setInnerRadius((float) getInnerRadius());
        AppSettings.INSTANCE.setRisers1((int) getUpperBound());
        AppSettings.INSTANCE.setTreads1((int) getMidOffset());
        AppSettings.INSTANCE.setSectorAngle((float) getSectorAngle());
        AppSettings.INSTANCE.setStairAngle(30.0f);
    }
}
