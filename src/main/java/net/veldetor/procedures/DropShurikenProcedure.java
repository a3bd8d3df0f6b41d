/*
 * Drops one emerald shuriken as an item entity at the given coordinates, on a server world only.
 * It reads x, y, z and world from the dependency map, and if any is missing it prints the first
 * missing name to standard error and does nothing.
 */
package net.veldetor.procedures;

import java.util.Map;

import net.veldetor.DerecsVeldeTorModElements;
import net.veldetor.item.EmeraldShurikenItem;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.IWorld;

/**
 * Drops one emerald shuriken as an item at (x, y, z), on the server side only.
 */
@DerecsVeldeTorModElements.ModElement.Tag
public class DropShurikenProcedure extends DerecsVeldeTorModElements.ModElement {
    /**
     * Sort id 57 places this element after SuperShovelMainProcedure, which has 56.
     */
    public DropShurikenProcedure(DerecsVeldeTorModElements instance) {
        super(instance, 57);
    }

    public static void executeProcedure(Map<String, Object> dependencies) {
        if (dependencies.get("x") == null) {
            System.err.println("Failed to load dependency x for procedure DropShuriken!");
            return;
        }
        if (dependencies.get("y") == null) {
            System.err.println("Failed to load dependency y for procedure DropShuriken!");
            return;
        }
        if (dependencies.get("z") == null) {
            System.err.println("Failed to load dependency z for procedure DropShuriken!");
            return;
        }
        if (dependencies.get("world") == null) {
            System.err.println("Failed to load dependency world for procedure DropShuriken!");
            return;
        }
        // A coordinate may arrive as an Integer or a Double. An Integer is unboxed and widened, so
        // 3 becomes 3.0. Any other boxed type fails the cast with a ClassCastException.
        double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
        double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
        double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
        IWorld world = (IWorld) dependencies.get("world");
        // field_72995_K is the client-side flag of the world, so only the server side spawns the
        // drop.
        if (!world.func_201672_e().field_72995_K) {
            world.func_217376_c(new ItemEntity(world.func_201672_e(), x, y, z, new ItemStack(EmeraldShurikenItem.item, 1)));
        }
    }
}
