package unnamed;

import java.awt.Graphics2D;
import java.io.Serializable;

/**
 * A layer that takes part in painting a shape.
 */
abstract class Layer implements Serializable {
    /**
     * Instantiates a new layer.
     */
    public Layer() {
    }

    /**
     * Paints the layer.
     *
     * @param g2d   The Graphics2D context to paint with.
     * @param style The shape style.
     */
    public void paint(Graphics2D g2d, ShapeStyle style) {
    }

    /**
     * Updates {@code bounds} for this layer.
     *
     * @param bounds The bounds to be updated
     * @param style  The shape style.
     */
    public void updateBounds(DoubleRectangle bounds, ShapeStyle style) {
    }
}
