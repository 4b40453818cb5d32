// Stand-in: Minecraft's WriteView
package net.minecraft;

public record class_11372(class_2487 nbt) {
    public class_11372 method_71461(String key) { class_2487 child = new class_2487(); nbt.put(key, child); return new class_11372(child); }

    public void putString(String key, String value) { nbt.put(key, value); }

    public void putLong(String key, long value) { nbt.put(key, value); }
}
