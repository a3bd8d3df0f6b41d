/*
 * Loads the mod through the example host and checks that the elements were created in sort order.
 * It checks that registration filled the item, entity and sound registries, and each element's
 * static holder fields. It also checks that a renderer factory was recorded for the shuriken's
 * entity type.
 */
package net.veldetor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import host.ExampleHost;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.registries.ForgeRegistries;
import net.veldetor.item.EmeraldMultitoolItem;
import net.veldetor.item.EmeraldShurikenItem;
import net.veldetor.item.EmeraldSlasherItem;
import net.veldetor.item.EmeraldSuperShovelItem;
import net.veldetor.item.ReinforcedEmeraldArmorItem;
import net.veldetor.procedures.DropShurikenProcedure;
import net.veldetor.procedures.SuperPickNorthProcedure;
import net.veldetor.procedures.SuperShovelMainProcedure;

import org.junit.jupiter.api.Test;

class ModLoadTest {
	/**
	 * Builds a name in the mod's namespace; for example, "emerald_shuriken" becomes
	 * derecs_emerald__obsidian_mod:emerald_shuriken.
	 */
	static ResourceLocation name(String path) {
		return new ResourceLocation("derecs_emerald__obsidian_mod:" + path);
	}

	@Test
	void theHostLoadsEveryElementInSortOrderAndFillsTheHolders() throws Exception {
		DerecsVeldeTorMod mod = (DerecsVeldeTorMod) ExampleHost.load();
		// The expected class order is ascending sort id, because the elements list is sorted
		// before anything uses it.
		assertEquals(Arrays.asList(ReinforcedEmeraldArmorItem.class, EmeraldSlasherItem.class, EmeraldShurikenItem.class, EmeraldMultitoolItem.class,
				EmeraldSuperShovelItem.class, SuperPickNorthProcedure.class, SuperShovelMainProcedure.class, DropShurikenProcedure.class),
				mod.elements.getElements().stream().map(Object::getClass).collect(Collectors.toList()));

		List<String> items = Arrays.asList("reinforced_emerald_armor_helmet", "reinforced_emerald_armor_chestplate", "reinforced_emerald_armor_leggings",
				"reinforced_emerald_armor_boots", "emerald_slasher", "emerald_shuriken", "emerald_multitool", "emerald_super_shovel");
		Item[] holders = {ReinforcedEmeraldArmorItem.helmet, ReinforcedEmeraldArmorItem.body, ReinforcedEmeraldArmorItem.legs, ReinforcedEmeraldArmorItem.boots,
				EmeraldSlasherItem.item, EmeraldShurikenItem.item, EmeraldMultitoolItem.item, EmeraldSuperShovelItem.item};
		// Compares whole lists, so the registry must hold exactly these item names and in this
		// order.
		assertEquals(items.stream().map(ModLoadTest::name).collect(Collectors.toList()), new ArrayList<>(ForgeRegistries.ITEMS.getKeys()));
		for (int i = 0; i < holders.length; i++) {
			assertNotNull(holders[i]);
			// assertSame requires that the holder field is the very object the registry holds
			// under that name, not merely an equal one.
			assertSame(ForgeRegistries.ITEMS.getValue(name(items.get(i))), holders[i]);
		}
		assertNotNull(EmeraldShurikenItem.arrow);
		assertSame(ForgeRegistries.ENTITIES.getValue(name("entitybulletemerald_shuriken")), EmeraldShurikenItem.arrow);
		assertNotNull(ForgeRegistries.SOUND_EVENTS.getValue(name("shurikenthrow")));
		// Builds a renderer with the factory recorded for the shuriken entity type and expects a
		// sprite renderer.
		assertTrue(RenderingRegistry.entityRenderers.get(EmeraldShurikenItem.arrow).createRenderFor(new EntityRendererManager()) instanceof SpriteRenderer);
	}
}
