// Stand-in: Minecraft's ReadView
package net.minecraft;

import java.util.Optional;

public record class_11368(class_2487 nbt) {
    public Optional<class_11368> method_71420(String key) {
        return nbt.get(key) instanceof class_2487 child ? Optional.of(new class_11368(child)) : Optional.empty();
    }

    public String getString(String key) { return (String) nbt.get(key); }

    /**
     * A missing key fails on unboxing; Minecraft's getLong takes a fallback.
     */
    public long getLong(String key) { return (Long) nbt.get(key); }
}
