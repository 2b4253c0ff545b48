/*
 * Runs slider directive lines through the inherited run helper against a slider "s" spanning
 * 0..100 at 50. It checks both the printed results and the JSlider's own state.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import javax.swing.JLabel;
import javax.swing.JSlider;

import org.junit.Test;

/**
 * The slider directives, run as the program runs them.
 */
public class SliderDirectivesTest extends ScriptTest {
	/**
	 * Creates "s" by script and returns the JSlider behind it.
	 */
	JSlider slider() throws Exception {
		run("SliderCreator(\"s\", 0, 100, 50)");
		return ((SliderComponent) context.lookup("s")).getSlider();
	}

	@Test
	public void tickSpacingsAreSetAndQueried() throws Exception {
		slider();
		// The spacings query prints minor then major (5, 20). The major tick query for index 2
		// prints 2 x 20 = 40.
		assertEquals("result:5\nresult:20\nresult:20\nresult:5\nresult:40\n",
				run("SliderMajorTickSetter(\"s\", 20)", "SliderMinorTickSetter(\"s\", 5)",
						"SliderTickSpacingsQuery(\"s\")", "SliderMajorTickGetter(\"s\")",
						"SliderMinorTickGetter(\"s\")", "SliderMajorTickQuery(\"s\", 2)"));
	}

	@Test
	public void flagGettersPrintWhatSettersSet() throws Exception {
		slider();
		assertEquals("result:true\nresult:false\nresult:true\n",
				run("SliderPaintLabelsSetter(\"s\", true)", "SliderPaintTicksSetter(\"s\", false)",
						"SliderSnapToTicksSetter(\"s\", true)", "SliderPaintLabelsGetter(\"s\")",
						"SliderPaintTicksGetter(\"s\")", "SliderSnapToTicksGetter(\"s\")"));
		// An unknown name prints -1 and false, not an error.
		assertEquals("result:-1\nresult:false\n",
				run("SliderMajorTickGetter(\"x\")", "SliderSnapToTicksGetter(\"x\")"));
		assertEquals("error:expected true or false but found yes\n",
				run("SliderPaintTicksSetter(\"s\", yes)"));
	}

	@Test
	public void boundsAndValuesAreSet() throws Exception {
		final JSlider slider = slider();
		// The triple is minimum, maximum, value: 10, 60, 30.
		run("SliderTripleSetter(\"s\", 10, 60, 30)");
		assertEquals("result:30\n", run("SliderValuePrinter(\"s\")"));
		// With the range 0..40, a value of 90 ends up at 40.
		run("SliderRangeSetter(\"s\", 0, 40)", "SliderValueSetter(\"s\", 90)");
		assertEquals(40, slider.getValue());
		// After the pair 50, 80, a value of 10 ends up at 50.
		run("SliderPairSetter(\"s\", 50, 80)", "SliderValueSetter(\"s\", 10)");
		assertEquals(50, slider.getValue());
		// The second pair sets value 60 and extent 10.
		run("SliderSecondPairSetter(\"s\", 60, 10)");
		assertEquals(60, slider.getValue());
		assertEquals(10, slider.getExtent());
	}

	@Test
	public void labelsArePutAtTheirPositions() throws Exception {
		final JSlider slider = slider();
		// One label object is put at both 0 and 100 and another at both 20 and 80, while nothing
		// is put at 60.
		run("SliderPaintLabelsSetter(\"s\", true)",
				"SliderLabelSetter(\"s\", 0, 100, \"<html><b>end</b>\")",
				"SliderParsedSingleSetterAlt(\"s\", 50, \"<html><b>mid</b>\")",
				"SliderParsedPairSetter(\"s\", 20, 80, \"<b>pair</b>\")");
		final JLabel end = (JLabel) slider.getLabelTable().get(100);
		assertSame(end, slider.getLabelTable().get(0));
		// The label from SliderLabelSetter has html.disable set, so its markup shows as plain
		// text; the single parsed label has no such flag.
		assertEquals(Boolean.TRUE, end.getClientProperty("html.disable"));
		assertEquals("<html><b>end</b>", end.getText());
		final JLabel mid = (JLabel) slider.getLabelTable().get(50);
		assertNull(mid.getClientProperty("html.disable"));
		assertNull(slider.getLabelTable().get(60));
		assertSame(slider.getLabelTable().get(20), slider.getLabelTable().get(80));
		// HTML markup makes the label's view; plain text has none.
		assertNull(end.getClientProperty("html"));
		assertNotNull(mid.getClientProperty("html"));
	}
}
