package unnamed;

/**
 * A script command: the word that starts a line names its class, and {@link #execute} reads the
 * rest of the line.
 */
abstract class ScriptCommand
{
  /**
   * Reads the arguments of the command from {@code in} and carries it out.
   */
  public abstract void execute(ScriptReader in, ScriptContext ctx);

  /**
   * Reads a whole number. "2.5" or a word throws NumberFormatException, which is an
   * IllegalArgumentException.
   */
  protected static int readInt(ScriptReader in)
  {
    return Integer.parseInt(in.nextToken());
  }

  protected static double readDouble(ScriptReader in)
  {
    // Accepts anything Double.parseDouble does, such as "1e3" or "NaN".
    return Double.parseDouble(in.nextToken());
  }

  /**
   * Same as readDouble.
   */
  protected static double readNumber(ScriptReader in)
  {
    return readDouble(in);
  }

  protected static boolean readBoolean(ScriptReader in)
  {
    String token = in.nextToken();
    // The check is case-sensitive, so "True" is rejected.
    if (!token.equals("true") && !token.equals("false"))
      throw new IllegalArgumentException("expected true or false but found " + token);
    return token.equals("true");
  }
}
