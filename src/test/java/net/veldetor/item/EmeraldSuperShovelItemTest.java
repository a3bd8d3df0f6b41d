/*
 * Checks the super shovel's area digging on a fixed dirt cube. Breaking the block at (0, 64, 0)
 * while facing north clears a 3 by 3 by 3 area reaching two blocks north, dropping dirt and
 * costing durability per dug block. Other facings dig nothing extra. It also checks the
 * missing-dependency report of the procedure chain, and the tool's speeds, tooltip and costs.
 */
package net.veldetor.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import host.ExampleHost;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.veldetor.procedures.SuperShovelMainProcedure;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class EmeraldSuperShovelItemTest {
	static final BlockState dirt = Blocks.field_150346_d.func_176223_P();
	/**
	 * Obsidian and bedrock lie inside the northward dig area, so the tests can check they survive.
	 * The broken position is set to air as if already mined.
	 */
	static final BlockPos obsidian = new BlockPos(-1, 65, -2), bedrock = new BlockPos(1, 63, -1), broken = new BlockPos(0, 64, 0);

	@BeforeAll
	static void load() throws Exception {
		ExampleHost.load();
	}

	/** Dirt filling x -2..2, y 62..66, z -3..1, with obsidian and bedrock inside the dug area; the broken block is air. */
	static World scene() {
		World world = new World(false);
		for (BlockPos pos : cube())
			world.func_175656_a(pos, dirt);
		world.func_175656_a(obsidian, Blocks.field_150343_Z.func_176223_P());
		world.func_175656_a(bedrock, Blocks.field_150357_h.func_176223_P());
		world.func_175656_a(broken, Blocks.field_150350_a.func_176223_P());
		return world;
	}

	static List<BlockPos> cube() {
		List<BlockPos> positions = new ArrayList<>();
		for (int x = -2; x <= 2; x++)
			for (int y = 62; y <= 66; y++)
				for (int z = -3; z <= 1; z++)
					positions.add(new BlockPos(x, y, z));
		return positions;
	}

	static ServerPlayerEntity player(World world, float yaw) {
		ServerPlayerEntity player = new ServerPlayerEntity(world);
		player.field_70177_z = yaw;
		return player;
	}

	/**
	 * Calls the block-destroyed hook with a dirt state at the broken position and returns the
	 * stack, so a test can read its damage.
	 */
	static ItemStack breakBlock(World world, float yaw) {
		ItemStack stack = new ItemStack(EmeraldSuperShovelItem.item, 1);
		EmeraldSuperShovelItem.item.func_179218_a(stack, world, dirt, broken, player(world, yaw));
		return stack;
	}

	@Test
	void facingNorthItDigsTheAreaAtAndNorthOfTheBrokenBlock() {
		World world = scene();
		// Yaw 180 faces north (-z), so the area spans x -1..1, y 63..65 and z -2..0.
		ItemStack stack = breakBlock(world, 180);
		for (BlockPos pos : cube()) {
			int x = pos.func_177958_n(), y = pos.func_177956_o(), z = pos.func_177952_p();
			// The area holds 27 positions. The broken block is already air, and obsidian and
			// bedrock must stay.
			boolean inArea = Math.abs(x) <= 1 && Math.abs(y - 64) <= 1 && z <= 0 && z >= -2;
			Block expected = pos.equals(obsidian) ? Blocks.field_150343_Z : pos.equals(bedrock) ? Blocks.field_150357_h : inArea ? Blocks.field_150350_a : Blocks.field_150346_d;
			assertSame(expected, world.func_180495_p(pos).func_177230_c(), x + " " + y + " " + z);
		}
		// 27 minus the broken block, obsidian and bedrock leaves 24 dug dirt blocks, each dropping
		// one item entity.
		assertEquals(24, world.entities.size());
		for (Entity entity : world.entities)
			assertSame(Blocks.field_150346_d.func_199767_j(), ((ItemEntity) entity).func_92059_d().func_77973_b());
		// One damage for the mined block plus one per dug block: 1 + 24 = 25.
		assertEquals(1 + 24, stack.func_77952_i());
	}

	@Test
	void facingAnotherWayOnlyTheBrokenBlockCosts() {
		World world = scene();
		// Yaw 270 faces east, and not even the dirt just north of the broken block is dug.
		ItemStack stack = breakBlock(world, 270);
		assertSame(Blocks.field_150346_d, world.func_180495_p(new BlockPos(0, 64, -1)).func_177230_c());
		assertTrue(world.entities.isEmpty());
		assertEquals(1, stack.func_77952_i());
	}

	@Test
	void aMissingDependencyIsReportedAndNothingChanges() {
		World world = scene();
		Map<String, Object> dependencies = new HashMap<>();
		// Every dependency except itemstack is supplied, so the chain must stop at that check and
		// change nothing.
		dependencies.put("entity", player(world, 180));
		dependencies.put("x", 0);
		dependencies.put("y", 64);
		dependencies.put("z", 0);
		dependencies.put("world", world);
		ByteArrayOutputStream err = new ByteArrayOutputStream();
		PrintStream standardErr = System.err;
		// The buffer auto-flushes, and standard error is restored in finally, so a failing call
		// cannot leave it redirected for later tests.
		System.setErr(new PrintStream(err, true));
		try {
			SuperShovelMainProcedure.executeProcedure(dependencies);
		} finally {
			System.setErr(standardErr);
		}
		assertTrue(err.toString().contains("dependency itemstack"), err.toString());
		assertSame(Blocks.field_150346_d, world.func_180495_p(new BlockPos(0, 64, -1)).func_177230_c());
		assertTrue(world.entities.isEmpty());
	}

	@Test
	void digSpeedTooltipAndCosts() {
		Item shovel = EmeraldSuperShovelItem.item;
		Block[] fast = {Blocks.field_150435_aG, Blocks.field_150346_d, Blocks.field_196660_k, Blocks.field_196661_l, Blocks.field_150354_m, Blocks.field_196611_F,
				Blocks.field_150391_bh, Blocks.field_196658_i, Blocks.field_185774_da, Blocks.field_150433_aE, Blocks.field_196604_cC};
		// Each listed block must dig at speed 9; stone, which is not listed, gets 1.
		for (Block block : fast)
			assertEquals(9, shovel.func_150893_a(new ItemStack(shovel, 1), block.func_176223_P()));
		assertEquals(1, shovel.func_150893_a(new ItemStack(shovel, 1), Blocks.field_150348_b.func_176223_P()));
		List<ITextComponent> tooltip = new ArrayList<>();
		shovel.func_77624_a(new ItemStack(shovel, 1), null, tooltip, null);
		assertEquals("Time to dig... a lot of blocks", tooltip.get(0).getString());
		// Hitting a mob costs the shovel 2 durability.
		assertEquals(2, ToolsTest.durabilityPerHitAndBlock(shovel)[0]);
		assertEquals(10, shovel.func_77619_b());
	}
}
