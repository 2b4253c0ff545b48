package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import java.awt.Button;
import java.awt.Component;
import java.awt.Container;
import java.awt.Label;
import java.awt.event.ActionEvent;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class BooleanDialogTest {
	/** Shows the dialog as its own modal loop would, and waits until it is on screen. */
	static BooleanDialog show(final boolean cancel) throws Exception {
		final BooleanDialog dialog = new BooleanDialog(null, "Save?", null, "Yes", "No", cancel);
		new Thread(new Runnable() {
			public void run() {
				dialog.setVisible(true);
			}
		}).start();
		for (int i = 0; i < 250 && !dialog.isShowing(); i++) {
			Thread.sleep(20);
		}
		return dialog;
	}

	static void components(final Container parent, final List found) {
		for (Component c : parent.getComponents()) {
			found.add(c);
			if (c instanceof Container) {
				components((Container) c, found);
			}
		}
	}

	/** Shows a dialog, presses its button {@code index} (or closes it when -1), returns the result. */
	static Boolean answer(final int index, final boolean cancel) throws Exception {
		final BooleanDialog dialog = show(cancel);
		final List found = new ArrayList();
		components(dialog, found);
		final List buttons = new ArrayList();
		final StringBuilder texts = new StringBuilder();
		for (Object c : found) {
			if (c instanceof Button) {
				buttons.add(c);
				texts.append(((Button) c).getLabel()).append(' ');
			} else if (c instanceof Label) {
				texts.append(((Label) c).getText()).append(' ');
			}
		}
		assertEquals(cancel ? "Save? Yes No Cancel " : "Save? Yes No ", texts.toString());
		if (index < 0) {
			dialog.dispatchEvent(new WindowEvent(dialog, WindowEvent.WINDOW_CLOSING));
		} else {
			final Button button = (Button) buttons.get(index);
			button.dispatchEvent(new ActionEvent(button, ActionEvent.ACTION_PERFORMED, ""));
		}
		for (int i = 0; i < 250 && dialog.isShowing(); i++) {
			Thread.sleep(20);
		}
		assertFalse(dialog.isShowing());
		dialog.dispose();
		return dialog.getResult();
	}

	@Test
	public void eachButtonClosesWithItsResult() throws Exception {
		assertEquals(Boolean.TRUE, answer(0, false));
		assertEquals(Boolean.FALSE, answer(1, true));
		assertNull(answer(2, true));
		assertNull(answer(-1, false));
	}
}
