package de.cyviria.vis.data;

/**
 * Tree given by its root node
 */
public class Tree
{
	/**
	 * Root node
	 */
	private TreeNode root;
	
	/**
	 * Constructor
	 * 
	 * @param root Root node
	 */
	public Tree(TreeNode root)
	{
		// Only the root is held; every other node is reached through getChildren.
		this.root = root;
	}
	
	/**
	 * @return the root node
	 */
	public TreeNode getRoot()
	{
		return root;
	}
}
