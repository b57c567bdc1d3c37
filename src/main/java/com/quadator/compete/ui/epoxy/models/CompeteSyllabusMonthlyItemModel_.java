/*
 * Extends the monthly syllabus item model for Epoxy with fluent setters for its syllabus data and
 * click callback, plus four optional lifecycle listeners called around the base bind, unbind and
 * visibility callbacks. Each setter calls onMutation before writing through the base setter.
 * equals and hashCode compare the syllabus data by value, but they compare the click callback and
 * the listeners only by whether they are present. Epoxy's diffing uses that result to decide which
 * rows to rebind.
 */
package com.quadator.compete.ui.epoxy.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.compete.data.models.SyllabusDataItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class CompeteSyllabusMonthlyItemModel_ extends CompeteSyllabusMonthlyItemModel
    implements GeneratedModel<CompeteSyllabusMonthlyItemModel.SyllabusMonthlyItemHolder> {
  /**
   * When non-null, this is invoked from handlePostBind with this model, its holder and the adapter
   * position.
   */
  private OnModelBoundListener<CompeteSyllabusMonthlyItemModel_, SyllabusMonthlyItemHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<CompeteSyllabusMonthlyItemModel_, SyllabusMonthlyItemHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<CompeteSyllabusMonthlyItemModel_, SyllabusMonthlyItemHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<CompeteSyllabusMonthlyItemModel_, SyllabusMonthlyItemHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Runs after the base bind; with no bound listener this does nothing.
   */
  @Override
  public void handlePostBind(final SyllabusMonthlyItemHolder holder, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
  }

  /**
   * Empty because this model has no per-bind setup to do before bind.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder epoxyHolder,
      final SyllabusMonthlyItemHolder holder, final int position) {
  }

  @Override
  public void unbind(SyllabusMonthlyItemHolder holder) {
    // The base unbind happens before the listener is told, so the listener sees a holder the base
    // model has already released.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, SyllabusMonthlyItemHolder holder) {
    // The listener fires before the base visibility handling, the reverse of the order in unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, SyllabusMonthlyItemHolder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  /**
   * onMutation comes before the write so Epoxy can flag a change made after the model was added to
   * a controller; calling setSyllabusData directly would skip that check.
   */
  public CompeteSyllabusMonthlyItemModel_ syllabusData(SyllabusDataItem syllabusData) {
    onMutation();
    super.setSyllabusData(syllabusData);
    return this;
  }

  /**
   * Stores the callback that receives a SyllabusDataItem. Only its presence affects equals, so
   * swapping one callback for another does not trigger a rebind.
   */
  public CompeteSyllabusMonthlyItemModel_ onItemClick(
      Function1<? super SyllabusDataItem, Unit> onItemClick) {
    onMutation();
    super.setOnItemClick(onItemClick);
    return this;
  }

  /**
   * The return type is narrowed so chained calls can go on to syllabusData or onItemClick.
   */
  @Override
  public CompeteSyllabusMonthlyItemModel_ id(long id) {
    super.id(id);
    return this;
  }

  public CompeteSyllabusMonthlyItemModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CompeteSyllabusMonthlyItemModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  /**
   * The parent is not used, and every call builds a new holder.
   */
  @Override
  public SyllabusMonthlyItemHolder createNewHolder(ViewParent parent) {
    return new SyllabusMonthlyItemHolder();
  }

  /**
   * Checks run from cheapest to most specific, and the first mismatch returns false. Base equality
   * is checked first, then whether each listener is present, then the data and the callback.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof CompeteSyllabusMonthlyItemModel_)) return false;
    if (!super.equals(o)) return false;
    CompeteSyllabusMonthlyItemModel_ that = (CompeteSyllabusMonthlyItemModel_) o;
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
    // Null-safe value comparison: two nulls match, a single null is a mismatch, and otherwise
    // SyllabusDataItem.equals decides.
    if (getSyllabusData() != null ? !getSyllabusData().equals(that.getSyllabusData()) : that.getSyllabusData() != null) {
      return false;
    }
    // Only presence is compared, so two different non-null callbacks count as equal here.
    if ((getOnItemClick() == null) != (that.getOnItemClick() == null)) {
      return false;
    }
    return true;
  }

  /**
   * Follows equals step by step so equal models hash alike. Null syllabus data adds 0, and a
   * present click callback adds 1 at the last step; a running value of 10 becomes 311.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getSyllabusData() != null ? getSyllabusData().hashCode() : 0);
    result = 31 * result + (getOnItemClick() != null ? 1 : 0);
    return result;
  }

  /**
   * Prints only syllabusData; the click callback and the listeners are left out.
   */
  @Override
  public String toString() {
    return "CompeteSyllabusMonthlyItemModel_{"
        + "syllabusData=" + getSyllabusData()
        + "}"
        + super.toString();
  }
}
