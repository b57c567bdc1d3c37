/*
 * Builds an Epoxy list row for one Duration value, using the SelectedTextModelHolder view holder.
 * Callers chain the setters, and each setter returns this. The Duration, the selection flag, the
 * margins and whether a change callback is present all feed equals and hashCode, which Epoxy uses
 * to decide whether a bound row must be rebound. Bind, unbind and visibility events are also
 * passed to four optional listener fields whenever those fields are set.
 */
package com.quadator.livementorship.v2.epoxy.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.livementorship.api.data.remote.response.Duration;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class DurationModel_ extends DurationModel implements GeneratedModel<SelectedTextModelWithHolder.SelectedTextModelHolder>, DurationModelBuilder {
  /**
   * Each listener is called only when it is non-null. Equals and hashCode look only at whether a
   * listener is null, so replacing one non-null listener with another does not make two models
   * unequal.
   */
  private OnModelBoundListener<DurationModel_, SelectedTextModelWithHolder.SelectedTextModelHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<DurationModel_, SelectedTextModelWithHolder.SelectedTextModelHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<DurationModel_, SelectedTextModelWithHolder.SelectedTextModelHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<DurationModel_, SelectedTextModelWithHolder.SelectedTextModelHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public DurationModel_ duration(Duration duration) {
    // onMutation() runs before the write so Epoxy can refuse changes to a model that has already
    // been handed to a controller. Each property setter below follows the same order.
    onMutation();
    this.duration = duration;
    return this;
  }

  @Override
  public DurationModel_ durationChanged(
      Function1<? super Duration, Unit> durationChanged) {
    onMutation();
    // Only whether this callback is null takes part in equals and hashCode. Passing a new lambda
    // on every build therefore does not by itself force a rebind.
    super.setDurationChanged(durationChanged);
    return this;
  }

  @Override
  public DurationModel_ selected(boolean selected) {
    onMutation();
    super.setSelected(selected);
    return this;
  }

  @Override
  public DurationModel_ marginLeft(int marginLeft) {
    onMutation();
    super.setMarginLeft(marginLeft);
    return this;
  }

  @Override
  public DurationModel_ marginRight(int marginRight) {
    onMutation();
    super.setMarginRight(marginRight);
    return this;
  }

  @Override
  public DurationModel_ marginBottom(int marginBottom) {
    onMutation();
    super.setMarginBottom(marginBottom);
    return this;
  }

  @Override
  public DurationModel_ id(long id) {
    // id, spanSizeOverride and show hand their work to the parent without calling onMutation here.
    // They exist so the result is typed as DurationModel_ and chained calls can still reach the
    // setters above.
    super.id(id);
    return this;
  }

  @Override
  public DurationModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public DurationModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback_) {
    super.spanSizeOverride(spanSizeCallback_);
    return this;
  }

  @Override
  public DurationModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SelectedTextModelWithHolder.SelectedTextModelHolder createNewHolder(ViewParent parent) {
    // The parent argument is ignored, and each call returns a new holder.
    return new SelectedTextModelWithHolder.SelectedTextModelHolder();
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder,
      SelectedTextModelWithHolder.SelectedTextModelHolder object, final int position) {
  }

  @Override
  public void handlePostBind(final SelectedTextModelWithHolder.SelectedTextModelHolder object,
      int position) {
    // The bound listener runs after binding and also receives the adapter position.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public void unbind(SelectedTextModelWithHolder.SelectedTextModelHolder object) {
    // The parent's unbind finishes before the listener is told, so the listener sees the holder
    // only after that handling.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      SelectedTextModelWithHolder.SelectedTextModelHolder object) {
    // Here the listener is notified before the parent's handling, which is the opposite order from
    // unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleTop, int visibleBottom,
      SelectedTextModelWithHolder.SelectedTextModelHolder object) {
    // The order matches onVisibilityStateChanged: the listener gets the visible percentages and
    // edges first, and then the parent does.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleTop, visibleBottom);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleTop, visibleBottom, object);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof DurationModel_)) {
      return false;
    }
    // super.equals compares the parent's state first. The checks below only add the listeners and
    // the properties this class knows about.
    if (!super.equals(o)) {
      return false;
    }
    DurationModel_ that = (DurationModel_) o;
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
    // The Duration is compared with its own equals, and two nulls count as equal.
    if (duration != null ? !duration.equals(that.duration) : that.duration != null) {
      return false;
    }
    // The callback counts only by presence, the same way as the listeners.
    if ((getDurationChanged() == null) != (that.getDurationChanged() == null)) {
      return false;
    }
    if (getSelected() != that.getSelected()) {
      return false;
    }
    if (getMarginLeft() != that.getMarginLeft()) {
      return false;
    }
    if (getMarginRight() != that.getMarginRight()) {
      return false;
    }
    if (getMarginBottom() != that.getMarginBottom()) {
      return false;
    }
    // marginTop has no setter in this class but is still compared, so a difference in it also
    // makes the models unequal.
    if (getMarginTop() != that.getMarginTop()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each field is folded in as result = 31 * result + value, and listeners, the callback and
    // selected add 1 or 0 to match equals. For example, take a parent hash h, every listener and
    // the callback null, a null duration, selected true and all margins 0. The selected step gives
    // h * 31^7 + 1, and the four margin steps multiply that by 31^4. Int overflow simply wraps.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (duration != null ? duration.hashCode() : 0);
    result = 31 * result + (getDurationChanged() != null ? 1 : 0);
    result = 31 * result + (getSelected() ? 1 : 0);
    result = 31 * result + getMarginLeft();
    result = 31 * result + getMarginRight();
    result = 31 * result + getMarginBottom();
    result = 31 * result + getMarginTop();
    return result;
  }

  @Override
  public String toString() {
    // Prints the Duration, the selection flag and the margins, then the parent's toString. The
    // callback and the listeners are left out.
    return "DurationModel_{" +
        "duration=" + duration +
        ", selected=" + getSelected() +
        ", marginLeft=" + getMarginLeft() +
        ", marginRight=" + getMarginRight() +
        ", marginBottom=" + getMarginBottom() +
        ", marginTop=" + getMarginTop() +
        "}" + super.toString();
  }
}
