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
    // The value is applied only to a SliderComponent; other names are ignored after parsing.
    if ((comp = ctx.lookup(name)) != null && (comp instanceof SliderComponent))
    {
      JSlider slider=(JSlider)((SliderComponent)comp).getComponent();
      slider.setValue(value);
    }
  }
}
