/*
 * Parses a (milliseconds) call, sleeps the current thread for that time rounded to the nearest
 * millisecond, then replies with an ok result.
 */
package unnamed;

class SleepCommand extends NumericCommand {

	/**
	 * Execute a script command to sleep. {@inheritDoc}
	 */
	@Override
	@SuppressWarnings({ "CallToThreadDumpStack", "AutoUnboxing" })
	public final void execute(final ScriptReader reader,
									final ScriptContext context) {
		reader.expect("(");
		final double msTime = readNumber(reader);
		reader.expect(")");
		// Any exception from sleeping is swallowed and the ok reply still follows; a value of 2.6
		// sleeps 3 ms.
		try {
			Thread.sleep((int) Math.round(msTime));
		} catch (Exception e) { }
		context.reply("result:ok");
	}
}
