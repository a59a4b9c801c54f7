package graph.layout;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Runs a force-directed layout: a timer ticks every 160 ms and each tick runs one step on the main
 * thread until the temperature cools below a node-count threshold.
 */
public class ForceLayout
{
	public Timer timer;
	public LayoutTask layoutTask;
	public LayoutListener listener;
    public LayoutHandler handler;

	public ArrayList<Node> nodes, visibleNodes;
	public ArrayList<Spring> springs, visibleSprings;

    public float minX, minY, maxX, maxY;
    public int width, height, nodeSize = 20;
	public float springStiffness = .1f;
    public float repulsion = -30.0f;
	public float damping = .9f;
	public float centerPull = .1f;
	public float theta = .8f;
    public float temperature = .1f;
    public int visibilityLimit = Integer.MAX_VALUE;
	
	/**
	 * Holds the layout through a weak reference so queued messages don't keep it alive; ticks
	 * arriving after it is collected are dropped.
	 */
	public static class LayoutHandler extends Handler
	{
		public WeakReference<ForceLayout> owner;
		public LayoutHandler(ForceLayout owner, Looper loop)
		{
			super(loop);
			this.owner = new WeakReference<ForceLayout>(owner);
		}

		@Override
		public void handleMessage(Message msg)
		{
			ForceLayout layout = owner.get();
			if(layout != null)
			{
				step(layout);
			}
		}
	}
	
	/**
	 * Creates an instance of the Force Layout.
	 * @param listener
	 */
	public ForceLayout(LayoutListener listener)
	{
		this.listener = listener;
        // Bound to the main looper, so applyForces and listener.onStep run on the UI thread, not
        // the timer thread.
        handler = new LayoutHandler(this, Looper.getMainLooper());
	}
	
	/**
	 * Sets the damping factor for stepwise iteration.
	 * Default: .9f
	 * @param damping
	 * @return
	 */
	public ForceLayout setDamping(float damping)
	{
		this.damping = damping;
		return this;
	}
	
	/**
	 * Sets the stiffness of the springs (aka. force between connected nodes). 
	 * Default: .1f
	 * @param stiffness
	 * @return
	 */
	public ForceLayout setSpringStiffness(float stiffness)
	{
		springStiffness = stiffness;
		return this;
	}
	
	/**
	 * Sets the repulsion factor (aka. force between all nodes). 
	 * The repulsion is depending on the mass of the nodes.
	 * Default: -30f
	 * @param repulsion
	 * @return
	 */
	public ForceLayout setRepulsion(float repulsion)
	{
		this.repulsion = repulsion;
		return this;
	}
	
	/**
	 * Sets the strength of the nodes to be pulled to the center.
	 * Default: .1f
	 * @param centerPull
	 * @return
	 */
	public ForceLayout setCenterPull(float centerPull)
	{
		this.centerPull = centerPull;
		return this;
	}
	
	/**
	 * Threshold value needed by the force-directed layout.
	 * Default: .8f
	 * @param theta
	 * @return
	 */
	public ForceLayout setTheta(float theta)
	{
		this.theta = theta;
		return this;
	}
	
	/**
	 * Computes the node degrees, places unplaced nodes randomly
	 * and starts the layout stepping.
	 */
	public ForceLayout initialize()
	{
		// Call after setNodes and setSprings; spring weighting in applyForces divides by the
		// degrees counted here.
		int n = visibleNodes != null ? visibleNodes.size() : 0;
		int m = visibleSprings != null ? visibleSprings.size() : 0;
        
        for(int i = 0; i < n; ++i)
		{
			Node node = visibleNodes.get(i);
			node.degree = 0;
		}
        
		// calculate node degrees by using connections
		for(int k = 0; k < m; ++k)
		{
			Spring spring = visibleSprings.get(k);
			spring.from.degree++;
			spring.to.degree++;
		}    
		// initialize position for nodes
		for(int i = 0; i < n; ++i)
		{
			Node node = visibleNodes.get(i);
			// -1 marks an unplaced coordinate.
			node.x = node.x == -1f ? randomOffset(width) : node.x;
			node.y = node.y == -1f ? randomOffset(height) : node.y;
			// Matching the previous position gives every node zero starting velocity.
			node.prevX = node.x;
			node.prevY = node.y;
		}
		return start();
	}
	
	/**
	 * Stops the layout stepping, if a timer exists (will be canceled).
	 */
	public void stop()
	{
		// Clears both fields so the next startTimer builds a fresh timer and task.
		if(timer != null)
		{
			timer.cancel();
			timer = null;
		}
        if(layoutTask != null)
        {
            layoutTask.cancel();
            layoutTask.resume();
            layoutTask = null;
        }
	}

