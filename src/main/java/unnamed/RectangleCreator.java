/*
 * Parses a script call of the form (name, width, height, precision) and stores a RoundedRectangle
 * at origin 0,0 in the context under the unquoted name.
 */
package unnamed;

class RectangleCreator extends ScriptStatement
{
  @Override
  public final void execute(ScriptReader in, ScriptContext ctx)
  {
    in.expect("(");
    String name = ScriptReader.unquote(in.nextToken());
    in.expect(",");
    double width = readDouble(in);
    in.expect(",");
    double height = readDouble(in);
    in.expect(",");
    double precision = readDouble(in);
    in.expect(")");
    ctx.put(name, new RoundedRectangle(0.0, 0.0, width, height, precision));
  }
}
