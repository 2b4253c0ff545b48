package unnamed;

import javax.swing.JTable;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;

/**
 * Keeps a row header's row count equal to its table's.
 */
final class RowCountSync implements TableModelListener {
	/**
	 * Row header.
	 */
	private JTable rowHeader;
	
	/**
	 * Table the header serves.
	 */
	private JTable table;
	
	/**
	 * Create a listener.
	 * @param header row header, with a RowNumberModel
	 * @param t table the header serves
	 */
	RowCountSync(final JTable header, final JTable t) {
		rowHeader = header;
		table = t;
	}
	
	/**
	 * Renumber the header when the row count changes.
	 * {@inheritDoc}
	 */
	public final void tableChanged(final TableModelEvent event) {
		// The header's model must be a RowNumberModel, or this cast throws.
		RowNumberModel model = (RowNumberModel) rowHeader.getModel();
		final int count = table.getModel().getRowCount();
		// Renumbers only on a real change, since setRowCount rebuilds every number and fires a
		// full data change.
		if (model.getRowCount() != count) {
			model.setRowCount(count);
		}
	}
}
