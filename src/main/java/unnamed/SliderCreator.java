/*
 * Parses (name, min, max, value) and builds a SliderComponent. It then registers the slider under
 * its name and also stores the wrapped JSlider as a key that maps back to that name.
 */
package unnamed;

class SliderCreator extends ScriptStatement
{
  @Override
  public final void execute(ScriptReader in, ScriptContext ctx)
  {
    int min, max, value;
    in.expect("(");
    String name =  ScriptReader.unquote(in.nextToken());
    in.expect(",");
    min = readInt(in);
    in.expect(",");
    max = readInt(in);
    in.expect(",");
    value = readInt(in);
    in.expect(")");
    // the context also serves as the slider's change listener
    SliderComponent comp = new SliderComponent(min,max,value,ctx);
    ctx.put(name, comp);
    ctx.put(comp.getComponent(), name);
  }
}
