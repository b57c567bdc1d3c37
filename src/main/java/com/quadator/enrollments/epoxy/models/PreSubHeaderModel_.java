/*
 * Extends the pre-subscription header model with chainable setters for its text, see-all flag and
 * see-all click callback, plus holder creation and equality for Epoxy lists. Each setter calls
 * onMutation before storing the value through the parent setter and returns this for chaining.
 * handlePostBind passes the bound holder and position to the optional bound listener. unbind and
 * the visibility callbacks forward to their listeners in a fixed order. equals and hashCode
 * compare text and the flag by value but compare the callback and listeners only by presence.
 */
package com.quadator.enrollments.epoxy.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class PreSubHeaderModel_ extends PreSubHeaderModel
    implements GeneratedModel<PreSubHeaderModel.ViewHolder> {
  /**
   * Optional callback run after binding; it is called only when non-null, and equality looks only
   * at whether it is set.
   */
  private OnModelBoundListener<PreSubHeaderModel_, PreSubHeaderModel.ViewHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<PreSubHeaderModel_, PreSubHeaderModel.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<PreSubHeaderModel_, PreSubHeaderModel.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<PreSubHeaderModel_, PreSubHeaderModel.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Called after the holder is bound; it does nothing unless a bound listener is set.
   */
  @Override
  public void handlePostBind(final PreSubHeaderModel.ViewHolder object, final int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  /**
   * The body is empty, so no work happens before binding.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder epoxyHolder,
      final PreSubHeaderModel.ViewHolder object, final int position) {
  }

  @Override
  public void unbind(PreSubHeaderModel.ViewHolder object) {
    // The parent's unbind runs before the listener is notified.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      PreSubHeaderModel.ViewHolder object) {
    // The listener is notified before the parent, the opposite order to unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleTop, int visibleBottom, PreSubHeaderModel.ViewHolder object) {
    // The listener gets the visibility fractions and edges first, then the parent handles them.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleTop, visibleBottom);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleTop, visibleBottom, object);
  }

  public PreSubHeaderModel_ text(String text) {
    // onMutation precedes the store so the base EpoxyModel can check the change. A null text is
    // allowed and matches only another null in equals.
    this.onMutation();
    super.setText(text);
    return this;
  }

  public PreSubHeaderModel_ showSeeAll(boolean showSeeAll) {
    this.onMutation();
    super.setShowSeeAll(showSeeAll);
    return this;
  }

  /**
   * Only whether a handler is present matters to equals and hashCode, so a new lambda does not
   * make the model differ.
   */
  public PreSubHeaderModel_ seeAllClicked(Function0<Unit> seeAllClicked) {
    this.onMutation();
    super.setSeeAllClicked(seeAllClicked);
    return this;
  }

  @Override
  public PreSubHeaderModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public PreSubHeaderModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PreSubHeaderModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public PreSubHeaderModel.ViewHolder createNewHolder(ViewParent parent) {
    return new PreSubHeaderModel.ViewHolder();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Null and other model types fail here before the cast.
    if (!(o instanceof PreSubHeaderModel_)) return false;
    if (!super.equals(o)) return false;
    PreSubHeaderModel_ that = (PreSubHeaderModel_) o;
    // Listeners match on presence only, so any two non-null listeners compare equal.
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
    // Null-safe String comparison: two null texts match, but null against any string does not.
    if (getText() != null ? !getText().equals(that.getText()) : that.getText() != null) {
      return false;
    }
    if (getShowSeeAll() != that.getShowSeeAll()) {
      return false;
    }
    // The see-all callback counts only by presence, so recreating the lambda does not trigger a
    // rebind through diffing.
    if ((getSeeAllClicked() == null) != (that.getSeeAllClicked() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // The fields fold in the same order as equals. With a super hash of 0, no listeners and a null
    // text, showSeeAll true gives 1, and a set handler then gives 1 * 31 + 1 = 32.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getText() != null ? getText().hashCode() : 0);
    result = 31 * result + (getShowSeeAll() ? 1 : 0);
    result = 31 * result + (getSeeAllClicked() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The click callback is not printed; the base model's text follows the closing brace.
    return "PreSubHeaderModel_{" +
        "text=" + getText() +
        ", showSeeAll=" + getShowSeeAll() +
        "}" + super.toString();
  }
}
