// Stand-in for Minecraft 1.7.10's start: it plays the host's part and no more. It opens a GLFW
// window, builds a world from its arguments (groups of BLOCK X Y Z META), loads the mod as the
// game does, then each frame looks at the placed blocks and posts RenderWorldLastEvent. The game's
// own block rendering is not rebuilt: only what the mod draws is shown.
package net.minecraft.client.main;

import java.lang.reflect.Method;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.relauncher.Side;
import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.init.Blocks;
import net.minecraftforge.client.event.RenderWorldLastEvent;
import net.minecraftforge.common.MinecraftForge;

import org.lwjgl.glfw.GLFW;
import org.lwjgl.opengl.GL;
import org.lwjgl.opengl.GL11;

public class Main {
	public static void main(String[] args) throws Exception {
		WorldClient world = new WorldClient();
		double[] min = { 0, 0, 0 }, max = { 0, 0, 0 };
		for (int i = 0; i < args.length; i += 5) {
			if (i + 5 > args.length) {
				throw new IllegalArgumentException("Short group at argument " + (i + 1) + ": each block takes BLOCK X Y Z META");
			}
			Block block = args[i].equals("lever") ? Blocks.field_150442_at
					: args[i].equals("trapdoor") ? Blocks.field_150415_aT
							: args[i].equals("cobblestone") ? Blocks.field_150347_e : null;
			if (block == null) {
				throw new IllegalArgumentException("Unknown block '" + args[i] + "': use lever, trapdoor or cobblestone");
			}
			int[] pos = new int[3];
			for (int axis = 0; axis < 3; axis++) {
				pos[axis] = Integer.parseInt(args[i + 1 + axis]);
				min[axis] = i == 0 ? pos[axis] : Math.min(min[axis], pos[axis]);
				max[axis] = i == 0 ? pos[axis] : Math.max(max[axis], pos[axis]);
			}
			world.func_147465_d(pos[0], pos[1], pos[2], block, Integer.parseInt(args[i + 4]), 3);
		}
		Minecraft.func_71410_x().field_71441_e = world;

		if (!GLFW.glfwInit()) {
			throw new IllegalStateException("GLFW could not start: no display?");
		}
		long window = GLFW.glfwCreateWindow(800, 600, "Minecraft 1.7.10 (stand-in)", 0, 0);
		GLFW.glfwMakeContextCurrent(window);
		GLFW.glfwSwapInterval(1);
		GL.createCapabilities();

		Class<?> modClass = Class.forName("ObdeTro.AnimatedBlocks.AnimatedBlocks");
		if (modClass.isAnnotationPresent(Mod.class)) {
			Object mod = modClass.newInstance();
			for (Method method : modClass.getMethods()) {
				if (method.isAnnotationPresent(Mod.EventHandler.class)) {
					method.invoke(mod, new FMLInitializationEvent(Side.CLIENT));
				}
			}
		}

		// The camera stands back and above the middle of the placed blocks, looking down at them.
		double distance = Math.max(max[0] - min[0], max[2] - min[2]) + 4;
		double camX = (min[0] + max[0] + 1) / 2, camY = max[1] + 1 + distance / 2, camZ = max[2] + 1 + distance;
		float pitch = (float) Math.toDegrees(Math.atan2(camY - (min[1] + max[1] + 1) / 2, camZ - (min[2] + max[2] + 1) / 2));

		GL11.glEnable(GL11.GL_DEPTH_TEST);
		GL11.glEnable(GL11.GL_TEXTURE_2D);
		GL11.glEnable(GL11.GL_LIGHTING);
		GL11.glEnable(GL11.GL_LIGHT0);
		GL11.glEnable(GL11.GL_COLOR_MATERIAL);
		GL11.glClearColor(0.5F, 0.7F, 1F, 1F);
		int[] width = new int[1], height = new int[1];
		while (!GLFW.glfwWindowShouldClose(window)) {
			GLFW.glfwGetFramebufferSize(window, width, height);
			GL11.glViewport(0, 0, width[0], height[0]);
			GL11.glClear(GL11.GL_COLOR_BUFFER_BIT | GL11.GL_DEPTH_BUFFER_BIT);
			GL11.glMatrixMode(GL11.GL_PROJECTION);
			GL11.glLoadIdentity();
			double aspect = width[0] / (double) Math.max(1, height[0]);
			GL11.glFrustum(-0.1 * aspect, 0.1 * aspect, -0.1, 0.1, 0.2, 200);
			GL11.glMatrixMode(GL11.GL_MODELVIEW);
			GL11.glLoadIdentity();
			GL11.glRotatef(pitch, 1, 0, 0);
			TileEntityRendererDispatcher.field_147554_b = camX;
			TileEntityRendererDispatcher.field_147555_c = camY;
			TileEntityRendererDispatcher.field_147552_d = camZ;
			// The game ticks 20 times a second; partialTicks is how far this frame is into a tick.
			MinecraftForge.EVENT_BUS.post(new RenderWorldLastEvent((float) (GLFW.glfwGetTime() * 20 % 1)));
			GLFW.glfwSwapBuffers(window);
			GLFW.glfwPollEvents();
		}
		GLFW.glfwTerminate();
	}
}
