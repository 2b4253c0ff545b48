package unnamed;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

final class SelectionChangeListener implements ListSelectionListener {
	/**
	 * Table component.
	 */
	private SheetTable table;
	
	/**
	 * Create a listener for a table.
	 * @param sheet table serving as parent component
	 */
	@SuppressWarnings({ "AssignmentToCollectionOrArrayFieldFromParameter" })
	SelectionChangeListener(final SheetTable sheet) {
		this.table = sheet;
	}
	
	/**
	 * Deal with changing selections.
	 * {@inheritDoc}
	 */
	public final void valueChanged(final ListSelectionEvent event) {
		// Only settled selections count, and an event is dispatched only when the cell differs
		// from lastRow and lastColumn.
		if (!event.getValueIsAdjusting()) {
			final int r = table.view.getSelectedRow();
			final int c = table.view.getSelectedColumn();
			if (table.eventsEnabled) {
				if (r != table.lastRow || c != table.lastColumn) {
					if (table.isValidCell(r, c)) {
						// Event type code for a selection change
						table.dispatchEvent(1026,
							r, c);
					}
					// The last cell is recorded even when it is invalid, so returning to the
					// earlier valid cell dispatches again.
					table.lastRow = r;
					table.lastColumn = c;
				}
			}
		}
	}
}
