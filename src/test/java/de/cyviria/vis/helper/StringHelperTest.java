/*
 * Checks StringHelper.getStringSize with a 20-point font. Width grows with the text and is 2 for
 * an empty string, while height always equals the font size.
 */
package de.cyviria.vis.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Font;
import java.awt.Rectangle;

import org.junit.Test;

public class StringHelperTest {

	@Test
	public void sizeIsTextWidthPlusTwoByFontSize() {
		Font font = new Font(Font.SANS_SERIF, Font.PLAIN, 20);
		Rectangle empty = StringHelper.getStringSize("", font);
		Rectangle word = StringHelper.getStringSize("Word", font);
		// The empty string has no text width, so the 2 comes from the size rule alone.
		assertEquals(new Rectangle(0, 0, 2, 20), empty);
		assertTrue(word.width > StringHelper.getStringSize("W", font).width);
		assertEquals(20, word.height);
	}

}
