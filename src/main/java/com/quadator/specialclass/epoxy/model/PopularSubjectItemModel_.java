/*
 * Wraps the popular-subject card model with chainable setters for a subject and a click callback,
 * plus optional lifecycle listeners for an Epoxy list. Each data setter calls onMutation() before
 * writing through the parent's setter and returns this. Bind, unbind and visibility events are
 * passed to any listener that is set. equals and hashCode combine the parent's result, listener
 * presence, the subject and the click callback, which decide whether the card counts as changed
 * between builds.
 */
package com.quadator.specialclass.epoxy.model;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.specialclass.data.Datum;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class PopularSubjectItemModel_ extends PopularSubjectItemModel implements GeneratedModel<PopularSubjectItemModel.PopularSubjectCardItemViewHolder> {
  /**
   * Optional post-bind callback; only whether it is non-null counts in equals and hashCode.
   */
  private OnModelBoundListener<PopularSubjectItemModel_, PopularSubjectCardItemViewHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<PopularSubjectItemModel_, PopularSubjectCardItemViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<PopularSubjectItemModel_, PopularSubjectCardItemViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<PopularSubjectItemModel_, PopularSubjectCardItemViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void handlePostBind(PopularSubjectCardItemViewHolder holder, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
  }

  @Override
  public void unbind(PopularSubjectCardItemViewHolder holder) {
    // The parent unbinds first, then the listener is notified.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, PopularSubjectCardItemViewHolder holder) {
    // The listener is called before the parent handles the new state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, PopularSubjectCardItemViewHolder holder) {
    // The listener gets the measurements exactly as received, then the parent is called with them
    // too.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  public PopularSubjectItemModel_ subject(Datum subject) {
    // onMutation() comes before the write so the library can reject changes to a model already in
    // a built list.
    onMutation();
    super.setSubject(subject);
    return this;
  }

  /**
   * The callback takes a Datum or any supertype of it, so a handler written for a broader type is
   * accepted.
   */
  public PopularSubjectItemModel_ onSubjectClick(Function1<? super Datum, Unit> onSubjectClick) {
    onMutation();
    super.setOnSubjectClick(onSubjectClick);
    return this;
  }

  @Override
  public PopularSubjectItemModel_ id(long id) {
    super.id(id);
    return this;
  }

  public PopularSubjectItemModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PopularSubjectItemModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public PopularSubjectCardItemViewHolder createNewHolder(ViewParent parent) {
    return new PopularSubjectCardItemViewHolder();
  }

  /**
   * Left empty, so no work is done before a bind.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder epoxyHolder,
      final PopularSubjectCardItemViewHolder holder, final int position) {
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof PopularSubjectItemModel_)) return false;
    // The parent's fields are compared before the listeners, subject and callback.
    if (!super.equals(o)) return false;
    PopularSubjectItemModel_ that = (PopularSubjectItemModel_) o;
    // Only null versus non-null is compared, so two different non-null listeners still match.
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
    // Null-safe: two null subjects match, but one null does not.
    if (getSubject() != null ? !getSubject().equals(that.getSubject()) : that.getSubject() != null) {
      return false;
    }
    // The click callback is compared by its own equals, so an unequal callback marks the model as
    // changed even when the subject is equal.
    if (getOnSubjectClick() != null ? !getOnSubjectClick().equals(that.getOnSubjectClick()) : that.getOnSubjectClick() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each line multiplies by 31 and adds the next part. With a parent hash of 1 and only the
    // bound listener set, this line gives 31*1+1 = 32.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // Null fields add 0, matching equals treating two nulls as equal.
    result = 31 * result + (getSubject() != null ? getSubject().hashCode() : 0);
    result = 31 * result + (getOnSubjectClick() != null ? getOnSubjectClick().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints only the subject, leaving out the click callback and listeners, then appends the
    // parent's string.
    return "PopularSubjectItemModel_{"
        + "subject=" + getSubject()
        + "}" + super.toString();
  }
}
