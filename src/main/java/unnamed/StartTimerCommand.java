/*
 * Parses a (name) call and starts the timer registered under that name; an unknown name does
 * nothing.
 */
package unnamed;

class StartTimerCommand extends NumericCommand {

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final void execute(final ScriptReader reader,
									final ScriptContext context) {
		reader.expect("(");
		final String name = ScriptReader.unquote(reader.nextToken());
		reader.expect(")");
		NamedTimer t = null;
		if ((t = (NamedTimer) context.timers.get(name)) != null) {
			t.start();
		}
	}
}
