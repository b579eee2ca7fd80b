/*
 * Lays out a graph with a spring model and turns the result into drawable shapes. calcDisplacement
 * sums, for every node, an attraction toward each adjacent node and a repulsion from each
 * non-adjacent node, using the positions as they are. applyDisplacement then moves every node by
 * its summed vector. Calling these two methods in this order gives one layout step, and
 * getGraphGeometry draws the current positions.
 */
package de.cyviria.vis.alg;

import de.cyviria.vis.data.Graph;
import de.cyviria.vis.data.GraphNode;
import de.cyviria.vis.data.Vector2D;
import de.cyviria.vis.geom.AbstractGeometry;
import de.cyviria.vis.geom.Circle;
import de.cyviria.vis.geom.Line;

import java.awt.BasicStroke;
import java.awt.Color;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Timer;

public class ForceDirectedGraphLayout
{
	/**
	 * Constant C1 scaling the attraction of adjacent nodes
	 */
	private static final double C1 = 10.0;
	/**
	 * Constant C2 giving the ideal distance of adjacent nodes
	 */
	private static final double C2 = 80.0;
	/**
	 * Graph to be printed
	 */
	private Graph graph = null;
	public static final int M = 0;
	/**
	 * Constant C3 to repulse non-adjacent nodes
	 */
	private static final double C3 = 100.0;
	/**
	 * Constant C4 to damp the nodes
	 */
	private static final double C4 = 1.0;
	/**
	 * Diameter of nodes
	 */
	public static int DIAMETER = 20;
	/**
	 * Not read or started by any code in this class.
	 */
	public Timer timer;
	
	public ForceDirectedGraphLayout(Graph g)
	{
		graph = g;
	}
	
	public List<AbstractGeometry> getGraphGeometry()
	{
		List<AbstractGeometry> graphGeometry = new LinkedList<AbstractGeometry>();
		Collection<GraphNode> nodeList = graph.getNodes();
		
		//Draw the edges, so that we don't have any conflicts with the nodes
		for(GraphNode currentNode : nodeList)
		{
			Vector2D currentPosition = currentNode.getPosition();
			Collection<GraphNode> adjacentList = currentNode.getAdjacentNodes();
			for(GraphNode currentAdjacent : adjacentList)
			{
				
				Vector2D currentAdjacentPos = currentAdjacent.getPosition();
				// Each end is shifted by DIAMETER/2, integer division giving 10 for a diameter of
				// 20, so the line joins the same offset point of both circles. An edge listed in
				// both nodes' adjacency lists yields two overlapping lines.
				Line link = new Line(currentPosition.getX() + (DIAMETER/2), currentPosition.getY() + (DIAMETER/2), currentAdjacentPos.getX() + (DIAMETER/2), currentAdjacentPos.getY() + (DIAMETER/2));
				link.setColor(Color.darkGray);
				link.setStroke(new BasicStroke(2.0f));
				graphGeometry.add(link);
			}
		}
		
		for(GraphNode currentNode : nodeList)
		{
			Vector2D currentPosition = currentNode.getPosition();
			Circle node = new Circle(currentPosition.getX(), currentPosition.getY(), DIAMETER);
			node.setColor(Color.black);
			// The node's ID is drawn as the circle's label.
			node.setText(String.valueOf(currentNode.getNodeID()));
			node.setTextColor(Color.white);
			graphGeometry.add(node);
		}
		
		return graphGeometry;
	}
	
	/**
	 * Each coordinate falls in min to max-1, so min 50 and max 550 gives 50..549. If max is not
	 * greater than min, Random.nextInt throws IllegalArgumentException.
	 */
	public void setRndGraphNodePosition(GraphNode node, Random rnd, int min, int max)
	{
		int x = rnd.nextInt(max-min);
		int y = rnd.nextInt(max-min);
		node.setPosition(new Vector2D(min+x, min+y));
	}
	
	/**
	 * Reads every position but writes none, so each node's force depends only on the positions
	 * from before the step. Cost is quadratic in the node count.
	 */
	public Map<GraphNode, Vector2D> calcDisplacement(Collection<GraphNode> nodeList)
	{
		Map<GraphNode, Vector2D> displacementVectors = new HashMap<GraphNode, Vector2D>();
		
		for(GraphNode currentNode : nodeList)
		{
			Vector2D displacementVector = new Vector2D();
			Collection<GraphNode> adjacentList = currentNode.getAdjacentNodes();
			for(GraphNode compareNode : nodeList)
			{
				// Reference comparison skips the node itself, whose zero distance would otherwise
				// enter the force formulas.
				if(currentNode != compareNode)
				{
					if(adjacentList.contains(compareNode))
					{
						displacementVector = displacementVector.add(attract(currentNode, compareNode, C1, C2));
					}
					else
					{
						displacementVector = displacementVector.add(repulse(currentNode, compareNode, C3));
					}
				}
				
			}
			displacementVectors.put(currentNode, displacementVector);
		}
		
		return displacementVectors;
	}
	
	/**
	 * The force points from node2 toward node1 and falls off with the square of the distance: with
	 * c3 = 100 and a distance of 10 its length is 100/100 = 1.
	 */
	public Vector2D repulse(GraphNode node1, GraphNode node2, double c3)
	{
		//Calculate the distance between the nodes
		double dist = node1.getPosition().distance(node2.getPosition());
		
		//Calculate direction
		Vector2D direction = new Vector2D(node1.getPosition().subtract(node2.getPosition()));
		
		//Return displacement
		return direction.normalize().multiply(c3 / Math.pow(dist, 2.0));
	}
	
	public Vector2D attract(GraphNode node1, GraphNode node2, double c1, double c2)
	{
		//Calculate the distance between the nodes
		double dist = node1.getPosition().distance(node2.getPosition());
		
		//Calculate direction
		Vector2D direction = new Vector2D(node2.getPosition().subtract(node1.getPosition()));
		
		// The natural log is zero at the ideal distance c2. With c1 = 10 and c2 = 80, a distance
		// of 160 pulls by 10·ln 2 ≈ 6.9 toward node2, while 40 gives about -6.9 and pushes the
		// nodes apart.
		return direction.normalize().multiply(c1 * Math.log(dist / c2));
	}
	
	/**
	 * Every node in nodeList must have an entry in the map, as it does when both come from
	 * calcDisplacement on the same collection. C4 = 1 applies the full displacement.
	 */
	public void applyDisplacement(Map<GraphNode, Vector2D> displacementVectors, Collection<GraphNode> nodeList)
	{
		for(GraphNode currentNode : nodeList)
		{
			Vector2D displacementVector = displacementVectors.get(currentNode).multiply(C4);
			currentNode.setPosition(currentNode.getPosition().add(displacementVector));
		}
	}
}
