/*
 * Writes the named SliderComponent's minor tick spacing as the result. It writes -1 when the name
 * is unknown or is bound to something else.
 */
package unnamed;

public class SliderMinorTickGetter extends ScriptDirective
{
  @Override
  public final void execute(ScriptReader in, ScriptContext ctx)
  {
    in.expect("(");
    String name =  ScriptReader.unquote(in.nextToken());
    in.expect(")");
    Object comp;
    int value = -1;
    if ((comp = ctx.lookup(name)) != null && (comp instanceof SliderComponent))
      value=((SliderComponent)comp).getSlider().getMinorTickSpacing();
    ResultWriter.write(Integer.valueOf(value));
  }
}
