/*
 * Parses (name, flag) and turns label painting on or off for the named SliderComponent. Other
 * names are ignored once the arguments are read.
 */
package unnamed;

public class SliderPaintLabelsSetter extends ScriptDirective
{
  @Override
  public final void execute(ScriptReader in, ScriptContext ctx)
  {
    boolean value;
    in.expect("(");
    String name =  ScriptReader.unquote(in.nextToken());
    in.expect(",");
    value = readBoolean(in);
    in.expect(")");
    Object comp;
    if ((comp = ctx.lookup(name)) != null && (comp instanceof SliderComponent))
      ((SliderComponent)comp).getSlider().setPaintLabels(value);
  }
}
