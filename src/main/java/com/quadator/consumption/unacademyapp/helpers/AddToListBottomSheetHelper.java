/*
 * Drives a bottom sheet where the user adds or removes one course, identified by courseUid, from
 * their own lists, or creates a new list for it. Showing the sheet asks
 * EndlessInfiniteScrollHelper for page 0; the helper calls back into
 * fetchAndUpdateInfiniteScrollData for each page and receives the rows built by
 * AddToListItem.convert. Those rows report checkbox clicks back through onCheckBoxClick, which
 * flips the item's flag at once and sends addCourseList, flipping it back on error. Creating a
 * list chains createList and then addCourseList with the new list's uid. courseUid is read by
 * every request and can be replaced through updateCourseUid.
 */
package com.quadator.consumption.unacademyapp.helpers;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;

import com.mikepenz.fastadapter.adapters.FooterAdapter;
import com.mikepenz.fastadapter.adapters.HeaderAdapter;
import com.mikepenz.fastadapter_extensions.items.ProgressItem;
import com.quadator.consumption.entitiesModule.userModel.PrivateUser;
import com.quadator.consumption.oldNetworkingModule.UnPaginatedFeaturedList;
import com.quadator.consumption.oldNetworkingModule.callbacks.OfflineCallBack;
import com.quadator.consumption.oldNetworkingModule.models.FeaturedList;
import com.quadator.consumption.oldNetworkingModule.models.FeaturedListRequest;
import com.quadator.consumption.oldNetworkingModule.quadator_model.QuadatorModelManager;
import com.quadator.consumption.unacademyapp.BaseActivity;
import com.quadator.consumption.unacademyapp.adapterItems.AddToListItem;
import com.quadator.consumption.unacademyapp.adapters.FastItemAdapterWithCache;
import com.quadator.consumption.unacademyapp.databinding.AddToListBottomSheetBinding;
import com.quadator.consumption.unacademyapp.events.CourseCheckUncheckEvent;
import com.quadator.consumption.unacademyapp.models.HashMapBuilder;
import com.quadator.consumption.unacademyapp.utils.ApplicationHelper;
import com.quadator.consumption.unacademyapp.utils.AuthUtil;
import com.quadator.consumption.unacademyapp.utils.KeyboardUtil;
import com.quadator.consumption.unacademyapp.utils.LogWrapper;
import com.quadator.consumption.unacademyapp.utils.QuadatorApplication;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Serves as the scroll helper's page source and as the click listener of every AddToListItem row
 * it builds.
 */
public class AddToListBottomSheetHelper implements EndlessInfiniteScrollHelper.EndlessInfiniteScrollInterfaceClient, AddToListItem.AddToListItemInterface {
    private final BaseActivity activity;
    private final FastItemAdapterWithCache fastAdapter;
    private final EndlessInfiniteScrollInterface endlessInfiniteScrollInterface;
    private FooterAdapter<ProgressItem> footerAdapter;
    private HeaderAdapter headerAdapter;
    public KeyboardUtil keyboardUtil;

    /**
     * A null uid turns off fetching, toggling and list creation alike, since each of those paths
     * checks it before sending anything.
     */
    private String courseUid = "";
    private final String courseName = null;
    private final Context context;
    private AddToListBottomSheetBinding binding;

    /**
     * The bottom sheet's context is kept for the error checks in the network callbacks, and the
     * activity is kept for dialogs, snackbars and error handling.
     */
    public AddToListBottomSheetHelper(FrameLayout bottomSheet, BaseActivity activity, String courseUid) {
        this.binding = AddToListBottomSheetBinding.bind(bottomSheet);
        this.context = bottomSheet.getContext();
        keyboardUtil = new KeyboardUtil(activity, bottomSheet);
        this.activity = activity;
        binding.closeAddToList.setOnClickListener(view -> {
            KeyboardUtil.hideKeyboard(activity);
            hideBottomSheet();
        });

        this.courseUid = courseUid;

        // The submit button and the keyboard's Done action both run createNewList, so both paths
        // share the same empty-name check.
        binding.createListSubmitBtn.setOnClickListener(view -> {
            createNewList();
        });
        binding.createListEditText.setOnEditorActionListener((v, actionId, event) -> {
            // Returning true marks the Done action as handled; any other IME action returns false
            // and gets the default handling.
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                createNewList();
                return true;
            }
            return false;
        });

