package settings

/**
 * Fractions of an inch chosen beside the inputs in "fr" mode, added to each input by the
 * calculators; 0 in the other units. SpinnerBinder stores them.
 */
object Constants {
    var centerOffset = 0.0
    var startOffset = 0.0
    var spacingOffset = 0.0
    var toothOffset = 0.0
    var baseOffset = 0.0
    var addendumOffset = 0.0
    var stepOffset = 0.0
    var cycleOffset = 0.0
    var clearanceOffset = 0.0
    var sideOffset = 0.0
    var helixOffset = 0.0
    var gapOffset = 0.0
    var tipOffset = 0.0
    var phaseOffset = 0.0
}
