/*
 * Drives a SheetTable in a real window, pressing keys with java.awt.Robot and reading state back
 * on the event thread. setUp builds a 5x4 sheet, selects (0,0) and waits until its table owns the
 * focus, because robot presses go to the focused component. edt runs each query on the event
 * thread and hands back its value. events collects listener output as "id command" strings.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Font;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Robot;
import java.awt.Toolkit;
import java.awt.datatransfer.DataFlavor;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.table.DefaultTableModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Drives a SheetTable in a real window with java.awt.Robot key presses (run under Xvfb).
 */
public class SheetTableTest {
	/**
	 * Listeners add on the event thread while the test thread reads, hence the synchronized list.
	 */
	private final List<String> events = Collections.synchronizedList(new ArrayList<String>());
	private JFrame frame;
	private SheetTable sheet;
	private Robot robot;

	@Before
	public void setUp() throws Exception {
		robot = new Robot();
		// Waits 10 ms after each robot event.
		robot.setAutoDelay(10);
		edt(() -> {
			frame = new JFrame("SheetTableTest");
			sheet = new SheetTable(5, 4);
			sheet.addActionListener(e -> events.add(e.getID() + " " + e.getActionCommand()));
			frame.add(sheet);
			frame.setBounds(0, 0, 500, 250);
			frame.setVisible(true);
			sheet.selectCell(0, 0);
			sheet.view.requestFocusInWindow();
			return null;
		});
		// Polls up to 100 times at 50 ms, about 5 s, for the focus.
		for (int i = 0; i < 100 && !edt(() -> sheet.view.isFocusOwner()); i++) {
			Thread.sleep(50);
		}
		assertTrue("table has the focus", edt(() -> sheet.view.isFocusOwner()));
		// Drops events raised while setting up.
		events.clear();
	}

	@After
	public void tearDown() throws Exception {
		edt(() -> {
			frame.dispose();
			return null;
		});
	}

	/**
	 * invokeAndWait blocks until the task has run; get() then returns the result, or throws what
	 * the job threw.
	 */
	private static <T> T edt(final Callable<T> job) throws Exception {
		FutureTask<T> task = new FutureTask<T>(job);
		SwingUtilities.invokeAndWait(task);
		return task.get();
	}

	/** Press and release keys one after another, Ctrl or Shift held when given first. */
	private void keys(final int... codes) {
		// Only a leading Ctrl or Shift is held through the rest; every other code is pressed and
		// released in turn.
		boolean held = codes[0] == KeyEvent.VK_CONTROL || codes[0] == KeyEvent.VK_SHIFT;
		if (held) {
			robot.keyPress(codes[0]);
		}
		for (int i = held ? 1 : 0; i < codes.length; i++) {
			robot.keyPress(codes[i]);
			robot.keyRelease(codes[i]);
			// Waiting after each key lets the event queue handle it before the next one.
			robot.waitForIdle();
		}
		if (held) {
			robot.keyRelease(codes[0]);
		}
		robot.waitForIdle();
	}

	/** Type lower-case letters. */
	private void type(final String text) {
		for (char ch : text.toCharArray()) {
			// VK_A to VK_Z are consecutive, so 'c' maps to VK_A + 2; only lower-case letters map
			// correctly.
			keys(KeyEvent.VK_A + ch - 'a');
		}
	}

	private String value(final int r, final int c) throws Exception {
		return edt(() -> sheet.getValueAt(r, c));
	}

	/** Set cells given as row, column, text, row, column, text... */
	private void put(final Object... cells) throws Exception {
		edt(() -> {
			for (int i = 0; i < cells.length; i += 3) {
				// Each triple must be Integer, Integer, String or the casts fail.
				sheet.setValueAt((Integer) cells[i], (Integer) cells[i + 1], (String) cells[i + 2]);
			}
			return null;
		});
	}

	private void select(final int r, final int c) throws Exception {
		edt(() -> {
			sheet.selectCell(r, c);
			return null;
		});
	}

