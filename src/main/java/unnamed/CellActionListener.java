package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class CellActionListener implements ActionListener
{
  private SliderHandle owner;
  private CellActionListener(SliderHandle owner)
  {
    this.owner = owner;
  }
  @Override
  public final void actionPerformed(ActionEvent e)
  {
    String action;
    // Interning allows the == comparisons against the literal commands; unknown commands do
    // nothing.
    if ((action = e.getActionCommand().intern()) == "Copy")
      SliderHandle.copySelection(owner);
    else if (action == "Cut")
      SliderHandle.cutSelection(owner);
    else if (action == "Paste")
      SliderHandle.pasteSelection(owner);
  }
}
