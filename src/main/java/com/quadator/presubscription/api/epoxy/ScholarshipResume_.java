/*
 * Wraps the ScholarshipResume model for Epoxy's list diffing. The fluent setters store data, a
 * date helper and two callbacks through the parent class's setters, each call coming after
 * onMutation(), and each returns this so calls chain. The lifecycle hooks for post-bind, unbind
 * and visibility pass events to optional per-model listeners and also call the parent where the
 * parent has a version. equals and hashCode decide whether Epoxy treats a rebuilt model as
 * changed: data and dateHelper count by value, while callbacks and listeners count only by whether
 * they are set.
 */
package com.quadator.presubscription.api.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.presubscription.api.data.TakeScholarShipTestType;
import com.quadator.presubscription.api.interfaces.PreSubDateHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Generated file. Do not modify! Thanks.
 */
public class ScholarshipResume_ extends ScholarshipResume implements GeneratedModel<ScholarshipResume.ViewHolder> {
  /**
   * Each listener field stays null until assigned and is checked for null by its hook; equals and
   * hashCode look only at whether each one is null.
   */
  private OnModelBoundListener<ScholarshipResume_, ScholarshipResume.ViewHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<ScholarshipResume_, ScholarshipResume.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<ScholarshipResume_, ScholarshipResume.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<ScholarshipResume_, ScholarshipResume.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ScholarshipResume.ViewHolder object,
      final int position) {
  }

  /**
   * Runs after Epoxy has bound the holder and passes the model, holder and adapter position to the
   * bound listener if one is set.
   */
  @Override
  public void handlePostBind(final ScholarshipResume.ViewHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  /**
   * The parent's unbind runs first, so the listener is told only after the parent's own unbind
   * work has finished.
   */
  @Override
  public void unbind(ScholarshipResume.ViewHolder holder) {
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  /**
   * The listener hears the new state before the parent handles it; note that the listener takes
   * (model, holder, state) while this hook takes (state, holder).
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, ScholarshipResume.ViewHolder holder) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  /**
   * Overload that takes a listener rather than a state: it replaces any earlier listener, and
   * passing null stops further state callbacks.
   */
  public ScholarshipResume_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ScholarshipResume_, ScholarshipResume.ViewHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Same order as the state hook: the listener gets all four measurements first, then the parent.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ScholarshipResume.ViewHolder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  /**
   * The parent view is ignored; the holder is built with no arguments.
   */
  @Override
  public ScholarshipResume.ViewHolder createNewHolder(ViewParent parent) {
    return new ScholarshipResume.ViewHolder();
  }

  /**
   * onMutation() comes before each stored change so that Epoxy can refuse edits to a model that is
   * already added to a controller outside a model build.
   */
  public ScholarshipResume_ data(ScholarshipResume.Data data) {
    onMutation();
    super.setData(data);
    return this;
  }

  public ScholarshipResume_ postSessionEndCallback(
      Function0<Unit> postSessionEndCallback) {
    onMutation();
    super.setPostSessionEndCallback(postSessionEndCallback);
    return this;
  }

  public ScholarshipResume_ resumeTest(
      Function1<? super TakeScholarShipTestType, Unit> resumeTest) {
    onMutation();
    super.setResumeTest(resumeTest);
    return this;
  }

  public ScholarshipResume_ dateHelper(PreSubDateHelper dateHelper) {
    onMutation();
    super.setDateHelper(dateHelper);
    return this;
  }

  /**
   * These overrides only narrow the return type to this class, so a chain such as
   * id(...).data(...) still reaches the setters above.
   */
  @Override
  public ScholarshipResume_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ScholarshipResume_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ScholarshipResume_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public ScholarshipResume_ show(boolean show) {
    super.show(show);
    return this;
  }

  /**
   * Example: two models with equal data and dateHelper but different resumeTest lambdas compare
   * equal, so swapping one lambda for another does not make Epoxy rebind, while going from null to
   * a lambda does.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof ScholarshipResume_)) return false;
    if (!super.equals(o)) return false;
    ScholarshipResume_ that = (ScholarshipResume_) o;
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
    // Data and the date helper use their own equals, and null matches only null.
    if (getData() != null ? !getData().equals(that.getData()) : that.getData() != null) {
      return false;
    }
    if ((getPostSessionEndCallback() == null) != (that.getPostSessionEndCallback() == null)) {
      return false;
    }
    if ((getResumeTest() == null) != (that.getResumeTest() == null)) {
      return false;
    }
    if (getDateHelper() != null ? !getDateHelper().equals(that.getDateHelper()) : that.getDateHelper() != null) {
      return false;
    }
    return true;
  }

  /**
   * Follows equals field by field so that equal models hash alike; each set listener or callback
   * adds 1 and each unset one adds 0 before the next multiply by 31.
   */
  @Override
  public int hashCode() {
    int _result = super.hashCode();
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (getData() != null ? getData().hashCode() : 0);
    _result = 31 * _result + (getPostSessionEndCallback() != null ? 1 : 0);
    _result = 31 * _result + (getResumeTest() != null ? 1 : 0);
    _result = 31 * _result + (getDateHelper() != null ? getDateHelper().hashCode() : 0);
    return _result;
  }

  /**
   * Prints only data and dateHelper, followed by the parent's string; the callbacks are left out.
   */
  @Override
  public String toString() {
    return "ScholarshipResume_{"
        + "data=" + getData()
        + ", "
        + "dateHelper=" + getDateHelper()
        + "}"
        + super.toString();
  }
}
