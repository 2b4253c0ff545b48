/*
 * Parses (name, position, label) and converts the label text with LabelParser.parseText. The
 * resulting component is set at that single position on a SliderHandle; for any other name the
 * label is never converted.
 */
package unnamed;

public class SliderParsedSingleSetter extends ScriptDirective
{
  @Override
  public final void execute(ScriptReader in, ScriptContext ctx)
  {
    int value;
    in.expect("(");
    String name =  ScriptReader.unquote(in.nextToken());
    in.expect(",");
    value = readInt(in);
    in.expect(",");
    String label =  ScriptReader.unquote(in.nextToken());
    in.expect(")");
    Object comp;
    if ((comp = ctx.lookup(name)) == null || !(comp instanceof SliderHandle))
      return;
    ((SliderHandle)comp).setParsedSingle(value, LabelParser.parseText(label));
  }
}
