/*
 * Extends UnSectionViewModel with chainable setters, listener dispatch and value equality for a
 * list item that shows one UnSectionView.Data. Epoxy drives the lifecycle: createNewHolder
 * supplies an empty holder, handlePreBind and handlePostBind bracket binding, and unbind and the
 * two visibility callbacks forward to optional listeners. equals and hashCode let the list diff
 * decide whether a rebind is needed. The four listener fields count toward that equality only as
 * set or unset.
 */
package com.quadator.groups.epoxy.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.designsystem.platform.widget.section.UnSectionView;

public class UnSectionViewModel_ extends UnSectionViewModel
    implements GeneratedModel<UnSectionViewModel.ViewHolder> {
  /**
   * Called after each bind with the model, the holder and the adapter position; while null, no
   * callback is made.
   */
  private OnModelBoundListener<UnSectionViewModel_, UnSectionViewModel.ViewHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<UnSectionViewModel_, UnSectionViewModel.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<UnSectionViewModel_, UnSectionViewModel.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<UnSectionViewModel_, UnSectionViewModel.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Nothing has to run before the base binding, so this hook is empty.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final UnSectionViewModel.ViewHolder repViewItemHolder, final int position) {
  }

  @Override
  public void handlePostBind(final UnSectionViewModel.ViewHolder repViewItemHolder,
      int position) {
    // Runs after binding has finished, so the listener sees a holder already filled with the
    // current data.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, repViewItemHolder, position);
    }
  }

  @Override
  public void unbind(UnSectionViewModel.ViewHolder repViewItemHolder) {
    // The base unbind runs first, so the listener is notified only after the base model has done
    // its unbind work.
    super.unbind(repViewItemHolder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, repViewItemHolder);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      UnSectionViewModel.ViewHolder repViewItemHolder) {
    // The listener gets the new state before the superclass handles it, the reverse of the order
    // used in unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, repViewItemHolder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, repViewItemHolder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, UnSectionViewModel.ViewHolder repViewItemHolder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, repViewItemHolder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, repViewItemHolder);
  }

  /**
   * Chainable setter; onMutation is called before the value changes so Epoxy can flag an edit made
   * after the model was added to its controller.
   */
  public UnSectionViewModel_ data(UnSectionView.Data data) {
    onMutation();
    super.setData(data);
    return this;
  }

  /**
   * Narrows the return type so chained calls keep UnSectionViewModel_ and can go on to data.
   */
  @Override
  public UnSectionViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public UnSectionViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public UnSectionViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public UnSectionViewModel.ViewHolder createNewHolder(ViewParent parent) {
    // The parent is not used; the holder is created empty.
    return new UnSectionViewModel.ViewHolder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if(!(o instanceof UnSectionViewModel_)) {
      return false;
    }
    // super.equals compares the base model state, such as the id, before the fields below are
    // checked.
    if (!super.equals(o)) {
      return false;
    }
    UnSectionViewModel_ that = (UnSectionViewModel_) o;
    // Listeners count only by presence: replacing one non-null listener with another keeps the
    // models equal, while adding or removing one makes them differ.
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
    // Null-safe data comparison: two nulls are equal, and a null against a non-null value is not.
    if ((getData() != null ? !getData().equals(that.getData()) : that.getData() != null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals term by term, each step being result = 31 * result + term; with base hash 0,
    // only the bound listener set and data null, the steps give 1, 31, 961, 29791 and 923521.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getData() != null ? getData().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists only the data, then appends the superclass string.
    return "UnSectionViewModel_{"
        + "data=" + getData()
        + "}"
        + super.toString();
  }
}
