package unnamed;

class CreateTimerCommand extends NumericCommand {

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final void execute(final ScriptReader reader,
									final ScriptContext context) {
		reader.expect("(");
		final String name = ScriptReader.unquote(reader.nextToken());
		reader.expect(",");
		final double period = readNumber(reader);
		reader.expect(")");
		NamedTimer t = new NamedTimer(name, period);
		t.addActionListener(context);
		// A second timer with the same name replaces the earlier one, which is stopped. The new
		// timer stays stopped until it is started.
		NamedTimer old = (NamedTimer) context.timers.put(name, t);
		if (old != null) {
			old.stop();
		}
	}
}
