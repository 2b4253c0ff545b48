package unnamed;

import javax.swing.table.DefaultTableModel;

final class EditableTableModel extends DefaultTableModel {
	/**
	 * Table component.
	 */
	private SheetTable table;
	
	/**
	 * Make an editable table model.
	 * @param sheet table component
	 * @param rowCount beginning row count
	 * @param columnCount beginning column count
	 */
	public EditableTableModel(final SheetTable sheet,
						final int rowCount, final int columnCount) {
		super(rowCount, columnCount);
		this.table = sheet;
	}
	
	/**
	 * Cells are editable whenever the table is.
	 * {@inheritDoc}
	 */
	public final boolean isCellEditable(final int r, final int c) {
		// Every cell follows the single table-wide editable flag, with no per-cell rule.
		return table.editable;
	}
}