    /**
     * Calculates a random coordinate using given limit (width/height).
     * @param limit
     * @return
     */
    public final float randomOffset(int limit)
    {
		// Example: random 0.2 gives -0.3, returning -0.6 * limit; random 0.8 gives 0.3 + 0.5,
		// returning 1.6 * limit.
		float rng = (float) Math.random() - .5f;
		if(rng > 0f)
		{
			rng += .5f;
		}
		return rng * limit * 2;
    }
	
	/**
	 * Sets the start temperature and starts the layout stepping.
	 * @return
	 */
	public ForceLayout start()
	{
		return setTemperature(.1f);
	}
	
	/**
	 * Calculates the ideal length of the given spring.
	 * @param spring
	 * @return the ideal length
	 */
	public final float idealLength(Spring spring)
	{
		// Example: nodeSize 20 with masses 3 and 5 gives 28.
		return nodeSize + spring.from.getMass() + spring.to.getMass();
	}
	
	/**
	 * Sets the actual temperature and starts the timer.
	 * @param value Temperature, negative values are set to 0
	 * @return
	 */
	public ForceLayout setTemperature(float value)
	{
		// A temperature of 0 pauses on the next tick, since it is below any end threshold.
		temperature = value < 0f ? 0f: value;
		startTimer();
		return this;
	}
	
	/**
	 * Starts the timer and the layout stepping.
	 */
	public final void startTimer()
	{
		// Daemon timer: first tick after 350 ms, then every 160 ms.
		if (timer == null || layoutTask == null)
		{
			timer = new Timer(true);
			layoutTask = new LayoutTask();
			timer.schedule(layoutTask, 350, 16 * 10);
		}
		else
		{
			layoutTask.resume();
		}
	}
	
	/**
	 * Pause the timer to suspend layout stepping.
	 */
	public final void pauseTimer()
	{
		if(layoutTask != null)
		{
			layoutTask.pause();
		}
	}
	
	/**
	 * Sets the list of nodes and refreshes the visible ones used by the layout.
	 * @param nodes
	 * @return
	 */
	public ForceLayout setNodes(ArrayList<Node> nodes)
	{
		this.nodes = nodes;
		updateVisibleNodes();
		return this;
	}
	
	/**
	 * Checks the visibility of all nodes by using the visibility limit.
	 * Then sets the visible ones.
	 */
	public final void updateVisibleNodes()
	{
		visibleNodes = new ArrayList<Node>();
		if (nodes != null)
		{
			for (int i = 0; i < nodes.size(); ++i)
			{
				Node node = nodes.get(i);
				// The default limit, Integer.MAX_VALUE, keeps every node.
				if (node.getDegree() <= visibilityLimit)
				{
					visibleNodes.add(node);
				}
			}
		}
	}
	
	/**
	 * Returns the set limit of visible nodes.
	 * @return
	 */
	public int getVisibilityLimit()
	{
		return visibilityLimit;
	}
	
	public ForceLayout setVisibilityLimit(int maxDegree)
	{
		visibilityLimit = maxDegree;
		updateVisibleNodes();
		updateVisibleSprings();
		return this;
	}
	
	/**
	 * Sets the spings and refreshes the visible ones used by the layout.
	 * @param springs
	 * @return
	 */
	public ForceLayout setSprings(ArrayList<Spring> springs)
	{
		this.springs = springs;
		updateVisibleSprings();
		return this;
	}
	
	/**
	 * Checks the visibility of all springs by using the visibility limit.
	 * Then sets the visible ones.
	 */
	public final void updateVisibleSprings()
	{
		visibleSprings = new ArrayList<Spring>();
		if (springs != null)
		{
			for (int i = 0; i < springs.size(); ++i)
			{
				Spring spring = springs.get(i);
				// A spring stays only if both endpoints pass the degree limit.
				if (spring.from.getDegree() <= visibilityLimit && spring.to.getDegree() <= visibilityLimit)
				{
					visibleSprings.add(spring);
				}
			}
		}
	}
	
	public ForceLayout setNodeSize(int size)
	{
		nodeSize = size;
		return this;
	}
	
	public ForceLayout setSize(int width, int height)
	{
		this.width = width;
		this.height = height;
		return this;
	}
	
	public Node nodeAt(float x, float y, float offset)
	{
        if (visibleNodes == null)
        {
            return null;
        }

        // Go through nodes in reverse order.
		for(int i = visibleNodes.size() - 1; i >= 0; --i)
		{
			Node node = visibleNodes.get(i);
			if(node.contains(x, y, offset))
			{
				return node;
			}
		}
		return null;
	}

    public final float springForce(Spring spring)
    {
        return springStiffness * 1.0f;
    }

