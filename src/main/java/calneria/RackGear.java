/*
 * Computes a step count, per-step run and total run from rise, run and a halved top diameter, then
 * publishes them along with a list of sampled values from AngleSampler. calculate chooses the
 * count without an external mode, and computeBounds fills lineSpeed and spanLength, which
 * writeOutputs and currentAngle read.
 */
package calneria;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import settings.AppSettings;
import settings.Constants;
import settings.Inputs;

public final class RackGear extends Geometry {
    private final Inputs inputs;
    private final AngleSampler sampler = new AngleSampler();

    public RackGear(Inputs inputs) {
        Intrinsics.checkParameterIsNotNull(inputs, "inputs");
        this.inputs = inputs;
    }

    public final void calculate() {
        loadInputs();
        AppSettings settings = AppSettings.INSTANCE;
        settings.setCenterSpan((float) getCenterDistance());
        // loadInputs reloads phaseShift first, so the halving does not compound across calls.
        setPhaseShift(getPhaseShift() / 2.0f);
        setUpperBound(settings.isRounded() ? (double) Math.round(getCenterDistance() / getSpacing()) : getSpacing() + 1.0d);
        setDedendum(getCenterDistance() / getUpperBound());
        setMidOffset(getUpperBound() - 1.0d);
        computeBounds();
        writeOutputs();
    }

    private final void loadInputs() {
        setCenterDistance(this.inputs.getTotalRise() + Constants.INSTANCE.getTotalRiseFraction());
        setStartAngle(this.inputs.getTreadOrRun() + Constants.INSTANCE.getTreadOrRunFraction());
        setSpacing(this.inputs.getSteps() + Constants.INSTANCE.getStepsFraction());
        setPhaseShift(this.inputs.getTopTreadDiameter() + Constants.INSTANCE.getTopTreadDiameterFraction());
    }

    private final void writeOutputs() {
        // Samples start at spanLength times pi and drop by lineSpeed times pi, one for each
        // counted step.
        List<Float> steps = this.sampler.generateSteps(getSpanLength(), (int) getUpperBound(), getLineSpeed());
        AppSettings.INSTANCE.setRiserCircumferences(steps);
        AppSettings.INSTANCE.setTreadDepth((float) getLineSpeed());
        AppSettings.INSTANCE.setTopTreadDepth((float) getPhaseShift());
        AppSettings.INSTANCE.setRiserHeight((float) getDedendum());
        AppSettings.INSTANCE.setTotalRun((float) getSpanLength());
        AppSettings.INSTANCE.setRisers1((int) getUpperBound());
        AppSettings.INSTANCE.setTreads1((int) getMidOffset());
        AppSettings.INSTANCE.setStairAngle((float) Math.toDegrees(currentAngle()));
    }

    private final double currentAngle() {
        // Radians; rise less one step height, over span less phaseShift.
        return Math.atan((getCenterDistance() - getDedendum()) / (getSpanLength() - getPhaseShift()));
    }

    private final void computeBounds() {
        if (AppSettings.INSTANCE.isFixedLength()) {
            // Fixed-length mode spreads the span, after phaseShift, over midOffset steps; span
            // 3300, phaseShift 300 and midOffset 12 give 250.
            setSpanLength(getStartAngle());
            setLineSpeed((getSpanLength() - getPhaseShift()) / getMidOffset());
            return;
        }
        setLineSpeed(getStartAngle());
        // The inverse: 250 × 12 + 300 rebuilds 3300.
        setSpanLength((getLineSpeed() * getMidOffset()) + getPhaseShift());
    }
}
