package unnamed;

import java.awt.Color;
import java.awt.Polygon;
import java.io.Serializable;

/**
 * A plain holder with package-private fields and no accessors or validation.
 */
final class ShapeStyle implements Serializable {
    /** The x. */
    double x;
	
	/** The y. */
	double y;
	
	/** The width. */
	double width;
	
	/** The height. */
	double height;
    
	/** The polygon. */
	Polygon polygon;
    
	/** The color to be used when drawing or filling shapes. */
	Color color;
}
