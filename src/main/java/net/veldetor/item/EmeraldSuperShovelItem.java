/*
 * Registers a tool item named emerald_super_shovel. The anonymous subclass built in the supplier
 * adds a tooltip line and extends func_179218_a. It first runs ItemToolCustom's version, which
 * applies func_222118_a with 1, then passes the entity, stack, block coordinates and world to
 * SuperShovelMainProcedure. It returns the inherited result. func_150893_a returns 9 for eleven
 * listed blocks and 1 for any other; main-hand modifiers add 3 and -3, hits pass 2, and
 * func_77619_b returns 10.
 */
package net.veldetor.item;

import com.google.common.collect.Multimap;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.veldetor.DerecsVeldeTorModElements;
import net.veldetor.procedures.SuperShovelMainProcedure;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

@DerecsVeldeTorModElements.ModElement.Tag
public class EmeraldSuperShovelItem extends DerecsVeldeTorModElements.ModElement {
	@ObjectHolder("derecs_emerald__obsidian_mod:emerald_super_shovel")
	public static final Item item = null;

	public EmeraldSuperShovelItem(DerecsVeldeTorModElements instance) {
		super(instance, 24);
	}

	@Override
	public void initElements() {
		elements.items.add(
				() -> new ItemToolCustom() {
					@Override
					public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
						super.func_77624_a(itemstack, world, list, flag);
						list.add(new StringTextComponent("Time to dig... a lot of blocks"));
					}

					@Override
					public boolean func_179218_a(ItemStack itemstack, World world, BlockState bl, BlockPos pos, LivingEntity entity) {
						// Because super runs first, the stack has already had func_222118_a
						// applied before the procedure receives it; the procedure runs whatever
						// retval is, and ItemToolCustom always returns true.
						boolean retval = super.func_179218_a(itemstack, world, bl, pos, entity);
						// The block coordinates go into the map as boxed Integers taken from pos.
						int x = pos.func_177958_n();
						int y = pos.func_177956_o();
						int z = pos.func_177952_p();
						{
							// SuperShovelMainProcedure takes all its inputs from this string-keyed
							// map, including the entity and the same itemstack object.
							Map<String, Object> dependencies = new HashMap<>();
							dependencies.put("entity", entity);
							dependencies.put("itemstack", itemstack);
							dependencies.put("x", x);
							dependencies.put("y", y);
							dependencies.put("z", z);
							dependencies.put("world", world);
							SuperShovelMainProcedure.executeProcedure(dependencies);
						}
						return retval;
					}
				}.setRegistryName("emerald_super_shovel"));
	}

	private static class ItemToolCustom extends Item {
		protected ItemToolCustom() {
			super(new Item.Properties().func_200916_a(ItemGroup.field_78040_i).func_200918_c(1000));
		}

		@Override
		public float func_150893_a(ItemStack itemstack, BlockState blockstate) {
			// Each test compares the state's block with the block behind a Blocks constant's
			// default state, so any state of a listed block matches whatever its property values.
			// A state of field_196604_cC returns 9, and an unlisted block falls through to 1. The
			// order of the tests does not change the result, because every match returns 9.
			if (blockstate.func_177230_c() == Blocks.field_150435_aG.func_176223_P().func_177230_c())
				return 9;
			if (blockstate.func_177230_c() == Blocks.field_150346_d.func_176223_P().func_177230_c())
				return 9;
			if (blockstate.func_177230_c() == Blocks.field_196660_k.func_176223_P().func_177230_c())
				return 9;
			if (blockstate.func_177230_c() == Blocks.field_196661_l.func_176223_P().func_177230_c())
				return 9;
			if (blockstate.func_177230_c() == Blocks.field_150354_m.func_176223_P().func_177230_c())
				return 9;
			if (blockstate.func_177230_c() == Blocks.field_196611_F.func_176223_P().func_177230_c())
				return 9;
			if (blockstate.func_177230_c() == Blocks.field_150391_bh.func_176223_P().func_177230_c())
				return 9;
			if (blockstate.func_177230_c() == Blocks.field_196658_i.func_176223_P().func_177230_c())
				return 9;
			if (blockstate.func_177230_c() == Blocks.field_185774_da.func_176223_P().func_177230_c())
				return 9;
			if (blockstate.func_177230_c() == Blocks.field_150433_aE.func_176223_P().func_177230_c())
				return 9;
			if (blockstate.func_177230_c() == Blocks.field_196604_cC.func_176223_P().func_177230_c())
				return 9;
			return 1;
		}

		@Override
		public boolean func_179218_a(ItemStack itemstack, World world, BlockState state, BlockPos pos, LivingEntity entity) {
			// Block callbacks pass 1 to func_222118_a; the anonymous subclass adds the procedure
			// call on top of this.
			itemstack.func_222118_a(1, entity, e -> e.func_213361_c(EquipmentSlotType.MAINHAND));
			return true;
		}

		@Override
		public boolean func_77644_a(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
			// Entity hits pass 2, twice the block amount.
			itemstack.func_222118_a(2, sourceentity, e -> e.func_213361_c(EquipmentSlotType.MAINHAND));
			return true;
		}

		@Override
		public int func_77619_b() {
			return 10;
		}

		@Override
		public Multimap<String, AttributeModifier> func_111205_h(EquipmentSlotType slot) {
			Multimap<String, AttributeModifier> multimap = super.func_111205_h(slot);
			// Only MAINHAND gets the additive +3 and -3 entries; other slots keep the superclass
			// map.
			if (slot == EquipmentSlotType.MAINHAND) {
				multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(), new AttributeModifier(field_111210_e, "Tool modifier", 3, AttributeModifier.Operation.ADDITION));
				multimap.put(SharedMonsterAttributes.field_188790_f.func_111108_a(), new AttributeModifier(field_185050_h, "Tool modifier", -3, AttributeModifier.Operation.ADDITION));
			}
			return multimap;
		}
	}
}
