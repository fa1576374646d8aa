// Stand-in for Minecraft 1.7.10's world: blocks and metadata by position; an empty position
// holds no block (null) and metadata 0.
package net.minecraft.world;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;

public class World implements IBlockAccess {
	private final Map<List<Integer>, Block> blocks = new HashMap<List<Integer>, Block>();
	private final Map<List<Integer>, Integer> metadata = new HashMap<List<Integer>, Integer>();

	public Block func_147439_a(int x, int y, int z) {
		return blocks.get(Arrays.asList(x, y, z));
	}

	public int func_72805_g(int x, int y, int z) {
		Integer meta = metadata.get(Arrays.asList(x, y, z));
		return meta == null ? 0 : meta;
	}

	public boolean func_147465_d(int x, int y, int z, Block block, int meta, int flags) {
		blocks.put(Arrays.asList(x, y, z), block);
		metadata.put(Arrays.asList(x, y, z), meta);
		return true;
	}
}
