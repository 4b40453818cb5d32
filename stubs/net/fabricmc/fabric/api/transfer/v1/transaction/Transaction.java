// Replaces Fabric API's Transaction
package net.fabricmc.fabric.api.transfer.v1.transaction;

import java.util.*;
import java.util.function.Consumer;

public class Transaction implements AutoCloseable {
    private final List<Consumer<Boolean>> participants = new ArrayList<>();
    private boolean committed;

    /**
     * No nesting and no check for an open transaction, unlike Fabric's openOuter.
     */
    public static Transaction openOuter() { return new Transaction(); }

    public void onClose(Consumer<Boolean> participant) { participants.add(participant); }

    public void commit() { committed = true; }

    public void close() { participants.forEach(participant -> participant.accept(committed)); }
}
