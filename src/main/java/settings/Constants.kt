/*
 * A singleton of per-input offsets in inches. SpinnerBinder writes each as one of 0, 1/16 up to
 * 15/16, that is 0.0 to 0.9375, and StairsState.reset returns them all to 0.0 together.
 */
package settings

/**
 * Fractions of an inch chosen beside the inputs in "fr" mode, added to each input by the
 * calculators; 0 in the other units. SpinnerBinder stores them.
 */
object Constants {
    var totalRiseFraction = 0.0
    var treadOrRunFraction = 0.0
    var stepsFraction = 0.0
    var treadThicknessFraction = 0.0
    var riseThicknessFraction = 0.0
    var nosingFraction = 0.0
    var upperFloorFraction = 0.0
    var lowerFloorFraction = 0.0
    var staircaseFraction = 0.0
    var flightTreadOrRunFraction = 0.0
    var spiralInsideRadiusFraction = 0.0
    var shaftDiameterFraction = 0.0
    var treadLengthFraction = 0.0
    var topTreadDiameterFraction = 0.0
}
