/*
 * Parses (name, index) and writes, as text, the position of the index-th major tick of a
 * SliderHandle. A name that is not a slider writes nothing.
 */
package unnamed;

public class SliderMajorTickQuery extends ScriptDirective
{
  @Override
  public final void execute(ScriptReader in, ScriptContext ctx)
  {
    int index;
    in.expect("(");
    String name =  ScriptReader.unquote(in.nextToken());
    in.expect(",");
    index = readInt(in);
    in.expect(")");
    Object comp;
    if ((comp = ctx.lookup(name)) == null || !(comp instanceof SliderHandle))
      return;
    int value =((SliderHandle)comp).getMajorTickAt(index);
    ResultWriter.writeText(String.valueOf(value));
  }
}
