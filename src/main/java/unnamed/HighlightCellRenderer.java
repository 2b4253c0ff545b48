/*
 * Renders sheet cells by laying the sheet's default, row, column and cell styles over the standard
 * renderer, then tinting the selected cell. The default style is built from the table's own
 * alignment, colors and font the first time a valid cell is drawn.
 */
package unnamed;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

final class HighlightCellRenderer extends DefaultTableCellRenderer {
	/**
	 * Default color to use for highlighting.
	 */
	private Color selectionColor;

	/**
	 * Table component.
	 */
	private SheetTable table;
	
	/**
	 * Create a cell renderer.
	 * @param sheet table component
	 */
	@SuppressWarnings({ "AssignmentToCollectionOrArrayFieldFromParameter" })
	HighlightCellRenderer(final SheetTable sheet) {
		super();
		table = sheet;
	}
	
	/**
	 * Provide a renderer for a cell.
	 * {@inheritDoc}
	 */
	public final Component getTableCellRendererComponent(
			final JTable component, final Object value,
			final boolean sel, final boolean focus, final int r, final int c) {
		Component cell = super.getTableCellRendererComponent(
				component, value, sel, focus, r, c);
		
		// Cells outside the sheet's valid range get the plain default rendering.
		if (!table.isValidCell(r, c)) {
			return cell;
		}
		
		// Get a default color
		if (selectionColor == null) {
			selectionColor = component.getSelectionBackground();
			// A missing or white selection background is replaced by cyan brightened twice; the
			// result is kept for later calls.
			if (selectionColor == null || Color.WHITE.equals(selectionColor)) {
				selectionColor = Color.CYAN.brighter().brighter();
			}
		}
		
		// Default style
		if (table.cellStyle == null) {
			table.cellStyle = new CellStyle(table);
			table.cellStyle.alignment = table.defaultAlignment;
			table.cellStyle.background = component.getBackground();
			table.cellStyle.font = component.getFont();
			table.cellStyle.foreground = component.getForeground();
		} else {
			table.cellStyle.applyTo(this, cell);
		}
		
		// Application of styles
		if (table.rowStyles[r] != null) {
			table.rowStyles[r].applyTo(this, cell);
		}
		if (table.columnStyles[c] != null) {
			table.columnStyles[c].applyTo(this, cell);
		}
		if (table.cellStyles[r][c] != null) {
			table.cellStyles[r][c].applyTo(this, cell);
		}
		
		final int selRow = table.selectedRow();
		final int selColumn = table.selectedColumn();
		if (selRow == r && selColumn == c) {
			Color hColor = selectionColor;
			// Without focus, the highlight is brightened and given alpha 200 out of 255, so it
			// shows lighter.
			if (!component.hasFocus()) {
				Color hCol = hColor.brighter();
				hColor = new Color(hCol.getRed(), hCol.getGreen(),
						hCol.getBlue(), 200);
			}
			cell.setBackground(hColor);
		}
		
		return cell;
	}
}
