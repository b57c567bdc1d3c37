/*
 * Adds chainable setters and Epoxy lifecycle hooks to PracticeItemModel, so a controller can show
 * one practice entry built from a PracticeInfo and pass clicks to a GtpHomeListener. The setters
 * override PracticeItemModelBuilder. Each calls onMutation, writes the inherited field directly
 * and returns this. Each lifecycle hook forwards to its listener field when one is set. equals and
 * hashCode compare the data by value, but compare the home listener and the lifecycle listeners
 * only by whether they are set.
 */
package com.quadator.globaltestprep.epoxy.model;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.globaltestprep.api.data.PracticeInfo;
import com.quadator.globaltestprep.util.GtpHomeListener;

public class PracticeItemModel_ extends PracticeItemModel
    implements GeneratedModel<PracticeItemModel.ViewHolder>, PracticeItemModelBuilder {
  /**
   * These listeners are called from the matching hooks below only when non-null. For equality,
   * only whether each one is set counts.
   */
  private OnModelBoundListener<PracticeItemModel_, ViewHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<PracticeItemModel_, ViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<PracticeItemModel_, ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<PracticeItemModel_, ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public PracticeItemModel_() {
    super();
  }

  @Override
  public void handlePostBind(final ViewHolder holder, final int position) {
    // This runs after the holder has been bound, so the listener sees filled views and the adapter
    // position.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
  }

  @Override
  public void unbind(ViewHolder holder) {
    // The base unbind runs first, and the listener is notified afterwards.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ViewHolder holder) {
    // The listener runs before the base class reacts to the visibility state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ViewHolder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public PracticeItemModel_ data(PracticeInfo data) {
    // onMutation lets Epoxy refuse the change once the model has been added to a controller. The
    // inherited field is then set directly, and null is accepted.
    onMutation();
    this.data = data;
    return this;
  }

  @Override
  public PracticeItemModel_ gtpHomeListener(GtpHomeListener gtpHomeListener) {
    // Two models with different non-null home listeners still compare equal, because only whether
    // the listener is set is checked.
    onMutation();
    this.gtpHomeListener = gtpHomeListener;
    return this;
  }

  @Override
  public PracticeItemModel_ id(long id) {
    // The id and show overrides only narrow the return type, so builder chains keep this class.
    super.id(id);
    return this;
  }

  @Override
  public PracticeItemModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PracticeItemModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ViewHolder createNewHolder(ViewParent parent) {
    // The parent view is not used when creating the holder.
    return new ViewHolder();
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, ViewHolder object, int position) {  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof PracticeItemModel_)) return false;
    // The base model's state is compared before this class's fields.
    if (!super.equals(o)) return false;
    PracticeItemModel_ that = (PracticeItemModel_) o;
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
    // Null-safe: both null match, and one null does not.
    if (data != null ? !data.equals(that.data) : that.data != null) {
      return false;
    }
    if ((gtpHomeListener == null) != (that.gtpHomeListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // For example, a base hash of 3, no listeners set, and null data give 3*31^5, then *31 again
    // with +1 if gtpHomeListener is set.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (data != null ? data.hashCode() : 0);
    result = 31 * result + (gtpHomeListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Unlike the equality check, this prints the home listener through its own toString.
    return "PracticeItemModel_{" +
        "data=" + data +
        ", gtpHomeListener=" + gtpHomeListener +
        "}" + super.toString();
  }
}
