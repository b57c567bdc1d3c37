/*
 * Shows a course's reviews in a list that loads page by page as the user scrolls, using the
 * infinite-scroll machinery of the base activity. onCreate reads the course uid and title, sets up
 * the toolbar and calls render, which binds the layout and starts loading at page 1. For each
 * page, fetchAndUpdateInfiniteScrollData asks the course service for a slice of reviews. It turns
 * cached or fresh results into ReviewCardItem rows through afterInfiniteScrollFetchActions,
 * passing true for cached data and false for network data.
 */
package com.quadator.consumption.unacademyapp;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.quadator.consumption.networkingModule.Paginated;
import com.quadator.consumption.unacademyapp.adapterItems.ReviewCardItem;
import com.quadator.consumption.unacademyapp.adapters.FastItemAdapterWithCache;
import com.quadator.consumption.unacademyapp.databinding.ActivityReviewListBinding;
import com.quadator.consumption.unacademyapp.utils.ApplicationHelper;
import com.quadator.consumption.unacademyapp.utils.QuadatorApplication;
import com.quadator.course.api.CourseService;
import com.quadator.course.entity.Review;
import com.quadator.download.helper.OfflineCallBack;

import retrofit2.Call;
import retrofit2.Response;
import javax.inject.Inject;

public class ReviewListActivity extends InfiniteBaseActivity {
    public String uid, course_title;
    private ActivityReviewListBinding binding;
    @Inject public CourseService courseService;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        QuadatorApplication.getInstance().getAppComponent().inject(this);
        uid = getIntent().getStringExtra("uid");
        course_title = getIntent().getStringExtra("course_title");
        // Toolbar settings are assigned before super.onCreate runs.
        show_toolbar = true;
        show_toolbar_share = false;
        toolbarColor = secondaryToolbarColor;
        backBtnType = 2;
        toolbarTitle = "Reviews & Ratings";
        super.onCreate(savedInstanceState);
        // Keeps the saved state in the base class field for later use.
        this.savedInstanceState = savedInstanceState;
        rootLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
        render();
    }

    public void render() {
        // The layout comes from the base inflater and is then bound, so binding views refer to
        // activity_layout.
        activity_layout = getActivityInflater(R.layout.activity_review_list);
        binding = ActivityReviewListBinding.bind(activity_layout);
        // Tapping the course title opens the course identified by uid.
        binding.reviewCourseTitle.setOnClickListener(v -> gotoCourse(uid));
        setupRecyclerView();
    }

    public void setupRecyclerView() {
        // A fresh adapter is created before setupInfiniteScrollViews attaches the list to it.
        fastAdapter = new FastItemAdapterWithCache<>();

        setupInfiniteScrollViews(binding.reviewsList);
        // The first request is page 1, which fetchAndUpdateInfiniteScrollData sends as offset 15
        // with limit 15.
        loadInfiniteScrollData(1);

        showContentLayout();
    }

    @Override
    public void fetchAndUpdateInfiniteScrollData(int page) {
        OfflineCallBack<Paginated<Review>> callback = new OfflineCallBack<Paginated<Review>>() {
            @Override
            public void cacheResponse(Call<Paginated<Review>> call, Paginated<Review> body) {
                // A null cached body is ignored. Otherwise cached rows are shown with the flag set
                // to true.
                if (body != null) {
                    afterInfiniteScrollFetchActions(body, ReviewCardItem.convert(body.results, ReviewListActivity.this), binding.emptyViewContainer.emptyView, binding.reviewsList, page, true);
                }
            }

            @Override
            public void sameResponse(Call<Paginated<Review>> call, Response response) {
                // An unchanged response only clears the load flag and leaves the list as it is.
                setLoadFlag(false);
            }

            @Override
            public void onResponse(@NonNull Call<Paginated<Review>> call, @NonNull Response<Paginated<Review>> response) {
                // binding is null once onDestroy has run, so a late response is dropped instead of
                // touching released views.
                if (binding != null && ApplicationHelper.checkForErrorsAndProceed(getApplicationContext(), response)) {
                    Paginated<Review> body = response.body();
                    afterInfiniteScrollFetchActions(body, ReviewCardItem.convert(response.body().results, ReviewListActivity.this), binding.emptyViewContainer.emptyView, binding.reviewsList, page, false);
                }
            }

            @Override
            public void onFailure(@NonNull Call<Paginated<Review>> call, Throwable t) {
                // A failed request only clears the load flag, and the list keeps what it already
                // shows.
                setLoadFlag(false);
            }
        };
        // Pages hold 15 reviews each; the offset is page * 15
        courseService.fetchCourseReviews(uid, (page * 15), 15).enqueue(callback);
    }

    @Override
    public void onDestroy() {
        // Releasing the binding also makes any response that arrives later be skipped.
        binding = null;
        super.onDestroy();
    }
}
