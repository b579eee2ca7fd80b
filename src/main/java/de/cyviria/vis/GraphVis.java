package de.cyviria.vis;

import de.cyviria.vis.alg.ForceDirectedGraphLayout;
import de.cyviria.vis.data.Data;
import de.cyviria.vis.data.Graph;
import de.cyviria.vis.data.GraphNode;
import de.cyviria.vis.framework.InfoVisFramework;
import de.cyviria.vis.geom.AbstractGeometry;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Collection;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Shows the force-directed layout of the test graph, one layout step every 40 ms.
 */
public class GraphVis extends InfoVisFramework {

	// Set by mapData, which runs inside super(): an initialiser here would reset them afterwards.
	Graph graph;
	ForceDirectedGraphLayout layout;

	public GraphVis() {
		super();
		// Daemon timer, so its thread alone does not keep the JVM running.
		layout.timer = new Timer(true);
		layout.timer.schedule(new TimerTask() {
			@Override
			public void run() {
				// Runs on the timer thread, not the event thread, and reads the graph that mapData
				// set.
				Collection<GraphNode> nodes = graph.getNodes();
				// Displacements for all nodes are computed first and only then applied.
				layout.applyDisplacement(layout.calcDisplacement(nodes), nodes);
				renderCanvas(layout.getGraphGeometry());
			}
		}, 40, 40);
		// Rendering posts to the event queue and would keep the program alive: stop on close.
		mainFrame.addWindowListener(new WindowAdapter() {
			@Override
			public void windowClosed(WindowEvent e) {
				// Stops later runs; a run already in progress still finishes.
				layout.timer.cancel();
			}
		});
	}

	@Override
	public List<AbstractGeometry> mapData() {
		graph = Data.getGraph();
		layout = new ForceDirectedGraphLayout(graph);
		// This geometry is shown before the first timer step.
		return layout.getGraphGeometry();
	}

	public static void main(String[] args) {
		new GraphVis();
	}

}
