package unnamed;

import java.awt.Color;
import java.awt.Graphics2D;
import java.io.Serializable;

/**
 * A rectangular shape on the canvas, painted at (0, 0) and placed by its x and y.
 */
public abstract class BaseRectangle implements Positionable, BoundsSetter, Serializable
{
    /** The x. */
    protected double x;

    /** The y. */
    protected double y;

    /** The width. */
    protected double width;

    /** The height. */
    protected double height;

    /** Whether the shape is filled. */
    protected boolean filled;

    /** The fill color. */
    protected Color fillColor = Color.LIGHT_GRAY;

    /** The stroke color. */
    protected Color strokeColor = Color.BLACK;

    /**
     * Instantiates a new rectangle.
     * 
     * @param x
     *            the x coordinate
     * @param y
     *            the y coordinate
     * @param width
     *            the width
     * @param height
     *            the height
     */
    protected BaseRectangle(double x, double y, double width, double height)
    {
        // setBounds is final, so this call from the constructor cannot reach a subclass override.
        setBounds(x, y, width, height);
    }

    /**
     * Gets the fill color.
     * 
     * @return the fill color
     */
    public final Color getFillColor()
    {
        return fillColor;
    }

    /**
     * Gets the stroke color.
     * 
     * @return the stroke color
     */
    public final Color getStrokeColor()
    {
        return strokeColor;
    }

    /**
     * Paints the shape at (0, 0).
     * 
     * @param g2d
     *            the graphics, translated to the shape's position
     */
    protected abstract void paint(Graphics2D g2d);

    /**
     * {@inheritDoc}
     */
    public final void translate(double deltaX, double deltaY)
    {
        // Moves the position only; the size stays.
        x += deltaX;
        y += deltaY;
    }

    /**
     * {@inheritDoc}
     */
    public final void scale(double percentage)
    {
        // Scales by a percentage of the current size and keeps the position. For example, 150
        // turns an 80 by 40 shape into 120 by 60, and 100 leaves it as it is.
        width = width * percentage / 100.0;
        height = height * percentage / 100.0;
    }

    /**
     * {@inheritDoc}
     */
    public final void setLocation(double x, double y)
    {
        this.x = x;
        this.y = y;
    }

    /**
     * {@inheritDoc}
     */
    public final void setSize(DoubleSize size)
    {
        // Keeps the position; only the size changes.
        width = size.width;
        height = size.height;
    }

    /**
     * {@inheritDoc}
     */
    public final void setBounds(double x, double y, double width, double height)
    {
        setLocation(x, y);
        this.width = width;
        this.height = height;
    }

    /**
     * {@inheritDoc}
     */
    public final void setBounds(DoubleRectangle bounds)
    {
        // Copies the four values, so later changes to bounds do not move this shape.
        setBounds(bounds.x, bounds.y, bounds.width, bounds.height);
    }
}
