/*
 * Tests the script program. One test starts it as a separate JVM fed lines on standard input. The
 * rest run lines through the inherited run helper in a fresh context and read back the printed
 * "event:", "result:" and "error:" lines.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.io.File;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

import org.junit.Test;

/**
 * The script program's jobs, each line run as the start runs it.
 */
public class ScriptRunnerTest extends ScriptTest {
	@Test
	public void programRunsPipedScriptAndExitsAtEndOfInput() throws Exception {
		// Uses the running JVM's java binary and the classpath entry that ScriptRunner itself was
		// loaded from, so the child sees the same classes.
		final Process process = new ProcessBuilder(
				new File(System.getProperty("java.home"), "bin/java").getPath(),
				"-cp", new File(ScriptRunner.class.getProtectionDomain().getCodeSource()
						.getLocation().toURI()).getPath(), "unnamed.ScriptRunner").start();
		final OutputStream in = process.getOutputStream();
		in.write(("SliderCreator(\"a\", 0, 100, 50)\nSliderValueSetter(\"a\", 70)\n"
				+ "SliderValuePrinter(\"a\")\nSliderValuePrinter(\"nope\")\n")
				.getBytes(StandardCharsets.UTF_8));
		// Closing standard input gives the child end of input, after which it is expected to exit
		// with status 0.
		in.close();
		// The delimiter \A matches only at the start of input, so next() returns everything the
		// child printed.
		final String printed = new Scanner(process.getInputStream(), "UTF-8")
				.useDelimiter("\\A").next();
		assertEquals(0, process.waitFor());
		// An unknown slider name prints result:0, not an error.
		assertEquals("event:a\nresult:70\nresult:0\n", printed);
	}

	@Test
	public void sliderIsShownAndReportsChanges() throws Exception {
		assertEquals("event:a\nresult:70\n", run("SliderCreator(\"a\", 0, 100, 50)",
				"SliderValueSetter(\"a\", 70)", "SliderValuePrinter(\"a\")"));
		final Component slider = ((SliderComponent) context.lookup("a")).getComponent();
		assertSame(context.panel, slider.getParent());
	}

	@Test
	public void labelIsShownBesideTheSlider() throws Exception {
		run("SliderCreator(\"a\", 0, 100, 50)", "ShowLabelCommand(\"l\", \"Hello \\\"you\\\"\")");
		final LabelComponent label = (LabelComponent) context.lookup("l");
		assertEquals("Hello \"you\"", label.getLabel().getText());
		// Sizing the panel by hand and calling doLayout places the components without showing the
		// window.
		context.panel.setSize(400, 40);
		context.panel.doLayout();
		final Component slider = ((SliderComponent) context.lookup("a")).getComponent();
		assertEquals(slider.getY(), label.getLabel().getY());
		assertTrue(label.getLabel().getX() >= slider.getX() + slider.getWidth());
	}

	@Test
	public void timerTicksUntilStoppedOrRemoved() throws Exception {
		final String ticks = run("CreateTimerCommand(\"t\", 100)", "StartTimerCommand(\"t\")",
				"SleepCommand(350)");
		// At 100 ms over a 350 ms sleep, 2 to 4 ticks come before the sleep's result, and one more
		// may slip in before run's event-thread flush.
		assertTrue(ticks, ticks.matches("(event:t\n){2,4}result:ok\n(event:t\n)?"));
		run("StopTimerCommand(\"t\")");
		assertEquals("result:ok\n", run("SleepCommand(250)"));
		// Starting a removed timer must not start anything, so the next sleep sees no ticks.
		run("StartTimerCommand(\"t\")", "RemoveTimerCommand(\"t\")", "StartTimerCommand(\"t\")");
		assertEquals("result:ok\n", run("SleepCommand(250)"));
		// Creating "t" again while it runs must leave nothing ticking afterwards.
		run("CreateTimerCommand(\"t\", 100)", "StartTimerCommand(\"t\")",
				"CreateTimerCommand(\"t\", 100)");
		assertEquals("result:ok\n", run("SleepCommand(250)"));
	}

	@Test
	public void mistakePrintsOneErrorAndNextLineRuns() throws Exception {
		run("SliderCreator(\"a\", 0, 100, 50)");
		// Five faulty lines: a misspelled directive, a missing parenthesis, a non-number argument,
		// too few arguments and an unclosed string. Each prints exactly one error, and the last
		// valid line still prints 50.
		final String printed = run("SliderValuPrinter(\"a\")", "SliderValuePrinter(\"a\"",
				"SliderValueSetter(\"a\", x)", "SliderCreator(\"b\", 0, 10)",
				"ShowLabelCommand(\"l\", \"open)", "SliderValuePrinter(\"a\")");
		assertTrue(printed, printed.matches("(error:[^\n]*\n){5}result:50\n"));
	}
}
