package graph.layout;

/**
 * A point mass of a {@link ForceLayout}. Coordinates of -1 mean "not placed yet".
 */
public class Node
{
	public float x = -1f;
	public float y = -1f;
	/** Position before the last step; the difference is the node's velocity. */
	public float prevX;
	public float prevY;
	/** Number of springs on the node, counted by the layout. */
	public int degree;
	public float mass = 1f;
	/** Hit radius around the position. */
	public float radius = 10f;
	/** A fixed node keeps its place. */
	public boolean fixed;
	public Object data;

	public Node()
	{
	}

	public Node(Object data)
	{
		this.data = data;
	}

	public int getDegree()
	{
		return degree;
	}

	public float getMass()
	{
		return mass;
	}

	public boolean isFixed()
	{
		return fixed;
	}

	/**
	 * True when (px, py) lies within radius + offset of the node.
	 */
	public boolean contains(float px, float py, float offset)
	{
		float dx = px - x;
		float dy = py - y;
		float r = radius + offset;
		return dx * dx + dy * dy <= r * r;
	}
}
