package de.cyviria.vis.data;

import java.util.LinkedList;
import java.util.List;

/**
 * Labelled tree node with its children in order
 */
public class TreeNode
{
	/**
	 * Label
	 */
	private String label;
	/**
	 * Children in the order they were added
	 */
	private List<TreeNode> children = new LinkedList<TreeNode>();
	
	/**
	 * Constructor
	 * 
	 * @param label Label
	 */
	public TreeNode(String label)
	{
		this.label = label;
	}
	
	/**
	 * Adds a child after the existing ones
	 * 
	 * @param child Child node
	 */
	public void addChild(TreeNode child)
	{
		// Duplicates are kept, appended in call order.
		children.add(child);
	}
	
	/**
	 * @return the label
	 */
	public String getLabel()
	{
		return label;
	}
	
	/**
	 * @return the children in order
	 */
	public List<TreeNode> getChildren()
	{
		// Returns the stored list; changes through it change the tree.
		return children;
	}
}
