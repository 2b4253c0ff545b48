package unnamed;

import java.util.ArrayList;
import java.util.List;

import javax.swing.table.AbstractTableModel;

/**
 * Table model of a row header: the row numbers 1..n in one column.
 */
final class RowNumberModel extends AbstractTableModel {
	/**
	 * Row numbers, as Integers.
	 */
	List rowNumbers = new ArrayList();
	
	/**
	 * Column count.
	 */
	private int columns;
	
	/**
	 * Create a model of row numbers.
	 * @param factory unused
	 * @param rowCount row count
	 * @param columnCount column count
	 */
	RowNumberModel(final RowHeaderFactory factory, final int rowCount,
			final int columnCount) {
		// The column count is fixed here; nothing changes it later.
		columns = columnCount;
		setRowCount(rowCount);
	}
	
	/**
	 * Number the rows 1..count.
	 * @param count row count
	 */
	@SuppressWarnings("unchecked")
	final void setRowCount(final int count) {
		// Rebuilt from scratch: a count of 3 gives 1, 2, 3, and zero or a negative count gives no
		// rows.
		rowNumbers.clear();
		for (int i = 1; i <= count; i++) {
			rowNumbers.add(Integer.valueOf(i));
		}
		// Reports only the data as changed; the columns stay.
		fireTableDataChanged();
	}
	
	/**
	 * {@inheritDoc}
	 */
	public final int getRowCount() {
		return rowNumbers.size();
	}
	
	/**
	 * {@inheritDoc}
	 */
	public final int getColumnCount() {
		return columns;
	}
	
	/**
	 * The header column has no title.
	 * {@inheritDoc}
	 */
	public final String getColumnName(final int c) {
		return "";
	}
	
	/**
	 * Return the number of a row.
	 * {@inheritDoc}
	 */
	public final Object getValueAt(final int r, final int c) {
		// The column is ignored, so every column shows the row number. A row out of range throws.
		return rowNumbers.get(r);
	}
}
