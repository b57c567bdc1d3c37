/*
 * Base activity for an endlessly scrolling list. setupInfiniteScrollViews wraps the cached item
 * adapter in an optional header, a progress footer and the similar-items adapters, then attaches
 * an endless-scroll listener. When that listener asks for more, loadInfiniteScrollData puts a
 * progress item in the footer, marks loadFlag as loading and calls
 * fetchAndUpdateInfiniteScrollData with a page index. afterInfiniteScrollFetchActions then pushes
 * the items into the adapter, clears the loading flag and stops paging once the response has no
 * next link. fastAdapter must be assigned before setup, and headerAdapter too if it is wanted.
 */
package com.quadator.consumption.unacademyapp;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.adapters.FooterAdapter;
import com.mikepenz.fastadapter.adapters.HeaderAdapter;
import com.mikepenz.fastadapter_extensions.scroll.EndlessRecyclerOnScrollListener;
import com.quadator.consumption.networkingModule.Paginated;
import com.quadator.consumption.unacademyapp.adapterItems.CustomProgressItem;
import com.quadator.consumption.unacademyapp.adapterItems.SimilarHeaderItem;
import com.quadator.consumption.unacademyapp.adapters.FastItemAdapterWithCache;
import com.quadator.consumption.unacademyapp.adapters.SimilarHeaderAdapter;
import com.quadator.consumption.unacademyapp.adapters.SimilarListAdapter;
import com.quadator.consumption.unacademyapp.models.LoadFlag;
import com.quadator.consumption.unacademyapp.views.CustomLinearLayoutManager;

import java.util.List;

public class InfiniteBaseCourseLessonActivity extends BaseActivity {

    /**
     * Passed to fastAdapter.withSavedInstanceState during setup; onCreate's parameter of the same
     * name shadows this field and does not assign it.
     */
    public Bundle savedInstanceState;


    public EndlessRecyclerOnScrollListener infiniteScrollListener;

    public FastItemAdapterWithCache fastAdapter;
    public FooterAdapter<CustomProgressItem> footerAdapter;
    public SimilarListAdapter similarCourseListAdapter;
    public SimilarHeaderAdapter<SimilarHeaderItem> similarCourseHeaderAdapter;

    public HeaderAdapter headerAdapter;

