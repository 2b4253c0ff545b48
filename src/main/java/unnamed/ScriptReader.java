package unnamed;

/**
 * Splits one script line into tokens: words and numbers, quoted strings, and the punctuation
 * {@code (}, {@code ,} and {@code )}.
 */
final class ScriptReader {
	/**
	 * The line being read.
	 */
	private final String line;

	/**
	 * Index of the next character to read.
	 */
	private int position = 0;

	/**
	 * Create a reader over one line.
	 * @param text script line
	 */
	public ScriptReader(final String text) {
		this.line = text;
	}

	/**
	 * Return the next token. A quoted string keeps its quotes and escapes.
	 * @return the token
	 * @throws IllegalArgumentException at the end of the line or in an unclosed string
	 */
	public final String nextToken() {
		// Leading whitespace never becomes part of a token.
		while (position < line.length()
				&& Character.isWhitespace(line.charAt(position))) {
			position++;
		}
		if (position >= line.length()) {
			throw new IllegalArgumentException("unexpected end of line");
		}
		final int start = position;
		final char first = line.charAt(position++);
		if (first == '"') {
			while (position < line.length() && line.charAt(position) != '"') {
				// A backslash takes the next character with it, so \" stays inside the string.
				position += line.charAt(position) == '\\' ? 2 : 1;
			}
			// Steps past the closing quote. Running off the end, including after a trailing
			// backslash, means the string was never closed.
			if (position++ >= line.length()) {
				throw new IllegalArgumentException("unclosed string");
			}
		} else if ("(,)".indexOf(first) < 0) {
			// A word stops at whitespace, punctuation or a quote, so f(1,2) gives f, (, 1, ",", 2
			// and ). Punctuation is always a single character.
			while (position < line.length()
					&& !Character.isWhitespace(line.charAt(position))
					&& "(,)\"".indexOf(line.charAt(position)) < 0) {
				position++;
			}
		}
		// A string such as "a\"b" comes back with its quotes and backslash.
		return line.substring(start, position);
	}

	/**
	 * Read the next token, which must be the one given.
	 * @param token expected token
	 * @throws IllegalArgumentException when the next token differs
	 */
	public final void expect(final String token) {
		final String found = nextToken();
		if (!found.equals(token)) {
			throw new IllegalArgumentException("expected " + token + " but found " + found);
		}
	}

	/**
	 * Strip the quotes of a string token and undo its escapes. Other tokens are returned as they
	 * are.
	 * @param token a token
	 * @return the text of the token
	 */
	public static String unquote(final String token) {
		// Words, numbers and punctuation pass through unchanged.
		if (!token.startsWith("\"")) {
			return token;
		}
		final StringBuilder text = new StringBuilder();
		// Skips the first and last characters, which are the quotes. A backslash takes the next
		// character as it is, so \" gives " and \n gives n.
		for (int i = 1; i < token.length() - 1; i++) {
			if (token.charAt(i) == '\\') {
				i++;
			}
			text.append(token.charAt(i));
		}
		return text.toString();
	}
}
