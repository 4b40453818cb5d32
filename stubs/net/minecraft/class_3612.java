// Stand-in: Minecraft's Fluids
package net.minecraft;

/**
 * Lacks Minecraft's flowing water and lava entries.
 */
public interface class_3612 {
    class_3611 field_15906 = register("empty", "Empty");
    class_3611 field_15910 = register("water", "Water");
    class_3611 field_15908 = register("lava", "Lava");

    private static class_3611 register(String path, String name) {
        return class_2378.method_10230(class_7923.field_41173, class_2960.method_60655("minecraft", path), new class_3611(name));
    }
}
