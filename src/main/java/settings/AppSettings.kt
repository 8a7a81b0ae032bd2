/*
 * A process-wide singleton of mutable fields held only in memory; every reader sees the last
 * write. Values start at zero, false, an empty string or an empty list. StairsState.reset clears
 * only the choice flags, never the results.
 */
package settings

/**
 * The screens' choices and the last calculation's results. The calculators in calneria publish
 * here and ResultRowsPresenter reads the same fields back.
 */
object AppSettings {
    /** The unit code set by setupViews ("in", "fr", "cm", "mm"). */
    var unit = ""
    /** Height-or-steps item 1: a riser height was entered, so the risers are counted. */
    var isRounded = false
    /** Tread-or-run item 0: the total run was entered and the tread depth is derived. */
    var isFixedLength = false
    /** Tread level item 1: the top tread is level with the upper floor. */
    var isExternal = false
    /** Staircase-length item 0: the upper level's length is entered, the lower level's is shown. */
    var isCustomDepth = false
    /** Tread-or-steps item: upper treads, lower treads or tread depth of a flight. */
    var treadOrStepsIndex = 0
    /** The floors checkbox. */
    var isFloorRiserEnabled = false

    /**
     * The result fields below hold whatever the last calculator wrote; reset leaves them, so a
     * screen reading them before its own calculation sees the previous values.
     */
    var riserHeight = 0f
    var firstRiserHeight = 0f
    var floorRiserHeight = 0f
    var upperFloorHeight = 0f
    var treadDepth = 0f
    var runDepth = 0f
    var topRunDepth = 0f
    var totalRun = 0f
    var stringerLength1 = 0f
    var stringerLength2 = 0f
    var stairAngle = 0f
    var risers1 = 0
    var treads1 = 0
    var treadDepthInner = 0f
    var treadDepthOuter = 0f
    var spiralInsideLength = 0f
    var spiralOutsideLength = 0f
    var topTreadDepth = 0f
    /**
     * Empty until a calculator assigns a list.
     */
    var riserCircumferences: List<Float> = emptyList()
    var totalRiseUpper = 0f
    var totalRunUpper = 0f
    var risers2 = 0
    var treads2 = 0
    var upperStairLength = 0f
    var totalRiseLower = 0f
    var totalRunLower = 0f
    var risers3 = 0
    var treads3 = 0
    var lowerStairLength = 0f

    /** Published by the calculators, not shown. */
    var centerSpan = 0f
    var toothWidth = 0f
    var baseDiameter = 0f
    var addendumRadius = 0f
    var addendumDiameter = 0f
    var cycleCount = 0f
    var lengthRatio = 0f
    var tiltAngle = 0f
    var gapWidth = 0f
    var tipRadius = 0f
    var rootRadius = 0f
    var innerRadius = 0f
    var sectorAngle = 0f
    var helixOffset = 0f
}
