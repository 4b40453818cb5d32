// Stand-in: Minecraft's PlayerEntity
package net.minecraft;

import java.util.*;

public class class_1657 {
    public class_2561 lastMessage;
    private final Map<class_1268, class_1799> hands = new EnumMap<>(class_1268.class);

    public class_1799 method_5998(class_1268 hand) { return hands.getOrDefault(hand, class_1799.field_8037); }

    public void method_6122(class_1268 hand, class_1799 stack) { hands.put(hand, stack); }

    /**
     * Ignores overlay; Minecraft shows overlay text above the hotbar.
     */
    public void method_7353(class_2561 text, boolean overlay) { lastMessage = text; }
}
