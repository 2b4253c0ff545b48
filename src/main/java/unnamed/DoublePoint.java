package unnamed;

/**
 * A point with double-precision coordinates.
 */
public final class DoublePoint {
    /** The x. */
    public double x;

    /** The y. */
    public double y;

    /**
     * Instantiates a new double point.
     *
     * @param x the x coordinate.
     * @param y the y coordinate.
     */
    public DoublePoint(double x, double y) {
        // The fields are public and mutable, so every holder of this object sees changes to x and
        // y.
        this.x = x;
        this.y = y;
    }
}
