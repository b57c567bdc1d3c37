/*
 * Extends DateOfBirthModel with the fluent setters, lifecycle hooks and value equality that Epoxy
 * needs to diff a date-of-birth row. Each setter first calls onMutation, then stores the value
 * through the parent's setter and returns this for chaining. Bind, unbind and visibility callbacks
 * forward to optional listeners held in the four fields, and equals and hashCode decide whether
 * Epoxy treats two builds of the row as the same content. Callbacks are compared only by whether
 * they are null, while the error message, selected month, submit flag and answer are compared by
 * value.
 */
package com.quadator.featureactivation.formflow.model;

import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.designsystem.platform.widget.list.SelectionItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public class DateOfBirthModel_ extends DateOfBirthModel
    implements GeneratedModel<DateOfBirthModel.ViewHolder> {
  /**
   * Optional hooks; each callback method checks its listener for null, so leaving any of them
   * unset just skips the call.
   */
  private OnModelBoundListener<DateOfBirthModel_, DateOfBirthModel.ViewHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<DateOfBirthModel_, DateOfBirthModel.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<DateOfBirthModel_, DateOfBirthModel.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<DateOfBirthModel_, DateOfBirthModel.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void handlePostBind(final DateOfBirthModel.ViewHolder object, int index) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, index);
    }
  }

  @Override
  public void unbind(DateOfBirthModel.ViewHolder object) {
    // The parent's unbind runs before the listener, so the listener sees the holder after the
    // row's own cleanup.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DateOfBirthModel.ViewHolder object) {
    // The listener is told first, then the parent reacts to the new visibility state; the
    // visibility-changed method below keeps the same order.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DateOfBirthModel.ViewHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, DateOfBirthModel.ViewHolder object,
      final int position) {
  }

  @Override
  @NonNull
  public DateOfBirthModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  @NonNull
  public DateOfBirthModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @NonNull
  public DateOfBirthModel_ onTextChange(
      @NonNull Function1<? super String, Unit> onTextChange) {
    // onMutation runs before the value is stored, letting Epoxy flag a change to a model already
    // handed to a controller; each setter below repeats this step.
    onMutation();
    super.setOnTextChange(onTextChange);
    return this;
  }

  @NonNull
  public DateOfBirthModel_ monthClickListener(
      @NonNull Function0<Unit> monthClickListener) {
    onMutation();
    super.setMonthClickListener(monthClickListener);
    return this;
  }

  @NonNull
  public DateOfBirthModel_ onValidated(
      @NonNull Function1<? super Boolean, Unit> onValidated) {
    onMutation();
    super.setOnValidated(onValidated);
    return this;
  }

  @NonNull
  public DateOfBirthModel_ errorMsg(@Nullable String errorMsg) {
    onMutation();
    super.setErrorMsg(errorMsg);
    return this;
  }

  @NonNull
  public DateOfBirthModel_ selectedMonth(@Nullable SelectionItem.Small selectedMonth) {
    onMutation();
    super.setSelectedMonth(selectedMonth);
    return this;
  }

  @NonNull
  public DateOfBirthModel_ submitClicked(boolean submitClicked) {
    onMutation();
    super.setSubmitClicked(submitClicked);
    return this;
  }

  @NonNull
  public DateOfBirthModel_ answer(@NonNull String answer) {
    onMutation();
    super.setAnswer(answer);
    return this;
  }

  @Override
  @NonNull
  public DateOfBirthModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public DateOfBirthModel.ViewHolder createNewHolder(ViewParent parent) {
    // A fresh holder per call; parent is not used.
    return new DateOfBirthModel.ViewHolder();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof DateOfBirthModel_)) return false;
    // The parent's equals runs first, so fields checked there need not be repeated here.
    if (!super.equals(o)) return false;
    DateOfBirthModel_ that = (DateOfBirthModel_) o;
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
    // Lambdas are compared only by null-ness, so two models that differ only in which callback
    // they hold count as equal and a new callback alone does not make Epoxy rebind the row.
    if ((getOnTextChange() == null) != (that.getOnTextChange() == null)) {
      return false;
    }
    if ((getMonthClickListener() == null) != (that.getMonthClickListener() == null)) {
      return false;
    }
    if ((getOnValidated() == null) != (that.getOnValidated() == null)) {
      return false;
    }
    if (getErrorMsg() != null ? !getErrorMsg().equals(that.getErrorMsg()) : that.getErrorMsg() != null) {
      return false;
    }
    if (getSelectedMonth() != null ? !getSelectedMonth().equals(that.getSelectedMonth()) : that.getSelectedMonth() != null) {
      return false;
    }
    // A plain primitive comparison; submitClicked cannot be null.
    if (getSubmitClicked() != that.getSubmitClicked()) {
      return false;
    }
    if (getAnswer() != null ? !getAnswer().equals(that.getAnswer()) : that.getAnswer() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each field folds in as result = 31 * result + term, with listeners and callbacks adding only
    // 1 or 0 to match equals; for example, with running value r, submitClicked true and answer
    // null, the last two steps give 31 * (31 * r + 1) + 0 = 961 * r + 31.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getOnTextChange() != null ? 1 : 0);
    result = 31 * result + (getMonthClickListener() != null ? 1 : 0);
    result = 31 * result + (getOnValidated() != null ? 1 : 0);
    result = 31 * result + (getErrorMsg() != null ? getErrorMsg().hashCode() : 0);
    result = 31 * result + (getSelectedMonth() != null ? getSelectedMonth().hashCode() : 0);
    result = 31 * result + (getSubmitClicked() ? 1 : 0);
    result = 31 * result + (getAnswer() != null ? getAnswer().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners and callbacks are left out; only the four value fields are printed, followed by
    // the parent's string.
    return "DateOfBirthModel_{"
        + "errorMsg=" + getErrorMsg()
        + ", selectedMonth=" + getSelectedMonth()
        + ", submitClicked=" + getSubmitClicked()
        + ", answer=" + getAnswer()
        + "}"
        + super.toString();
  }
}
