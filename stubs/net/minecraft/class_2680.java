// Stand-in: Minecraft's BlockState
package net.minecraft;

import java.util.*;

public record class_2680(class_2248 method_26204, Map<class_2769<?>, Object> values) {
    public <T> T method_11654(class_2769<T> property) { return (T) values.get(check(property)); }

    /**
     * Accepts any value, unlike Minecraft, which rejects values the property disallows.
     */
    public <T> class_2680 method_11657(class_2769<T> property, T value) {
        Map<class_2769<?>, Object> changed = new HashMap<>(values);
        changed.put(check(property), value);
        return new class_2680(method_26204, changed);
    }

    private class_2769<?> check(class_2769<?> property) {
        if (!values.containsKey(property)) throw new IllegalArgumentException(property.name());
        return property;
    }
}
