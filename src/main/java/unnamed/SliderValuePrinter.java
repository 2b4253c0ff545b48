package unnamed;

import javax.swing.JSlider;

class SliderValuePrinter extends ScriptStatement
{
  @Override
  public final void execute(ScriptReader in, ScriptContext ctx)
  {
    in.expect("(");
    String name =  ScriptReader.unquote(in.nextToken());
    in.expect(")");
    Object comp;
    // An unknown or non-slider name prints result:0; the flush makes the line visible to the
    // reading side right away.
    if (!((comp = ctx.lookup(name)) instanceof SliderComponent))
    {
      System.out.println("result:0");
      System.out.flush();
      return;
    }
    JSlider slider=(JSlider)((SliderComponent)comp).getComponent();
    int value = slider.getValue();
    System.out.println("result:"+value);
    System.out.flush();
  }
}
