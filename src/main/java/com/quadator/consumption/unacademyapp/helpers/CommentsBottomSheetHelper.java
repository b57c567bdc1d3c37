/*
 * Drives a comments panel for a lesson. It binds the panel's views, slides the panel in and out
 * with animations, posts new comments, and loads existing comments page by page as the list
 * scrolls. showCommentsBottomSheet must run before anything else does useful work, because it sets
 * the lesson and author uid that submitComment and fetchAndUpdateInfiniteScrollData check for.
 * Paging runs from the scroll listener through loadInfiniteScrollData and
 * fetchAndUpdateInfiniteScrollData to afterInfiniteScrollFetchActions. loadFlag is shared along
 * that path to guard against overlapping or exhausted loads, and the footer adapter shows a
 * spinner while a page is in flight.
 */
package com.quadator.consumption.unacademyapp.helpers;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.fastadapter.adapters.FooterAdapter;
import com.mikepenz.fastadapter.adapters.HeaderAdapter;
import com.mikepenz.fastadapter_extensions.items.ProgressItem;
import com.mikepenz.fastadapter_extensions.scroll.EndlessRecyclerOnScrollListener;
import com.quadator.consumption.networkingModule.Paginated;
import com.quadator.consumption.oldNetworkingModule.callbacks.OfflineCallBack;
import com.quadator.consumption.unacademyapp.BaseActivity;
import com.quadator.consumption.unacademyapp.R;
import com.quadator.consumption.unacademyapp.adapterItems.CommentCardItem;
import com.quadator.consumption.unacademyapp.adapters.FastItemAdapterWithCache;
import com.quadator.consumption.unacademyapp.databinding.CommentsBottomSheetBinding;
import com.quadator.consumption.unacademyapp.events.CommentAddEvent;
import com.quadator.consumption.unacademyapp.models.HashMapBuilder;
import com.quadator.consumption.unacademyapp.models.LoadFlag;
import com.quadator.consumption.unacademyapp.utils.ApplicationHelper;
import com.quadator.consumption.unacademyapp.utils.AuthUtil;
import com.quadator.consumption.unacademyapp.utils.KeyboardUtil;
import com.quadator.consumption.unacademyapp.utils.LogWrapper;
import com.quadator.consumption.unacademyapp.utils.QuadatorApplication;
import com.quadator.consumption.unacademyapp.views.CustomLinearLayoutManager;
import com.quadator.course.api.CourseService;
import com.quadator.course.entity.Comment;
import com.quadator.course.entity.CommentData;
import com.quadator.course.entity.Lesson;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CommentsBottomSheetHelper {

    private final BaseActivity activity;
    private final Context context;
    private CourseService courseService;
    private CommentsBottomSheetBinding binding;

    // Infinite Scroll
    public LoadFlag loadFlag = new LoadFlag();
    /**
     * Holds only the progress spinner row, which sits after the comment items while a page loads.
     */
    public FooterAdapter<ProgressItem> footerAdapter;
    public HeaderAdapter headerAdapter;
    public FastItemAdapterWithCache fastAdapter;
    public EndlessRecyclerOnScrollListener infiniteScrollListener;
    public Bundle savedInstanceState;

    private Lesson lesson;
    /**
     * Uid of the lesson's author, or an empty string when the lesson has none; it is passed to
     * each comment card item.
     */
    private String authorUid;

    public CommentsBottomSheetHelper(FrameLayout root, BaseActivity activity, CourseService courseService) {
        this.courseService = courseService;
        this.context = root.getContext();
        this.activity = activity;
        this.binding = CommentsBottomSheetBinding.bind(root);

        binding.close.setOnClickListener(view -> {
            KeyboardUtil.hideKeyboard(activity);
            hideBottomSheet();
        });

        CommentHelper.setup(context,
                binding.commentBoxContainer.commentInput,
                binding.commentBoxContainer.commentInputSubmitBtn,
                binding.commentBoxContainer.commentInputUserAvatar,
                AuthUtil.getInstance().getPrivateUser());

        // Guests get an input that cannot take focus, so tapping it shows the login toast instead
        // of opening the keyboard.
        if (AuthUtil.getInstance().isGuestUser()) {
            binding.commentBoxContainer.commentInput.setFocusable(false);
            binding.commentBoxContainer.commentInput.setOnClickListener(v -> activity.showLoginToast());
        }
        else {
            binding.commentBoxContainer.commentInput.setFocusable(true);
        }
        binding.commentBoxContainer.commentInputSubmitBtn.setOnClickListener(v -> submitComment());

        binding.commentsEmptyView.emptyViewText.setText("Be the first one to comment!");

        // Created before setupInfiniteScrollViews, which does nothing while fastAdapter is null.
        fastAdapter = new FastItemAdapterWithCache<>();

        // Infinite Scroll
        setupInfiniteScrollViews(binding.commentsList);
    }

    /**
     * Posts the typed text as a comment on the current lesson. On success the returned comment
     * goes to the top of the list, the empty view is hidden, the list scrolls to it, the input is
     * cleared and a CommentAddEvent carrying the lesson uid is posted. Returns at once if no
     * lesson has been shown yet; authorUid is never null after updateLesson, since a missing
     * author becomes an empty string.
     */
    private void submitComment() {
        if (lesson == null || authorUid == null) return;
        Call<Comment> call = courseService.submitComment("post", lesson.realmGet$uid(), new CommentData(binding.commentBoxContainer.commentInput.getText().toString()));
        call.enqueue(new Callback<Comment>() {
            @Override
            public void onResponse(Call<Comment> call, Response<Comment> response) {
                if (ApplicationHelper.checkForErrorsAndProceed(context.getApplicationContext(),response)) {
                    Comment comment = response.body();
                    fastAdapter.add(0, new CommentCardItem(comment, activity, lesson.realmGet$uid(), authorUid));
                    binding.commentsList.setVisibility(View.VISIBLE);
                    binding.commentsEmptyView.emptyView.setVisibility(View.GONE);
                    binding.commentsList.smoothScrollToPosition(0);
                    afterSubmission();
                    EventBus.getDefault().post(new CommentAddEvent(lesson.realmGet$uid()));
                }
            }

            @Override
            public void onFailure(Call<Comment> call, Throwable t) {
                // Failures while online go to the activity's form error handling; failures while
                // offline show the network snackbar instead.
                if (QuadatorApplication.getInstance().isConnectedToInterNet()) {
                    activity.handleFormErrors(t);
                } else {
                    SnackHelper.showNetworkConnectionErrorSnackBar(activity);
                }
            }
        });
    }


    public void afterSubmission() {
        if (lesson != null) {
            LogWrapper.uaLog("Comment Submitted", new HashMapBuilder().add("uid", "" + lesson.realmGet$uid()).build());
        }
        KeyboardUtil.hideKeyboard(activity);
        binding.commentBoxContainer.commentInput.getText().clear();
    }

    private void updateLesson(Lesson lesson) {
        this.lesson = lesson;
        this.authorUid = lesson.realmGet$author() != null ? lesson.realmGet$author().realmGet$uid() : "";
    }

    /**
     * Wraps fastAdapter in the footer adapter, and in the header adapter too when one is set, so
     * the spinner row sits after the comments. It then attaches the layout manager and the paging
     * scroll listener. The header adapter is used only if it was assigned before this call; when
     * called from the constructor it is still null.
     */
    public void setupInfiniteScrollViews(RecyclerView recycler) {
        if (fastAdapter != null) {
            recycler.setHasFixedSize(true);
            fastAdapter.setHasStableIds(true);
            // set our adapters to the RecyclerView
            footerAdapter = new FooterAdapter<>();
            if (headerAdapter != null){
                recycler.setAdapter(footerAdapter.wrap(headerAdapter.wrap(fastAdapter)));
            }
            else {
                recycler.setAdapter(footerAdapter.wrap(fastAdapter));
            }

            //set the layout manager to the recyclerView
            recycler.setLayoutManager(new CustomLinearLayoutManager(activity));

            infiniteScrollListener = new EndlessRecyclerOnScrollListener(footerAdapter) {
                @Override
                public void onLoadMore(final int currentPage) {
                    // Runs the load on a later pass of the message loop, about 10 ms on, rather
                    // than inside the scroll callback that asked for it.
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
                    // Visible positions are read and handed to onScrollIdleState only when
                    // scrolling comes to rest; the cast needs the recycler's layout manager to be
                    // a LinearLayoutManager.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                        int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
                        int firstCompletelyVisibleItem = layoutManager.findFirstCompletelyVisibleItemPosition();
                        int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                        onScrollIdleState(firstVisibleItem, firstCompletelyVisibleItem, lastVisibleItem);
                    }
                }
            };
            recycler.addOnScrollListener(infiniteScrollListener);
            fastAdapter.withSavedInstanceState(savedInstanceState);

        }
    }

    /**
     * Empty hook, called with the first, first fully visible and last visible positions each time
     * the list stops scrolling.
     */
    public void onScrollIdleState(int firstVisibleItem, int firstCompletelyVisibleItem, int lastVisibleItem) {

    }

    /**
     * Shows the spinner, sets loading and asks for a page, but only when more pages remain and
     * none is pending. The listener's page number is lowered by 1, or by 2 when a header adapter
     * is present, before fetching. For example, page 3 with no header fetches page 2.
     */
    public void loadInfiniteScrollData(int currentPage) {
        if (loadFlag.canLoadMore && !loadFlag.loading) {
            footerAdapter.clear();
            footerAdapter.add(new ProgressItem().withEnabled(false));
            loadFlag.loading = true;
            if (headerAdapter != null) {
                fetchAndUpdateInfiniteScrollData(currentPage - 2);
            } else {
                fetchAndUpdateInfiniteScrollData(currentPage - 1);
            }
        }
    }

    public void fetchAndUpdateInfiniteScrollData(int currentPage) {
        if (lesson != null) {
            // Pages hold 15 comments, so page 2 requests offset 30 and limit 15.
            Call<Paginated<Comment>> call = courseService.fetchLessonComments(lesson.realmGet$uid(), currentPage*15, 15);
            call.enqueue(new OfflineCallBack<Paginated<Comment>>() {
                @Override
                public void cacheResponse(Call<Paginated<Comment>> call, Paginated<Comment> commentPaginated) {
                    // A cached page is shown with fromCache true, which leaves loading set;
                    // loading is cleared later by onResponse, sameResponse or onFailure.
                    if (commentPaginated != null) {
                        afterInfiniteScrollFetchActions(commentPaginated, CommentCardItem.convert(commentPaginated.results, activity, lesson.realmGet$uid(), authorUid), binding.commentsEmptyView.emptyView, binding.commentsList, currentPage, true);
                    }
                }

                @Override
                public void sameResponse(Call<Paginated<Comment>> call, Response response) {
                    // An unchanged response only clears loading; the items already shown stay.
                    setLoadFlag(false);
                }

                @Override
                public void onResponse(Call<Paginated<Comment>> call, Response<Paginated<Comment>> response) {
                    if (ApplicationHelper.checkForErrorsAndProceed(context, response)) {
                        Paginated<Comment> body = response.body();
                        afterInfiniteScrollFetchActions(body, CommentCardItem.convert(body.results, activity, lesson.realmGet$uid(), authorUid), binding.commentsEmptyView.emptyView, binding.commentsList, currentPage, false);
                    }
                }

                @Override
                public void onFailure(Call<Paginated<Comment>> call, Throwable t) {
                    // Clears loading and the spinner without touching canLoadMore, so a later
                    // scroll can retry the same page.
                    setLoadFlag(false);
                    footerAdapter.clear();
                }
            });
        }
    }

    /**
     * Returns without touching any views once the activity is finishing. Otherwise it merges the
     * items for that page and ends the loading state for network results. It stops paging for good
     * when the page has no next link, whether next is null or empty.
     */
    public void afterInfiniteScrollFetchActions(Paginated paginated, List items, View emptyView, RecyclerView list, int currentPage, boolean fromCache) {
        if (activity.isFinishing()) return;
        updateInfiniteAdapterData(items, emptyView, list, currentPage);
        if (!fromCache) {
            loadFlag.loading = false;
        }
        if (paginated == null || paginated.next == null || paginated.next.isEmpty()) {
            loadFlag.canLoadMore = false;
            footerAdapter.clear();
        }
    }

    public void updateInfiniteAdapterData(List items, View emptyView, RecyclerView list, int currentPage) {
        footerAdapter.clear();
        // updateData takes the page index along with the items; the spinner is removed first so it
        // does not linger after the page arrives.
        fastAdapter.updateData(items, currentPage);
        toggleInfiniteScrollViews(items, emptyView, list);
    }

    public void toggleInfiniteScrollViews(List items, View emptyView, RecyclerView list) {
        // Decides from the adapter's whole item count rather than the page just received, so an
        // empty later page does not bring back the empty view while earlier comments remain.
        if (fastAdapter == null || fastAdapter.getAdapterItemCount() == 0) {
            list.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        } else {
            list.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
        }
    }

    public void setLoadFlag(boolean loadFlag) {
        this.loadFlag.loading = loadFlag;
    }

    public void showCommentsBottomSheet(final Lesson lesson) {
        // Computed before updateLesson overwrites the field, so reopening the same lesson keeps
        // the comments already loaded.
        boolean isNewLesson = this.lesson == null || !lesson.realmGet$uid().equals(this.lesson.realmGet$uid());
        updateLesson(lesson);
        Animation bottomUp = AnimationUtils.loadAnimation(context.getApplicationContext(),
                R.anim.bottom_up);

        bottomUp.setAnimationListener(new Animation.AnimationListener() {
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

        binding.commentsText.setText("Comments ("+ ApplicationHelper.format(lesson.comments_count)+")");
        binding.commentsContainer.setVisibility(View.VISIBLE);
        binding.commentsContainer.startAnimation(bottomUp);
        loadComments(isNewLesson);
    }

    /**
     * For a new lesson, drops the old items, starts a fresh LoadFlag so paging is allowed again,
     * and resets the listener's page count so numbering restarts. It does not fetch anything by
     * itself.
     */
    private void loadComments(boolean isNewLesson) {
        if (fastAdapter != null && isNewLesson) {
            fastAdapter.reset();
            loadFlag = new LoadFlag();
            infiniteScrollListener.resetPageCount();
        }
    }

    /**
     * The container is set to GONE only when the slide-down ends, so the animation stays visible
     * while it plays.
     */
    public void hideBottomSheet() {
        Animation bottomdown = AnimationUtils.loadAnimation(context.getApplicationContext(),
                R.anim.bottom_down);
        bottomdown.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                binding.commentsContainer.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        binding.commentsContainer.startAnimation(bottomdown);
    }
}
