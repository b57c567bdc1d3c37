/*
 * Extends ReattemptScholarshipTestModel into a concrete Epoxy model. Chainable setters store the
 * card's data, callbacks and variation string through the parent's setters, and createNewHolder
 * supplies the ViewHolder that Epoxy binds. Around each bind, unbind and visibility event, the
 * model calls an optional listener held in its own fields. equals and hashCode decide whether
 * Epoxy's diff sees the model as changed. Data and the variation string are compared by value,
 * while callbacks and listeners count only by whether they are set.
 */
package com.quadator.recorded.epoxy.model;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.recorded.data.remote.TakeScholarShipTestType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public class ReattemptScholarshipTestModel_ extends ReattemptScholarshipTestModel implements GeneratedModel<ReattemptScholarshipTestModel.ViewHolder> {
  /**
   * Optional callback run after each bind; when it is null, nothing is called. Like the other
   * three listener fields, only whether it is set takes part in equals and hashCode.
   */
  private OnModelBoundListener<ReattemptScholarshipTestModel_, ReattemptScholarshipTestModel.ViewHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<ReattemptScholarshipTestModel_, ReattemptScholarshipTestModel.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<ReattemptScholarshipTestModel_, ReattemptScholarshipTestModel.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<ReattemptScholarshipTestModel_, ReattemptScholarshipTestModel.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Left empty, so no work happens before binding.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final ReattemptScholarshipTestModel.ViewHolder object, final int position) {
  }

  /**
   * Runs after Epoxy has bound the holder at the given adapter position. If a bound listener is
   * set, it receives this model, the holder and that position.
   */
  @Override
  public void handlePostBind(final ReattemptScholarshipTestModel.ViewHolder holder,
      final int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
  }

  /**
   * The parent's unbind runs first, so the listener is called only after the parent has finished
   * with the holder.
   */
  @Override
  public void unbind(ReattemptScholarshipTestModel.ViewHolder holder) {
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  /**
   * The listener is told about the new state first, and then the parent handles the same change.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState,
      ReattemptScholarshipTestModel.ViewHolder holder) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  /**
   * Passes the visible fractions and pixel sizes to the listener before the parent's own handling
   * runs.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ReattemptScholarshipTestModel.ViewHolder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  /**
   * Each setter calls onMutation before changing state, so Epoxy can flag a change made after the
   * model was added to a controller. It then returns this for chaining, as in data(d).copyCode(f).
   */
  public ReattemptScholarshipTestModel_ data(ReattemptScholarshipTestData data) {
    onMutation();
    super.setData(data);
    return this;
  }

  /**
   * Despite its name, this is a setter: it stores a callback that takes a String and returns
   * nothing.
   */
  public ReattemptScholarshipTestModel_ getDiscount(
      Function1<? super String, Unit> getDiscount) {
    onMutation();
    super.setGetDiscount(getDiscount);
    return this;
  }

  public ReattemptScholarshipTestModel_ reattemptTest(
      Function1<? super TakeScholarShipTestType, Unit> reattemptTest) {
    onMutation();
    super.setReattemptTest(reattemptTest);
    return this;
  }

  public ReattemptScholarshipTestModel_ copyCode(Function1<? super String, Unit> copyCode) {
    onMutation();
    super.setCopyCode(copyCode);
    return this;
  }

  public ReattemptScholarshipTestModel_ instantDSTExpVariation(@NotNull String instantDSTExpVariation) {
    onMutation();
    super.setInstantDSTExpVariation(instantDSTExpVariation);
    return this;
  }

  /**
   * The id and show overrides only narrow the return type, so a chain of calls keeps access to
   * this class's setters.
   */
  @Override
  public ReattemptScholarshipTestModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ReattemptScholarshipTestModel_ id(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public ReattemptScholarshipTestModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  /**
   * The parent view is not used. The holder is created without views, and Epoxy attaches its view
   * afterwards.
   */
  @Override
  public ReattemptScholarshipTestModel.ViewHolder createNewHolder(ViewParent parent) {
    return new ReattemptScholarshipTestModel.ViewHolder();
  }

  /**
   * Epoxy's diff uses this to decide whether to rebind the item. Function fields count only by
   * whether they are set, so rebuilding the model with a fresh lambda still compares equal, while
   * a change to data or the variation string does not.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof ReattemptScholarshipTestModel_)) return false;
    if (!super.equals(o)) return false;
    ReattemptScholarshipTestModel_ that = (ReattemptScholarshipTestModel_) o;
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
    // Null-safe comparison: two nulls match, but one null and one non-null do not.
    if (getData() != null ? !getData().equals(that.getData()) : that.getData() != null) {
      return false;
    }
    if ((getGetDiscount() == null) != (that.getGetDiscount() == null)) {
      return false;
    }
    if ((getReattemptTest() == null) != (that.getReattemptTest() == null)) {
      return false;
    }
    if ((getCopyCode() == null) != (that.getCopyCode() == null)) {
      return false;
    }
    if (getInstantDSTExpVariation() != null ? !getInstantDSTExpVariation().equals(that.getInstantDSTExpVariation()) : that.getInstantDSTExpVariation() != null) {
      return false;
    }
    return true;
  }

  /**
   * Mirrors equals field for field and in the same order, so equal models hash alike. Each step
   * computes 31 * result plus either 0 or 1 for a callback, or the field's own hash. Example: a
   * parent hash of 7 with only the bound listener set gives 31*7+1 = 218, then 218*31 = 6758 for
   * the absent unbound listener.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getData() != null ? getData().hashCode() : 0);
    result = 31 * result + (getGetDiscount() != null ? 1 : 0);
    result = 31 * result + (getReattemptTest() != null ? 1 : 0);
    result = 31 * result + (getCopyCode() != null ? 1 : 0);
    result = 31 * result + (getInstantDSTExpVariation() != null ? getInstantDSTExpVariation().hashCode() : 0);
    return result;
  }

  /**
   * Callbacks are left out, so only the two value fields and the parent's text appear.
   */
  @Override
  public String toString() {
    return "ReattemptScholarshipTestModel_{"
        + "data=" + getData()
        + ", instantDSTExpVariation=" + getInstantDSTExpVariation()
        + "}"
        + super.toString();
  }
}
