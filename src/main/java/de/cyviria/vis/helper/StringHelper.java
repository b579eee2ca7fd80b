package de.cyviria.vis.helper;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Rectangle;

import javax.swing.JLabel;

public class StringHelper {

	// Measures the string by laying it out in a dummy label with the given font
	public static Rectangle getStringSize(String s, Font f) {
		JLabel dummy = new JLabel(s);
		dummy.setFont(f);
		FontMetrics fm = dummy.getFontMetrics(dummy.getFont());
		int textWidth = fm.stringWidth(dummy.getText());
		// Two pixels are added to the measured width.
		textWidth += 2; // small extra width
		// Height is the font's point size, not its ascent plus descent.
		int textHeight = f.getSize();
		dummy.setBounds(0, 0, textWidth, textHeight);
		return dummy.getBounds();
	}

}
