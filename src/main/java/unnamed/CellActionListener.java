/*
 * Routes the Copy, Cut and Paste action commands to the matching static SheetTable methods for the
 * owning table, and ignores any other command.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class CellActionListener implements ActionListener
{
  private SheetTable owner;
  CellActionListener(SheetTable owner)
  {
    this.owner = owner;
  }
  @Override
  public final void actionPerformed(ActionEvent e)
  {
    String action;
    // Interning the command makes the == comparisons with the string literals below equivalent to
    // equals().
    if ((action = e.getActionCommand().intern()) == "Copy")
      SheetTable.copySelection(owner);
    else if (action == "Cut")
      SheetTable.cutSelection(owner);
    else if (action == "Paste")
      SheetTable.pasteSelection(owner);
  }
}
