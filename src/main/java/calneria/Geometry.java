/*
 * Holds the shared working state for the geometry calculations: each field is a double with a
 * plain final getter and setter. Subclasses fill some fields in loadInputs, derive the rest in
 * calculate, then read them back when publishing. No setter validates, so infinities or NaN from a
 * division are stored as given. Fields start at zero and keep their values between calls, so a
 * field that a calculation path skips still holds its earlier result.
 */
package calneria;

public abstract class Geometry {
    /**
     * Filled from the nosing input plus its fraction; BevelGear and HelicalGear add it to
     * published depths, and InternalGear, SpurGear and WormGear add it to moduleValue to form
     * lineSpeed.
     */
    private double addendum;
    private double anchorOffset;
    /**
     * WormGear sets it to clearanceValue less pitchAngle and baseDiameter, or to maxExtent times
     * moduleValue in computeSlot; a positive value selects the arc-based lengthRatio.
     */
    private double arcRadius;
    /**
     * Filled from the rise thickness input; it is subtracted from or added to spans depending on
     * the external flag.
     */
    private double baseDiameter;
    private double bottomEdge;
    /**
     * Loaded from total rise plus its fraction, then rewritten in calculate: InternalGear,
     * SpurGear and WormGear apply the floor thicknesses, and BevelGear and HelicalGear subtract
     * one dedendum in internal mode.
     */
    private double centerDistance;
    private double centerRadius;
    private double clearanceValue;
    /**
     * Filled from the lower floor thickness; subtracted from centerDistance and added back into
     * the published floor riser height.
     */
    private double cycleCount;
    private double depthValue;
    /**
     * centerDistance divided by upperBound, computed right after the count is chosen in calculate.
     */
    private double dedendum;
    private double endOffset;
    private double finalLength;
    private double gapWidth;
    private double helixOffset;
    private double innerRadius;
    /**
     * An angle in radians from Math.atan; converted to degrees for the stair angle output.
     */
    private double lengthRatio;
    private double lineSpeed;
    private double lowerBound;
    private double maxExtent;
    /**
     * Set to upperBound or upperBound minus one before it is used as a divisor or multiplier for
     * sector angles and spans.
     */
    private double midOffset;
    private double moduleValue;
    private double outerPitch;
    private double outerSpan;
    /**
     * WormGear fills it from the flight tread length input and subtracts it from clearanceValue
     * when forming easement and arcRadius.
     */
    private double pitchAngle;
    /**
     * RackGear loads it from the top tread diameter input and halves it once per calculate, after
     * reloading.
     */
    private double phaseShift;
    private double radialStep;
    private double rimOffset;
    private double rootRadius;
    /**
     * Kept in degrees; BevelGear and HelicalGear convert it to radians before sin and cos.
     */
    private double sectorAngle;
    private double sideLength;
    /**
     * Steps input plus its fraction; used directly as the count or as the divisor for the rounded
     * count.
     */
    private double spacing;
    /**
     * Published as total run by RackGear and SpurGear; SpurGear widens it by baseDiameter plus
     * addendum after lengthRatio is computed, so the angle uses the shorter value.
     */
    private double spanLength;
    /**
     * InternalGear, RackGear and SpurGear fill it from the tread-or-run input and derive lineSpeed
     * and spanLength from it.
     */
    private double startAngle;
    private double stepLength;
    private double strokeWidth;
    private double subsetOffset;
    private double thicknessValue;
    /**
     * Rotation input in degrees; sets the arc fractions, the sector angle and HelicalGear's
     * total-run branch.
     */
    private double tiltAngle;
    private double tipRadius;
    private double toothWidth;
    private double topEdge;
    /**
     * The count chosen in calculate; truncated to int when published, and passed as the sample
     * count to AngleSampler by RackGear.
     */
    private double upperBound;

    public final double getRimOffset() {
        return this.rimOffset;
    }

    public final void setRimOffset(double value) {
        this.rimOffset = value;
    }

    public final double getDepthValue() {
        return this.depthValue;
    }

    public final void setDepthValue(double value) {
        this.depthValue = value;
    }

    public final double getBottomEdge() {
        return this.bottomEdge;
    }

    public final void setBottomEdge(double value) {
        this.bottomEdge = value;
    }

    public final double getTopEdge() {
        return this.topEdge;
    }

    public final void setTopEdge(double value) {
        this.topEdge = value;
    }

    public final double getInnerRadius() {
        return this.innerRadius;
    }

    public final void setInnerRadius(double value) {
        this.innerRadius = value;
    }

    public final double getSectorAngle() {
        return this.sectorAngle;
    }

    public final void setSectorAngle(double value) {
        this.sectorAngle = value;
    }

    public final double getMaxExtent() {
        return this.maxExtent;
    }

    public final void setMaxExtent(double value) {
        this.maxExtent = value;
    }

    public final double getFinalLength() {
        return this.finalLength;
    }

    public final void setFinalLength(double value) {
        this.finalLength = value;
    }

    public final double getSubsetOffset() {
        return this.subsetOffset;
    }

