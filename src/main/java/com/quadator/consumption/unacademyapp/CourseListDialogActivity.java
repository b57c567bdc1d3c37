/*
 * Shows a full-window dialog where the learner saves the current course into their own lists,
 * either by creating a new list or by ticking existing ones. The course uid and name come from the
 * launching intent and go into every request. Rendering starts a fetch of the lists for that
 * course, and the response fills a FastItemAdapter whose items get this activity as their
 * AddToListItemInterface. Changes go through the shared API service asynchronously, and successful
 * ones are followed by a CourseCheckUncheckEvent on the default EventBus and an analytics event.
 * The binding is nulled in onDestroy, so callbacks that check it skip view work after the screen
 * is gone.
 */
package com.quadator.consumption.unacademyapp;

import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter;
import com.quadator.consumption.oldNetworkingModule.UnPaginatedFeaturedList;
import com.quadator.consumption.oldNetworkingModule.models.FeaturedList;
import com.quadator.consumption.oldNetworkingModule.models.FeaturedListRequest;
import com.quadator.consumption.oldNetworkingModule.quadator_model.QuadatorModelManager;
import com.quadator.consumption.unacademyapp.adapterItems.AddToListItem;
import com.quadator.consumption.unacademyapp.databinding.ActivityCourseListDialogBinding;
import com.quadator.consumption.unacademyapp.events.CourseCheckUncheckEvent;
import com.quadator.consumption.unacademyapp.helpers.CommentHelper;
import com.quadator.consumption.unacademyapp.helpers.SnackHelper;
import com.quadator.consumption.unacademyapp.models.HashMapBuilder;
import com.quadator.consumption.unacademyapp.utils.ApplicationHelper;
import com.quadator.consumption.unacademyapp.utils.KeyboardUtil;
import com.quadator.consumption.unacademyapp.utils.LogWrapper;
import com.quadator.consumption.unacademyapp.views.CustomLinearLayoutManager;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CourseListDialogActivity extends MainBaseActivity implements AddToListItem.AddToListItemInterface {
    private ActivityCourseListDialogBinding binding;

    /**
     * Uid of the course being saved, read from the intent and sent with every list request; a
     * missing extra leaves it null.
     */
    public String course_uid;
    /**
     * The empty default is replaced in onCreate by the intent extra, which can be null, hence the
     * null checks when it is logged.
     */
    public String course_name = "";

    /**
     * Created on the first successful fetch and reused afterwards; it is null until then, which is
     * why the click and response handlers check it.
     */
    private FastItemAdapter<AddToListItem> mAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Both extras are read and the content view is set before super.onCreate, so they are
        // already in place when the base class's onCreate runs.
        course_uid = getIntent().getStringExtra("course_uid");
        course_name = getIntent().getStringExtra("course_name");

        binding = ActivityCourseListDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        super.onCreate(savedInstanceState);

        render();

        LogWrapper.uaLog("Activity Open", getClass().getName());
    }

    public void render() {
        // Stretches the dialog window to fill the screen in both directions.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

        binding.courseName.setText(course_name);
        fetchAndRenderMyList();

        binding.dismissBtn.setOnClickListener(v -> finish());

        // Pressing Done on the keyboard submits the same way as the button; returning true
        // consumes that action, and any other action falls through to default handling.
        binding.createListEditText.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                createNewList();
                return true;
            }
            return false;
        });

        binding.createListSubmitBtn.setOnClickListener(v -> createNewList());

        ApplicationHelper.setRoundedCornersInDp(binding.dataWrap, "#FFFFFF", 4);

        CommentHelper.setupInputListener(binding.createListEditText, binding.createListSubmitBtn);
    }

    public void createNewList() {
        // The text is trimmed first, so a name made only of spaces counts as empty and nothing is
        // sent.
        final String list_name = binding.createListEditText.getText().toString().trim();

        if (!list_name.isEmpty()) {
            showLoadingDialog("Submitting request...");

            // Two calls run in sequence: createList makes the list, then addCourseList puts this
            // course into it using the uid from the first response. A failed or empty first
            // response only closes the loading dialog, with no message, while a network failure
            // also reports the error.
            QuadatorModelManager.getInstance().getApiService()
                    .createList(new FeaturedListRequest(list_name, course_uid, -1))
                    .enqueue(new Callback<FeaturedList>() {
                        @Override
                        public void onResponse(Call<FeaturedList> call, Response<FeaturedList> response) {
                            if (!response.isSuccessful() || response.body() == null) {
                                dismissLoadingDialog();
                                return;
                            }
                            QuadatorModelManager.getInstance().getApiService()
                                    .addCourseList(response.body().getUid(), "add_course", new FeaturedListRequest(list_name, course_uid, -1))
                                    .enqueue(new Callback<Object>() {
                                        @Override
                                        public void onResponse(Call<Object> call, Response<Object> response) {
                                            // Runs for any response to the second call, successful
                                            // or not: it clears the input, hides the keyboard and
                                            // closes the loading dialog, and then the lists are
                                            // fetched again to show the new entry.
                                            actionsAfterListCreated();

                                            EventBus.getDefault().post(new CourseCheckUncheckEvent(false));

                                            SnackHelper.showSuccessSnackbar(CourseListDialogActivity.this, "List created successfully");

                                            fetchAndRenderMyList();

                                            LogWrapper.uaLog("Save Course",
                                                    new HashMapBuilder()
                                                            .add("Learner Username", authUtil.getPrivateUser().getUsername())
                                                            .add("Course Title", course_name == null ? "" : course_name)
                                                            .add("Course ID", course_uid == null ? "" : course_uid)
                                                            .add("List ID", "")
                                                            .add("List Name", list_name == null ? "" : list_name)
                                                            .build()).sendToAnalytics("Save Course");
                                        }

                                        @Override
                                        public void onFailure(Call<Object> call, Throwable t) {
                                            actionsAfterListCreated();
                                            handleFormErrors(t);
                                        }
                                    });
                        }

                        @Override
                        public void onFailure(Call<FeaturedList> call, Throwable t) {
                            dismissLoadingDialog();
                            handleFormErrors(t);
                        }
                    });
        }
    }

    public void actionsAfterListCreated() {
        // Guarded because this can run from a network callback after onDestroy has cleared the
        // binding.
        if (binding != null) {
            binding.createListEditText.clearFocus();
            binding.createListEditText.setText(null);
        }
        KeyboardUtil.hideKeyboard(this);
        dismissLoadingDialog();
    }

    public void fetchAndRenderMyList() {
        // A failed or empty response leaves the current list untouched and shows nothing.
        QuadatorModelManager.getInstance().getApiService().fetchCreatedLists(course_uid)
                .enqueue(new Callback<UnPaginatedFeaturedList>() {
                    @Override
                    public void onResponse(Call<UnPaginatedFeaturedList> call, Response<UnPaginatedFeaturedList> response) {
                        if (response.isSuccessful() && response.body() != null) {
                            renderMyList(response.body());
                        }
                    }

                    @Override
                    public void onFailure(Call<UnPaginatedFeaturedList> call, Throwable t){
                    }
                });
    }

    public void renderMyList(UnPaginatedFeaturedList data) {
        // The response can arrive after onDestroy, when the binding is null and there is no view
        // to fill.
        if (binding == null) {
            return;
        }
        // The first call sets up the adapter and RecyclerView once. Later calls, such as the
        // refresh after creating a list, replace the items with setNewList instead of appending,
        // so entries are not duplicated.
        if (mAdapter == null) {
            mAdapter = new FastItemAdapter<>();
            mAdapter.setHasStableIds(true);

            final RecyclerView list = binding.myListRecyclerView;
            list.setHasFixedSize(true);
            list.setLayoutManager(new CustomLinearLayoutManager(getApplicationContext()));
            list.setAdapter(mAdapter);

            mAdapter.add(AddToListItem.convert(data.getResults(), this));
        } else {
            mAdapter.setNewList(AddToListItem.convert(data.getResults(), this));
        }
    }

    @Override
    public void onCheckBoxClick(AddToListItem iitem){
        if(mAdapter != null){
            String action_name = "";

            // Flips the saved flag at once so the checkbox reflects the tap, and picks the action
            // from the old state: a list that held the course gets remove_course, and one that did
            // not gets add_course. The item's position is read now and reused when the server
            // answers.
            if(iitem.obj.getCourseExists()){
                iitem.obj.setCourseExists(false);
                action_name = "remove_course";
            }else{
                iitem.obj.setCourseExists(true);
                action_name = "add_course";
            }

            addRemoveCourse(iitem, action_name, mAdapter.getAdapterPosition(iitem));
        }
    }

    public void addRemoveCourse(AddToListItem iitem, String action_name, int position) {
        // The request carries the list uid, the action name, and the list name together with this
        // course's uid.
        QuadatorModelManager.getInstance().getApiService()
                .addCourseList(iitem.obj.getUid(), action_name, new FeaturedListRequest(iitem.obj.getName(), course_uid, -1))
                .enqueue(new Callback<Object>() {
                    @Override
                    public void onResponse(Call<Object> call, Response<Object> response) {
                        if (!response.isSuccessful()) {
                            // Rolls back the early flip: for remove_course the flag goes back to
                            // true, for add_course back to false, and then the row at the saved
                            // position is redrawn. A non-success response ends here with no
                            // message, while a network failure also reports the error.
                            iitem.obj.setCourseExists("remove_course".equals(action_name));
                            if (mAdapter != null) {
                                mAdapter.notifyAdapterItemChanged(position);
                            }
                            return;
                        }
                        SnackHelper.showSuccessSnackbar(CourseListDialogActivity.this, response.message());

                        EventBus.getDefault().post(new CourseCheckUncheckEvent(false));

                        if(mAdapter != null){
                            // Writes the toggled item back at its position and redraws that row.
                            mAdapter.set(position, iitem);
                            mAdapter.notifyAdapterItemChanged(position);
                        }

                        // The analytics calls sit in a try/catch that drops any exception, so a
                        // failure there does not stop the delayed finish below.
                        try {
                            if(action_name.equalsIgnoreCase("add_course")) {
                                LogWrapper.uaLog("Save Course",
                                        new HashMapBuilder()
                                                .add("Learner Username", authUtil.getPrivateUser().getUsername())
                                                .add("Course Title", course_name == null ? "" : course_name)
                                                .add("Course ID", course_uid == null ? "" : course_uid)
                                                .add("List Name", iitem.obj != null ? iitem.obj.getName() : "")
                                                .add("List ID", iitem.obj != null ? iitem.obj.getUid() : "")
                                                .build()).sendToAnalytics("Save Course");
                            } else {
                                LogWrapper.uaLog("Unsave Course",
                                        new HashMapBuilder()
                                                .add("Learner Username", authUtil.getPrivateUser().getUsername())
                                                .add("Course Title", course_name == null ? "" : course_name)
                                                .add("Course ID", course_uid == null ? "" : course_uid)
                                                .add("List Name", iitem.obj != null ? iitem.obj.getName() : "")
                                                .add("List ID", iitem.obj != null ? iitem.obj.getUid() : "")
                                                .build()).sendToAnalytics("Unsave Course");
                            }
                        }catch(Exception e){}

                        // Closes the dialog 1000 ms after a successful toggle; any exception
                        // thrown by finish is ignored.
                        new Handler().postDelayed(() -> {
                            try {
                                finish();
                            }catch(Exception e){

                            }
                        }, 1000);
                    }

                    @Override
                    public void onFailure(Call<Object> call, Throwable t) {
                        // Same rollback as for a non-success response, followed by the error
                        // report.
                        iitem.obj.setCourseExists("remove_course".equals(action_name));
                        if (mAdapter != null) {
                            mAdapter.notifyAdapterItemChanged(position);
                        }
                        handleFormErrors(t);
                    }
                });
    }

    @Override
    public void onDestroy(){
        // Cleared before super.onDestroy so that late network callbacks see null and skip touching
        // views.
        binding = null;
        super.onDestroy();
    }
}
