package unnamed;

public class SliderParsedPairSetter extends ScriptDirective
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
    // The label is converted with LabelParser.parseText and handed to setParsed; a non-slider
    // name skips it.
    if ((comp = ctx.lookup(name)) == null || !(comp instanceof SliderHandle))
      return;
    ((SliderHandle)comp).setParsed(value, target, LabelParser.parseText(label));
  }
}
