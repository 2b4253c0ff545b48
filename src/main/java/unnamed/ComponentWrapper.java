package unnamed;

import java.awt.Component;
import java.io.Serializable;

/**
 * Holds the AWT component that a script made, so that every wrapper can be shown the same way.
 */
public class ComponentWrapper implements Serializable {
	/**
	 * Wrapped component.
	 */
	private final Component component;

	/**
	 * Wrap a component.
	 * @param comp component
	 */
	public ComponentWrapper(final Component comp) {
		// Stored as given. The field is final, so getComponent always returns this same component.
		this.component = comp;
	}

	/**
	 * Return the wrapped component.
	 * @return a component
	 */
	public final Component getComponent() {
		return component;
	}
}
