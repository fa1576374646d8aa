/*
 * Draws an animated trapdoor slab for one block position with immediate-mode OpenGL. Per-position
 * Data_TrapDoor supplies the yaw, the top or bottom placement and the swing angle, and its update
 * runs before anything is drawn. The slab is a 1 × 0.1875 × 1 box of six quads. Each face is
 * textured with the icon that GoblinRender.getBlockIcon returns for its face index, 0 to 5, all
 * inside one push/pop pair.
 */
package ObdeTro.AnimatedBlocks.client.renderer.tile;

import ObdeTro.AnimatedBlocks.client.renderer.GoblinRender;
import ObdeTro.AnimatedBlocks.data.Data_TrapDoor;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.init.Blocks;
import net.minecraft.util.IIcon;
import net.minecraft.world.IBlockAccess;

import org.lwjgl.opengl.GL11;

public class Renderer_TrapDoor extends CustomTileRenderer
{
	public Renderer_TrapDoor()
	{
		super();
	}
	
	/**
	 * Returns before super.render and update when no data exists at the position, so nothing is
	 * drawn or animated for it.
	 */
	@Override
	public void render(IBlockAccess world, float partialTicks)
	{
		if(Data_TrapDoor.get((int)position.x, (int)position.y, (int)position.z) == null)
			return;
		
		Data_TrapDoor troD = Data_TrapDoor.get((int)position.x, (int)position.y, (int)position.z);
		
		super.render(world, partialTicks);
		
		// Updates before the transforms read the data, so the swing angle reflects this frame's
		// partialTicks.
		Data_TrapDoor.get((int)position.x, (int)position.y, (int)position.z).update(partialTicks);
		
		GL11.glPushMatrix();
		
		Minecraft.func_71410_x().field_71446_o.func_110577_a(TextureMap.field_110575_b);
		
		// Uses the x/z centre so the yaw turns the slab about the block's vertical centre line; y
		// stays at floor level.
		GL11.glTranslated(
				position.x + 0.5F - TileEntityRendererDispatcher.field_147554_b, 
				position.y - TileEntityRendererDispatcher.field_147555_c, 
				position.z + 0.5F - TileEntityRendererDispatcher.field_147552_d);
		
		GL11.glRotatef(troD.getYFacingRotation(), 0, 1, 0);
		
		// Move to the hinge edge before applying the open/close rotation
		GL11.glTranslated(-0.40625, 0.09375, -0.40625);
		
		// 0.8125 is 1 - 0.1875, so a top-placed slab sits flush with the top of the cell.
		if(troD.isPlacedTop()){
			GL11.glTranslatef(0, 0.8125f, 0);
		}
		
		// Swing in degrees about an axis parallel to X. With the translations on either side, that
		// axis passes through y 0.09375 and z 0.09375 in slab coordinates, the middle of the
		// thickness and 0.09375 in from the z=0 edge.
		GL11.glRotatef(troD.rotation, 1, 0, 0);
		
		// Net offset at zero swing is 0.5-0.40625-0.09375 = 0 on x and z and 0.09375-0.09375 = 0
		// on y, so a closed slab fills its cell exactly.
		GL11.glTranslated(-0.09375f, -0.09375f, -0.09375f);

		GL11.glColor3f(1.0F, 1.0F, 1.0F);
		
		// Face index 0 is the bottom quad, mapped across the whole icon.
		IIcon icon = GoblinRender.getBlockIcon(Blocks.field_150415_aT, world, (int)position.x, (int)position.y, (int)position.z, 0);

		GL11.glBegin(GL11.GL_QUADS);
		
		GL11.glNormal3f(0, -1, 0);
		
		GL11.glTexCoord2f(icon.func_94209_e(), icon.func_94206_g());
		GL11.glVertex3f(0, 0, 1);
		
		GL11.glTexCoord2f(icon.func_94209_e(), icon.func_94210_h());
		GL11.glVertex3f(0, 0, 0);
		
		GL11.glTexCoord2f(icon.func_94212_f(), icon.func_94210_h());
		GL11.glVertex3f(1, 0, 0);
		
		GL11.glTexCoord2f(icon.func_94212_f(), icon.func_94206_g());
		GL11.glVertex3f(1, 0, 1);
		
		GL11.glEnd();
		
		// The top quad at y 0.1875 uses index 1, also across the full icon, with the vertex order
		// reversed from the bottom.
		icon = GoblinRender.getBlockIcon(Blocks.field_150415_aT, world, (int)position.x, (int)position.y, (int)position.z, 1);

		GL11.glBegin(GL11.GL_QUADS);
		
		GL11.glNormal3f(0, 1, 0);
		
		GL11.glTexCoord2f(icon.func_94209_e(), icon.func_94206_g());
		GL11.glVertex3f(1, 0.1875f, 1);
		
		GL11.glTexCoord2f(icon.func_94209_e(), icon.func_94210_h());
		GL11.glVertex3f(1, 0.1875f, 0);
		
		GL11.glTexCoord2f(icon.func_94212_f(), icon.func_94210_h());
		GL11.glVertex3f(0, 0.1875f, 0);
		
		GL11.glTexCoord2f(icon.func_94212_f(), icon.func_94206_g());
		GL11.glVertex3f(0, 0.1875f, 1);
		
		GL11.glEnd();
		
		// Side faces keep V from the icon's start to 0.1875 of its height, matching the slab
		// thickness; each side asks for its own index.
		icon = GoblinRender.getBlockIcon(Blocks.field_150415_aT, world, (int)position.x, (int)position.y, (int)position.z, 2);

		GL11.glBegin(GL11.GL_QUADS);
		
		GL11.glNormal3f(0, 0, -1);
		
		GL11.glTexCoord2f(icon.func_94209_e(), icon.func_94206_g());
		GL11.glVertex3f(0, 0, 0);
		
		GL11.glTexCoord2f(icon.func_94209_e(), icon.func_94206_g() + (icon.func_94210_h() - icon.func_94206_g())*0.1875f);
		GL11.glVertex3f(0, 0.1875f, 0);
		
		GL11.glTexCoord2f(icon.func_94212_f(), icon.func_94206_g() + (icon.func_94210_h() - icon.func_94206_g())*0.1875f);
		GL11.glVertex3f(1, 0.1875f, 0);
		
		GL11.glTexCoord2f(icon.func_94212_f(), icon.func_94206_g());
		GL11.glVertex3f(1, 0, 0);
		
		GL11.glEnd();
		
		icon = GoblinRender.getBlockIcon(Blocks.field_150415_aT, world, (int)position.x, (int)position.y, (int)position.z, 3);

		GL11.glBegin(GL11.GL_QUADS);
		
		GL11.glNormal3f(0, 0, 1);
		
		GL11.glTexCoord2f(icon.func_94209_e(), icon.func_94206_g());
		GL11.glVertex3f(1, 0, 1);
		
		GL11.glTexCoord2f(icon.func_94209_e(), icon.func_94206_g() + (icon.func_94210_h() - icon.func_94206_g())*0.1875f);
		GL11.glVertex3f(1, 0.1875f, 1);
		
		GL11.glTexCoord2f(icon.func_94212_f(), icon.func_94206_g() + (icon.func_94210_h() - icon.func_94206_g())*0.1875f);
		GL11.glVertex3f(0, 0.1875f, 1);
		
		GL11.glTexCoord2f(icon.func_94212_f(), icon.func_94206_g());
		GL11.glVertex3f(0, 0, 1);
		
		GL11.glEnd();
		
		icon = GoblinRender.getBlockIcon(Blocks.field_150415_aT, world, (int)position.x, (int)position.y, (int)position.z, 4);

		GL11.glBegin(GL11.GL_QUADS);
		
		GL11.glNormal3f(-1, 0, 0);
		
		GL11.glTexCoord2f(icon.func_94209_e(), icon.func_94206_g());
		GL11.glVertex3f(0, 0, 1);
		
		GL11.glTexCoord2f(icon.func_94209_e(), icon.func_94206_g() + (icon.func_94210_h() - icon.func_94206_g())*0.1875f);
		GL11.glVertex3f(0, 0.1875f, 1);
		
		GL11.glTexCoord2f(icon.func_94212_f(), icon.func_94206_g() + (icon.func_94210_h() - icon.func_94206_g())*0.1875f);
		GL11.glVertex3f(0, 0.1875f, 0);
		
		GL11.glTexCoord2f(icon.func_94212_f(), icon.func_94206_g());
		GL11.glVertex3f(0, 0, 0);
		
		GL11.glEnd();
		
		icon = GoblinRender.getBlockIcon(Blocks.field_150415_aT, world, (int)position.x, (int)position.y, (int)position.z, 5);

		GL11.glBegin(GL11.GL_QUADS);
		
		GL11.glNormal3f(1, 0, 0);
		
		GL11.glTexCoord2f(icon.func_94209_e(), icon.func_94206_g());
		GL11.glVertex3f(1, 0, 0);
		
		GL11.glTexCoord2f(icon.func_94209_e(), icon.func_94206_g() + (icon.func_94210_h() - icon.func_94206_g())*0.1875f);
		GL11.glVertex3f(1, 0.1875f, 0);
		
		GL11.glTexCoord2f(icon.func_94212_f(), icon.func_94206_g() + (icon.func_94210_h() - icon.func_94206_g())*0.1875f);
		GL11.glVertex3f(1, 0.1875f, 1);
		
		GL11.glTexCoord2f(icon.func_94212_f(), icon.func_94206_g());
		GL11.glVertex3f(1, 0, 1);
		
		GL11.glEnd();
	        
		// Restores the caller's matrix.
		GL11.glPopMatrix();
	}

}
