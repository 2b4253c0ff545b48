/*
 * Wraps a JSlider so script directives can read and change its range, value, extent, tick spacing,
 * painting flags and labels. Each accessor casts the wrapped component back to JSlider. Labels
 * live in the slider's own label table, keyed by position, and the table is installed again after
 * every change.
 */
package unnamed;

import java.util.Dictionary;
import java.util.Hashtable;

import javax.swing.JComponent;
import javax.swing.JSlider;
import javax.swing.UIManager;
import javax.swing.event.ChangeListener;

public final class SliderComponent extends ComponentWrapper implements SliderHandle
{
  private static final long serialVersionUID = 1L;
  /**
   * Writes false for Slider.paintValue into both the look-and-feel defaults and the UIManager
   * defaults.
   */
  public static void disablePaintValue()
  {
    UIManager.getLookAndFeelDefaults().put("Slider.paintValue",false);
    UIManager.put("Slider.paintValue",false);    

  }
  
  public SliderComponent(int min, int max, int value,ChangeListener listener)
  {
    super(new JSlider(min,max,value));
    JSlider slider = (JSlider)this.getComponent();
    // The label table is cleared only when a listener is supplied, together with attaching that
    // listener.
    if(listener!=null) 
    {
      slider.addChangeListener(listener);
      slider.setLabelTable(null);
    }
  }
  public final boolean getPaintLabels()
  {
    return ((JSlider)this.getComponent()).getPaintLabels();
  }
  public final boolean getPaintTicks()
  {
    return ((JSlider)this.getComponent()).getPaintTicks();
  }
  public final boolean getSnapToTicks()
  {
    return ((JSlider)this.getComponent()).getSnapToTicks();
  }
  public final int getMajorTickSpacing()
  {
    return ((JSlider)this.getComponent()).getMajorTickSpacing();
  }
  public final int getMinorTickSpacing()
  {
    return ((JSlider)this.getComponent()).getMinorTickSpacing();
  }
  public final void setPaintLabels(boolean enabled)
  {
    ((JSlider)this.getComponent()).setPaintLabels(enabled);
  }
  public final void setPaintTicks(boolean enabled)
  {
    ((JSlider)this.getComponent()).setPaintTicks(enabled);
  }
  public final void setSnapToTicks(boolean enabled)
  {
    ((JSlider)this.getComponent()).setSnapToTicks(enabled);
  }
  public final void setMajorTickSpacing(int spacing)
  {
    ((JSlider)this.getComponent()).setMajorTickSpacing(spacing);
  }
  public final void setMinorTickSpacing(int spacing)
  {
    ((JSlider)this.getComponent()).setMinorTickSpacing(spacing);
  }
  public final int getMajorTickAt(int index)
  {
    // Counts from the minimum and does not check the index against the range. For example, minimum
    // 10, spacing 25 and index 2 give 60.
    return getSlider().getMinimum() + index * getMajorTickSpacing();
  }
  public final void setRange(int min, int max)
  {
    // The minimum is set first, so the model raises the maximum and the value to keep them ordered
    // before the new maximum is applied. For example, 0..10 followed by setRange(20,30) ends at
    // 20..30.
    getSlider().setMinimum(min);
    getSlider().setMaximum(max);
  }
  public final void setTriple(int min, int max, int value)
  {
    setRange(min, max);
    // Setting the value after the range lets the model clamp it to the new bounds.
    getSlider().setValue(value);
  }
  public final void setSecondPair(int value, int extent)
  {
    JSlider slider = getSlider();
    // Replaces the value and the extent but keeps the current bounds. The final false clears the
    // model's valueIsAdjusting flag.
    slider.getModel().setRangeProperties(value, extent, slider.getMinimum(), slider.getMaximum(), false);
  }
  public final void setLabel(int value, int target, String text, boolean parse)
  {
    // When parse is true the label goes through LabelParser.parse, otherwise through
    // LabelParser.parseText.
    setParsed(value, target, parse ? LabelParser.parse(text) : LabelParser.parseText(text));
  }
  public final void setParsed(int value, int target, JComponent label)
  {
    // The same label component is stored under both positions. Equal positions give a single
    // entry.
    setParsedSingle(value, label);
    setParsedSingle(target, label);
  }
  public final void setParsedSingle(int position, JComponent label)
  {
    JSlider slider = getSlider();
    Dictionary table = slider.getLabelTable();
    // A slider without a table gets a new Hashtable. Putting a label at a position that already
    // has one replaces the old label.
    if (table == null)
      table = new Hashtable();
    table.put(Integer.valueOf(position), label);
    // Set anew, so the slider lays its labels out again.
    slider.setLabelTable(null);
    slider.setLabelTable(table);
  }
  JSlider getSlider()
  {
    return (JSlider)this.getComponent();
  }
  
  
}
