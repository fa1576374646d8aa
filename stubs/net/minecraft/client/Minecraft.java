// Stand-in for Minecraft 1.7.10's client: only the members the mod calls.
package net.minecraft.client;

import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.renderer.texture.TextureManager;

public class Minecraft {
	private static final Minecraft instance = new Minecraft();

	public WorldClient field_71441_e;
	public TextureManager field_71446_o = new TextureManager();

	public static Minecraft func_71410_x() {
		return instance;
	}
}
