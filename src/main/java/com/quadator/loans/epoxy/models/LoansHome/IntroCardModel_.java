/*
 * Extends IntroCardModel with four fields that may hold bind, unbind and visibility listeners, a
 * fluent data setter for IntroCardData, and overrides of id and show that return this subtype.
 * Lifecycle callbacks forward to a listener only when its field is non-null, in the same order
 * used by the superclass hooks. equals and hashCode combine the superclass state, the presence of
 * each listener field and the data value, so a change to the data changes model identity while
 * swapping one listener for another does not.
 */
package com.quadator.loans.epoxy.models.LoansHome;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.loans.data.local.LoanLandingData;

public class IntroCardModel_ extends IntroCardModel implements GeneratedModel<IntroCardModel.ViewHolder> {
  private OnModelBoundListener<IntroCardModel_, IntroCardModel.ViewHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<IntroCardModel_, IntroCardModel.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<IntroCardModel_, IntroCardModel.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<IntroCardModel_, IntroCardModel.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, IntroCardModel.ViewHolder object,
      final int position) {
  }

  @Override
  public void handlePostBind(final IntroCardModel.ViewHolder object, int position) {
    // Runs after binding, so a listener sees the holder already filled from the current data.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public void unbind(IntroCardModel.ViewHolder object) {
    // The listener is notified only after IntroCardModel's own unbind has run.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, IntroCardModel.ViewHolder object) {
    // The listener fires before the superclass handler, unlike unbind, where the superclass goes
    // first.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, IntroCardModel.ViewHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  public IntroCardModel_ data(LoanLandingData.IntroCardData value) {
    // onMutation is called before the value is stored so that Epoxy can reject a change to a model
    // already added to a controller.
    onMutation();
    super.setData(value);
    return this;
  }

  @Override
  public IntroCardModel_ id(long id) {
    // These overrides only narrow the return type so a chain such as id(...).data(...) stays on
    // IntroCardModel_.
    super.id(id);
    return this;
  }

  @Override
  public IntroCardModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public IntroCardModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public IntroCardModel.ViewHolder createNewHolder(ViewParent parent) {
    // Each call creates a fresh holder; parent is ignored.
    return new IntroCardModel.ViewHolder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof IntroCardModel_)) return false;
    if (!super.equals(o)) return false;
    IntroCardModel_ that = (IntroCardModel_) o;
    // Listener fields are compared by presence only, never by identity or equality.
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
    // Null-safe data comparison: two nulls match, while null against a non-null value or two
    // unequal values make the models differ.
    if (getData() != null ? !getData().equals(that.getData()) : that.getData() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener field contributes 1 if set and 0 if not, scaled by 31 at every step.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // Null data adds 0; otherwise its hashCode is folded in last, matching the data check in
    // equals.
    result = 31 * result + (getData() != null ? getData().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Unlike the listener fields, the data value appears in the text, ahead of the superclass
    // string.
    return "IntroCardModel_{" +
        "data=" + getData() +
        "}" + super.toString();
  }
}
