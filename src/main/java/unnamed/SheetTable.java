package unnamed;

import java.awt.Font;
import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.StringSelection;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.IOException;

import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.KeyStroke;
import javax.swing.SwingConstants;

/**
 * Spreadsheet-like control: a JTable of text cells in a scroll pane with a row header. It reports
 * each event to its ActionListeners as an ActionEvent whose id is the event code (1025 cell
 * changed, 1026 selection changed, 1027 edit started with F2, 1028 edit started by typing) and
 * whose action command is "row,column".
 */
public class SheetTable extends JScrollPane {
	/**
	 * Cells can be edited.
	 */
	boolean editable = true;
	
	/**
	 * Font of the cells and the editor.
	 */
	Font font;
	
	/**
	 * Default style; the renderer makes it when it is null.
	 */
	CellStyle cellStyle;
	
	/**
	 * Alignment of the default style.
	 */
	int defaultAlignment = SwingConstants.LEFT;
	
	/**
	 * Style of each row, or null.
	 */
	CellStyle[] rowStyles;
	
	/**
	 * Style of each column, or null.
	 */
	CellStyle[] columnStyles;
	
	/**
	 * Style of each cell, or null.
	 */
	CellStyle[][] cellStyles;
	
	/**
	 * Receiver of the table's key events, or null.
	 */
	KeyListener keyTarget;
	
	/**
	 * Events are dispatched.
	 */
	boolean eventsEnabled = true;
	
	/**
	 * Row of the last selection event.
	 */
	int lastRow = -1;
	
	/**
	 * Column of the last selection event.
	 */
	int lastColumn = -1;
	
	/**
	 * Arrow keys move between cells while editing.
	 */
	static boolean arrowKeyNavigation = true;
	
	/**
	 * Table component.
	 */
	JTable view;
	
	/**
	 * Create a table.
	 * @param rows row count
	 * @param columns column count
	 */
	public SheetTable(final int rows, final int columns) {
		// Sized for the row and column counts given here. A null entry means no style of that
		// kind.
		rowStyles = new CellStyle[rows];
		columnStyles = new CellStyle[columns];
		cellStyles = new CellStyle[rows][columns];
		view = new JTable(new EditableTableModel(this, rows, columns));
		font = view.getFont();
		// Single cells are selected, not whole rows.
		view.setCellSelectionEnabled(true);
		GridCellEditor editor = new GridCellEditor(this);
		editor.addCellEditorListener(new NoopCellEditorListener(this));
		view.setDefaultEditor(Object.class, editor);
		view.setDefaultRenderer(Object.class, new HighlightCellRenderer(this));
		SelectionChangeListener selection = new SelectionChangeListener(this);
		// The same listener is on both the row and the column selection, so moving along a row is
		// reported too.
		view.getSelectionModel().addListSelectionListener(selection);
		view.getColumnModel().getSelectionModel().addListSelectionListener(selection);
		view.getModel().addTableModelListener(new TableModelChangeListener(this));
		view.addKeyListener(new KeyForwarder(this));
		CellActionListener actions = new CellActionListener(this);
		// With WHEN_FOCUSED, the shortcuts work only while the table has the focus. The command
		// string tells the listener which shortcut was used.
		view.registerKeyboardAction(actions, "Copy", KeyStroke.getKeyStroke(
				KeyEvent.VK_C, InputEvent.CTRL_DOWN_MASK), WHEN_FOCUSED);
		view.registerKeyboardAction(actions, "Cut", KeyStroke.getKeyStroke(
				KeyEvent.VK_X, InputEvent.CTRL_DOWN_MASK), WHEN_FOCUSED);
		view.registerKeyboardAction(actions, "Paste", KeyStroke.getKeyStroke(
				KeyEvent.VK_V, InputEvent.CTRL_DOWN_MASK), WHEN_FOCUSED);
		setViewportView(view);
		RowHeaderFactory.addRowHeader(view, 0, true);
	}
	
	/**
	 * Return true if arrow keys move between cells while editing.
	 * @return as it says
	 */
	public static boolean isArrowKeyNavigation() {
		return arrowKeyNavigation;
	}
	
	/**
	 * Add a listener for the table's events.
	 * @param listener receiver of the events
	 */
	public final void addActionListener(final ActionListener listener) {
		// Kept in JComponent's listener list, under the ActionListener type.
		listenerList.add(ActionListener.class, listener);
	}
	
	/**
	 * Send an event for the selected cell.
	 * @param type event code
	 */
	final void dispatchEvent(final int type) {
		// With nothing selected, both values are -1, giving the command "-1,-1".
		dispatchEvent(type, selectedRow(), selectedColumn());
	}
	
