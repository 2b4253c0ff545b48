package unnamed;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;

import javax.swing.JComponent;
import javax.swing.table.DefaultTableCellRenderer;

final class CellStyle
{
  int alignment;
  Font font;
  Color foreground;
  Color background ;
  private SheetTable owner;
  CellStyle(SheetTable owner)
  {
    // -1 means no alignment is set, so applyTo leaves alignment alone until a value of zero or
    // more is assigned.
    this.alignment = -1;
  }
  public final void applyTo(DefaultTableCellRenderer renderer, Component comp)
  {
    if (comp == null)
      return;
    // Alignment 2, 0 and 4 set AlignmentX to 0, 0.5 and 1; other non-negative values only reach
    // the renderer.
    if (alignment >= 0)
    {
      if ((comp instanceof JComponent))
      {
        // 2 = left, 0 = center, 4 = right (SwingConstants)
        JComponent defaultComp = (JComponent)comp;
        if (alignment == 2)
          defaultComp.setAlignmentX(0.0F);
        else if (alignment == 0)
          defaultComp.setAlignmentX(0.5F);
        else if (alignment ==  4)
          defaultComp.setAlignmentX(1.0F);
      }
      if (renderer != null)
      {
        renderer.setHorizontalAlignment(alignment);
        // Vertical alignment 1 is SwingConstants.TOP.
        renderer.setVerticalAlignment( 1);
      }
    }
    // Null font or colours leave the component's current values in place.
    if (font != null)
      comp.setFont(font);
    if (foreground != null)
      comp.setForeground(foreground);
    if (background != null)
      comp.setBackground(background);
  }
}
