package de.cyviria.vis.data;

/**
 * Word with a weight
 */
public class WeightedString
{
	/**
	 * Word
	 */
	private String string;
	/**
	 * Weight of the word
	 */
	private int weight;
	
	/**
	 * Constructor
	 * 
	 * @param string Word
	 * @param weight Weight
	 */
	public WeightedString(String string, int weight)
	{
		this.string = string;
		// The weight is not range-checked: zero or negative values are stored as given.
		this.weight = weight;
	}
	
	/**
	 * @return the word
	 */
	public String getString()
	{
		return string;
	}
	
	/**
	 * @return the weight
	 */
	public int getWeight()
	{
		return weight;
	}
}
