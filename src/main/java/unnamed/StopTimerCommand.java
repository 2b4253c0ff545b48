/*
 * Parses a (name) call and stops the named timer, which stays registered and can be started again;
 * unknown names are ignored.
 */
package unnamed;

class StopTimerCommand extends NumericCommand {
	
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
			t.stop();
		}
	}
}
