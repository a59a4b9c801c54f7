/*
 * Joins two layout nodes as an edge with an optional label; the force layout pulls its endpoints
 * toward an ideal length.
 */
package graph.layout;

public class Spring
{
	public Node from;
	public Node to;
	public String label;
	
	public Spring(Node from, Node to)
	{
		this.from = from;
		this.to = to;
	}

	public String getLabel()
    {
        return label;
    }
	
	/**
	 * Straight-line distance between endpoints, e.g. (0,0) and (3,4) give 5.
	 */
	public double length()
	{
		final float sx = from.x - to.x;
		final float sy = from.y - to.y;
		final float dotp = sx * sx + sy * sy;
		return Math.sqrt(dotp);
	}
}
