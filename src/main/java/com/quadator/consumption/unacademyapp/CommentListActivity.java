/*
 * Shows a lesson's comments as an infinitely scrolling list, with a comment box for adding new
 * ones. onCreate injects dependencies, reads the lesson extras and sets the toolbar fields before
 * calling the base onCreate. render then binds the layout, starts loading from page 1 and wires up
 * the input box. Results from the cache and from the network both go through
 * afterInfiniteScrollFetchActions. A successful submit puts the new comment at the top of the list
 * and posts a CommentAddEvent. onDestroy sets binding to null, so any callback that arrives later
 * skips its UI work.
 */
package com.quadator.consumption.unacademyapp;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.quadator.consumption.networkingModule.Paginated;
import com.quadator.consumption.oldNetworkingModule.callbacks.OfflineCallBack;
import com.quadator.consumption.unacademyapp.adapterItems.CommentCardItem;
import com.quadator.consumption.unacademyapp.adapters.FastItemAdapterWithCache;
import com.quadator.consumption.unacademyapp.databinding.ActivityCommentsBinding;
import com.quadator.consumption.unacademyapp.events.CommentAddEvent;
import com.quadator.consumption.unacademyapp.helpers.CommentHelper;
import com.quadator.consumption.unacademyapp.models.HashMapBuilder;
import com.quadator.consumption.unacademyapp.utils.ApplicationHelper;
import com.quadator.consumption.unacademyapp.utils.AuthUtil;
import com.quadator.consumption.unacademyapp.utils.KeyboardUtil;
import com.quadator.consumption.unacademyapp.utils.LogWrapper;
import com.quadator.consumption.unacademyapp.utils.QuadatorApplication;
import com.quadator.course.api.CourseService;
import com.quadator.course.entity.Comment;
import com.quadator.course.entity.CommentData;