    public final void setSubsetOffset(double value) {
        this.subsetOffset = value;
    }

    public final double getEndOffset() {
        return this.endOffset;
    }

    public final void setEndOffset(double value) {
        this.endOffset = value;
    }

    public final double getOuterPitch() {
        return this.outerPitch;
    }

    public final void setOuterPitch(double value) {
        this.outerPitch = value;
    }

    public final double getRadialStep() {
        return this.radialStep;
    }

    public final void setRadialStep(double value) {
        this.radialStep = value;
    }

    public final double getAnchorOffset() {
        return this.anchorOffset;
    }

    public final void setAnchorOffset(double value) {
        this.anchorOffset = value;
    }

    public final double getRootRadius() {
        return this.rootRadius;
    }

    public final void setRootRadius(double value) {
        this.rootRadius = value;
    }

    public final double getCenterRadius() {
        return this.centerRadius;
    }

    public final void setCenterRadius(double value) {
        this.centerRadius = value;
    }

    public final double getLowerBound() {
        return this.lowerBound;
    }

    public final void setLowerBound(double value) {
        this.lowerBound = value;
    }

    public final double getOuterSpan() {
        return this.outerSpan;
    }

    public final void setOuterSpan(double value) {
        this.outerSpan = value;
    }

    public final double getArcRadius() {
        return this.arcRadius;
    }

    public final void setArcRadius(double value) {
        this.arcRadius = value;
    }

    public final double getLengthRatio() {
        return this.lengthRatio;
    }

    public final void setLengthRatio(double value) {
        this.lengthRatio = value;
    }

    public final double getThicknessValue() {
        return this.thicknessValue;
    }

    public final void setThicknessValue(double value) {
        this.thicknessValue = value;
    }

    public final double getTipRadius() {
        return this.tipRadius;
    }

    public final void setTipRadius(double value) {
        this.tipRadius = value;
    }

    public final double getToothWidth() {
        return this.toothWidth;
    }

    public final void setToothWidth(double value) {
        this.toothWidth = value;
    }

    public final double getBaseDiameter() {
        return this.baseDiameter;
    }

    public final void setBaseDiameter(double value) {
        this.baseDiameter = value;
    }

    public final double getAddendum() {
        return this.addendum;
    }

    public final void setAddendum(double value) {
        this.addendum = value;
    }

    public final double getDedendum() {
        return this.dedendum;
    }

    public final void setDedendum(double value) {
        this.dedendum = value;
    }

    public final double getLineSpeed() {
        return this.lineSpeed;
    }

    public final void setLineSpeed(double value) {
        this.lineSpeed = value;
    }

    public final double getCenterDistance() {
        return this.centerDistance;
    }

    public final void setCenterDistance(double value) {
        this.centerDistance = value;
    }

    public final double getSpanLength() {
        return this.spanLength;
    }

    public final void setSpanLength(double value) {
        this.spanLength = value;
    }

    public final double getStrokeWidth() {
        return this.strokeWidth;
    }

    public final void setStrokeWidth(double value) {
        this.strokeWidth = value;
    }

    public final double getUpperBound() {
        return this.upperBound;
    }

    public final void setUpperBound(double value) {
        this.upperBound = value;
    }

    public final double getMidOffset() {
        return this.midOffset;
    }

    public final void setMidOffset(double value) {
        this.midOffset = value;
    }

    public final double getModuleValue() {
        return this.moduleValue;
    }

    public final void setModuleValue(double value) {
        this.moduleValue = value;
    }

    public final double getStepLength() {
        return this.stepLength;
    }

    public final void setStepLength(double value) {
        this.stepLength = value;
    }

    public final double getCycleCount() {
        return this.cycleCount;
    }

    public final void setCycleCount(double value) {
        this.cycleCount = value;
    }

    public final double getSpacing() {
        return this.spacing;
    }

    public final void setSpacing(double value) {
        this.spacing = value;
    }

    public final double getStartAngle() {
        return this.startAngle;
    }

    public final void setStartAngle(double value) {
        this.startAngle = value;
    }

    public final double getPhaseShift() {
        return this.phaseShift;
    }

    public final void setPhaseShift(double value) {
        this.phaseShift = value;
    }

    public final double getHelixOffset() {
        return this.helixOffset;
    }

    public final void setHelixOffset(double value) {
        this.helixOffset = value;
    }

    public final double getTiltAngle() {
        return this.tiltAngle;
    }

    public final void setTiltAngle(double value) {
        this.tiltAngle = value;
    }

    public final double getGapWidth() {
        return this.gapWidth;
    }

    public final void setGapWidth(double value) {
        this.gapWidth = value;
    }

    public final double getPitchAngle() {
        return this.pitchAngle;
    }

    public final void setPitchAngle(double value) {
        this.pitchAngle = value;
    }

    public final double getClearanceValue() {
        return this.clearanceValue;
    }

    public final void setClearanceValue(double value) {
        this.clearanceValue = value;
    }

    public final double getSideLength() {
        return this.sideLength;
    }

    public final void setSideLength(double value) {
        this.sideLength = value;
    }
}
