// Stand-in for Minecraft 1.7.10's icon: a region of a texture atlas.
package net.minecraft.util;

public interface IIcon {
	/** Min U. */
	float func_94209_e();

	/** Max U. */
	float func_94212_f();

	/** Min V. */
	float func_94206_g();

	/** Max V. */
	float func_94210_h();
}
