/*
 * Keeps one animation record per trapdoor position in a shared static list, created by get on
 * first request, and eases rotation toward a target angle. Both the target and the yaw come from
 * getMetadata, read again on each call, with isPlacedTop choosing which table applies. Callers
 * fetch a record with get, call update each frame, then read rotation and getYFacingRotation.
 */
package ObdeTro.AnimatedBlocks.data;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.init.Blocks;

public class Data_TrapDoor {
	public static List<Data_TrapDoor> dataList = new ArrayList<Data_TrapDoor>();
	int x, y, z;

	public float rotation;

	public Data_TrapDoor(int argX, int argY, int argZ) {
		this.x = argX;
		this.y = argY;
		this.z = argZ;
	}

	public static Data_TrapDoor get(int argX, int argY, int argZ) {
		for (int i = 0; i < dataList.size(); i++) {
			// The same lookup rule as the lever: a cached entry whose world lookup no longer
			// matches the Blocks constant leads to null.
			if (dataList.get(i).x == argX & dataList.get(i).y == argY
					& dataList.get(i).z == argZ
					&& Minecraft
							.func_71410_x().field_71441_e
									.func_147439_a(argX, argY,
											argZ) == Blocks.field_150415_aT) {
				return dataList.get(i);
			}
		}
		if (Minecraft
				.func_71410_x().field_71441_e
						.func_147439_a(argX, argY,
								argZ) == Blocks.field_150415_aT) {
			Data_TrapDoor data = new Data_TrapDoor(argX, argY, argZ);
			dataList.add(data);
			return data;
		}
		return null;
	}

	public float getYFacingRotation() {
		int d = getMetadata();
		// Both tables map the low two bits the same way, 0 to 180, 1 to 0, 2 to -90 and 3 to 90;
		// e.g. d = 14 gives -90.
		if(isPlacedTop()){
			return (d == 8 | d == 12) ? 180F
					: (d == 11 | d == 15) ? 90F
							: (d == 10 | d == 14) ? -90F : 0F;
		}else{
			return
				(d == 3 | d == 7) ? 90F
					: (d == 0 | d == 4) ? 180F
						: (d == 2 | d == 6) ? -90F : 0F;
		}
	}

	public float getRoughRotation() {
		int d = getMetadata();
		if(isPlacedTop()){
			// Here 12 to 15 give 90 and 8 to 11 give 0; below, 4 to 7 give -90, so the sign of the
			// swing flips between the two placements.
			return (d == 12 |
					d == 15 | d == 13
					| d == 14) ? 90F : 0F;
		}else{
			return (d == 7 |
					d == 4 | d == 6
					| d == 5) ? -90F : 0F;
		}
	}

	public void update(float partialTicks) {
		// Steps 8 per unit of partialTicks toward the target, clamping so it never overshoots;
		// e.g. 0 toward -90 with partialTicks 1 becomes -8.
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

	public boolean isPlacedTop() {
		// Splits d into two halves, 0 to 7 and 8 to 15, which select the tables above.
		return getMetadata() >= 8;
	}

	public int getMetadata() {
		return Minecraft
				.func_71410_x().field_71441_e
						.func_72805_g(
								x, y,
								z);
	}
}
