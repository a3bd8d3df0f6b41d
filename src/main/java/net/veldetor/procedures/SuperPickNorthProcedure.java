package net.veldetor.procedures;

import java.util.Map;
import java.util.Random;

import net.veldetor.DerecsVeldeTorModElements;
import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;

/**
 * Registered through the mod-element tag. All the work is in the static executeProcedure, and the
 * constructor only hands the instance and its number to the base class.
 */
@DerecsVeldeTorModElements.ModElement.Tag
public class SuperPickNorthProcedure extends DerecsVeldeTorModElements.ModElement {
    public SuperPickNorthProcedure(DerecsVeldeTorModElements instance) {
        super(instance, 55);
    }

    /**
     * Acts on a 3-wide, 3-tall, 3-deep block of positions around (x, y, z), spanning x-1..x+1,
     * y-1..y+1 and z..z-2. It does anything only when entity.func_174811_aO() equals
     * Direction.NORTH. A position is skipped when its block matches either of the two Blocks
     * constants checked. Every position that is handled costs the same itemstack one func_96631_a
     * attempt.
     */
    public static void executeProcedure(Map<String, Object> dependencies) {
        // These checks run before any cast or world access. A missing key logs to stderr and
        // returns with nothing changed, and the key names must match exactly what the caller puts
        // in the map.
        if (dependencies.get("entity") == null) {
            System.err.println("Failed to load dependency entity for procedure SuperPickNorth!");
            return;
        }
        if (dependencies.get("itemstack") == null) {
            System.err.println("Failed to load dependency itemstack for procedure SuperPickNorth!");
            return;
        }
        if (dependencies.get("x") == null) {
            System.err.println("Failed to load dependency x for procedure SuperPickNorth!");
            return;
        }
        if (dependencies.get("y") == null) {
            System.err.println("Failed to load dependency y for procedure SuperPickNorth!");
            return;
        }
        if (dependencies.get("z") == null) {
            System.err.println("Failed to load dependency z for procedure SuperPickNorth!");
            return;
        }
        if (dependencies.get("world") == null) {
            System.err.println("Failed to load dependency world for procedure SuperPickNorth!");
            return;
        }
        Entity entity = (Entity) dependencies.get("entity");
        ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
        // Only Integer and Double are accepted. Any other Number type, such as Long or Float,
        // fails the (double) cast with a ClassCastException.
        double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
        double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
        double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
        IWorld world = (IWorld) dependencies.get("world");
        // The same facing test is repeated for each of the three layers. The entity is asked again
        // each time, so a different answer partway through would leave later layers untouched.
        if (entity.func_174811_aO() == Direction.NORTH) {
            // The layer at y holds only eight positions. (x, y, z) itself is never handled here,
            // whereas the y-1 and y+1 layers both include their centre column.
            if ((world.func_180495_p(new BlockPos((int) (x - 1), (int) y, (int) z))).func_177230_c() != (Blocks.field_150343_Z.func_176223_P().func_177230_c())
                    && (world.func_180495_p(new BlockPos((int) (x - 1), (int) y, (int) z))).func_177230_c() != (Blocks.field_150357_h.func_176223_P().func_177230_c())) {
                // The state passed to func_220075_c is read before func_175655_b runs on the same
                // position. Each position's state is read fresh, so earlier removals in this
                // method are already visible to later checks.
                Block.func_220075_c(world.func_180495_p(new BlockPos((int) (x - 1), (int) y, (int) z)), world.func_201672_e(),
                        (new BlockPos((int) (x - 1), (int) y, (int) z)));
                // The false argument is passed the same way for every position in all three
                // layers.
                world.func_175655_b(new BlockPos((int) (x - 1), (int) y, (int) z), false);
                {
                    // _ist is the same object as itemstack, not a copy. Changes from one position
                    // carry over to the next, so up to 26 func_96631_a attempts can hit one stack
                    // in a single call.
                    ItemStack _ist = itemstack;
                    // A new Random is created for every attempt and null is passed as the third
                    // argument. When the call returns true, the stack is shrunk by one and then
                    // set to 0 through func_196085_b.
                    if (_ist.func_96631_a(1, new Random(), null)) {
                        // Nothing here stops the loop after the stack has been shrunk. Later
                        // positions still run func_96631_a against the same, possibly emptied,
                        // stack.
                        _ist.func_190918_g(1);
                        _ist.func_196085_b(0);
                    }
                }
            }
            // Each coordinate is cast to int after the offset is added. The cast truncates toward
            // zero, so negative values round up: x = -2.5 gives (int)(x + 1) = (int)(-1.5) = -1,
            // where floor would give -2. The blocks picked near or below zero can therefore differ
            // from those picked by floor.
            if ((world.func_180495_p(new BlockPos((int) (x + 1), (int) y, (int) z))).func_177230_c() != (Blocks.field_150343_Z.func_176223_P().func_177230_c())
                    && (world.func_180495_p(new BlockPos((int) (x + 1), (int) y, (int) z))).func_177230_c() != (Blocks.field_150357_h.func_176223_P().func_177230_c())) {
                Block.func_220075_c(world.func_180495_p(new BlockPos((int) (x + 1), (int) y, (int) z)), world.func_201672_e(),
                        (new BlockPos((int) (x + 1), (int) y, (int) z)));
                world.func_175655_b(new BlockPos((int) (x + 1), (int) y, (int) z), false);
                {
                    ItemStack _ist = itemstack;
                    if (_ist.func_96631_a(1, new Random(), null)) {
                        _ist.func_190918_g(1);
                        _ist.func_196085_b(0);
                    }
                }
            }
            // From here the layer steps along z: z-1, then z-2, with x-1, x and x+1 covered in
            // each row. The z offsets only ever decrease, so the area always lies on the
            // negative-z side of the given position.
            if ((world.func_180495_p(new BlockPos((int) (x - 1), (int) y, (int) (z - 1)))).func_177230_c() != (Blocks.field_150343_Z.func_176223_P().func_177230_c())
                    && (world.func_180495_p(new BlockPos((int) (x - 1), (int) y, (int) (z - 1)))).func_177230_c() != (Blocks.field_150357_h.func_176223_P().func_177230_c())) {
                Block.func_220075_c(world.func_180495_p(new BlockPos((int) (x - 1), (int) y, (int) (z - 1))), world.func_201672_e(),
                        (new BlockPos((int) (x - 1), (int) y, (int) (z - 1))));
                world.func_175655_b(new BlockPos((int) (x - 1), (int) y, (int) (z - 1)), false);
                {
                    ItemStack _ist = itemstack;
                    if (_ist.func_96631_a(1, new Random(), null)) {
                        _ist.func_190918_g(1);
                        _ist.func_196085_b(0);
                    }
                }
            }
            // Both block comparisons read the position again instead of reusing one state. The two
            // reads return the same block unless something changes the world between them.
            if ((world.func_180495_p(new BlockPos((int) x, (int) y, (int) (z - 1)))).func_177230_c() != (Blocks.field_150343_Z.func_176223_P().func_177230_c())
                    && (world.func_180495_p(new BlockPos((int) x, (int) y, (int) (z - 1)))).func_177230_c() != (Blocks.field_150357_h.func_176223_P().func_177230_c())) {
                Block.func_220075_c(world.func_180495_p(new BlockPos((int) x, (int) y, (int) (z - 1))), world.func_201672_e(),
                        (new BlockPos((int) x, (int) y, (int) (z - 1))));
                world.func_175655_b(new BlockPos((int) x, (int) y, (int) (z - 1)), false);
                {
                    ItemStack _ist = itemstack;
                    if (_ist.func_96631_a(1, new Random(), null)) {
                        _ist.func_190918_g(1);
                        _ist.func_196085_b(0);
                    }
                }
            }
            if ((world.func_180495_p(new BlockPos((int) (x + 1), (int) y, (int) (z - 1)))).func_177230_c() != (Blocks.field_150343_Z.func_176223_P().func_177230_c())
                    && (world.func_180495_p(new BlockPos((int) (x + 1), (int) y, (int) (z - 1)))).func_177230_c() != (Blocks.field_150357_h.func_176223_P().func_177230_c())) {
                Block.func_220075_c(world.func_180495_p(new BlockPos((int) (x + 1), (int) y, (int) (z - 1))), world.func_201672_e(),
                        (new BlockPos((int) (x + 1), (int) y, (int) (z - 1))));
                world.func_175655_b(new BlockPos((int) (x + 1), (int) y, (int) (z - 1)), false);
                {
                    ItemStack _ist = itemstack;
                    if (_ist.func_96631_a(1, new Random(), null)) {
                        _ist.func_190918_g(1);
                        _ist.func_196085_b(0);
                    }
                }
            }
            // z-2 is the far edge of the area. Widening it means adding more blocks of this same
            // form, because the positions are listed out one by one rather than looped.
            if ((world.func_180495_p(new BlockPos((int) (x - 1), (int) y, (int) (z - 2)))).func_177230_c() != (Blocks.field_150343_Z.func_176223_P().func_177230_c())
                    && (world.func_180495_p(new BlockPos((int) (x - 1), (int) y, (int) (z - 2)))).func_177230_c() != (Blocks.field_150357_h.func_176223_P().func_177230_c())) {
                Block.func_220075_c(world.func_180495_p(new BlockPos((int) (x - 1), (int) y, (int) (z - 2))), world.func_201672_e(),
                        (new BlockPos((int) (x - 1), (int) y, (int) (z - 2))));
                world.func_175655_b(new BlockPos((int) (x - 1), (int) y, (int) (z - 2)), false);
                {
                    ItemStack _ist = itemstack;
                    if (_ist.func_96631_a(1, new Random(), null)) {
                        _ist.func_190918_g(1);
                        _ist.func_196085_b(0);
                    }
                }
            }
            if ((world.func_180495_p(new BlockPos((int) x, (int) y, (int) (z - 2)))).func_177230_c() != (Blocks.field_150343_Z.func_176223_P().func_177230_c())
                    && (world.func_180495_p(new BlockPos((int) x, (int) y, (int) (z - 2)))).func_177230_c() != (Blocks.field_150357_h.func_176223_P().func_177230_c())) {
                Block.func_220075_c(world.func_180495_p(new BlockPos((int) x, (int) y, (int) (z - 2))), world.func_201672_e(),
                        (new BlockPos((int) x, (int) y, (int) (z - 2))));
                world.func_175655_b(new BlockPos((int) x, (int) y, (int) (z - 2)), false);
                {
                    ItemStack _ist = itemstack;
                    if (_ist.func_96631_a(1, new Random(), null)) {
                        _ist.func_190918_g(1);
                        _ist.func_196085_b(0);
                    }
                }
            }
            if ((world.func_180495_p(new BlockPos((int) (x + 1), (int) y, (int) (z - 2)))).func_177230_c() != (Blocks.field_150343_Z.func_176223_P().func_177230_c())
                    && (world.func_180495_p(new BlockPos((int) (x + 1), (int) y, (int) (z - 2)))).func_177230_c() != (Blocks.field_150357_h.func_176223_P().func_177230_c())) {
                Block.func_220075_c(world.func_180495_p(new BlockPos((int) (x + 1), (int) y, (int) (z - 2))), world.func_201672_e(),
                        (new BlockPos((int) (x + 1), (int) y, (int) (z - 2))));
                world.func_175655_b(new BlockPos((int) (x + 1), (int) y, (int) (z - 2)), false);
                {
                    ItemStack _ist = itemstack;
                    if (_ist.func_96631_a(1, new Random(), null)) {
                        _ist.func_190918_g(1);
                        _ist.func_196085_b(0);
                    }
                }
            }
        }
        // The lower layer at y-1 covers all nine positions, including (x, y-1, z) directly below
        // the given position. No lower bound on y is checked before these lookups.
        if (entity.func_174811_aO() == Direction.NORTH) {
            if ((world.func_180495_p(new BlockPos((int) (x - 1), (int) (y - 1), (int) z))).func_177230_c() != (Blocks.field_150343_Z.func_176223_P().func_177230_c())
                    && (world.func_180495_p(new BlockPos((int) (x - 1), (int) (y - 1), (int) z))).func_177230_c() != (Blocks.field_150357_h.func_176223_P().func_177230_c())) {
                Block.func_220075_c(world.func_180495_p(new BlockPos((int) (x - 1), (int) (y - 1), (int) z)), world.func_201672_e(),
                        (new BlockPos((int) (x - 1), (int) (y - 1), (int) z)));
                world.func_175655_b(new BlockPos((int) (x - 1), (int) (y - 1), (int) z), false);
                {
                    ItemStack _ist = itemstack;
                    if (_ist.func_96631_a(1, new Random(), null)) {
                        _ist.func_190918_g(1);
                        _ist.func_196085_b(0);
                    }
                }
            }
            // This is the centre column of the lower layer, the position that the y layer leaves
            // out at y.
            if ((world.func_180495_p(new BlockPos((int) x, (int) (y - 1), (int) z))).func_177230_c() != (Blocks.field_150343_Z.func_176223_P().func_177230_c())
                    && (world.func_180495_p(new BlockPos((int) x, (int) (y - 1), (int) z))).func_177230_c() != (Blocks.field_150357_h.func_176223_P().func_177230_c())) {
                Block.func_220075_c(world.func_180495_p(new BlockPos((int) x, (int) (y - 1), (int) z)), world.func_201672_e(),
                        (new BlockPos((int) x, (int) (y - 1), (int) z)));
                world.func_175655_b(new BlockPos((int) x, (int) (y - 1), (int) z), false);
                {
                    ItemStack _ist = itemstack;
                    if (_ist.func_96631_a(1, new Random(), null)) {
                        _ist.func_190918_g(1);
                        _ist.func_196085_b(0);
                    }
                }
            }
            if ((world.func_180495_p(new BlockPos((int) (x + 1), (int) (y - 1), (int) z))).func_177230_c() != (Blocks.field_150343_Z.func_176223_P().func_177230_c())
                    && (world.func_180495_p(new BlockPos((int) (x + 1), (int) (y - 1), (int) z))).func_177230_c() != (Blocks.field_150357_h.func_176223_P().func_177230_c())) {
                Block.func_220075_c(world.func_180495_p(new BlockPos((int) (x + 1), (int) (y - 1), (int) z)), world.func_201672_e(),
                        (new BlockPos((int) (x + 1), (int) (y - 1), (int) z)));
                world.func_175655_b(new BlockPos((int) (x + 1), (int) (y - 1), (int) z), false);
                {
                    ItemStack _ist = itemstack;
                    if (_ist.func_96631_a(1, new Random(), null)) {
                        _ist.func_190918_g(1);
                        _ist.func_196085_b(0);
                    }
                }
            }
            // The two block constants are compared through func_176223_P().func_177230_c(), the
            // same chain used for the world lookups. The test therefore compares block against
            // block, not one particular state.
            if ((world.func_180495_p(new BlockPos((int) (x - 1), (int) (y - 1), (int) (z - 1)))).func_177230_c() != (Blocks.field_150343_Z.func_176223_P()
                    .func_177230_c()) && (world.func_180495_p(new BlockPos((int) (x - 1), (int) (y - 1), (int) (z - 1)))).func_177230_c() != (Blocks.field_150357_h
                            .func_176223_P().func_177230_c())) {
                Block.func_220075_c(world.func_180495_p(new BlockPos((int) (x - 1), (int) (y - 1), (int) (z - 1))), world.func_201672_e(),
                        (new BlockPos((int) (x - 1), (int) (y - 1), (int) (z - 1))));
                world.func_175655_b(new BlockPos((int) (x - 1), (int) (y - 1), (int) (z - 1)), false);
                {
                    ItemStack _ist = itemstack;
                    if (_ist.func_96631_a(1, new Random(), null)) {
                        _ist.func_190918_g(1);
                        _ist.func_196085_b(0);
                    }
                }
            }
            if ((world.func_180495_p(new BlockPos((int) x, (int) (y - 1), (int) (z - 1)))).func_177230_c() != (Blocks.field_150343_Z.func_176223_P().func_177230_c())
                    && (world.func_180495_p(new BlockPos((int) x, (int) (y - 1), (int) (z - 1)))).func_177230_c() != (Blocks.field_150357_h.func_176223_P().func_177230_c())) {
                Block.func_220075_c(world.func_180495_p(new BlockPos((int) x, (int) (y - 1), (int) (z - 1))), world.func_201672_e(),
                        (new BlockPos((int) x, (int) (y - 1), (int) (z - 1))));
                world.func_175655_b(new BlockPos((int) x, (int) (y - 1), (int) (z - 1)), false);
                {
                    ItemStack _ist = itemstack;
                    if (_ist.func_96631_a(1, new Random(), null)) {
                        _ist.func_190918_g(1);
                        _ist.func_196085_b(0);
                    }
                }
            }
            if ((world.func_180495_p(new BlockPos((int) (x + 1), (int) (y - 1), (int) (z - 1)))).func_177230_c() != (Blocks.field_150343_Z.func_176223_P()
                    .func_177230_c()) && (world.func_180495_p(new BlockPos((int) (x + 1), (int) (y - 1), (int) (z - 1)))).func_177230_c() != (Blocks.field_150357_h
                            .func_176223_P().func_177230_c())) {
                Block.func_220075_c(world.func_180495_p(new BlockPos((int) (x + 1), (int) (y - 1), (int) (z - 1))), world.func_201672_e(),
                        (new BlockPos((int) (x + 1), (int) (y - 1), (int) (z - 1))));
                world.func_175655_b(new BlockPos((int) (x + 1), (int) (y - 1), (int) (z - 1)), false);
                {
                    ItemStack _ist = itemstack;
                    if (_ist.func_96631_a(1, new Random(), null)) {
                        _ist.func_190918_g(1);
                        _ist.func_196085_b(0);
                    }
                }
            }
            if ((world.func_180495_p(new BlockPos((int) (x - 1), (int) (y - 1), (int) (z - 2)))).func_177230_c() != (Blocks.field_150343_Z.func_176223_P()
                    .func_177230_c()) && (world.func_180495_p(new BlockPos((int) (x - 1), (int) (y - 1), (int) (z - 2)))).func_177230_c() != (Blocks.field_150357_h
                            .func_176223_P().func_177230_c())) {
                Block.func_220075_c(world.func_180495_p(new BlockPos((int) (x - 1), (int) (y - 1), (int) (z - 2))), world.func_201672_e(),
                        (new BlockPos((int) (x - 1), (int) (y - 1), (int) (z - 2))));
                world.func_175655_b(new BlockPos((int) (x - 1), (int) (y - 1), (int) (z - 2)), false);
                {
                    ItemStack _ist = itemstack;
                    if (_ist.func_96631_a(1, new Random(), null)) {
                        _ist.func_190918_g(1);
                        _ist.func_196085_b(0);
                    }
                }
            }
            if ((world.func_180495_p(new BlockPos((int) x, (int) (y - 1), (int) (z - 2)))).func_177230_c() != (Blocks.field_150343_Z.func_176223_P().func_177230_c())
                    && (world.func_180495_p(new BlockPos((int) x, (int) (y - 1), (int) (z - 2)))).func_177230_c() != (Blocks.field_150357_h.func_176223_P().func_177230_c())) {
                Block.func_220075_c(world.func_180495_p(new BlockPos((int) x, (int) (y - 1), (int) (z - 2))), world.func_201672_e(),
                        (new BlockPos((int) x, (int) (y - 1), (int) (z - 2))));
                world.func_175655_b(new BlockPos((int) x, (int) (y - 1), (int) (z - 2)), false);
                {
                    ItemStack _ist = itemstack;
                    if (_ist.func_96631_a(1, new Random(), null)) {
                        _ist.func_190918_g(1);
                        _ist.func_196085_b(0);
                    }
                }
            }
            if ((world.func_180495_p(new BlockPos((int) (x + 1), (int) (y - 1), (int) (z - 2)))).func_177230_c() != (Blocks.field_150343_Z.func_176223_P()
                    .func_177230_c()) && (world.func_180495_p(new BlockPos((int) (x + 1), (int) (y - 1), (int) (z - 2)))).func_177230_c() != (Blocks.field_150357_h
                            .func_176223_P().func_177230_c())) {
                Block.func_220075_c(world.func_180495_p(new BlockPos((int) (x + 1), (int) (y - 1), (int) (z - 2))), world.func_201672_e(),
                        (new BlockPos((int) (x + 1), (int) (y - 1), (int) (z - 2))));
                world.func_175655_b(new BlockPos((int) (x + 1), (int) (y - 1), (int) (z - 2)), false);
                {
                    ItemStack _ist = itemstack;
                    if (_ist.func_96631_a(1, new Random(), null)) {
                        _ist.func_190918_g(1);
                        _ist.func_196085_b(0);
                    }
                }
            }
        }
        // The upper layer at y+1 mirrors the lower one: nine positions, the same x and z offsets,
        // the same exclusions and the same per-position stack handling. Any change to the
        // exclusion test or the stack handling has to be repeated in all 26 blocks to keep the
        // layers consistent.
        if (entity.func_174811_aO() == Direction.NORTH) {
            if ((world.func_180495_p(new BlockPos((int) (x - 1), (int) (y + 1), (int) z))).func_177230_c() != (Blocks.field_150343_Z.func_176223_P().func_177230_c())
                    && (world.func_180495_p(new BlockPos((int) (x - 1), (int) (y + 1), (int) z))).func_177230_c() != (Blocks.field_150357_h.func_176223_P().func_177230_c())) {
                Block.func_220075_c(world.func_180495_p(new BlockPos((int) (x - 1), (int) (y + 1), (int) z)), world.func_201672_e(),
                        (new BlockPos((int) (x - 1), (int) (y + 1), (int) z)));
                world.func_175655_b(new BlockPos((int) (x - 1), (int) (y + 1), (int) z), false);
                {
                    ItemStack _ist = itemstack;
                    if (_ist.func_96631_a(1, new Random(), null)) {
                        _ist.func_190918_g(1);
                        _ist.func_196085_b(0);
                    }
                }
            }
            // This is the centre column of the upper layer, directly above the given position.
            // Together with (x, y-1, z), it makes the area hollow only at (x, y, z) itself.
            if ((world.func_180495_p(new BlockPos((int) x, (int) (y + 1), (int) z))).func_177230_c() != (Blocks.field_150343_Z.func_176223_P().func_177230_c())
                    && (world.func_180495_p(new BlockPos((int) x, (int) (y + 1), (int) z))).func_177230_c() != (Blocks.field_150357_h.func_176223_P().func_177230_c())) {
                Block.func_220075_c(world.func_180495_p(new BlockPos((int) x, (int) (y + 1), (int) z)), world.func_201672_e(),
                        (new BlockPos((int) x, (int) (y + 1), (int) z)));
                world.func_175655_b(new BlockPos((int) x, (int) (y + 1), (int) z), false);
                {
                    ItemStack _ist = itemstack;
                    if (_ist.func_96631_a(1, new Random(), null)) {
                        _ist.func_190918_g(1);
                        _ist.func_196085_b(0);
                    }
                }
            }
            if ((world.func_180495_p(new BlockPos((int) (x + 1), (int) (y + 1), (int) z))).func_177230_c() != (Blocks.field_150343_Z.func_176223_P().func_177230_c())
                    && (world.func_180495_p(new BlockPos((int) (x + 1), (int) (y + 1), (int) z))).func_177230_c() != (Blocks.field_150357_h.func_176223_P().func_177230_c())) {
                Block.func_220075_c(world.func_180495_p(new BlockPos((int) (x + 1), (int) (y + 1), (int) z)), world.func_201672_e(),
                        (new BlockPos((int) (x + 1), (int) (y + 1), (int) z)));
                world.func_175655_b(new BlockPos((int) (x + 1), (int) (y + 1), (int) z), false);
                {
                    ItemStack _ist = itemstack;
                    if (_ist.func_96631_a(1, new Random(), null)) {
                        _ist.func_190918_g(1);
                        _ist.func_196085_b(0);
                    }
                }
            }
            if ((world.func_180495_p(new BlockPos((int) (x - 1), (int) (y + 1), (int) (z - 1)))).func_177230_c() != (Blocks.field_150343_Z.func_176223_P()
                    .func_177230_c()) && (world.func_180495_p(new BlockPos((int) (x - 1), (int) (y + 1), (int) (z - 1)))).func_177230_c() != (Blocks.field_150357_h
                            .func_176223_P().func_177230_c())) {
                Block.func_220075_c(world.func_180495_p(new BlockPos((int) (x - 1), (int) (y + 1), (int) (z - 1))), world.func_201672_e(),
                        (new BlockPos((int) (x - 1), (int) (y + 1), (int) (z - 1))));
                world.func_175655_b(new BlockPos((int) (x - 1), (int) (y + 1), (int) (z - 1)), false);
                {
                    ItemStack _ist = itemstack;
                    if (_ist.func_96631_a(1, new Random(), null)) {
                        _ist.func_190918_g(1);
                        _ist.func_196085_b(0);
                    }
                }
            }
            if ((world.func_180495_p(new BlockPos((int) x, (int) (y + 1), (int) (z - 1)))).func_177230_c() != (Blocks.field_150343_Z.func_176223_P().func_177230_c())
                    && (world.func_180495_p(new BlockPos((int) x, (int) (y + 1), (int) (z - 1)))).func_177230_c() != (Blocks.field_150357_h.func_176223_P().func_177230_c())) {
                Block.func_220075_c(world.func_180495_p(new BlockPos((int) x, (int) (y + 1), (int) (z - 1))), world.func_201672_e(),
                        (new BlockPos((int) x, (int) (y + 1), (int) (z - 1))));
                world.func_175655_b(new BlockPos((int) x, (int) (y + 1), (int) (z - 1)), false);
                {
                    ItemStack _ist = itemstack;
                    if (_ist.func_96631_a(1, new Random(), null)) {
                        _ist.func_190918_g(1);
                        _ist.func_196085_b(0);
                    }
                }
            }
            if ((world.func_180495_p(new BlockPos((int) (x + 1), (int) (y + 1), (int) (z - 1)))).func_177230_c() != (Blocks.field_150343_Z.func_176223_P()
                    .func_177230_c()) && (world.func_180495_p(new BlockPos((int) (x + 1), (int) (y + 1), (int) (z - 1)))).func_177230_c() != (Blocks.field_150357_h
                            .func_176223_P().func_177230_c())) {
                Block.func_220075_c(world.func_180495_p(new BlockPos((int) (x + 1), (int) (y + 1), (int) (z - 1))), world.func_201672_e(),
                        (new BlockPos((int) (x + 1), (int) (y + 1), (int) (z - 1))));
                world.func_175655_b(new BlockPos((int) (x + 1), (int) (y + 1), (int) (z - 1)), false);
                {
                    ItemStack _ist = itemstack;
                    if (_ist.func_96631_a(1, new Random(), null)) {
                        _ist.func_190918_g(1);
                        _ist.func_196085_b(0);
                    }
                }
            }
            if ((world.func_180495_p(new BlockPos((int) (x - 1), (int) (y + 1), (int) (z - 2)))).func_177230_c() != (Blocks.field_150343_Z.func_176223_P()
                    .func_177230_c()) && (world.func_180495_p(new BlockPos((int) (x - 1), (int) (y + 1), (int) (z - 2)))).func_177230_c() != (Blocks.field_150357_h
                            .func_176223_P().func_177230_c())) {
                Block.func_220075_c(world.func_180495_p(new BlockPos((int) (x - 1), (int) (y + 1), (int) (z - 2))), world.func_201672_e(),
                        (new BlockPos((int) (x - 1), (int) (y + 1), (int) (z - 2))));
                world.func_175655_b(new BlockPos((int) (x - 1), (int) (y + 1), (int) (z - 2)), false);
                {
                    ItemStack _ist = itemstack;
                    if (_ist.func_96631_a(1, new Random(), null)) {
                        _ist.func_190918_g(1);
                        _ist.func_196085_b(0);
                    }
                }
            }
            if ((world.func_180495_p(new BlockPos((int) x, (int) (y + 1), (int) (z - 2)))).func_177230_c() != (Blocks.field_150343_Z.func_176223_P().func_177230_c())
                    && (world.func_180495_p(new BlockPos((int) x, (int) (y + 1), (int) (z - 2)))).func_177230_c() != (Blocks.field_150357_h.func_176223_P().func_177230_c())) {
                Block.func_220075_c(world.func_180495_p(new BlockPos((int) x, (int) (y + 1), (int) (z - 2))), world.func_201672_e(),
                        (new BlockPos((int) x, (int) (y + 1), (int) (z - 2))));
                world.func_175655_b(new BlockPos((int) x, (int) (y + 1), (int) (z - 2)), false);
                {
                    ItemStack _ist = itemstack;
                    if (_ist.func_96631_a(1, new Random(), null)) {
                        _ist.func_190918_g(1);
                        _ist.func_196085_b(0);
                    }
                }
            }
            // This is the last position handled. No value is returned, so a caller cannot tell how
            // many positions changed or whether the stack was shrunk.
            if ((world.func_180495_p(new BlockPos((int) (x + 1), (int) (y + 1), (int) (z - 2)))).func_177230_c() != (Blocks.field_150343_Z.func_176223_P()
                    .func_177230_c()) && (world.func_180495_p(new BlockPos((int) (x + 1), (int) (y + 1), (int) (z - 2)))).func_177230_c() != (Blocks.field_150357_h
                            .func_176223_P().func_177230_c())) {
                Block.func_220075_c(world.func_180495_p(new BlockPos((int) (x + 1), (int) (y + 1), (int) (z - 2))), world.func_201672_e(),
                        (new BlockPos((int) (x + 1), (int) (y + 1), (int) (z - 2))));
                world.func_175655_b(new BlockPos((int) (x + 1), (int) (y + 1), (int) (z - 2)), false);
                {
                    ItemStack _ist = itemstack;
                    if (_ist.func_96631_a(1, new Random(), null)) {
                        _ist.func_190918_g(1);
                        _ist.func_196085_b(0);
                    }
                }
            }
        }
    }
}
