/*
 * These tests check the lever and trapdoor data classes by placing blocks with each metadata value
 * and reading back the derived facing angle about Y, the placing, the target rotation and the top
 * flag. get must return one shared entry per standing block and null once the block is replaced.
 * update must step rotation toward the target and stop exactly at it. Each test resets the world
 * and both static data lists so that entries do not carry over.
 */
package ObdeTro.AnimatedBlocks.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.init.Blocks;

import org.junit.Before;
import org.junit.Test;

public class DataTest {
	private WorldClient world;

	@Before
	public void newWorld() {
		world = new WorldClient();
		Minecraft.func_71410_x().field_71441_e = world;
		Data_Lever.dataList.clear();
		Data_TrapDoor.dataList.clear();
	}

	@Test
	public void leverTablesFollowPlacingAndState() {
		// By metadata 0 to 7: ceiling, four walls, two floors, ceiling; 8 to 15 are the same, on.
		float[] facing = { -90, -90, 90, 180, 0, 0, -90, 0 };
		// Placing is 0 for a ceiling, 1 for a wall and 2 for a floor.
		int[] placing = { 0, 1, 1, 1, 1, 2, 2, 0 };
		// Each metadata value is placed at x = meta so it gets its own entry. Values 8 to 15 reuse
		// rows 0 to 7 through meta % 8, with the target flipped from 30 to -30.
		for (int meta = 0; meta < 16; meta++) {
			world.func_147465_d(meta, 0, 0, Blocks.field_150442_at, meta, 3);
			Data_Lever data = Data_Lever.get(meta, 0, 0);
			assertEquals("facing of " + meta, facing[meta % 8], data.getYFacingRotation(), 0);
			assertEquals("placing of " + meta, placing[meta % 8], data.getVerticalPlacing());
			assertEquals("target of " + meta, meta < 8 ? 30F : -30F, data.getRoughRotation(), 0);
		}
	}

	@Test
	public void leverUpdateStepsAndClampsBothWays() {
		world.func_147465_d(0, 0, 0, Blocks.field_150442_at, 5, 3);
		Data_Lever data = Data_Lever.get(0, 0, 0);
		// From 0, update(0.5) gives 4. From 25, update(1) would reach 33 but stops at the target
		// of 30.
		data.update(0.5F);
		assertEquals(4F, data.rotation, 0);
		data.rotation = 25;
		data.update(1);
		assertEquals(30F, data.rotation, 0);

		// Metadata 13 is 5 with the on bit, so the target becomes -30. From 30 one full step gives
		// 22; from -25 a step would reach -33 but stops at -30.
		world.func_147465_d(0, 0, 0, Blocks.field_150442_at, 13, 3);
		data.update(1);
		assertEquals(22F, data.rotation, 0);
		data.rotation = -25;
		data.update(1);
		assertEquals(-30F, data.rotation, 0);
	}

	@Test
	public void leverGetKeepsOneEntryWhileTheLeverStands() {
		world.func_147465_d(0, 0, 0, Blocks.field_150442_at, 5, 3);
		world.func_147465_d(0, 1, 0, Blocks.field_150442_at, 5, 3);
		Data_Lever data = Data_Lever.get(0, 0, 0);
		assertSame(data, Data_Lever.get(0, 0, 0));
		assertNotSame(data, Data_Lever.get(0, 1, 0));
		assertEquals(2, Data_Lever.dataList.size());

		// Once cobblestone replaces the lever, get finds no lever and returns null.
		world.func_147465_d(0, 0, 0, Blocks.field_150347_e, 0, 3);
		assertNull(Data_Lever.get(0, 0, 0));
	}

	@Test
	public void trapDoorTablesSplitTopAndBottom() {
		// A value and value + 4 share a facing, on the bottom (0 to 7) and on top (8 to 15).
		float[] facing = { 180, 0, -90, 90 };
		// By metadata / 4: bottom closed, bottom open, top closed, top open.
		float[] target = { 0, -90, 0, 90 };
		// For example, metadata 6 gives facing -90, target -90 and bottom placement; metadata 13
		// gives facing 0, target 90 and top placement.
		for (int meta = 0; meta < 16; meta++) {
			world.func_147465_d(meta, 0, 0, Blocks.field_150415_aT, meta, 3);
			Data_TrapDoor data = Data_TrapDoor.get(meta, 0, 0);
			assertEquals("facing of " + meta, facing[meta % 4], data.getYFacingRotation(), 0);
			assertEquals("target of " + meta, target[meta / 4], data.getRoughRotation(), 0);
			assertEquals("top of " + meta, meta >= 8, data.isPlacedTop());
		}
	}
}
