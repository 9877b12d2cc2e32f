/*
 * A single no-argument callback that a caller invokes to request more items.
 */
package app.jobs.ui;

public interface LoadMoreListener {
    public void onLoadMore();
}
