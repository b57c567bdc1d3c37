/*
 * Binds the views of the live practice bottom sheet layout to typed fields that callers use
 * instead of their own lookups. inflate builds the tree from
 * fragment_community_live_practice_bottom_sheet and passes its root to bind, while bind can also
 * be called on an existing tree. bind checks nineteen child ids in a fixed order and constructs
 * the binding only when all are present. Otherwise it throws naming the first id it could not
 * find. Unlike a nested binding, every field here is a plain view reference into the same tree.
 */
package com.quadator.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.community.R;
import com.quadator.consumption.basestylemodule.UnHorizontalLoader;
import com.quadator.designsystem.platform.widget.UnDivider;
import com.quadator.designsystem.platform.widget.button.UnButtonNew;
import com.quadator.designsystem.platform.widget.header.UnBottomSheetHeader;
import com.quadator.designsystem.platform.widget.tag.UnTagTextView;

public final class FragmentCommunityLivePracticeBottomSheetBinding implements ViewBinding {
    /**
     * The outer layout returned by getRoot. bind casts the given root to ConstraintLayout, so a
     * tree whose top view is of another type fails with a ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final UnButtonNew btnJoinRoom;

    @NonNull
    public final UnButtonNew btnPracticeAgain;

    /**
     * A ConstraintLayout found among the root's descendants, distinct from rootView. getRoot never
     * returns this one.
     */
    @NonNull
    public final ConstraintLayout containerBtnJoinRoom;

    @NonNull
    public final LinearLayoutCompat containerLiveTagAndTime;

    @NonNull
    public final AppCompatTextView description;

    @NonNull
    public final View dividerBottom;

    /**
     * Typed as UnDivider, while dividerBottom, dividerTop and dividerTopic are plain View. Only
     * this divider exposes the UnDivider type without a cast.
     */
    @NonNull
    public final UnDivider dividerJoinRoom;

    @NonNull
    public final View dividerTop;

    @NonNull
    public final View dividerTopic;

    /**
     * Held as a framework LinearLayout, unlike containerLiveTagAndTime, which is a
     * LinearLayoutCompat. Code working with it has only the LinearLayout API.
     */
    @NonNull
    public final LinearLayout educatorList;

    @NonNull
    public final UnBottomSheetHeader header;

    @NonNull
    public final AppCompatImageView imgFeatureIntro;

    @NonNull
    public final AppCompatImageView imgQuestionCoach;

    @NonNull
    public final UnTagTextView liveTag;

    /**
     * Its UnHorizontalLoader type is imported from the consumption basestylemodule package, not
     * the design system widget package that supplies the other Un widgets in this file. Code
     * written against a loader from another package cannot be assumed to accept this one.
     */
    @NonNull
    public final UnHorizontalLoader progressBarContainer;

    @NonNull
    public final AppCompatTextView time;

    @NonNull
    public final AppCompatTextView title;

    @NonNull
    public final AppCompatTextView tvLivePraticeTag;

    @NonNull
    public final AppCompatTextView tvQuestionDescription;

