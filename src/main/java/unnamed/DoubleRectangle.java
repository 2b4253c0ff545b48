package unnamed;

import java.awt.Rectangle;
import java.io.Serializable;

/**
 * represents the double-precision rectangle.
 * 
 */
public final class DoubleRectangle implements Serializable {
    /** The x. */
    public double x;

	/** The y. */
	public double y;

	/** The width. */
	public double width;

	/** The height. */
	public double height;

    private static long serialVersionUID = 1L;
        
    /**
     * Instantiates a new double rectangle.
     */
    public DoubleRectangle() {
        // All four values start at zero, which isEmpty reports as empty.
        this(0.0, 0.0, 0.0, 0.0);
    }

    /**
     * Instantiates a new double rectangle.
     * 
     * @param X
     *            the x coordinate.
     * @param Y
     *            the y coordinate.
     * @param width
     *            the width.
     * @param height
     *            the height.
     */
    public DoubleRectangle(double X, double Y, double width, double height) {
        x = X;
        y = Y;
        this.width = width;
        this.height = height;
    }

    /**
     * Instantiates a new double rectangle.
     * 
     * @param width
     *            the width.
     * @param height
     *            the height.
     */
    private DoubleRectangle(double width, double height) {
        this(0.0, 0.0, width, height);
    }

    /**
     * Instantiates a new double rectangle.
     * 
     * @param p
     *            the origin of the double rectangle.
     * @param s
     *            the size of the double rectangle.
     */
    private DoubleRectangle(DoublePoint p, DoubleSize s) {
        // Only the values are taken from p and s, so later changes to p or s do not affect this
        // rectangle. Both must be non-null.
        this(p.x, p.y, s.width, s.height);
    }

    /**
     * Instantiates a new double rectangle.
     * 
     * @param p
     *            the x and y coordinates of the double rectangle.
     */
    private DoubleRectangle(DoublePoint p) {
        this(p.x, p.y, 0.0, 0.0);
    }

    /**
     * Instantiates a new double rectangle.
     * 
     * @param s
     *            the size of the double rectangle.
     */
    private DoubleRectangle(DoubleSize s) {
        this(0.0, 0.0, s.width, s.height);
    }

    /**
     * Instantiates a new double rectangle.
     * 
     * @param r
     *            the preexisting rectangle to be copied from.
     */
    public DoubleRectangle(DoubleRectangle r) {
        // Copies the four values, so the new rectangle shares no state with r.
        this(r.x, r.y, r.width, r.height);
    }
            
    /**
     * Gets the x coordinate.
     * 
     * @return the x coordinate
     */
    public final double getX() {
        return x;
    }

    /**
     * Gets the y coordinate.
     * 
     * @return the y coordinate
     */
    public final double getY() {
        return y;
    }

    /**
     * Gets the width.
     * 
     * @return the width
     */
    public final double getWidth() {
        return width;
    }

    /**
     * Gets the height.
     * 
     * @return the height
     */
    public final double getHeight() {
        return height;
    }

    /**
     * Sets the rectangle.
     * 
     * @param newX
     *            the new x coordinate.
     * @param newY
     *            the new y coordinate.
     * @param newWidth
     *            the new width.
     * @param newHeight
     *            the new height.
     */
    public final void setRect(double newX, double newY, double newWidth,
            double newHeight) {
        x = newX;
        y = newY;
        width = newWidth;
        height = newHeight;
    }

    /**
     * Sets the rect.
     * 
     * @param p
     *            the new point.
     * @param s
     *            the new size.
     */
    private void setRectFromPointSize(DoublePoint p, DoubleSize s) {
        setRect(p.x, p.y, s.width, s.height);
    }

    /**
     * Sets the rect.
     * 
     * @param r
     *            the rectangle to copy.
     */
    private void setRectFrom(DoubleRectangle r) {
        setRect(r.x, r.y, r.width, r.height);
    }

    /**
     * Copy.
     * 
     * @return the double rectangle.
     */
    private DoubleRectangle copy() {
        return new DoubleRectangle(this);
    }

    /**
     * Sets the location.
     * 
     * @param newX
     *            the x coordinate of the new location.
     * @param newY
     *            the y coordinate of the new location.
     */
    private void setLocation(double newX, double newY) {
        x = newX;
        y = newY;
    }

