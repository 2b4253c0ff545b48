/*
 * Parses (name, spacing) and sets the minor tick spacing of the named SliderComponent. Other names
 * are ignored once the arguments are read.
 */
package unnamed;

public class SliderMinorTickSetter extends ScriptDirective
{
  @Override
  public final void execute(ScriptReader in, ScriptContext ctx)
  {
    in.expect("(");
    String name =  ScriptReader.unquote(in.nextToken());
    in.expect(",");
    int value = readInt(in);
    in.expect(")");
    Object comp;
    if ((comp = ctx.lookup(name)) != null && (comp instanceof SliderComponent))
      ((SliderComponent)comp).getSlider().setMinorTickSpacing(value);
  }
}
