/*
 * A recycling handler that runs the base handling and then lowers the recycled chunk's use count
 * by one.
 */
package unnamed;

public class CountingHandler extends BaseHandler {
	public CountingHandler(Recycler recycler) {
		super(recycler);
	}

	@Override
	public void onRecycle(Chunk chunk) {
		super.onRecycle(chunk);
		--chunk.useCount;
	}
}
