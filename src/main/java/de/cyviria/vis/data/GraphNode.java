package de.cyviria.vis.data;

import java.util.Collection;
import java.util.LinkedList;
import java.util.List;

/**
 * Node of a graph with an id, a position and its adjacent nodes. Nodes are compared by identity.
 */
public class GraphNode
{
	/**
	 * Node id
	 */
	private int nodeID;
	/**
	 * Position of the node
	 */
	private Vector2D position = new Vector2D();
	/**
	 * Adjacent nodes
	 */
	private List<GraphNode> adjacentNodes = new LinkedList<GraphNode>();
	
	/**
	 * Constructor
	 * 
	 * @param id Node id
	 */
	public GraphNode(int id)
	{
		nodeID = id;
	}
	
	/**
	 * @return the node id
	 */
	public int getNodeID()
	{
		return nodeID;
	}
	
	/**
	 * @return the position
	 */
	public Vector2D getPosition()
	{
		return position;
	}
	
	/**
	 * @param position the position to set
	 */
	public void setPosition(Vector2D position)
	{
		// Stores the given vector itself, not a copy.
		this.position = position;
	}
	
	/**
	 * Adds an adjacent node. The edge is only listed on this node.
	 * 
	 * @param node Adjacent node
	 */
	public void addAdjacentNode(GraphNode node)
	{
		// Duplicates are kept. For an undirected edge, add each node to the other.
		adjacentNodes.add(node);
	}
	
	/**
	 * @return the adjacent nodes
	 */
	public Collection<GraphNode> getAdjacentNodes()
	{
		// Returns the stored list; changes through it change the adjacencies.
		return adjacentNodes;
	}
}
