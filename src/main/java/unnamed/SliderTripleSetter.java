/*
 * Parses (name, minimum, maximum, initial value) and passes them to SliderHandle.setTriple. For
 * SliderComponent that sets the range before the value, so the value is clamped to the new bounds.
 * Other names are ignored.
 */
package unnamed;

public class SliderTripleSetter extends ScriptDirective
{
  @Override
  public final void execute(ScriptReader in, ScriptContext ctx)
  {
    int maximum, minimum, init;
    in.expect("(");
    String name =  ScriptReader.unquote(in.nextToken());
    in.expect(",");
    minimum = readInt(in);
    in.expect(",");
    maximum = readInt(in);
    in.expect(",");
    init = readInt(in);
    in.expect(")");
    Object comp;
    if ((comp = ctx.lookup(name)) == null || !(comp instanceof SliderHandle))
      return;
    ((SliderHandle)comp).setTriple(minimum, maximum, init);
  }
}
