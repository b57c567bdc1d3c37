package com.quadator.consumption.unacademyapp.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.fastadapter.adapters.FooterAdapter;
import com.mikepenz.fastadapter.adapters.HeaderAdapter;
import com.mikepenz.fastadapter_extensions.items.ProgressItem;
import com.mikepenz.fastadapter_extensions.scroll.EndlessRecyclerOnScrollListener;
import com.quadator.consumption.oldNetworkingModule.models.Paginated;
import com.quadator.consumption.unacademyapp.adapters.FastItemAdapterWithCache;
import com.quadator.consumption.unacademyapp.models.LoadFlag;
import com.quadator.consumption.unacademyapp.utils.ApplicationHelper;
import com.quadator.consumption.unacademyapp.views.CustomLinearLayoutManager;

import java.util.List;

/**
 * Base for list fragments that page data in as the user scrolls. Subclasses override
 * fetchAndUpdateInfiniteScrollData and report back through afterInfiniteScrollFetchActions.
 */
public class BaseInfiniteFragment extends BaseFragment{
    public FastItemAdapterWithCache fastAdapter;
    public FooterAdapter<ProgressItem> footerAdapter;

    public EndlessRecyclerOnScrollListener infiniteScrollListener;

    public LoadFlag loadFlag = new LoadFlag();

    public HeaderAdapter headerAdapter;

    public boolean shouldLoadOnResume = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Clears flags left by an earlier run of this instance before any loading starts.
        // Recreates the flag if it was set to null.
        if (loadFlag != null) {
            loadFlag.reset();
        } else {
            loadFlag = new LoadFlag();
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        if (fastAdapter != null) {
            // The adapter's state is written into the bundle before super saves it.
            outState = fastAdapter.saveInstanceState(outState);
        }
        super.onSaveInstanceState(outState);
    }

    /**
     * Below functions manages Infinite Scroll with FastAdapter
     */

    /**
     * Any child fragment/Activity should Initialize fastAdapter before calling method
     * This method initializes the FooterAdapter and the infinite scroll listener
     */

    public void setupInfiniteScrollViews(RecyclerView recyclerView) {
        setupInfiniteScrollViews(recyclerView, true);
    }

