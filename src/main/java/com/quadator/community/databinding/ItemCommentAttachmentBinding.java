/*
 * Binds an attachment item layout whose root is a FrameLayout. It exposes the attachment image, a
 * remove icon, an uploading overlay image and a CardView. Only bind is offered, so the caller must
 * inflate the view tree and pass its root. bind looks up the four ids in order and throws on the
 * first one that is absent, so a returned holder always has all four views.
 */
package com.quadator.community.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadator.community.R;

public final class ItemCommentAttachmentBinding implements ViewBinding {
    @androidx.annotation.NonNull
    private final FrameLayout rootView;

    @androidx.annotation.NonNull
    public final AppCompatImageView imgAttachment;

    @androidx.annotation.NonNull
    public final AppCompatImageView imgRemoveAttachment;

    @androidx.annotation.NonNull
    public final AppCompatImageView imgUploadingOverlay;

    @androidx.annotation.NonNull
    public final CardView viewIv;

    private ItemCommentAttachmentBinding(@androidx.annotation.NonNull FrameLayout rootView,
            @androidx.annotation.NonNull AppCompatImageView imgAttachment,
            @androidx.annotation.NonNull AppCompatImageView imgRemoveAttachment,
            @androidx.annotation.NonNull AppCompatImageView imgUploadingOverlay,
            @androidx.annotation.NonNull CardView viewIv) {
        this.rootView = rootView;
        this.imgAttachment = imgAttachment;
        this.imgRemoveAttachment = imgRemoveAttachment;
        this.imgUploadingOverlay = imgUploadingOverlay;
        this.viewIv = viewIv;
    }

    @Override
    @androidx.annotation.NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static ItemCommentAttachmentBinding bind(@androidx.annotation.NonNull View rootView) {
        // Updated before every lookup, so when a lookup fails the throw below reports that view's
        // id.
        int id;
        // A failed lookup breaks out of this block, past the return, to the shared throw; the
        // holder is built only if all four lookups succeed.
        missingId:
        {
            id = R.id.img_attachment;
            AppCompatImageView imgAttachment = ViewBindings.findChildViewById(rootView, id);
            if (imgAttachment == null) {
                break missingId;
            }

            id = R.id.img_remove_attachment;
            AppCompatImageView imgRemoveAttachment = ViewBindings.findChildViewById(rootView, id);
            if (imgRemoveAttachment == null) {
                break missingId;
            }

            // The id is spelled img_uploadingOverlay, with mixed case, so the layout must declare
            // it with exactly that spelling or the lookup fails.
            id = R.id.img_uploadingOverlay;
            AppCompatImageView imgUploadingOverlay = ViewBindings.findChildViewById(rootView, id);
            if (imgUploadingOverlay == null) {
                break missingId;
            }

            id = R.id.view_iv;
            CardView viewIv = ViewBindings.findChildViewById(rootView, id);
            if (viewIv == null) {
                break missingId;
            }

            // The cast throws a ClassCastException if the root passed in is not a FrameLayout.
            return new ItemCommentAttachmentBinding((FrameLayout) rootView, imgAttachment, imgRemoveAttachment,
                    imgUploadingOverlay, viewIv);
        }
        // Turns the id left by the failed lookup into its resource name; if img_remove_attachment
        // were the first one missing, the message would name that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