    /**
     * Private, so the only way to get an instance is bind, which supplies all nineteen views after
     * checking each against null.
     */
    private FragmentCommunityLivePracticeBottomSheetBinding(@NonNull ConstraintLayout rootView,
                                                            @NonNull UnButtonNew btnJoinRoom,
                                                            @NonNull UnButtonNew btnPracticeAgain,
                                                            @NonNull ConstraintLayout containerBtnJoinRoom,
                                                            @NonNull LinearLayoutCompat containerLiveTagAndTime,
                                                            @NonNull AppCompatTextView description,
                                                            @NonNull View dividerBottom,
                                                            @NonNull UnDivider dividerJoinRoom, @NonNull View dividerTop,
                                                            @NonNull View dividerTopic, @NonNull LinearLayout educatorList,
                                                            @NonNull UnBottomSheetHeader header,
                                                            @NonNull AppCompatImageView imgFeatureIntro,
                                                            @NonNull AppCompatImageView imgQuestionCoach,
                                                            @NonNull UnTagTextView liveTag,
                                                            @NonNull UnHorizontalLoader progressBarContainer,
                                                            @NonNull AppCompatTextView time,
                                                            @NonNull AppCompatTextView title,
                                                            @NonNull AppCompatTextView tvLivePraticeTag,
                                                            @NonNull AppCompatTextView tvQuestionDescription) {
        this.rootView = rootView;
        this.btnJoinRoom = btnJoinRoom;
        this.btnPracticeAgain = btnPracticeAgain;
        this.containerBtnJoinRoom = containerBtnJoinRoom;
        this.containerLiveTagAndTime = containerLiveTagAndTime;
        this.description = description;
        this.dividerBottom = dividerBottom;
        this.dividerJoinRoom = dividerJoinRoom;
        this.dividerTop = dividerTop;
        this.dividerTopic = dividerTopic;
        this.educatorList = educatorList;
        this.header = header;
        this.imgFeatureIntro = imgFeatureIntro;
        this.imgQuestionCoach = imgQuestionCoach;
        this.liveTag = liveTag;
        this.progressBarContainer = progressBarContainer;
        this.time = time;
        this.title = title;
        this.tvLivePraticeTag = tvLivePraticeTag;
        this.tvQuestionDescription = tvQuestionDescription;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCommunityLivePracticeBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
                                                                          @Nullable ViewGroup parent,
                                                                          boolean attachToParent) {
        // Supplying the parent while keeping attachToRoot false lets the inflater create layout
        // params suited to the parent without attaching the view. bind then always receives the
        // inflated layout rather than the parent.
        View root = inflater.inflate(R.layout.fragment_community_live_practice_bottom_sheet, parent, false);
        if (attachToParent) {
            // The signature allows a null parent, but this call needs one, so callers passing
            // attachToParent true must supply a parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCommunityLivePracticeBottomSheetBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; its id is reported after the block.
        int id;
        // id is assigned before every search so that, when a check breaks out of this labelled
        // block, it still holds the id that failed. For instance, if btn_join_room and
        // btn_practice_again are found but container_btn_join_room is not, execution leaves at the
        // third check with id set to R.id.container_btn_join_room, and the remaining sixteen
        // lookups never run.
        missingId: {
            id = R.id.btn_join_room;
            // findChildViewById returns whatever type the assignment asks for, with the cast
            // checked at this line. A view that has the right id but a different class throws
            // ClassCastException here rather than returning null.
            UnButtonNew btnJoinRoom = ViewBindings.findChildViewById(rootView, id);
            if (btnJoinRoom == null) {
                break missingId;
            }

            id = R.id.btn_practice_again;
            UnButtonNew btnPracticeAgain = ViewBindings.findChildViewById(rootView, id);
            if (btnPracticeAgain == null) {
                break missingId;
            }

            id = R.id.container_btn_join_room;
            ConstraintLayout containerBtnJoinRoom = ViewBindings.findChildViewById(rootView, id);
            if (containerBtnJoinRoom == null) {
                break missingId;
            }

            id = R.id.container_live_tag_and_time;
            LinearLayoutCompat containerLiveTagAndTime = ViewBindings.findChildViewById(rootView, id);
            if (containerLiveTagAndTime == null) {
                break missingId;
            }

            id = R.id.description;
            AppCompatTextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = R.id.divider_bottom;
            View dividerBottom = ViewBindings.findChildViewById(rootView, id);
            if (dividerBottom == null) {
                break missingId;
            }

            id = R.id.divider_join_room;
            UnDivider dividerJoinRoom = ViewBindings.findChildViewById(rootView, id);
            if (dividerJoinRoom == null) {
                break missingId;
            }

            id = R.id.divider_top;
            View dividerTop = ViewBindings.findChildViewById(rootView, id);
            if (dividerTop == null) {
                break missingId;
            }

            id = R.id.divider_topic;
            View dividerTopic = ViewBindings.findChildViewById(rootView, id);
            if (dividerTopic == null) {
                break missingId;
            }

            id = R.id.educator_list;
            LinearLayout educatorList = ViewBindings.findChildViewById(rootView, id);
            if (educatorList == null) {
                break missingId;
            }

            id = R.id.header;
            UnBottomSheetHeader header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }

            id = R.id.img_feature_intro;
            AppCompatImageView imgFeatureIntro = ViewBindings.findChildViewById(rootView, id);
            if (imgFeatureIntro == null) {
                break missingId;
            }

            id = R.id.img_question_coach;
            AppCompatImageView imgQuestionCoach = ViewBindings.findChildViewById(rootView, id);
            if (imgQuestionCoach == null) {
                break missingId;
            }

            id = R.id.live_tag;
            UnTagTextView liveTag = ViewBindings.findChildViewById(rootView, id);
            if (liveTag == null) {
                break missingId;
            }

            id = R.id.progress_bar_container;
            UnHorizontalLoader progressBarContainer = ViewBindings.findChildViewById(rootView, id);
            if (progressBarContainer == null) {
                break missingId;
            }

            id = R.id.time;
            AppCompatTextView time = ViewBindings.findChildViewById(rootView, id);
            if (time == null) {
                break missingId;
            }

            id = R.id.title;
            AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.tv_live_pratice_tag;
            AppCompatTextView tvLivePraticeTag = ViewBindings.findChildViewById(rootView, id);
            if (tvLivePraticeTag == null) {
                break missingId;
            }

            id = R.id.tv_question_description;
            AppCompatTextView tvQuestionDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvQuestionDescription == null) {
                break missingId;
            }

            // Reached only when all nineteen lookups found a view, so every argument passed to the
            // constructor is non-null.
            return new FragmentCommunityLivePracticeBottomSheetBinding((ConstraintLayout) rootView,
                    btnJoinRoom, btnPracticeAgain, containerBtnJoinRoom, containerLiveTagAndTime, description,
                    dividerBottom, dividerJoinRoom, dividerTop, dividerTopic, educatorList, header, imgFeatureIntro,
                    imgQuestionCoach, liveTag, progressBarContainer, time, title, tvLivePraticeTag,
                    tvQuestionDescription);
        }
        // getResourceName converts the failing numeric id into its package:type/entry form, so the
        // thrown message names the view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
