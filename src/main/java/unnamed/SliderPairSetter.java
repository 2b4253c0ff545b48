/*
 * Parses (name, minimum, maximum) and passes both bounds to SliderHandle.setRange. A name that is
 * unknown or not bound to a SliderHandle is ignored after parsing.
 */
package unnamed;

public class SliderPairSetter extends ScriptDirective
{
  @Override
  public final void execute(ScriptReader in, ScriptContext ctx)
  {
    int maximum, minimum;
    in.expect("(");
    String name =  ScriptReader.unquote(in.nextToken());
    in.expect(",");
    minimum = readInt(in);
    in.expect(",");
    maximum = readInt(in);
    in.expect(")");
    Object comp;
    if ((comp = ctx.lookup(name)) == null || !(comp instanceof SliderHandle))
      return;
    ((SliderHandle)comp).setRange(minimum, maximum);
  }
}
