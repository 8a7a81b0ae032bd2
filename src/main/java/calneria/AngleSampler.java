/*
 * Builds count float values from an angle that falls by delta after each entry.
 */
package calneria;

import java.util.ArrayList;
import java.util.List;

public final class AngleSampler {
    public final List<Float> generateSteps(double maxAngle, int count, double delta) {
        double angle = maxAngle;
        List<Float> steps = new ArrayList<>();
        int index = 0;
        while (index < count) {
            // Equals angle times pi: maxAngle 3, delta 1, count 2 give 3π then 2π.
            double step = angle * 2 * Math.PI / 2;
            angle -= delta;
            steps.add((float) step);
            index++;
        }
        return steps;
    }
}
