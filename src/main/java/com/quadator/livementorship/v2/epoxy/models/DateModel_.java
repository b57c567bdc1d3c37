/*
 * Epoxy model for one date entry that adds fluent setters, optional lifecycle listeners and
 * value-based equality on top of DateModel. A controller builds it through date, dateChanged,
 * selected and id, and each setter first calls onMutation so Epoxy can flag changes made after the
 * model has been added. Epoxy then asks createNewHolder for a SelectedTextModelHolder and calls
 * the bind, unbind and visibility hooks below. equals and hashCode decide whether a rebuilt model
 * counts as changed: they compare date, selection and margins by value, but listeners and the
 * dateChanged callback only by whether they are set.
 */
package com.quadator.livementorship.v2.epoxy.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class DateModel_ extends DateModel implements GeneratedModel<SelectedTextModelWithHolder.SelectedTextModelHolder> {
  /**
   * Each of the four listener fields is optional: every callback below checks its field for null
   * and skips the call when it is unset.
   */
  private OnModelBoundListener<DateModel_, SelectedTextModelWithHolder.SelectedTextModelHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<DateModel_, SelectedTextModelWithHolder.SelectedTextModelHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<DateModel_, SelectedTextModelWithHolder.SelectedTextModelHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<DateModel_, SelectedTextModelWithHolder.SelectedTextModelHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public DateModel_() {
    super();
  }

  /**
   * Does nothing, so binding starts without any pre-bind step from this class.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final SelectedTextModelWithHolder.SelectedTextModelHolder object, final int position) {
    // noop by default
  }

  /**
   * Runs after binding and forwards this model, the holder and the adapter position to the bound
   * listener, if one is set.
   */
  @Override
  public void handlePostBind(final SelectedTextModelWithHolder.SelectedTextModelHolder object,
      int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  /**
   * Lets DateModel handle the holder first and only then notifies the unbound listener, so the
   * listener runs after the parent's unbind.
   */
  @Override
  public void unbind(
      SelectedTextModelWithHolder.SelectedTextModelHolder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  /**
   * Notifies the listener before the parent handles the change, the reverse of the order in
   * unbind. The listener receives visibilityState as its last argument, while this method takes it
   * first.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState,
      SelectedTextModelWithHolder.SelectedTextModelHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * Follows the same order as onVisibilityStateChanged: listener first, then DateModel. The
   * percentages and sizes are passed through unchanged.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth,
      SelectedTextModelWithHolder.SelectedTextModelHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * Writes the inherited date field directly, whereas dateChanged and selected go through
   * DateModel's setters. Each returns this so calls can be chained.
   */
  public DateModel_ date(Date date) {
    onMutation();
    this.date = date;
    return this;
  }

  /**
   * Only whether a callback is set affects equals and hashCode, so replacing one lambda with
   * another does not make the model count as changed.
   */
  public DateModel_ dateChanged(Function1<? super Date, Unit> dateChanged) {
    onMutation();
    super.setDateChanged(dateChanged);
    return this;
  }

  /**
   * selected takes part in equals and adds 1 or 0 to the hash, so toggling it alone makes the
   * model differ from its previous build.
   */
  public DateModel_ selected(boolean selected) {
    onMutation();
    super.setSelected(selected);
    return this;
  }

  /**
   * Overridden only to narrow the return type to DateModel_, so id can sit in a chain with the
   * setters above. The CharSequence form and show below do the same.
   */
  @Override
  public DateModel_ id(long id) {
    super.id(id);
    return this;
  }

  public DateModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public DateModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  /**
   * Ignores parent and returns a new holder on every call.
   */
  @Override
  public SelectedTextModelWithHolder.SelectedTextModelHolder createNewHolder(ViewParent parent) {
    return new SelectedTextModelWithHolder.SelectedTextModelHolder();
  }

  /**
   * Requires a DateModel_ and a true super.equals before comparing fields, so an object that is
   * not a DateModel_ never equals this one.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof DateModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    DateModel_ that = (DateModel_) o;
    // Listeners count only as set or unset: two models with different bound listeners are still
    // equal if both have one.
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
    // Dates compare with Date.equals, that is to the millisecond. Two null dates are equal; a null
    // and a non-null date are not.
    if (date != null ? !date.equals(that.date) : that.date != null) {
      return false;
    }
    if ((getDateChanged() == null) != (that.getDateChanged() == null)) {
      return false;
    }
    if (getSelected() != that.getSelected()) {
      return false;
    }
    // Margins come from DateModel's getters and compare as ints, so a difference of 1 in any of
    // the four makes the models unequal.
    if (getMarginLeft() != that.getMarginLeft()) {
      return false;
    }
    if (getMarginRight() != that.getMarginRight()) {
      return false;
    }
    if (getMarginBottom() != that.getMarginBottom()) {
      return false;
    }
    if (getMarginTop() != that.getMarginTop()) {
      return false;
    }
    return true;
  }

  /**
   * Mirrors equals field by field so that equal models hash alike. Each step computes 31 * result
   * plus the field's part; for example, selected true adds 1 and a marginLeft of 8 adds 8 at its
   * step.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // Uses Date.hashCode, or 0 for a null date, matching the null handling in equals.
    result = 31 * result + (date != null ? date.hashCode() : 0);
    result = 31 * result + (getDateChanged() != null ? 1 : 0);
    result = 31 * result + (getSelected() ? 1 : 0);
    result = 31 * result + getMarginLeft();
    result = 31 * result + getMarginRight();
    result = 31 * result + getMarginBottom();
    result = 31 * result + getMarginTop();
    return result;
  }

  /**
   * Lists the date, selection and margins, then appends super.toString(). The listeners and the
   * dateChanged callback are left out.
   */
  @Override
  public String toString() {
    return "DateModel_{" +
        "date=" + date +
        ", selected=" + getSelected() +
        ", marginLeft=" + getMarginLeft() +
        ", marginRight=" + getMarginRight() +
        ", marginBottom=" + getMarginBottom() +
        ", marginTop=" + getMarginTop() +
        "}" + super.toString();
  }
}
