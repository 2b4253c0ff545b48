/*
 * Runs the example program end to end. It captures standard output, starts main on the event
 * thread and answers its dialog "No". It then edits one cell of the frame's table and checks the
 * printed answer and event lines.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.awt.Window;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.Test;

public class LibraryExampleTest {
	@Test
	public void exampleAsksThenShowsTheTableAndPrintsItsEvents() throws Exception {
		final PrintStream standardOut = System.out;
		final ByteArrayOutputStream out = new ByteArrayOutputStream();
		// Autoflush is on so each println reaches the buffer before it is read.
		System.setOut(new PrintStream(out, true));
		try {
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					LibraryExample.main(new String[0]);
				}
			});
			Window dialog = null;
			// Polls for about 5 s in 20 ms steps; if several BooleanDialogs are showing, the last
			// one listed wins.
			for (int i = 0; i < 250 && dialog == null; i++) {
				Thread.sleep(20);
				for (Window w : Window.getWindows()) {
					dialog = w instanceof BooleanDialog && w.isShowing() ? w : dialog;
				}
			}
			assertEquals("Show the table now? Yes No Cancel ", BooleanDialogTest.texts(dialog));
			BooleanDialogTest.press(dialog, "No");
			final JFrame[] frame = new JFrame[1];
			SwingUtilities.invokeAndWait(new Runnable() {
				public void run() {
					for (Window w : Window.getWindows()) {
						frame[0] = w instanceof JFrame && w.isShowing() ? (JFrame) w : frame[0];
					}
					((SheetTable) frame[0].getContentPane().getComponent(0)).setValueAt(2, 3, "x");
					frame[0].dispose();
				}
			});
			assertEquals("answer:false\nevent:1025 2,3\n", out.toString("UTF-8"));
		} finally {
			// Standard output is restored even when an assertion fails, so later tests print
			// normally.
			System.setOut(standardOut);
		}
	}
}
