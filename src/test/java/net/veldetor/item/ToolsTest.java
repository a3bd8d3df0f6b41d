/*
 * Checks the multitool's and slasher's attack modifiers, harvest rule, dig speeds, durability
 * costs and tooltip, using one world shared by every test. Helpers sum the main-hand attribute
 * modifiers, read the first tooltip line, and measure what one hit and one block break each cost.
 */
package net.veldetor.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import host.ExampleHost;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ToolsTest {
	static final World world = new World(false);
	static final BlockState stone = Blocks.field_150348_b.func_176223_P();

	@BeforeAll
	static void load() throws Exception {
		ExampleHost.load();
	}

	/** The modifier on the attribute in the main hand; every other slot must have none. */
	static double mainHandModifier(Item item, IAttribute attribute) {
		for (EquipmentSlotType slot : EquipmentSlotType.values())
			if (slot != EquipmentSlotType.MAINHAND)
				assertTrue(item.func_111205_h(slot).isEmpty(), slot.name());
		// Sums every modifier amount under the attribute's name, so two modifiers of 1 report 2,
		// and an attribute with none gives 0.
		return item.func_111205_h(EquipmentSlotType.MAINHAND).get(attribute.func_111108_a()).stream().mapToDouble(AttributeModifier::func_111164_d).sum();
	}

	static String tooltip(Item item) {
		List<ITextComponent> lines = new ArrayList<>();
		item.func_77624_a(new ItemStack(item, 1), world, lines, null);
		return lines.get(0).getString();
	}

	/** The damage one hit and one broken block cost a survival player. */
	static int[] durabilityPerHitAndBlock(Item item) {
		ServerPlayerEntity player = new ServerPlayerEntity(world);
		ItemStack stack = new ItemStack(item, 1);
		// Hits a fresh mob and reads the damage, then breaks stone and subtracts, so each cost is
		// measured alone. For example, damage 2 after the hit and 3 after the break gives {2, 1}.
		item.func_77644_a(stack, new LivingEntity(null, world), player);
		int hit = stack.func_77952_i();
		item.func_179218_a(stack, world, stone, new BlockPos(0, 64, 0), player);
		return new int[]{hit, stack.func_77952_i() - hit};
	}

	@Test
	void multitool() {
		Item tool = EmeraldMultitoolItem.item;
		// The multitool adds 2 to attack damage and 1 to attack speed, and only in the main hand.
		assertEquals(2, mainHandModifier(tool, SharedMonsterAttributes.field_111264_e));
		assertEquals(1, mainHandModifier(tool, SharedMonsterAttributes.field_188790_f));
		assertTrue(tool.func_150897_b(Blocks.field_150343_Z.func_176223_P()));
		assertTrue(tool.func_150897_b(new Block(4).func_176223_P()));
		assertFalse(tool.func_150897_b(new Block(5).func_176223_P()));
		// The same speed of 7 must hold for stone and for obsidian.
		assertEquals(7, tool.func_150893_a(new ItemStack(tool, 1), stone));
		assertEquals(7, tool.func_150893_a(new ItemStack(tool, 1), Blocks.field_150343_Z.func_176223_P()));
		assertEquals(1, durabilityPerHitAndBlock(tool)[0]);
		assertEquals(1, durabilityPerHitAndBlock(tool)[1]);
		assertEquals(9, tool.func_77619_b());
	}

	@Test
	void multitoolBreaksAfterAThousandUses() {
		Item tool = EmeraldMultitoolItem.item;
		ServerPlayerEntity player = new ServerPlayerEntity(world);
		ItemStack stack = new ItemStack(tool, 1);
		// 999 hits at 1 durability each leave the stack whole. The block break that follows is the
		// thousandth use and must leave it empty.
		for (int i = 0; i < 999; i++)
			tool.func_77644_a(stack, new LivingEntity(null, world), player);
		assertEquals(1, stack.func_190916_E());
		tool.func_179218_a(stack, world, stone, new BlockPos(0, 64, 0), player);
		assertTrue(stack.func_190926_b());
	}

	@Test
	void slasher() {
		Item blade = EmeraldSlasherItem.item;
		assertEquals("A slower but more bulky blade!", tooltip(blade));
		assertEquals(10, mainHandModifier(blade, SharedMonsterAttributes.field_111264_e));
		// The speed modifier is a sum of doubles, so it is compared with a tolerance.
		assertEquals(-3.2, mainHandModifier(blade, SharedMonsterAttributes.field_188790_f), 1e-9);
		assertEquals(1, blade.func_150893_a(new ItemStack(blade, 1), stone));
		// For the slasher a hit costs 2 and a broken block 1.
		assertEquals(2, durabilityPerHitAndBlock(blade)[0]);
		assertEquals(1, durabilityPerHitAndBlock(blade)[1]);
	}
}
