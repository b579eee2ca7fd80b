/*
 * Checks ForceDirectedGraphLayout on the test graph and on small hand-built graphs: the geometry
 * list it builds, the movement produced by one calcDisplacement plus applyDisplacement step, and
 * the upper end of its random positions. The step helper builds a new graph and layout on each
 * call, so each case starts from exactly the positions node() set.
 */
package de.cyviria.vis.alg;

import static org.junit.Assert.assertEquals;

import de.cyviria.vis.data.Data;
import de.cyviria.vis.data.Graph;
import de.cyviria.vis.data.GraphNode;
import de.cyviria.vis.data.Vector2D;
import de.cyviria.vis.geom.AbstractGeometry;
import de.cyviria.vis.geom.Circle;
import de.cyviria.vis.geom.Line;

import java.awt.Color;
import java.util.List;
import java.util.Random;

import org.junit.Test;

public class ForceDirectedGraphLayoutTest
{
	@Test
	public void geometryHasALineForEachAdjacencyThenALabelledCircleForEachNode()
	{
		List<AbstractGeometry> geometry = new ForceDirectedGraphLayout(Data.getGraph()).getGraphGeometry();
		// 16 adjacency entries, which DataTest shows are the test graph's edges listed on both
		// ends, give 16 lines. They come before the 8 node circles.
		assertEquals(16 + 8, geometry.size());
		Line first = (Line) geometry.get(0);
		assertEquals(310, first.getLine().x1, 0.0);
		assertEquals(300, first.getLine().y2, 0.0);
		assertEquals(Color.darkGray, first.getColor());
		for (int i = 0; i < 8; i++)
		{
			Circle node = (Circle) geometry.get(16 + i);
			assertEquals(String.valueOf(i + 1), node.getText());
			assertEquals(Color.white, node.getTextColor());
			assertEquals(ForceDirectedGraphLayout.DIAMETER, node.getCircle().width, 0.0);
		}
		// Node 1 is at (300, 300), and its circle's bounds start at that x.
		assertEquals(300, ((Circle) geometry.get(16)).getCircle().x, 0.0);
	}

	@Test
	public void stepMovesAdjacentNodesCloserThanC2Apart()
	{
		GraphNode a = node(0, 0);
		GraphNode b = node(10, 0);
		a.addAdjacentNode(b);
		b.addAdjacentNode(a);
		// Both nodes list the edge, so each is moved by the same amount in opposite directions. At
		// a distance of 10, below 80, the log is positive and the pair moves apart.
		step(a, b);
		// Each end is pushed away by 10 ln(80 / 10)
		assertEquals(10 + 20 * Math.log(8), b.getPosition().getX() - a.getPosition().getX(), 1e-9);
		assertEquals(0, a.getPosition().getY(), 0.0);
	}

	@Test
	public void nonAdjacentNodesRepulseAndOneSidedEdgesPullOneEnd()
	{
		GraphNode c = node(0, 0);
		GraphNode d = node(0, 10);
		step(c, d);
		// Unlinked nodes 10 apart each move 1 away from the other. This matches a repulsion of 100
		// / 10² = 1, the same form as the 100 / 160² term below.
		assertEquals(-1, c.getPosition().getY(), 1e-9);
		assertEquals(11, d.getPosition().getY(), 1e-9);

		// An edge listed on one end only pulls that end, by 10 ln(160 / 80), and repulses the other
		GraphNode e = node(0, 0);
		GraphNode f = node(160, 0);
		e.addAdjacentNode(f);
		step(e, f);
		// e lists f as adjacent, so it gets the pull alone, 10 ln 2 ≈ 6.93, with no repulsion
		// added.
		assertEquals(10 * Math.log(2), e.getPosition().getX(), 1e-9);
		// f lists no edge, so it is only repulsed, by 100 / 25600 ≈ 0.0039.
		assertEquals(160 + 100.0 / (160 * 160), f.getPosition().getX(), 1e-9);
	}

	@Test
	public void randomPositionEndsOneBelowMax()
	{
		ForceDirectedGraphLayout layout = new ForceDirectedGraphLayout(new Graph());
		GraphNode node = new GraphNode(1);
		layout.setRndGraphNodePosition(node, new Random()
		{
			@Override
			public int nextInt(int bound)
			{
				// Always answering bound - 1 forces the largest value nextInt may return, so the
				// top of the range is tested.
				return bound - 1;
			}
		}, 50, 550);
		// Both coordinates use the stubbed draw and end at 549, one below the 550 upper argument.
		assertEquals(new Vector2D(549, 549), node.getPosition());
	}

	private static GraphNode node(double x, double y)
	{
		GraphNode node = new GraphNode(0);
		node.setPosition(new Vector2D(x, y));
		return node;
	}

	/**
	 * Runs one step only, and a and b are iterated in the order they were added.
	 */
	private static void step(GraphNode a, GraphNode b)
	{
		Graph graph = new Graph();
		graph.addNode(a);
		graph.addNode(b);
		ForceDirectedGraphLayout layout = new ForceDirectedGraphLayout(graph);
		layout.applyDisplacement(layout.calcDisplacement(graph.getNodes()), graph.getNodes());
	}
}