import org.greenrobot.eventbus.EventBus;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CommentListActivity extends InfiniteBaseActivity {

    /**
     * Null until render runs, and null again after onDestroy; every callback checks it before
     * touching views.
     */
    private ActivityCommentsBinding binding;
    @Inject
    public CourseService courseService;
    /**
     * Comes from the "focus" extra and is cleared after its first use, so the keyboard opens only
     * once.
     */
    public boolean focus;

    /**
     * Lesson uid from the intent. It selects which comments are fetched and is the target of new
     * comments.
     */
    public String uid;
    public String lesson_author_uid;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs first so courseService is set before render uses it.
        QuadatorApplication.getInstance().getAppComponent().inject(this);
        Intent intent = getIntent();
        this.uid = intent.getStringExtra("uid");
        this.lesson_author_uid = intent.getStringExtra("lesson_author_uid");
        this.focus = intent.getBooleanExtra("focus", false);

        // These base-class fields are assigned before super.onCreate so they are already in place
        // while it runs.
        show_toolbar = true;
        show_toolbar_share = false;
        toolbarColor = secondaryToolbarColor;
        backBtnType = 2;
        toolbarTitle = "Comments";

        super.onCreate(savedInstanceState);
        this.savedInstanceState = savedInstanceState;
        rootLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
        removeBehaviour();
        // render needs rootLayout and the other base state that super.onCreate has set up.
        render();
    }

    public void render() {
        activity_layout = getActivityInflater(R.layout.activity_comments);
        binding = ActivityCommentsBinding.bind(activity_layout);

        keyboardUtil = new KeyboardUtil(this, activity_layout);
        keyboardUtil.enable();

        // The adapter must exist before setupInfiniteScrollViews and the first load, because
        // results are added to it.
        fastAdapter = new FastItemAdapterWithCache<>();

        this.setupInfiniteScrollViews(binding.commentsList);
        this.loadInfiniteScrollData(1);

        binding.lessonTitleBack.setOnClickListener(view -> gotoLesson(this.uid));

        CommentHelper.setup(
                this,
                binding.commentBoxContainer.commentInput,
                binding.commentBoxContainer.commentInputSubmitBtn,
                binding.commentBoxContainer.commentInputUserAvatar,
                authUtil.getPrivateUser());
        binding.commentBoxContainer.commentInputSubmitBtn.setOnClickListener(view -> submitComment());
        // Guests get an input that cannot take focus; tapping it shows a login toast instead of
        // opening the keyboard.
        if(AuthUtil.getInstance().isGuestUser()) {
            binding.commentBoxContainer.commentInput.setFocusable(false);
            binding.commentBoxContainer.commentInput.setOnClickListener(view -> showLoginToast());
        } else {
            binding.commentBoxContainer.commentInput.setFocusable(true);
        }

        showContentLayout();
    }

    public void submitComment() {
        // Posts the typed text with type "post" against the lesson uid.
        courseService.submitComment("post", this.uid, new CommentData(binding.commentBoxContainer.commentInput.getText().toString())).enqueue(new Callback<Comment>() {
            @Override
            public void onResponse(Call<Comment> call, Response<Comment> response) {
                if (binding != null && ApplicationHelper.checkForErrorsAndProceed(getApplicationContext(), response)) {
                    // Index 0 puts the new comment at the top, where the smooth scroll below goes.
                    fastAdapter.add(0, new CommentCardItem(
                            response.body(),
                            CommentListActivity.this,
                            CommentListActivity.this.uid,
                            CommentListActivity.this.lesson_author_uid
                    ));
                    // The list may have been empty before, so the empty view is hidden and the
                    // list shown.
                    binding.commentsList.setVisibility(View.VISIBLE);
                    binding.emptyViewContainer.emptyView.setVisibility(View.GONE);
                    binding.commentsList.smoothScrollToPosition(0);
                    afterSubmission();
                    // Tells other EventBus subscribers that this lesson gained a comment.
                    EventBus.getDefault().post(new CommentAddEvent(uid));
                }
            }

            @Override
            public void onFailure(Call<Comment> call, Throwable t) {
                handleFormErrors(t);
            }
        });
    }

    public void afterSubmission() {
        LogWrapper.uaLog("Comment Submitted", new HashMapBuilder().add("uid", "" + this.uid).build());
        KeyboardUtil.hideKeyboard(this);
        binding.commentBoxContainer.commentInput.getText().clear();
    }

    /**
     * The offset is page times 15 with a limit of 15; for example, page 2 asks for 15 comments
     * starting at offset 30.
     */
    @Override
    public void fetchAndUpdateInfiniteScrollData(int page) {
        // pages of 15 comments each
        this.courseService.fetchLessonComments(
                this.uid,
                page * 15,
                15
        ).enqueue(new OfflineCallBack<Paginated<Comment>>() {
            @Override
            public void cacheResponse(Call<Paginated<Comment>> call, Paginated<Comment> data) {
                // Cached data can arrive while the activity is being torn down, so both data and
                // binding are checked; true marks this as a cache result.
                if(data != null && binding != null) {
                    afterInfiniteScrollFetchActions(
                            data,
                            CommentCardItem.convert(data.results, CommentListActivity.this, uid, lesson_author_uid),
                            binding.emptyViewContainer.emptyView,
                            binding.commentsList, page, true);
                    focusInput();
                }
            }

            @Override
            public void sameResponse(Call<Paginated<Comment>> call, Response response) {
                // The server data matched the cache, so the view is left as it is and only the
                // loading flag is cleared.
                setLoadFlag(false);
            }

            @Override
            public void onResponse(Call<Paginated<Comment>> call, Response<Paginated<Comment>> response) {
                if (binding != null && ApplicationHelper.checkForErrorsAndProceed(getApplicationContext(), response)) {
                    Paginated<Comment> data = response.body();
                    afterInfiniteScrollFetchActions(
                            data,
                            CommentCardItem.convert(data.results, CommentListActivity.this, uid, lesson_author_uid),
                            binding.emptyViewContainer.emptyView,
                            binding.commentsList, page, false);
                    focusInput();
                }
            }

            @Override
            public void onFailure(Call<Paginated<Comment>> call, Throwable t) {
                // Clearing the flag lets a later scroll try this load again.
                setLoadFlag(false);
            }
        });
    }

    /**
     * Runs after each page load, but the flag is cleared on first use, so only the first
     * successful result shows the keyboard.
     */
    public void focusInput() {
        if(this.focus) {
            this.focus = false;
            ApplicationHelper.showKeyboard(binding.commentBoxContainer.commentInput, this);
        }
    }

    @Override
    public void onDestroy() {
        // Nulling binding before teardown makes any later callback skip its view updates.
        binding = null;
        super.onDestroy();
        keyboardUtil.disable();
    }

}
