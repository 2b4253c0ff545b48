package unnamed;

/**
 * A size with double-precision width and height.
 */
public final class DoubleSize {
    /** The width. */
    public double width;

    /** The height. */
    public double height;

    /**
     * Instantiates a new double size.
     *
     * @param width the width.
     * @param height the height.
     */
    public DoubleSize(double width, double height) {
        // Any values are kept, including negative or NaN ones; nothing is checked.
        this.width = width;
        this.height = height;
    }
}
