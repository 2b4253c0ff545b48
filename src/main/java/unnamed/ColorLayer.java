package unnamed;

import java.awt.Color;
import java.awt.Graphics2D;

/**
 * Implements a color layer that paints part of a shape.
 */
final class ColorLayer extends Layer {
    private Color color;

    public ColorLayer(Color col) {
        color = col;
    }

    /**
     * Sets the layer's color on the graphics context.
     *
     * @param g2d   The Graphics2D context to paint with.
     * @param style The shape style.
     */
    @Override
    public final void paint(Graphics2D g2d, ShapeStyle style) {
    	// Draws nothing. It only sets the color for layers painted after it, and leaves bounds
    	// unchanged.
    	g2d.setColor(color);
    }
}
