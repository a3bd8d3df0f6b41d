/*
 * Loads the mod and checks each of the four reinforced emerald armor pieces against its slot:
 * durability, defence, toughness, enchantability and texture path. It then checks the shared
 * material's repair ingredient and equip sound.
 */
package net.veldetor.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import host.ExampleHost;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;

class ReinforcedEmeraldArmorItemTest {
	@Test
	void eachPieceTakesItsSlotsValuesFromTheMaterial() throws Exception {
		ExampleHost.load();
		ArmorItem[] pieces = {(ArmorItem) ReinforcedEmeraldArmorItem.helmet, (ArmorItem) ReinforcedEmeraldArmorItem.body,
				(ArmorItem) ReinforcedEmeraldArmorItem.legs, (ArmorItem) ReinforcedEmeraldArmorItem.boots};
		EquipmentSlotType[] slots = {EquipmentSlotType.HEAD, EquipmentSlotType.CHEST, EquipmentSlotType.LEGS, EquipmentSlotType.FEET};
		// The values are 30 times 11, 16, 15 and 13, in the order head, chest, legs, feet.
		int[] durability = {330, 480, 450, 390};
		int[] defence = {4, 8, 6, 3};
		for (int i = 0; i < pieces.length; i++) {
			assertEquals(durability[i], pieces[i].func_77612_l());
			assertEquals(defence[i], pieces[i].func_200881_e());
			assertEquals(1.7f, pieces[i].func_219977_e());
			assertEquals(9, pieces[i].func_77619_b());
			// Only the leggings (index 2) use texture layer 2; the other pieces use layer 1.
			assertEquals("derecs_emerald__obsidian_mod:textures/models/armor/armormodel__layer_" + (i == 2 ? 2 : 1) + ".png",
					pieces[i].getArmorTexture(new ItemStack(pieces[i], 1), null, slots[i], null));
		}
		IArmorMaterial material = pieces[0].func_200880_d();
		// A stack of the given item must pass the material's repair test.
		assertTrue(material.func_200898_c().test(new ItemStack(Items.field_151166_bC, 1)));
		assertNotNull(material.func_200899_b());
		assertSame(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.armor.equip_diamond")), material.func_200899_b());
	}
}
