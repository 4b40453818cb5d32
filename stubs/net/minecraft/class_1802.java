// Stand-in: Minecraft's Items
package net.minecraft;

public interface class_1802 {
    class_1792 field_8550 = register("bucket");
    class_1792 field_8705 = register("water_bucket");
    class_1792 field_8187 = register("lava_bucket");

    private static class_1792 register(String path) {
        return class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("minecraft", path), new class_1792(new class_1792.class_1793()));
    }
}
