/*
 * Extends WatchAgainModel with an Epoxy model that adds optional bind, unbind and visibility
 * listeners and chainable setters for three click callbacks and a showPdf flag. Each setter calls
 * onMutation before writing the value through the superclass setter, then returns this so calls
 * can be chained. The lifecycle overrides pass the holder to the matching listener when one is
 * set, and also delegate to the superclass. equals and hashCode compare only whether each listener
 * and callback is null, plus the showPdf value, so Epoxy's diffing treats two models with
 * different non-null lambdas as the same.
 */
package com.quadator.askadoubt.postclassrecommendation.epoxy.model;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class WatchAgainModel_ extends WatchAgainModel implements GeneratedModel<WatchAgainModel.Holder> {
  /**
   * Null means no listener; only whether it is null, not which object it is, takes part in equals
   * and hashCode.
   */
  private OnModelBoundListener<WatchAgainModel_, WatchAgainModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<WatchAgainModel_, WatchAgainModel.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<WatchAgainModel_, WatchAgainModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<WatchAgainModel_, WatchAgainModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final WatchAgainModel.Holder object,
      final int position) {
  }

  @Override
  public void handlePostBind(final WatchAgainModel.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public void unbind(WatchAgainModel.Holder object) {
    // The base unbind work runs first, so the listener is notified after it.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, WatchAgainModel.Holder object) {
    // The listener is told about the new state before the superclass handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, WatchAgainModel.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  public WatchAgainModel_ watchAgain(Function0<Unit> watchAgain) {
    // Epoxy's onMutation lets the model reject a change once the model has been added to a
    // controller, so it runs before the value is written.
    onMutation();
    super.setWatchAgain(watchAgain);
    return this;
  }

  public WatchAgainModel_ downloadClass(Function0<Unit> downloadClass) {
    onMutation();
    super.setDownloadClass(downloadClass);
    return this;
  }

  public WatchAgainModel_ downloadPdf(Function0<Unit> downloadPdf) {
    onMutation();
    super.setDownloadPdf(downloadPdf);
    return this;
  }

  /**
   * showPdf is the only setter value compared by its actual content in equals and hashCode.
   */
  public WatchAgainModel_ showPdf(boolean showPdf) {
    onMutation();
    super.setShowPdf(showPdf);
    return this;
  }

  /**
   * Overridden only to narrow the return type, so chained calls keep the WatchAgainModel_ setters
   * available.
   */
  @Override
  public WatchAgainModel_ id(long id) {
    super.id(id);
    return this;
  }

  public WatchAgainModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public WatchAgainModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public WatchAgainModel.Holder createNewHolder(final ViewParent viewParent) {
    // The parent view is not used; the holder is created empty.
    return new WatchAgainModel.Holder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof WatchAgainModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    WatchAgainModel_ that = (WatchAgainModel_) o;
    // Two models differ here only when exactly one of them has this listener set.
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
    // Example: two models holding different non-null watchAgain lambdas pass this check, so
    // changing only the lambda does not mark the model as changed for diffing.
    if ((getWatchAgain() == null) != (that.getWatchAgain() == null)) {
      return false;
    }
    if ((getDownloadClass() == null) != (that.getDownloadClass() == null)) {
      return false;
    }
    if ((getDownloadPdf() == null) != (that.getDownloadPdf() == null)) {
      return false;
    }
    if (getShowPdf() != that.getShowPdf()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each term is 1 for a set or true value and 0 otherwise, so the hash agrees with equals; for
    // example, if two models differ only in showPdf, their results differ by exactly 1.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getWatchAgain() != null ? 1 : 0);
    result = 31 * result + (getDownloadClass() != null ? 1 : 0);
    result = 31 * result + (getDownloadPdf() != null ? 1 : 0);
    result = 31 * result + (getShowPdf() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Shows only showPdf, because the callbacks and listeners are lambdas with no useful text,
    // then appends the superclass description.
    return "WatchAgainModel_{"
        + "showPdf=" + getShowPdf()
        + "}"
        + super.toString();
  }
}
