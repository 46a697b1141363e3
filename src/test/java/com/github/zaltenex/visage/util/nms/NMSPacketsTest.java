/*
 * Feeds NMSPackets packets of both record and getter shapes and checks each read: chunk
 * coordinates, the fields of an entity interaction, and the block locations of block actions and
 * item use in the test's one world. Objects with no matching member check the fallbacks, which
 * give -1, false, null or an empty string rather than an exception.
 */
package com.github.zaltenex.visage.util.nms;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.github.zaltenex.visage.util.nms.Packets.BlockHitResult;
import com.github.zaltenex.visage.util.nms.Packets.BlockPos;

import net.minecraft.network.protocol.game.ClientboundLevelChunkWithLightPacket;
import net.minecraft.server.level.ServerLevel;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.craftbukkit.CraftWorld;
import org.bukkit.util.Vector;
import org.junit.jupiter.api.Test;

class NMSPacketsTest {

    /**
     * One world shared by every test, so assertBlock can require the very instance that was passed
     * in.
     */
    private final World world = new CraftWorld(new ServerLevel());

    /** A packet that is not a record, with its entity id behind a getter. */
    public static class EntityPacket {
        public int getEntityId() {
            return 7;
        }
    }

    /** The getter form of a use-item-on packet. */
    public record UseItemOnGetter(BlockHitResult getHitResult) {}

    /**
     * The int coordinates are widened to double before the comparison, so a block at -60 must come
     * back as exactly -60.0.
     */
    private void assertBlock(final Location location, final int x, final int y, final int z) {
        assertSame(world, location.getWorld());
        assertEquals(x, location.getX());
        assertEquals(y, location.getY());
        assertEquals(z, location.getZ());
    }

    @Test
    void chunkCoordinates() {
        final Object packet = new ClientboundLevelChunkWithLightPacket(3, -7);
        assertEquals(3, NMSPackets.getChunkX(packet));
        assertEquals(-7, NMSPackets.getChunkZ(packet));
    }

    @Test
    void entityInteraction() {
        // Attack is true here, so a read that always gives false would fail.
        final Object packet = new Packets.Interact(42, true, "MAIN_HAND", new Packets.Vec3(1.5, 2, -0.5), true);
        assertEquals(42, NMSPackets.getEntityId(packet));
        assertTrue(NMSPackets.isAttack(packet));
        assertEquals("MAIN_HAND", NMSPackets.getHand(packet));
        final Vector hit = NMSPackets.getVecLocation(packet);
        assertEquals(1.5, hit.getX());
        assertEquals(2, hit.getY());
        assertEquals(-0.5, hit.getZ());
        assertTrue(NMSPackets.isSneaking(packet));

        // Has no entityId accessor, only getEntityId, so this checks the getter form.
        assertEquals(7, NMSPackets.getEntityId(new EntityPacket()));

        // A plain Object has no member that any read looks for, so each call gives its fallback
        // value.
        final Object none = new Object();
        assertEquals(-1, NMSPackets.getEntityId(none));
        assertFalse(NMSPackets.isAttack(none));
        assertNull(NMSPackets.getHand(none));
        assertNull(NMSPackets.getVecLocation(none));
        assertFalse(NMSPackets.isSneaking(none));
    }

    @Test
    void blockAction() {
        final Object packet = new Packets.PlayerAction(new BlockPos(1, -60, 2), "START_DESTROY_BLOCK");
        assertBlock(NMSPackets.getActionLocation(packet, world), 1, -60, 2);
        assertEquals("START_DESTROY_BLOCK", NMSPackets.getActionType(packet));

        assertNull(NMSPackets.getActionLocation(new Object(), world));
        assertEquals("", NMSPackets.getActionType(new Object()));
    }

    @Test
    void useItemOnBlock() {
        final BlockHitResult hit = new BlockHitResult(new BlockPos(-4, 70, 9));
        // The same hit, reached through a getHitResult accessor and through a hitResult accessor,
        // must give the same block.
        assertBlock(NMSPackets.getUseItemLocation(new UseItemOnGetter(hit), world), -4, 70, 9);
        assertBlock(NMSPackets.getUseItemLocation(new Packets.UseItemOn(hit), world), -4, 70, 9);
    }
}
