/*
 * Parses (name, value, target, label) and converts the label text into a component with
 * LabelParser.parseText. That component is placed at both positions of a SliderHandle; for any
 * other name the label is never converted.
 */
package unnamed;

public class SliderParsedSetter extends ScriptDirective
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
    ((SliderHandle)comp).setParsed(value, target, LabelParser.parseText(label));
  }
}
