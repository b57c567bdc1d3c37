/*
 * Wraps GlobalTestCardModel with chainable setters and the lifecycle hooks Epoxy calls on a model,
 * so a controller can build one card from a GlobalTest, a paid-user flag and a click callback.
 * Each setter calls onMutation before storing its value through the base setter, then returns this
 * so calls can be chained. Epoxy creates the holder, runs handlePreBind, binds, then runs
 * handlePostBind, and later unbind and the visibility callbacks. Each hook forwards to its
 * listener field when one is set. equals and hashCode decide whether a rebuilt card counts as
 * changed: they compare the data by value but callbacks only by whether they are set.
 */
package com.quadator.globaltestprep.epoxy.model;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.globaltestprep.api.data.GlobalTest;
import com.quadator.globaltestprep.util.TestClickData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class GlobalTestCardModel_ extends GlobalTestCardModel
    implements GeneratedModel<GlobalTestCardModel.Holder> {
  /**
   * Each listener here is fired from its matching hook below when it is non-null; equals and
   * hashCode look only at whether it is set, never at which instance it is.
   */
  private OnModelBoundListener<GlobalTestCardModel_, Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<GlobalTestCardModel_, Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<GlobalTestCardModel_, Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<GlobalTestCardModel_, Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public GlobalTestCardModel_(
      ) {
    super();
  }

  @Override
  public void handlePostBind(final Holder holder, final int position) {
    // Epoxy calls this after the bind step, so the listener sees a holder whose views already show
    // this model's data, along with the adapter position.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
  }

  @Override
  public void unbind(Holder holder) {
    // The base unbind runs before the listener, so the listener sees the holder after the base
    // model has finished with it.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, Holder holder) {
    // The listener hears the new state before the base class handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, Holder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  public GlobalTestCardModel_ data(GlobalTest data) {
    // Calling onMutation before the change lets Epoxy reject edits to a model that has already
    // been added to a controller. A null GlobalTest is stored as given, and equals treats two null
    // values as equal.
    onMutation();
    super.setData(data);
    return this;
  }

  /**
   * paidUser is a boxed Boolean, so it can be null. equals and hashCode treat null as a separate
   * value from false.
   */
  public GlobalTestCardModel_ paidUser(Boolean paidUser) {
    onMutation();
    super.setPaidUser(paidUser);
    return this;
  }

  public GlobalTestCardModel_ onTestCtaClick(
      Function1<? super TestClickData, Unit> onTestCtaClick) {
    // Only whether this callback is set counts for equals, so replacing one lambda with another
    // does not by itself make two models unequal.
    onMutation();
    super.setOnTestCtaClick(onTestCtaClick);
    return this;
  }

  @Override
  public GlobalTestCardModel_ id(long id) {
    // The id and show overrides only narrow the return type so a chain keeps this class. The base
    // call does the actual work.
    super.id(id);
    return this;
  }

  @Override
  public GlobalTestCardModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public GlobalTestCardModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public Holder createNewHolder(ViewParent parent) {
    // The parent is not used. The holder gets its views later, when Epoxy attaches one to it.
    return new Holder();
  }

  /**
   * Nothing has to be prepared before binding, so the body is empty.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder holder, Holder object, int position) {

  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof GlobalTestCardModel_)) return false;
    // The base model's own state must match before any field of this class is checked.
    if (!super.equals(o)) return false;
    GlobalTestCardModel_ that = (GlobalTestCardModel_) o;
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
    // The comparison is null-safe: two nulls match, but a null and a non-null do not.
    if (getData() != null ? !getData().equals(that.getData()) : that.getData() != null) {
      return false;
    }
    // goalName has no setter in this class but is still compared, so a value set on the base class
    // changes equality.
    if (getGoalName() != null ? !getGoalName().equals(that.getGoalName()) : that.getGoalName() != null) {
      return false;
    }
    if (getPaidUser() != null ? !getPaidUser().equals(that.getPaidUser()) : that.getPaidUser() != null) {
      return false;
    }
    if ((getOnTestCtaClick() == null) != (that.getOnTestCtaClick() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 31 and adds the next field. Listeners add 1 if set and 0 if not; for
    // example, a base hash of 7 with only the bound listener set gives 7*31+1=218, then
    // 218*31+0=6758.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getData() != null ? getData().hashCode() : 0);
    result = 31 * result + (getGoalName() != null ? getGoalName().hashCode() : 0);
    result = 31 * result + (getPaidUser() != null ? getPaidUser().hashCode() : 0);
    result = 31 * result + (getOnTestCtaClick() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The click callback and the listeners are left out, so only the data fields and the base
    // description are printed.
    return "GlobalTestCardModel_{" +
        "data=" + getData() +
        ", goalName=" + getGoalName() +
        ", paidUser=" + getPaidUser() +
        "}" + super.toString();
  }
}
