package unnamed;

import java.awt.Graphics2D;
import java.awt.geom.RoundRectangle2D;

public final class RoundedRectangle extends BaseRectangle
{
    /** The default arc size. */
	private static double DEFAULT_ARC_SIZE = 10.0;

	/** The arc width. */
	private double arcWidth;
	
	/** The arc height. */
	private double arcHeight;
    private static long serialVersionUID = 21L;

    /**
     * Instantiates a new rounded rectangle.
     * 
     * @param width
     *            the width
     * @param height
     *            the height
     */
    private RoundedRectangle(double width, double height)
    {
        this(0.0, 0.0, width, height, DEFAULT_ARC_SIZE);
    }

    /**
     * Instantiates a new rounded rectangle.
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
    private RoundedRectangle(double x, double y, double width, double height)
    {
        this(x, y, width, height, DEFAULT_ARC_SIZE);
    }

    /**
     * Instantiates a new rounded rectangle.
     * 
     * @param x
     *            the x coordinate
     * @param y
     *            the y coordinate
     * @param width
     *            the width
     * @param height
     *            the height
     * @param arcSize
     *            the arc size
     */
    public RoundedRectangle(double x, double y, double width, double height, double arcSize)
    {
        // A single arc size is used for both the arc width and the arc height.
        this(x, y, width, height, arcSize, arcSize);
    }

    /**
     * Instantiates a new rounded rectangle.
     * 
     * @param x
     *            the x coordinate
     * @param y
     *            the y coordinate
     * @param width
     *            the width
     * @param height
     *            the height
     * @param arcWidth
     *            width of the arc
     * @param arcHeight
     *            height of the arc
     */
    private RoundedRectangle(double x, double y, double width, double height, double arcWidth, double arcHeight)
    {
        super(x, y, width, height);
        this.arcWidth = arcWidth;
        this.arcHeight = arcHeight;
    }
    
    /**
     * Gets the arc width.
     * 
     * @return the arc width
     */
    private double getArcWidth()
    {
        return arcWidth;
    }

    /**
     * Gets the arc height.
     * 
     * @return the arc height
     */
    private double getArcHeight()
    {
        return arcHeight;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected final void paint(Graphics2D g2d)
    {
        // Drawn at (0, 0) with the shape's size, so g2d must already be translated to the shape's
        // position. Arc sizes are passed as given.
        RoundRectangle2D.Double roundRect = new RoundRectangle2D.Double(0.0, 0.0, width, height, arcWidth, arcHeight);
        // Filling switches g2d to the fill color. The stroke color is then restored so the outline
        // is drawn over the fill. When not filled, the outline uses whatever color g2d already
        // holds.
        if (filled)
        {
            g2d.setColor(getFillColor());
            g2d.fill(roundRect);
            g2d.setColor(getStrokeColor());
        }
        g2d.draw(roundRect);
    }
}