    /**
     * canLoadMore gates further pages, and loading blocks a second request while one is in flight.
     */
    public LoadFlag loadFlag = new LoadFlag();
    /**
     * When true, the footer's progress item gets a light-blue background.
     */
    public boolean parentCourseLessonActivity = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each creation starts paging again with a new flag object.
        loadFlag = new LoadFlag();
    }

    public void setupInfiniteScrollViews(RecyclerView recyclerView, boolean isTopLesson){
        // Without an item adapter nothing is wired, so no scroll listener exists and no page is
        // ever requested.
        if(fastAdapter == null)
            return;
        recyclerView.setHasFixedSize(true);
        fastAdapter.setHasStableIds(true);
        footerAdapter = new FooterAdapter<>();
        if(isTopLesson)
            similarCourseListAdapter = new SimilarListAdapter<>();
        else
            similarCourseListAdapter = new SimilarListAdapter<>();

        similarCourseHeaderAdapter = new SimilarHeaderAdapter<SimilarHeaderItem>();

        FastAdapter wrappedAdapter;
        // Wrap order: header (optional) -> footer -> similar header -> similar list.
        if(headerAdapter != null){
            wrappedAdapter = headerAdapter.wrap(fastAdapter);
        }
        else{
            wrappedAdapter = null;
        }

        if(wrappedAdapter != null){
            wrappedAdapter = footerAdapter.wrap(wrappedAdapter);
        }
        else{
            wrappedAdapter = footerAdapter.wrap(fastAdapter);
        }

        if(similarCourseHeaderAdapter != null && similarCourseListAdapter != null) {
            wrappedAdapter = similarCourseHeaderAdapter.wrap(wrappedAdapter);
            wrappedAdapter = similarCourseListAdapter.wrap(wrappedAdapter);
        }

        recyclerView.setAdapter(wrappedAdapter);
        // onScrollStateChanged casts this manager to LinearLayoutManager, so it must stay a
        // subclass of it.
        recyclerView.setLayoutManager(new CustomLinearLayoutManager(this));

        infiniteScrollListener = new EndlessRecyclerOnScrollListener(footerAdapter) {
            @Override
            public void onLoadMore(final int currentPage) {
                // The load is posted about 10 ms later on this thread's looper, so it runs after
                // the scroll callback returns.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loadInfiniteScrollData(currentPage);
                    }
                }, 10);

            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Only when scrolling settles are the visible positions reported to the
                // onScrollIdleState hook.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    int firstVisible = linearLayoutManager.findFirstVisibleItemPosition();
                    int firstComPletelyVisible = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
                    int lastVisible = linearLayoutManager.findLastVisibleItemPosition();
                    onScrollIdleState(firstVisible, firstComPletelyVisible, lastVisible);
                }

            }
        };
        recyclerView.addOnScrollListener(infiniteScrollListener);
        // The adapter restores its own state from the bundle held in the field.
        fastAdapter.withSavedInstanceState(savedInstanceState);
    }


    public void loadInfiniteScrollData(int pageNumber){
        // A load starts only while more pages exist and no other load is running.
        if(loadFlag.canLoadMore && !loadFlag.loading){
            // The footer is cleared first so it holds exactly one progress item.
            footerAdapter.clear();
            if(this.parentCourseLessonActivity) {
                CustomProgressItem customProgressItem = new CustomProgressItem();
                customProgressItem.setBackgroundColorToLightBlue(true);
                footerAdapter.add(customProgressItem);
            }
            else {
                CustomProgressItem customProgressItem = new CustomProgressItem();
                footerAdapter.add(customProgressItem);
            }
            loadFlag.loading = true;
            // The listener's page count is shifted to a zero-based index, by one more when a
            // header is present. For example, currentPage 3 fetches page 1 with a header and page
            // 2 without one.
            if(headerAdapter != null )
                fetchAndUpdateInfiniteScrollData(pageNumber - 2);
            else
            fetchAndUpdateInfiniteScrollData(pageNumber - 1);
        }
    }

    /**
     * Empty in this class. It receives the index computed in loadInfiniteScrollData, and
     * afterInfiniteScrollFetchActions takes the results back.
     */
    public void fetchAndUpdateInfiniteScrollData(int pageNumber){

    }

    public void afterInfiniteScrollFetchActions(Paginated paginated, List fastAdapterItemModels, View infiniteScrollEmptyView, RecyclerView infiniteScrollRecyclerView, int pageNumber, boolean sameDataBlocked){

        // Skips view updates when the activity is already closing.
        if(isFinishing())
            return;
        updateInfiniteAdapterData(fastAdapterItemModels, infiniteScrollEmptyView, infiniteScrollRecyclerView, pageNumber);

        // When sameDataBlocked is true, loading stays set, and the guard in loadInfiniteScrollData
        // then refuses any further page.
        if(!sameDataBlocked)
            loadFlag.loading = false;
        // A null or empty next link ends paging for good and removes the progress footer.
        if(paginated.next == null || paginated.next.isEmpty()) {
            loadFlag.canLoadMore = false;
            footerAdapter.clear();
        }

        // The content layout is revealed on the first page only when there is no header adapter.
        if(headerAdapter == null && pageNumber == 0 && !content_layout_shown){
            showContentLayout();
        }

    }

    public void updateInfiniteAdapterData(List fastAdapterItemModels, View infiniteScrollEmptyView, RecyclerView infiniteScrollRecyclerView, int pageNumber){
        // The progress item is removed before the page's data is merged in.
        footerAdapter.clear();
        fastAdapter.updateData(fastAdapterItemModels, pageNumber);
        toggleInfiniteScrollViews(fastAdapterItemModels,infiniteScrollEmptyView,infiniteScrollRecyclerView);
    }


    public void toggleInfiniteScrollViews(List courseLessonModels, View infiniteScrollEmptyView, RecyclerView infiniteScrollRecyclerView){
        // The choice depends on the adapter's total item count, not on the list passed in. An
        // empty or missing adapter shows the empty view instead of the list.
        if(fastAdapter == null || fastAdapter.getAdapterItemCount() == 0) {
            infiniteScrollRecyclerView.setVisibility(View.GONE);
            infiniteScrollEmptyView.setVisibility(View.VISIBLE);
        }
        else{
            infiniteScrollRecyclerView.setVisibility(View.VISIBLE);
            infiniteScrollEmptyView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The adapter's state is written into outState before the superclass saves it.
        if (fastAdapter != null)
            outState = fastAdapter.saveInstanceState(outState);


        super.onSaveInstanceState(outState);
    }

    /**
     * Empty hook, called with the visible positions each time scrolling becomes idle.
     */
    public void onScrollIdleState(int firstVisible, int firstCompletelyVisible, int lastVisible){
    }

}
