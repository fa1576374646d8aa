// Stand-in for Minecraft 1.7.10's texture manager. It has no art: each location gets a blank
// white 16x16 texture the first time it is bound.
package net.minecraft.client.renderer.texture;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.GL11;

public class TextureManager {
	private final Map<ResourceLocation, Integer> textures = new HashMap<ResourceLocation, Integer>();

	public void func_110577_a(ResourceLocation location) {
		Integer id = textures.get(location);
		if (id == null) {
			id = GL11.glGenTextures();
			GL11.glBindTexture(GL11.GL_TEXTURE_2D, id);
			ByteBuffer white = BufferUtils.createByteBuffer(16 * 16 * 4);
			while (white.hasRemaining()) {
				white.put((byte) 0xFF);
			}
			white.flip();
			GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MIN_FILTER, GL11.GL_NEAREST);
			GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MAG_FILTER, GL11.GL_NEAREST);
			GL11.glTexImage2D(GL11.GL_TEXTURE_2D, 0, GL11.GL_RGBA, 16, 16, 0, GL11.GL_RGBA, GL11.GL_UNSIGNED_BYTE, white);
			textures.put(location, id);
		}
		GL11.glBindTexture(GL11.GL_TEXTURE_2D, id);
	}
}
