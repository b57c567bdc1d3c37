/*
 * Extends the syllabus header model for the Epoxy RecyclerView library with four optional
 * lifecycle listeners, called around the base class's bind, unbind and visibility callbacks. The
 * id and show overrides return this subtype so builder calls can be chained. equals and hashCode
 * extend the base versions with whether each listener is present, and Epoxy's diffing uses them to
 * decide whether a header changed and must be rebound.
 */
package com.quadator.compete.ui.epoxy.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class CompeteSyllabusHeaderModel_ extends CompeteSyllabusHeaderModel
    implements GeneratedModel<CompeteSyllabusHeaderModel.SyllabusViewHolder> {
  /**
   * Called from handlePostBind with this model, the holder and the adapter position; null means no
   * callback runs.
   */
  private OnModelBoundListener<CompeteSyllabusHeaderModel_, SyllabusViewHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<CompeteSyllabusHeaderModel_, SyllabusViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<CompeteSyllabusHeaderModel_, SyllabusViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<CompeteSyllabusHeaderModel_, SyllabusViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Epoxy calls this after the base bind, so a listener here sees a fully bound holder.
   */
  @Override
  public void handlePostBind(final SyllabusViewHolder holder, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
  }

  /**
   * Left empty because this model has nothing to prepare before bind.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder epoxyHolder, final SyllabusViewHolder holder,
      final int position) {
  }

  @Override
  public void unbind(SyllabusViewHolder holder) {
    // Base unbind runs first, so the listener is told only after the base cleanup has finished.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, SyllabusViewHolder holder) {
    // The listener is notified before the base handler runs, which is the reverse of the order in
    // unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, SyllabusViewHolder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  /**
   * The return type is narrowed to this class so a chained call keeps access to this subclass's
   * methods.
   */
  @Override
  public CompeteSyllabusHeaderModel_ id(long id) {
    super.id(id);
    return this;
  }

  public CompeteSyllabusHeaderModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CompeteSyllabusHeaderModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SyllabusViewHolder createNewHolder(ViewParent parent) {
    return new SyllabusViewHolder();
  }

  /**
   * Listeners count only by presence, so two headers with different non-null bound listeners are
   * still equal, and replacing a listener alone does not make Epoxy rebind the view.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof CompeteSyllabusHeaderModel_)) return false;
    if (!super.equals(o)) return false;
    CompeteSyllabusHeaderModel_ that = (CompeteSyllabusHeaderModel_) o;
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
    return true;
  }

  /**
   * Mirrors equals: each step multiplies by 31 and adds 1 or 0 for one listener. With
   * super.hashCode() of 0 and only the bound listener set, the result goes 1, 31, 961, 29791.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    return result;
  }

  /**
   * The braces are empty because the header holds no attributes of its own; the base model's state
   * follows via super.toString().
   */
  @Override
  public String toString() {
    return "CompeteSyllabusHeaderModel_{"
        + "}"
        + super.toString();
  }
}
