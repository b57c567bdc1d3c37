/*
 * Adds Epoxy's GeneratedModel hooks to the bullet-list model: a chainable bulletList setter, four
 * optional lifecycle listeners, and value equality over the bullet list. Epoxy calls
 * createNewHolder and then binds, and handlePostBind runs the bound listener. unbind and both
 * visibility callbacks forward to the base class and to whichever listener is set. equals and
 * hashCode let Epoxy's diffing decide whether the row must be rebound.
 */
package com.quadator.testfeature.epoxy.model;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.List;

public class TestSeriesDetailsScheduleBulletListModel_ extends TestSeriesDetailsScheduleBulletListModel implements GeneratedModel<TestSeriesDetailsScheduleBulletListModel.TestSeriesDetailsScheduleBulletListViewHolder> {
  /**
   * Optional callbacks, one per lifecycle event; each is invoked only when non-null, and equality
   * looks only at whether it is set, not at which instance it is.
   */
  private OnModelBoundListener<TestSeriesDetailsScheduleBulletListModel_, TestSeriesDetailsScheduleBulletListModel.TestSeriesDetailsScheduleBulletListViewHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<TestSeriesDetailsScheduleBulletListModel_, TestSeriesDetailsScheduleBulletListModel.TestSeriesDetailsScheduleBulletListViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<TestSeriesDetailsScheduleBulletListModel_, TestSeriesDetailsScheduleBulletListModel.TestSeriesDetailsScheduleBulletListViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<TestSeriesDetailsScheduleBulletListModel_, TestSeriesDetailsScheduleBulletListModel.TestSeriesDetailsScheduleBulletListViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public TestSeriesDetailsScheduleBulletListModel_() {
    super();
  }

  @Override
  public void handlePostBind(TestSeriesDetailsScheduleBulletListModel.TestSeriesDetailsScheduleBulletListViewHolder object, int position) {
    // The field is read into a local once, so the null check and the call use the same reference.
    OnModelBoundListener<TestSeriesDetailsScheduleBulletListModel_, TestSeriesDetailsScheduleBulletListModel.TestSeriesDetailsScheduleBulletListViewHolder> listener = onModelBoundListener_epoxyGeneratedModel;
    if (listener != null) {
      listener.onModelBound(this, object, position);
    }
  }

  @Override
  public void unbind(TestSeriesDetailsScheduleBulletListModel.TestSeriesDetailsScheduleBulletListViewHolder object) {
    // The base unbind runs first, so the listener sees the holder after the base class has
    // finished with it.
    super.unbind(object);
    OnModelUnboundListener<TestSeriesDetailsScheduleBulletListModel_, TestSeriesDetailsScheduleBulletListModel.TestSeriesDetailsScheduleBulletListViewHolder> listener = onModelUnboundListener_epoxyGeneratedModel;
    if (listener != null) {
      listener.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityStateChanged(final int visibilityState,
      final TestSeriesDetailsScheduleBulletListViewHolder object) {
    OnModelVisibilityStateChangedListener<TestSeriesDetailsScheduleBulletListModel_, TestSeriesDetailsScheduleBulletListModel.TestSeriesDetailsScheduleBulletListViewHolder> listener = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    // Unlike unbind, the listener here is told before the base class handles the new visibility
    // state.
    if (listener != null) {
      listener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(final float percentVisibleHeight,
      final float percentVisibleWidth, final int totalViewHeight, final int totalViewWidth,
      final TestSeriesDetailsScheduleBulletListViewHolder object) {
    OnModelVisibilityChangedListener<TestSeriesDetailsScheduleBulletListModel_, TestSeriesDetailsScheduleBulletListModel.TestSeriesDetailsScheduleBulletListViewHolder> listener = onModelVisibilityChangedListener_epoxyGeneratedModel;
    if (listener != null) {
      listener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth, object);
  }

  public TestSeriesDetailsScheduleBulletListModel_ bulletList(List<String> bulletList) {
    // onMutation lets Epoxy check that the model is not being changed after it was added, and it
    // runs before the list is stored.
    onMutation();
    super.setBulletList(bulletList);
    return this;
  }

  @Override
  public TestSeriesDetailsScheduleBulletListModel_ id(long id) {
    // The id and show overrides only narrow the return type so calls chain on this class; the base
    // methods do the actual state change.
    super.id(id);
    return this;
  }

  @Override
  public TestSeriesDetailsScheduleBulletListModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TestSeriesDetailsScheduleBulletListModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TestSeriesDetailsScheduleBulletListViewHolder createNewHolder(ViewParent parent) {
    // The parent is ignored; each call returns a fresh holder.
    return new TestSeriesDetailsScheduleBulletListViewHolder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // instanceof rather than getClass, so a subclass instance can compare equal; super.equals then
    // covers the base Epoxy model state.
    if (!(o instanceof TestSeriesDetailsScheduleBulletListModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    TestSeriesDetailsScheduleBulletListModel_ that = (TestSeriesDetailsScheduleBulletListModel_) o;
    // Listeners count only by presence: two models with different listener instances but the same
    // bullet list are equal, so a new lambda on each build does not by itself force a rebind.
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
    // Null-safe list comparison: two null lists are equal, while null against an empty list is
    // not.
    if (getBulletList() != null ? !getBulletList().equals(that.getBulletList()) : that.getBulletList() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each step multiplies by 31 and adds the field's share. With base hash h and only the bound
    // listener set, this step gives 31*h + 1, and each unset listener after it adds 0. Overflow
    // wraps silently, which hashCode allows.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getBulletList() != null ? getBulletList().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners are left out of the text, and the base toString is appended after the closing
    // brace.
    return "TestSeriesDetailsScheduleBulletListModel_{"
        + "bulletList=" + getBulletList()
        + "}"
        + super.toString();
  }

  /**
   * Nothing is done before binding; the bound listener runs only afterwards, in handlePostBind.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder epoxyHolder,
      TestSeriesDetailsScheduleBulletListModel.TestSeriesDetailsScheduleBulletListViewHolder object,
      int position) {
  }
}
