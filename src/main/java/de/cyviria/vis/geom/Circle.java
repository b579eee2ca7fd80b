package de.cyviria.vis.geom;

import java.awt.geom.Ellipse2D;

/**
 * A filled circle whose bounds start at (x, y), with its text centred on it.
 */
public class Circle extends AbstractGeometry {

	private Ellipse2D.Double circle;

	public Circle(double x, double y, double diameter) {
		// Both sides are the diameter, so (x, y) is the top-left of the bounding square, not the
		// centre.
		circle = new Ellipse2D.Double(x, y, diameter, diameter);
	}

	public Ellipse2D.Double getCircle() {
		return circle;
	}

}