    public void setupInfiniteScrollViews(RecyclerView recyclerView, boolean showDecoration) {
        if (!isConnectedToActivity()) return;

        // fastAdapter must be set first; otherwise nothing is built, and footerAdapter and the
        // listener stay null.
        if (fastAdapter != null) {
            recyclerView.setHasFixedSize(true);
            fastAdapter.setHasStableIds(true);
            footerAdapter = new FooterAdapter<>();

            if (headerAdapter != null) {
                // The footer wraps outermost, so the progress item always follows the header and
                // the content.
                recyclerView.setAdapter(footerAdapter.wrap(headerAdapter.wrap(fastAdapter)));
            } else {
                recyclerView.setAdapter(footerAdapter.wrap(fastAdapter));
            }

            recyclerView.setLayoutManager(new CustomLinearLayoutManager(getContext()));

            if (showDecoration) {
                ApplicationHelper.setItemDecorator(recyclerView);
            }

            infiniteScrollListener = new EndlessRecyclerOnScrollListener(footerAdapter) {
                @Override
                public void onLoadMore(final int currentPage) {
                    // Defers the load by 10 ms so the footer changes it makes run outside the
                    // RecyclerView scroll callback.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            loadInfiniteScrollData(currentPage);
                        }
                    }, 10);
                }
            };
            recyclerView.addOnScrollListener(infiniteScrollListener);

            fastAdapter.withSavedInstanceState(savedInstanceState);
        }
    }

    public void setInfiniteScrollListener(RecyclerView recyclerView) {
        // A null recyclerView makes removal throw. That is ignored here, and the add below is
        // skipped.
        try {
            if (infiniteScrollListener != null) {
                recyclerView.removeOnScrollListener(infiniteScrollListener);
            }
        } catch (Exception e) {

        }
        // Needs footerAdapter from setupInfiniteScrollViews. The new listener counts pages on its
        // own.
        infiniteScrollListener = new EndlessRecyclerOnScrollListener(footerAdapter) {
            @Override
            public void onLoadMore(final int currentPage) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loadInfiniteScrollData(currentPage);
                    }
                }, 10);
            }
        };
        if (recyclerView != null) {
            recyclerView.addOnScrollListener(infiniteScrollListener);
        }
    }

    /**
     * This Method validate before calling fetchAndUpdateInfiniteScrollData function
     * Used for common page loading fields to prevent multiple api calls for same page and other validations
     * Calls void function fetchAndUpdateInfiniteScrollData to be overridden by fragment implementing Infinite Scroll
     * page param Required page to pass to endpoint
     */

    public void loadInfiniteScrollData(int page) {
        // While a refresh is pending, a scroll-triggered load is dropped, and only the loading
        // flag and footer are cleared.
        if (loadFlag.refreshing) {
            resetFlags();
        } else {
            loadInfiniteScrollData(page, false);
        }
    }

    public void loadInfiniteScrollData(int page, boolean refresh) {
        if (!isConnectedToActivity()) return;

        // refreshing is set even when the guard below skips the request.
        if (refresh) {
            loadFlag.refreshing = true;
        }
        // Allows at most one request at a time. Nothing more loads once the last page is reached,
        // or for page 0 or below.
        if (loadFlag.canLoadMore && !loadFlag.loading && page > 0) {
            footerAdapter.clear();
            footerAdapter.add(new ProgressItem().withEnabled(false));

            loadFlag.loading = true;

            if (headerAdapter != null) {
                // Listener pages start at 1, and the fetch gets a zero-based page, shifted one
                // more when there is a header. For example, page 3 becomes 1 with a header and 2
                // without.
                fetchAndUpdateInfiniteScrollData(page - 2);
            } else {
                fetchAndUpdateInfiniteScrollData(page - 1);
            }
        }
    }

    /**
     * Leaves refreshing and canLoadMore as they are.
     */
    public void resetFlags() {
        loadFlag.loading = false;
        footerAdapter.clear();
    }

    /**
     * This Method should be called after an API call to fetch infinite scroll data is made successfully
     * Handles UI updation based on the API response
     * Handles Flags for the Infinite scroll api calls which are currently in progress
     *
     * @param paginatedResponse Paginated response from the infinite scroll data
     * @param contentList       List of actual data
     * @param layoutMessage     Message layout to be shown if contentList is empty
     * @param recyclerView      recyclerView Fragment's RecyclerView
     */

    public void afterInfiniteScrollFetchActions(Paginated paginatedResponse, List contentList, View layoutMessage, RecyclerView recyclerView, int page, boolean keepLoading) {
        if (!isConnectedToActivity()) return;

        if (loadFlag.refreshing) {
            loadFlag.refreshing = false;
        }
        updateInfiniteAdapterData(contentList, layoutMessage, recyclerView, page);
        // With keepLoading the lock stays on, and no further page loads until setLoadFlag or
        // resetFlags clears it.
        if (!keepLoading) loadFlag.loading = false;

        // No next page: stop loading more
        if (paginatedResponse == null || paginatedResponse.next == null || paginatedResponse.next.isEmpty()) {
            // Stays false until loadFlag is reset, as onCreate does.
            loadFlag.canLoadMore = false;
            footerAdapter.clear();
        }
    }


    /**
     * This Method is called to update the FastAdapter content with new data and handle views
     * Clears the Footer from the FastAdapter
     * Updates the FastAdapter Data with New Content
     * Calls toggleInfiniteScrollViews
     *
     * @param contentList   List of actual data
     * @param layoutMessage Message layout to be shown if contentList is empty
     * @param recyclerView  recyclerView Fragment's RecyclerView
     */

    public void updateInfiniteAdapterData(List contentList, View layoutMessage, RecyclerView recyclerView, int page) {
        if (!isConnectedToActivity()) return;

        footerAdapter.clear();
        fastAdapter.updateData(contentList, page);
        toggleInfiniteScrollViews(contentList, layoutMessage, recyclerView);
    }

    /**
     * This Method is called to update the view components with the content
     * Shows/Hides recycler view based on items in the fastAdapter
     * Shows/Hides MessageLayouts
     *
     * @param contentList   List of actual data
     * @param layoutMessage Message layout to be shown if contentList is empty
     * @param recyclerView  recyclerView Fragment's RecyclerView
     */

    public void toggleInfiniteScrollViews(List contentList, View layoutMessage, RecyclerView recyclerView) {
        if (!isConnectedToActivity()) return;

        // Decides on every item in fastAdapter, not on contentList, so an empty later page keeps
        // the list shown. layoutMessage must be non-null.
        if (fastAdapter != null && fastAdapter.getAdapterItemCount() != 0) {
            recyclerView.setVisibility(View.VISIBLE);
            layoutMessage.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.GONE);
            layoutMessage.setVisibility(View.VISIBLE);
        }
    }

    /**
     * This Method is overriden by the subclass to initiate api calls to get infinite scroll data
     * afterInfiniteScrollFetchActions to be called once the data is fetched
     *
     * @param page Required page to pass to endpoint
     */

    public void fetchAndUpdateInfiniteScrollData(int page) {

    }


    /**
     * Lets a subclass release the loading lock it kept with keepLoading.
     */
    public void setLoadFlag(boolean loading) {
        loadFlag.loading = loading;
    }
}
