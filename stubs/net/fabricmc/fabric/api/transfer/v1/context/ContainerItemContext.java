// Replaces Fabric API's ContainerItemContext
package net.fabricmc.fabric.api.transfer.v1.context;

import java.util.function.Function;
import net.fabricmc.fabric.api.transfer.v1.transaction.Transaction;
import net.minecraft.*;

public record ContainerItemContext(class_1657 player, class_1268 hand) {
    public static ContainerItemContext forPlayerInteraction(class_1657 player, class_1268 hand) { return new ContainerItemContext(player, hand); }

    public <A> A find(Function<ContainerItemContext, A> lookup) { return lookup.apply(this); }

    /**
     * Replaces the whole hand stack, unlike Fabric, which exchanges a given amount.
     */
    public void exchange(class_1799 newStack, Transaction transaction) {
        class_1799 oldStack = player.method_5998(hand);
        player.method_6122(hand, newStack);
        transaction.onClose(committed -> { if (!committed) player.method_6122(hand, oldStack); });
    }
}
