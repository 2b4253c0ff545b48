package unnamed;

import javax.swing.JTable;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Makes a row header select the rows selected in its table. It registers itself with the table's
 * row selection.
 */
final class RowHeaderSelectionSync implements ListSelectionListener {
	/**
	 * Row header.
	 */
	private JTable rowHeader;
	
	/**
	 * Table the header serves.
	 */
	private JTable table;
	
	/**
	 * Create the listener and register it.
	 * @param factory unused
	 * @param header row header
	 * @param t table the header serves
	 */
	RowHeaderSelectionSync(final RowHeaderFactory factory, final JTable header,
			final JTable t) {
		rowHeader = header;
		table = t;
		// Only the row selection is watched, so a change of column alone does not reach the
		// header.
		t.getSelectionModel().addListSelectionListener(this);
	}
	
	/**
	 * Copy the table's row selection to the header.
	 * {@inheritDoc}
	 */
	public final void valueChanged(final ListSelectionEvent event) {
		// Cleared first so rows dropped from the table's selection also lose it here.
		rowHeader.clearSelection();
		for (int r : table.getSelectedRows()) {
			// Uses the same row index in both tables. The header must have at least as many rows
			// as the table, or this throws.
			rowHeader.addRowSelectionInterval(r, r);
		}
	}
}
