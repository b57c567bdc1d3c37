/*
 * Extends the syllabus subject item model for Epoxy with a fluent subjectItem setter and four
 * optional lifecycle listeners called around the base bind, unbind and visibility callbacks. The
 * setter calls onMutation before writing through the base setter. equals and hashCode compare the
 * subject item by value but the listeners only by presence. Epoxy uses that result when diffing to
 * decide whether a row needs rebinding.
 */
package com.quadator.compete.ui.epoxy.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.compete.data.models.SyllabusSubjectItem;

public class CompeteSyllabusSubjectItemModel_ extends CompeteSyllabusSubjectItemModel
    implements GeneratedModel<CompeteSyllabusSubjectItemModel.CompeteSyllabusSubjectItemHolder> {
  /**
   * When set, this is called from handlePostBind with this model, its holder and the adapter
   * position.
   */
  private OnModelBoundListener<CompeteSyllabusSubjectItemModel_, CompeteSyllabusSubjectItemHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<CompeteSyllabusSubjectItemModel_, CompeteSyllabusSubjectItemHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<CompeteSyllabusSubjectItemModel_, CompeteSyllabusSubjectItemHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<CompeteSyllabusSubjectItemModel_, CompeteSyllabusSubjectItemHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Runs once the base bind is done and forwards to the bound listener only if one exists.
   */
  @Override
  public void handlePostBind(final CompeteSyllabusSubjectItemHolder holder, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
  }

  /**
   * No-op because this model needs no setup before bind.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder epoxyHolder,
      final CompeteSyllabusSubjectItemHolder holder, final int position) {
  }

  @Override
  public void unbind(CompeteSyllabusSubjectItemHolder holder) {
    // Base cleanup runs before the unbound listener is notified.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, CompeteSyllabusSubjectItemHolder holder) {
    // The listener is called ahead of the base handler, the opposite order from unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, CompeteSyllabusSubjectItemHolder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  /**
   * onMutation runs before the write so Epoxy can flag changes to a model already added to a
   * controller; a null subjectItem is stored as given.
   */
  public CompeteSyllabusSubjectItemModel_ subjectItem(SyllabusSubjectItem subjectItem) {
    onMutation();
    super.setSubjectItem(subjectItem);
    return this;
  }

  /**
   * Returns this subclass so a chained call can continue with subjectItem.
   */
  @Override
  public CompeteSyllabusSubjectItemModel_ id(long id) {
    super.id(id);
    return this;
  }

  public CompeteSyllabusSubjectItemModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CompeteSyllabusSubjectItemModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  /**
   * The parent is ignored, and a new holder is created on each call.
   */
  @Override
  public CompeteSyllabusSubjectItemHolder createNewHolder(ViewParent parent) {
    return new CompeteSyllabusSubjectItemHolder();
  }

  /**
   * After base equality, the listeners must match by presence only, and the subject item must
   * match by value.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof CompeteSyllabusSubjectItemModel_)) return false;
    if (!super.equals(o)) return false;
    CompeteSyllabusSubjectItemModel_ that = (CompeteSyllabusSubjectItemModel_) o;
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
    // Two null items are equal, one null is a mismatch, and otherwise SyllabusSubjectItem.equals
    // decides.
    if (getSubjectItem() != null ? !getSubjectItem().equals(that.getSubjectItem()) : that.getSubjectItem() != null) {
      return false;
    }
    return true;
  }

  /**
   * Uses the same fields and order as equals. With super.hashCode() of 0, no listeners and a
   * subject item hashing to 7, the result goes 0, 0, 0, 0, then 7.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getSubjectItem() != null ? getSubjectItem().hashCode() : 0);
    return result;
  }

  /**
   * Only subjectItem is printed; the listeners are left out, and the base model's text follows.
   */
  @Override
  public String toString() {
    return "CompeteSyllabusSubjectItemModel_{"
        + "subjectItem=" + getSubjectItem()
        + "}"
        + super.toString();
  }
}
