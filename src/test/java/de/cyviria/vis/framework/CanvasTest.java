/*
 * Draws a Line, a Circle and a Rectangle onto an off-screen image through Canvas.drawGeometries.
 * It then samples one pixel inside each shape to check its colour. A second test hands Canvas a
 * geometry type it has no drawing case for.
 */
package de.cyviria.vis.framework;

import static org.junit.Assert.assertEquals;

import de.cyviria.vis.geom.AbstractGeometry;
import de.cyviria.vis.geom.Circle;
import de.cyviria.vis.geom.Line;
import de.cyviria.vis.geom.Rectangle;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.util.Arrays;

import org.junit.Test;

public class CanvasTest {

	@Test
	public void drawsLineCircleAndRectangleInTheirColours() {
		Line line = new Line(0, 10, 30, 10);
		line.setColor(Color.red);
		// A 4-pixel stroke along y 10 covers y 8 to 12, so (15, 10) lands on the line.
		line.setStroke(new BasicStroke(4.0f));
		// Bounds run 40 to 60 by 0 to 20, so (50, 10) is the centre.
		Circle circle = new Circle(40, 0, 20);
		circle.setColor(Color.blue);
		// Covers x 70 to 90 and y 0 to 20, so (80, 10) is inside.
		Rectangle rect = new Rectangle(70, 0, 20, 20);
		rect.setColor(Color.green);

		Canvas canvas = new Canvas();
		canvas.setGeometry(Arrays.<AbstractGeometry>asList(line, circle, rect));
		// TYPE_INT_RGB has no alpha, so getRGB returns opaque values comparable with Color.getRGB.
		BufferedImage image = new BufferedImage(100, 30, BufferedImage.TYPE_INT_RGB);
		Graphics g = image.getGraphics();
		canvas.drawGeometries(g);
		g.dispose();

		assertEquals(Color.red.getRGB(), image.getRGB(15, 10));
		assertEquals(Color.blue.getRGB(), image.getRGB(50, 10));
		assertEquals(Color.green.getRGB(), image.getRGB(80, 10));
	}

	@Test(expected = IllegalArgumentException.class)
	public void unknownGeometryTypeIsRejected() {
		Canvas canvas = new Canvas();
		// This anonymous subclass is neither Line, Circle nor Rectangle, so drawing it must throw.
		canvas.addGeometry(new AbstractGeometry() {
		});
		BufferedImage image = new BufferedImage(10, 10, BufferedImage.TYPE_INT_RGB);
		canvas.drawGeometries(image.getGraphics());
	}

}
