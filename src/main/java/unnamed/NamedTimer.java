package unnamed;

import javax.swing.Timer;

final class NamedTimer extends Timer {
	/**
	 * Symbolic name.
	 */
	String name;
	
	/**
	 * Create a timer with a name and a period.
	 * @param n timer name
	 * @param period period in milliseconds
	 */
	@SuppressWarnings({ "AutoUnboxing", "UnnecessaryUnboxing" })
	public NamedTimer(final String n, final double period) {
		// The period is rounded to whole milliseconds, so 2.5 becomes 3. No listener is set here;
		// callers add one.
		super((int) Math.round(period), null);
		this.name = n;
	}
	
	/**
	 * Return the symbolic name.
	 * @return as it says
	 */
	public final String getName() {
		return name;
	}
}
