/*
 * Per-component flags read by PropertyComponentGroupLayout: keep-with-next puts the following
 * component on the same row, and indented moves a row-starting component to INDENT_SIZE. Both
 * default to false.
 */
package oracle.bm.dialog.propertylayout;

public class PropertyComponentGroupLayoutConstraints {
	protected boolean m_keepWithNext;
	protected boolean m_indented;

	public PropertyComponentGroupLayoutConstraints( boolean keepWithNext ) {
		setKeptWithNext( keepWithNext );
	}

	public PropertyComponentGroupLayoutConstraints() {
		this( false );
	}

	public boolean isKeptWithNext() {
		return m_keepWithNext;
	}

	public void setKeptWithNext( boolean b ) {
		m_keepWithNext = b;
	}

	public boolean isIndented() {
		return m_indented;
	}

	public void setIndented( boolean b ) {
		m_indented = b;
	}
}
