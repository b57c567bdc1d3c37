/*
 * Epoxy model for the large educator card. Chainable setters store the click callback and the card
 * data, and each setter calls onMutation before it changes a field. Bind, unbind and visibility
 * events are passed on to optional listeners around the parent's own handling. equals and hashCode
 * decide whether Epoxy treats a rebuilt model as changed: they compare the card data by value but
 * compare callbacks only by whether they are set.
 */
package com.quadator.profile.myeducator.epoxy.model;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.designsystem.platform.educator.UnEducatorLargeCard;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class AllEducatorsModel_ extends AllEducatorsModel implements GeneratedModel<AllEducatorsModel.ViewHolder> {
  /**
   * Optional callback that runs after a bind completes; equals compares it only by whether it is
   * set.
   */
  private OnModelBoundListener<AllEducatorsModel_, AllEducatorsModel.ViewHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<AllEducatorsModel_, AllEducatorsModel.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<AllEducatorsModel_, AllEducatorsModel.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<AllEducatorsModel_, AllEducatorsModel.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Left empty because this model has no step that runs before bind.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final AllEducatorsModel.ViewHolder object,
      final int position) {
  }

  @Override
  public void handlePostBind(final AllEducatorsModel.ViewHolder holder, final int position) {
    // Runs after bind has filled the holder; when no bound listener is set, nothing happens.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
  }

  @Override
  public void unbind(AllEducatorsModel.ViewHolder holder) {
    // The parent's unbind runs before the unbound listener is told.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, AllEducatorsModel.ViewHolder holder) {
    // The listener fires before the parent's handler, in the same order that onVisibilityChanged
    // uses.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, AllEducatorsModel.ViewHolder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  /**
   * onMutation lets Epoxy reject the change if the model has already been added to a controller.
   * The setter then stores the value and returns this so that calls can chain.
   */
  public AllEducatorsModel_ onClick(Function0<Unit> onClick) {
    onMutation();
    this.onClick = onClick;
    return this;
  }

  public AllEducatorsModel_ data(UnEducatorLargeCard.Data data) {
    onMutation();
    this.data = data;
    return this;
  }

  @Override
  public AllEducatorsModel_ id(long id) {
    super.id(id);
    return this;
  }

  /**
   * Sets the id through the parent's id(CharSequence) and returns this as AllEducatorsModel_, so
   * chained calls keep the concrete type.
   */
  public AllEducatorsModel_ id_3(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public AllEducatorsModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }

    if (!(o instanceof AllEducatorsModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    AllEducatorsModel_ that = (AllEducatorsModel_) o;
    // Listeners and onClick count only by presence, not identity. Two models that each hold a
    // different lambda still compare equal, so a fresh callback on each rebuild does not by itself
    // mark the model as changed.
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
    if ((onClick == null) != (that.onClick == null)) {
      return false;
    }
    // data is the only field compared by value, and a null data equals only another null data.
    if (data != null ? !data.equals(that.data) : that.data != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // hashCode mirrors equals: each callback adds 1 if it is set and 0 if not, and data adds its
    // own hash. For example, with a parent hash of 0, no listeners, onClick set and data null, the
    // four listener steps leave 0, onClick makes 31*0+1 = 1, and data makes 31*1+0 = 31.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onClick != null ? 1 : 0);
    result = 31 * result + (data != null ? data.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only data is printed and the callbacks are left out; the parent's text follows the closing
    // brace.
    return "AllEducatorsModel_{"
        + "data=" + data
        + "}"
        + super.toString();
  }
}
