package unnamed;

import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;

final class TableModelChangeListener implements TableModelListener {
	/**
	 * Parent component.
	 */
	private SheetTable table;
	
	/**
	 * Construct a listener for the specified table.
	 * @param sheet table component
	 */
	@SuppressWarnings({ "AssignmentToCollectionOrArrayFieldFromParameter" })
	TableModelChangeListener(final SheetTable sheet) {
		this.table = sheet;
	}

	/**
	 * Deal with modification of a particular cell.
	 * {@inheritDoc}
	 */
	public final void tableChanged(final TableModelEvent event) {
		if (table.eventsEnabled) {
			final int r = event.getFirstRow();
			final int c = event.getColumn();
			// Only the first row of a range is checked, so a multi-row update dispatches at most
			// one event. getColumn() is -1 (ALL_COLUMNS) for whole-row changes.
			if (table.isValidCell(r, c)) {
				// Event type code for a cell modification
				table.dispatchEvent(1025, r, c);
			}
		}
	}
}
