package unnamed;

import javax.swing.JSlider;

class SliderValueSetter extends ScriptStatement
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
    // Only a null lookup is skipped; any entry that is not a SliderComponent fails the cast.
    if ((comp = ctx.lookup(name)) != null)
    {
      JSlider slider=(JSlider)((SliderComponent)comp).getComponent();
      slider.setValue(value);
    }
  }
}
