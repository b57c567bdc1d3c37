/*
 * Binds the views of planner_item_edit_planner, whose content is inflated directly into a
 * caller-supplied parent rather than into a new root view. inflate attaches the layout's views to
 * that parent and then runs bind on the parent itself. The binding's root is therefore the
 * caller's own ViewGroup, and the guideline, image and title fields are lookups among its
 * children.
 */
package com.quadator.planner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.planner.R;

/**
 * This class holds references to all the views that can be inflated through the planner_item_edit_planner.xml file
 * and initialize the views when needed through bind function and makes it available within the fragment/activity.
 * **/
public final class PlannerItemEditPlannerBinding implements ViewBinding {
    /**
     * Typed as plain View because it is whatever parent was passed to inflate or view was passed
     * to bind; this class does not create it.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final Guideline guidelineBottom;

    @NonNull
    public final Guideline guidelineEnd;

    @NonNull
    public final Guideline guidelineStart;

    @NonNull
    public final Guideline guidelineTop;

    @NonNull
    public final AppCompatImageView imgEnd;

    @NonNull
    public final AppCompatImageView imgStart;

    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * Private; instances come only from bind after each of its lookups returned non-null.
     */
    private PlannerItemEditPlannerBinding(@NonNull View rootView, @NonNull Guideline guidelineBottom,
                                          @NonNull Guideline guidelineEnd,
                                          @NonNull Guideline guidelineStart,
                                          @NonNull Guideline guidelineTop,
                                          @NonNull AppCompatImageView imgEnd,
                                          @NonNull AppCompatImageView imgStart,
                                          @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.guidelineBottom = guidelineBottom;
        this.guidelineEnd = guidelineEnd;
        this.guidelineStart = guidelineStart;
        this.guidelineTop = guidelineTop;
        this.imgEnd = imgEnd;
        this.imgStart = imgStart;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the caller's parent, not a view created by this binding, so removing it removes
        // the caller's container.
        return rootView;
    }

    @NonNull
    public static PlannerItemEditPlannerBinding inflate(@NonNull LayoutInflater inflater,
                                                        @NonNull ViewGroup parent) {
        // The @NonNull annotation is not enforced at run time, so a null parent is rejected here
        // with a NullPointerException whose message is "parent".
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the inflated content to parent, so nothing is returned
        // to keep and no manual addView is needed.
        inflater.inflate(R.layout.planner_item_edit_planner, parent);
        // Binding runs on parent, so the lookups search all of parent's children; if parent
        // already held views with these ids before this inflate, those may be returned instead of
        // the new ones.
        return bind(parent);
    }

    @NonNull
    public static PlannerItemEditPlannerBinding bind(@NonNull View rootView) {
        // Set before each lookup so a failed lookup leaves the missing view's id here for the
        // error message.
        int id;
        missingId: {
            id = R.id.guideline_bottom;
            // Lookups go in field order and stop at the first null; e.g. if guideline_bottom
            // exists but guideline_end does not, only guideline_end is reported.
            Guideline guidelineBottom = ViewBindings.findChildViewById(rootView, id);
            if (guidelineBottom == null) {
                break missingId;
            }

            id = R.id.guideline_end;
            Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
            if (guidelineEnd == null) {
                break missingId;
            }

            id = R.id.guideline_start;
            Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
            if (guidelineStart == null) {
                break missingId;
            }

            id = R.id.guideline_top;
            Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
            if (guidelineTop == null) {
                break missingId;
            }

            id = R.id.img_end;
            AppCompatImageView imgEnd = ViewBindings.findChildViewById(rootView, id);
            if (imgEnd == null) {
                break missingId;
            }

            id = R.id.img_start;
            AppCompatImageView imgStart = ViewBindings.findChildViewById(rootView, id);
            if (imgStart == null) {
                break missingId;
            }

            id = R.id.tv_title;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all seven lookups succeeded.
            return new PlannerItemEditPlannerBinding(rootView, guidelineBottom, guidelineEnd,
                    guidelineStart, guidelineTop, imgEnd, imgStart, tvTitle);
        }
        // Converts the numeric id into its package:type/entry resource name for the message;
        // getResourceName throws Resources.NotFoundException if the id is unknown.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
