/*
 * Adds a numbered row header to a table and keeps it in step with that table. addRowHeader builds
 * a one-column header table over a RowNumberModel. It then wires helper listeners for row count,
 * vertical scrolling, scroll-pane resizing and selection, and attaches the header only when the
 * table sits in a scroll pane. updateRowLabel picks the row number at the bottom of the visible
 * area and sets the header's preferred width from the width of that number's text.
 */
package unnamed;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Point;

import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JViewport;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.plaf.UIResource;
import javax.swing.table.JTableHeader;

final class RowHeaderFactory {
	/**
	 * Add a row header to a table.
	 * @param t table to which to add a column
	 * @param row unused
	 * @param showNumbers unused
	 */
	public static void addRowHeader(final JTable t, final int row,
									final boolean showNumbers) {
		// A scroll pane is found only when the table is the view of a viewport inside a
		// JScrollPane.
		final Container viewport = t.getParent();
		JScrollPane parent = null;
		if (viewport instanceof JViewport) {
			Container scrollPane = viewport.getParent();
			if (scrollPane instanceof JScrollPane) {
				parent = (JScrollPane) scrollPane;
				JViewport viewport2 = parent.getViewport();
				// A scroll pane whose viewport shows some other component is left untouched.
				if (viewport2 == null || viewport2.getView() != t) {
					return;
				}
			}
		}
		JTableHeader columnHeader = t.getTableHeader();
		if (parent != null) {
			parent.setColumnHeaderView(columnHeader);
		}
		// The header starts with the table's current row count; RowCountSync follows later model
		// changes.
		JTable rowHeader = new JTable(new RowNumberModel(
				new RowHeaderFactory(), t.getModel().getRowCount(), 1));
		// Bold header font
		Font fh = rowHeader.getTableHeader().getFont();
		rowHeader.getTableHeader().setFont(fh.deriveFont(Font.BOLD));
		
		t.getModel().addTableModelListener(new RowCountSync(rowHeader, t));
		
		// Label used to size the row header
		JLabel rowLabel = new JLabel();
		if (parent != null) {
			parent.getVerticalScrollBar().addAdjustmentListener(
				new ScrollRowLabelUpdater(rowHeader, rowLabel));
		}
		
		// Ensure appearance
		rowHeader.createDefaultColumnsFromModel();
		rowHeader.setBackground(rowHeader.getTableHeader().getBackground());
		rowHeader.setForeground(rowHeader.getTableHeader().getForeground());
		rowHeader.setFont(fh.deriveFont(Font.BOLD));
		// Matching row heights keeps the header numbers level with the table rows.
		rowHeader.setRowHeight(t.getRowHeight());
		rowHeader.getTableHeader().setReorderingAllowed(false);
		rowHeader.setRowSelectionAllowed(false);
		rowHeader.setCellSelectionEnabled(false);
		rowHeader.setFocusable(false);

		// Attach only when the table sits in a scroll pane
		if (parent != null) {
			parent.setRowHeaderView(rowHeader);
			parent.setCorner(JScrollPane.UPPER_LEFT_CORNER,
				rowHeader.getTableHeader());
			Border b;
			// Only a missing border or a look-and-feel border is replaced, so a border set by the
			// caller is kept.
			if ((b = parent.getBorder()) == null || b instanceof UIResource) {
				parent.setBorder(UIManager.getBorder("Table.scrollPaneBorder"));
			}
			
			// Listen to component events of the scroll pane
			parent.addComponentListener(
				new RowHeaderResizer(rowHeader, rowLabel, parent));
		}
		
		// Follow the parent's selection mode
		rowHeader.setSelectionMode(t.getSelectionModel().getSelectionMode());
		
		new RowHeaderSelectionSync(new RowHeaderFactory(), rowHeader, t);
	}
	
	/**
	 * Update row number.
	 * @param t table
	 * @param rowLabel corner label
	 * @param scrollPos scroll position
	 */
	static void updateRowLabel(final JTable t,
								final JLabel rowLabel, final int scrollPos) {
		rowLabel.setFont(t.getFont());
		rowLabel.setOpaque(true);
		rowLabel.setHorizontalAlignment(SwingConstants.CENTER);
		
		int rowShown = t.getVisibleRect().height;
		
		int rowNum;
		Integer rowValue;
		// Reads the row at the bottom edge of the visible area, offset by the scroll position.
		if ((rowNum = t.rowAtPoint(new Point(0,
				rowShown + scrollPos))) != -1) {
			rowValue = (Integer) t.getModel().getValueAt(rowNum, 0);
		} else {
			// Past the last row, the model must be a RowNumberModel; its final entry is used, or 0
			// when it has no rows.
			RowNumberModel rowModel = (RowNumberModel) t.getModel();
			
			if (rowModel.rowNumbers != null
					&& rowModel.rowNumbers.size() != 0) {
				rowValue = (Integer) rowModel.getValueAt(
						rowModel.rowNumbers.size() - 1, 0);
			} else {
				rowValue = 0;
			}
		}
		
		rowLabel.setText(String.valueOf(rowValue));
		
		FontMetrics fm;
		if ((fm = rowLabel.getFontMetrics(rowLabel.getFont())) != null
				&& rowLabel.getText() != null) {
			// The preferred width is the text width plus 8 pixels, with a fixed height of 100; a
			// 20-pixel number gives a width of 28.
			int wid = (fm.stringWidth(rowLabel.getText()));
			t.setPreferredScrollableViewportSize(new Dimension(wid + 8, 100));
			t.repaint();
		}
	}
}
