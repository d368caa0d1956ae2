package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * Class representing a dependency graph. Nodes are added with addNode and connected with addEdge.
 */
public final class TopologicalGraph<T> {

    public final ObjectPool<ArrayList<T>> listPool = new SimplePool<>(10);
    public final ArrayMap<T, ArrayList<T>> adjacency = new ArrayMap<>();
    public final ArrayList<T> sortedResult = new ArrayList<>();
    public final HashSet<T> visited = new HashSet<>();

    /**
     * Adds a node directed to the destinationNode.
     *
     * @param sourceNode the node to be added
     * @param destinationNode the destinationNode node for sourceNode. It must exist in the Graph.
     * @throws IllegalArgumentException if destinationNode or sourceNode are not in the Graph.
     */
    public void addEdge(T sourceNode, T destinationNode) {
        // Both ends must already be registered with addNode; edges never create nodes.
        if (!adjacency.containsKey(sourceNode) || !adjacency.containsKey(destinationNode)) {
            throw new IllegalArgumentException(
                    "All nodes must be present in the graph before being added as an edge");
        }
        // The key must already exist
        ArrayList<T> sinks = adjacency.get(sourceNode);
        // addNode stores null, so the sink list is created on the node's first outgoing edge.
        if (sinks == null) {
            sinks = newList();
            adjacency.put(sourceNode, sinks);
        }
        // Duplicate edges are kept. The sort tolerates them because an already-sorted node returns
        // early.
        sinks.add(destinationNode);
    }

    /** Adds the node to the graph. A null value is added for the given node. * */
    public void addNode(T node) {
        // Re-adding an existing node keeps its existing edges.
        if (!adjacency.containsKey(node)) {
            adjacency.put(node, null);
        }
    }

    /**
     * Removes every node from the graph. The Graph can be reused after this call.
     */
    public void clear() {
        // Return every ArrayList back to the pool.
        final int length = adjacency.size();
        for (int i = 0; i < length; i++) {
            final ArrayList<T> sinks = adjacency.valueAt(i);
            if (sinks != null) {
                // Sink lists go back to listPool so later addEdge calls can reuse them.
                recycleList(sinks);
            }
        }
        adjacency.clear();
    }

    /**
     * Checks whether a node is present in the graph or not.
     *
     * @param key the node to be looked up
     * @return whether the key is in the adyacent points of the graph
     */
    public boolean containsNode(T key) {
        return adjacency.containsKey(key);
    }

    /**
     * Recursive helper for the topological sort procedure
     * @param node the actual node that is being visited
     * @param topologicalOrder the current order
     * @param visited the visited points of the structure
     */
    public final void visitNode(
            T node,
            ArrayList<T> topologicalOrder,
            HashSet<T> visited) {
        // Do nothing, already sorted
        if (topologicalOrder.contains(node)) {
            return;
        }
        // Circular reference
        if (visited.contains(node)) {
            // visited holds only nodes on the current recursion path, so meeting one again means a
            // cycle, e.g. A->B->A.
            throw new RuntimeException("This graph contains cyclic dependencies");
        }
        visited.add(node);

        // Visit all sinks
        final ArrayList<T> sinks = adjacency.get(node);
        final int sinksLength = sinks != null ? sinks.size() : 0;
        for (int i = 0; i < sinksLength; i++) {
            visitNode(sinks.get(i), topologicalOrder, visited);
        }

        // Popping here keeps visited equal to the current path rather than to every node seen.
        visited.remove(node);
        // Nodes are appended after their sinks, so destinations come first: edge A->B gives [B,
        // A].
        topologicalOrder.add(node);
    }

    public final ArrayList<T> newList() {
        // If acquire returns null, a fresh list is allocated instead.
        final ArrayList<T> list = listPool.acquire();
        return list != null ? list : new ArrayList<>();
    }

    /** @return the list of adyacent points of the given vertex in the graph, or null */
    public List getAdjacent(T key) {
        return adjacency.get(key);
    }

    /** Returns the nodes from which the given node is the destinationNode node, or null if there are none. */
    public List<T> getPredecessors(T node) {
        // Scans every sink list. The result is null when there are no predecessors, never an empty
        // list.
        final int keysLength = adjacency.size();
        List<T> result = null;
        for (int i = 0; i < keysLength; i++) {
            final ArrayList<T> sinks = adjacency.valueAt(i);
            if (sinks != null && sinks.contains(node)) {
                if (result == null) {
                    result = new ArrayList<>();
                }
                result.add(adjacency.keyAt(i));
            }
        }
        return result;
    }

    /** Occurs the topological sort
     * @return the sorted list of nodes
     */
    public ArrayList<T> topologicalSort() {
         // sortedResult is reused and returned directly, so a later call overwrites the list
         // returned earlier; copy it to keep it.
         sortedResult.clear();
         // Cleared because a cycle exception thrown mid-visit leaves path nodes in visited.
         visited.clear();

        final int length = adjacency.size();
        // Run the visit for every node
        for (int i = 0; i < length; i++) {
            // Key order of the map decides the relative order of unrelated nodes.
            T node = adjacency.keyAt(i);
            visitNode(node, sortedResult, visited);
        }
        return sortedResult;
    }

    /** @return whether any node has an edge to the given node */
    public boolean hasPredecessor(T node) {
        final int keysLength = adjacency.size();
        for (int i = 0; i < keysLength; i++) {
            final ArrayList<T> sinks = adjacency.valueAt(i);
            if (sinks != null && sinks.contains(node)) {
                return true;
            }
        }
        return false;
    }

    // ///////////////////////////////////////////////////////////////////////////
    // ArrayList pooling to reduce allocations
    // ///////////////////////////////////////////////////////////////////////////

    public final void recycleList(ArrayList<T> list) {
        // Cleared before release so a reused list never carries stale sinks.
        list.clear();
        listPool.release(list);
    }
}
