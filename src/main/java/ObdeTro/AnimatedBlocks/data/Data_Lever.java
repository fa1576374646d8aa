/*
 * Keeps one animation record per lever position in a shared static list, created by get on first
 * request, and eases a rotation value toward a target angle derived from getMetadata. Callers
 * fetch a record with get, call update each frame, then read rotation along with
 * getYFacingRotation and getVerticalPlacing; every getter re-reads getMetadata, so only rotation
 * is stored state.
 */
package ObdeTro.AnimatedBlocks.data;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.init.Blocks;

public class Data_Lever {
	public static List<Data_Lever> dataList = new ArrayList<Data_Lever>();
	int x, y, z;

	public float rotation;

	public Data_Lever(int argX, int argY, int argZ) {
		this.x = argX;
		this.y = argY;
		this.z = argZ;
	}

	public static Data_Lever get(int argX, int argY, int argZ) {
		for (int i = 0; i < dataList.size(); i++) {
			// A cached entry is returned only while the world lookup still equals the Blocks
			// constant; if it does not, the check after the loop fails as well and null is
			// returned.
			if (dataList.get(i).x == argX & dataList.get(i).y == argY
					& dataList.get(i).z == argZ
					&& Minecraft
							.func_71410_x().field_71441_e
									.func_147439_a(argX, argY,
											argZ) == Blocks.field_150442_at) {
				return dataList.get(i);
			}
		}
		if (Minecraft
				.func_71410_x().field_71441_e
						.func_147439_a(argX, argY,
								argZ) == Blocks.field_150442_at) {
			Data_Lever data = new Data_Lever(argX, argY, argZ);
			dataList.add(data);
			return data;
		}
		return null;
	}

	public float getYFacingRotation() {
		int d = getMetadata();
		// For example, d = 11 gives 180, d = 6 gives -90, and an unlisted value such as 4 gives 0.
		return (d == 1 | d == 9 | d == 0 | d == 8 | d == 6 | d == 14) ? -90F
				: (d == 3 | d == 11) ? 180F
						: (d == 2 | d == 10) ? 90F : 0F;
	}

	public float getRoughRotation() {
		int d = getMetadata();
		// Every listed value is 8 to 15, so d of 8 or more gives -30 and 0 to 7 gives 30.
		return (d == 12 |
				d == 9 | d == 11
				| d == 10 | d == 15
				| d == 8 | d == 13
				| d == 14) ? -30F : 30F;
	}

	public void update(float partialTicks) {
		// Moves rotation 8 per unit of partialTicks toward the target and clamps it there; e.g. 20
		// with target 30 and partialTicks 0.5 becomes 24.
		if (rotation < getRoughRotation()) {
			rotation += partialTicks * 8;
			if (rotation > getRoughRotation()) {
				rotation = getRoughRotation();
			}
		}
		if (rotation > getRoughRotation()) {
			rotation -= partialTicks * 8;
			if (rotation < getRoughRotation()) {
				rotation = getRoughRotation();
			}
		}
	}

	public int getVerticalPlacing() {
		int d = getMetadata();
		// Gives 1 for d of 1 to 4 or 9 to 12, 2 for 5, 6, 13 or 14, and 0 otherwise, e.g. 0, 7, 8
		// or 15.
		return (d == 1 | d == 9 | d == 4 | d == 12 | d == 3 | d == 11
				| d == 2 | d == 10) ? 1
						: (d == 5 | d == 13 | d == 6 | d == 14) ? 2 : 0;
	}

	public int getMetadata() {
		return Minecraft
				.func_71410_x().field_71441_e
						.func_72805_g(
								x, y,
								z);
	}
}
