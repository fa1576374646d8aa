// Stand-in for Minecraft 1.7.10's block list: the blocks the mod uses.
package net.minecraft.init;

import net.minecraft.block.Block;

public class Blocks {
	/** Cobblestone. */
	public static final Block field_150347_e = new Block(0);
	/** Lever. */
	public static final Block field_150442_at = new Block(1);
	/** Trapdoor. */
	public static final Block field_150415_aT = new Block(2);
}