    /**
     * Sets the location.
     * 
     * @param p
     *            the new location of the double rectangle.
     */
    private void setLocation(DoublePoint p) {
        x = p.x;
        y = p.y;
    }

    /**
     * To point.
     * 
     * @return the rectangle coordinates as an DoublePoint.
     */
    private DoublePoint toPoint() {
        return new DoublePoint(x, y);
    }

    /**
     * Translates the rectangle by deltaX, deltaY.
     * 
     * @param deltaX
     *            the amount of horizontal translation.
     * @param deltaY
     *            the amount of vertical translation.
     */
    public final void translate(double deltaX, double deltaY) {
        // Moves the origin only. Width and height are unchanged.
        x += deltaX;
        y += deltaY;
    }

    /**
     * Sets the size.
     * 
     * @param newWidth
     *            the new width.
     * @param newHeight
     *            the new height.
     */
    private void setSize(double newWidth, double newHeight) {
        width = newWidth;
        height = newHeight;
    }

    /**
     * Sets the size.
     * 
     * @param s
     *            the new size.
     */
    private void setSize(DoubleSize s) {
        width = s.width;
        height = s.height;
    }

    /**
     * To size.
     * 
     * @return the double rectangle's dimension.
     */
    private DoubleSize toSize() {
        return new DoubleSize(width, height);
    }

    /**
     * Grows the bounding rectangle of the double rectangle by deltaX and deltaY.
     * 
     * @param deltaX
     *            the horizontal growth.
     * @param deltaY
     *            the vertical growth.
     */
    private void grow(double deltaX, double deltaY) {
        // Grows on every side, so each delta counts twice in the size. For example, deltaX 1 on
        // (5, 5, 10, 10) gives (4, 4, 12, 12). Negative deltas shrink the rectangle and can make
        // it empty.
        x -= deltaX;
        y -= deltaY;
        width += deltaX * 2.0d;
        height += deltaY * 2.0d;
    }

    /**
     * Checks if is empty.
     * 
     * @return true, if is empty.
     */
    public final boolean isEmpty() {
        // Zero or negative width or height counts as empty, so a zero-size rectangle at a point is
        // empty. A NaN size compares false and is not treated as empty.
        return width <= 0.0d || height <= 0.0d;
    }

    /**
     * Contains.
     * 
     * @param tx
     *            the x coordinate of the point.
     * @param ty
     *            the y coordinate of the point.
     * @return true, if successful.
     */
    public final boolean contains(double tx, double ty) {
        // Half-open: the left and top edges are inside, the right and bottom edges are not. (0, 0,
        // 10, 10) contains (0, 0) but not (10, 5). An empty rectangle contains nothing.
        return (tx >= x && ty >= y && tx < x + width && ty < y + height);
    }

    /**
     * Contains.
     * 
     * @param p
     *            the point.
     * @return true, if successful.
     */
    private boolean contains(DoublePoint p) {
        return contains(p.x, p.y);
    }

    /**
     * Intersects.
     * 
     * @param r
     *            the other rectangle
     * @return true, if successful
     */
    public final boolean intersects(DoubleRectangle r) {
        // Each test is strict, so rectangles that only touch count as intersecting: (0, 0, 10, 10)
        // and (10, 0, 5, 5) intersect, although contains excludes the shared edge. Empty
        // rectangles are not rejected here.
        if (x > r.x + r.width)
            return false;
        if (y > r.y + r.height)
            return false;
        if (r.x > x + width)
            return false;
        if (r.y > y + height)
            return false;
        return true;
    }

    /**
     * Intersection.
     * 
     * @param r
     *            the other rectangle
     * @return the double rectangle
     */
    private DoubleRectangle intersection(DoubleRectangle r) {
        double x1 = Math.max(x, r.x);
        double y1 = Math.max(y, r.y);
        double x2 = Math.min(x + width, r.x + r.width);
        double y2 = Math.min(y + height, r.y + r.height);
        // For rectangles that do not overlap, x2 - x1 or y2 - y1 is negative, and isEmpty reports
        // the result as empty. For example, (0, 0, 4, 4) and (2, 2, 4, 4) give (2, 2, 2, 2).
        return new DoubleRectangle(x1, y1, x2 - x1, y2 - y1);
    }

