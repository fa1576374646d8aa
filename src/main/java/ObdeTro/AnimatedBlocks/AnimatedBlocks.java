package ObdeTro.AnimatedBlocks;

import ObdeTro.AnimatedBlocks.client.renderer.GoblinRender;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.common.MinecraftForge;

/**
 * The mod the game loads. On the client side its init registers the render pass that draws
 * levers and trapdoors.
 */
@Mod(modid = "AnimatedBlocks", name = "Animated Blocks", version = "1.0")
public class AnimatedBlocks {
	@Mod.EventHandler
	public void init(FMLInitializationEvent event) {
		// The renderers use client classes, so a server registers nothing.
		if (event.getSide().isClient()) {
			MinecraftForge.EVENT_BUS.register(new GoblinRender());
			log("Render pass registered");
		}
	}

	/** Writes to the game's log, which keeps standard output. */
	public static void log(String message) {
		System.out.println("[AnimatedBlocks] " + message);
	}
}
