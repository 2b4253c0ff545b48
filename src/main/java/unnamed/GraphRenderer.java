package unnamed;

import java.awt.Color;
import java.awt.Graphics2D;
import java.util.Collection;
import java.util.Iterator;

/**
 * Draws a render state: the background, then each rectangle in it at its position.
 */
final class GraphRenderer {
	/**
	 * Render a state.
	 * @param g graphics of the whole drawing area
	 * @param state values, of which the rectangles are drawn
	 */
	public static void render(final Graphics2D g, final Collection state) {
		g.setColor(Color.WHITE);
		// Clears the whole area first so shapes from the last render leave no trace.
		g.fill(g.getDeviceConfiguration().getBounds());
		for (Iterator i = state.iterator(); i.hasNext();) {
			final Object value = i.next();
			// Names, wrappers and all other values are skipped.
			if (value instanceof BaseRectangle) {
				final BaseRectangle shape = (BaseRectangle) value;
				// Uses a copy, so the translation and colour do not carry over to the next shape.
				final Graphics2D shapeGraphics = (Graphics2D) g.create();
				shapeGraphics.translate(shape.x, shape.y);
				shapeGraphics.setColor(shape.getStrokeColor());
				shape.paint(shapeGraphics);
				shapeGraphics.dispose();
			}
		}
	}
}
