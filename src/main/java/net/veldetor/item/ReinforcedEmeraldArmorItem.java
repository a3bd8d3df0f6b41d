/*
 * Defines one armor material and registers four armor items built on it, one each for head, chest,
 * legs and feet. initElements adds a supplier per item to elements.items, so each item is built
 * only when its supplier is invoked. Each item is named by setRegistryName, and Forge then fills
 * the matching static object-holder fields with the registered instances. All four items share the
 * same material and the same texture rule.
 */
package net.veldetor.item;

import net.veldetor.DerecsVeldeTorModElements;
import net.minecraft.entity.Entity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

@DerecsVeldeTorModElements.ModElement.Tag
public class ReinforcedEmeraldArmorItem extends DerecsVeldeTorModElements.ModElement {

	/**
	 * Forge injects the registered item into this final field by its resource id, and the field
	 * stays null until registration has run, so read it only afterwards.
	 */
	@ObjectHolder("derecs_emerald__obsidian_mod:reinforced_emerald_armor_helmet")
	public static final Item helmet = null;

	@ObjectHolder("derecs_emerald__obsidian_mod:reinforced_emerald_armor_chestplate")
	public static final Item body = null;

	@ObjectHolder("derecs_emerald__obsidian_mod:reinforced_emerald_armor_leggings")
	public static final Item legs = null;

	@ObjectHolder("derecs_emerald__obsidian_mod:reinforced_emerald_armor_boots")
	public static final Item boots = null;

	public ReinforcedEmeraldArmorItem(DerecsVeldeTorModElements instance) {

		super(instance, 2);
	}

	@Override
	public void initElements() {

		// One anonymous material instance is captured by all four suppliers, so any change here
		// applies to the whole set.
		IArmorMaterial armormaterial = new IArmorMaterial() {

			public int func_200896_a(EquipmentSlotType slot) {

				// Uses the slot's index into the four-entry table and multiplies by 30, so index 1
				// gives 15 * 30 = 450; an index outside 0 to 3 would throw
				// ArrayIndexOutOfBoundsException.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 30;
			}

			public int func_200902_b(EquipmentSlotType slot) {

				// Uses the same index scheme without scaling, so index 2 yields 8.
				return new int[]{3, 6, 8, 4}[slot.func_188454_b()];
			}

			public int func_200900_a() {

				return 9;
			}

			public SoundEvent func_200899_b() {

				// The id has no namespace, so ResourceLocation resolves it under minecraft.
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.armor.equip_diamond"));
			}

			public Ingredient func_200898_c() {

				return Ingredient.func_193369_a(new ItemStack[]{new ItemStack(Items.field_151166_bC, 1)});
			}

			// Forge strips this method from the dedicated server, so only client-side code may
			// call it.
			@OnlyIn(Dist.CLIENT)

			public String func_200897_d() {

				return "reinforced_emerald_armor";
			}

			public float func_200901_e() {

				return 1.7f;
			}
		};

		// The lambda defers construction, so calling the supplier twice would create two distinct
		// items.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)) {

			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {

				// Only the LEGS slot picks layer_2, while HEAD, CHEST and FEET all get layer_1;
				// each of the four items repeats this same override.
				return "derecs_emerald__obsidian_mod:textures/models/armor/armormodel__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("reinforced_emerald_armor_helmet"));

		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)) {

			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {

				return "derecs_emerald__obsidian_mod:textures/models/armor/armormodel__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("reinforced_emerald_armor_chestplate"));

		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)) {

			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {

				return "derecs_emerald__obsidian_mod:textures/models/armor/armormodel__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("reinforced_emerald_armor_leggings"));

		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)) {

			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {

				return "derecs_emerald__obsidian_mod:textures/models/armor/armormodel__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("reinforced_emerald_armor_boots"));
	}

}
