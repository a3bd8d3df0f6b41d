/*
 * Registers a tool item named emerald_slasher; an anonymous subclass of ItemToolCustom, built
 * inside the registration supplier, adds its tooltip line. ItemToolCustom fixes its numbers.
 * func_150893_a returns 1 for every block and func_77619_b returns 9. The main-hand modifiers add
 * 10 and -3.2. func_222118_a gets 2 per entity hit and 1 per block callback.
 */
package net.veldetor.item;

import com.google.common.collect.Multimap;

import java.util.List;

import net.veldetor.DerecsVeldeTorModElements;
import net.minecraft.block.BlockState;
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
public class EmeraldSlasherItem extends DerecsVeldeTorModElements.ModElement {
	@ObjectHolder("derecs_emerald__obsidian_mod:emerald_slasher")
	public static final Item item = null;

	public EmeraldSlasherItem(DerecsVeldeTorModElements instance) {
		super(instance, 6);
	}

	@Override
	public void initElements() {
		// The registry name is set on the anonymous subclass instance, so the registered Item
		// carries the tooltip override.
		elements.items.add(
				() -> new ItemToolCustom() {
					@Override
					public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
						// Calling super first keeps any lines Item adds ahead of the custom line.
						super.func_77624_a(itemstack, world, list, flag);
						list.add(new StringTextComponent("A slower but more bulky blade!"));
					}
				}.setRegistryName("emerald_slasher"));
	}

	private static class ItemToolCustom extends Item {
		protected ItemToolCustom() {
			super(new Item.Properties().func_200916_a(ItemGroup.field_78037_j).func_200918_c(1000));
		}

		@Override
		public float func_150893_a(ItemStack itemstack, BlockState blockstate) {
			return 1;
		}

		@Override
		public boolean func_179218_a(ItemStack itemstack, World world, BlockState state, BlockPos pos, LivingEntity entity) {
			itemstack.func_222118_a(1, entity, e -> e.func_213361_c(EquipmentSlotType.MAINHAND));
			return true;
		}

		@Override
		public boolean func_77644_a(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
			// Entity hits pass 2 while block callbacks pass 1.
			itemstack.func_222118_a(2, sourceentity, e -> e.func_213361_c(EquipmentSlotType.MAINHAND));
			return true;
		}

		@Override
		public int func_77619_b() {
			return 9;
		}

		@Override
		public Multimap<String, AttributeModifier> func_111205_h(EquipmentSlotType slot) {
			// Begins with the superclass map and adds entries only for MAINHAND; other slots get
			// it unchanged.
			Multimap<String, AttributeModifier> multimap = super.func_111205_h(slot);
			if (slot == EquipmentSlotType.MAINHAND) {
				multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(), new AttributeModifier(field_111210_e, "Tool modifier", 10, AttributeModifier.Operation.ADDITION));
				// With ADDITION, the -3.2 is summed onto the base value of field_188790_f,
				// lowering it, while the 10 raises field_111264_e.
				multimap.put(SharedMonsterAttributes.field_188790_f.func_111108_a(), new AttributeModifier(field_185050_h, "Tool modifier", -3.2, AttributeModifier.Operation.ADDITION));
			}
			return multimap;
		}
	}
}
