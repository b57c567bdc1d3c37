/*
 * Holds one image-upload tile's state as a chainable Epoxy model: the URL, the upload flag and
 * progress, the index, the cancel-button flag and two click callbacks. Each builder setter calls
 * onMutation() before it delegates to the matching setter in ImageUploadItemModel, so Epoxy can
 * refuse edits to a model it is already using. Bind, unbind and visibility hooks go through
 * optional listener fields alongside the superclass hooks. equals and hashCode set which field
 * changes Epoxy's diffing sees as a changed item.
 */
package com.quadator.livementorship.epoxy_models.imageupload;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ImageUploadItemModel_ extends com.quadator.livementorship.epoxy_models.imageupload.ImageUploadItemModel implements GeneratedModel<ImageUploadItemModel.ImageUploadItemHolder>, ImageUploadItemModelBuilder {
  /**
   * Optional callbacks for bind, unbind and the two visibility events. Each hook calls its
   * listener only when the field is non-null, and equals and hashCode look only at whether each
   * listener is set, not at which instance it is.
   */
  private OnModelBoundListener<ImageUploadItemModel_, ImageUploadItemModel.ImageUploadItemHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ImageUploadItemModel_, ImageUploadItemModel.ImageUploadItemHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<ImageUploadItemModel_, ImageUploadItemModel.ImageUploadItemHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<ImageUploadItemModel_, ImageUploadItemModel.ImageUploadItemHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * id and show only delegate and return this as ImageUploadItemModel_. Unlike the other setters,
   * they do not call onMutation() in this class.
   */
  @Override
  public ImageUploadItemModel_ id(long id) {
    super.id(id);
    return this;
  }

  public ImageUploadItemModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ImageUploadItemModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ImageUploadItemModel_ uploadedImageUrl(String uploadedImageUrl) {
    // onMutation() comes first so that the check runs before any field changes.
    onMutation();
    super.setUploadedImageUrl(uploadedImageUrl);
    return this;
  }

  @Override
  public ImageUploadItemModel_ cancelImageUpload(Function0<Unit> cancelImageUpload) {
    onMutation();
    super.setCancelImageUpload(cancelImageUpload);
    return this;
  }

  @Override
  public ImageUploadItemModel_ imageUploadInProgress(boolean imageUploadInProgress) {
    onMutation();
    super.setImageUploadInProgress(imageUploadInProgress);
    return this;
  }

  @Override
  public ImageUploadItemModel_ imageUploadProgressValue(int imageUploadProgressValue) {
    // The value is stored as given, with no range check, and equals and hashCode use it directly.
    onMutation();
    super.setImageUploadProgressValue(imageUploadProgressValue);
    return this;
  }

  @Override
  public ImageUploadItemModel_ uploadedImageIndex(int uploadedImageIndex) {
    onMutation();
    super.setUploadedImageIndex(uploadedImageIndex);
    return this;
  }

  @Override
  public ImageUploadItemModel_ showCancelButton(boolean showCancelButton) {
    onMutation();
    super.setShowCancelButton(showCancelButton);
    return this;
  }

  @Override
  public ImageUploadItemModel_ onImageClick(Function0<Unit> onImageClick) {
    onMutation();
    super.setOnImageClick(onImageClick);
    return this;
  }

  /**
   * Nothing is done before binding; the bound listener runs only after binding, in handlePostBind.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final ImageUploadItemModel.ImageUploadItemHolder object, final int position) {
  }

  @Override
  public void handlePostBind(final ImageUploadItemModel.ImageUploadItemHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public void unbind(ImageUploadItemModel.ImageUploadItemHolder object) {
    // The superclass unbind runs first, and the unbound listener is called after it.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      ImageUploadItemModel.ImageUploadItemHolder object) {
    // The listener is called before the superclass, the reverse of the order in unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ImageUploadItemModel.ImageUploadItemHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ImageUploadItemModel.ImageUploadItemHolder createNewHolder(ViewParent parent) {
    // The parent view is not used; each call returns a new, empty holder.
    return new ImageUploadItemModel.ImageUploadItemHolder();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof ImageUploadItemModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ImageUploadItemModel_ that = (ImageUploadItemModel_) o;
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
    // The URL is compared by value, and a null URL equals only another null URL.
    if (getUploadedImageUrl() != null ? !getUploadedImageUrl().equals(that.getUploadedImageUrl()) : that.getUploadedImageUrl() != null) {
      return false;
    }
    // Both click callbacks count only by being set or unset. Replacing one non-null lambda with
    // another leaves the models equal, so that change alone does not make Epoxy see a different
    // item.
    if ((getCancelImageUpload() == null) != (that.getCancelImageUpload() == null)) {
      return false;
    }
    // The flags, progress and index must match exactly. For example, progress 40 against progress
    // 41 makes the models unequal, so each progress step counts as a change.
    if (getImageUploadInProgress() != that.getImageUploadInProgress()) {
      return false;
    }
    if (getImageUploadProgressValue() != that.getImageUploadProgressValue()) {
      return false;
    }
    if (getUploadedImageIndex() != that.getUploadedImageIndex()) {
      return false;
    }
    if (getShowCancelButton() != that.getShowCancelButton()) {
      return false;
    }
    if ((getOnImageClick() == null) != (that.getOnImageClick() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals: the URL adds its own hash, the callbacks and flags add 1 or 0, and the two
    // ints are added as they are. For example, from a running result r, progress 40 and then index
    // 2 give (31r+40)*31+2 = 961r+1242.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getUploadedImageUrl() != null ? getUploadedImageUrl().hashCode() : 0);
    result = 31 * result + (getCancelImageUpload() != null ? 1 : 0);
    result = 31 * result + (getImageUploadInProgress() ? 1 : 0);
    result = 31 * result + getImageUploadProgressValue();
    result = 31 * result + getUploadedImageIndex();
    result = 31 * result + (getShowCancelButton() ? 1 : 0);
    result = 31 * result + (getOnImageClick() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Leaves out both callbacks and the listeners, then appends the superclass text.
    return "ImageUploadItemModel_{"
        + "uploadedImageUrl=" + getUploadedImageUrl()
        + ", imageUploadInProgress=" + getImageUploadInProgress()
        + ", imageUploadProgressValue=" + getImageUploadProgressValue()
        + ", uploadedImageIndex=" + getUploadedImageIndex()
        + ", showCancelButton=" + getShowCancelButton()
        + "}"
        + super.toString();
  }
}