    public final float nodeCharge(Node node)
    {
        if(node == null)
        {
            return repulsion;
        }
        int degree = node.getDegree();
        // Example: repulsion -30, mass 2, degree 4 gives -30 * 2 * 6 / 20 = -18. Degree 10 gives
        // zero charge and higher degrees flip the sign.
        return repulsion * node.getMass() * (10 - degree) / 20f;
    }

    public static void step(ForceLayout layout)
    {
		layout.applyForces();
	}

    /**
     * Accumulates the mass and the center of mass of the cell and its children.
     */
    public final void computeCellMass(QuadTree.Cell cell)
    {
        float cx = 0;
        float cy = 0;

        // Children are summed first, so a cell's mass and center include its whole subtree.
        cell.mass = 0;
        if (!cell.leaf)
        {
            QuadTree.Cell[] children = cell.children;
            int cellLength = children.length;
            for (int i = -1; ++i < cellLength; )
            {
                QuadTree.Cell child = children[i];
                if (child != null)
                {
                    computeCellMass(child);
                    cell.mass += child.mass;
                    cx += child.centerX * child.mass;
                    cy += child.centerY * child.mass;
                }
            }
        }

        Node node = cell.node;
        if (node != null)
        {
            if (!cell.leaf)
            {
                // A node held by an internal cell is shifted by less than 0.5 per axis before its
                // charge is counted.
                node.x += Math.random() - .5;
                node.y += Math.random() - .5;
            }
            float charge = temperature * nodeCharge(node);
            cell.charge = charge;
            cell.mass += charge;
            cx += node.x * charge;
            cy += node.y * charge;
        }
        cell.centerX = cx / cell.mass;
        cell.centerY = cy / cell.mass;
    }

    /**
     * Applies the repulsion of the cell to the node.
     * Returns true if the cell does not need to be subdivided further.
     */
    public final synchronized boolean canApproximate(QuadTree.Cell cell, Node node, float x1, float y1, float x2, float y2)
    {
        if (cell.node != node)
        {
            float dx = cell.centerX - node.x;
            float dy = cell.centerY - node.y;
            float dw = x2 - x1, dd = dx * dx + dy * dy;
            // Barnes-Hut test: the cell counts as a single point once its width over theta is less
            // than the distance. This uses only the width, so it relies on the square bounds from
            // buildQuadTree.
            if (dw * dw / (theta * theta) < dd)
            {
                if (dd < Float.POSITIVE_INFINITY)
                {
                    float force = cell.mass / dd;
                    // Forces shift the previous position; the integration step in applyForces
                    // turns that into velocity.
                    node.prevX -= dx * force;
                    node.prevY -= dy * force;
                }
                return true;
            }
            else if (cell.node != null && dd > 0 && dd < Float.POSITIVE_INFINITY)
            {
                float force = cell.charge / dd;
                node.prevX -= dx * force;
                node.prevY -= dy * force;
            }
        }
        // An empty cell needs no subdivision either.
        return cell.mass == 0;
    }

    public final void applyRepulsion(QuadTree.Cell cell, Node node, float x1, float y1, float x2, float y2)
    {
        if(!canApproximate(cell, node, x1, y1, x2, y2))
        {
            // Child bounds assume indices 0..3 are (low x, low y), (high x, low y), (low x, high
            // y), (high x, high y).
            float cx = .5f * (x1 + x2), cy = .5f * (y1 + y2);
            QuadTree.Cell[] children = cell.children;
            if(children[0] != null)
            {
                applyRepulsion(children[0], node, x1, y1, cx, cy);
            }
            if(children[1] != null)
            {
                applyRepulsion(children[1], node, cx, y1, x2, cy);
            }
            if(children[2] != null)
            {
                applyRepulsion(children[2], node, x1, cy, cx, y2);
            }
            if(children[3] != null)
            {
                applyRepulsion(children[3], node, cx, cy, x2, y2);
            }
        }
    }

