/*
 * Parses a (name) call, stops the named timer if it exists, then drops it from the context so it
 * can no longer be started.
 */
package unnamed;

class RemoveTimerCommand extends NumericCommand {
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
		context.timers.remove(name);
	}
}
