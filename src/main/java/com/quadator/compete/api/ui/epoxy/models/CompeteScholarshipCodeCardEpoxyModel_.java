/*
 * Extends the scholarship code card model with chainable setters for its display data, a span
 * count and two callbacks, plus four optional lifecycle listeners. Each setter calls onMutation()
 * before writing through the base setter and then returns this. Bind, unbind and visibility hooks
 * forward to a listener only when one is set. equals and hashCode compare the display data and
 * span count by value, but the callbacks and listeners only by whether they are present, so
 * swapping one callback object for another alone does not make two models differ.
 */
package com.quadator.compete.api.ui.epoxy.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.compete.api.ui.models.CompeteScholarshipCodeUIModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public class CompeteScholarshipCodeCardEpoxyModel_ extends CompeteScholarshipCodeCardEpoxyModel implements GeneratedModel<CompeteScholarshipCodeCardEpoxyModel.ViewHolder> {
  private OnModelBoundListener<CompeteScholarshipCodeCardEpoxyModel_, CompeteScholarshipCodeCardEpoxyModel.ViewHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<CompeteScholarshipCodeCardEpoxyModel_, CompeteScholarshipCodeCardEpoxyModel.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<CompeteScholarshipCodeCardEpoxyModel_, CompeteScholarshipCodeCardEpoxyModel.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<CompeteScholarshipCodeCardEpoxyModel_, CompeteScholarshipCodeCardEpoxyModel.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Empty because nothing has to run before the base bind.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final CompeteScholarshipCodeCardEpoxyModel.ViewHolder object, final int position) {
  }

  @Override
  public void handlePostBind(final CompeteScholarshipCodeCardEpoxyModel.ViewHolder object,
      int position) {
    // Runs after binding, and only when a bound listener is set, with this model, the holder and
    // the position.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public void unbind(ViewHolder holder) {
    // The base unbind finishes before the listener is told.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ViewHolder holder) {
    // Listener first, then the base model; the size-based hook below keeps the same order.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void onVisibilityChanged(float visibillityPercentHeight,
      float visibilityPercentWidth, int visibleHeight, int visibleWidth, ViewHolder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, visibillityPercentHeight, visibilityPercentWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(visibillityPercentHeight, visibilityPercentWidth, visibleHeight, visibleWidth, holder);
  }

  /**
   * onMutation() runs before the base setter so the base model's mutation handling happens before
   * the value is stored; the three setters below follow the same pattern.
   */
  public CompeteScholarshipCodeCardEpoxyModel_ modelData(CompeteScholarshipCodeUIModel modelData) {
    onMutation();
    super.setModelData(modelData);
    return this;
  }

  /**
   * spanCount is a boxed Integer, so null is accepted and counts as its own value in equals and
   * hashCode.
   */
  public CompeteScholarshipCodeCardEpoxyModel_ spanCount(Integer spanCount) {
    onMutation();
    super.setSpanCount(spanCount);
    return this;
  }

  /**
   * The callback takes a String and returns Unit; it is stored as given and later compared only
   * for presence.
   */
  public CompeteScholarshipCodeCardEpoxyModel_ openCheckoutWithCode(
      Function1<? super String, Unit> openCheckoutWithCode) {
    onMutation();
    super.setOpenCheckoutWithCode(openCheckoutWithCode);
    return this;
  }

  /**
   * A no-argument callback, stored and compared the same way as openCheckoutWithCode.
   */
  public CompeteScholarshipCodeCardEpoxyModel_ startCompete(Function0<Unit> startCompete) {
    onMutation();
    super.setStartCompete(startCompete);
    return this;
  }

  /**
   * Both id overloads pass straight to the base id and return this typed as this class, so a chain
   * keeps access to the setters above.
   */
  @Override
  public CompeteScholarshipCodeCardEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  public CompeteScholarshipCodeCardEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CompeteScholarshipCodeCardEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  /**
   * The parent view is not used when creating the holder.
   */
  @Override
  public ViewHolder createNewHolder(ViewParent parent) {
    return new ViewHolder();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // instanceof also rejects null.
    if (!(o instanceof CompeteScholarshipCodeCardEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    CompeteScholarshipCodeCardEpoxyModel_ that = (CompeteScholarshipCodeCardEpoxyModel_) o;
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
    // Null-safe value check: the two are equal when both are null or when
    // CompeteScholarshipCodeUIModel's own equals agrees, so that class decides whether the card's
    // data changed.
    if (getModelData() != null ? !getModelData().equals(that.getModelData()) : that.getModelData() != null) {
      return false;
    }
    if (getSpanCount() != null ? !getSpanCount().equals(that.getSpanCount()) : that.getSpanCount() != null) {
      return false;
    }
    // Callbacks match on presence only: replacing one non-null lambda with another leaves the
    // models equal.
    if ((getOpenCheckoutWithCode() == null) != (that.getOpenCheckoutWithCode() == null)) {
      return false;
    }
    if ((getStartCompete() == null) != (that.getStartCompete() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Example with base hash h, no listeners, null modelData, spanCount 2 and both callbacks set.
    // The listener steps and null modelData give h*31^5. spanCount adds 2 after the next multiply
    // by 31. Each set callback then adds 1 after another multiply by 31. Int arithmetic may wrap.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getModelData() != null ? getModelData().hashCode() : 0);
    result = 31 * result + (getSpanCount() != null ? getSpanCount().hashCode() : 0);
    result = 31 * result + (getOpenCheckoutWithCode() != null ? 1 : 0);
    result = 31 * result + (getStartCompete() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints modelData and spanCount but not the callbacks, followed by the base model's string.
    return "CompeteScholarshipCodeCardEpoxyModel_{"
        + "modelData=" + getModelData()
        + ", spanCount=" + getSpanCount()
        + "}"
        + super.toString();
  }
}
