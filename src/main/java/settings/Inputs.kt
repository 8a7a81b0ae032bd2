package settings

/**
 * A screen's figures as the calculators read them; each calculator adds the matching Constants
 * fraction.
 */
class Inputs {
    /** Total rise. */
    var centerBase = 0.0
    /** Tread depth or total run. */
    var startBase = 0.0
    /** Number of steps or riser height. */
    var spacingBase = 0.0
    /** Tread thickness. */
    var toothBase = 0.0
    /** Rise thickness. */
    var baseDiameterBase = 0.0
    /** Nosing. */
    var addendumBase = 0.0
    /** Upper floor thickness. */
    var stepBase = 0.0
    /** Lower floor thickness. */
    var cycleBase = 0.0
    /** Rotation angle. */
    var tiltBase = 0.0
    /** Spiral inside radius. */
    var helixBase = 0.0
    /** Tread length. */
    var tipBase = 0.0
    /** Tread length of a turning flight. */
    var pitchBase = 0.0
    /** Shaft diameter. */
    var gapBase = 0.0
    /** Top tread diameter. */
    var phaseBase = 0.0
    /** Staircase length. */
    var clearanceBase = 0.0
    /** Treads, steps or tread depth of a flight. */
    var sideBase = 0.0
}
