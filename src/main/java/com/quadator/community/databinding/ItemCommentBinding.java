/*
 * Binds a comment item layout. It collects the comment's text, pictures, reaction view,
 * attachments view and divider, plus four included sub-layouts, each wrapped in its own binding.
 * bind searches the root for every required id in a fixed order. For each include it first finds
 * the include's root view by id, then calls that layout binding's bind on it, so the nested
 * holders are built before this one. A missing view breaks out to a single throw that names it;
 * exceptions from a nested bind pass through unchanged.
 */
package com.quadator.community.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.quadator.community.R;
import com.quadator.community.custom.CommunityReactionView;
import com.quadator.community.view.post.AttachmentsView;

public final class ItemCommentBinding implements ViewBinding {
    @androidx.annotation.NonNull
    private final ConstraintLayout rootView;

    @androidx.annotation.NonNull
    public final AttachmentsView attachmentsView;

    @androidx.annotation.NonNull
    public final ConstraintLayout commentContainer;

    @androidx.annotation.NonNull
    public final CommunityReactionView commentReaction;

    /**
     * Declared as plain View, so any view class found under divider_comment is accepted.
     */
    @androidx.annotation.NonNull
    public final View dividerComment;

    @androidx.annotation.NonNull
    public final ShapeableImageView imgEducatorPic;

    @androidx.annotation.NonNull
    public final ShapeableImageView imgUserPic;

    /**
     * Included layouts are exposed as their own binding objects rather than as views; each one's
     * root view is available through its getRoot.
     */
    @androidx.annotation.NonNull
    public final ItemParentCommentPreviewBinding incCommentPreview;

    @androidx.annotation.NonNull
    public final ItemCommentHeaderBinding incHeader;

    @androidx.annotation.NonNull
    public final ItemCommunityPostReportedCommentBinding incReported;

    @androidx.annotation.NonNull
    public final ItemCommunityPostNewMessageBinding incTags;

    @androidx.annotation.NonNull
    public final AppCompatTextView tvComment;

    @androidx.annotation.NonNull
    public final AppCompatTextView tvEducatorRepliedText;

