package unnamed;

/**
 * Only relative changes: translate adds offsets rather than setting a position.
 */
public interface Positionable {
	/**
	 * Translates by {@code (deltaX, deltaY)}.
	 * 
	 * @param deltaX the amount of horizontal translation
	 * @param deltaY the amount of vertical translation
	 */
	void translate(double deltaX, double deltaY);
	
	/**
	 * Scales by {@code percentage}.
	 * 
	 * @param percentage the amount to scale by
	 */
	void scale(double percentage);
}
