/*
 * Small records that the tests and the example hand to NMSPackets as packets. Some name their
 * components like getters (getX, getPos, getBlockPos) and others bare (x, entityId, hitResult), so
 * both accessor forms get read. UseItemOn reaches its block through BlockHitResult and then
 * BlockPos.
 */
package com.github.zaltenex.visage.util.nms;

/**
 * Packets of the shapes that {@link NMSPackets} reads, in place of the server's own, for the tests
 * and the example.
 */
public final class Packets {
    private Packets() {}

    /** A block position, read through getX, getY and getZ. */
    public record BlockPos(int getX, int getY, int getZ) {}

    /** A hit point, read through x, y and z. */
    public record Vec3(double x, double y, double z) {}

    /** A player interacting with an entity. */
    public record Interact(int entityId, boolean isAttack, String hand, Vec3 location, boolean sneaking) {}

    /** A player acting on a block. */
    public record PlayerAction(BlockPos getPos, String getAction) {}

    /** Where a used item hit. */
    public record BlockHitResult(BlockPos getBlockPos) {}

    /** A player using an item on a block. */
    public record UseItemOn(BlockHitResult hitResult) {}
}
