/*
 * Clears the per-screen choices in AppSettings and every fraction in Constants in one call, so the
 * next stair screen's spinners and offsets start from the defaults those objects declare.
 */
package settings

/**
 * Per-screen state kept between screens: the spinner choices and the fractions of an inch.
 */
object StairsState {
    /** Called when a stair screen is left, so the next one starts clean. */
    @JvmStatic
    fun reset() {
        // unit, isFloorRiserEnabled and the result fields are left alone, so the chosen unit and
        // the floors checkbox carry over.
        AppSettings.isRounded = false
        AppSettings.isFixedLength = false
        AppSettings.isExternal = false
        AppSettings.isCustomDepth = false
        AppSettings.treadOrStepsIndex = 0
        Constants.totalRiseFraction = 0.0
        Constants.treadOrRunFraction = 0.0
        Constants.stepsFraction = 0.0
        Constants.treadThicknessFraction = 0.0
        Constants.riseThicknessFraction = 0.0
        Constants.nosingFraction = 0.0
        Constants.upperFloorFraction = 0.0
        Constants.lowerFloorFraction = 0.0
        Constants.staircaseFraction = 0.0
        Constants.flightTreadOrRunFraction = 0.0
        Constants.spiralInsideRadiusFraction = 0.0
        Constants.shaftDiameterFraction = 0.0
        Constants.treadLengthFraction = 0.0
        Constants.topTreadDiameterFraction = 0.0
    }
}