        CommentHelper.setupInputListener(binding.createListEditText, binding.createListSubmitBtn);
        // The adapter must exist before the scroll helper is built, because the helper is given
        // this instance and fills it with rows.
        fastAdapter = new FastItemAdapterWithCache();
        // Passing this as the client is what routes page loads back into
        // fetchAndUpdateInfiniteScrollData.
        endlessInfiniteScrollInterface = new EndlessInfiniteScrollHelper(fastAdapter, headerAdapter, footerAdapter, activity, null,
                binding.rvAddToList, this);
    }

    /**
     * Only changes which course later requests use; rows that are already loaded are not fetched
     * again here.
     */
    public void updateCourseUid(String courseUid) {
        this.courseUid = courseUid;
    }

    /**
     * Each time the sheet is shown, page 0 is requested again through the scroll helper.
     */
    public void showBottomSheet() {
        binding.addToListContainer.setVisibility(View.VISIBLE);
        loadMyLists();
    }

    private void loadMyLists() {
        if (fastAdapter != null && endlessInfiniteScrollInterface != null) {
            endlessInfiniteScrollInterface.loadInfiniteScrollData(0);
        }
    }

    /**
     * Only hides the container; requests already sent still run their callbacks.
     */
    public void hideBottomSheet() {
        binding.addToListContainer.setVisibility(View.GONE);
    }

    @Override
    public void fetchAndUpdateInfiniteScrollData(int page) {
        if (courseUid != null) {
            // Pages hold 15 lists each, so page 2 gives offset 30 and a negative page is clamped
            // to offset 0; the limit of 15 must match this multiplier.
            int offset = page < 0 ? 0 : page * 15;
            // The course uid is sent with every page, and each returned list's getCourseExists
            // flag becomes the starting checkbox state that onCheckBoxClick reads.
            QuadatorModelManager.getInstance().getApiService().fetchCreatedLists(
                    this.courseUid, offset, 15
            ).enqueue(new OfflineCallBack<UnPaginatedFeaturedList>() {
                @Override
                public void sameResponse(Call<UnPaginatedFeaturedList> call, Response response) {
                    if (endlessInfiniteScrollInterface != null) {
                        endlessInfiniteScrollInterface.setLoadFlag(false);
                    }
                }

                @Override
                public void cacheResponse(Call<UnPaginatedFeaturedList> call, UnPaginatedFeaturedList response) {
                    if (response != null && endlessInfiniteScrollInterface != null) {
                        endlessInfiniteScrollInterface.afterInfiniteScrollFetchActions(response, AddToListItem.convert(response.getResults(), AddToListBottomSheetHelper.this), binding.addToListEmptyView.emptyView, binding.rvAddToList, page, true);
                    }
                }

                @Override
                public void onResponse(Call<UnPaginatedFeaturedList> call, Response<UnPaginatedFeaturedList> response) {
                    // Data is handed to the scroll helper only when the response passes the app's
                    // error check.
                    if (ApplicationHelper.checkForErrorsAndProceed(context, response)) {
                        if (endlessInfiniteScrollInterface != null) {
                            UnPaginatedFeaturedList data = response.body();
                            endlessInfiniteScrollInterface.afterInfiniteScrollFetchActions(data, AddToListItem.convert(data.getResults(), AddToListBottomSheetHelper.this), binding.addToListEmptyView.emptyView, binding.rvAddToList, page, false);
                        }
                    }
                }

                @Override
                public void onFailure(Call<UnPaginatedFeaturedList> call, Throwable t) {
                    if (endlessInfiniteScrollInterface != null) {
                        endlessInfiniteScrollInterface.setLoadFlag(false);
                    }
                    activity.handleFormErrors(t);
                }
            });
        }
    }

    @Override
    public void onCheckBoxClick(AddToListItem item) {
        if (fastAdapter != null) {
            String eventName;
            if (item.obj.getCourseExists()) {
                item.obj.setCourseExists(false);
                eventName = "remove_course";
            } else {
                item.obj.setCourseExists(true);
                eventName = "add_course";
            }
            // The position is captured now and used in the callbacks to refresh this same row.
            int position = fastAdapter.getAdapterPosition(item);
            addRemoveCourse(item, eventName, position);
        }
    }

    /**
     * Sends the list's uid, the add or remove event name, and a request carrying the list name,
     * the course uid and -1.
     */
    private void addRemoveCourse(AddToListItem listItem, String eventName, int position) {
        // send event CourseCheckUncheckEvent
        if (this.courseUid != null) {
            PrivateUser privateUser = AuthUtil.getInstance().getPrivateUser();
            String userName = privateUser != null ? privateUser.getUsername() : "";
            QuadatorModelManager.getInstance().getApiService().addCourseList(
                    listItem.obj.getUid(), eventName,
                    new FeaturedListRequest(listItem.obj.getName(), this.courseUid, -1)
            ).enqueue(new Callback<Object>() {
                @Override
                public void onResponse(Call<Object> call, Response<Object> response) {
                    // When the response fails the error check, the earlier flip is reversed and
                    // the row is redrawn, so the checkbox again shows the server's state.
                    if (!ApplicationHelper.checkForErrorsAndProceed(context, response)) {
                        listItem.obj.setCourseExists(!listItem.obj.getCourseExists());
                        if (fastAdapter != null) {
                            fastAdapter.notifyAdapterItemChanged(position);
                        }
                        return;
                    }
                    // On success it shows the server's response message, tells EventBus
                    // subscribers the course's list membership changed, and writes the item back
                    // at its captured position.
                    SnackHelper.showSuccessSnackbar(activity, response.message());
                    EventBus.getDefault().post(new CourseCheckUncheckEvent(false));
                    if (fastAdapter != null) {
                        fastAdapter.set(position, listItem);
                        fastAdapter.notifyAdapterItemChanged(position);
                    }
                    //send to analytics
                    try {
                        // The analytics event name follows the request: "add_course" logs "Save
                        // Course", and anything else logs "Unsave Course".
                        boolean ifComesFromList = eventName.equalsIgnoreCase("add_course");
                        if (ifComesFromList) {
                            LogWrapper.uaLog("Save Course", new HashMapBuilder()
                                    .add("Learner Username", userName)
                                    .add("Course Title", courseName != null ? courseName : "")
                                    .add("Course ID", courseUid != null ? courseUid : "")
                                    .add("List Name", listItem.obj != null ? listItem.obj.getName() : "")
                                    .add("List ID", listItem.obj != null ? listItem.obj.getUid() : "")
                                    .build()).sendToAnalytics("Save Course");
                        } else {
                            LogWrapper.uaLog("Unsave Course", new HashMapBuilder()
                                    .add("Learner Username", userName)
                                    .add("Course Title", courseName != null ? courseName : "")
                                    .add("Course ID", courseUid != null ? courseUid : "")
                                    .add("List Name", listItem.obj != null ? listItem.obj.getName() : "")
                                    .add("List ID", listItem.obj != null ? listItem.obj.getUid() : "")
                                    .build()).sendToAnalytics("Unsave Course");
                        }
                    } catch (Exception ignored) {
                        // Do nothing
                    }

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                        }
                    }, 1000L);
                }

                @Override
                public void onFailure(Call<Object> call, Throwable t) {
                    // A network failure reverses the flip in the same way as a failed response.
                    listItem.obj.setCourseExists(!listItem.obj.getCourseExists());
                    if (fastAdapter != null) {
                        fastAdapter.notifyAdapterItemChanged(position);
                    }
                    activity.handleFormErrors(t);
                }
            });
        }

    }

    /**
     * Creating a list takes two requests: createList makes it, and then addCourseList puts the
     * current course into it.
     */
    private void createNewList() {
        if (courseUid != null) {
            // The name is trimmed, so input made only of spaces becomes empty and nothing is sent.
            String listName = binding.createListEditText.getText().toString().trim();
            PrivateUser privateUser = AuthUtil.getInstance().getPrivateUser();
            String userName = privateUser != null ? privateUser.getUsername() : "";
            if (!listName.isEmpty()) {
                // The loading dialog opened here is closed on every path below: the first call's
                // error or failure, or either outcome of the second call through
                // actionsAfterListCreated.
                activity.showLoadingDialog("Submitting request...");
                //make Network Call
                QuadatorModelManager.getInstance().getApiService().createList(
                        new FeaturedListRequest(listName, courseUid, -1)
                ).enqueue(new Callback<FeaturedList>() {
                    @Override
                    public void onResponse(Call<FeaturedList> call, Response<FeaturedList> response) {
                        // An error or an empty body stops before the second request, so only the
                        // dialog is dismissed and the typed name stays in the field.
                        if (!ApplicationHelper.checkForErrorsAndProceed(context, response) || response.body() == null) {
                            activity.dismissLoadingDialog();
                            return;
                        }
                        // call add list api immediately
                        QuadatorModelManager.getInstance().getApiService().addCourseList(
                                response.body().getUid(),
                                "add_course",
                                new FeaturedListRequest(listName, courseUid, -1)
                        ).enqueue(new Callback<Object>() {
                            @Override
                            public void onResponse(Call<Object> call, Response<Object> response) {
                                // The input is cleared and the dialog closed before the snackbar,
                                // the event and the reset of the scroll helper's data.
                                actionsAfterListCreated();
                                EventBus.getDefault().post(new CourseCheckUncheckEvent(false));
                                SnackHelper.showSuccessSnackbar(activity, "List created successfully");
                                if (endlessInfiniteScrollInterface != null) {
                                    endlessInfiniteScrollInterface.resetAdapterData();
                                }

                                //send to analytics
                                LogWrapper.uaLog("Save Course", new HashMapBuilder()
                                        .add("Learner Username", userName)
                                        .add("Course Title", courseName != null ? courseName : "")
                                        .add("Course ID", courseUid != null ? courseUid : "")
                                        .add("List ID", "")
                                        .add("List Name", listName != null ? listName : "")
                                        .build()).sendToAnalytics("Save Course");
                            }

                            @Override
                            public void onFailure(Call<Object> call, Throwable t) {
                                // When adding the course fails, the input is still cleared and the
                                // dialog closed, and then the error is shown.
                                actionsAfterListCreated();
                                activity.handleFormErrors(t);
                            }
                        });
                    }

                    @Override
                    public void onFailure(Call<FeaturedList> call, Throwable t) {
                        activity.dismissLoadingDialog();
                        // A failure while the device is offline shows the connection snackbar in
                        // place of the raw error.
                        if (QuadatorApplication.getInstance().isConnectedToInterNet()) {
                            activity.handleFormErrors(t);
                        } else {
                            SnackHelper.showNetworkConnectionErrorSnackBar(activity);
                        }
                    }
                });
            }
        }
    }

    /**
     * Clears the name field, hides the keyboard and closes the dialog that createNewList opened.
     */
    private void actionsAfterListCreated() {
        binding.createListEditText.clearFocus();
        binding.createListEditText.setText(null);
        KeyboardUtil.hideKeyboard(activity);
        activity.dismissLoadingDialog();
    }
}