    /**
     * Private, so instances come only from bind after every view and nested binding has been
     * obtained; all values are stored unchecked.
     */
    private ItemCommentBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
            @androidx.annotation.NonNull AttachmentsView attachmentsView,
            @androidx.annotation.NonNull ConstraintLayout commentContainer,
            @androidx.annotation.NonNull CommunityReactionView commentReaction,
            @androidx.annotation.NonNull View dividerComment,
            @androidx.annotation.NonNull ShapeableImageView imgEducatorPic,
            @androidx.annotation.NonNull ShapeableImageView imgUserPic,
            @androidx.annotation.NonNull ItemParentCommentPreviewBinding incCommentPreview,
            @androidx.annotation.NonNull ItemCommentHeaderBinding incHeader,
            @androidx.annotation.NonNull ItemCommunityPostReportedCommentBinding incReported,
            @androidx.annotation.NonNull ItemCommunityPostNewMessageBinding incTags,
            @androidx.annotation.NonNull AppCompatTextView tvComment,
            @androidx.annotation.NonNull AppCompatTextView tvEducatorRepliedText) {
        this.rootView = rootView;
        this.attachmentsView = attachmentsView;
        this.commentContainer = commentContainer;
        this.commentReaction = commentReaction;
        this.dividerComment = dividerComment;
        this.imgEducatorPic = imgEducatorPic;
        this.imgUserPic = imgUserPic;
        this.incCommentPreview = incCommentPreview;
        this.incHeader = incHeader;
        this.incReported = incReported;
        this.incTags = incTags;
        this.tvComment = tvComment;
        this.tvEducatorRepliedText = tvEducatorRepliedText;
    }

    @Override
    @androidx.annotation.NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static ItemCommentBinding bind(@androidx.annotation.NonNull View rootView) {
        // Holds the id of the current lookup, so that after a break the throw can name the missing
        // view.
        int id;
        // Any failed lookup breaks out of this labeled block and skips the return; the holder is
        // created only when all thirteen references were obtained.
        missingId:
        {
            // The order fixes which miss is reported: if both comment_reaction and tv_comment are
            // absent, the break happens at comment_reaction and that name appears in the message.
            id = R.id.attachments_view;
            AttachmentsView attachmentsView = ViewBindings.findChildViewById(rootView, id);
            if (attachmentsView == null) {
                break missingId;
            }

            id = R.id.comment_container;
            ConstraintLayout commentContainer = ViewBindings.findChildViewById(rootView, id);
            if (commentContainer == null) {
                break missingId;
            }

            id = R.id.comment_reaction;
            CommunityReactionView commentReaction = ViewBindings.findChildViewById(rootView, id);
            if (commentReaction == null) {
                break missingId;
            }

            id = R.id.divider_comment;
            View dividerComment = ViewBindings.findChildViewById(rootView, id);
            if (dividerComment == null) {
                break missingId;
            }

            id = R.id.img_educator_pic;
            ShapeableImageView imgEducatorPic = ViewBindings.findChildViewById(rootView, id);
            if (imgEducatorPic == null) {
                break missingId;
            }

            id = R.id.img_user_pic;
            ShapeableImageView imgUserPic = ViewBindings.findChildViewById(rootView, id);
            if (imgUserPic == null) {
                break missingId;
            }

            id = R.id.inc_comment_preview;
            // Found as a plain View because only the include's root is needed here; its children
            // are resolved by the nested bind below.
            View incCommentPreview = ViewBindings.findChildViewById(rootView, id);
            if (incCommentPreview == null) {
                break missingId;
            }
            // The nested bind runs immediately, before the next lookup; if it throws, this method
            // stops and its exception, not this method's missing-id message, reaches the caller.
            ItemParentCommentPreviewBinding binding_incCommentPreview = ItemParentCommentPreviewBinding.bind(incCommentPreview);

            id = R.id.inc_header;
            View incHeader = ViewBindings.findChildViewById(rootView, id);
            if (incHeader == null) {
                break missingId;
            }
            // Same two-step pattern as above: the header include's root is found first, then bound
            // by its own binding class.
            ItemCommentHeaderBinding binding_incHeader = ItemCommentHeaderBinding.bind(incHeader);

            id = R.id.inc_reported;
            View incReported = ViewBindings.findChildViewById(rootView, id);
            if (incReported == null) {
                break missingId;
            }
            // If inc_reported exists but the nested bind fails inside it, the id variable already
            // points to inc_tags' predecessor lookup only, because the nested failure never
            // reaches this method's throw.
            ItemCommunityPostReportedCommentBinding binding_incReported = ItemCommunityPostReportedCommentBinding.bind(incReported);

            id = R.id.inc_tags;
            View incTags = ViewBindings.findChildViewById(rootView, id);
            if (incTags == null) {
                break missingId;
            }
            // The last of the four includes; by this point the preview, header and reported
            // bindings are already built.
            ItemCommunityPostNewMessageBinding binding_incTags = ItemCommunityPostNewMessageBinding.bind(incTags);

            id = R.id.tv_comment;
            AppCompatTextView tvComment = ViewBindings.findChildViewById(rootView, id);
            if (tvComment == null) {
                break missingId;
            }

            id = R.id.tv_educator_replied_text;
            AppCompatTextView tvEducatorRepliedText = ViewBindings.findChildViewById(rootView, id);
            if (tvEducatorRepliedText == null) {
                break missingId;
            }

            // Reached only when every lookup and nested bind succeeded; the cast needs the
            // layout's top element to be a ConstraintLayout.
            return new ItemCommentBinding((ConstraintLayout) rootView, attachmentsView, commentContainer,
                    commentReaction, dividerComment, imgEducatorPic, imgUserPic, binding_incCommentPreview,
                    binding_incHeader, binding_incReported, binding_incTags, tvComment, tvEducatorRepliedText);
        }
        // Resolves the id left by the failed lookup to its resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