	@Test
	public void editingKeys() throws Exception {
		put(0, 0, "old", 1, 0, "ab", 2, 0, "keep", 3, 0, "x", 4, 0, "y");
		// Typing on a selected cell replaces "old"; Enter stores "new" and moves down to row 1.
		type("new");
		keys(KeyEvent.VK_ENTER);
		assertEquals("new", value(0, 0));
		assertEquals(1, (int) edt(() -> sheet.selectedRow()));
		// F2 edits while keeping the text, so "c" is appended: "ab" becomes "abc".
		keys(KeyEvent.VK_F2);
		type("c");
		keys(KeyEvent.VK_ENTER);
		assertEquals("abc", value(1, 0));
		type("zz");
		// Escape drops "zz" and keeps "keep", with row 2 still selected. The next keys then clear
		// rows 3 and 4 with Delete and Backspace.
		keys(KeyEvent.VK_ESCAPE);
		assertEquals("keep", value(2, 0));
		keys(KeyEvent.VK_DOWN, KeyEvent.VK_DELETE, KeyEvent.VK_DOWN, KeyEvent.VK_BACK_SPACE);
		assertEquals("", value(3, 0));
		assertEquals("", value(4, 0));
		type("q");
		// Right stores "q" and moves to column 1. While "w" is typed, the first Left leaves column
		// 1 selected and only the second reaches column 0; both texts are stored.
		keys(KeyEvent.VK_RIGHT);
		type("w");
		keys(KeyEvent.VK_LEFT);
		assertEquals(1, (int) edt(() -> sheet.selectedColumn()));
		keys(KeyEvent.VK_LEFT);
		assertEquals(0, (int) edt(() -> sheet.selectedColumn()));
		assertEquals("q", value(4, 0));
		assertEquals("w", value(4, 1));
	}

	@Test
	public void stylesAndHighlight() throws Exception {
		edt(() -> {
			// Row, column and cell styles combine at (1,2). It keeps the column's red, while the
			// cell style adds the yellow background and RIGHT alignment (4). Unstyled cells use
			// LEFT (2).
			CellStyle row = new CellStyle(sheet);
			row.font = sheet.font.deriveFont(Font.BOLD);
			sheet.rowStyles[0] = row;
			CellStyle column = new CellStyle(sheet);
			column.foreground = Color.RED;
			sheet.columnStyles[2] = column;
			CellStyle cell = new CellStyle(sheet);
			cell.background = Color.YELLOW;
			cell.alignment = SwingConstants.RIGHT;
			sheet.cellStyles[1][2] = cell;
			// (2,1) is selected so its highlight can be compared with the unstyled (3,3).
			sheet.selectCell(2, 1);
			sheet.view.repaint();
			return null;
		});
		robot.waitForIdle();
		// Masking off alpha matches the hex format that look() prints.
		String ink = edt(() -> Integer.toHexString(
			sheet.view.getForeground().getRGB() & 0xffffff));
		assertEquals("bold " + ink + " 2", look(0, 0));
		assertEquals("plain ff0000 4", look(1, 2));
		assertEquals("plain " + ink + " 2", look(3, 3));
		assertEquals(Color.YELLOW, pixel(1, 2));
		assertEquals(edt(() -> sheet.view.getBackground().getRGB()),
			(Integer) pixel(3, 3).getRGB());
		assertNotEquals(pixel(3, 3), pixel(2, 1));
	}

	private String look(final int r, final int c) throws Exception {
		return edt(() -> {
			JTable t = sheet.view;
			// prepareRenderer returns the renderer already set up for that cell, read here as a
			// JLabel.
			JLabel label = (JLabel) t.prepareRenderer(t.getCellRenderer(r, c), r, c);
			return (label.getFont().isBold() ? "bold " : "plain ")
				+ Integer.toHexString(label.getForeground().getRGB() & 0xffffff) + " "
				+ label.getHorizontalAlignment();
		});
	}

