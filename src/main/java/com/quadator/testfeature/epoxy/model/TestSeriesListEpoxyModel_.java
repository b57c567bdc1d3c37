/*
 * Implements the card builder interface on top of Epoxy's GeneratedModel hooks. The chainable
 * setters each run onMutation before passing the value to the base setter, then return this so the
 * whole card can be configured in one expression. Bound, unbound and visibility events go to the
 * base class and to optional listener fields. equals and hashCode compare the card data, flags and
 * source name by value, but the click callback and listeners only by presence. That split decides
 * when Epoxy treats the card as changed and rebinds it.
 */
package com.quadator.testfeature.epoxy.model;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.testfeature.ui.models.TestSeriesCardUiModel;
import com.quadator.testfeature.util.TestClickData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class TestSeriesListEpoxyModel_ extends TestSeriesListEpoxyModel implements GeneratedModel<TestSeriesListEpoxyModel.Holder>, TestSeriesListEpoxyModelBuilder {
  /**
   * Lifecycle listeners, each invoked only when non-null; for comparison only their presence
   * matters, as in equals.
   */
  private OnModelBoundListener<TestSeriesListEpoxyModel_, TestSeriesListEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<TestSeriesListEpoxyModel_, TestSeriesListEpoxyModel.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<TestSeriesListEpoxyModel_, TestSeriesListEpoxyModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<TestSeriesListEpoxyModel_, TestSeriesListEpoxyModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public TestSeriesListEpoxyModel_() {
    super();
  }

  @Override
  public void handlePostBind(TestSeriesListEpoxyModel.Holder object, int position) {
    OnModelBoundListener<TestSeriesListEpoxyModel_, TestSeriesListEpoxyModel.Holder> listener = onModelBoundListener_epoxyGeneratedModel;
    if (listener != null) {
      // Runs once binding is done, with the adapter position the holder was bound at.
      listener.onModelBound(this, object, position);
    }
  }

  @Override
  public void unbind(TestSeriesListEpoxyModel.Holder object) {
    // Base cleanup finishes before the unbound listener is called.
    super.unbind(object);
    OnModelUnboundListener<TestSeriesListEpoxyModel_, TestSeriesListEpoxyModel.Holder> listener = onModelUnboundListener_epoxyGeneratedModel;
    if (listener != null) {
      listener.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityStateChanged(final int visibilityState,
      final Holder object) {
    OnModelVisibilityStateChangedListener<TestSeriesListEpoxyModel_, TestSeriesListEpoxyModel.Holder> listener = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    if (listener != null) {
      // The listener gets the new state first, and the base model handles it afterwards.
      listener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(final float percentVisibleHeight,
      final float percentVisibleWidth, final int totalViewHeight, final int totalViewWidth,
      final Holder object) {
    OnModelVisibilityChangedListener<TestSeriesListEpoxyModel_, TestSeriesListEpoxyModel.Holder> listener = onModelVisibilityChangedListener_epoxyGeneratedModel;
    if (listener != null) {
      // Both percentages and both sizes pass unchanged to the listener and then to the base class.
      listener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth, object);
  }

  @Override
  public TestSeriesListEpoxyModel_ model(TestSeriesCardUiModel model) {
    // Epoxy's mutation check runs before the value reaches the base setter, so a change made after
    // the model was added surfaces at this call.
    onMutation();
    super.setModel(model);
    return this;
  }

  @Override
  public TestSeriesListEpoxyModel_ testSeriesCard(boolean testSeriesCard) {
    onMutation();
    super.setTestSeriesCard(testSeriesCard);
    return this;
  }

  @Override
  public TestSeriesListEpoxyModel_ comingFromComponent(String comingFromComponent) {
    onMutation();
    super.setComingFromComponent(comingFromComponent);
    return this;
  }

  @Override
  public TestSeriesListEpoxyModel_ onTestCtaClick(Function1<? super TestClickData, Unit> onTestCtaClick) {
    // The callback has the shape of a Kotlin (TestClickData) -> Unit function.
    onMutation();
    super.setOnTestCtaClick(onTestCtaClick);
    return this;
  }

  @Override
  public TestSeriesListEpoxyModel_ offlineCentreLearner(boolean offlineCentreLearner) {
    onMutation();
    super.setOfflineCentreLearner(offlineCentreLearner);
    return this;
  }

  @Override
  public TestSeriesListEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public TestSeriesListEpoxyModel_ id(CharSequence key) {
    // Only the CharSequence id is part of the builder interface; the long overload and show just
    // narrow the return type.
    super.id(key);
    return this;
  }

  @Override
  public TestSeriesListEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public Holder createNewHolder(ViewParent parent) {
    // The view parent is not used; every call yields a new Holder.
    return new Holder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof TestSeriesListEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    TestSeriesListEpoxyModel_ that = (TestSeriesListEpoxyModel_) o;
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
    // Card data is compared with its own equals, so TestSeriesCardUiModel decides what counts as a
    // change; two nulls are equal.
    if (getModel() != null ? !getModel().equals(that.getModel()) : that.getModel() != null) {
      return false;
    }
    // Primitive flags compare directly.
    if (getTestSeriesCard() != that.getTestSeriesCard()) {
      return false;
    }
    if (getComingFromComponent() != null ? !getComingFromComponent().equals(that.getComingFromComponent()) : that.getComingFromComponent() != null) {
      return false;
    }
    // The click callback is matched by presence only, because lambdas rebuilt on each pass would
    // never be equal. A model that differs only in which callback it holds therefore still
    // compares equal.
    if ((getOnTestCtaClick() == null) != (that.getOnTestCtaClick() == null)) {
      return false;
    }
    if (getOfflineCentreLearner() != that.getOfflineCentreLearner()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getModel() != null ? getModel().hashCode() : 0);
    // Booleans add 1 or 0. A true testSeriesCard adds 1 here and is then multiplied by 31 three
    // more times, giving 29791, when every field after it is null or false.
    result = 31 * result + (getTestSeriesCard() ? 1 : 0);
    result = 31 * result + (getComingFromComponent() != null ? getComingFromComponent().hashCode() : 0);
    result = 31 * result + (getOnTestCtaClick() != null ? 1 : 0);
    result = 31 * result + (getOfflineCentreLearner() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The click callback and listeners are left out of the text, and the base model's toString
    // follows the closing brace.
    return "TestSeriesListEpoxyModel_{"
        + "model=" + getModel()
        + ", testSeriesCard=" + getTestSeriesCard()
        + ", comingFromComponent=" + getComingFromComponent()
        + ", offlineCentreLearner=" + getOfflineCentreLearner()
        + "}"
        + super.toString();
  }

  /**
   * No work is done before binding; listener notification happens in handlePostBind.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder epoxyHolder, TestSeriesListEpoxyModel.Holder object,
      int position) {
  }
}
