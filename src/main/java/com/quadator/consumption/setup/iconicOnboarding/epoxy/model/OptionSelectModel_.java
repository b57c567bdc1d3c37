/*
 * Adds chainable setters, optional listeners and value equality to the option-select row model.
 * heading, errorText and onOptionSelect pass through the parent's setters, while list writes the
 * field directly, and each of these calls onMutation before the change. Epoxy builds the holder,
 * runs the post-bind, visibility and unbind hooks, and forwards each event to its listener when
 * present. equals and hashCode cover the two int values, the option list, the selection callback
 * and which listeners are set. A difference in any of these makes Epoxy treat the row as changed.
 */
package com.quadator.consumption.setup.iconicOnboarding.epoxy.model;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.consumption.setup.iconicOnboarding.ui.OptionSelectItemDataClass;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class OptionSelectModel_ extends OptionSelectModel
    implements GeneratedModel<OptionSelectModel.OptionSelectModelHolder> {
  /**
   * A slot left null means the matching event reaches only the parent's logic. equals and hashCode
   * care only about whether each slot holds a listener.
   */
  private OnModelBoundListener<OptionSelectModel_, OptionSelectModelHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<OptionSelectModel_, OptionSelectModelHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<OptionSelectModel_, OptionSelectModelHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<OptionSelectModel_, OptionSelectModelHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  @SuppressWarnings({ "unchecked", "PointlessBooleanExpression", "ConstantConditions" })
  public void handlePostBind(final OptionSelectModelHolder object, int position) {
    // This fires after the bind step, with position passed unchanged from Epoxy.
    if (onModelBoundListener_epoxyGeneratedModel != null)  {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public void unbind(OptionSelectModelHolder object) {
    // Parent cleanup happens before the listener is told.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, OptionSelectModelHolder object) {
    // The listener is notified ahead of the parent's own visibility handling, the opposite of
    // unbind's order.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) { onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState); }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleWidth, int visibleHeight, OptionSelectModelHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) { onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleWidth, visibleHeight); }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleWidth, visibleHeight, object);
  }

  public OptionSelectModel_ heading(int heading) {
    // This goes through the parent's setHeading rather than a field write, so any logic in that
    // setter still runs. onMutation comes first so a rejected change leaves the old value in
    // place.
    onMutation();
    super.setHeading(heading);
    return this;
  }

  public OptionSelectModel_ errorText(int errorText) {
    onMutation();
    super.setErrorText(errorText);
    return this;
  }

  /**
   * The list reference is stored as given. Later changes made through that reference are not
   * reported through onMutation.
   */
  public OptionSelectModel_ list(List<OptionSelectItemDataClass> list) {
    onMutation();
    this.list = list;
    return this;
  }

  /**
   * The callback receives the chosen OptionSelectItemDataClass and the list of options. It is
   * stored through the parent's setter after onMutation.
   */
  public OptionSelectModel_ onOptionSelect(
      Function2<? super OptionSelectItemDataClass, ? super List<OptionSelectItemDataClass>, Unit> onOptionSelect) {
    onMutation();
    super.setOnOptionSelect(onOptionSelect);
    return this;
  }

  /**
   * Narrows the return type so the row can be chained with heading, list and the other setters.
   */
  @Override
  public OptionSelectModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public OptionSelectModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public OptionSelectModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public OptionSelectModelHolder createNewHolder(ViewParent parent) {
    // A new holder is built for each call, and the parent view is not used.
    return new OptionSelectModelHolder();
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, OptionSelectModelHolder object,
      int position) {
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof OptionSelectModel_)) return false;
    if (!super.equals(o)) return false;
    OptionSelectModel_ that = (OptionSelectModel_) o;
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
    // heading and errorText are plain ints compared by value through the parent's getters, so any
    // difference makes the models unequal.
    if (getHeading() != that.getHeading()) {
      return false;
    }
    if (getErrorText() != that.getErrorText()) {
      return false;
    }
    // The option list is compared with List.equals, which checks size and each element in order.
    // Two null lists are equal.
    if (list != null ? !list.equals(that.list) : that.list != null) {
      return false;
    }
    // The callback is compared with its own equals. Whether a newly supplied function equals the
    // previous one depends on that function object.
    if (getOnOptionSelect() != null ? !getOnOptionSelect().equals(that.getOnOptionSelect()) : that.getOnOptionSelect() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Every field from equals is folded in with a factor of 31: listener presence as 1 or 0, then
    // heading, errorText, the list's hashCode and the callback's hashCode, with 0 for null. Ints
    // wrap on overflow. For example, with no listeners, heading 2, errorText 0 and both references
    // null, the result is h*31^8 + 2*31^3, which is h*31^8 + 59582, where h is super.hashCode().
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + getHeading();
    result = 31 * result + getErrorText();
    result = 31 * result + (list != null ? list.hashCode() : 0);
    result = 31 * result + (getOnOptionSelect() != null ? getOnOptionSelect().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // The callback is left out of this text, and the parent's description is appended at the end.
    return "OptionSelectModel_{"
        + "heading=" + getHeading()
        + ", errorText=" + getErrorText()
        + ", list=" + list
        + "}"
        + super.toString();
  }
}
