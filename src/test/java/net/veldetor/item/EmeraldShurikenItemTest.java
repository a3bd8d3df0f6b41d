/*
 * Drives the emerald shuriken item through a test world. A player right-clicks and releases to
 * throw a projectile, which is then ticked until it hits a wall or a mob and leaves one shuriken
 * item behind. Further cases cover creative mode, the last shuriken, the client side, the client
 * rebuild from the spawn packet and a mob aiming at a target. The throw sound is looked up once
 * before all tests.
 */
package net.veldetor.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import host.ExampleHost;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.UseAction;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.registries.ForgeRegistries;
import net.veldetor.item.EmeraldShurikenItem.ArrowCustomEntity;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class EmeraldShurikenItemTest {
	/**
	 * Fetched by name after loading, so tests can compare played sounds by identity.
	 */
	static SoundEvent throwSound;

	@BeforeAll
	static void load() throws Exception {
		ExampleHost.load();
		throwSound = ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("derecs_emerald__obsidian_mod:shurikenthrow"));
	}

	/** A player at (0.5, 64, 0.5) facing south (+z), holding the shurikens. */
	static ServerPlayerEntity player(World world, int shurikens, boolean creative) {
		ServerPlayerEntity player = new ServerPlayerEntity(world);
		player.func_70107_b(0.5, 64, 0.5);
		// field_75098_d is the creative flag of the player's abilities; the tests below show it
		// decides whether a throw uses up a shuriken.
		player.field_71075_bZ.field_75098_d = creative;
		player.func_184611_a(Hand.MAIN_HAND, new ItemStack(EmeraldShurikenItem.item, shurikens));
		return player;
	}

	static List<Entity> all(World world, Class<?> type) {
		// Filters by runtime type, so subclasses of the given class count too.
		return world.entities.stream().filter(type::isInstance).collect(Collectors.toList());
	}

	static ArrowCustomEntity rightClickAndRelease(World world, ServerPlayerEntity player) {
		Item item = EmeraldShurikenItem.item;
		// Starting to use the item must succeed and make the main hand the active hand.
		assertEquals(ActionResultType.SUCCESS, item.func_77659_a(world, player, Hand.MAIN_HAND).func_188397_a());
		assertEquals(Hand.MAIN_HAND, player.func_184600_cs());
		ItemStack held = player.func_184586_b(Hand.MAIN_HAND);
		// The time left passed on release is 20 below the full use duration, so the item counts as
		// held for 20 ticks.
		item.func_77615_a(held, world, player, item.func_77626_a(held) - 20);
		List<Entity> arrows = all(world, ArrowCustomEntity.class);
		// Exactly one projectile must exist; a release that spawned none or several fails here.
		assertEquals(1, arrows.size());
		return (ArrowCustomEntity) arrows.get(0);
	}

	static void tickUntilGone(World world, Entity arrow) {
		// Ticks at most 20 times and stops as soon as the projectile has removed itself. The
		// assertion then fails if it still exists.
		for (int i = 0; i < 20 && world.entities.contains(arrow); i++)
			arrow.func_70071_h_();
		assertTrue(!world.entities.contains(arrow));
	}

	static List<ItemEntity> shurikenItems(World world) {
		// Only dropped stacks of the shuriken item count; other item entities are ignored.
		return world.entities.stream().filter(entity -> entity instanceof ItemEntity).map(entity -> (ItemEntity) entity)
				.filter(item -> item.func_92059_d().func_77973_b() == EmeraldShurikenItem.item).collect(Collectors.toList());
	}

	@Test
	void aPlayerThrowsOneShurikenAlongTheLook() {
		Item item = EmeraldShurikenItem.item;
		List<ITextComponent> tooltip = new ArrayList<>();
		item.func_77624_a(new ItemStack(item, 1), null, tooltip, null);
		assertEquals("ninja...go!", tooltip.get(0).getString());
		assertEquals(64, item.func_77639_j());
		assertEquals(UseAction.BOW, item.func_77661_b(new ItemStack(item, 1)));

		World world = new World(false);
		ServerPlayerEntity player = player(world, 3, false);
		ArrowCustomEntity arrow = rightClickAndRelease(world, player);
		// The player faces south, so the expected velocity is (0, 0, 2) to within 1e-9: speed 2
		// along +z with no deviation.
		Vec3d motion = arrow.func_213322_ci();
		assertEquals(0, motion.field_72450_a, 1e-9);
		assertEquals(0, motion.field_72448_b, 1e-9);
		assertEquals(2, motion.field_72449_c, 1e-9);
		// A player's throw must have the value 3; the mob test below expects the same for every
		// mob throw.
		assertEquals(3, arrow.func_70242_d());
		assertTrue(arrow.func_70241_g());
		assertTrue(arrow.func_174814_R());
		// The projectile's owner must be the very player that threw it.
		assertSame(player, arrow.func_212360_k());
		// One throw plays exactly one sound, and it must be the mod's throw sound.
		assertEquals(1, world.sounds.size());
		assertSame(throwSound, world.sounds.get(0));
		// In survival, 3 shurikens minus one throw leaves 2.
		assertEquals(2, player.func_184586_b(Hand.MAIN_HAND).func_190916_E());
		assertNotEquals(AbstractArrowEntity.PickupStatus.CREATIVE_ONLY, arrow.field_70251_a);
	}

	@Test
	void inCreativeNoneIsUsedAndOnlyCreativePlayersMayPickItUp() {
		World world = new World(false);
		ServerPlayerEntity player = player(world, 3, true);
		// In creative the projectile is marked CREATIVE_ONLY for pickup, and the stack still holds
		// all 3.
		assertEquals(AbstractArrowEntity.PickupStatus.CREATIVE_ONLY, rightClickAndRelease(world, player).field_70251_a);
		assertEquals(3, player.func_184586_b(Hand.MAIN_HAND).func_190916_E());
	}

	@Test
	void theLastShurikenLeavesTheInventory() {
		World world = new World(false);
		ServerPlayerEntity player = player(world, 1, false);
		rightClickAndRelease(world, player);
		// With a single shuriken the throw empties the stack. Slot 0, where the held stack sat,
		// must then hold the shared empty stack itself, checked by identity.
		assertSame(ItemStack.field_190927_a, player.field_71071_by.field_70462_a.get(0));
	}

	@Test
	void onTheClientReleasingThrowsNothing() {
		World client = new World(true);
		ServerPlayerEntity player = player(client, 3, false);
		// Even with time left 0, a client world gets no projectile and the stack keeps all 3.
		EmeraldShurikenItem.item.func_77615_a(player.func_184586_b(Hand.MAIN_HAND), client, player, 0);
		assertTrue(client.entities.isEmpty());
		assertEquals(3, player.func_184586_b(Hand.MAIN_HAND).func_190916_E());
	}

	@Test
	void stuckInAWallItDropsOneShurikenThereAndDisappears() {
		World world = new World(false);
		// Stone at (0, 65, 4) stands in the flight path four blocks south of the player at z 0.5.
		world.func_175656_a(new BlockPos(0, 65, 4), Blocks.field_150348_b.func_176223_P());
		tickUntilGone(world, rightClickAndRelease(world, player(world, 3, false)));
		List<ItemEntity> drops = shurikenItems(world);
		assertEquals(1, drops.size());
		assertEquals(1, drops.get(0).func_92059_d().func_190916_E());
		// Turning the drop's coordinates into a BlockPos floors them, so any point inside the
		// stone block passes.
		assertEquals(new BlockPos(0, 65, 4), new BlockPos(drops.get(0).func_226277_ct_(), drops.get(0).func_226278_cu_(), drops.get(0).func_226281_cx_()));
	}

	@Test
	void aHitMobKeepsNoArrowAndOneShurikenDropsWhereItHit() {
		World world = new World(false);
		LivingEntity mob = new LivingEntity(null, world);
		// The mob at z 6.5 stands in the flight path, six blocks south of the player.
		mob.func_70107_b(0.5, 64, 6.5);
		world.func_217376_c(mob);
		tickUntilGone(world, rightClickAndRelease(world, player(world, 3, false)));
		// func_85035_bI counts projectiles stuck in a living entity, and it must stay 0 after the
		// hit.
		assertEquals(0, mob.func_85035_bI());
		List<ItemEntity> drops = shurikenItems(world);
		assertEquals(1, drops.size());
		// The drop must lie inside the mob's bounds, that is, where the hit happened.
		assertTrue(mob.contains(drops.get(0).func_226277_ct_(), drops.get(0).func_226278_cu_(), drops.get(0).func_226281_cx_()));
	}

	@Test
	void onTheClientItIsBuiltFromItsSpawnPacket() {
		World world = new World(false);
		ArrowCustomEntity arrow = rightClickAndRelease(world, player(world, 3, false));
		World client = new World(true);
		// The server projectile's spawn packet is handled on a fresh client world. That world must
		// then hold a rebuilt projectile at the same height, carrying the shuriken as its item.
		FMLPlayMessages.SpawnEntity.handle((FMLPlayMessages.SpawnEntity) arrow.func_213297_N(), client);
		ArrowCustomEntity built = (ArrowCustomEntity) client.entities.get(0);
		assertEquals(arrow.func_226278_cu_(), built.func_226278_cu_());
		assertSame(EmeraldShurikenItem.item, built.func_184543_l().func_77973_b());
	}

	@Test
	void aMobAimsBelowTheTargetsEyesRaisedWithDistance() {
		World world = new World(false);
		LivingEntity shooter = new LivingEntity(null, world), target = new LivingEntity(null, world);
		shooter.func_70107_b(0.5, 64, 0.5);
		target.func_70107_b(0.5, 64, 30.5);
		// Each mob throw is averaged over 40 throws, and the mean velocity is compared with a
		// tolerance of 0.1, so random spread does not fail the check.
		int throwsMade = 40;
		double x = 0, y = 0, z = 0;
		for (int i = 0; i < throwsMade; i++) {
			ArrowCustomEntity arrow = EmeraldShurikenItem.shoot(shooter, target);
			assertEquals(3, arrow.func_70242_d());
			x += arrow.func_213322_ci().field_72450_a / throwsMade;
			y += arrow.func_213322_ci().field_72448_b / throwsMade;
			z += arrow.func_213322_ci().field_72449_c / throwsMade;
		}
		// 1.1 below the eyes and 0.2 up per block over 30 blocks: 4.9 up over 30 ahead, at speed 2 with spread 12.
		Vec3d expected = new Vec3d(0, 4.9, 30).func_72432_b().func_186678_a(2);
		assertEquals(expected.field_72450_a, x, 0.1);
		assertEquals(expected.field_72448_b, y, 0.1);
		assertEquals(expected.field_72449_c, z, 0.1);
		// Every call to shoot must leave its projectile in the world and play the throw sound
		// once.
		assertEquals(throwsMade, all(world, ArrowCustomEntity.class).size());
		assertEquals(throwsMade, world.sounds.stream().filter(sound -> sound == throwSound).count());
	}
}
