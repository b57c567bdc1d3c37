/*
 * Drives a bottom-sheet panel of course reviews. It binds the panel's views and fills in the
 * rating summary and the write/edit button from the current course. It feeds pages of reviews into
 * a list through an infinite-scroll helper. updateCourse must supply a course first; until then
 * the write button does nothing and page fetches are skipped. Showing the panel starts the first
 * page load once, and later pages are requested when the scroll helper calls back into
 * fetchAndUpdateInfiniteScrollData. Fetched pages, from cache or network, are turned into review
 * card items and handed back to that helper.
 */
package com.quadator.consumption.unacademyapp.helpers;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.mikepenz.fastadapter.adapters.FooterAdapter;
import com.mikepenz.fastadapter.adapters.HeaderAdapter;
import com.mikepenz.fastadapter_extensions.items.ProgressItem;
import com.quadator.consumption.networkingModule.Paginated;
import com.quadator.consumption.oldNetworkingModule.callbacks.OfflineCallBack;
import com.quadator.consumption.unacademyapp.BaseActivity;
import com.quadator.consumption.unacademyapp.R;
import com.quadator.consumption.unacademyapp.adapterItems.ReviewCardItem;
import com.quadator.consumption.unacademyapp.adapters.FastItemAdapterWithCache;
import com.quadator.consumption.unacademyapp.databinding.ReviewsBottomSheetBinding;
import com.quadator.consumption.unacademyapp.utils.ApplicationHelper;
import com.quadator.course.api.CourseService;
import com.quadator.course.entity.Course;
import com.quadator.course.entity.Review;

import retrofit2.Call;
import retrofit2.Response;

public class ReviewsBottomSheetHelper implements EndlessInfiniteScrollHelper.EndlessInfiniteScrollInterfaceClient{

    /**
     * Holds the review cards; it is created in the constructor and passed to the scroll helper,
     * which fills it.
     */
    public FastItemAdapterWithCache fastAdapter;
    public FooterAdapter<ProgressItem> footerAdapter;
    public HeaderAdapter headerAdapter;
    public Bundle savedInstanceState;

    private final Context context;
    private ReviewsBottomSheetBinding binding;
    private final EndlessInfiniteScrollInterface endlessInfiniteScrollInterface;
    public CourseService courseService;
    private final BaseActivity activity;
    private Course course;
    /**
     * Set once showReviewsBottomSheet has asked for page 0, so opening the panel again does not
     * ask for the first page a second time.
     */
    public boolean isPageLoaded = false;

    public ReviewsBottomSheetHelper(FrameLayout container, BaseActivity activity, CourseService courseService) {
        binding = ReviewsBottomSheetBinding.bind(container);
        context = container.getContext();
        this.courseService = courseService;
        this.activity = activity;
        binding.closeReviews.setOnClickListener(view -> hideBottomSheet());
        // Acts only once a course is known. An existing user review is passed so it can be edited;
        // otherwise the integer 5 is passed along with the course uid.
        binding.reviewsBox.writeReview.setOnClickListener(view -> {
            if (course != null) {
                activity.preventPIPOpening = true;
                Course course = this.course;
                Review userReview = course.user_review;
                if (userReview != null){
                    activity.gotoReviewActivity(userReview,course.realmGet$uid());
                }else {
                    activity.gotoReviewActivity(5,course.realmGet$uid());
                }
            }
        });
        if (course!=null && course.user_review != null)
            binding.reviewsBox.writeReview.setText("Edit review");
        else
            binding.reviewsBox.writeReview.setText("Write a review");

        fastAdapter = new FastItemAdapterWithCache();
        // Wires the adapter, the list view and this object into the scroll helper, which calls
        // back into fetchAndUpdateInfiniteScrollData with each page number.
        endlessInfiniteScrollInterface = new EndlessInfiniteScrollHelper(fastAdapter, headerAdapter, footerAdapter, activity, null, binding.reviewsList, this);
        binding.reviewsEmptyView.emptyViewText.setText("Be the first one to review!");
    }

