package settings

/**
 * Per-screen state kept between screens: the spinner choices and the fractions of an inch.
 */
object StairsState {
    /** Called when a stair screen is left, so the next one starts clean. */
    @JvmStatic
    fun reset() {
        AppSettings.isRounded = false
        AppSettings.isFixedLength = false
        AppSettings.isExternal = false
        AppSettings.isCustomDepth = false
        AppSettings.treadOrStepsIndex = 0
        Constants.centerOffset = 0.0
        Constants.startOffset = 0.0
        Constants.spacingOffset = 0.0
        Constants.toothOffset = 0.0
        Constants.baseOffset = 0.0
        Constants.addendumOffset = 0.0
        Constants.stepOffset = 0.0
        Constants.cycleOffset = 0.0
        Constants.clearanceOffset = 0.0
        Constants.sideOffset = 0.0
        Constants.helixOffset = 0.0
        Constants.gapOffset = 0.0
        Constants.tipOffset = 0.0
        Constants.phaseOffset = 0.0
    }
}
