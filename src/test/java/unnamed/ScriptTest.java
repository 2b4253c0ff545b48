package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;

/**
 * Runs script lines in a context as the program's start does, and collects what they print.
 */
public abstract class ScriptTest {
	final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private PrintStream standardOut;
	ScriptContext context;

	@Before
	public void setUp() {
		standardOut = System.out;
		System.setOut(new PrintStream(out, true));
		SliderComponent.disablePaintValue();
		context = new ScriptContext();
	}

	@After
	public void tearDown() {
		System.setOut(standardOut);
		// The window is disposed so that windows do not pile up across tests.
		context.window.dispose();
	}

	/** Runs script lines and returns what they printed since the last call. */
	String run(final String... lines) throws Exception {
		for (String line : lines) {
			ScriptRunner.run(line, context);
		}
		// The empty task drains the event queue, so output posted to the event thread by earlier
		// lines is in the buffer before it is read.
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
			}
		});
		final String printed = out.toString("UTF-8");
		// The reset makes each call return only its own lines.
		out.reset();
		return printed;
	}
}
