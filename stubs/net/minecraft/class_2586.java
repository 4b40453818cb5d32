// Stand-in: Minecraft's BlockEntity
package net.minecraft;

public class class_2586 {
    public boolean dirty;
    protected class_1937 field_11863;
    protected final class_2338 field_11867;
    private final class_2591<?> type;
    private final class_2680 state;

    public class_2586(class_2591<?> type, class_2338 pos, class_2680 state) {
        if (!type.supports(state)) throw new IllegalStateException("Invalid block entity type");
        this.type = type;
        this.field_11867 = pos;
        this.state = state;
    }

    public class_2680 method_11010() { return state; }

    public class_2591<?> method_11017() { return type; }

    /**
     * Only sets a flag; Minecraft also marks the chunk and updates comparators.
     */
    public void method_5431() { dirty = true; }

    protected void method_11014(class_11368 view) {}

    protected void method_11007(class_11372 view) {}

    public class_2487 method_38244(class_7225.class_7874 registries) { class_2487 nbt = new class_2487(); method_11007(new class_11372(nbt)); return nbt; }

    public class_2487 method_16887(class_7225.class_7874 registries) { return new class_2487(); }

    public class_2596<class_2602> method_38235() { return null; }

    public void read(class_2487 nbt) { method_11014(new class_11368(nbt)); }
}
