package unnamed;

import java.awt.Graphics2D;
import java.io.Serializable;
import java.util.ArrayList;

/**
 * Defines a list of layers.
 */
final class LayerStack implements Serializable {
    /**
     * Base layer, painted after all added layers.
     */
    private static final Layer baseLayer = new EmptyLayer();

    /**
     * List of layers.
     */
    private ArrayList layers;

    /**
     * Instantiates a new layer stack.
     */
    public LayerStack() {
        // Layers are kept in insertion order, which is the order they paint and update bounds in.
        layers = new ArrayList();
    }

    /**
     * Appends {@code newLayer}.
     *
     * @param newLayer The newly appended layer.
     */
    public final synchronized void addLayer(Layer newLayer) {
        layers.add(newLayer);
    }

    /**
     * Adds both {@code colorLayer1} and {@code colorLayer2} to the layer
     * stack.
     *
     * @param colorLayer1 First layer to be added to the layer stack.
     * @param colorLayer2 Second layer to be appended.
     */
    public final synchronized void addLayers(
            Layer colorLayer1,
            Layer colorLayer2) {
        // Both layers are added under one lock, so no other layer can land between them.
        layers.add(colorLayer1);
        layers.add(colorLayer2);
    }

    /**
     * Removes {@code layer} from the stack of layers.
     *
     * @param layer The layer to be removed.
     */
    private synchronized void removeLayer(Layer layer) {
        layers.remove(layer);
    }

    /**
     * Removes all layers from the layer stack.
     */
    public final synchronized void clear() {
        layers.clear();
    }

    /**
     * Gets the number of layers in the layer stack.
     *
     * @return The number of previously added layers.
     */
    private int size() {
        return layers.size();
    }

    /**
     * Gets the layer at index {@code index}.
     *
     * @param index The index of the specified layer to return.
     * @return The Layer.
     */
    private Layer getLayer(int index) {
        return (Layer) layers.get(index);
    }

    /**
     * Computes the bounding rectangle for all appended layers with {@code style} in mind.
     *
     * @param style The shape style.
     * @return The Rectangle that resulted from computing the bounds for all layers.
     */
    public final synchronized DoubleRectangle computeBounds(ShapeStyle style) {
        // If no layer updates it, the caller gets (-1, -1, -1, -1), which DoubleRectangle.isEmpty
        // reports as empty.
        DoubleRectangle bounds = new DoubleRectangle(-1.0, -1.0, -1.0, -1.0);
        int size = layers.size();

        for (int i = 0; i < size; i++) {
            Layer layer = (Layer) layers.get(i);
            layer.updateBounds(bounds, style);
        }
        return bounds;
    }

    /**
     * Paints the list of layers.
     *
     * @param g2d   The Graphics2D context to paint with.
     * @param style The shape style.
     */
    public final synchronized void paint(Graphics2D g2d, ShapeStyle style) {
        int size = layers.size();

        for (int i = 0; i < size; i++) {
            Layer layer = (Layer) layers.get(i);
            layer.paint(g2d, style);
        }

        // The base layer is one static instance shared by every stack. It always paints last,
        // after all added layers.
        baseLayer.paint(g2d, style);
    }
}
