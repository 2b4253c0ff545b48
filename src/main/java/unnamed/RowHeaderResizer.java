package unnamed;

import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;

import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTable;

/**
 * Updates the row header's sizing label when the scroll pane is resized.
 */
final class RowHeaderResizer implements ComponentListener {
	/**
	 * Row header.
	 */
	private JTable rowHeader;
	
	/**
	 * Label used to size the row header.
	 */
	private JLabel rowLabel;
	
	/**
	 * Scroll pane holding the table and its header.
	 */
	private JScrollPane scrollPane;
	
	/**
	 * Create a listener.
	 * @param header row header
	 * @param label label used to size the header
	 * @param pane scroll pane holding the table and its header
	 */
	RowHeaderResizer(final JTable header, final JLabel label,
			final JScrollPane pane) {
		// Nothing is registered here; the caller adds this listener.
		rowHeader = header;
		rowLabel = label;
		scrollPane = pane;
	}
	
	/**
	 * Update the label for the new size.
	 * {@inheritDoc}
	 */
	public final void componentResized(final ComponentEvent event) {
		// Passes the current vertical scroll position. This is the same value
		// ScrollRowLabelUpdater passes while scrolling, so resizing and scrolling update the label
		// alike.
		RowHeaderFactory.updateRowLabel(rowHeader, rowLabel,
				scrollPane.getVerticalScrollBar().getValue());
	}
	
	/**
	 * Do nothing.
	 * {@inheritDoc}
	 */
	public final void componentMoved(final ComponentEvent event) {
	}
	
	/**
	 * Do nothing.
	 * {@inheritDoc}
	 */
	public final void componentShown(final ComponentEvent event) {
	}
	
	/**
	 * Do nothing.
	 * {@inheritDoc}
	 */
	public final void componentHidden(final ComponentEvent event) {
	}
}
