package unnamed;

import javax.swing.event.CellEditorListener;
import javax.swing.event.ChangeEvent;

/**
 * Listener that ignores both stop and cancel. The constructor keeps no reference to the table it
 * is given.
 */
final class NoopCellEditorListener implements CellEditorListener {
	/**
	 * Table component.
	 */
	@SuppressWarnings({ "UnusedDeclaration", "unused" })
	private SheetTable table;
	
	/**
	 * Do nothing...
	 * @param sheet table component
	 */
	@SuppressWarnings({ "UnusedDeclaration", "unused" })
	NoopCellEditorListener(final SheetTable sheet) {
	}
	
	/**
	 * Do nothing.
	 * {@inheritDoc}
	 */
	public final void editingStopped(final ChangeEvent event) {
	}
	
	/**
	 * Do nothing.
	 * {@inheritDoc}
	 */
	public final void editingCanceled(final ChangeEvent event) {
	}
}
