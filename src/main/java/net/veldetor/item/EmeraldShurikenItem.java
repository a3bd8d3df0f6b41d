/*
 * Defines the throwable emerald_shuriken item and the projectile entity it fires. Using the item
 * starts a bow-style action; when that ends, func_77615_a runs on the server for a
 * ServerPlayerEntity. It finds a shuriken stack, calls shoot to spawn an ArrowCustomEntity and
 * play a sound, then takes one shuriken unless field_75098_d is set. The entity type is registered
 * with tracking range 64 and update interval 1, and the client draws it as a sprite of the
 * ItemStack it returns. The projectile hands its position and world to DropShurikenProcedure in
 * func_184548_a and on any tick where field_70254_i is true.
 */
package net.veldetor.item;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.veldetor.DerecsVeldeTorModElements;
import net.veldetor.procedures.DropShurikenProcedure;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.IRendersAsItem;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ShootableItem;
import net.minecraft.item.UseAction;
import net.minecraft.network.IPacket;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

@DerecsVeldeTorModElements.ModElement.Tag
public class EmeraldShurikenItem extends DerecsVeldeTorModElements.ModElement {
	@ObjectHolder("derecs_emerald__obsidian_mod:emerald_shuriken")
	public static final Item item = null;
	/**
	 * Filled by the ObjectHolder lookup; the packet constructor, both shoot methods and the
	 * renderer registration all read it, so they rely on the entity type being registered first.
	 */
	@ObjectHolder("derecs_emerald__obsidian_mod:entitybulletemerald_shuriken")
	public static final EntityType arrow = null;

	public EmeraldShurikenItem(DerecsVeldeTorModElements instance) {
		super(instance, 10);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemRanged());
		// The custom client factory lets the client build the entity from the
		// FMLPlayMessages.SpawnEntity packet; func_206830_a and setRegistryName get the same
		// string, which matches the ObjectHolder id above.
		elements.entities.add(() -> (EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(1).setCustomClientFactory(ArrowCustomEntity::new)
				.func_220321_a(0.5f, 0.5f).func_206830_a("entitybulletemerald_shuriken").setRegistryName("entitybulletemerald_shuriken")));
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void init(FMLCommonSetupEvent event) {
		// Client only; the SpriteRenderer draws the entity using the stack from func_184543_l, a
		// single shuriken.
		RenderingRegistry.registerEntityRenderingHandler(arrow,
				renderManager -> new SpriteRenderer(renderManager, Minecraft.func_71410_x().func_175599_af()));
	}

	public static class ItemRanged extends Item {
		public ItemRanged() {
			super(new Item.Properties().func_200916_a(ItemGroup.field_78037_j).func_200917_a(64));
			setRegistryName("emerald_shuriken");
		}

		@Override
		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.BOW;
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			// Only starts the use with func_184598_c and reports SUCCESS with the held stack; the
			// throw itself happens in func_77615_a.
			entity.func_184598_c(hand);
			return new ActionResult(ActionResultType.SUCCESS, entity.func_184586_b(hand));
		}

