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
    // An unknown name prints result:0; the flush makes the line visible to the reading side right
    // away.
    if ((comp = ctx.lookup(name)) == null)
    {
      System.out.println("result:0");
      System.out.flush();
      return;
    }
    // Unlike the directives, there is no type check here, so a non-slider entry under this name
    // fails the cast.
    JSlider slider=(JSlider)((SliderComponent)comp).getComponent();
    int value = slider.getValue();
    System.out.println("result:"+value);
    System.out.flush();
  }
}
