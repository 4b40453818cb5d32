// Stand-in: Minecraft's Property
package net.minecraft;

import java.util.List;

public record class_2769<T>(String name, List<T> values) {}
