// Stand-in for Minecraft 1.15.2's Blocks: the blocks this mod compares, with air and stone for scenes.
package net.minecraft.block;

/**
 * Each entry is a plain Block made from one number, not the game's configured block.
 */
public class Blocks {
	public static final Block field_150350_a = new Block(-1);
	public static final Block field_150348_b = new Block(-1);
	public static final Block field_150343_Z = new Block(3);
	public static final Block field_150357_h = new Block(-1);
	public static final Block field_150435_aG = new Block(-1);
	public static final Block field_150346_d = new Block(-1);
	public static final Block field_196660_k = new Block(-1);
	public static final Block field_196661_l = new Block(-1);
	public static final Block field_150354_m = new Block(-1);
	public static final Block field_196611_F = new Block(-1);
	public static final Block field_150391_bh = new Block(-1);
	public static final Block field_196658_i = new Block(-1);
	public static final Block field_185774_da = new Block(-1);
	public static final Block field_150433_aE = new Block(-1);
	public static final Block field_196604_cC = new Block(-1);
}
