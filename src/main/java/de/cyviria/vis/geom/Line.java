package de.cyviria.vis.geom;

import java.awt.geom.Line2D;

/**
 * A line from (x1, y1) to (x2, y2).
 */
public class Line extends AbstractGeometry {

	private Line2D.Double line;

	public Line(double x1, double y1, double x2, double y2) {
		// Endpoints keep double precision; nothing is rounded.
		line = new Line2D.Double(x1, y1, x2, y2);
	}

	public Line2D.Double getLine() {
		return line;
	}

}
