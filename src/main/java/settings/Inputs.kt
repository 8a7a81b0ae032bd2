/*
 * A plain holder of doubles that all start at 0.0. Unlike AppSettings and Constants it is a class,
 * so each instance keeps its own figures.
 */
package settings

/**
 * A screen's figures as the calculators read them; each calculator adds the matching Constants
 * fraction.
 */
class Inputs {
    var totalRise = 0.0
    /** Tread depth or total run. */
    var treadOrRun = 0.0
    /** Number of steps or riser height. */
    var steps = 0.0
    var treadThickness = 0.0
    var riseThickness = 0.0
    var nosing = 0.0
    var upperFloorThickness = 0.0
    var lowerFloorThickness = 0.0
    /**
     * rotationAngle and flightTreadLength have no matching Constants field, so no fraction is
     * added to them.
     */
    var rotationAngle = 0.0
    var spiralInsideRadius = 0.0
    var treadLength = 0.0
    /** Tread length of a turning flight. */
    var flightTreadLength = 0.0
    var shaftDiameter = 0.0
    var topTreadDiameter = 0.0
    /** Staircase length. */
    var staircase = 0.0
    /** Treads, steps or tread depth of a flight. */
    var flightTreadOrRun = 0.0
}
