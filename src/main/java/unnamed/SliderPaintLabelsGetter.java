/*
 * Writes whether the named SliderComponent paints its labels. An unknown or non-slider name also
 * writes false, so that result looks the same as a disabled flag.
 */
package unnamed;

public class SliderPaintLabelsGetter extends ScriptDirective
{
  @Override
  public final void execute(ScriptReader in, ScriptContext ctx)
  {
    in.expect("(");
    String name =  ScriptReader.unquote(in.nextToken());
    in.expect(")");
    Object comp;
    boolean value = false;
    if ((comp = ctx.lookup(name)) != null && (comp instanceof SliderComponent))
      value=((SliderComponent)comp).getSlider().getPaintLabels();
    ResultWriter.write(Boolean.valueOf(value));
  }
}
