/*
 * Wraps SavedTestItemModel as a chainable Epoxy model for a ResultTest row with a tap callback and
 * a more-options callback, each of which receives the ResultTest. The builder-style setters record
 * changes and return this subtype. The lifecycle overrides pass bind, unbind and visibility events
 * to optional listeners. Unlike its sibling models, equals compares both callbacks by value, so
 * fresh callback objects count as a change.
 */
package com.quadator.saved.epoxy.model;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.saved.data.remote.ResultTest;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class SavedTestItemModel_ extends SavedTestItemModel implements GeneratedModel<SavedTestItemModel.Holder> {
  /**
   * Optional lifecycle callbacks, each checked for null before use. In equals and hashCode they
   * count only by whether they are set.
   */
  private OnModelBoundListener<SavedTestItemModel_, SavedTestItemModel.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<SavedTestItemModel_, SavedTestItemModel.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<SavedTestItemModel_, SavedTestItemModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<SavedTestItemModel_, SavedTestItemModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public SavedTestItemModel_() {
    super();
  }

  /**
   * Nothing needs doing before bind, so this hook is left empty.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder epoxyViewHolder, SavedTestItemModel.Holder viewHolder, final int position) {
  }

  @Override
  public void handlePostBind(final SavedTestItemModel.Holder object, final int position) {
    // Fires with the bound holder and its adapter position. When no listener is set the call does
    // nothing.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public void unbind(SavedTestItemModel.Holder holder) {
    // The parent's unbind runs first, then the listener sees the holder.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      SavedTestItemModel.Holder holder) {
    // Here the order is the reverse of unbind: the listener is called first, then the parent.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, SavedTestItemModel.Holder holder) {
    // Passes the visible fractions and sizes through unchanged to the listener, then to the
    // parent.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  public SavedTestItemModel_ result(ResultTest result) {
    // onMutation runs before any write so Epoxy can refuse changes to a model that has already
    // been added to a controller.
    onMutation();
    // The result is written straight to the field inherited from SavedTestItemModel rather than
    // through a setter. Null is accepted and compares equal only to another null.
    this.result = result;
    return this;
  }

  public SavedTestItemModel_ onClick(Function1<? super ResultTest, Unit> onClick) {
    onMutation();
    // The callback receives the row's ResultTest when the row is tapped. It is stored through the
    // parent's setter after the mutation check.
    super.setOnClick(onClick);
    return this;
  }

  public SavedTestItemModel_ onMoreClick(Function1<? super ResultTest, Unit> onMoreClick) {
    onMutation();
    super.setOnMoreClick(onMoreClick);
    return this;
  }

  @Override
  public SavedTestItemModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SavedTestItemModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SavedTestItemModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof SavedTestItemModel_)) return false;
    if (!super.equals(o)) return false;
    SavedTestItemModel_ that = (SavedTestItemModel_) o;
    // Listener checks compare only presence: two different bound listeners still match.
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
    // result uses its own equals, so a changed ResultTest marks the row as changed for Epoxy's
    // diff.
    if (result != null ? !result.equals(that.result) : that.result != null) {
      return false;
    }
    // Both callbacks are compared with their own equals. A function object without its own equals
    // compares by identity, so a model rebuilt with new lambdas is unequal and gets rebound.
    if (getOnClick() != null ? !getOnClick().equals(that.getOnClick()) : that.getOnClick() != null) {
      return false;
    }
    if (getOnMoreClick() != null ? !getOnMoreClick().equals(that.getOnMoreClick()) : that.getOnMoreClick() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // The local int named result hides the field, which is why the field is reached as this.result
    // below.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (this.result != null ? this.result.hashCode() : 0);
    // Callbacks add their real hash here, in step with the value comparison in equals.
    result = 31 * result + (getOnClick() != null ? getOnClick().hashCode() : 0);
    result = 31 * result + (getOnMoreClick() != null ? getOnMoreClick().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints result only. Callbacks are omitted, and the parent's description is appended after
    // the brace.
    return "SavedTestItemModel_{"
        + "result=" + result
        + "}"
        + super.toString();
  }
}
