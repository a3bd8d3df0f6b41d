/*
 * Registers a main-hand tool item under the name emerald_multitool, whose behaviour comes from
 * overrides of Item that each return fixed numbers. initElements only queues a supplier, so
 * ItemToolCustom is built when the element list is processed. The static item field is filled
 * later by the ObjectHolder lookup, not by this class. The overrides give two additive
 * AttributeModifier entries for the main hand, a constant 7 from func_150893_a for every block
 * state, the harvest-level check and 9 from func_77619_b.
 */
package net.veldetor.item;

import com.google.common.collect.Multimap;

import net.veldetor.DerecsVeldeTorModElements;
import net.minecraft.block.BlockState;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

@DerecsVeldeTorModElements.ModElement.Tag
public class EmeraldMultitoolItem extends DerecsVeldeTorModElements.ModElement {
	/**
	 * Stays null until Forge injects the registered Item with this id, so reading it before
	 * registration gives null.
	 */
	@ObjectHolder("derecs_emerald__obsidian_mod:emerald_multitool")
	public static final Item item = null;

	public EmeraldMultitoolItem(DerecsVeldeTorModElements instance) {
		super(instance, 21);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemToolCustom().setRegistryName("emerald_multitool"));
	}

	private static class ItemToolCustom extends Item {
		protected ItemToolCustom() {
			super(new Item.Properties().func_200916_a(ItemGroup.field_78040_i).func_200918_c(1000));
		}

		@Override
		public Multimap<String, AttributeModifier> func_111205_h(EquipmentSlotType slot) {
			// Starts from the superclass map so its entries are kept; only MAINHAND gets the two
			// extra modifiers, and every other slot gets the superclass map unchanged.
			Multimap<String, AttributeModifier> multimap = super.func_111205_h(slot);
			if (slot == EquipmentSlotType.MAINHAND) {
				multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(), new AttributeModifier(field_111210_e, "Tool modifier", 2, AttributeModifier.Operation.ADDITION));
				multimap.put(SharedMonsterAttributes.field_188790_f.func_111108_a(), new AttributeModifier(field_185050_h, "Tool modifier", 1, AttributeModifier.Operation.ADDITION));
			}
			return multimap;
		}

		public boolean func_150897_b(BlockState blockIn) {
			// Accepts any block whose Forge harvest level is 4 or lower, including negative
			// levels; a level of 5 returns false.
			return 4 >= blockIn.getHarvestLevel();
		}

		public float func_150893_a(ItemStack itemstack, BlockState blockstate) {
			return 7;
		}

		@Override
		public boolean func_77644_a(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
			// The same amount of 1 is passed to func_222118_a in func_179218_a, so an entity hit
			// and a block callback cost the stack equally.
			itemstack.func_222118_a(1, sourceentity, e -> e.func_213361_c(EquipmentSlotType.MAINHAND));
			return true;
		}

		@Override
		public boolean func_179218_a(ItemStack itemstack, World world, BlockState state, BlockPos pos, LivingEntity entity) {
			itemstack.func_222118_a(1, entity, e -> e.func_213361_c(EquipmentSlotType.MAINHAND));
			return true;
		}

		@Override
		public int func_77619_b() {
			return 9;
		}
	}
}
