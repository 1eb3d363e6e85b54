/*
 * Shows a GridBagLayout arrangement of three buttons: a large one in the left column with weights
 * 0.6 across and 1 down, and two stacked on the right with weight 0.4 across and row weights 0.3
 * and 0.7.
 */
package oracle.bm.dialog.propertylayout;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;

public class TestPanel extends JPanel {
	public TestPanel() {
		setLayout( new GridBagLayout());

		GridBagConstraints c = new GridBagConstraints();

		c.gridy = 0;
		c.gridx = 0;
		c.gridwidth = 1;
		// A height of 255 spans more rows than exist, so the left button covers both right-hand
		// rows.
		c.gridheight = 255;
		c.weightx = 0.6d;
		c.weighty = 1;
		// BOTH makes each button fill its cell, so the weights show directly as button sizes when
		// the frame is resized.
		c.fill = GridBagConstraints.BOTH;

		GridBagConstraints r1 = new GridBagConstraints();

		r1.gridx = 1;
		r1.gridy = 0;
		r1.gridheight = 1;
		r1.gridwidth = 1;
		r1.weightx = 0.4;
		r1.weighty = 0.3;
		r1.fill = GridBagConstraints.BOTH;

		GridBagConstraints r2 = new GridBagConstraints();

		r2.gridx = 1;
		r2.gridy = 1;
		r1.gridheight = 1;
		r2.gridwidth = 1;
		r2.weightx = 0.4;
		r2.weighty = 0.7;
		r2.fill = GridBagConstraints.BOTH;

		add( new JButton( "Big Panel" ), c );
		add( new JButton( "Right 1" ), r1 );
		add( new JButton( "Right 2" ), r2 );
	}

	public static void main( String[] args ) {
		JFrame f = new JFrame();

		f.getContentPane().add( new TestPanel());

		f.pack();
		f.setVisible( true );
	}
}