		@Override
		public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
			super.func_77624_a(itemstack, world, list, flag);
			list.add(new StringTextComponent("ninja...go!"));
		}

		@Override
		public int func_77626_a(ItemStack itemstack) {
			// 72000 is the maximum use duration; func_77615_a never reads timeLeft, so how long
			// use was held does not change the throw, whose power is fixed at 1.
			return 72000;
		}

		@Override
		public void func_77615_a(ItemStack itemstack, World world, LivingEntity entityLiving, int timeLeft) {
			// Proceeds only when field_72995_K is false and the user is a ServerPlayerEntity; any
			// other call returns without spawning or changing the inventory.
			if (!world.field_72995_K && (entityLiving instanceof ServerPlayerEntity)) {
				ServerPlayerEntity entity = (ServerPlayerEntity) entityLiving;
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				// The predicate matches any stack whose item equals the shuriken item, read back
				// through a fresh one-count ItemStack.
				ItemStack stack = ShootableItem.func_220005_a(entity,
						e -> e.func_77973_b() == new ItemStack(EmeraldShurikenItem.item, 1).func_77973_b());
				// The identity test against the shared ItemStack.field_190927_a instance triggers
				// the fallback, a scan of field_70462_a that keeps the first shuriken stack in
				// slot order; with shurikens only in slot 12, the loop stops at i = 12.
				if (stack == ItemStack.field_190927_a) {
					for (int i = 0; i < entity.field_71071_by.field_70462_a.size(); i++) {
						ItemStack teststack = entity.field_71071_by.field_70462_a.get(i);
						if (teststack != null && teststack.func_77973_b() == new ItemStack(EmeraldShurikenItem.item, 1).func_77973_b()) {
							stack = teststack;
							break;
						}
					}
				}
				// A throw happens when field_75098_d is set even if no stack was found; the
				// consumption code runs only in the else branch, where a stack was found.
				if (entity.field_71075_bZ.field_75098_d || stack != ItemStack.field_190927_a) {
					// Power 1 gives speed 2 inside shoot, with damage 3.0 and knockback 0;
					// field_77697_d supplies the random source for the sound pitch.
					ArrowCustomEntity entityarrow = shoot(world, entity, field_77697_d, 1, 3.0, 0);
					// The held item, not the ammo stack, gets func_222118_a with amount 1, and the
					// callback receives the hand from func_184600_cs.
					itemstack.func_222118_a(1, entity, e -> e.func_213334_d(entity.func_184600_cs()));
					if (entity.field_71075_bZ.field_75098_d) {
						entityarrow.field_70251_a = AbstractArrowEntity.PickupStatus.CREATIVE_ONLY;
					} else {
						// The test runs on a fresh shuriken stack, so the path depends on the
						// item's properties, not on the found stack. On the first path, one is
						// removed only when func_96631_a returns true, and func_196085_b(0)
						// follows. The other path always removes one.
						if (new ItemStack(EmeraldShurikenItem.item, 1).func_77984_f()) {
							if (stack.func_96631_a(1, field_77697_d, entity)) {
								stack.func_190918_g(1);
								stack.func_196085_b(0);
								if (stack.func_190926_b()) {
									// An emptied stack object is handed to func_184437_d so the
									// inventory drops it.
									entity.field_71071_by.func_184437_d(stack);
								}
							}
						} else {
							stack.func_190918_g(1);
							if (stack.func_190926_b()) {
								entity.field_71071_by.func_184437_d(stack);
							}
						}
					}
				}
			}
		}
	}

	@OnlyIn(value = Dist.CLIENT, _interface = IRendersAsItem.class)
	public static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {
		public ArrowCustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Takes its type from the static arrow field instead of the packet, so arrow must
			// already be filled on the client when a spawn packet arrives.
			super(arrow, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, World world) {
			super(type, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, double x, double y, double z, World world) {
			super(type, x, y, z, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, LivingEntity entity, World world) {
			super(type, entity, world);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// NetworkHooks builds the Forge spawning packet that the client turns into
			// FMLPlayMessages.SpawnEntity, which reaches the packet constructor through
			// setCustomClientFactory.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@OnlyIn(Dist.CLIENT)
		@Override
		public ItemStack func_184543_l() {
			return new ItemStack(EmeraldShurikenItem.item, 1);
		}

		@Override
		protected ItemStack func_184550_j() {
			// Returns a new one-count shuriken stack on each call.
			return new ItemStack(EmeraldShurikenItem.item, 1);
		}

		@Override
		protected void func_184548_a(LivingEntity entity) {
			super.func_184548_a(entity);
			entity.func_85034_r(entity.func_85035_bI() - 1);
			this.func_212360_k();
			// After the superclass handling, the procedure gets the projectile's own position, not
			// the hit entity's.
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			World world = this.field_70170_p;
			{
				// DropShurikenProcedure takes its inputs as a string-keyed map; the coordinates go
				// in as boxed doubles.
				Map<String, Object> dependencies = new HashMap<>();
				dependencies.put("x", x);
				dependencies.put("y", y);
				dependencies.put("z", z);
				dependencies.put("world", world);
				DropShurikenProcedure.executeProcedure(dependencies);
			}
		}

		@Override
		public void func_70071_h_() {
			super.func_70071_h_();
			// The position is read after super.func_70071_h_ so it reflects this tick's movement;
			// when field_70254_i is true the procedure runs first and func_70106_y is called after
			// it.
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			World world = this.field_70170_p;
			this.func_212360_k();
			if (this.field_70254_i) {
				{
					Map<String, Object> dependencies = new HashMap<>();
					dependencies.put("x", x);
					dependencies.put("y", y);
					dependencies.put("z", z);
					dependencies.put("world", world);
					DropShurikenProcedure.executeProcedure(dependencies);
				}
				this.func_70106_y();
			}
		}
	}

	public static ArrowCustomEntity shoot(World world, LivingEntity entity, Random random, float power, double damage, int knockback) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, world);
		// Aims along the shooter's look vector from func_70040_Z at speed power * 2, which is 2
		// for power 1; the last argument is 0 here but 12 in the targeted overload.
		entityarrow.func_70186_c(entity.func_70040_Z().field_72450_a, entity.func_70040_Z().field_72448_b, entity.func_70040_Z().field_72449_c, power * 2, 0);
		entityarrow.func_174810_b(true);
		entityarrow.func_70243_d(true);
		entityarrow.func_70239_b(damage);
		entityarrow.func_70240_a(knockback);
		world.func_217376_c(entityarrow);
		double x = entity.func_226277_ct_();
		double y = entity.func_226278_cu_();
		double z = entity.func_226281_cx_();
		// The sound is looked up by ResourceLocation in ForgeRegistries.SOUND_EVENTS. With
		// nextFloat in [0, 1), 1 / (r * 0.5 + 1) lies in (2/3, 1], and power 1 adds 0.5; for r =
		// 0.5 the pitch is 0.8 + 0.5 = 1.3.
		world.func_184148_a(null, x, y, z,
				ForgeRegistries.SOUND_EVENTS
						.getValue(new ResourceLocation("derecs_emerald__obsidian_mod:shurikenthrow")),
				SoundCategory.PLAYERS, 1, 1 / (random.nextFloat() * 0.5f + 1) + (power / 2));
		return entityarrow;
	}

	public static ArrowCustomEntity shoot(LivingEntity entity, LivingEntity target) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, entity.field_70170_p);
		// Aims at the target's Y plus func_70047_e() minus 1.1, and adds 0.2 times the horizontal
		// distance to the vertical part; with dx = 3 and dz = 4 the distance is 5, adding 1.0.
		double targetY = target.func_226278_cu_() + target.func_70047_e() - 1.1;
		double dx = target.func_226277_ct_() - entity.func_226277_ct_();
		double dz = target.func_226281_cx_() - entity.func_226281_cx_();
		entityarrow.func_70186_c(dx, targetY - entityarrow.func_226278_cu_() + (double) MathHelper.func_76133_a(dx * dx + dz * dz) * 0.2F, dz, 2.0f, 12.0F);
		entityarrow.func_174810_b(true);
		entityarrow.func_70239_b(3);
		entityarrow.func_70240_a(0);
		entityarrow.func_70243_d(true);
		entity.field_70170_p.func_217376_c(entityarrow);
		double x = entity.func_226277_ct_();
		double y = entity.func_226278_cu_();
		double z = entity.func_226281_cx_();
		// This overload has no power term and makes a new Random per call, so the pitch stays
		// within (2/3, 1].
		entity.field_70170_p.func_184148_a(null, x, y, z,
				ForgeRegistries.SOUND_EVENTS
						.getValue(new ResourceLocation("derecs_emerald__obsidian_mod:shurikenthrow")),
				SoundCategory.PLAYERS, 1, 1 / (new Random().nextFloat() * 0.5f + 1));
		return entityarrow;
	}
}
