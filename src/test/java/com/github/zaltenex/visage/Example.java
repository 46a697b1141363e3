/*
 * Calls each public helper once on hand-made objects and prints what it returns. One world is
 * built first and reused for the item, the block action and the item-use locations, so each of
 * those locations should come back in that same world.
 */
package com.github.zaltenex.visage;

import com.github.zaltenex.visage.entity.VirtualItem;
import com.github.zaltenex.visage.util.nms.NMSEntities;
import com.github.zaltenex.visage.util.nms.NMSMath;
import com.github.zaltenex.visage.util.nms.NMSPackets;
import com.github.zaltenex.visage.util.nms.Packets;
import com.mojang.math.Transformation;

import net.minecraft.network.protocol.game.ClientboundLevelChunkWithLightPacket;
import net.minecraft.server.level.ServerLevel;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.craftbukkit.CraftWorld;
import org.bukkit.inventory.ItemStack;
import org.joml.Quaternionf;
import org.joml.Vector3f;

/**
 * Calls each job of the library once, as a plugin would, and prints what it returns. The world,
 * the transformation and the packets are the stand-in's, made here in place of the server.
 */
public final class Example {

    public static void main(final String[] args) {
        final World world = new CraftWorld(new ServerLevel());

        // Stands at x 10.5, y 64, z -20.5, facing yaw 45 with pitch 0; VirtualItemTest checks that
        // such values end up as the entity's position and its Y and X rotation.
        final VirtualItem item = new VirtualItem(new Location(world, 10.5, 64, -20.5, 45f, 0f));
        // The item keeps a copy of this stack, so the line below prints DIAMOND x 3 even if this
        // stack is changed later.
        item.setItemStack(new ItemStack("DIAMOND", 3));
        System.out.println("virtual item stack: " + item.getItemStack());

        System.out.println("entity types: " + NMSEntities.BLOCK_DISPLAY + ", " + NMSEntities.ITEM_DISPLAY + ", "
            + NMSEntities.TEXT_DISPLAY + ", " + NMSEntities.INTERACTION + ", " + NMSEntities.ITEM);

        // Translation (0, 1, 0), a left rotation of 0.5 radians about Y, a uniform scale of 2 and
        // an identity right rotation; the four getters below should print these back part for
        // part.
        final Transformation transformation = new Transformation(new Vector3f(0, 1, 0),
            new Quaternionf().rotateY(0.5f), new Vector3f(2, 2, 2), new Quaternionf());
        System.out.println("translation: " + NMSMath.getTranslation(transformation));
        System.out.println("left rotation: " + NMSMath.getLeftRotation(transformation));
        System.out.println("scale: " + NMSMath.getScale(transformation));
        System.out.println("right rotation: " + NMSMath.getRightRotation(transformation));

        // Chunk coordinates 4 and -2, so the line below reads x=4 z=-2.
        final Object chunk = new ClientboundLevelChunkWithLightPacket(4, -2);
        System.out.println("chunk: x=" + NMSPackets.getChunkX(chunk) + " z=" + NMSPackets.getChunkZ(chunk));

        // Entity 42, not an attack, main hand, hit at (0.5, 1.2, 0.5), sneaking; each read below
        // takes one of these.
        final Object interact = new Packets.Interact(42, false, "MAIN_HAND", new Packets.Vec3(0.5, 1.2, 0.5), true);
        System.out.println("interaction entity id: " + NMSPackets.getEntityId(interact));
        System.out.println("interaction attack: " + NMSPackets.isAttack(interact));
        System.out.println("interaction hand: " + NMSPackets.getHand(interact));
        System.out.println("interaction hit point: " + NMSPackets.getVecLocation(interact));
        System.out.println("interaction sneaking: " + NMSPackets.isSneaking(interact));

        final Object action = new Packets.PlayerAction(new Packets.BlockPos(10, 63, -21), "START_DESTROY_BLOCK");
        System.out.println("action block: " + NMSPackets.getActionLocation(action, world));
        System.out.println("action type: " + NMSPackets.getActionType(action));

        // The block is reached through the hit result, one level deeper than the action packet's
        // own position.
        final Object useOn = new Packets.UseItemOn(new Packets.BlockHitResult(new Packets.BlockPos(11, 63, -21)));
        System.out.println("use-item-on block: " + NMSPackets.getUseItemLocation(useOn, world));
    }
}
