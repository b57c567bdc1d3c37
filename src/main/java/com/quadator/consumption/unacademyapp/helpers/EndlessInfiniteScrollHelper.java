/*
 * Sets up a RecyclerView as an endlessly scrolling list and manages its page loading. The
 * constructor attaches the item adapter, an optional header and a new progress footer, a layout
 * manager and a scroll listener. When the listener asks for more, the helper shows a progress
 * footer, marks a load as running and asks the client for a page. The caller then passes the
 * results to afterInfiniteScrollFetchActions, which refreshes the items, toggles the empty view
 * and stops paging when the response has no next link. A LoadFlag shared by these methods blocks
 * overlapping loads and, once cleared, further loads.
 */
package com.quadator.consumption.unacademyapp.helpers;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.fastadapter.adapters.FooterAdapter;
import com.mikepenz.fastadapter.adapters.HeaderAdapter;
import com.mikepenz.fastadapter_extensions.items.ProgressItem;
import com.mikepenz.fastadapter_extensions.scroll.EndlessRecyclerOnScrollListener;
import com.quadator.consumption.networkingModule.Paginated;
import com.quadator.consumption.oldNetworkingModule.UnPaginatedFeaturedList;
import com.quadator.consumption.unacademyapp.BaseActivity;
import com.quadator.consumption.unacademyapp.adapters.FastItemAdapterWithCache;
import com.quadator.consumption.unacademyapp.models.LoadFlag;
import com.quadator.consumption.unacademyapp.views.CustomLinearLayoutManager;

import java.util.List;

public class EndlessInfiniteScrollHelper implements EndlessInfiniteScrollInterface {

    private final RecyclerView recyclerView;
    /**
     * loading blocks a second request while one is pending; once canLoadMore is false, no further
     * requests are made. resetAdapterData replaces the whole object.
     */
    public LoadFlag loadFlag = new LoadFlag();
    public FastItemAdapterWithCache fastAdapter;
    public HeaderAdapter headerAdapter;
    /**
     * Whatever footer the constructor receives is replaced in setupInfiniteScrollViews whenever
     * fastAdapter is non-null.
     */
    public FooterAdapter<ProgressItem> footerAdapter;
    public BaseActivity activity;
    public Bundle savedInstanceState;
    public EndlessInfiniteScrollInterfaceClient client;
    /**
     * Stays null when fastAdapter is null, since the listener is only built inside that guard.
     */
    public EndlessRecyclerOnScrollListener infiniteScrollListener;

    /**
     * All fields are stored before setup runs, because setup reads fastAdapter, headerAdapter,
     * activity and savedInstanceState.
     */
    public EndlessInfiniteScrollHelper(FastItemAdapterWithCache fastAdapter, HeaderAdapter headerAdapter, FooterAdapter<ProgressItem> footerAdapter, BaseActivity activity, Bundle savedInstanceState, RecyclerView recyclerView, EndlessInfiniteScrollInterfaceClient client) {
        this.fastAdapter = fastAdapter;
        this.headerAdapter = headerAdapter;
        this.footerAdapter = footerAdapter;
        this.activity = activity;
        this.savedInstanceState = savedInstanceState;
        this.client = client;
        this.recyclerView = recyclerView;

        setupInfiniteScrollViews(this.recyclerView);
    }

