/*
 * Extends the learner-name row model for an Epoxy list with chainable setters, optional lifecycle
 * and visibility callbacks, and value equality. Callers chain learnerName, id and show, each of
 * which returns this, and learnerName calls onMutation before it writes. Epoxy then creates a
 * holder, binds it, and later calls handlePostBind, the two visibility hooks and unbind, each
 * passing the event to its listener when one is set. equals and hashCode cover learnerName and
 * which listeners are set, and Epoxy's diffing uses them to decide whether a row must be rebound.
 */
package com.quadator.consumption.setup.iconicOnboarding.epoxy.model;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class LearnerNameModel_ extends LearnerNameModel
    implements GeneratedModel<LearnerNameModel.LearnerNameHolder> {
  /**
   * Four listener slots, any of which may be null. Each hook below skips its listener when the
   * slot is null, and equals and hashCode only check whether a slot is set.
   */
  private OnModelBoundListener<LearnerNameModel_, LearnerNameHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<LearnerNameModel_, LearnerNameHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<LearnerNameModel_, LearnerNameHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<LearnerNameModel_, LearnerNameHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  @SuppressWarnings({ "unchecked", "PointlessBooleanExpression", "ConstantConditions" })
  public void handlePostBind(final LearnerNameHolder object, int position) {
    // This runs after the bind step, so the listener sees the holder with the name already
    // applied.
    if (onModelBoundListener_epoxyGeneratedModel != null)  {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public void unbind(LearnerNameHolder object) {
    // The parent's unbind runs before the listener, so the listener sees the holder after the
    // parent has finished with it.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, LearnerNameHolder object) {
    // Here the listener is told first and the parent runs after it, the reverse of the order in
    // unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) { onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState); }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleWidth, int visibleHeight, LearnerNameHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) { onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleWidth, visibleHeight); }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleWidth, visibleHeight, object);
  }

  public LearnerNameModel_ learnerName(String learnerName) {
    // onMutation runs before the write, so if Epoxy rejects a change to a model it already holds,
    // the field keeps its old value.
    onMutation();
    this.learnerName = learnerName;
    return this;
  }

  /**
   * Overridden only to narrow the return type, so id, show and learnerName can be chained in any
   * order.
   */
  @Override
  public LearnerNameModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public LearnerNameModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public LearnerNameModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public LearnerNameHolder createNewHolder(ViewParent parent) {
    // The parent view is not read here.
    return new LearnerNameHolder();
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, LearnerNameHolder object, int position) {
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // instanceof also rejects null before the cast below.
    if (!(o instanceof LearnerNameModel_)) return false;
    if (!super.equals(o)) return false;
    LearnerNameModel_ that = (LearnerNameModel_) o;
    // Listeners are matched only on whether they are set, so two models whose listener instances
    // differ still count as equal.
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
    // Two null names are equal. A null name and a non-null name are not.
    if (learnerName != null ? !learnerName.equals(that.learnerName) : that.learnerName != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 31 and adds a term, and int overflow simply wraps. For example, with
    // only the bound listener set and a null name, the result is h*28629151 + 923521, where h is
    // super.hashCode().
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (learnerName != null ? learnerName.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // This model's field comes first, and the parent's text is appended after the closing brace.
    return "LearnerNameModel_{"
        + "learnerName=" + learnerName
        + "}"
        + super.toString();
  }
}
