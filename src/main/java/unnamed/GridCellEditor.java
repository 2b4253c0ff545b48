/*
 * Edits sheet cells through one text field and runs the edit state from keyboard and focus events.
 * A plain key on a cell that is not being edited saves the cell's text in editText, blanks the
 * cell and opens the editor. F2 opens the editor on the existing text, and Delete or Backspace
 * clears the cell without opening it. When focus leaves, the edit is committed. If editing began
 * by typing and Escape was the last key, the saved text is then written back. The editing,
 * typingStarted and lastKeyCode flags are shared by these handlers and are reset together on focus
 * loss.
 */
package unnamed;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.EventObject;

import javax.swing.BorderFactory;
import javax.swing.DefaultCellEditor;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

final class GridCellEditor extends DefaultCellEditor
		implements FocusListener, KeyListener, DocumentListener {
	/**
	 * Editor component.
	 */
	JTextField textField;
	
	/**
	 * Editor mode.
	 */
	boolean editing = false;
	
	/**
	 * Entering a value by typing.
	 */
	private boolean typingStarted = false;
	
	/**
	 * Last key code pressed without shift.
	 */
	private int lastKeyCode = 0;
	
	/**
	 * Editor value.
	 */
	String editText = "";
	
	/**
	 * Table component.
	 */
	private SheetTable table;
	
	/**
	 * Create a cell editor.
	 * @param sheet table component
	 */
	public GridCellEditor(final SheetTable sheet) {
		super(new JTextField());
		this.table = sheet;
		getComponent().setName("Table.editor");
		textField = (JTextField) getComponent();
		textField.setBorder(BorderFactory.createEmptyBorder(1, 3, 1, 3));
		textField.setFont(sheet.font);
		// The sheet's cell style is optional; without one, the field keeps the font set above.
		if (sheet.cellStyle != null) {
			sheet.cellStyle.applyTo(null, textField);
		}
		// Listeners go on the document as well as the field, so a text change can pull focus into
		// the editor.
		textField.addFocusListener(this);
		textField.getDocument().addDocumentListener(this);
		textField.addKeyListener(this);
	}
	
	/**
	 * Dispatch editable state.
	 * {@inheritDoc}
	 */
	public final boolean isCellEditable(final EventObject object) {
		// Only key events get custom handling; mouse and other events fall back to the default
		// editor rule.
		if (object instanceof KeyEvent) {
			KeyEvent event = (KeyEvent) object;
			final int r = table.selectedRow();
			final int c = table.selectedColumn();
			String t = "";
			if (table.isValidCell(r, c)) {
				t = table.getValueAt(r, c);
			}
			// Shortcuts with Control, Meta or Alt never open the editor, so they are left to the
			// table.
			if (event.isControlDown() || event.isMetaDown()
					|| event.isAltDown()) {
				return false;
			}
			if (event.getKeyCode() == KeyEvent.VK_ESCAPE) {
				return false;
			} else if (event.getKeyCode() == KeyEvent.VK_DELETE
					|| event.getKeyCode() == KeyEvent.VK_BACK_SPACE) {
				// Delete and Backspace empty the cell directly and return false, so no editor
				// opens and there is nothing for Escape to restore.
				editText = "";
				table.setValueAt(r, c, "");
				return false;
			}
			if (event.getKeyCode() == KeyEvent.VK_F2) {
				// F2 edits the current text in place; typingStarted stays false, so a later Escape
				// does not rewrite the cell.
				editing = true;
				typingStarted = false;
				editText = t;
				return true;
			}
			if (!editing) {
				// The old value is saved before the cell is blanked, so that focusLost can put it
				// back after Escape.
				editText = t;
				table.setValueAt(r, c, "", false);
				editing = true;
				typingStarted = true;
				return true;
			}
			return true;
		}
		return super.isCellEditable(object);
	}
	
	/**
	 * Do the dispatching.
	 * @param event current event
	 * @return true if in edit mode
	 */
	private boolean handleKey(final KeyEvent event) {
		// Makes the same decisions as the key branch of isCellEditable and reads the selected
		// cell's text the same way.
		final int r = table.selectedRow();
		final int c = table.selectedColumn();
		String text = "";
		if (table.isValidCell(r, c)) {
			text = table.getValueAt(r, c);
		}
		if (event.isControlDown() || event.isMetaDown()
				|| event.isAltDown()) {
			return false;
		}
		if (event.getKeyCode() == KeyEvent.VK_ESCAPE) {
			return false;
		} else if (event.getKeyCode() == KeyEvent.VK_DELETE
				|| event.getKeyCode() == KeyEvent.VK_BACK_SPACE) {
			editText = "";
			table.setValueAt(r, c, "");
			return false;
		}
		if (event.getKeyCode() == KeyEvent.VK_F2) {
			editing = true;
			typingStarted = false;
			editText = text;
			return true;
		}
		if (!editing) {
			editText = text;
			table.setValueAt(r, c, "", false);
			editing = true;
			typingStarted = true;
			return true;
		}
		return true;
	}
	
	/**
	 * Deal with focus.
	 * {@inheritDoc}
	 */
	public final void focusGained(final FocusEvent event) {
		if (table.cellStyle != null) {
			table.cellStyle.applyTo(null, textField);
		}
		editing = true;
		// Moving the selection start to the text length places it after any existing text.
		textField.setSelectionStart(textField.getText().length());
		// Event type code dispatched by the table
		final int type = typingStarted ? 1028 : 1027;
		table.dispatchEvent(type);
	}
	
	/**
	 * Deal with focus loss.
	 * {@inheritDoc}
	 */
	public final void focusLost(final FocusEvent event) {
		// The current text is committed first; the restore below then overwrites it with the saved
		// value when Escape ended a typed edit.
		stopCellEditing();
		if (typingStarted && lastKeyCode == KeyEvent.VK_ESCAPE) {
			final int r = table.view.getSelectedRow();
			final int c = table.view.getSelectedColumn();
			if (table.isValidCell(r, c)) {
				table.setValueAt(r, c, editText, false);
			}
		}
		// All three flags are cleared here, so the next edit starts from a fresh state.
		editing = false;
		typingStarted = false;
		lastKeyCode = 0;
	}
	
	/**
	 * Return true of editing.
	 * @return as it says
	 */
	public final boolean isEditing() {
		return editing;
	}
	
	/**
	 * Set the edited text and show it in the field.
	 * @param text new text
	 */
	public final void setEditText(final String text) {
		this.editText = text;
		textField.setText(text);
	}
	
	/**
	 * Deal with change event.
	 * {@inheritDoc}
	 */
	public final void insertUpdate(final DocumentEvent d) {
		// A text change while the field lacks focus pulls focus into it, which runs focusGained
		// and marks the editor as editing.
		if (!textField.hasFocus()) {
			textField.requestFocus();
		}
	}
	
	/**
	 * Request focus when text is removed.
	 * @param d event
	 */
	public final void removeUpdate(final DocumentEvent d) {
		if (!textField.hasFocus()) {
			textField.requestFocus();
		}
	}
	
	/**
	 * Request focus when the document changes.
	 * @param d event
	 */
	public final void changedUpdate(final DocumentEvent d) {
		if (!textField.hasFocus()) {
			textField.requestFocus();
		}
	}
	
	/**
	 * Swallow typed keys after escape.
	 * @param event key
	 */
	public final void keyTyped(final KeyEvent event) {
		// After Escape, typed events are consumed so the key goes no further.
		if (lastKeyCode == KeyEvent.VK_ESCAPE) {
			event.consume();
		}
	}

	/**
	 * Handle escape, enter and arrow navigation.
	 * @param event key
	 */
	public final void keyPressed(final KeyEvent event) {
		// With Shift held, the previous key code is kept, so the branches below act on the last
		// unshifted key.
		if (!event.isShiftDown()) {
			lastKeyCode = event.getKeyCode();
		}
		// Escape cancels the edit; focusLost later puts back the earlier text if editing began by
		// typing.
		if (lastKeyCode == KeyEvent.VK_ESCAPE) {
			event.consume();
			cancelCellEditing();
			return;
		}
		if (lastKeyCode == KeyEvent.VK_DOWN) {
			// With arrow navigation off, Down is swallowed. On the last row it falls through
			// unconsumed and the edit stays open.
			if (!SheetTable.isArrowKeyNavigation()) {
				event.consume();
				return;
			}
			final int r = table.view.getSelectedRow();
			final int c = table.view.getSelectedColumn();
			if (table.isValidCell(r + 1, c)) {
				event.consume();
				stopCellEditing();
				table.selectCell(r + 1, c);
				return;
			}
		} else if (lastKeyCode == KeyEvent.VK_ENTER) {
			// Enter always commits, and it moves one row down only when that row exists, for
			// example from row 4 to row 5.
			event.consume();
			stopCellEditing();
			final int r = table.view.getSelectedRow();
			final int c = table.view.getSelectedColumn();
			if (table.isValidCell(r + 1, c)) {
				table.selectCell(r + 1, c);
				return;
			}
		} else if (SheetTable.isArrowKeyNavigation()
				&& lastKeyCode == KeyEvent.VK_LEFT) {
			// Left leaves the cell only when the selection starts at position 0; otherwise it
			// moves within the text.
			if (textField.getSelectionStart() > 0) {
				return;
			}
			final int r = table.view.getSelectedRow();
			final int c = table.view.getSelectedColumn();
			if (!table.isValidCell(r, c - 1)) {
				return;
			}
			event.consume();
			stopCellEditing();
			table.selectCell(r, c - 1);
			return;
		} else if (SheetTable.isArrowKeyNavigation()
				&& lastKeyCode == KeyEvent.VK_RIGHT) {
			// Right leaves the cell only when the selection starts past the last character.
			if (textField.getSelectionStart() < textField.getText().length()) {
				return;
			}
			final int r = table.view.getSelectedRow();
			final int c = table.view.getSelectedColumn();
			if (!table.isValidCell(r, c + 1)) {
				return;
			}
			event.consume();
			stopCellEditing();
			table.selectCell(r, c + 1);
			return;
		} else if (lastKeyCode == KeyEvent.VK_UP) {
			// Up works like Down. On the first row nothing is consumed, and with navigation off
			// the key is swallowed.
			if (SheetTable.isArrowKeyNavigation()) {
				final int r = table.view.getSelectedRow();
				final int c = table.view.getSelectedColumn();
				if (!table.isValidCell(r - 1, c)) {
					return;
				}
				event.consume();
				stopCellEditing();
				table.selectCell(r - 1, c);
			} else {
				event.consume();
				return;
			}
		}
	}

	/**
	 * Swallow released keys after escape.
	 * @param event key
	 */
	public final void keyReleased(final KeyEvent event) {
		// After Escape, released events are consumed as well.
		if (lastKeyCode == KeyEvent.VK_ESCAPE) {
			event.consume();
		}
	}
}
