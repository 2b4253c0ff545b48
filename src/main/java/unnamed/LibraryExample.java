package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JFrame;

/**
 * Library example: asks one {@code BooleanDialog} question and prints the answer, then shows a
 * {@code SheetTable} and prints each event it reports (code, then row and column) until its window
 * is closed.
 */
public final class LibraryExample implements ActionListener {
	/**
	 * Run the example.
	 * @param args unused
	 */
	public static void main(final String[] args) {
		// No parent frame and no icon.
		final BooleanDialog dialog = new BooleanDialog(null, "Show the table now?", null,
				"Yes", "No", true);
		dialog.setVisible(true);
		System.out.println("answer:" + dialog.getResult());
		// Releases the dialog before the table window opens.
		dialog.dispose();
		final SheetTable table = new SheetTable(10, 5);
		table.addActionListener(new LibraryExample());
		final JFrame frame = new JFrame("SheetTable");
		// Closing the table window ends the program.
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frame.add(table);
		frame.setSize(500, 300);
		frame.setVisible(true);
	}

	/**
	 * Print a table event.
	 * {@inheritDoc}
	 */
	public final void actionPerformed(final ActionEvent event) {
		// Prints the event code, then the "row,column" command, for example "event:1025 2,3".
		System.out.println("event:" + event.getID() + " " + event.getActionCommand());
	}
}