	private Color pixel(final int r, final int c) throws Exception {
		Point p = edt(() -> {
			// Centre of the cell in screen coordinates, since the robot reads actual screen
			// pixels.
			Rectangle cell = sheet.view.getCellRect(r, c, false);
			Point origin = sheet.view.getLocationOnScreen();
			return new Point(origin.x + cell.x + cell.width / 2,
				origin.y + cell.y + cell.height / 2);
		});
		return robot.getPixelColor(p.x, p.y);
	}

	@Test
	public void rowHeaderFollowsRowCount() throws Exception {
		// The row header is a JTable numbering rows from 1 and placed left of the sheet.
		JTable header = edt(() -> (JTable) sheet.getRowHeader().getView());
		assertEquals(Arrays.asList(1, 2, 3, 4, 5), numbers(header));
		assertTrue(edt(() -> header.isShowing()
			&& header.getLocationOnScreen().x < sheet.view.getLocationOnScreen().x));
		edt(() -> {
			((DefaultTableModel) sheet.view.getModel()).setRowCount(3);
			return null;
		});
		assertEquals(Arrays.asList(1, 2, 3), numbers(header));
	}

	private List<Object> numbers(final JTable header) throws Exception {
		return edt(() -> {
			List<Object> list = new ArrayList<Object>();
			for (int r = 0; r < header.getRowCount(); r++) {
				list.add(header.getValueAt(r, 0));
			}
			return list;
		});
	}

	@Test
	public void copyCutPaste() throws Exception {
		put(0, 0, "a", 0, 1, "b", 1, 0, "c", 1, 1, "d");
		// Shift held over Down then Right extends the selection from (0,0) to a 2x2 block.
		keys(KeyEvent.VK_SHIFT, KeyEvent.VK_DOWN, KeyEvent.VK_RIGHT);
		keys(KeyEvent.VK_CONTROL, KeyEvent.VK_C);
		// Copy joins cells with tabs and ends each row with a newline; the cells stay.
		assertEquals("a\tb\nc\td\n", clipboard());
		assertEquals("d", value(1, 1));
		// Cut puts the same text on the clipboard and blanks all four cells.
		keys(KeyEvent.VK_CONTROL, KeyEvent.VK_X);
		assertEquals("a\tb\nc\td\n", clipboard());
		assertEquals(Arrays.asList("", "", "", ""),
			Arrays.asList(value(0, 0), value(0, 1), value(1, 0), value(1, 1)));
		select(3, 3);
		// Paste anchors the block at (3,3). Column 3 is the last, so only "a" and "c" land, and
		// (3,2) to its left stays empty.
		keys(KeyEvent.VK_CONTROL, KeyEvent.VK_V);
		assertEquals(Arrays.asList("a", "c", ""),
			Arrays.asList(value(3, 3), value(4, 3), value(3, 2)));
	}

	private String clipboard() throws Exception {
		return (String) Toolkit.getDefaultToolkit().getSystemClipboard()
			.getData(DataFlavor.stringFlavor);
	}

	@Test
	public void eventsReachListeners() throws Exception {
		type("x");
		keys(KeyEvent.VK_ENTER, KeyEvent.VK_F2, KeyEvent.VK_ESCAPE);
		// Typing "x" and Enter raise 1028 then 1025 at 0,0; F2 and Escape on the next row raise
		// 1026 and 1027 at 1,0.
		assertEquals(Arrays.asList("1028 0,0", "1025 0,0", "1026 1,0", "1027 1,0"), events);
		events.clear();
		// With eventsEnabled false the edit still takes effect, but no listener hears of it.
		edt(() -> sheet.eventsEnabled = false);
		type("y");
		keys(KeyEvent.VK_ENTER, KeyEvent.VK_F2, KeyEvent.VK_ESCAPE);
		assertEquals("y", value(1, 0));
		assertEquals(Collections.emptyList(), events);
	}
}
