// Stand-in: Minecraft's VoxelShapes
package net.minecraft;

import java.util.*;

public class class_259 {
    public static class_265 method_1077() { return method_1081(0, 0, 0, 1, 1, 1); }

    public static class_265 method_1081(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        return new class_265(List.of(new class_238(minX, minY, minZ, maxX, maxY, maxZ)));
    }

    public static class_265 method_1073() { return new class_265(List.of()); }

    /**
     * Just lists both shapes' boxes; Minecraft merges them into one shape.
     */
    public static class_265 method_1084(class_265 a, class_265 b) { return method_17786(a, b); }

    public static class_265 method_17786(class_265 first, class_265... others) {
        List<class_238> boxes = new ArrayList<>(first.method_1090());
        for (class_265 other : others) boxes.addAll(other.method_1090());
        return new class_265(boxes);
    }
}
