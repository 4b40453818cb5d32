// Stand-in: Minecraft's AbstractBlock
package net.minecraft;

import com.mojang.serialization.MapCodec;

public abstract class class_4970 {
    /**
     * Minecraft gives these defaults; only the codec getter is abstract there.
     */
    protected abstract class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context);
    protected abstract class_1269 method_55765(class_1799 stack, class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit);
    protected abstract class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit);
    protected abstract MapCodec<? extends class_4970> method_53969();
    protected abstract boolean method_9498(class_2680 state);
    protected abstract int method_9572(class_2680 state, class_1937 world, class_2338 pos);

    /**
     * Settings here ignore every argument and store nothing.
     */
    public static class class_2251 {
        public static class_2251 method_9637() { return new class_2251(); }
        public class_2251 method_63500(class_5321<class_2248> key) { return this; }
        public class_2251 method_9629(float hardness, float resistance) { return this; }
        public class_2251 method_9626(class_2498 sounds) { return this; }
        public class_2251 method_51369() { return this; }
        public class_2251 method_9624() { return this; }
    }
}
