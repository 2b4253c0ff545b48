/*
 * Parses (name, value, extent) and passes them to setSecondPair, which for SliderComponent keeps
 * the slider's current minimum and maximum. Non-slider names are ignored.
 */
package unnamed;

public class SliderSecondPairSetter extends ScriptDirective
{
  @Override
  public final void execute(ScriptReader in, ScriptContext ctx)
  {
    int value, extent;
    in.expect("(");
    String name =  ScriptReader.unquote(in.nextToken());
    in.expect(",");
    value = readInt(in);
    in.expect(",");
    extent = readInt(in);
    in.expect(")");
    Object comp;
    if ((comp = ctx.lookup(name)) == null || !(comp instanceof SliderHandle))
      return;
    ((SliderHandle)comp).setSecondPair(value, extent);
  }
}
