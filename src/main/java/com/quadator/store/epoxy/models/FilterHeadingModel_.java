/*
 * Adds chainable setters for a filter heading row's text, clear-all flag and clear-all callback,
 * and gives the model field-by-field equals and hashCode so a diffing adapter can tell when the
 * row changed. Each setter calls onMutation before writing through the parent's setter and returns
 * this. Optional lifecycle listeners fire from the post-bind, unbind and visibility hooks when
 * set, and they, like the callback, count toward equality only by being present.
 */
package com.quadator.store.epoxy.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

/**
 * Generated file. Do not modify! Edit FilterHeadingModel and rebuild to regenerate.
 */
public class FilterHeadingModel_ extends FilterHeadingModel
    implements GeneratedModel<FilterHeadingModel.Holder> {
  /**
   * Invoked from handlePostBind with this model, the holder and its adapter position; while null,
   * that hook does nothing.
   */
  private OnModelBoundListener<FilterHeadingModel_, Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<FilterHeadingModel_, Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<FilterHeadingModel_, Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<FilterHeadingModel_, Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void handlePostBind(final Holder holder, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
  }

  @Override
  public void unbind(Holder holder) {
    // The parent's unbind runs first, so the listener is told only after the parent has finished
    // its own unbind.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, Holder holder) {
    // The listener hears about the new visibility state before the parent handles it;
    // onVisibilityChanged keeps the same order.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, Holder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  /**
   * Chainable, e.g. model.id(1L).heading(text).shouldShowClearAll(true) sets three values and
   * returns the same instance.
   */
  public FilterHeadingModel_ heading(@NotNull String heading) {
    // onMutation runs before the write; if that check throws, the heading keeps its old value.
    onMutation();
    super.setHeading(heading);
    return this;
  }

  public FilterHeadingModel_ shouldShowClearAll(boolean shouldShowClearAll) {
    onMutation();
    super.setShouldShowClearAll(shouldShowClearAll);
    return this;
  }

  /**
   * The callback object itself is stored, but equals and hashCode look only at whether one is set.
   */
  public FilterHeadingModel_ onClearAllClick(Function0<Unit> onClearAllClick) {
    onMutation();
    super.setOnClearAllClick(onClearAllClick);
    return this;
  }

  @Override
  public FilterHeadingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public FilterHeadingModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public FilterHeadingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public Holder createNewHolder(ViewParent parent) {
    return new Holder();
  }

  @Override
  public void handlePreBind(EpoxyViewHolder epoxyViewHolder, Holder object, int position) {
  }

  /**
   * Checks identity, then type, then the base model's state, then each field in turn; the first
   * mismatch returns false.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof FilterHeadingModel_)) return false;
    if (!super.equals(o)) return false;
    FilterHeadingModel_ that = (FilterHeadingModel_) o;
    // Listeners match on presence alone: two models each holding a different non-null listener
    // pass this check.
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
    // Null-safe: both null match, exactly one null fails, otherwise String.equals decides, despite
    // the @NotNull on the setter.
    if (getHeading() != null ? !getHeading().equals(that.getHeading()) : that.getHeading() != null) {
      return false;
    }
    if (getShouldShowClearAll() != that.getShouldShowClearAll()) {
      return false;
    }
    // Swapping one non-null clear-all callback for another leaves the models equal, so only adding
    // or removing a callback shows up as a change.
    if ((getOnClearAllClick() == null) != (that.getOnClearAllClick() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Starts from the base hash and folds in the same fields equals checks, each as result = 31 *
    // result + term, so equal models hash alike.
    int result = super.hashCode();
    // Presence flags add 0 or 1; e.g. a base hash of 7 with this listener set becomes 7 * 31 + 1 =
    // 218.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getHeading() != null ? getHeading().hashCode() : 0);
    result = 31 * result + (getShouldShowClearAll() ? 1 : 0);
    result = 31 * result + (getOnClearAllClick() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners and the callback are left out; the parent's toString follows the closing brace.
    return "FilterHeadingModel_{"
        + "heading=" + getHeading()
        + ", shouldShowClearAll=" + getShouldShowClearAll()
        + "}"
        + super.toString();
  }
}
