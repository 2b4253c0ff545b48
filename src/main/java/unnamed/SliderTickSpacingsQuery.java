/*
 * Writes two results for a named SliderHandle, the minor spacing first and then the major. When
 * the name is unknown or not a slider, nothing at all is written.
 */
package unnamed;

public class SliderTickSpacingsQuery extends ScriptDirective
{
  @Override
  public final void execute(ScriptReader in, ScriptContext ctx)
  {
    in.expect("(");
    String name =  ScriptReader.unquote(in.nextToken());
    in.expect(")");
    Object comp;
    if ((comp = ctx.lookup(name)) == null || !(comp instanceof SliderHandle))
      return;
    SliderHandle slider = (SliderHandle)comp;
    int minor = slider.getMinorTickSpacing();
    int major = slider.getMajorTickSpacing();
    ResultWriter.write(Integer.valueOf(minor));
    ResultWriter.write(Integer.valueOf(major));
  }
}
