package de.cyviria.vis.data;

/**
 * Image of a handwritten digit in the MNIST format
 */
public class MinstImage
{
	/**
	 * Digit shown in the image
	 */
	private int label;
	/**
	 * Grey values from 0 (background) to 255, indexed [row][column]
	 */
	private int[][] greyValues;
	
	/**
	 * Constructor
	 * 
	 * @param label Digit shown in the image
	 * @param greyValues Grey values indexed [row][column]
	 */
	public MinstImage(int label, int[][] greyValues)
	{
		this.label = label;
		// Keeps the caller's array, not a copy.
		this.greyValues = greyValues;
	}
	
	/**
	 * @return the digit shown in the image
	 */
	public int getLabel()
	{
		return label;
	}
	
	/**
	 * @return the grey values indexed [row][column]
	 */
	public int[][] getGreyValues()
	{
		// Returns the stored array; writing to it changes the image.
		return greyValues;
	}
}
