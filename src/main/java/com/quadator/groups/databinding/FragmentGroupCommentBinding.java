/*
 * Binds the fragment_group_comment layout, rooted at a ConstraintLayout, to eleven child views.
 * These are two recycler lists (commentView and rvSuggestions), header, ivUser, an image view
 * named exclamation, a barrier, clSuggestion, and the learner_left divider, group, text and
 * container. inflate builds the tree and passes it to bind, which resolves each child by id in
 * alphabetical order of id name and throws naming the first one missing. Every field is final and
 * set once in the constructor.
 */
package com.quadator.groups.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.UnEpoxyRecyclerView;
import com.quadator.designsystem.platform.widget.UnDivider;
import com.quadator.designsystem.platform.widget.header.UnHeaderLayout;
import com.quadator.groups.R;
import com.quadator.groups.ui.custom.ChatBubbleImage;

public final class FragmentGroupCommentBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;
    /**
     * barrier and learnerLeftGroup are ConstraintLayout helper widgets rather than drawn content.
     * Each must still exist with its id, or bind fails.
     */
    @NonNull
    public final Barrier barrier;
    @NonNull
    public final ConstraintLayout clSuggestion;
    @NonNull
    public final UnEpoxyRecyclerView commentView;
    @NonNull
    public final AppCompatImageView exclamation;
    /**
     * header is a child found by id, not the root. In the change feedback binding, by contrast,
     * the header is the root itself.
     */
    @NonNull
    public final UnHeaderLayout header;
    @NonNull
    public final ChatBubbleImage ivUser;
    @NonNull
    public final UnDivider learnerLeftDiv;
    @NonNull
    public final Group learnerLeftGroup;
    @NonNull
    public final AppCompatTextView learnerLeftText;
    @NonNull
    public final LinearLayoutCompat learnerLeftView;
    @NonNull
    public final UnEpoxyRecyclerView rvSuggestions;

    private FragmentGroupCommentBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier, @NonNull ConstraintLayout clSuggestion, @NonNull UnEpoxyRecyclerView commentView, @NonNull AppCompatImageView exclamation, @NonNull UnHeaderLayout header, @NonNull ChatBubbleImage ivUser, @NonNull UnDivider learnerLeftDiv, @NonNull Group learnerLeftGroup, @NonNull AppCompatTextView learnerLeftText, @NonNull LinearLayoutCompat learnerLeftView, @NonNull UnEpoxyRecyclerView rvSuggestions) {
        this.rootView = rootView;
        this.barrier = barrier;
        this.clSuggestion = clSuggestion;
        this.commentView = commentView;
        this.exclamation = exclamation;
        this.header = header;
        this.ivUser = ivUser;
        this.learnerLeftDiv = learnerLeftDiv;
        this.learnerLeftGroup = learnerLeftGroup;
        this.learnerLeftText = learnerLeftText;
        this.learnerLeftView = learnerLeftView;
        this.rvSuggestions = rvSuggestions;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentGroupCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the root. Attachment, if requested, is done below with
        // parent.addView, which needs a non-null parent.
        final View root = inflater.inflate(R.layout.fragment_group_comment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentGroupCommentBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view for the error message.
        int id;
        missingId: {
            // Lookups follow the field order. For example, if exclamation and rv_suggestions are
            // both absent, barrier, cl_suggestion and comment_view pass. The fourth lookup then
            // breaks with id set to R.id.exclamation, and rv_suggestions is never checked.
            id = R.id.barrier;
            Barrier barrier = ViewBindings.findChildViewById(rootView, id);
            if (barrier == null) {
                break missingId;
            }

            id = R.id.cl_suggestion;
            ConstraintLayout clSuggestion = ViewBindings.findChildViewById(rootView, id);
            if (clSuggestion == null) {
                break missingId;
            }

            id = R.id.comment_view;
            UnEpoxyRecyclerView commentView = ViewBindings.findChildViewById(rootView, id);
            if (commentView == null) {
                break missingId;
            }

            id = R.id.exclamation;
            AppCompatImageView exclamation = ViewBindings.findChildViewById(rootView, id);
            if (exclamation == null) {
                break missingId;
            }

            id = R.id.header;
            UnHeaderLayout header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }

            id = R.id.iv_user;
            ChatBubbleImage ivUser = ViewBindings.findChildViewById(rootView, id);
            if (ivUser == null) {
                break missingId;
            }

            id = R.id.learner_left_div;
            UnDivider learnerLeftDiv = ViewBindings.findChildViewById(rootView, id);
            if (learnerLeftDiv == null) {
                break missingId;
            }

            // The Group is found like any other child. A missing group breaks out here even though
            // views listed before it were already found.
            id = R.id.learner_left_group;
            Group learnerLeftGroup = ViewBindings.findChildViewById(rootView, id);
            if (learnerLeftGroup == null) {
                break missingId;
            }

            id = R.id.learner_left_text;
            AppCompatTextView learnerLeftText = ViewBindings.findChildViewById(rootView, id);
            if (learnerLeftText == null) {
                break missingId;
            }

            id = R.id.learner_left_view;
            LinearLayoutCompat learnerLeftView = ViewBindings.findChildViewById(rootView, id);
            if (learnerLeftView == null) {
                break missingId;
            }

            id = R.id.rv_suggestions;
            UnEpoxyRecyclerView rvSuggestions = ViewBindings.findChildViewById(rootView, id);
            if (rvSuggestions == null) {
                break missingId;
            }

            // Only the root is cast here. Each child was typed through findChildViewById's generic
            // return, so a view with the right id but a different class throws ClassCastException
            // at its own assignment above.
            return new FragmentGroupCommentBinding((ConstraintLayout) rootView, barrier, clSuggestion,
                    commentView, exclamation, header, ivUser, learnerLeftDiv, learnerLeftGroup,
                    learnerLeftText, learnerLeftView, rvSuggestions);
        }
        // getResourceName gives the full resource name of the missing id, so the message names the
        // view instead of a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
