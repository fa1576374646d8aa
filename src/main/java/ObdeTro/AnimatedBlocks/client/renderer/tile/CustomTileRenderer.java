package ObdeTro.AnimatedBlocks.client.renderer.tile;

import javax.vecmath.Vector3d;

import net.minecraft.world.IBlockAccess;

/**
 * Base of the block renderers: the render pass sets position to the block being drawn, then
 * calls render.
 */
public class CustomTileRenderer
{
	public Vector3d position = new Vector3d();

	public CustomTileRenderer()
	{
	}

	public void render(IBlockAccess world, float partialTicks)
	{
	}
}
