/*
 * Parses a (name, text) call, creates a label showing the text, and registers that label in the
 * script context under the name.
 */
package unnamed;

public class ShowLabelCommand extends ScriptCommand {
	/**
	 * Create a label component and register it. {@inheritDoc}
	 */
	@Override
	public final void execute(final ScriptReader reader,
									final ScriptContext context) {
		reader.expect("(");
		final String name = ScriptReader.unquote(reader.nextToken());
		reader.expect(",");
		final String value = ScriptReader.unquote(reader.nextToken());
		reader.expect(")");
		context.register(name, new LabelComponent(value));
	}
}
