/*
 * Wraps DoubtFooterModel as an Epoxy model with no data of its own. Besides id and show, it only
 * passes bind, unbind and visibility events to optional listeners and supplies a fresh holder.
 * With no data fields, equals and hashCode add only whether each of the four listeners is set to
 * the parent's result. Two footers with the same parent state and the same listeners present
 * therefore diff as equal.
 */
package com.quadator.askadoubt.epoxy.models.classdoubts;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class DoubtFooterModel_ extends DoubtFooterModel implements GeneratedModel<DoubtFooterModel.DoubtFooterViewHolder>, DoubtFooterModelBuilder {
  /**
   * Invoked from handlePostBind when non-null; otherwise binding ends with the parent's work.
   */
  private OnModelBoundListener<DoubtFooterModel_, DoubtFooterModel.DoubtFooterViewHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<DoubtFooterModel_, DoubtFooterModel.DoubtFooterViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<DoubtFooterModel_, DoubtFooterModel.DoubtFooterViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<DoubtFooterModel_, DoubtFooterModel.DoubtFooterViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public DoubtFooterModelBuilder id_3(CharSequence key) {
    // Routes to id(CharSequence) and returns the same instance typed as the builder.
    return id(key);
  }

  @Override
  public void handlePostBind(DoubtFooterModel.DoubtFooterViewHolder holder, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
  }

  @Override
  public void unbind(DoubtFooterModel.DoubtFooterViewHolder holder) {
    // The listener is told only after the parent's unbind has run on the holder.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      DoubtFooterModel.DoubtFooterViewHolder holder) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // Here the listener runs before the parent, the reverse of unbind.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DoubtFooterModel.DoubtFooterViewHolder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public DoubtFooterModel_ id(long id) {
    // Each id overload delegates to the parent and returns this, so chained calls keep the
    // concrete type.
    super.id(id);
    return this;
  }

  public DoubtFooterModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public DoubtFooterModel_ show(boolean show) {
    // show(false) keeps the model in the list but hidden; the parent holds the flag.
    super.show(show);
    return this;
  }

  @Override
  public DoubtFooterModel.DoubtFooterViewHolder createNewHolder(ViewParent parent) {
    // The parent view argument is ignored.
    return new DoubtFooterModel.DoubtFooterViewHolder();
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder,
      DoubtFooterModel.DoubtFooterViewHolder viewHolder, int position) {
  }

  @SuppressWarnings("PointlessBooleanExpression")
  @Override
  public boolean equals(Object o) {
    if(o == this) return true;
    if(!(o instanceof DoubtFooterModel_)) return false;
    //noinspection SimplifiableIfStatement
    if(!super.equals(o)) return false;
    // Only whether each listener is null matters; two different listeners that are both set
    // compare equal.
    DoubtFooterModel_ that = (DoubtFooterModel_)o;
    if((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    if((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    if((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // With no listeners set, the four steps multiply the parent's hash by 31^4 = 923521, wrapping
    // in int arithmetic. Each set listener adds 1 before the later multiplications.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints an empty brace pair, since there are no fields, then the parent's text.
    return "DoubtFooterModel_{" +
        "}" + super.toString();
  }
}
