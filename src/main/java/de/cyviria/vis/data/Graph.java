package de.cyviria.vis.data;

import java.util.Collection;
import java.util.LinkedList;
import java.util.List;

/**
 * Graph made of nodes that know their adjacent nodes
 */
public class Graph
{
	/**
	 * Nodes in the order they were added
	 */
	private List<GraphNode> nodes = new LinkedList<GraphNode>();
	
	/**
	 * Adds a node to the graph
	 * 
	 * @param node Node
	 */
	public void addNode(GraphNode node)
	{
		nodes.add(node);
	}
	
	/**
	 * @return the nodes in the order they were added
	 */
	public Collection<GraphNode> getNodes()
	{
		// Returns the stored list, not a copy: changes through it change the graph.
		return nodes;
	}
}