	/**
	 * Send an event to the listeners, unless events are off.
	 * @param type event code
	 * @param r row
	 * @param c column
	 */
	final void dispatchEvent(final int type, final int r, final int c) {
		if (!eventsEnabled) {
			return;
		}
		// The code becomes the event id and the command is "row,column", for example "2,3".
		ActionEvent event = new ActionEvent(this, type, r + "," + c);
		for (ActionListener listener : listenerList.getListeners(ActionListener.class)) {
			listener.actionPerformed(event);
		}
	}
	
	/**
	 * Return the selected row.
	 * @return row, or -1
	 */
	public final int selectedRow() {
		// This is a view index, as JTable reports it.
		return view.getSelectedRow();
	}
	
	/**
	 * Return the selected column.
	 * @return column, or -1
	 */
	public final int selectedColumn() {
		return view.getSelectedColumn();
	}
	
	/**
	 * Return true if a cell lies inside the table.
	 * @param r row
	 * @param c column
	 * @return as it says
	 */
	public final boolean isValidCell(final int r, final int c) {
		// Checked against the view's current counts.
		return r >= 0 && c >= 0 && r < view.getRowCount() && c < view.getColumnCount();
	}
	
	/**
	 * Return the text of a cell.
	 * @param r row
	 * @param c column
	 * @return text, empty for an empty cell
	 */
	public final String getValueAt(final int r, final int c) {
		Object value = view.getValueAt(r, c);
		return value == null ? "" : value.toString();
	}
	
	/**
	 * Set the text of a cell.
	 * @param r row
	 * @param c column
	 * @param text new text
	 */
	public final void setValueAt(final int r, final int c, final String text) {
		setValueAt(r, c, text, true);
	}
	
	/**
	 * Set the text of a cell.
	 * @param r row
	 * @param c column
	 * @param text new text
	 * @param notify false to send no event
	 */
	public final void setValueAt(final int r, final int c, final String text,
			final boolean notify) {
		final boolean enabled = eventsEnabled;
		// Saved and restored, so notify false silences only this write, and events that were off
		// stay off.
		eventsEnabled = enabled && notify;
		view.setValueAt(text, r, c);
		eventsEnabled = enabled;
	}
	
	/**
	 * Select a single cell.
	 * @param r row
	 * @param c column
	 */
	public final void selectCell(final int r, final int c) {
		// Replaces the selection with this one cell.
		view.changeSelection(r, c, false, false);
	}
	
	/**
	 * Copy the selected cells to the clipboard as tab-separated lines.
	 * @param table table component
	 */
	public static void copySelection(final SheetTable table) {
		StringBuilder text = new StringBuilder();
		// Copies every selected row with every selected column. For example, rows 1 and 3 with
		// columns 0 and 2 give two lines of two tab-separated cells, each line ending in a
		// newline.
		for (int r : table.view.getSelectedRows()) {
			int[] columns = table.view.getSelectedColumns();
			for (int i = 0; i < columns.length; i++) {
				text.append(i > 0 ? "\t" : "").append(table.getValueAt(r, columns[i]));
			}
			text.append('\n');
		}
		StringSelection contents = new StringSelection(text.toString());
		// The selection serves as its own clipboard owner.
		Toolkit.getDefaultToolkit().getSystemClipboard().setContents(contents, contents);
	}
	
	/**
	 * Copy the selected cells to the clipboard and clear them.
	 * @param table table component
	 */
	public static void cutSelection(final SheetTable table) {
		copySelection(table);
		for (int r : table.view.getSelectedRows()) {
			for (int c : table.view.getSelectedColumns()) {
				// Each cleared cell is written with events on.
				table.setValueAt(r, c, "");
			}
		}
	}
	
	/**
	 * Paste tab-separated lines from the clipboard, starting at the selected cell. Text falling
	 * outside the table is dropped.
	 * @param table table component
	 */
	public static void pasteSelection(final SheetTable table) {
		final int r = table.selectedRow();
		final int c = table.selectedColumn();
		// With no selected cell, nothing is pasted.
		if (!table.isValidCell(r, c)) {
			return;
		}
		Clipboard clipboard = Toolkit.getDefaultToolkit().getSystemClipboard();
		String text;
		try {
			text = (String) clipboard.getData(DataFlavor.stringFlavor);
		} catch (UnsupportedFlavorException | IOException e) {
			// A clipboard without text pastes nothing.
			return;
		}
		// Splits on \n or \r\n, and trailing empty lines are dropped. An empty text still gives
		// one empty cell, which clears the selected cell.
		String[] lines = text.split("\r?\n");
		for (int i = 0; i < lines.length; i++) {
			// The -1 limit keeps empty cells, trailing ones too. For example, "a\t\tb" gives "a",
			// "" and "b", and the empty one clears its cell.
			String[] cells = lines[i].split("\t", -1);
			for (int j = 0; j < cells.length; j++) {
				// Cells past the last row or column are skipped, so three columns pasted at the
				// last column write only the first.
				if (table.isValidCell(r + i, c + j)) {
					table.setValueAt(r + i, c + j, cells[j]);
				}
			}
		}
	}
}
