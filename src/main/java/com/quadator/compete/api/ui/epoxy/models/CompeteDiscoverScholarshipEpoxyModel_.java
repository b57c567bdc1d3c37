/*
 * Extends the scholarship card model with chainable setters, Epoxy lifecycle hooks and value
 * semantics. Each property setter calls onMutation() before writing through the superclass setter
 * and returns this. This lets Epoxy notice changes made after the model was handed to it, and lets
 * calls be chained. The bind, unbind and visibility hooks forward to optional listeners stored in
 * fields here and to the superclass. equals and hashCode compare data properties by value but
 * callbacks and listeners only by whether they are set, so diffing reacts to data changes, not to
 * new lambda instances.
 */
package com.quadator.compete.api.ui.epoxy.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.compete.api.ui.models.CompeteDiscoverScholarshipUIModel;
import com.quadator.compete.api.views.CompeteScholarshipProgressTrackerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public class CompeteDiscoverScholarshipEpoxyModel_ extends CompeteDiscoverScholarshipEpoxyModel implements GeneratedModel<CompeteDiscoverScholarshipEpoxyModel.CompeteDiscoverScholarshipViewHolder> {
  /**
   * Listener fields are null until set. Each hook below checks for null before calling, so an
   * unset listener is simply skipped.
   */
  private OnModelBoundListener<CompeteDiscoverScholarshipEpoxyModel_, CompeteDiscoverScholarshipViewHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<CompeteDiscoverScholarshipEpoxyModel_, CompeteDiscoverScholarshipViewHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<CompeteDiscoverScholarshipEpoxyModel_, CompeteDiscoverScholarshipViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<CompeteDiscoverScholarshipEpoxyModel_, CompeteDiscoverScholarshipViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public CompeteDiscoverScholarshipEpoxyModel_() {
    super();
  }

  /**
   * Nothing runs before binding. All per-bind work happens in handlePostBind.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final CompeteDiscoverScholarshipViewHolder object, final int position) {
  }

  /**
   * Runs after the view holder is bound and passes the adapter position through to the listener
   * unchanged.
   */
  @Override
  public void handlePostBind(final CompeteDiscoverScholarshipViewHolder object,
      final int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  /**
   * The superclass unbinds first, so the listener sees the holder after the superclass's cleanup.
   */
  @Override
  public void unbind(final CompeteDiscoverScholarshipViewHolder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  /**
   * Order is listener first, then superclass. This is the reverse of unbind, so the listener
   * observes the state change before the superclass handles it.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState,
      CompeteDiscoverScholarshipViewHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * The percentages and pixel sizes are forwarded as received, with the listener receiving them in
   * a different argument order than this method's signature.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, CompeteDiscoverScholarshipViewHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * Registers a listener that is called when this model's visibility state changes.
   */
  public CompeteDiscoverScholarshipEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CompeteDiscoverScholarshipEpoxyModel_, CompeteDiscoverScholarshipViewHolder> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  /**
   * Like every setter here, this must not be used on a model that Epoxy considers already added,
   * because onMutation runs first.
   */
  public CompeteDiscoverScholarshipEpoxyModel_ cardData(CompeteDiscoverScholarshipUIModel cardData) {
    onMutation();
    super.setCardData(cardData);
    return this;
  }

  /**
   * The span count is a boxed Integer, so null is a valid value. equals and hashCode handle it as
   * a distinct null case.
   */
  public CompeteDiscoverScholarshipEpoxyModel_ spanCount(Integer spanCount) {
    onMutation();
    super.setSpanCount(spanCount);
    return this;
  }

  public CompeteDiscoverScholarshipEpoxyModel_ progressTrackerState(
      CompeteScholarshipProgressTrackerView.ProgressTrackerAnimationStates progressTrackerState) {
    onMutation();
    super.setProgressTrackerState(progressTrackerState);
    return this;
  }

  public CompeteDiscoverScholarshipEpoxyModel_ onCompeteNowClick(
      Function0<Unit> onCompeteNowClick) {
    onMutation();
    super.setOnCompeteNowClick(onCompeteNowClick);
    return this;
  }

  public CompeteDiscoverScholarshipEpoxyModel_ onMoreDetailsClick(
      Function0<Unit> onMoreDetailsClick) {
    onMutation();
    super.setOnMoreDetailsClick(onMoreDetailsClick);
    return this;
  }

  public CompeteDiscoverScholarshipEpoxyModel_ updateProgressAnimation(
      Function1<? super Boolean, Unit> updateProgressAnimation) {
    onMutation();
    super.setUpdateProgressAnimation(updateProgressAnimation);
    return this;
  }

  /**
   * These overrides only narrow the return type to this subclass so a chain like
   * id(...).cardData(...) keeps compiling. They leave the change checks to the superclass method.
   */
  @Override
  public CompeteDiscoverScholarshipEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CompeteDiscoverScholarshipEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CompeteDiscoverScholarshipEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  /**
   * The parent is not used. Each call returns a fresh holder built with its no-argument
   * constructor.
   */
  @Override
  public CompeteDiscoverScholarshipViewHolder createNewHolder(ViewParent parent) {
    return new CompeteDiscoverScholarshipViewHolder();
  }

  /**
   * Used by Epoxy's diffing to decide whether a model changed. superclass equality is checked
   * first, then the subclass fields.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) { return true; }
    if (!(o instanceof CompeteDiscoverScholarshipEpoxyModel_)) { return false; }
    if (!super.equals(o)) { return false; }
    CompeteDiscoverScholarshipEpoxyModel_ that = (CompeteDiscoverScholarshipEpoxyModel_) o;
    // Listeners count as equal when both are set or both are null. Two different listener objects
    // do not make models unequal.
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
    // cardData, spanCount and progressTrackerState are compared by value with null-safe equals.
    // For example, a null spanCount matches only another null.
    if (getCardData() != null ? !getCardData().equals(that.getCardData()) : that.getCardData() != null) {
      return false;
    }
    if (getSpanCount() != null ? !getSpanCount().equals(that.getSpanCount()) : that.getSpanCount() != null) {
      return false;
    }
    if (getProgressTrackerState() != null ? !getProgressTrackerState().equals(that.getProgressTrackerState()) : that.getProgressTrackerState() != null) {
      return false;
    }
    // Callbacks are compared only by presence. Two models differing only in which
    // onCompeteNowClick lambda they hold compare equal, so a new lambda alone does not count as a
    // change.
    if ((getOnCompeteNowClick() == null) != (that.getOnCompeteNowClick() == null)) {
      return false;
    }
    if ((getOnMoreDetailsClick() == null) != (that.getOnMoreDetailsClick() == null)) {
      return false;
    }
    if ((getUpdateProgressAnimation() == null) != (that.getUpdateProgressAnimation() == null)) {
      return false;
    }
    return true;
  }

  /**
   * Mirrors equals so equal models hash alike. Each step multiplies by 31 and adds either 1 or 0
   * for a set or unset callback, or the value's hashCode. For example, with a super hash of h and
   * only the bound listener set, the first step gives 31h + 1.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getCardData() != null ? getCardData().hashCode() : 0);
    result = 31 * result + (getSpanCount() != null ? getSpanCount().hashCode() : 0);
    result = 31 * result + (getProgressTrackerState() != null ? getProgressTrackerState().hashCode() : 0);
    result = 31 * result + (getOnCompeteNowClick() != null ? 1 : 0);
    result = 31 * result + (getOnMoreDetailsClick() != null ? 1 : 0);
    result = 31 * result + (getUpdateProgressAnimation() != null ? 1 : 0);
    return result;
  }

  /**
   * Only the three data properties are printed. Callbacks and listeners are left out, and the
   * superclass text is appended after the closing brace.
   */
  @Override
  public String toString() {
    return "CompeteDiscoverScholarshipEpoxyModel_{" +
        "cardData=" + getCardData() +
        ", spanCount=" + getSpanCount() +
        ", progressTrackerState=" + getProgressTrackerState() +
        "}" + super.toString();
  }
}
