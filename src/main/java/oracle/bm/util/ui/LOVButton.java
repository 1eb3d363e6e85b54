package oracle.bm.util.ui;

/**
 * A little button with a standard LOV list icon
 */
public class LOVButton extends IconicButton
{
  public LOVButton()
  {
    // The bundle must hold the lov.gif image and the tooltip key.
    super("oracle.bm.util.ui.res.LOVButton", "lov.gif", "LOVButton.tooltip");
  }
}
