/*
 * Wraps the doubt-details list item model with chained setters and hooks for Epoxy's bind and
 * visibility events. Each setter calls onMutation, stores the value through the superclass setter
 * and returns this, so calls can be chained. Bind, unbind and visibility callbacks pass the event
 * to the matching listener field when that field is non-null. equals and hashCode compare data
 * values by content, but compare click callbacks and listeners only by whether they are null.
 */
package com.quadator.askadoubt.epoxy.models.classdoubts;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public class ClassDoubtDetailsRequiredSolutionModel_ extends ClassDoubtDetailsRequiredSolutionModel
    implements GeneratedModel<ClassDoubtDetailsRequiredSolutionModel.ClassDoubtDetailsRequiredSolutionViewHolder> {
  /**
   * The four listener fields are each optional; a null field means the matching event is handled
   * only by the superclass, or not at all for binding.
   */
  private OnModelBoundListener<ClassDoubtDetailsRequiredSolutionModel_, ClassDoubtDetailsRequiredSolutionViewHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<ClassDoubtDetailsRequiredSolutionModel_, ClassDoubtDetailsRequiredSolutionViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<ClassDoubtDetailsRequiredSolutionModel_, ClassDoubtDetailsRequiredSolutionViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<ClassDoubtDetailsRequiredSolutionModel_, ClassDoubtDetailsRequiredSolutionViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Nothing is done before binding; the holder and position are accepted and ignored.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final ClassDoubtDetailsRequiredSolutionViewHolder object, final int position) {
  }

  /**
   * Runs after the view holder has been bound, and gives the listener this model, the holder and
   * the adapter position.
   */
  @Override
  public void handlePostBind(final ClassDoubtDetailsRequiredSolutionViewHolder object,
      int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public void unbind(ClassDoubtDetailsRequiredSolutionViewHolder object) {
    // The superclass unbinds first, so the listener sees the holder after the superclass has
    // finished with it.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      ClassDoubtDetailsRequiredSolutionViewHolder object) {
    // The listener is told before the superclass reacts to the new state, which is the reverse of
    // the order used in unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth,
      ClassDoubtDetailsRequiredSolutionViewHolder object) {
    // The listener gets the percentages before the pixel sizes, which is the same argument order
    // this method receives.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * onMutation runs before every write so Epoxy can check that the model may still change; setting
   * the field through the superclass directly would skip that check.
   */
  public ClassDoubtDetailsRequiredSolutionModel_ doubtNumber(Integer doubtNumber) {
    onMutation();
    super.setDoubtNumber(doubtNumber);
    return this;
  }

  public ClassDoubtDetailsRequiredSolutionModel_ doubtQuestion(String doubtQuestion) {
    onMutation();
    super.setDoubtQuestion(doubtQuestion);
    return this;
  }

  public ClassDoubtDetailsRequiredSolutionModel_ doubtImage(String doubtImage) {
    onMutation();
    super.setDoubtImage(doubtImage);
    return this;
  }

  public ClassDoubtDetailsRequiredSolutionModel_ doubtMovedToManual(boolean doubtMovedToManual) {
    onMutation();
    super.setDoubtMovedToManual(doubtMovedToManual);
    return this;
  }

  public ClassDoubtDetailsRequiredSolutionModel_ showBottomDivider(boolean showBottomDivider) {
    onMutation();
    super.setShowBottomDivider(showBottomDivider);
    return this;
  }

  /**
   * The callback takes a String argument, presumably the image value, and returns Unit, so it can
   * be a Kotlin lambda.
   */
  public ClassDoubtDetailsRequiredSolutionModel_ doubtImageOnClick(
      Function1<? super String, Unit> doubtImageOnClick) {
    onMutation();
    super.setDoubtImageOnClick(doubtImageOnClick);
    return this;
  }

  public ClassDoubtDetailsRequiredSolutionModel_ getSolutionOnClick(
      Function0<Unit> getSolutionOnClick) {
    onMutation();
    super.setGetSolutionOnClick(getSolutionOnClick);
    return this;
  }

  public ClassDoubtDetailsRequiredSolutionModel_ viewInMyDoubtsOnClick(
      Function0<Unit> viewInMyDoubtsOnClick) {
    onMutation();
    super.setViewInMyDoubtsOnClick(viewInMyDoubtsOnClick);
    return this;
  }

  @Override
  public ClassDoubtDetailsRequiredSolutionModel_ id(long id) {
    super.id(id);
    return this;
  }

  /**
   * Epoxy turns the text key into a numeric id, so two models built with the same key get the same
   * id.
   */
  public ClassDoubtDetailsRequiredSolutionModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ClassDoubtDetailsRequiredSolutionModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ClassDoubtDetailsRequiredSolutionViewHolder createNewHolder(ViewParent parent) {
    // The parent is not used; the new holder is empty until Epoxy binds it to an inflated view.
    return new ClassDoubtDetailsRequiredSolutionViewHolder();
  }

  /**
   * Checks run in order: identity, exact type, the superclass fields such as id, listener
   * presence, then the row's data. A null value counts as equal only to another null.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ClassDoubtDetailsRequiredSolutionModel_)) return false;
    if (!super.equals(o)) return false;
    ClassDoubtDetailsRequiredSolutionModel_ that = (ClassDoubtDetailsRequiredSolutionModel_) o;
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
    // equals is used for the Integer instead of !=, which would compare boxed values by reference;
    // for example, two separate Integer objects holding 1000 are equal here.
    if (getDoubtNumber() != null ? !getDoubtNumber().equals(that.getDoubtNumber()) : that.getDoubtNumber() != null) {
      return false;
    }
    if (getDoubtQuestion() != null ? !getDoubtQuestion().equals(that.getDoubtQuestion()) : that.getDoubtQuestion() != null) {
      return false;
    }
    if (getDoubtImage() != null ? !getDoubtImage().equals(that.getDoubtImage()) : that.getDoubtImage() != null) {
      return false;
    }
    // Primitive booleans can be compared directly.
    if (getDoubtMovedToManual() != that.getDoubtMovedToManual()) {
      return false;
    }
    if (getShowBottomDivider() != that.getShowBottomDivider()) {
      return false;
    }
    // Callbacks count only by presence: a model whose image click is one lambda equals a model
    // whose image click is a different lambda, as long as neither is null.
    if ((getDoubtImageOnClick() == null) != (that.getDoubtImageOnClick() == null)) {
      return false;
    }
    if ((getGetSolutionOnClick() == null) != (that.getGetSolutionOnClick() == null)) {
      return false;
    }
    if ((getViewInMyDoubtsOnClick() == null) != (that.getViewInMyDoubtsOnClick() == null)) {
      return false;
    }
    return true;
  }

  /**
   * Follows the same fields as equals, so equal models always hash alike. Each step multiplies by
   * 31 and adds the field's part: if the superclass gives h and only the bound listener is set,
   * the first step gives 31 * h + 1. Callbacks add 1 or 0.
   */
  @Override
  public int hashCode() {
    int _result = super.hashCode();
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (getDoubtNumber() != null ? getDoubtNumber().hashCode() : 0);
    _result = 31 * _result + (getDoubtQuestion() != null ? getDoubtQuestion().hashCode() : 0);
    _result = 31 * _result + (getDoubtImage() != null ? getDoubtImage().hashCode() : 0);
    _result = 31 * _result + (getDoubtMovedToManual() ? 1 : 0);
    _result = 31 * _result + (getShowBottomDivider() ? 1 : 0);
    _result = 31 * _result + (getDoubtImageOnClick() != null ? 1 : 0);
    _result = 31 * _result + (getGetSolutionOnClick() != null ? 1 : 0);
    _result = 31 * _result + (getViewInMyDoubtsOnClick() != null ? 1 : 0);
    return _result;
  }

  /**
   * Only the data values are listed; callbacks and listeners are left out, and the superclass text
   * follows the closing brace.
   */
  @Override
  public String toString() {
    return "ClassDoubtDetailsRequiredSolutionModel_{" +
        "doubtNumber=" + getDoubtNumber() +
        ", doubtQuestion=" + getDoubtQuestion() +
        ", doubtImage=" + getDoubtImage() +
        ", doubtMovedToManual=" + getDoubtMovedToManual() +
        ", showBottomDivider=" + getShowBottomDivider() +
        "}" + super.toString();
  }
}
