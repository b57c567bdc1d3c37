/*
 * Wraps TestItemModel with chainable setters for an UnTestCard.Data value and an onClick callback,
 * plus bind, unbind and visibility hooks that notify optional listeners. Setters call onMutation,
 * write through the superclass setter and return this. The hooks call the superclass and the
 * matching listener in an order that depends on the event. Data is compared by value, while
 * onClick and the listeners count only by whether they are set, which keeps equals and hashCode
 * stable when only a lambda changes.
 */
package com.quadator.discover.epoxy.model;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.designsystem.platform.test.UnTestCard;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class TestItemModel_ extends TestItemModel implements GeneratedModel<TestItemModel.Holder> {
  /**
   * Listener slots stay null unless assigned; every hook checks its slot before calling it.
   */
  private OnModelBoundListener<TestItemModel_, TestItemModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<TestItemModel_, TestItemModel.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<TestItemModel_, TestItemModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<TestItemModel_, TestItemModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void handlePostBind(final TestItemModel.Holder holder, int position) {
    // Called with the position the holder was just bound at, which is passed straight to the
    // listener.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
  }

  @Override
  public void unbind(TestItemModel.Holder holder) {
    // The superclass unbinds first, then the listener is told with this model and the holder.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, TestItemModel.Holder holder) {
    // Listener first, then the superclass: anything the listener reads from the model still
    // reflects the state before the superclass reacts.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, TestItemModel.Holder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  public TestItemModel_ data(UnTestCard.Data data) {
    // Marks the model as changing before the data is replaced, so a change after the model was
    // added to a controller reaches Epoxy's validation.
    onMutation();
    super.setData(data);
    return this;
  }

  /**
   * onClick takes a no-argument Kotlin function; because equality only checks whether it is null,
   * rebuilding the model with a fresh lambda leaves it equal to the old one.
   */
  public TestItemModel_ onClick(Function0<Unit> onClick) {
    onMutation();
    super.setOnClick(onClick);
    return this;
  }

  @Override
  public TestItemModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public TestItemModel_ id(CharSequence key) {
    // Returns the narrowed type so id can sit anywhere in a setter chain.
    super.id(key);
    return this;
  }

  @Override
  public TestItemModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public Holder createNewHolder(ViewParent parent) {
    // The parent view is ignored and a fresh Holder is returned on each call.
    return new Holder();
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, Holder object, int position) {
  }

  @SuppressWarnings({ "unchecked", "EqualsWhichDoesntCheckParameterClass" })
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof TestItemModel_)) {
      return false;
    }
    // After the type check, superclass state must match before the fields of this class are
    // compared.
    if (!super.equals(o)) {
      return false;
    }
    TestItemModel_ that = (TestItemModel_) o;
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
    // Both null counts as equal; otherwise Data.equals decides, with a null on only one side
    // failing.
    if (getData() != null ? !getData().equals(that.getData()) : that.getData() != null) {
      return false;
    }
    // Only presence of onClick is compared, never the function itself.
    if ((getOnClick() == null) != (that.getOnClick() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each presence flag adds 1 or 0 after multiplying by 31; with super hash h, no listeners and
    // a data hash d, the value before onClick is 31^5 * h + d, and a set onClick then gives 31 *
    // that + 1.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getData() != null ? getData().hashCode() : 0);
    result = 31 * result + (getOnClick() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // onClick is left out; the superclass string follows the closing brace.
    return "TestItemModel_{"
        + "data=" + getData()
        + "}"
        + super.toString();
  }
}
