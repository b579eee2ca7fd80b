package de.cyviria.vis.framework;

import de.cyviria.vis.geom.AbstractGeometry;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.WindowConstants;

public abstract class InfoVisFramework {

	public static final int defaultScreenWidth = 1280;
	public static final int defaultScreenHeight = 720;
	private Canvas canvas;
	protected JFrame mainFrame = new JFrame("InfoVis & VA Framework");

	public InfoVisFramework() {
		mainFrame.setLayout(new BorderLayout());
		mainFrame.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);

		mainFrame.setLocation(0, 0);

		// Canvas
		canvas = new Canvas();
		canvas.setMinimumSize(new Dimension(defaultScreenWidth, defaultScreenHeight));
		canvas.setPreferredSize(new Dimension(defaultScreenWidth, defaultScreenHeight));
		mainFrame.getContentPane().add(canvas);

		mainFrame.pack();
		mainFrame.setVisible(true);

		// Runs on the constructor's thread after the frame is visible, so subclass fields set in
		// their own constructors are not yet initialised here.
		List<AbstractGeometry> geometryList = mapData();
		renderCanvas(geometryList);

	}

	public abstract List<AbstractGeometry> mapData();

	protected void renderCanvas(List<AbstractGeometry> geometryList) {

		// Replaces the canvas built in the constructor, discarding its sizes; the frame is not
		// packed again. The new canvas is filled before it is shown, so painting never meets a
		// list that is still growing.
		canvas = new Canvas();
		canvas.setSize(90, 90);
		for (AbstractGeometry abstractGeometry : geometryList) {
			canvas.addGeometry(abstractGeometry);
		}
		mainFrame.getContentPane().removeAll();
		mainFrame.getContentPane().add(canvas);

		canvas.revalidate();

	}

}
