package unnamed;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

/**
 * Passes every key event on to the table's keyTarget, and drops it while keyTarget is null. The
 * target is looked up on each event, so a later change takes effect at once.
 */
final class KeyForwarder implements KeyListener {
	/**
	 * Table component.
	 */
	private SheetTable table;
	
	/**
	 * Create a key forwarder for a table.
	 * @param sheet table component
	 */
	@SuppressWarnings({ "AssignmentToCollectionOrArrayFieldFromParameter" })
	KeyForwarder(final SheetTable sheet) {
		this.table = sheet;
	}

	/**
	 * {@inheritDoc}
	 */
	public final void keyPressed(final KeyEvent event) {
		if (table.keyTarget != null) {
			table.keyTarget.keyPressed(event);
		}
	}

	/**
	 * Forward.

	 * {@inheritDoc}
	 */
	public final void keyReleased(final KeyEvent event) {
		if (table.keyTarget != null) {
			table.keyTarget.keyReleased(event);
		}
	}

	/**
	 * Forward.
	 * {@inheritDoc}
	 */
	public final void keyTyped(final KeyEvent event) {
		if (table.keyTarget != null) {
			table.keyTarget.keyTyped(event);
		}
	}
}
