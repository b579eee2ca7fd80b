package de.cyviria.vis.geom;

/**
 * A filled rectangle whose top-left corner is (x, y), with its text centred at the bottom.
 */
public class Rectangle extends AbstractGeometry {

	private java.awt.Rectangle rect;

	public Rectangle(double x, double y, double width, double height) {
		// The casts truncate toward zero: (10.9, -0.5) becomes (10, 0).
		rect = new java.awt.Rectangle((int) x, (int) y, (int) width, (int) height);
	}

	public java.awt.Rectangle getRect() {
		return rect;
	}

}
