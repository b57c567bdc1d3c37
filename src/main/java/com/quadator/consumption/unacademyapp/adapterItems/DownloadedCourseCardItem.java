/*
 * Builds and binds a list row for each downloaded course, in either an edit mode for choosing
 * courses to delete or a browse mode that opens the course. convert wraps each course together
 * with the activity, the editable flag and a CourseService. bindView passes them to
 * ViewHolder.bind, which fills the thumbnail, title, plus tag and downloaded lesson count, then
 * sets the click behaviour. When the stored thumbnail is empty it fetches the course to get one.
 * boundCourse lets late replies notice that the holder has since been rebound to another course.
 */
package com.quadator.consumption.unacademyapp.adapterItems;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.fastadapter.items.AbstractItem;
import com.quadator.consumption.unacademyapp.BaseActivity;
import com.quadator.consumption.unacademyapp.DownloadsActivity;
import com.quadator.consumption.unacademyapp.R;
import com.quadator.consumption.unacademyapp.utils.ApplicationHelper;
import com.quadator.course.api.CourseService;
import com.quadator.course.entity.Course;
import com.quadator.download.helper.OfflineCallBack;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class DownloadedCourseCardItem extends AbstractItem<DownloadedCourseCardItem, DownloadedCourseCardItem.ViewHolder> {

    public Course obj;
    public boolean editable;
    public BaseActivity activity;
    private final CourseService courseService;

    /**
     * Keeps the input order and returns an empty list for empty input. Every item shares the same
     * activity, editable flag and service, and gets its identifier from ApplicationHelper.
     */
    public static List<DownloadedCourseCardItem> convert(List<Course> lessons, BaseActivity activity, boolean editable, CourseService courseService){
        List<DownloadedCourseCardItem> items = new ArrayList<>();
        for(Course course : lessons){
            items.add((DownloadedCourseCardItem) new DownloadedCourseCardItem(course, activity, editable, courseService)
                    .withIdentifier(ApplicationHelper.getStableIfForAdapterItem()));
        }
        return items;
    }

    public DownloadedCourseCardItem(Course obj, BaseActivity activity, boolean editable, CourseService courseService) {
        this.obj = obj;
        this.activity = activity;
        this.editable = editable;
        this.courseService = courseService;
    }

    @Override
    public int getType() {
        return R.id.download_course_card_item;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.download_item_row;
    }

    @Override
    public void bindView(ViewHolder holder, List<Object> payloads) {
        super.bindView(holder, payloads);
        holder.bind(obj, activity, this, editable, courseService);
    }

    @Override
    public ViewHolder getViewHolder(View v) {
        return new ViewHolder(v);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public View itemView;
        /**
         * The course of the most recent bind. The fetch callbacks compare against it by reference
         * and drop replies meant for a course this holder no longer shows.
         */
        private Course boundCourse;

        public ViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
        }

        public void bind(Course obj, BaseActivity activity, DownloadedCourseCardItem item, boolean editable, CourseService courseService) {
            boundCourse = obj;
            // A null or empty thumbnail triggers a fetch of the course by uid. Otherwise the image
            // loads straight away with placeholder_min as the placeholder.
            if (obj.realmGet$thumbnail() != null && !obj.realmGet$thumbnail().isEmpty()) {
                ApplicationHelper.loadImage(activity, obj.realmGet$thumbnail(), (ImageView) itemView.findViewById(R.id.thumbnail), R.drawable.placeholder_min);

            } else {
                // Both the cached reply and the network reply may load the image, each only if the
                // holder still shows this course. A failure or a sameResponse leaves the thumbnail
                // as it is.
                courseService.fetchCourse(obj.realmGet$uid()).enqueue(new OfflineCallBack<Course>(true) {
                    @Override
                    public void cacheResponse(Call<Course> call, Course body) {
                        if (body != null && boundCourse == obj) {
                            ApplicationHelper.loadImage(activity, body.realmGet$thumbnail(), (ImageView) itemView.findViewById(R.id.thumbnail), R.drawable.placeholder_min);
                        }
                    }

                    @Override
                    public void onResponse(Call<Course> call, Response<Course> response) {
                        if (response.body() != null && boundCourse == obj) {
                            ApplicationHelper.loadImage(activity, response.body().realmGet$thumbnail(), (ImageView) itemView.findViewById(R.id.thumbnail), R.drawable.placeholder_min);
                        }
                    }

                    @Override
                    public void onFailure(Call<Course> call, Throwable t) {

                    }

                    @Override
                    public void sameResponse(Call<Course> call, Response response) {

                    }
                });
            }

            //Course Title
            ((TextView)itemView.findViewById(R.id.course_title)).setText(obj.realmGet$name());

            // The plus tag is shown or hidden on every bind so that recycled rows stay correct.
            if(obj.realmGet$for_plus()){
                itemView.findViewById(R.id.plus_tag).setVisibility(View.VISIBLE);
            } else {
                itemView.findViewById(R.id.plus_tag).setVisibility(View.GONE);
            }

            //Lesson Count
            ((TextView)itemView.findViewById(R.id.lessons_count)).setText(ApplicationHelper.pluralize(obj.realmGet$downloadedCount(), "lesson", "lessons"));

            //Deletion
            //TODO: Verify the correctness of checkbox presence
            try {
                // In edit mode the checkbox listener is removed before setChecked(false), so
                // resetting a recycled row does not report an uncheck. A row tap then toggles the
                // box, which fires the listener that reports the uid and state to the activity.
                // The listener casts the activity to DownloadsActivity, so editable items need
                // that activity.
                if (editable) {
                    ((CheckBox) itemView.findViewById(R.id.delete_course)).setOnCheckedChangeListener(null);
                    ((CheckBox) itemView.findViewById(R.id.delete_course)).setChecked(false);
                    itemView.findViewById(R.id.delete_course).setVisibility(View.VISIBLE);
                    itemView.findViewById(R.id.side_arrow).setVisibility(View.GONE);
                    itemView.setOnClickListener(view -> {
                            //toggling checkbox
                            CheckBox checkBox = (CheckBox) itemView.findViewById(R.id.delete_course);
                            checkBox.setChecked(!checkBox.isChecked());
                    });

                    ((CheckBox) itemView.findViewById(R.id.delete_course)).setOnCheckedChangeListener((compoundButton, b) -> {
                            ((DownloadsActivity) activity).onCheckedChange(obj.realmGet$uid(), b);
                    });
                } else {
                    // Browse mode hides the checkbox, shows the side arrow and clears any row
                    // listener left from edit mode before the one below is set.
                    itemView.setOnClickListener(null);
                    ((CheckBox) itemView.findViewById(R.id.delete_course)).setChecked(false);
                    itemView.findViewById(R.id.delete_course).setVisibility(View.GONE);
                    itemView.findViewById(R.id.side_arrow).setVisibility(View.VISIBLE);
                }

                if (!editable) {
                    // A tap opens the downloaded course by its uid and name.
                    itemView.setOnClickListener(v -> {
                        if (!editable) {
                            activity.gotoDownloadedCourseActivity(obj.realmGet$uid(), obj.realmGet$name());
                        }
                    });
                }
            } catch ( Throwable e) {
                // An error anywhere in the mode setup is printed, and the rest of that setup is
                // skipped.
                e.printStackTrace();
            }
        }
    }
}
