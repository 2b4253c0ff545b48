/*
 * Tests the drawing side. Rectangles made by script lines are painted into the canvas buffer. The
 * pointer's red cross-hair goes only into the back buffer, and a resize rebuilds the buffer
 * without losing the drawing. Separate tests check the shape, layer and DoubleRectangle classes
 * directly.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;

import javax.swing.SwingUtilities;

import org.junit.Test;

/**
 * Rectangles on the canvas of the program, and the geometry and layers they rest on.
 */
public class ShapesTest extends ScriptTest {
	/**
	 * ARGB ints, compared against getRGB of the images.
	 */
	static final int BLACK = Color.BLACK.getRGB();
	static final int WHITE = Color.WHITE.getRGB();

	/** Shows the window and waits until the canvas has painted its buffer. */
	GraphCanvas shownCanvas() throws Exception {
		context.window.setVisible(true);
		// Waits up to 2 s for the first paint; the empty run() then drains the event queue.
		for (int i = 0; i < 100 && context.canvas.buffer == null; i++) {
			Thread.sleep(20);
		}
		run();
		return context.canvas;
	}

	@Test
	public void scriptRectanglesAreDrawnOnTheCanvas() throws Exception {
		final GraphCanvas canvas = shownCanvas();
		// Successful RectangleCreator lines print nothing.
		assertEquals("", run("RectangleCreator(\"r\", 120, 80, 20)",
				"RectangleCreator(\"q\", 200.5, 40, 0)"));
		// Bottom edges of both, the right edge of the first, and a rounded corner left blank.
		assertEquals(BLACK, canvas.buffer.getRGB(60, 80));
		assertEquals(BLACK, canvas.buffer.getRGB(150, 40));
		assertEquals(BLACK, canvas.buffer.getRGB(120, 60));
		assertEquals(WHITE, canvas.buffer.getRGB(0, 80));
		// "high" is not a number, so the line prints an error.
		assertTrue(run("RectangleCreator(\"r\", 120, high, 20)").startsWith("error:"));
	}

