package graph.layout;

/**
 * Told after each step of a {@link ForceLayout}, once the node positions have moved.
 */
public interface LayoutListener
{
	void onStep();
}