    /**
     * Stores the course used by later clicks and page fetches, and refreshes the rating summary
     * and the button label; call it before showing the panel so fetches have a uid.
     */
    public void updateCourse(Course course) {
        this.course = course;
        // A positive total_ratings shows the pluralized count in parentheses and the average
        // rating; zero, a negative count or a null course fall back to the zero-rating string and
        // "--".
        if (course!=null && course.realmGet$total_ratings()>0){
            binding.reviewsBox.numberOfRatings.setText("("+ApplicationHelper.formattedPluralize(course.realmGet$total_ratings(),"rating","ratings")+")");
            binding.reviewsBox.avgRating.setText(""+course.realmGet$avg_rating());
        }else{
            binding.reviewsBox.numberOfRatings.setText(context.getResources().getString(R.string.zero_rating));
            binding.reviewsBox.avgRating.setText("--");
        }
        if (course!= null && course.user_review != null)
            binding.reviewsBox.writeReview.setText("Edit review");
        else
            binding.reviewsBox.writeReview.setText("Write a review");
    }

    @Override
    public void fetchAndUpdateInfiniteScrollData(int page) {
        if (course != null) {
            int offset = page < 0 ? 0 : page * 15;
            courseService.fetchCourseReviews(course.realmGet$uid(), offset, 15).enqueue(new OfflineCallBack<Paginated<Review>>() {
                @Override
                public void cacheResponse(Call<Paginated<Review>> call, Paginated<Review> cachedResponse) {
                    // A cached page is rendered at once with the flag true, while the network path
                    // below passes false for the same page.
                    if (cachedResponse != null && endlessInfiniteScrollInterface != null) {
                        endlessInfiniteScrollInterface.afterInfiniteScrollFetchActions(cachedResponse, ReviewCardItem.convert(cachedResponse.results, activity),
                                binding.reviewsEmptyView.emptyView, binding.reviewsList, page, true);
                    }
                }

                @Override
                public void sameResponse(Call<Paginated<Review>> networkCall, Response networkResponse) {
                    // For this callback the list is left as it is and only the loading flag is
                    // cleared.
                    if (endlessInfiniteScrollInterface != null)
                        endlessInfiniteScrollInterface.setLoadFlag(false);
                }

                @Override
                public void onResponse(Call<Paginated<Review>> call, Response<Paginated<Review>> response) {
                    // Only a response that passes the shared error check is converted into review
                    // cards and handed on for this page; otherwise nothing is rendered here.
                    if (ApplicationHelper.checkForErrorsAndProceed(context.getApplicationContext(), response)) {
                        if (endlessInfiniteScrollInterface != null) {
                            Paginated<Review> paginatedResponse = response.body();
                            endlessInfiniteScrollInterface.afterInfiniteScrollFetchActions(paginatedResponse, ReviewCardItem.convert(response.body().results, activity),
                                    binding.reviewsEmptyView.emptyView, binding.reviewsList, page, false);
                        }
                    }
                }

                @Override
                public void onFailure(Call<Paginated<Review>> call, Throwable t) {
                    // Clears the loading flag before the short toast.
                    if (endlessInfiniteScrollInterface != null)
                        endlessInfiniteScrollInterface.setLoadFlag(false);
                    Toast.makeText(context, "Could not load reviews", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    /**
     * Sets the header title from the course's review total, makes the panel visible and, on the
     * first call only, asks the scroll helper for page 0.
     */
    public void showReviewsBottomSheet(){
        Animation slide_up = AnimationUtils.loadAnimation(context.getApplicationContext(),R.anim.bottom_up);
        slide_up.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }
            @Override
            public void onAnimationEnd(Animation animation) {
            }
            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        // Without a course or its ratings object the title is a plain "Reviews" with no count.
        if (course != null && course.ratings != null){
            binding.reviewsText.setText("Reviews ("+ApplicationHelper.format(course.ratings.total_reviews)+")");
        }else{
            binding.reviewsText.setText("Reviews");
        }
        binding.reviewsContainer.setVisibility(View.VISIBLE);
        if (!isPageLoaded && fastAdapter != null && endlessInfiniteScrollInterface!=null) {
            endlessInfiniteScrollInterface.loadInfiniteScrollData(0);
            isPageLoaded = true;
        }
    }

    /**
     * Delegates clearing of the loaded review cards to the scroll helper.
     */
    public void resetReviewsData(){
        if (endlessInfiniteScrollInterface!=null)
            endlessInfiniteScrollInterface.resetAdapterData();
    }

    /**
     * The container is set to GONE directly; the slide-down animation's end listener sets the same
     * visibility.
     */
    public void hideBottomSheet(){
        Animation slide_down = AnimationUtils.loadAnimation(context.getApplicationContext(),R.anim.bottom_down);
        slide_down.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }
            @Override
            public void onAnimationEnd(Animation animation) {
                binding.reviewsContainer.setVisibility(View.GONE);
            }
            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        binding.reviewsContainer.setVisibility(View.GONE);
    }
}
