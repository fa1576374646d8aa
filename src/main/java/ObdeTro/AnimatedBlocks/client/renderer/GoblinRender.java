/*
 * Each frame, after the world is drawn, this pass scans the cube of blocks within RADIUS of the
 * camera's block and hands every lever and trapdoor to its renderer. One renderer of each kind is
 * reused for every matching block: the pass first moves the renderer's position to that block,
 * then calls render with the frame's partialTicks. getBlockIcon is a static helper that returns a
 * block's icon for one side through the block's own lookup.
 */
package ObdeTro.AnimatedBlocks.client.renderer;

import ObdeTro.AnimatedBlocks.client.renderer.tile.CustomTileRenderer;
import ObdeTro.AnimatedBlocks.client.renderer.tile.Renderer_Lever;
import ObdeTro.AnimatedBlocks.client.renderer.tile.Renderer_TrapDoor;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.init.Blocks;
import net.minecraft.util.IIcon;
import net.minecraft.world.IBlockAccess;
import net.minecraftforge.client.event.RenderWorldLastEvent;

/**
 * The render pass: after the world is drawn, each lever and trapdoor near the camera is drawn by
 * its renderer.
 */
public class GoblinRender {
	/** Blocks farther than this from the camera on any axis are left alone. */
	public static final int RADIUS = 16;

	/**
	 * Each renderer is shared by all blocks of its kind, and its position is overwritten before
	 * every render call, so it holds only the block currently being drawn.
	 */
	private final Renderer_Lever leverRenderer = new Renderer_Lever();
	private final Renderer_TrapDoor trapDoorRenderer = new Renderer_TrapDoor();

	public static IIcon getBlockIcon(Block block, IBlockAccess world, int x, int y, int z, int side) {
		return block.func_149673_e(world, x, y, z, side);
	}

	@SubscribeEvent
	public void onRenderWorldLast(RenderWorldLastEvent event) {
		WorldClient world = Minecraft.func_71410_x().field_71441_e;
		// Math.floor rather than a plain cast, so a camera at -0.5 lands in block -1; a cast alone
		// would round toward zero and give block 0.
		int camX = (int) Math.floor(TileEntityRendererDispatcher.field_147554_b);
		int camY = (int) Math.floor(TileEntityRendererDispatcher.field_147555_c);
		int camZ = (int) Math.floor(TileEntityRendererDispatcher.field_147552_d);
		// The scan covers (2*16+1)^3 = 35937 positions each frame, the camera's block included; a
		// block 17 away on any axis is skipped.
		for (int dx = -RADIUS; dx <= RADIUS; dx++) {
			for (int dy = -RADIUS; dy <= RADIUS; dy++) {
				for (int dz = -RADIUS; dz <= RADIUS; dz++) {
					// An empty position yields null, which matches neither block, so the renderer
					// stays null and nothing is drawn there.
					Block block = world.func_147439_a(camX + dx, camY + dy, camZ + dz);
					CustomTileRenderer renderer = block == Blocks.field_150442_at ? leverRenderer
							: block == Blocks.field_150415_aT ? trapDoorRenderer : null;
					if (renderer != null) {
						renderer.position.set(camX + dx, camY + dy, camZ + dz);
						renderer.render(world, event.partialTicks);
					}
				}
			}
		}
	}
}
