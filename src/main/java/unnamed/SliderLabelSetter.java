/*
 * Parses (name, value, target, label). When the name resolves to a SliderHandle, the label text is
 * converted through LabelParser.parseText and set at both positions; otherwise the call is
 * ignored.
 */
package unnamed;

public class SliderLabelSetter extends ScriptDirective
{
  @Override
  public final void execute(ScriptReader in, ScriptContext ctx)
  {
    int value, target;
    in.expect("(");
    String name =  ScriptReader.unquote(in.nextToken());
    in.expect(",");
    value = readInt(in);
    in.expect(",");
    target = readInt(in);
    in.expect(",");
    String label =  ScriptReader.unquote(in.nextToken());
    in.expect(")");
    Object comp;
    if ((comp = ctx.lookup(name)) == null || !(comp instanceof SliderHandle))
      return;
    ((SliderHandle)comp).setLabel(value, target, label, false);
  }
}