    /**
     * Union.
     * 
     * @param r
     *            the other rectangle
     * @return the double rectangle
     */
    private DoubleRectangle union(DoubleRectangle r) {
        // An empty operand is ignored, so the result is a copy of the other one. The result is
        // always a new object.
        if (isEmpty()) {
            return (new DoubleRectangle(r));
        }
        else if (r.isEmpty()) {
            return (new DoubleRectangle(this));
        }
        else {
            double x1 = Math.min(x, r.x);
            double y1 = Math.min(y, r.y);
            double x2 = Math.max(x + width, r.x + r.width);
            double y2 = Math.max(y + height, r.y + r.height);
            // For example, (0, 0, 2, 2) and (1, 1, 3, 3) give (0, 0, 4, 4).
            return new DoubleRectangle(x1, y1, x2 - x1, y2 - y1);
        }
    }

    /**
     * Adds the r.
     * 
     * @param r
     *            the rectangle to add
     */
    public final void add(DoubleRectangle r) {
        if (r.isEmpty()) {
            return;
        }
        // An empty receiver takes r's values outright, so its own origin plays no part.
        if (isEmpty()) {
            setRect(r.x, r.y, r.width, r.height);
            return;
        }

        // The far edges must be taken before x and y move, because width and height are measured
        // from the new origin. These locals shadow the fields. For example, (2, 2, 2, 2) plus (0,
        // 0, 1, 1) gives (0, 0, 4, 4).
        double x = Math.max(this.x + this.width, r.x + r.width);
        double y = Math.max(this.y + this.height, r.y + r.height);
        this.x = Math.min(r.x, this.x);
        this.y = Math.min(r.y, this.y);
        this.width = x - this.x;
        this.height = y - this.y;
    }

    /**
     * Adds the point.
     * 
     * @param newX
     *            the new x
     * @param newY
     *            the new y
     */
    public final void add(double newX, double newY) {
        if (isEmpty()) {
            setRect(newX, newY, 0.0, 0.0);
            return;
        }

        // Far edges are taken first, for the same reason as in add(DoubleRectangle).
        double x2 = Math.max(x + width, newX);
        double y2 = Math.max(y + height, newY);
        x = Math.min(newX, x);
        y = Math.min(newY, y);
        width = x2 - x;
        height = y2 - y;
    }

    /**
     * To rectangle.
     * 
     * @return the rectangle
     */
    private Rectangle toRectangle() {
        // Each value is rounded on its own, so the right edge can drift. x 0.5 and width 0.5
        // become x 1 and width 1, ending at 2 instead of 1.
        return new Rectangle((int) Math.round(x), (int) Math.round(y), (int) Math.round(width), (int) Math.round(height));
    }
    
    /**
     * Hash code.
     * 
     * @return the int
     */
    @Override
    public final int hashCode() {
        // Built from float-rounded values so that rectangles equal under equals hash alike.
        // Because * binds tighter than ^, each step is (hash * 37) XOR next. The fields are
        // public, so changing one after the rectangle is used as a hash key changes its hash.
        int hash = new Float((float) x).hashCode();
        hash = hash * 37 ^ new Float((float) y).hashCode();
        hash = hash * 37 ^ new Float((float) width).hashCode();
        hash = hash * 37 ^ new Float((float) height).hashCode();
        return hash;
    }

    /**
     * Equals.
     * 
     * @param obj
     *            the obj
     * @return true, if successful
     */
    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof DoubleRectangle)) {
            return false;
        }
        DoubleRectangle r = (DoubleRectangle) obj;
        // Compared at float precision, matching hashCode, so doubles that round to the same float
        // count as equal. A NaN field is never equal, not even to itself.
        if ((float) x != (float) r.x)
            return false;
        if ((float) y != (float) r.y)
            return false;
        if ((float) width != (float) r.width)
            return false;
        return (float) height == (float) r.height;
    }

    /**
     * To string.
     * 
     * @return the string
     */
    @Override
    public final String toString() {
        // Prints at float precision. For example, x 1, y 2, width 3, height 4 gives [1.0, 2.0,
        // 3.0x4.0].
        return "[" + (float) x + ", " + (float) y + ", " + (float) width + 'x' + (float) height + "]";
    }

}
