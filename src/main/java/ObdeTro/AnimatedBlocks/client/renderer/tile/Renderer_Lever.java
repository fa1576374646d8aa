/*
 * Draws an animated lever for one block position with immediate-mode OpenGL quads. It looks up the
 * per-position Data_Lever, lets it advance its animation for this frame, then builds a base plate
 * and a pivoting handle as textured boxes. The data object supplies the yaw, the vertical
 * placement case and the handle angle. Every transform is made between one glPushMatrix and one
 * glPopMatrix, so the caller's matrix is left unchanged.
 */
package ObdeTro.AnimatedBlocks.client.renderer.tile;

import ObdeTro.AnimatedBlocks.AnimatedBlocks;
import ObdeTro.AnimatedBlocks.client.renderer.GoblinRender;
import ObdeTro.AnimatedBlocks.data.Data_Lever;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.init.Blocks;
import net.minecraft.util.IIcon;
import net.minecraft.world.IBlockAccess;

import org.lwjgl.opengl.GL11;

public class Renderer_Lever extends CustomTileRenderer
{
	public Renderer_Lever()
	{
		super();
	}
	
	/**
	 * Returns before super.render and update when no data exists at the position, so that block
	 * gets no drawing and no animation step this frame.
	 */
	@Override
	public void render(IBlockAccess world, float partialTicks)
	{
		if(Data_Lever.get((int)position.x, (int)position.y, (int)position.z) == null)
			return;
		
		Data_Lever levD = Data_Lever.get((int)position.x, (int)position.y, (int)position.z);
		
		// Runs on every call that finds data, so it logs once per frame for each visible lever.
		AnimatedBlocks.log("Data: " + levD.getMetadata());
		
		super.render(world, partialTicks);
		
		// The update runs before any transform value is read, so the angle used at the handle
		// rotation reflects this frame's partialTicks.
		Data_Lever.get((int)position.x, (int)position.y, (int)position.z).update(partialTicks);
		
		// Matched by the glPopMatrix at the end; nothing returns in between, so the stack stays
		// balanced.
		GL11.glPushMatrix();
		
		Minecraft.func_71410_x().field_71446_o.func_110577_a(TextureMap.field_110575_b);
		
		// Moves to the block's x/z centre at floor height, less the dispatcher's static per-axis
		// offsets, so the yaw below spins the model around the block's vertical centre line.
		GL11.glTranslated(
				position.x + 0.5F - TileEntityRendererDispatcher.field_147554_b, 
				position.y - TileEntityRendererDispatcher.field_147555_c, 
				position.z + 0.5F - TileEntityRendererDispatcher.field_147552_d);
		
		GL11.glRotatef(levD.getYFacingRotation(), 0, 1, 0);
		
	    // Placement 1 shifts by (0, 0.5, 0.5) and placement 0 lifts by a full block; any other
	    // value gets no shift.
	    if(levD.getVerticalPlacing() == 1) {
		    GL11.glTranslatef(0, 0.5f, 0.5F);
		}else if(levD.getVerticalPlacing() == 0) {
			GL11.glTranslatef(0, 1, 0);
		}
	    
	    // Angle is placement*90-180. For 0 it gives -180, flipping the model so the plate spans y
	    // 0.8125..1 after the lift. For 1 it gives -90, so the plate's z range -0.25..0.25 becomes
	    // y 0.25..0.75 against the local +z side. For 2 it gives 0, leaving the plate on the
	    // floor.
	    GL11.glRotatef(levD.getVerticalPlacing()*90-180F, 1, 0, 0);
	    
	    // The model is authored in a 0..1 cell, so shifting x and z by -0.5 puts the cell centre
	    // on the rotation axes set up above.
	    GL11.glTranslated(-0.5, 0, -0.5);
		
		// Resets the colour to white so the texture is not tinted by whatever colour earlier GL
		// calls left set.
		GL11.glColor3f(1.0F, 1.0F, 1.0F);
		
		// Base plate, textured with cobblestone
		IIcon icon = GoblinRender.getBlockIcon(Blocks.field_150347_e, world, (int)position.x, (int)position.y, (int)position.z, 0);
		// iconW and iconH are the icon's U and V extents; every sub-rectangle below is a fraction
		// of them.
		float iconW = icon.func_94212_f() - icon.func_94209_e();
		float iconH = icon.func_94210_h() - icon.func_94206_g();
		
		// Bottom of the plate: 0.375 wide (x 0.3125..0.6875) and 0.5 deep (z 0.25..0.75). U drops
		// 0.3125 of the icon from each side and V keeps the first half, so the texture scale
		// matches a full block face.
		GL11.glBegin(GL11.GL_QUADS);
		
		GL11.glNormal3f(0, -1, 0);
		
		GL11.glTexCoord2f(icon.func_94209_e()+iconW*0.3125f, icon.func_94206_g());
		GL11.glVertex3f(0.3125f, 0, 0.75f);
		
		GL11.glTexCoord2f(icon.func_94209_e()+iconW*0.3125f, icon.func_94210_h()-iconH*0.5f);
		GL11.glVertex3f(0.3125f, 0, 0.25f);
		
		GL11.glTexCoord2f(icon.func_94212_f()-iconW*0.3125f, icon.func_94210_h()-iconH*0.5f);
		GL11.glVertex3f(0.6875f, 0, 0.25f);
		
		GL11.glTexCoord2f(icon.func_94212_f()-iconW*0.3125f, icon.func_94206_g());
		GL11.glVertex3f(0.6875f, 0, 0.75f);
		
	    GL11.glEnd();
	    
	    // Top of the plate at y 0.1875 (3/16), with the vertex order reversed from the bottom so
	    // the two faces wind in opposite directions.
	    GL11.glBegin(GL11.GL_QUADS);
	    
		GL11.glNormal3f(0, 1, 0);
		
		GL11.glTexCoord2f(icon.func_94209_e()+iconW*0.3125f, icon.func_94206_g());
		GL11.glVertex3f(0.6875f, 0.1875f, 0.75f);
		
		GL11.glTexCoord2f(icon.func_94209_e()+iconW*0.3125f, icon.func_94210_h()-iconH*0.5f);
		GL11.glVertex3f(0.6875f, 0.1875f, 0.25f);
		
		GL11.glTexCoord2f(icon.func_94212_f()-iconW*0.3125f, icon.func_94210_h()-iconH*0.5f);
		GL11.glVertex3f(0.3125f, 0.1875f, 0.25f);
		
		GL11.glTexCoord2f(icon.func_94212_f()-iconW*0.3125f, icon.func_94206_g());
		GL11.glVertex3f(0.3125f, 0.1875f, 0.75f);
		
	    GL11.glEnd();
		
		// Side faces take V from the icon's start to 0.1875 of its height, matching the plate
		// thickness, and use the same U band as the caps.
		GL11.glBegin(GL11.GL_QUADS);
		
		GL11.glNormal3f(0, 0, -1);
		
		GL11.glTexCoord2f(icon.func_94209_e()+iconW*0.3125f, icon.func_94206_g());
		GL11.glVertex3f(0.3125f, 0, 0.25f);
		
		GL11.glTexCoord2f(icon.func_94209_e()+iconW*0.3125f, icon.func_94206_g()+iconH*0.1875f);
		GL11.glVertex3f(0.3125f, 0.1875f, 0.25f);
		
		GL11.glTexCoord2f(icon.func_94212_f()-iconW*0.3125f, icon.func_94206_g()+iconH*0.1875f);
		GL11.glVertex3f(0.6875f, 0.1875f, 0.25f);
		
		GL11.glTexCoord2f(icon.func_94212_f()-iconW*0.3125f, icon.func_94206_g());
		GL11.glVertex3f(0.6875f, 0, 0.25f);
		
	    GL11.glEnd();
		
		GL11.glBegin(GL11.GL_QUADS);

		GL11.glNormal3f(0, 0, 1);
		
		GL11.glTexCoord2f(icon.func_94209_e()+iconW*0.3125f, icon.func_94206_g());
		GL11.glVertex3f(0.6875f, 0, 0.75f);
		
		GL11.glTexCoord2f(icon.func_94209_e()+iconW*0.3125f, icon.func_94206_g()+iconH*0.1875f);
		GL11.glVertex3f(0.6875f, 0.1875f, 0.75f);
		
		GL11.glTexCoord2f(icon.func_94212_f()-iconW*0.3125f, icon.func_94206_g()+iconH*0.1875f);
		GL11.glVertex3f(0.3125f, 0.1875f, 0.75f);
		
		GL11.glTexCoord2f(icon.func_94212_f()-iconW*0.3125f, icon.func_94206_g());
		GL11.glVertex3f(0.3125f, 0, 0.75f);
		
	    GL11.glEnd();
	    
	    GL11.glBegin(GL11.GL_QUADS);
	    
		GL11.glNormal3f(-1, 0, 0);
		
		GL11.glTexCoord2f(icon.func_94209_e()+iconW*0.3125f, icon.func_94206_g());
		GL11.glVertex3f(0.3125f, 0, 0.75f);
		
		GL11.glTexCoord2f(icon.func_94209_e()+iconW*0.3125f, icon.func_94206_g()+iconH*0.1875f);
		GL11.glVertex3f(0.3125f, 0.1875f, 0.75f);
		
		GL11.glTexCoord2f(icon.func_94212_f()-iconW*0.3125f, icon.func_94206_g()+iconH*0.1875f);
		GL11.glVertex3f(0.3125f, 0.1875f, 0.25f);
		
		GL11.glTexCoord2f(icon.func_94212_f()-iconW*0.3125f, icon.func_94206_g());
		GL11.glVertex3f(0.3125f, 0, 0.25f);
		
	    GL11.glEnd();
	
		GL11.glBegin(GL11.GL_QUADS);
		
		GL11.glNormal3f(1, 0, 0);
		
		GL11.glTexCoord2f(icon.func_94209_e()+iconW*0.3125f, icon.func_94206_g());
		GL11.glVertex3f(0.6875f, 0, 0.25f);
		
		GL11.glTexCoord2f(icon.func_94209_e()+iconW*0.3125f, icon.func_94206_g()+iconH*0.1875f);
		GL11.glVertex3f(0.6875f, 0.1875f, 0.25f);
		
		GL11.glTexCoord2f(icon.func_94212_f()-iconW*0.3125f, icon.func_94206_g()+iconH*0.1875f);
		GL11.glVertex3f(0.6875f, 0.1875f, 0.75f);
		
		GL11.glTexCoord2f(icon.func_94212_f()-iconW*0.3125f, icon.func_94206_g());
		GL11.glVertex3f(0.6875f, 0, 0.75f);
		
	    GL11.glEnd();
	    
	    // Handle, rotated around the centre of the base by the animated angle
	    GL11.glTranslated(0.5, 0, 0.5);
	    
	    // Handle angle in degrees about the local X axis, read from the data after its update.
	    GL11.glRotatef(levD.rotation, 1, 0, 0);
	    
	    // A second block's icon is used for the handle, so the extents are recomputed for it.
	    icon = GoblinRender.getBlockIcon(Blocks.field_150442_at, world, (int)position.x, (int)position.y, (int)position.z, 0);
		iconW = icon.func_94212_f() - icon.func_94209_e();
		iconH = icon.func_94210_h() - icon.func_94206_g();
	    
		// The handle is a 0.125-square stick from y 0 to 0.625 around the pivot. U keeps the
		// middle 0.125 of the icon by cutting 0.4375 from each side, and this bottom cap uses the
		// last 0.125 of V.
		GL11.glBegin(GL11.GL_QUADS);
		
		GL11.glNormal3f(0, -1, 0);
		
		GL11.glTexCoord2f(icon.func_94209_e()+iconW*0.4375f, icon.func_94210_h()-iconH*0.125f);
		GL11.glVertex3f(0.0625f, 0, -0.0625f);
		
		GL11.glTexCoord2f(icon.func_94209_e()+iconW*0.4375f, icon.func_94210_h());
		GL11.glVertex3f(0.0625f, 0, 0.0625f);
		
		GL11.glTexCoord2f(icon.func_94212_f()-iconW*0.4375f, icon.func_94210_h());
		GL11.glVertex3f(-0.0625f, 0, 0.0625f);
		
		GL11.glTexCoord2f(icon.func_94212_f()-iconW*0.4375f, icon.func_94210_h()-iconH*0.125f);
		GL11.glVertex3f(-0.0625f, 0, -0.0625f);
		
	    GL11.glEnd();
		
		// The top cap at y 0.625 samples V from maxV-0.625h to maxV-0.5h, the slice where the side
		// faces end.
		GL11.glBegin(GL11.GL_QUADS);
		
		GL11.glNormal3f(0, 1, 0);
		
		GL11.glTexCoord2f(icon.func_94209_e()+iconW*0.4375f, icon.func_94210_h()-iconH*0.625f);
		GL11.glVertex3f(-0.0625f, 0.625f, -0.0625f);
		
		GL11.glTexCoord2f(icon.func_94209_e()+iconW*0.4375f, icon.func_94210_h()-iconH*0.5f);
		GL11.glVertex3f(-0.0625f, 0.625f, 0.0625f);
		
		GL11.glTexCoord2f(icon.func_94212_f()-iconW*0.4375f, icon.func_94210_h()-iconH*0.5f);
		GL11.glVertex3f(0.0625f, 0.625f, 0.0625f);
		
		GL11.glTexCoord2f(icon.func_94212_f()-iconW*0.4375f, icon.func_94210_h()-iconH*0.625f);
		GL11.glVertex3f(0.0625f, 0.625f, -0.0625f);
		
	    GL11.glEnd();
	    
	    // Side faces run V from the icon's far edge back 0.625 of its height, the same length as
	    // the stick.
	    GL11.glBegin(GL11.GL_QUADS);
	    
		GL11.glNormal3f(0, 0, -1);
		
		GL11.glTexCoord2f(icon.func_94209_e()+iconW*0.4375f, icon.func_94210_h());
		GL11.glVertex3f(-0.0625f, 0, -0.0625f);
		
		GL11.glTexCoord2f(icon.func_94209_e()+iconW*0.4375f, icon.func_94210_h()-iconH*0.625f);
		GL11.glVertex3f(-0.0625f, 0.625f, -0.0625f);
		
		GL11.glTexCoord2f(icon.func_94212_f()-iconW*0.4375f, icon.func_94210_h()-iconH*0.625f);
		GL11.glVertex3f(0.0625f, 0.625f, -0.0625f);
		
		GL11.glTexCoord2f(icon.func_94212_f()-iconW*0.4375f, icon.func_94210_h());
		GL11.glVertex3f(0.0625f, 0, -0.0625f);
		
	    GL11.glEnd();
		
		GL11.glBegin(GL11.GL_QUADS);

		GL11.glNormal3f(0, 0, 1);
		
		GL11.glTexCoord2f(icon.func_94209_e()+iconW*0.4375f, icon.func_94210_h());
		GL11.glVertex3f(0.0625f, 0, 0.0625f);
		
		GL11.glTexCoord2f(icon.func_94209_e()+iconW*0.4375f, icon.func_94210_h()-iconH*0.625f);
		GL11.glVertex3f(0.0625f, 0.625f, 0.0625f);
		
		GL11.glTexCoord2f(icon.func_94212_f()-iconW*0.4375f, icon.func_94210_h()-iconH*0.625f);
		GL11.glVertex3f(-0.0625f, 0.625f, 0.0625f);
		
		GL11.glTexCoord2f(icon.func_94212_f()-iconW*0.4375f, icon.func_94210_h());
		GL11.glVertex3f(-0.0625f, 0, 0.0625f);
		
	    GL11.glEnd();
	    
	    GL11.glBegin(GL11.GL_QUADS);
	    
		GL11.glNormal3f(-1, 0, 0);
		
		GL11.glTexCoord2f(icon.func_94209_e()+iconW*0.4375f, icon.func_94210_h());
		GL11.glVertex3f(-0.0625f, 0, 0.0625f);
		
		GL11.glTexCoord2f(icon.func_94209_e()+iconW*0.4375f, icon.func_94210_h()-iconH*0.625f);
		GL11.glVertex3f(-0.0625f, 0.625f, 0.0625f);
		
		GL11.glTexCoord2f(icon.func_94212_f()-iconW*0.4375f, icon.func_94210_h()-iconH*0.625f);
		GL11.glVertex3f(-0.0625f, 0.625f, -0.0625f);
		
		GL11.glTexCoord2f(icon.func_94212_f()-iconW*0.4375f, icon.func_94210_h());
		GL11.glVertex3f(-0.0625f, 0, -0.0625f);
		
	    GL11.glEnd();
	
		GL11.glBegin(GL11.GL_QUADS);
		
		GL11.glNormal3f(1, 0, 0);
		
		GL11.glTexCoord2f(icon.func_94209_e()+iconW*0.4375f, icon.func_94210_h());
		GL11.glVertex3f(0.0625f, 0, -0.0625f);
		
		GL11.glTexCoord2f(icon.func_94209_e()+iconW*0.4375f, icon.func_94210_h()-iconH*0.625f);
		GL11.glVertex3f(0.0625f, 0.625f, -0.0625f);
		
		GL11.glTexCoord2f(icon.func_94212_f()-iconW*0.4375f, icon.func_94210_h()-iconH*0.625f);
		GL11.glVertex3f(0.0625f, 0.625f, 0.0625f);
		
		GL11.glTexCoord2f(icon.func_94212_f()-iconW*0.4375f, icon.func_94210_h());
		GL11.glVertex3f(0.0625f, 0, 0.0625f);
		
	    GL11.glEnd();
	    
		// Undoes all the translations and rotations above, restoring the caller's matrix.
		GL11.glPopMatrix();
	}
	
}
