/*
 * Declares setters that place something by location, size or whole bounds, in double-precision
 * coordinates.
 */
package unnamed;

public interface BoundsSetter {
    void setLocation(double x, double y);
    void setSize(DoubleSize size);
    void setBounds(double x, double y, double width, double height);
    void setBounds(DoubleRectangle bounds);
}
