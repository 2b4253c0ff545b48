package unnamed;

/**
 * Prints results on standard output, one {@code result:} line each.
 */
final class ResultWriter {
	/**
	 * Print a value as a result.
	 * @param value result value
	 */
	public static void write(final Object value) {
		// A null value prints as "null".
		writeText(String.valueOf(value));
	}

	/**
	 * Print a text as a result.
	 * @param text result text
	 */
	public static void writeText(final String text) {
		System.out.println("result:" + text);
		// Flushed so a reader at the other end of the pipe gets each line at once.
		System.out.flush();
	}
}
