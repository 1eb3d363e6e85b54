/*
 * Holds placement flags and weights for an item on a property page: own row, own column, keep with
 * the next item horizontally or vertically, and horizontal and vertical weights. Flags start false
 * and weights zero; PropertyDialogPanel sets keep-with-next vertical on each radio button.
 */
package oracle.bm.dialog.propertylayout;

public class PropertyPageLayoutConstraints {
	protected boolean m_ownRow;
	protected boolean m_ownCol;

	protected boolean m_keepNextH;
	protected boolean m_keepNextV = false;

	protected double m_weightX;
	protected double m_weightY;

	public PropertyPageLayoutConstraints() {
		m_keepNextH = false;
		m_ownCol = false;
		m_ownRow = false;
		m_weightX = m_weightY = 0;
	}

	public boolean isOnOwnRow() { return m_ownRow; }
	public void setOnOwnRow( boolean b ) { m_ownRow = b; }

	public boolean isOnOwnColumn() { return m_ownCol; }
	public void setOnOwnColumn( boolean b ) { m_ownCol = b; }

	public boolean isKeptWithNextHorizontal() { return m_keepNextH; }
	public void setKeptWithNextHorizontal( boolean b ) { m_keepNextH = b; }

	public boolean isKeptWithNextVertical() { return m_keepNextV; }
	public void setKeptWithNextVertical( boolean b ) { m_keepNextV = b; }

	public double getWeightX() { return m_weightX; }
	public void setWeightX( double d ) { m_weightX = d; }

	public double getWeightY() { return m_weightY; }
	public void setWeightY( double d ) { m_weightY = d; }
}
