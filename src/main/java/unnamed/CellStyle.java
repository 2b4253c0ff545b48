/*
 * Holds an optional alignment, font, foreground and background for table cells and applies the
 * ones that are set to a renderer and its component. A negative alignment or a null font or colour
 * leaves that property of the component as it is.
 */
package unnamed;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;

import javax.swing.JComponent;
import javax.swing.SwingConstants;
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
    // -1 marks the alignment as unset, so applyTo skips both the AlignmentX step and the renderer
    // alignment step.
    this.alignment = -1;
  }
  public final void applyTo(DefaultTableCellRenderer renderer, Component comp)
  {
    // A null component returns before the renderer is touched, even when an alignment is set.
    if (comp == null)
      return;
    // Alignment LEFT, CENTER and RIGHT set AlignmentX to 0, 0.5 and 1; other non-negative values
    // only reach the renderer.
    if (alignment >= 0)
    {
      if ((comp instanceof JComponent))
      {
        JComponent defaultComp = (JComponent)comp;
        if (alignment == SwingConstants.LEFT)
          defaultComp.setAlignmentX(0.0F);
        else if (alignment == SwingConstants.CENTER)
          defaultComp.setAlignmentX(0.5F);
        else if (alignment == SwingConstants.RIGHT)
          defaultComp.setAlignmentX(1.0F);
      }
      if (renderer != null)
      {
        renderer.setHorizontalAlignment(alignment);
        // Any set alignment also pins the vertical alignment to TOP.
        renderer.setVerticalAlignment(SwingConstants.TOP);
      }
    }
    if (font != null)
      comp.setFont(font);
    if (foreground != null)
      comp.setForeground(foreground);
    if (background != null)
      comp.setBackground(background);
  }
}
