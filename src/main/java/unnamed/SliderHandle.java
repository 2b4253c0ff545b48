package unnamed;

import javax.swing.JComponent;

/**
 * What the slider directives may do with a slider found by its name.
 */
interface SliderHandle
{
  void setRange(int min, int max);
  void setTriple(int min, int max, int value);
  void setSecondPair(int value, int extent);
  int getMinorTickSpacing();
  int getMajorTickSpacing();
  /**
   * On a 0 to 100 slider with a major spacing of 20, the test expects index 2 to give 40.
   */
  int getMajorTickAt(int index);
  /**
   * The value and target positions both receive a label; the text is used as markup or shown as
   * typed, as the parse flag decides.
   */
  void setLabel(int value, int target, String text, boolean parse);
  void setParsed(int value, int target, JComponent label);
  void setParsedSingle(int position, JComponent label);
}
