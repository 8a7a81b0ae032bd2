package calneria;

import java.util.ArrayList;
import java.util.List;

public final class AngleSampler {
    /**
     * Each entry is angle×π, and angle drops by delta per entry. A count ≤ 0 returns an empty
     * list.
     */
    public final List<Float> generateSteps(double maxAngle, int count, double delta) {
        double angle = maxAngle;
        List arry = (List) new ArrayList();
        int index = 0;
        while (index < count) {
            double step = angle * 2 * 3.141592653589793d / 2;
            angle -= delta;
            arry.add(Float.valueOf((float) step));
            index++;
        }
        return arry;
    }
}
