/*
 * Wraps the attachment model for an Epoxy list, adding chainable setters, optional lifecycle
 * listeners and value semantics for diffing. Each setter calls onMutation before writing state,
 * then returns this so that configuration reads as one expression. Epoxy calls handlePreBind,
 * handlePostBind, unbind and the visibility callbacks around a view holder, and each one forwards
 * to its listener only when that listener is set. equals and hashCode decide whether Epoxy
 * rebinds: the URI and upload flag compare by value, while the listeners, the remove callback and
 * the image loader count only by whether they are present.
 */
package com.quadator.community.epoxy.model;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.designsystem.platform.utils.ImageLoader;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class CommentAttachmentModel_ extends CommentAttachmentModel implements GeneratedModel<CommentAttachmentModel.ViewHolder> {
    /**
     * The four listener fields start null, and every use and every equality check tests for null
     * first, so an unset listener just skips its callback.
     */
    private OnModelBoundListener<CommentAttachmentModel_, CommentAttachmentModel.ViewHolder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<CommentAttachmentModel_, CommentAttachmentModel.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<CommentAttachmentModel_, CommentAttachmentModel.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<CommentAttachmentModel_, CommentAttachmentModel.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    @Override
    @SuppressWarnings({"unchecked", "Initialization"})
    public void handlePostBind(final CommentAttachmentModel.ViewHolder object, int position) {
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            // Called after the holder is bound, with the adapter position that Epoxy supplies.
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
    }

    @Override
    @SuppressWarnings({"unchecked", "Initialization"})
    public void unbind(CommentAttachmentModel.ViewHolder object) {
        // The parent unbind runs before the listener, so the listener sees the holder after this
        // model's own cleanup.
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    @Override
    @SuppressWarnings({"unchecked", "Initialization"})
    public void onVisibilityStateChanged(int visibilityState,
            CommentAttachmentModel.ViewHolder object) {
        // Here the listener is told first and the parent second, which is the reverse of the order
        // in unbind.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    @SuppressWarnings({"unchecked", "Initialization"})
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
                          int visibleHeight, int visibleWidth, CommentAttachmentModel.ViewHolder object) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    /**
     * Left empty because this model needs no work before binding.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder_, CommentAttachmentModel.ViewHolder object,
            int position) {
    }

    public CommentAttachmentModel_ onRemoveIconClick(Function0<Unit> onRemoveIconClick) {
        // onMutation must come before the write so that Epoxy can check the model is still allowed
        // to change.
        onMutation();
        super.setOnRemoveIconClick(onRemoveIconClick);
        return this;
    }

    public CommentAttachmentModel_ commentAttachmentUrI(String commentAttachmentUrI) {
        onMutation();
        super.setCommentAttachmentUrI(commentAttachmentUrI);
        return this;
    }

    public CommentAttachmentModel_ attachmentUploaded(Boolean attachmentUploaded) {
        onMutation();
        super.setAttachmentUploaded(attachmentUploaded);
        return this;
    }

    public CommentAttachmentModel_ imageLoader(ImageLoader imageLoader) {
        onMutation();
        // The loader is stored in the field directly, not through a parent setter.
        this.imageLoader = imageLoader;
        return this;
    }

    @Override
    public CommentAttachmentModel_ id(long id) {
        // Overridden only to narrow the return type, so chained calls keep the setters of this
        // class.
        super.id(id);
        return this;
    }

    public CommentAttachmentModel_ id(CharSequence id) {
        super.id(id);
        return this;
    }

    @Override
    public CommentAttachmentModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }

        // instanceof is false for null, so a null argument returns false here.
        if (!(o instanceof CommentAttachmentModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        CommentAttachmentModel_ that = (CommentAttachmentModel_) o;
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        // The callback compares by presence only, so swapping one lambda for another is not a
        // change and does not trigger a rebind.
        if ((getOnRemoveIconClick() == null) != (that.getOnRemoveIconClick() == null)) {
            return false;
        }
        // Null-safe value check: two null URIs are equal, and a null URI does not equal a non-null
        // one.
        if (getCommentAttachmentUrI() != null ? !getCommentAttachmentUrI().equals(that.getCommentAttachmentUrI()) : that.getCommentAttachmentUrI() != null) {
            return false;
        }
        if (getAttachmentUploaded() != null ? !getAttachmentUploaded().equals(that.getAttachmentUploaded()) : that.getAttachmentUploaded() != null) {
            return false;
        }
        if ((imageLoader == null) != (that.imageLoader == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Each presence field multiplies the result by 31 and adds 1 or 0, to match equals. For
        // example, a result of 5 becomes 155 or 156, depending on whether the bound listener is
        // set.
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (getOnRemoveIconClick() != null ? 1 : 0);
        result = 31 * result + (getCommentAttachmentUrI() != null ? getCommentAttachmentUrI().hashCode() : 0);
        result = 31 * result + (getAttachmentUploaded() != null ? getAttachmentUploaded().hashCode() : 0);
        result = 31 * result + (imageLoader != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Only the URI, the upload flag and the loader are printed; the listeners and the remove
        // callback are left out.
        return "CommentAttachmentModel_{" +
                "commentAttachmentUrI=" + getCommentAttachmentUrI() +
                ", attachmentUploaded=" + getAttachmentUploaded() +
                ", imageLoader=" + imageLoader +
                "}" + super.toString();
    }
}
