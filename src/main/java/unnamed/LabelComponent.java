package unnamed;

import javax.swing.JComponent;
import javax.swing.JLabel;

/**
 * Wraps a JLabel. The accessors cast the wrapped component back to JLabel, so it must stay the
 * label passed to super.
 */
public final class LabelComponent extends SwingComponentWrapper {
	/**
	 * Make a label.
	 * @param text label text
	 */
		public LabelComponent(final String text) {
			super(new JLabel(text));
		}
		
		/**
		 * Return the label.
		 * @return a label
		 */
		public final JLabel getLabel() {
			// Cast is valid because the constructor always wraps a JLabel.
			return (JLabel) super.getJComponent();
		}
		
		/**
		 * Report label text.
		 * @return current label text
		 */
		private String getLabelText() {
			return ((JLabel) super.getJComponent()).getText();
		}
		
		/**
		 * set label text.
		 * @param text new value
		 */
		private void setLabelText(final String text) {
			((JLabel) super.getJComponent()).setText(text);
		}
		

		/**
		 * Return the actual Swing component.
		 * @return a component
		 */
		@Override
		public final JComponent getJComponent() {
			return super.getJComponent();
		}

}
