package unnamed;

import javax.swing.JComponent;

/**
 * Holds a Swing component.
 */
public class SwingComponentWrapper extends ComponentWrapper {
	/**
	 * Wrap a Swing component.
	 * @param comp component
	 */
	public SwingComponentWrapper(final JComponent comp) {
		super(comp);
	}

	/**
	 * Return the wrapped Swing component.
	 * @return a component
	 */
	public JComponent getJComponent() {
		// The cast holds while the component returned is the JComponent passed to the constructor.
		return (JComponent) getComponent();
	}
}
