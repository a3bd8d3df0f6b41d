/*
 * Collects the mod's elements. Every class whose scan data carries the Tag annotation is created
 * through a public constructor that takes this holder, and the list is sorted by sort id. Then
 * each element's initElements runs, where an element can add item and entity suppliers to the
 * shared lists. The mod class later reads those lists and the sound field when it registers.
 */
package net.veldetor;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.forgespi.language.ModFileScanData;

/**
 * Finds every class marked ModElement.Tag in the mod's scan data, creates each with this instance, and lets them add
 * their items and entity types in sort-id order.
 */
public class DerecsVeldeTorModElements {
	public final List<Supplier<Item>> items = new ArrayList<>();
	public final List<Supplier<EntityType<?>>> entities = new ArrayList<>();
	public final SoundEvent shurikenthrow = new SoundEvent(new ResourceLocation("derecs_emerald__obsidian_mod:shurikenthrow"))
			.setRegistryName("shurikenthrow");
	private final List<ModElement> elements = new ArrayList<>();

	public DerecsVeldeTorModElements() throws ReflectiveOperationException {
		for (ModFileScanData scanData : ModList.get().getAllScanData())
			for (ModFileScanData.AnnotationData annotationData : scanData.getAnnotations())
				if (annotationData.getAnnotationType().getClassName().equals(ModElement.Tag.class.getName()))
					elements.add((ModElement) Class.forName(annotationData.getClassType().getClassName()).getConstructor(getClass())
							.newInstance(this));
		// Sorting comes before initElements, so suppliers reach the lists in sort-id order, which
		// is the order they are registered in. The sort is stable, so equal ids keep their scan
		// order.
		Collections.sort(elements);
		elements.forEach(ModElement::initElements);
	}

	public List<ModElement> getElements() {
		return elements;
	}

	public abstract static class ModElement implements Comparable<ModElement> {
		@Retention(RetentionPolicy.RUNTIME)
		public @interface Tag {
		}

		protected final DerecsVeldeTorModElements elements;
		protected final int sortid;

		public ModElement(DerecsVeldeTorModElements elements, int sortid) {
			this.elements = elements;
			this.sortid = sortid;
		}

		public void initElements() {
		}

		public void init(FMLCommonSetupEvent event) {
		}

		@Override
		public int compareTo(ModElement other) {
			// Subtraction gives a negative result when this id is smaller, so lower ids sort
			// first; for example, 56 against 57 gives -1.
			return sortid - other.sortid;
		}
	}
}
