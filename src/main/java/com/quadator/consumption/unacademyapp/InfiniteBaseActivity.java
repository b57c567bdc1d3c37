/*
 * Base screen for lists that load more items as the user scrolls to the bottom. A subclass assigns
 * fastAdapter, and optionally headerAdapter, then calls setupInfiniteScrollViews. From then on the
 * scroll listener calls loadInfiniteScrollData. That method shows a progress footer, marks
 * loadFlag as loading, and calls the fetch hook with a zero-based page. The subclass fetches the
 * page and passes the result to afterInfiniteScrollFetchActions, which updates the list. It clears
 * the loading flag and stops paging once the response has no next page. loadFlag is the shared
 * state that gates every request.
 */
package com.quadator.consumption.unacademyapp;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.fastadapter.adapters.FooterAdapter;
import com.mikepenz.fastadapter.adapters.HeaderAdapter;
import com.mikepenz.fastadapter_extensions.items.ProgressItem;
import com.mikepenz.fastadapter_extensions.scroll.EndlessRecyclerOnScrollListener;
import com.quadator.consumption.networkingModule.Paginated;
import com.quadator.consumption.unacademyapp.adapters.FastItemAdapterWithCache;
import com.quadator.consumption.unacademyapp.models.LoadFlag;
import com.quadator.consumption.unacademyapp.views.CustomLinearLayoutManager;

import java.util.List;

public class InfiniteBaseActivity extends BaseActivity {

    public FastItemAdapterWithCache fastAdapter;
    public FooterAdapter<ProgressItem> footerAdapter;
    public LoadFlag loadFlag = new LoadFlag();
    public HeaderAdapter headerAdapter;
    public EndlessRecyclerOnScrollListener infiniteScrollListener;
    public Bundle savedInstanceState;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadFlag = new LoadFlag();
    }

    public void setupInfiniteScrollViews(RecyclerView itemsRV) {

        // Nothing is wired when fastAdapter is still null, so a subclass must assign it before
        // calling this.
        if (fastAdapter != null) {
            itemsRV.setHasFixedSize(true);
            fastAdapter.setHasStableIds(true);
            // Create a new footer adapter to track the loading progress at the bottom of the list
            footerAdapter = new FooterAdapter<>();

            // Wrap FastAdapter in an endless list
            if (headerAdapter != null) {
                // The footer wraps everything, so the progress item always sits below the header
                // and the items.
                itemsRV.setAdapter(footerAdapter.wrap(headerAdapter.wrap(fastAdapter)));
            } else {
                itemsRV.setAdapter(footerAdapter.wrap(fastAdapter));
            }

            // Set the layout manager and a scroll listener that loads more items through the footerAdapter
            itemsRV.setLayoutManager(new CustomLinearLayoutManager(this));
            itemsRV.addOnScrollListener(infiniteScrollListener = new EndlessRecyclerOnScrollListener(footerAdapter) {
                @Override
                public void onLoadMore(int currentPage) {
                    // Posting defers adding the footer item until the scroll callback has
                    // returned, since RecyclerView warns against adapter changes during one.
                    new Handler().postDelayed(() -> loadInfiniteScrollData(currentPage), 10);
                }

                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // The cast relies on the layout manager set above being a
                        // LinearLayoutManager.
                        LinearLayoutManager llm = (LinearLayoutManager) recyclerView.getLayoutManager();
                        int firstVisibleItemPos = llm.findFirstVisibleItemPosition();
                        int firstCompleteVisibleItemPos = llm.findFirstCompletelyVisibleItemPosition();
                        int lastVisibleItemPos = llm.findLastVisibleItemPosition();
                        onScrollIdleState(firstVisibleItemPos, firstCompleteVisibleItemPos, lastVisibleItemPos);
                    }
                }
            });

            // restore fast adapter selection
            fastAdapter.withSavedInstanceState(savedInstanceState);
        }
    }

    public void loadInfiniteScrollData(int page) {

        // The guard stops overlapping fetches and any fetch after the last page. Without a header
        // the listener's page minus 1 is passed; with a header, minus 2. For example, page 3
        // becomes 2 without a header and 1 with one.
        if(loadFlag.canLoadMore && !loadFlag.loading) {

            // add progress item
            footerAdapter.clear();
            ProgressItem pItem = new ProgressItem();
            pItem.withEnabled(false);
            footerAdapter.add(pItem);
            loadFlag.loading = true;

            // method overridden to add functionality
            if (headerAdapter != null) fetchAndUpdateInfiniteScrollData((page - 1) - 1);
            else fetchAndUpdateInfiniteScrollData(page - 1);
        }
    }

    /**
     * Hook that does nothing here. A subclass overrides it to fetch the given page and then call
     * afterInfiniteScrollFetchActions.
     */
    public void fetchAndUpdateInfiniteScrollData(int page){ }

    public void afterInfiniteScrollFetchActions(Paginated paginated, List result, View emptyTextTV, RecyclerView itemsRV, int page, boolean useCache) {

        // Results that arrive after the screen has begun finishing are dropped.
        if (isFinishing()) { return; }
        updateInfiniteAdapterData(result, emptyTextTV, itemsRV, page);
        // With useCache true the loading flag stays set, so no next page is requested until a
        // later call with useCache false clears it.
        if(!useCache) { loadFlag.loading = false; }

        // no further page to load
        if(paginated == null || paginated.next == null || paginated.next.isEmpty()){
            // set can load more to false and remove footer progress
            loadFlag.canLoadMore = false;
            // A null pagination object, or a missing or empty next link, ends paging for good, so
            // the progress footer is removed.
            footerAdapter.clear();
        }

        // show content for the first page when there is no header and it is not shown yet
        if (headerAdapter == null && page == 0 && !content_layout_shown) showContentLayout();

    }

    public void updateInfiniteAdapterData(List result, View emptyTextTV, RecyclerView itemsRV, int page) {
        // The progress item is removed before the new page is added, so it doesn't stay at the
        // bottom.
        footerAdapter.clear();
        fastAdapter.updateData(result, page);
        toggleInfiniteScrollViews(result, emptyTextTV, itemsRV);
    }

    public void toggleInfiniteScrollViews(List result, View emptyTextTV, RecyclerView itemsRV) {
        // update views
        if (fastAdapter == null || fastAdapter.getAdapterItemCount() == 0) {
            itemsRV.setVisibility(View.GONE);
            emptyTextTV.setVisibility(View.VISIBLE);
        } else {
            itemsRV.setVisibility(View.VISIBLE);
            emptyTextTV.setVisibility(View.GONE);
        }
    }

    /**
     * Called when the list stops scrolling, with the current visible item positions.
     */
    public void onScrollIdleState(int firstVisibleItemPos, int firstCompleteVisibleItemPos, int lastVisibleItemPos) { }

    /**
     * Lets a subclass clear or set the loading flag, for example after a failed fetch, so paging
     * can resume.
     */
    public void setLoadFlag(boolean loading) {
        loadFlag.loading = loading;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

        // add the values which need to be saved from the adapter to the bundle
        outState = fastAdapter != null ? fastAdapter.saveInstanceState(outState):outState;

        super.onSaveInstanceState(outState);
    }
}
