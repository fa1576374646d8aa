/*
 * These tests run the mod against a real OpenGL context in a hidden 64x64 window, with the camera
 * at the middle of block 0,0,0. Each test starts with a new world and with the shared static lever
 * and trapdoor data lists cleared, because render calls add entries to them. drawnPixels renders
 * once, checks that the model-view stack ends at its starting depth, and counts the pixels drawn.
 * The tests check that registration happens only on the client and that far blocks are skipped.
 * They also check that each renderer draws and advances its block's rotation.
 */
package ObdeTro.AnimatedBlocks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.nio.ByteBuffer;

import ObdeTro.AnimatedBlocks.client.renderer.GoblinRender;
import ObdeTro.AnimatedBlocks.client.renderer.tile.CustomTileRenderer;
import ObdeTro.AnimatedBlocks.client.renderer.tile.Renderer_Lever;
import ObdeTro.AnimatedBlocks.client.renderer.tile.Renderer_TrapDoor;
import ObdeTro.AnimatedBlocks.data.Data_Lever;
import ObdeTro.AnimatedBlocks.data.Data_TrapDoor;

import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.relauncher.Side;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.init.Blocks;
import net.minecraftforge.client.event.RenderWorldLastEvent;
import net.minecraftforge.common.MinecraftForge;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.lwjgl.BufferUtils;
import org.lwjgl.glfw.GLFW;
import org.lwjgl.opengl.GL;
import org.lwjgl.opengl.GL11;

/** The mod's jobs, with real GL in one hidden window: the camera looks at block 0,0,0 head on. */
public class JobsTest {
	private static final int SIZE = 64;
	private static long window;
	private WorldClient world;

	@BeforeClass
	public static void openWindow() {
		// glfwInit returns false when there is no display, so the tests stop here with a clear
		// message instead of failing later in GL calls.
		assertTrue("GLFW needs a display", GLFW.glfwInit());
		GLFW.glfwWindowHint(GLFW.GLFW_VISIBLE, GLFW.GLFW_FALSE);
		window = GLFW.glfwCreateWindow(SIZE, SIZE, "JobsTest", 0, 0);
		GLFW.glfwMakeContextCurrent(window);
		// GL capabilities must be created after the context is made current; every GL11 call below
		// depends on them.
		GL.createCapabilities();
		GL11.glViewport(0, 0, SIZE, SIZE);
		GL11.glMatrixMode(GL11.GL_PROJECTION);
		// The orthographic box spans -1 to 1 on x and y and 10 each way in depth.
		GL11.glOrtho(-1, 1, -1, 1, -10, 10);
		GL11.glMatrixMode(GL11.GL_MODELVIEW);
	}

	@AfterClass
	public static void closeWindow() {
		GLFW.glfwDestroyWindow(window);
		GLFW.glfwTerminate();
	}

	@Before
	public void newWorld() {
		world = new WorldClient();
		// The render pass reads its world from the Minecraft singleton, so each test points that
		// singleton at its fresh world.
		Minecraft.func_71410_x().field_71441_e = world;
		Data_Lever.dataList.clear();
		Data_TrapDoor.dataList.clear();
		// A camera at 0.5 floors to block 0 on each axis, so block 0,0,0 is the camera's own
		// block.
		TileEntityRendererDispatcher.field_147554_b = 0.5;
		TileEntityRendererDispatcher.field_147555_c = 0.5;
		TileEntityRendererDispatcher.field_147552_d = 0.5;
	}

	@Test
	public void initRegistersRenderPassOnClientOnly() {
		world.func_147465_d(0, 0, 0, Blocks.field_150442_at, 5, 3);
		world.func_147465_d(1, 0, 0, Blocks.field_150415_aT, 4, 3);
		// RADIUS + 1 = 17 lies just outside the scanned cube.
		world.func_147465_d(GoblinRender.RADIUS + 1, 0, 0, Blocks.field_150442_at, 5, 3);
		AnimatedBlocks mod = new AnimatedBlocks();

		// A server init registers nothing, so the post reaches no listener. The client
		// registration below stays on the static bus for the rest of the run.
		mod.init(new FMLInitializationEvent(Side.SERVER));
		MinecraftForge.EVENT_BUS.post(new RenderWorldLastEvent(0.5F));
		assertTrue(Data_Lever.dataList.isEmpty());
		assertTrue(Data_TrapDoor.dataList.isEmpty());

		mod.init(new FMLInitializationEvent(Side.CLIENT));
		MinecraftForge.EVENT_BUS.post(new RenderWorldLastEvent(0.5F));
		// Only the lever at 0,0,0 gets an entry; the trapdoor at 1,0,0 is within range and gets
		// one too.
		assertEquals("the far lever gets no entry", 1, Data_Lever.dataList.size());
		// At partialTicks 0.5 each block moves 4 toward its target: the lever toward 30, the
		// trapdoor with metadata 4 toward -90.
		assertEquals(4F, Data_Lever.dataList.get(0).rotation, 0);
		assertEquals(-4F, Data_TrapDoor.dataList.get(0).rotation, 0);
	}

	@Test
	public void leverIsDrawnAndTurns() {
		// With an empty world the renderer, at its default position 0,0,0, finds no lever, so it
		// draws nothing and makes no entry.
		assertEquals(0, drawnPixels(new Renderer_Lever()));
		assertTrue(Data_Lever.dataList.isEmpty());

		world.func_147465_d(0, 0, 0, Blocks.field_150442_at, 5, 3);
		assertTrue(drawnPixels(new Renderer_Lever()) > 0);
		// partialTicks 1 moves the lever 8 toward its target of 30, twice the step seen at 0.5.
		assertEquals(8F, Data_Lever.get(0, 0, 0).rotation, 0);
	}

	@Test
	public void trapDoorIsDrawnAndTurns() {
		assertEquals(0, drawnPixels(new Renderer_TrapDoor()));
		assertTrue(Data_TrapDoor.dataList.isEmpty());

		world.func_147465_d(0, 0, 0, Blocks.field_150415_aT, 4, 3);
		assertTrue(drawnPixels(new Renderer_TrapDoor()) > 0);
		// Metadata 4 is a bottom trapdoor that is open, with a target of -90, so the rotation
		// moves 8 downward.
		assertEquals(-8F, Data_TrapDoor.get(0, 0, 0).rotation, 0);
	}

	/** Renders block 0,0,0 with partialTicks 1 and counts the pixels drawn. */
	private int drawnPixels(CustomTileRenderer renderer) {
		// The clear uses the context's default clear colour, whose red is 0, so any nonzero red
		// byte afterwards was drawn by render.
		GL11.glClear(GL11.GL_COLOR_BUFFER_BIT);
		// The depth is recorded so that an unbalanced matrix push or pop inside render fails the
		// test.
		int depth = GL11.glGetInteger(GL11.GL_MODELVIEW_STACK_DEPTH);
		renderer.render(world, 1);
		assertEquals("model-view stack depth", depth, GL11.glGetInteger(GL11.GL_MODELVIEW_STACK_DEPTH));
		ByteBuffer pixels = BufferUtils.createByteBuffer(SIZE * SIZE * 4);
		GL11.glReadPixels(0, 0, SIZE, SIZE, GL11.GL_RGBA, GL11.GL_UNSIGNED_BYTE, pixels);
		int drawn = 0;
		for (int i = 0; i < SIZE * SIZE; i++) {
			// Byte i * 4 is the red component of RGBA pixel i.
			if (pixels.get(i * 4) != 0) {
				drawn++;
			}
		}
		return drawn;
	}
}
