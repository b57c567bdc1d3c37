/*
 * Shows a form for rating a course and writing a review, then sends it to the course service.
 * Intent extras pre-fill the form. A stored rating above zero switches the request from create to
 * update. When the server accepts the review, a ReviewUpdateEvent carrying the course uid is
 * posted and the screen closes. When the request fails, the screen stays open so the user can
 * retry.
 */
package com.quadator.consumption.unacademyapp;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.WindowManager;

import com.quadator.consumption.unacademyapp.databinding.ActivityReviewBinding;
import com.quadator.consumption.unacademyapp.events.ReviewUpdateEvent;
import com.quadator.consumption.unacademyapp.models.HashMapBuilder;
import com.quadator.consumption.unacademyapp.utils.ApplicationHelper;
import com.quadator.consumption.unacademyapp.utils.LogWrapper;
import com.quadator.consumption.unacademyapp.utils.QuadatorApplication;
import com.quadator.course.api.CourseService;
import com.quadator.course.entity.Review;

import org.greenrobot.eventbus.EventBus;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReviewActivity extends MainBaseActivity {
    /**
     * Rating passed in by the caller; it stays 0 when the extra is absent, and any value above 0
     * makes render show it and submitReview send an update.
     */
    public int rating = 0;
    public String review = "";
    public String uid;
    public ProgressDialog loading_dialog;
    @Inject
    public CourseService courseService;
    private ActivityReviewBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs first so courseService is set before any submit click can reach it.
        QuadatorApplication.getInstance().getAppComponent().inject(this);
        // The extra may be absent, leaving review null; render checks for null and empty before
        // using it.
        review = getIntent().getStringExtra("review");
        uid = getIntent().getStringExtra("uid");
        rating = getIntent().getIntExtra("rating", 0);
        super.onCreate(savedInstanceState);
        binding = ActivityReviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        render();
        LogWrapper.uaLog("Activity Open", getClass().getName());
    }

    public void render() {
        // Stretches the window to fill the screen in both directions.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

        if (review != null && !review.isEmpty())
            binding.addReviewContent.setText(review);

        if (rating > 0) {
            binding.addReviewRatingBar.setRating(rating);
            // The hasReviewed flag is read only when a rating was supplied, so it changes the
            // label only in that case.
            boolean hasReviewed = getIntent().getBooleanExtra("hasReviewed", false);
            if (hasReviewed)
                binding.addReviewLabel.setText("Edit Review");
        }

        binding.dismissBtn.setOnClickListener(v -> finish());
        binding.addReviewSubmitBtn.setOnClickListener(v -> submitReview());
    }

    public void submitReview() {

        // If validation fails it has already shown a toast, and nothing is sent.
        if (validateReviewForm()) {
            loading_dialog = new android.app.ProgressDialog(this);
            ApplicationHelper.showLoadingDialog("Submitting...", loading_dialog);
            // The cast drops any fraction, so a bar value of 3.5 is sent as 3.
            int newRating = (int) binding.addReviewRatingBar.getRating();
            String reviewContent = binding.addReviewContent.getText().toString();
            LogWrapper.uaLog("Review Validated", new HashMapBuilder().add("rating", newRating + "").add("review", reviewContent).build());
            Callback<Object> callback = new Callback<Object>() {
                @Override
                public void onResponse(Call<Object> call, Response<Object> response) {
                    // On an accepted response the screen closes. When checkForErrorsAndProceed
                    // returns false, only the dialog is dismissed and the form stays filled for
                    // another try.
                    if (ApplicationHelper.checkForErrorsAndProceed(getApplicationContext(), response)) {
                        LogWrapper.uaLog("Review Submitted", new HashMapBuilder().add("rating", newRating + "").add("review", reviewContent).build());
                        // Subscribers receive the course uid so they can refresh their review
                        // data.
                        EventBus.getDefault().post(new ReviewUpdateEvent(uid));
                        if (loading_dialog != null && loading_dialog.isShowing())
                            loading_dialog.dismiss();
                        finish();
                    } else if (loading_dialog != null && loading_dialog.isShowing()) {
                        loading_dialog.dismiss();
                    }
                }

                @Override
                public void onFailure(Call<Object> call, Throwable t) {
                    // Skips dialog and toast work when the activity is already closing.
                    if (!isFinishing()) {
                        if (loading_dialog != null)
                            loading_dialog.dismiss();
                        ApplicationHelper.showToast(ReviewActivity.this, "Could not submit your review. Please try again.");
                    }
                }
            };

            // An existing rating means the user already reviewed, so update instead of create
            if (rating > 0)
                courseService.updateReview(uid, new Review(newRating, reviewContent)).enqueue(callback);
            else
                courseService.createReview(uid, new Review(newRating, reviewContent)).enqueue(callback);

        }
    }

    /**
     * Accepts a rating above 0 with text that is either empty or at least 60 characters long. For
     * example, 0 characters passes, 59 fails, and 60 passes. Each failure shows its own toast and
     * returns false.
     */
    public boolean validateReviewForm() {
        String reviewContent = binding.addReviewContent.getText().toString();
        if (binding.addReviewRatingBar.getRating() <= 0) {
            ApplicationHelper.showToast(this, "Please rate this course from 1 to 5 stars.");
            return false;
        }

        if (reviewContent.length() > 0 && reviewContent.length() < 60) {
            ApplicationHelper.showToast(this, "Please write a review which has minimum 60 characters.");
            return false;
        }

        return true;
    }

    @Override
    public void onDestroy() {
        // Releases the view binding when the activity is destroyed.
        binding = null;
        super.onDestroy();
    }
}
