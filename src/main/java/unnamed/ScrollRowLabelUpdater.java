package unnamed;

import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;

import javax.swing.JLabel;
import javax.swing.JTable;

/**
 * Updates the row header's sizing label when the table scrolls.
 */
final class ScrollRowLabelUpdater implements AdjustmentListener {
	/**
	 * Row header.
	 */
	private JTable rowHeader;
	
	/**
	 * Label used to size the row header.
	 */
	private JLabel rowLabel;
	
	/**
	 * Create a listener.
	 * @param header row header
	 * @param label label used to size the header
	 */
	ScrollRowLabelUpdater(final JTable header, final JLabel label) {
		// Nothing is registered here; the caller adds this listener.
		rowHeader = header;
		rowLabel = label;
	}
	
	/**
	 * Update the label for the new scroll position.
	 * {@inheritDoc}
	 */
	public final void adjustmentValueChanged(final AdjustmentEvent event) {
		// The event value is the scroll bar's new position, the same value RowHeaderResizer passes
		// on resize.
		RowHeaderFactory.updateRowLabel(rowHeader, rowLabel, event.getValue());
	}
}
