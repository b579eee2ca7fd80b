package de.cyviria.vis.data;

public class Vector2D
{
	/**
	 * X component
	 */
	private double x;
	/**
	 * Y component
	 */
	private double y;
	
	/**
	 * Default constructor
	 */
	public Vector2D()
	{
		x = 0.0;
		y = 0.0;
	}
	
	/**
	 * Constructor
	 * 
	 * @param inX X value
	 * @param inY Y value
	 */
	public Vector2D(double inX, double inY)
	{
		x = inX;
		y = inY;
	}
	
	/**
	 * Constructor
	 * 
	 * @param vec Vector
	 */
	public Vector2D(Vector2D vec)
	{
		x = vec.getX();
		y = vec.getY();
	}

	/**
	 * @return the X
	 */
	public double getX() {
		return x;
	}

	/**
	 * @param x the x to set
	 */
	public void setX(double x) {
		this.x = x;
	}

	/**
	 * @return the y
	 */
	public double getY() {
		return y;
	}

	/**
	 * @param y the y to set
	 */
	public void setY(double y) {
		this.y = y;
	}
	
	/**
	 * Components are compared exactly, so results of floating-point arithmetic rarely compare
	 * equal. Use the epsilon overload for those.
	 */
	@Override
	public boolean equals(Object obj)
	{
		//Check for null
		if(obj == null)
		{
			return false;
		}
		
		//Check for type
		Vector2D b;
		// Any object that is not a Vector2D (or a subclass) fails the cast and yields false.
		try
		{
		    b = (Vector2D) obj;
		}
		catch(ClassCastException e)
		{
		    return false;
		}
		
		//Compare x
		if(getX() != b.getX())
		{
			return false;
		}
		
		//Compare y
		if(getY() != b.getY())
		{
			return false;
		}
		
		return true;
	}
	
	/**
	 * Matches equals: adding 0.0 turns -0.0 into 0.0, which equals compares as the same value.
	 */
	@Override
	public int hashCode()
	{
		return 31 * Double.hashCode(getX() + 0.0) + Double.hashCode(getY() + 0.0);
	}
	
	/**
	 * Both components must differ by at most epsilon, inclusive. A null argument yields false.
	 */
	public boolean equals(Vector2D obj, double epsilon)
	{
		//Check for null
		if(obj == null)
		{
			return false;
		}
		
		//Compare x
		if(Math.abs(getX() - obj.getX()) > epsilon)
		{
			return false;
		}
		
		//Compare y
		if(Math.abs(getY() - obj.getY()) > epsilon)
		{
			return false;
		}
		
		return true;
	}
	
	/**
	 * Adds a vector to this vector and returns the result
	 * 
	 * @param vec1
	 * @return Result
	 */
	public Vector2D add(Vector2D vec1)
	{
		// Arithmetic methods return new vectors and never modify this one.
		return new Vector2D(this.x + vec1.getX(), this.y + vec1.getY());
	}
	
	/**
	 * Subtracts a vector from this vector and returns the result
	 * 
	 * @param vec1
	 * @return Result
	 */
	public Vector2D subtract(Vector2D vec1)
	{
		return new Vector2D(this.x - vec1.getX(), this.y - vec1.getY());
	}
	
	public Vector2D multiply(double fac)
	{
		return new Vector2D(x * fac, y * fac);
	}
	
	public double norm()
	{
		return Math.sqrt(Math.pow(x, 2) + Math.pow(y, 2));
	}
	
	/**
	 * The zero vector has no direction, so it is returned as the zero vector instead of dividing
	 * by zero.
	 */
	public Vector2D normalize()
	{
		double vecNorm = norm();
		if(vecNorm > 0.0)
		{
			return new Vector2D(x / vecNorm, y / vecNorm);
		}

		return new Vector2D();
	}
	
	public double distance(Vector2D vec1)
	{
		return Math.sqrt(Math.pow(vec1.getX() - x, 2) + Math.pow(vec1.getY() - y, 2));
	}
}
