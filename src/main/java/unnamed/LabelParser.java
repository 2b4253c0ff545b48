package unnamed;

import javax.swing.JLabel;

/**
 * Makes slider labels from script text.
 */
final class LabelParser {
	/**
	 * Make a label that shows the text as it is.
	 * @param text label text
	 * @return a label with HTML rendering off
	 */
	public static JLabel parseText(final String text) {
		final JLabel label = new JLabel();
		// With this property, Swing shows text starting with <html> literally instead of as
		// markup.
		label.putClientProperty("html.disable", Boolean.TRUE);
		label.setText(text);
		return label;
	}

	/**
	 * Make a label whose text may use Swing's HTML.
	 * @param text label text
	 * @return a label
	 */
	public static JLabel parse(final String text) {
		// Text starting with <html> is shown as markup.
		return new JLabel(text);
	}
}