	@Test
	public void crossHairFollowsThePointerOverTheCanvas() throws Exception {
		final GraphCanvas canvas = shownCanvas();
		// Entered then moved puts the pointer at (50, 30).
		mouse(canvas, MouseEvent.MOUSE_ENTERED, 10, 10);
		mouse(canvas, MouseEvent.MOUSE_MOVED, 50, 30);
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				// A synchronous paint makes the back buffer hold the cross-hair before its pixels
				// are read.
				canvas.paintImmediately(canvas.getBounds());
			}
		});
		// With the pointer at (50, 30), (50, 200) lies on the vertical line and (300, 30) on the
		// horizontal one. Both are red in backBuffer, while buffer stays white there.
		assertEquals(Color.RED.getRGB(), canvas.backBuffer.getRGB(50, 200));
		assertEquals(Color.RED.getRGB(), canvas.backBuffer.getRGB(300, 30));
		assertEquals(WHITE, canvas.buffer.getRGB(50, 200));
		mouse(canvas, MouseEvent.MOUSE_EXITED, 500, 30);
		// Leaving the canvas turns tracking off.
		assertFalse(canvas.tracking);
	}

	static void mouse(final GraphCanvas canvas, final int id, final int x, final int y) throws Exception {
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				// No modifiers, click count 0, not a popup trigger; dispatched on the event thread
				// like real input.
				canvas.dispatchEvent(new MouseEvent(canvas, id, 0L, 0, x, y, 0, false));
			}
		});
	}

	@Test
	public void resizingKeepsTheDrawing() throws Exception {
		final GraphCanvas canvas = shownCanvas();
		run("RectangleCreator(\"r\", 120, 80, 20)");
		context.window.setSize(context.window.getWidth() + 100, context.window.getHeight() + 50);
		// Waits up to 2 s for the buffer to be rebuilt at the canvas's new width.
		for (int i = 0; i < 100 && canvas.buffer.getWidth() != canvas.getWidth(); i++) {
			Thread.sleep(20);
		}
		assertEquals(canvas.getWidth(), canvas.buffer.getWidth());
		// The pixel drawn before the resize is still black in the new buffer.
		assertEquals(BLACK, canvas.buffer.getRGB(60, 80));
	}

	@Test
	public void roundedRectanglePaintsFilledAndOutlined() {
		final RoundedRectangle shape = new RoundedRectangle(0, 0, 40, 20, 10);
		final BufferedImage image = new BufferedImage(50, 30, BufferedImage.TYPE_INT_ARGB);
		final Graphics2D g = image.createGraphics();
		// With filled set, paint fills the inside light gray and outlines in black. The corner
		// pixel (0, 0) stays transparent because the radius of 10 rounds it off.
		shape.filled = true;
		shape.paint(g);
		assertEquals(Color.LIGHT_GRAY.getRGB(), image.getRGB(20, 10));
		assertEquals(BLACK, image.getRGB(20, 0));
		assertEquals(0, image.getRGB(0, 0));
	}

	@Test
	public void rectangleMovesAndSizes() {
		final RoundedRectangle shape = new RoundedRectangle(1, 2, 40, 20, 10);
		// (1,2) moved by (3,-2) gives (4,0); scale(50) halves 40x20 to 20x10 and keeps the origin.
		shape.translate(3, -2);
		shape.scale(50);
		assertEquals(new DoubleRectangle(4, 0, 20, 10), bounds(shape));
		shape.setLocation(7, 8);
		shape.setSize(new DoubleSize(5, 6));
		assertEquals(new DoubleRectangle(7, 8, 5, 6), bounds(shape));
		shape.setBounds(new DoubleRectangle(1, 1, 2, 2));
		assertEquals(new DoubleRectangle(1, 1, 2, 2), bounds(shape));
	}

	/**
	 * Reads the fields straight off the shape so DoubleRectangle.equals can compare them.
	 */
	static DoubleRectangle bounds(final BaseRectangle shape) {
		return new DoubleRectangle(shape.x, shape.y, shape.width, shape.height);
	}

	@Test
	public void layerStackPaintsItsLayersThenTheBase() {
		final LayerStack stack = new LayerStack();
		// Blue is added last and is the color left on the Graphics, so the layers paint in the
		// order added.
		stack.addLayers(new ColorLayer(Color.RED), new ColorLayer(Color.BLUE));
		final Graphics2D g = new BufferedImage(1, 1, BufferedImage.TYPE_INT_ARGB).createGraphics();
		stack.paint(g, new ShapeStyle());
		assertEquals(Color.BLUE, g.getColor());
		// A stack of color layers alone reports the bounds (-1, -1, -1, -1).
		assertEquals(new DoubleRectangle(-1, -1, -1, -1), stack.computeBounds(new ShapeStyle()));
	}

	@Test
	public void doubleRectangleGeometry() {
		final DoubleRectangle r = new DoubleRectangle(0, 0, 10, 10);
		assertTrue(r.contains(0, 0));
		// The left and top edges are inside; x = 10 on the right edge is not.
		assertFalse(r.contains(10, 5));
		// Rectangles that only share the edge x = 10 count as intersecting; a 0.5 gap does not.
		assertTrue(r.intersects(new DoubleRectangle(10, 0, 5, 5)));
		assertFalse(r.intersects(new DoubleRectangle(10.5, 0, 5, 5)));
		final DoubleRectangle sum = new DoubleRectangle(2, 2, 2, 2);
		// add grows to the union: (2,2)-(4,4) joined with (0,0)-(1,1) covers (0,0)-(4,4).
		sum.add(new DoubleRectangle(0, 0, 1, 1));
		assertEquals(new DoubleRectangle(0, 0, 4, 4), sum);
		final DoubleRectangle empty = new DoubleRectangle();
		// An empty rectangle takes the added one as it is, not a union with the origin.
		empty.add(new DoubleRectangle(5, 6, 1, 1));
		assertEquals(new DoubleRectangle(5, 6, 1, 1), empty);
		// Adding point (3, 9) to (5,6,1,1) stretches x from 3 to 6 and y from 6 to 9, so width 3
		// and height 3.
		empty.add(3, 9);
		assertEquals(new DoubleRectangle(3, 6, 3, 3), empty);
		// equals tolerates a difference of 1e-8 but not of 1e-3.
		assertEquals(new DoubleRectangle(0, 0, 1, 1), new DoubleRectangle(0, 0, 1, 1.00000001));
		assertFalse(new DoubleRectangle(0, 0, 1, 1).equals(new DoubleRectangle(0, 0, 1, 1.001)));
	}
}
