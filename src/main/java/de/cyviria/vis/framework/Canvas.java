/*
 * Paints a white Swing panel with an ordered list of geometries. Both paint and the no-argument
 * drawGeometries route to drawGeometries(Graphics), which clears the panel and then draws each
 * item with its own color, stroke and font. Rectangles and circles are filled and get their text
 * centered over them, while lines are stroked. setGeometry replaces the list with a copy, and
 * addGeometry appends to it.
 */
package de.cyviria.vis.framework;

import de.cyviria.vis.geom.AbstractGeometry;
import de.cyviria.vis.geom.Circle;
import de.cyviria.vis.geom.Line;
import de.cyviria.vis.geom.Rectangle;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Line2D;
import java.util.LinkedList;
import java.util.List;

import javax.swing.JPanel;

class Canvas extends JPanel {

	Canvas() {
		super();
		this.setBackground(Color.white);
	}

	/**
	 * Drawn in list order, so later geometries cover earlier ones.
	 */
	private List<AbstractGeometry> geometries = new LinkedList<AbstractGeometry>();

	@Override
	public void paint(Graphics g) {
		drawGeometries(g);
	}

	public void drawGeometries() {
		Graphics g = this.getGraphics();
		try {
			drawGeometries(g);
		} finally {
			g.dispose();
		}
	}

	public void drawGeometries(Graphics g) {
		// Clears to the white background first, or shapes from the previous paint would stay
		// visible.
		super.paint(g);
		Graphics2D g2d = (Graphics2D) g;
		g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		for (AbstractGeometry abstractGeometry : geometries) {
			g2d.setColor(abstractGeometry.getColor());
			g2d.setStroke(abstractGeometry.getStroke());
			g2d.setFont(abstractGeometry.getFont());
			if (abstractGeometry instanceof Rectangle) {
				Rectangle geo = (Rectangle) abstractGeometry;
				java.awt.Rectangle rect = geo.getRect();
				g2d.fillRect(rect.x, rect.y, rect.width, rect.height);

				g2d.setColor(geo.getTextColor());
				FontMetrics metrics = g.getFontMetrics(geo.getFont());
				int textWidth = metrics.stringWidth(geo.getText());
				// Centers the text horizontally: with x 10, width 100 and text 40 wide, x is
				// 10+50-20=40. The baseline sits one descent above the bottom edge.
				g2d.drawString(geo.getText(), (int) (rect.x + rect.getWidth() / 2.0 - textWidth / 2.0),
						(int) (rect.y + rect.getHeight() - metrics.getDescent()));
			} else if (abstractGeometry instanceof Line) {
				Line geo = (Line) abstractGeometry;
				Line2D.Double line = geo.getLine();
				g2d.setColor(geo.getColor());
				g2d.setStroke(geo.getStroke());
				g2d.drawLine((int) line.x1, (int) line.y1, (int) line.x2, (int) line.y2);
				g2d.setStroke(new BasicStroke()); // reset
			} else if (abstractGeometry instanceof Circle) {
				Circle geo = (Circle) abstractGeometry;
				Ellipse2D.Double circle = geo.getCircle();
				g2d.fillOval((int) circle.x, (int) circle.y, (int) circle.width, (int) circle.height);

				g2d.setColor(geo.getTextColor());
				FontMetrics metrics = g.getFontMetrics();
				int textWidth = metrics.stringWidth(geo.getText());
				int textHeight = (int) metrics.getStringBounds(geo.getText(), g).getHeight();
				// Places the baseline half the string height below the circle's center.
				g2d.drawString(geo.getText(), (int) (circle.x + circle.getWidth() / 2.0 - textWidth / 2.0),
						(int) (circle.y + circle.getHeight() / 2.0 + textHeight / 2.0));
			} else {
				// Any other subtype stops the painting of all remaining geometries.
				throw new IllegalArgumentException();
			}
		}
	}

	public void setGeometry(List<AbstractGeometry> geometries) {
		// Copies the elements, so later changes to the caller's list do not alter what is drawn.
		this.geometries = new LinkedList<AbstractGeometry>();
		this.geometries.addAll(geometries);
	}

	public void addGeometry(AbstractGeometry geo) {
		this.geometries.add(geo);
	}

}
