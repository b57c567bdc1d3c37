/*
 * Adapts the banner images model to Epoxy. The chained setters store a string list of images, a
 * video card and two click callbacks on the parent model. The bind, unbind and visibility hooks
 * pass each event on to an optional listener. equals and hashCode decide when Epoxy treats the
 * model as changed: the data fields are compared by value, while callbacks and listeners count
 * only by whether they are set. Each setter starts with onMutation, so the setters are meant to be
 * called while the model is being built.
 */
package com.quadator.presubscription.offlineCentre.epoxy.model;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.presubscription.offlineCentre.epoxy.viewholder.ComposeViewHolder;
import com.quadator.presubscription.offlineCentre.model.VideoCard;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public class OfflineCentreBannerImagesEpoxyModel_ extends OfflineCentreBannerImagesEpoxyModel implements GeneratedModel<ComposeViewHolder> {
  /**
   * Holds one optional hook per Epoxy event. Each hook is read into a local and null-checked
   * before use, so an unset hook just skips that notification.
   */
  private OnModelBoundListener<OfflineCentreBannerImagesEpoxyModel_, ComposeViewHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<OfflineCentreBannerImagesEpoxyModel_, ComposeViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<OfflineCentreBannerImagesEpoxyModel_, ComposeViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<OfflineCentreBannerImagesEpoxyModel_, ComposeViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Does nothing before binding; the method is here only because GeneratedModel requires it.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder holder, ComposeViewHolder viewToBind,
      final int position) {

  }

  /**
   * Epoxy calls this after the model's bind, so a bound listener sees the holder as it is after
   * binding at this adapter position.
   */
  @Override
  public void handlePostBind(final ComposeViewHolder view, final int position) {
    OnModelBoundListener<OfflineCentreBannerImagesEpoxyModel_, ComposeViewHolder> listener = onModelBoundListener_epoxyGeneratedModel;
    if (listener != null) {
      listener.onModelBound(this, view, position);
    }
  }

  @Override
  public void unbind(ComposeViewHolder view) {
    // The parent's unbind runs before the listener is told, so the listener is called after the
    // parent has finished its cleanup.
    super.unbind(view);
    OnModelUnboundListener<OfflineCentreBannerImagesEpoxyModel_, ComposeViewHolder> listener = onModelUnboundListener_epoxyGeneratedModel;
    if (listener != null) {
      listener.onModelUnbound(this, view);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ComposeViewHolder view) {
    // The listener is notified first and the parent's handling runs after it; keep this order if
    // listeners rely on seeing the event before the parent reacts.
    OnModelVisibilityStateChangedListener<OfflineCentreBannerImagesEpoxyModel_, ComposeViewHolder> listener = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    if (listener != null) {
      listener.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ComposeViewHolder view) {
    // Follows the same order as the state hook above: the listener gets the visible percentages
    // and pixel sizes first, then the parent.
    OnModelVisibilityChangedListener<OfflineCentreBannerImagesEpoxyModel_, ComposeViewHolder> listener = onModelVisibilityChangedListener_epoxyGeneratedModel;
    if (listener != null) {
      listener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  public OfflineCentreBannerImagesEpoxyModel_ imagesList(List<String> imagesList) {
    // onMutation runs before the write so Epoxy's change checks see the update. The value is then
    // stored through the parent setter, and this is returned so calls can be chained.
    onMutation();
    super.setImagesList(imagesList);
    return this;
  }

  public OfflineCentreBannerImagesEpoxyModel_ videoBlock(VideoCard videoBlock) {
    onMutation();
    super.setVideoBlock(videoBlock);
    return this;
  }

  /**
   * Takes a one-argument Kotlin function. Only whether it is null affects equals and hashCode,
   * never which function it is.
   */
  public OfflineCentreBannerImagesEpoxyModel_ onSingleImageClick(Function1<? super Integer, Unit> onSingleImageClick) {
    onMutation();
    super.setOnSingleImageClick(onSingleImageClick);
    return this;
  }

  public OfflineCentreBannerImagesEpoxyModel_ onVideoBlockClick(Function0<Unit> onVideoBlockClick) {
    onMutation();
    super.setOnVideoBlockClick(onVideoBlockClick);
    return this;
  }

  @Override
  public OfflineCentreBannerImagesEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public OfflineCentreBannerImagesEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public OfflineCentreBannerImagesEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ComposeViewHolder createNewHolder(ViewParent parent) {
    // The parent view is ignored; each call returns a new holder made with no arguments.
    return new ComposeViewHolder();
  }

  /**
   * Models are equal when the parent agrees, the same listeners and callbacks are set or unset,
   * and imagesList and videoBlock match by value. A new callback object with unchanged data
   * therefore does not count as a change.
   */
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof OfflineCentreBannerImagesEpoxyModel_)) return false;
    if (!super.equals(o)) return false;
    OfflineCentreBannerImagesEpoxyModel_ that = (OfflineCentreBannerImagesEpoxyModel_) o;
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
    // Compares null-safely: null matches only null, otherwise List.equals compares the elements in
    // order.
    if (getImagesList() != null ? !getImagesList().equals(that.getImagesList()) : that.getImagesList() != null) {
      return false;
    }
    if (getVideoBlock() != null ? !getVideoBlock().equals(that.getVideoBlock()) : that.getVideoBlock() != null) {
      return false;
    }
    // Checks presence only, so replacing one non-null callback with another leaves the two models
    // equal.
    if ((getOnSingleImageClick() == null) != (that.getOnSingleImageClick() == null)) {
      return false;
    }
    if ((getOnVideoBlockClick() == null) != (that.getOnVideoBlockClick() == null)) {
      return false;
    }
    return true;
  }

  /**
   * Mirrors equals: each set listener or callback adds 1 and each unset one adds 0. For example,
   * if only the bound listener is set, that step turns r into 31*r+1 and the next step into
   * 31*(31*r+1).
   */
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getImagesList() != null ? getImagesList().hashCode() : 0);
    result = 31 * result + (getVideoBlock() != null ? getVideoBlock().hashCode() : 0);
    result = 31 * result + (getOnSingleImageClick() != null ? 1 : 0);
    result = 31 * result + (getOnVideoBlockClick() != null ? 1 : 0);
    return result;
  }

  /**
   * Callbacks and listeners are left out of the text; the parent's string follows the closing
   * brace.
   */
  public String toString() {
    return "OfflineCentreBannerImagesEpoxyModel_{"
        + "imagesList=" + getImagesList()
        + ", videoBlock=" + getVideoBlock()
        + "}" + super.toString();
  }
}
