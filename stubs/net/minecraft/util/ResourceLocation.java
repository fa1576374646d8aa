// Stand-in for Minecraft 1.7.10's resource name.
package net.minecraft.util;

public class ResourceLocation {
	final String path;

	public ResourceLocation(String path) {
		this.path = path;
	}
}