	/**
	 * Calculates the forces using the spring forces, repulsion influence and node constraints.
	 * Each node and spring will be updated.
	 */
	public final void applyForces()
	{
		if(visibleNodes == null || visibleSprings == null || visibleNodes.isEmpty() || visibleSprings.isEmpty())
		{
            pauseTimer();
			return;
		}

        final ArrayList<Node> nodes = visibleNodes;
        final ArrayList<Spring> springs = visibleSprings;

		// cool off the system
		temperature *= .99;

		// threshold to end
		if(temperature < 1e-4 / nodes.size())
		{
			pauseTimer();
			return;
		}

		final int nodeCount = nodes.size();
		final int springCount = springs.size();

		for(int i = 0; i < springCount; ++i)
		{
			Spring spring = springs.get(i);
			final float sx = spring.to.x - spring.from.x;
			final float sy = spring.to.y - spring.from.y;
			// scala product x+y
			final double dotp = sx * sx + sy * sy;
			if(dotp > 0)
			{
				final double buffer = Math.sqrt(dotp);
				final float update = springForce(spring);
				// Positive when the spring is longer than ideal, so both ends move toward each
				// other.
				final double length = temperature * update * (buffer - idealLength(spring)) / buffer;
				final float uxx = (float) (sx * length);
				final float uyy = (float) (sy * length);

				// calculate distribution
				int degree = spring.from.degree;
				// Example: from degree 1 and to degree 3 give w1 0.25. "to" moves 25% of the
				// correction and "from" 75%, so the lower-degree end moves more.
				final float w1 = degree * 1f / (spring.to.degree + degree);
				final float w2 = 1f - w1;
				
				spring.to.x -= uxx * w1;
				spring.to.y -= uyy * w1;
				spring.from.x += uxx * w2;
				spring.from.y += uyy * w2;
			}
		}

		// add tension towards center
		final float charge = centerPull * temperature;
		if(charge != 0f)
		{
			final int dX = 2;
			final int dY = 2;

			// center of screen
			final int x = width / dX;
			final int y = height / dY;

			for (int i = 0; i < nodeCount; ++i)
			{
				final Node node = nodes.get(i);
				// Example: centerPull 0.1 at temperature 0.1 moves each node 1% of the way to the
				// center.
				node.x += (x - node.x) * charge;
				node.y += (y - node.y) * charge;
			}
		}

		// add repulsive forces
		if(repulsion != 0f)
		{
			// Also sets minX..maxY, which are the root bounds for applyRepulsion below; keep this
			// order.
			QuadTree tree = buildQuadTree(nodes);
			computeCellMass(tree.root);
			for(int n = 0; n < nodeCount; ++n)
			{
				Node node = nodes.get(n);
				if(!node.isFixed())
				{
					applyRepulsion(tree.root, node, minX, minY, maxX, maxY);
				}
			}
		}

		// force method
		for (int i = 0; i < nodeCount; ++i)
		{
			Node node = nodes.get(i);
			if(node.isFixed())
			{
				// Restoring the previous position undoes the spring and center moves for fixed
				// nodes.
				node.x = node.prevX;
				node.y = node.prevY;
			}
			else
			{
				float x = node.x, y = node.y;
				float prevX = node.prevX, prevY = node.prevY;
				node.prevX = x;
				node.prevY = y;
				// Verlet step: the new position adds the damped last displacement.
				node.x = x - (prevX - x) * damping;
				node.y = y - (prevY - y) * damping;
			}
		}

		if(listener != null)
		{
			listener.onStep();
		}
	}

    public final QuadTree buildQuadTree(List<Node> nodes)
    {
        if (nodes == null)
        {
            return null;
        }

        int count = nodes.size();
        minX = Float.MAX_VALUE;
        minY = Float.MAX_VALUE;
        maxX = -Float.MAX_VALUE;
        maxY = -Float.MAX_VALUE;

        // get node positions
        for(int i = 0; i < count; ++i)
        {
            Node node = nodes.get(i);
            minX = Math.min(minX, node.x);
            minY = Math.min(minY, node.y);
            maxX = Math.max(maxX, node.x);
            maxY = Math.max(maxY, node.y);
        }

        // make squared
        float dX = maxX - minX;
        float dY = maxY - minY;
        if (dX > dY)
        {
            maxY = minY + dX;
        }
        else
        {
            maxX = minX + dY;
        }

        QuadTree tree = new QuadTree();
        for(int j = 0; j < count; ++j)
        {
            tree.insert(tree.root, nodes.get(j), minX, minY, maxX, maxY);
        }
        return tree;
    }
	
	/**
	 * RunnableTask for layout stepwise iteration using a timer.
	 */
	public class LayoutTask extends TimerTask
	{
		public volatile int waiting;
        public volatile int paused;

		@Override
		public void run()
		{
			// Ticks post to the main-thread handler, so layout state is only changed there.
			if (paused == 0)
			{
                // send notification of step to UI handler
                ForceLayout.getHandler(ForceLayout.this).sendEmptyMessage(0);
			}
			else
			{
				try
                {
                    // lazy waiting using object as lock
                    synchronized (this)
                    {
                        if (paused != 0)
                        {
                            waiting = 1;
                            // While paused, the timer thread blocks here until resume() calls notify.
                            wait();
                        }
                    }
                }
				catch (InterruptedException e)
                {
                }
			}
		}

		public void resume()
		{
			paused &= 0;
            synchronized (this)
            {
                // Notifies only when a run is actually blocked in wait.
                if(waiting == 1)
                {
                    waiting = 0;
                    notify();
                }
            }
		}
		
		public void pause()
        {
            paused |= 1;
        }
	}

    public static LayoutHandler getHandler(ForceLayout layout)
    {
        return layout.handler;
    }
}
