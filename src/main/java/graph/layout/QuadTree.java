package graph.layout;

/**
 * Barnes-Hut quad tree over the nodes of a {@link ForceLayout}. A cell's children are indexed
 * 0 (low x, low y), 1 (high x, low y), 2 (low x, high y), 3 (high x, high y).
 */
public class QuadTree
{
	/** Below this size a cell is not split any further. */
	public static final float MIN_CELL_SIZE = 1e-3f;

	public static class Cell
	{
		public final Cell[] children = new Cell[4];
		public boolean leaf = true;
		/** The node held by the cell; an inner cell may keep one node that shares its place. */
		public Node node;
		public float mass;
		public float charge;
		public float centerX;
		public float centerY;
	}

	public Cell root = new Cell();

	/**
	 * Puts the node into the cell covering (x1, y1)-(x2, y2), splitting cells as needed.
	 */
	public void insert(Cell cell, Node node, float x1, float y1, float x2, float y2)
	{
		if (cell.leaf)
		{
			if (cell.node == null)
			{
				cell.node = node;
				return;
			}
			Node old = cell.node;
			cell.leaf = false;
			boolean samePlace = (Math.abs(old.x - node.x) + Math.abs(old.y - node.y)) < MIN_CELL_SIZE
					|| (x2 - x1) < MIN_CELL_SIZE;
			if (!samePlace)
			{
				// Both go further down; otherwise the old node stays with this cell.
				cell.node = null;
				insertChild(cell, old, x1, y1, x2, y2);
			}
		}
		insertChild(cell, node, x1, y1, x2, y2);
	}

	private void insertChild(Cell cell, Node node, float x1, float y1, float x2, float y2)
	{
		float cx = .5f * (x1 + x2);
		float cy = .5f * (y1 + y2);
		boolean right = node.x >= cx;
		boolean lower = node.y >= cy;
		int index = (right ? 1 : 0) + (lower ? 2 : 0);
		if (cell.children[index] == null)
		{
			cell.children[index] = new Cell();
		}
		insert(cell.children[index], node, right ? cx : x1, lower ? cy : y1, right ? x2 : cx, lower ? y2 : cy);
	}
}
