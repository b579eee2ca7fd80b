/*
 * Checks normalize, including on the zero vector, and the tolerance form of equals.
 */
package de.cyviria.vis.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class Vector2DTest
{
	@Test
	public void normalizeGivesUnitLengthAndKeepsTheZeroVector()
	{
		// (3, 4) has length 5, so its unit vector is (0.6, 0.8) up to rounding.
		assertTrue(new Vector2D(0.6, 0.8).equals(new Vector2D(3, 4).normalize(), 1e-12));
		// The zero vector has no direction, and normalize must give back an equal zero vector
		// rather than dividing by zero.
		assertEquals(new Vector2D(), new Vector2D().normalize());
	}

	@Test
	public void equalsWithEpsilonIsInclusiveAndRejectsNull()
	{
		Vector2D a = new Vector2D(1.0, 2.0);
		// Differences of exactly 0.5 still count as equal, so the bound is inclusive, while 0.6 on
		// y is outside it.
		assertTrue(a.equals(new Vector2D(1.5, 1.5), 0.5));
		assertFalse(a.equals(new Vector2D(1.0, 2.6), 0.5));
		assertFalse(a.equals(null, 0.5));
		assertFalse(a.equals((Object) "a string"));
	}
}
