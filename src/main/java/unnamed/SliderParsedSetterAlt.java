package unnamed;

public class SliderParsedSetterAlt extends ScriptDirective
{
  @Override
  public final void execute(ScriptReader in, ScriptContext ctx)
  {
    int value, traget;
    in.expect("(");
    String name =  ScriptReader.unquote(in.nextToken());
    in.expect(",");
    value = readInt(in);
    in.expect(",");
    traget = readInt(in);
    in.expect(",");
    String label =  ScriptReader.unquote(in.nextToken());
    in.expect(")");
    Object comp;
    // Same shape as the parseText setter, but the label goes through LabelParser.parse instead of
    // parseText.
    if ((comp = ctx.lookup(name)) == null || !(comp instanceof SliderHandle))
      return;
    SliderHandle slider;
    (slider = (SliderHandle)comp).setParsed(value, traget, LabelParser.parse(label));
  }
}
