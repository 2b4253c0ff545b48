package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import java.awt.Button;
import java.awt.Component;
import java.awt.Container;
import java.awt.Label;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.WindowEvent;

import javax.swing.SwingUtilities;

import org.junit.Test;

public class BooleanDialogTest {
	/** Returns the labels and button captions inside {@code parent}, each followed by a space. */
	static String texts(final Container parent) {
		final StringBuilder texts = new StringBuilder();
		// Buttons and labels sit inside nested panels, so containers are searched recursively.
		for (Component c : parent.getComponents()) {
			if (c instanceof Button) {
				texts.append(((Button) c).getLabel()).append(' ');
			} else if (c instanceof Label) {
				texts.append(((Label) c).getText()).append(' ');
			} else if (c instanceof Container) {
				texts.append(texts((Container) c));
			}
		}
		return texts.toString();
	}

	/**
	 * Waits until the dialog is up, then presses the button with the caption given, or closes the
	 * window when the caption is null. The press runs on the event thread, inside the dialog's
	 * modal loop, as a person's click would.
	 */
	static void press(final Window dialog, final String caption) throws Exception {
		// setVisible is queued on the event thread, so the test waits up to 250 × 20 ms = 5 s for
		// the dialog to appear.
		for (int i = 0; i < 250 && !dialog.isShowing(); i++) {
			Thread.sleep(20);
		}
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				if (caption == null) {
					// With a null caption the window is closed. The button loop then matches
					// nothing, because equals(null) is false.
					dialog.dispatchEvent(new WindowEvent(dialog, WindowEvent.WINDOW_CLOSING));
				}
				for (Component panel : dialog.getComponents()) {
					for (Component c : ((Container) panel).getComponents()) {
						if (c instanceof Button && ((Button) c).getLabel().equals(caption)) {
							c.dispatchEvent(new ActionEvent(c, ActionEvent.ACTION_PERFORMED, caption));
						}
					}
				}
			}
		});
		// Every answer, closing included, must hide the dialog.
		assertFalse(dialog.isShowing());
	}

	/** Shows a dialog, answers it with the caption given, and returns its result. */
	static Boolean answer(final String caption, final boolean cancel) throws Exception {
		// The cancel flag adds a third button captioned Cancel.
		final BooleanDialog dialog = new BooleanDialog(null, "Save?", null, "Yes", "No", cancel);
		assertEquals(cancel ? "Save? Yes No Cancel " : "Save? Yes No ", texts(dialog));
		// Showing a modal dialog blocks until it closes, so the test thread only queues it.
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				dialog.setVisible(true);
			}
		});
		press(dialog, caption);
		// The result must still be readable after dispose.
		dialog.dispose();
		return dialog.getResult();
	}

	@Test
	public void eachButtonClosesWithItsResult() throws Exception {
		assertEquals(Boolean.TRUE, answer("Yes", false));
		assertEquals(Boolean.FALSE, answer("No", true));
		assertNull(answer("Cancel", true));
		assertNull(answer(null, false));
	}
}
