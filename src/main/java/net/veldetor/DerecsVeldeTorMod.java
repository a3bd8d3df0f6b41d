/*
 * Creates the mod's elements, then subscribes this object's handlers to the mod event bus. Each
 * registry event gets what the elements collected: items and entity types through their suppliers,
 * and the one throw sound. Common setup is passed on to every element in the order of the sorted
 * elements list.
 */
package net.veldetor;

import java.util.function.Supplier;

import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * The class the game constructs: it creates the mod's elements and registers what they add on the mod event bus.
 */
@Mod("derecs_emerald__obsidian_mod")
public class DerecsVeldeTorMod {
	public final DerecsVeldeTorModElements elements;

	/**
	 * Throws because building the elements creates each one by reflection. The elements exist
	 * before the bus registration, so every handler below sees them filled.
	 */
	public DerecsVeldeTorMod() throws ReflectiveOperationException {
		elements = new DerecsVeldeTorModElements();
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@SubscribeEvent
	public void init(FMLCommonSetupEvent event) {
		elements.getElements().forEach(element -> element.init(event));
	}

	@SubscribeEvent
	public void registerItems(RegistryEvent.Register<Item> event) {
		// The suppliers are called only here, after every element has added its supplier, so the
		// item objects are created at registration time.
		event.getRegistry().registerAll(elements.items.stream().map(Supplier::get).toArray(Item[]::new));
	}

	@SubscribeEvent
	public void registerEntities(RegistryEvent.Register<EntityType<?>> event) {
		event.getRegistry().registerAll(elements.entities.stream().map(Supplier::get).toArray(EntityType<?>[]::new));
	}

	@SubscribeEvent
	public void registerSounds(RegistryEvent.Register<SoundEvent> event) {
		event.getRegistry().register(elements.shurikenthrow);
	}
}