    public void setupInfiniteScrollViews(RecyclerView recyclerView) {
        // With no item adapter, nothing is attached and the RecyclerView is left as it was.
        if (fastAdapter != null) {
            //configure our fastAdapter
            //as we provide id's for the items we want the hasStableIds enabled to speed up things
            recyclerView.setHasFixedSize(true);
            // Stable ids are set before the adapter is attached, because RecyclerView refuses to
            // change this setting once the adapter has observers.
            fastAdapter.setHasStableIds(true);

            footerAdapter = new FooterAdapter<>();

            if (headerAdapter != null) {
                // The footer wraps the header, which wraps the items, so the progress row comes
                // after the header and the items.
                recyclerView.setAdapter(footerAdapter.wrap(headerAdapter.wrap(fastAdapter)));
            } else {
                //set our adapters to the RecyclerView
                recyclerView.setAdapter(footerAdapter.wrap(fastAdapter));
            }

            // The idle-scroll handler casts the layout manager to LinearLayoutManager, so the one
            // set here must stay compatible with that cast.
            recyclerView.setLayoutManager(new CustomLinearLayoutManager(activity));

            //set the endless scroll listener
            infiniteScrollListener = new EndlessRecyclerOnScrollListener(footerAdapter) {
                @Override
                public void onLoadMore(final int currentPage) {
                    // The load is posted 10 ms later on this thread's looper, so the footer
                    // changes it makes happen outside the scroll callback.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            loadInfiniteScrollData(currentPage);
                        }
                    }, 10);
                }

                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // Only the idle state gathers the visible positions; dragging and settling do
                    // nothing beyond the base class.
                    switch (newState) {
                        case RecyclerView.SCROLL_STATE_IDLE: {
                            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                            int firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
                            int firstCompletelyVisibleItemPosition = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
                            int lastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition();
                            EndlessInfiniteScrollHelper.this.onScrollIdleState(firstVisibleItemPosition, firstCompletelyVisibleItemPosition, lastVisibleItemPosition);
                            break;
                        }
                        case RecyclerView.SCROLL_STATE_DRAGGING: {
                            break;
                        }
                        case RecyclerView.SCROLL_STATE_SETTLING: {
                            break;
                        }
                    }
                }
            };
            recyclerView.addOnScrollListener(infiniteScrollListener);

            // The saved bundle is handed to the adapter after it is attached so it can restore its
            // state.
            fastAdapter.withSavedInstanceState(savedInstanceState);
        }
    }

    @Override
    public void loadInfiniteScrollData(int page) {
        // Does nothing while a load is running or after the end has been reached.
        if (loadFlag.canLoadMore && !loadFlag.loading) {
            footerAdapter.clear();
            // A disabled progress row in the footer marks the pending page.
            footerAdapter.add(new ProgressItem().withEnabled(false));
            loadFlag.loading = true;
            if (client != null) {
                if (headerAdapter != null) {
                    // The listener's page number is shifted before it reaches the client: if the
                    // listener reports page 3, the client gets 1 when a header exists and 2 when
                    // none does.
                    client.fetchAndUpdateInfiniteScrollData(page - 2);
                } else {
                    client.fetchAndUpdateInfiniteScrollData(page - 1);
                }
            }
        }
    }

    @Override
    public void afterInfiniteScrollFetchActions(final UnPaginatedFeaturedList unPaginatedFeaturedList, final List objectListOfListsData, final View emptyView, final RecyclerView recyclerView, int pagesFetched, boolean isLoadingFlagInProgress) {
        // If the activity is finishing, the results are dropped without touching the views or the
        // flags.
        if (activity.isFinishing()) {
            return;
        }
        updateInfiniteAdapterData(objectListOfListsData, emptyView, recyclerView, pagesFetched);
        // When the caller reports a load still in progress, loading stays true so no new page is
        // requested; the caller must clear it later through setLoadFlag.
        if (!isLoadingFlagInProgress) {
            loadFlag.loading = false;
        }
        // A null response or a null or empty next link means the last page: paging stops and the
        // footer is cleared.
        if (unPaginatedFeaturedList == null || unPaginatedFeaturedList.getNext() == null || unPaginatedFeaturedList.getNext().isEmpty()) {
            loadFlag.canLoadMore = false;
            footerAdapter.clear();
        }
    }

    @Override
    public void afterInfiniteScrollFetchActions(final Paginated paginated, final List objectListOfListsData, final View emptyView, final RecyclerView recyclerView, int pagesFetched, boolean isLoadingFlagInProgress) {
        if (activity.isFinishing()) {
            return;
        }

        updateInfiniteAdapterData(objectListOfListsData, emptyView, recyclerView, pagesFetched);
        if (!isLoadingFlagInProgress) {
            loadFlag.loading = false;
        }
        if (paginated == null || paginated.next == null || paginated.next.isEmpty()) {
            loadFlag.canLoadMore = false;
            footerAdapter.clear();
        }
    }

    /**
     * The footer is cleared before the data changes so the progress row goes away with the update;
     * pagesFetched is passed on to the adapter.
     */
    private void updateInfiniteAdapterData(List objectListOfListsData, View emptyView, RecyclerView recyclerView, int pagesFetched) {
        footerAdapter.clear();
        fastAdapter.updateData(objectListOfListsData, pagesFetched);
        toggleInfiniteScrollViews(objectListOfListsData, emptyView, recyclerView);
    }

    private void toggleInfiniteScrollViews(List objectListOfListsData, View emptyView, RecyclerView recyclerView) {
        // A missing adapter or one with zero items shows emptyView in place of the list.
        if (fastAdapter == null || fastAdapter.getAdapterItemCount() == 0) {
            recyclerView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
        }
    }

    @Override
    public void setLoadFlag(boolean loadFlag) {
        this.loadFlag.loading = loadFlag;
    }

    @Override
    public void resetAdapterData() {
        // Resets the items, the flags and the listener's page count together, so the next load
        // starts from the first page again; with no adapter there is no listener, so nothing is
        // reset.
        if (fastAdapter != null) {
            fastAdapter.reset();
            loadFlag = new LoadFlag();
            infiniteScrollListener.resetPageCount();
        }
    }

    private void onScrollIdleState(int firstVisibleItemPosition, int firstCompletelyVisibleItemPosition, int lastVisibleItemPosition) {

    }

    /**
     * Implemented by the screen that fetches the data; it receives the already shifted page
     * number.
     */
    public interface EndlessInfiniteScrollInterfaceClient {
        void fetchAndUpdateInfiniteScrollData(int page);
    }
}
