// Stand-in for Minecraft 1.7.10's block. It has no art: its icon is one slot of the blank
// placeholder atlas, the same on every side.
package net.minecraft.block;

import net.minecraft.util.IIcon;
import net.minecraft.world.IBlockAccess;

public class Block {
	private final IIcon icon;

	public Block(final int slot) {
		icon = new IIcon() {
			public float func_94209_e() { return slot / 16F; }
			public float func_94212_f() { return (slot + 1) / 16F; }
			public float func_94206_g() { return 0F; }
			public float func_94210_h() { return 1 / 16F; }
		};
	}

	public IIcon func_149673_e(IBlockAccess world, int x, int y, int z, int side) {
		return icon;
	}
}
