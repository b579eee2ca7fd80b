/*
 * Builds the whole GraphVis window and lets its layout timer run for a second. It then sends a
 * closing event to every frame and checks that the first node's position no longer changes.
 */
package de.cyviria.vis;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import de.cyviria.vis.data.GraphNode;
import de.cyviria.vis.data.Vector2D;

import java.awt.Frame;
import java.awt.event.WindowEvent;
import java.util.Iterator;

import org.junit.Test;

public class GraphVisTest {

	@Test
	public void layoutRunsUntilTheWindowIsClosed() throws Exception {
		GraphVis vis = new GraphVis();
		Iterator<GraphNode> nodes = vis.graph.getNodes().iterator();
		GraphNode node1 = nodes.next();
		GraphNode node2 = nodes.next();
		// This is about 25 timer ticks at 40 ms each, after which the first two nodes must be more
		// than 40 apart.
		Thread.sleep(1000);
		assertTrue(node1.getPosition().distance(node2.getPosition()) > 40);

		for (Frame frame : Frame.getFrames()) {
			frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING));
		}
		// The first pause lets the close take effect and any running tick finish. Only then is the
		// position captured.
		Thread.sleep(300);
		Vector2D position = node1.getPosition();
		Thread.sleep(300);
		// The same object after a further 300 ms means no step gave node 1 a new position.
		assertSame(position, node1.getPosition());
	}

}
