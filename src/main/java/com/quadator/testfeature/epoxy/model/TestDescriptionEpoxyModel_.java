/*
 * Wraps TestDescriptionEpoxyModel, a list item holding only a TestSeriesBaseUiModel, with chained
 * setters, Epoxy lifecycle hooks and value-based comparison. It implements
 * TestDescriptionEpoxyModelBuilder. That interface's id_3 is routed through id_4 to the parent's
 * id(CharSequence) and returns the builder type. Bind, unbind and visibility events go to optional
 * listeners kept in instance fields. Two instances compare equal when the parent fields and the UI
 * model match and the same listener slots are set.
 */
package com.quadator.testfeature.epoxy.model;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.testfeature.ui.models.TestSeriesBaseUiModel;

public class TestDescriptionEpoxyModel_ extends TestDescriptionEpoxyModel implements GeneratedModel<TestDescriptionEpoxyModel.Holder>, TestDescriptionEpoxyModelBuilder {
  private OnModelBoundListener<TestDescriptionEpoxyModel_, TestDescriptionEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<TestDescriptionEpoxyModel_, TestDescriptionEpoxyModel.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<TestDescriptionEpoxyModel_, TestDescriptionEpoxyModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<TestDescriptionEpoxyModel_, TestDescriptionEpoxyModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public TestDescriptionEpoxyModelBuilder id_3(CharSequence key) {
    return id_4(key);
  }

  @Override
  public void handlePostBind(final TestDescriptionEpoxyModel.Holder holder, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
  }

  @SuppressWarnings("has-wildcard")
  @Override
  public void unbind(TestDescriptionEpoxyModel.Holder holder) {
    // Parent cleanup runs first, then the listener.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, TestDescriptionEpoxyModel.Holder holder) {
    // The listener hears the state first, then the parent reacts to it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, TestDescriptionEpoxyModel.Holder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public TestDescriptionEpoxyModel_ model(TestSeriesBaseUiModel model) {
    // onMutation guards the write so that a model already added to a controller is not silently
    // changed.
    onMutation();
    super.setModel(model);
    return this;
  }

  @Override
  public TestDescriptionEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  public TestDescriptionEpoxyModel_ id_4(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TestDescriptionEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TestDescriptionEpoxyModel.Holder createNewHolder(ViewParent parent) {
    return new TestDescriptionEpoxyModel.Holder();
  }

  @Override
  public void handlePreBind(EpoxyViewHolder epoxyHolder,
      TestDescriptionEpoxyModel.Holder holder, int position) {
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof TestDescriptionEpoxyModel_)) return false;
    // The parent's fields must match before the checks below run.
    if (!super.equals(o)) return false;
    TestDescriptionEpoxyModel_ that = (TestDescriptionEpoxyModel_) o;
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
    // This is the only data field. Two nulls match; otherwise the model's own equals decides.
    if (getModel() != null ? !getModel().equals(that.getModel()) : that.getModel() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // With no listeners and a null UI model, a parent hash h becomes h*31^5. A set listener adds 1
    // at its step. For example, setting only the bound listener adds 31^4 = 923521.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getModel() != null ? getModel().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the UI model is printed, followed by the parent's text.
    return "TestDescriptionEpoxyModel_{" +
        "model=" + getModel() +
        "}" + super.toString();
  }
}
