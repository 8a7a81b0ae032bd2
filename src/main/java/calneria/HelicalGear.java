/*
 * Computes the same count, step height and sector-angle values as BevelGear, but sizes innerRadius
 * from tipRadius and helixOffset and also derives an inner edge length and a total run. calculate
 * runs loadInputs first, then works through the inherited Geometry fields in order. It sets the
 * total run directly on AppSettings and ends with writeOutputs, which copies the remaining fields
 * there.
 */
package calneria;

import kotlin.jvm.internal.Intrinsics;
import settings.AppSettings;
import settings.Constants;
import settings.Inputs;

public final class HelicalGear extends Geometry {
    private final Inputs inputs;

    public HelicalGear(Inputs inputs) {
        Intrinsics.checkParameterIsNotNull(inputs, "inputs");
        this.inputs = inputs;
    }

    public final void calculate() {
        loadInputs();
        AppSettings settings = AppSettings.INSTANCE;
        // Stored before the internal-mode adjustment can lower centerDistance.
        settings.setCenterSpan((float) getCenterDistance());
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
        setMidOffset(settings.isExternal() ? getUpperBound() : getUpperBound() - 1.0d);
        setCenterDistance(settings.isExternal() ? getCenterDistance() : getCenterDistance() - getDedendum());
        // Twice tipRadius plus twice helixOffset; tipRadius 900 and helixOffset 100 give 2000.
        setInnerRadius((2.0d * getTipRadius()) + (2.0d * getHelixOffset()));
        // Pi times innerRadius, later scaled by the tiltAngle share of a full turn for the outer
        // edge.
        double arc1 = Math.PI * getInnerRadius();
        setSectorAngle((180.0d - (getTiltAngle() / getMidOffset())) / 2.0d);
        // Sector angle is kept in degrees; trigonometry uses radians
        double sectorRadians = Math.toRadians(getSectorAngle());
        setRootRadius(getTipRadius() * Math.sin(sectorRadians));
        setRimOffset(getInnerRadius() * Math.cos(sectorRadians));
        setDepthValue((2.0d * getHelixOffset()) * Math.cos(sectorRadians));
        // Arc traced at helixOffset over tiltAngle degrees; helixOffset 100 and tilt 180 give
        // 100π, about 314.
        double insideArc = 2.0d * getHelixOffset() * Math.PI * (getTiltAngle() / 360.0d);
        setBottomEdge(Math.sqrt(Math.pow(arc1 * (getTiltAngle() / 360.0d), 2.0d) + Math.pow(getCenterDistance(), 2.0d)));
        // Both edge lengths are hypotenuses with centerDistance as the other leg.
        setTopEdge(Math.sqrt(Math.pow(insideArc, 2.0d) + Math.pow(getCenterDistance(), 2.0d)));
        // Branches on tiltAngle, and the middle branch interpolates with a sine: tilt 210 and
        // innerRadius 2000 give 1000 + 1000 × sin 30° = 1500. At 180 and 270 it meets the
        // neighbouring branches; a NaN tilt matches no branch and leaves total run unchanged.
        if (getTiltAngle() <= 180.0d) {
            AppSettings.INSTANCE.setTotalRun((float) (getInnerRadius() / 2.0d));
        } else if (getTiltAngle() > 180.0d && getTiltAngle() < 270.0d) {
            double halfInner = getInnerRadius() / 2.0d;
            AppSettings.INSTANCE.setTotalRun((float) (halfInner + (halfInner * Math.sin(Math.toRadians(getTiltAngle() - 180.0d)))));
        } else if (getTiltAngle() >= 270.0d) {
            AppSettings.INSTANCE.setTotalRun((float) getInnerRadius());
        }
        writeOutputs();
    }

    private final void loadInputs() {
        setCenterDistance(this.inputs.getTotalRise() + Constants.INSTANCE.getTotalRiseFraction());
        setTiltAngle(this.inputs.getRotationAngle());
        setHelixOffset(this.inputs.getSpiralInsideRadius() + Constants.INSTANCE.getSpiralInsideRadiusFraction());
        setSpacing(this.inputs.getSteps() + Constants.INSTANCE.getStepsFraction());
        setTipRadius(this.inputs.getTreadLength() + Constants.INSTANCE.getTreadLengthFraction());
        setToothWidth(this.inputs.getTreadThickness() + Constants.INSTANCE.getTreadThicknessFraction());
        setAddendum(this.inputs.getNosing() + Constants.INSTANCE.getNosingFraction());
    }

    private final void writeOutputs() {
        AppSettings.INSTANCE.setTiltAngle((float) getTiltAngle());
        AppSettings.INSTANCE.setHelixOffset((float) getHelixOffset());
        AppSettings.INSTANCE.setTipRadius((float) getTipRadius());
        AppSettings.INSTANCE.setToothWidth((float) getToothWidth());
        AppSettings.INSTANCE.setAddendumRadius((float) getAddendum());
        // Tread depth and inner tread depth receive the same sum.
        AppSettings.INSTANCE.setTreadDepth((float) (getDepthValue() + getAddendum()));
        AppSettings.INSTANCE.setRootRadius((float) getRootRadius());
        AppSettings.INSTANCE.setTreadDepthInner((float) (getDepthValue() + getAddendum()));
        AppSettings.INSTANCE.setTreadDepthOuter((float) (getRimOffset() + getAddendum()));
        AppSettings.INSTANCE.setRiserHeight((float) getDedendum());
        // One dedendum less toothWidth; dedendum 180 and toothWidth 40 give 140.
        AppSettings.INSTANCE.setFirstRiserHeight((float) (getDedendum() - getToothWidth()));
        AppSettings.INSTANCE.setSpiralInsideLength((float) getTopEdge());
        AppSettings.INSTANCE.setSpiralOutsideLength((float) getBottomEdge());
        AppSettings.INSTANCE.setInnerRadius((float) getInnerRadius());
        AppSettings.INSTANCE.setRisers1((int) getUpperBound());
        AppSettings.INSTANCE.setTreads1((int) getMidOffset());
        AppSettings.INSTANCE.setSectorAngle((float) getSectorAngle());
        // Stair angle is a fixed 30 here rather than derived.
        AppSettings.INSTANCE.setStairAngle(30.0f);
    }
}
