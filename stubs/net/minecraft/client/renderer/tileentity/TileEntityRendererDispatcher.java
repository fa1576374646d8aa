// Stand-in for Minecraft 1.7.10's tile entity render dispatcher: the camera position the game
// renders from this frame.
package net.minecraft.client.renderer.tileentity;

public class TileEntityRendererDispatcher {
	public static double field_147554_b;
	public static double field_147555_c;
	public static double field_147552_d;
}
