package unnamed;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.swing.JFrame;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * What a script has made: named values, timers and the window that shows them. It reports slider
 * changes and timer ticks as events.
 */
final class ScriptContext implements ChangeListener, ActionListener {
	/**
	 * Timers by name.
	 */
	Map timers = new HashMap();

	/**
	 * Stored values: names to what they name, and components to their names. The canvas draws
	 * the shapes among them, while the script goes on storing.
	 */
	private final Map values = new ConcurrentHashMap();

	/**
	 * Window of the script.
	 */
	final JFrame window = new JFrame("Script");

	/**
	 * Panel holding the components of the script.
	 */
	final DefaultLayoutPanel panel = new DefaultLayoutPanel();

	/**
	 * Canvas drawing the shapes of the script.
	 */
	final GraphCanvas canvas = new GraphCanvas(values.values());

	/**
	 * Make an empty context and lay out its window.
	 */
	public ScriptContext() {
		// Closing the script window ends the program.
		window.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		window.add(canvas, BorderLayout.CENTER);
		window.add(panel, BorderLayout.SOUTH);
		window.pack();
	}

	/**
	 * Store a value under a key. A component wrapper is shown in the window.
	 * @param key a name, or a component
	 * @param value what it stands for
	 */
	public final void put(final Object key, final Object value) {
		// ConcurrentHashMap rejects a null key or value with a NullPointerException.
		values.put(key, value);
		if (value instanceof ComponentWrapper) {
			panel.add(((ComponentWrapper) value).getComponent());
			// Packed again so the window fits the added component.
			window.pack();
		}
		// The canvas holds the live view of the values, so the redraw includes this new entry.
		canvas.redraw();
	}

	/**
	 * Register a wrapper both ways: name to wrapper, component to name.
	 * @param name script name
	 * @param wrapper component wrapper
	 */
	public final void register(final String name, final ComponentWrapper wrapper) {
		// The component-to-name entry lets stateChanged report a slider by its name. Each put
		// redraws the canvas.
		put(name, wrapper);
		put(wrapper.getComponent(), name);
	}

	/**
	 * Look a name up.
	 * @param name script name
	 * @return the value, or null
	 */
	public final Object lookup(final String name) {
		return values.get(name);
	}

	/**
	 * Print one line of output.
	 * @param line output line
	 */
	public final void reply(final String line) {
		System.out.println(line);
		// Flushed so each line reaches the reader at once.
		System.out.flush();
	}

	/**
	 * Report a slider change under the slider's name.
	 * {@inheritDoc}
	 */
	public final void stateChanged(final ChangeEvent event) {
		// A source that was never registered prints "event:null".
		reply("event:" + values.get(event.getSource()));
	}

	/**
	 * Report a timer tick under the timer's name.
	 * {@inheritDoc}
	 */
	public final void actionPerformed(final ActionEvent event) {
		// The source must be a NamedTimer, or this cast throws.
		reply("event:" + ((NamedTimer) event.getSource()).getName());
	}
}
