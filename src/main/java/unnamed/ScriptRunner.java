package unnamed;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Modifier;

/**
 * Starts the script program: shows the window, then runs one command a line from standard input.
 */
public final class ScriptRunner {
	/**
	 * Run the program.
	 * @param args unused
	 * @throws IOException when standard input fails
	 */
	public static void main(final String[] args) throws IOException {
		SliderComponent.disablePaintValue();
		final ScriptContext context = new ScriptContext();
		// The window is shown before any input is read.
		context.window.setVisible(true);
		final BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		String line;
		while ((line = in.readLine()) != null) {
			run(line, context);
		}
		// Needed to end the program: the open window keeps the AWT thread, and so the JVM, running
		// after input ends.
		System.exit(0);
	}

	/**
	 * Run one line. A mistake in it prints one error line.
	 * @param line command line
	 * @param context script context
	 */
	static void run(final String line, final ScriptContext context) {
		// Blank lines print nothing, not even an error.
		if (line.trim().isEmpty()) {
			return;
		}
		final ScriptReader reader = new ScriptReader(line);
		try {
			final String word = reader.nextToken();
			Class type;
			try {
				// The first word names a class in this package, so "Foo 1 2" loads unnamed.Foo. An
				// unknown name falls back to Object so the check below reports it.
				type = Class.forName("unnamed." + word);
			} catch (ClassNotFoundException e) {
				type = Object.class;
			}
			// Only a concrete command class of this package is run.
			if (!ScriptCommand.class.isAssignableFrom(type)
					|| Modifier.isAbstract(type.getModifiers())) {
				throw new IllegalArgumentException("unknown command " + word);
			}
			((ScriptCommand) type.getDeclaredConstructor().newInstance())
					.execute(reader, context);
		} catch (ReflectiveOperationException | RuntimeException e) {
			// Any failure of the command becomes one "error:" line, and the next line still runs.
			// An exception with no message prints "error:null".
			context.reply("error:" + e.getMessage());
		}
	}
}
