/*
 * Wraps the instant-solution list item model with chained setters that return this, so a row can
 * be built in one expression. Every data setter calls onMutation before writing through the
 * superclass setter. Events from Epoxy are passed on to four optional listener fields when they
 * are set: post-bind, unbind, visibility state and visibility size. Two models are equal when
 * their id, their text, number and flag values match and the same callbacks and listeners are
 * present; the lambdas themselves are never compared.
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

public class ClassDoubtInstantSolutionModel_ extends ClassDoubtInstantSolutionModel
    implements GeneratedModel<ClassDoubtInstantSolutionModel.DoubtInstantSolutionViewHolder> {
  /**
   * Each listener field may be null, and every use below checks for null first.
   */
  private OnModelBoundListener<ClassDoubtInstantSolutionModel_, DoubtInstantSolutionViewHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<ClassDoubtInstantSolutionModel_, DoubtInstantSolutionViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<ClassDoubtInstantSolutionModel_, DoubtInstantSolutionViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<ClassDoubtInstantSolutionModel_, DoubtInstantSolutionViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * The pre-bind step is empty, so there is no setup before the superclass binds.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final DoubtInstantSolutionViewHolder object, final int position) {
  }

  /**
   * Called once binding is done; a non-null bound listener gets the model, holder and position.
   */
  @Override
  public void handlePostBind(final DoubtInstantSolutionViewHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public void unbind(DoubtInstantSolutionViewHolder object) {
    // Superclass cleanup happens before the unbound listener runs.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      DoubtInstantSolutionViewHolder object) {
    // The state listener is called first, then the superclass handles the same state value.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DoubtInstantSolutionViewHolder object) {
    // The size listener runs before the superclass receives the same four measurements.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * Writing without onMutation would let a model change after Epoxy has taken it, without the
   * check Epoxy makes.
   */
  public ClassDoubtInstantSolutionModel_ doubtNumber(Integer doubtNumber) {
    onMutation();
    super.setDoubtNumber(doubtNumber);
    return this;
  }

  public ClassDoubtInstantSolutionModel_ doubtQuestion(String doubtQuestion) {
    onMutation();
    super.setDoubtQuestion(doubtQuestion);
    return this;
  }

  public ClassDoubtInstantSolutionModel_ doubtImage(String doubtImage) {
    onMutation();
    super.setDoubtImage(doubtImage);
    return this;
  }

  /**
   * The flag is stored on the superclass and compared by value in equals.
   */
  public ClassDoubtInstantSolutionModel_ multipleSolutionsAvailable(
      boolean multipleSolutionsAvailable) {
    onMutation();
    super.setMultipleSolutionsAvailable(multipleSolutionsAvailable);
    return this;
  }

  public ClassDoubtInstantSolutionModel_ showBottomDivider(boolean showBottomDivider) {
    onMutation();
    super.setShowBottomDivider(showBottomDivider);
    return this;
  }

  /**
   * The callback takes no argument, in contrast to the image callback, which receives a String.
   */
  public ClassDoubtInstantSolutionModel_ watchSolutionOnClick(Function0<Unit> watchSolutionOnClick) {
    onMutation();
    super.setWatchSolutionOnClick(watchSolutionOnClick);
    return this;
  }

  public ClassDoubtInstantSolutionModel_ viewMoreSolutionsOnClick(
      Function0<Unit> viewMoreSolutionsOnClick) {
    onMutation();
    super.setViewMoreSolutionsOnClick(viewMoreSolutionsOnClick);
    return this;
  }

  public ClassDoubtInstantSolutionModel_ doubtImageOnClick(
      Function1<? super String, Unit> doubtImageOnClick) {
    onMutation();
    super.setDoubtImageOnClick(doubtImageOnClick);
    return this;
  }

  /**
   * negativeFeedback is a plain boolean, so it has no null case in equals or hashCode.
   */
  public ClassDoubtInstantSolutionModel_ negativeFeedback(boolean negativeFeedback) {
    onMutation();
    super.setNegativeFeedback(negativeFeedback);
    return this;
  }

  @Override
  public ClassDoubtInstantSolutionModel_ id(long id) {
    super.id(id);
    return this;
  }

  /**
   * The text key is turned into a numeric id by Epoxy; the same key always gives the same id.
   */
  public ClassDoubtInstantSolutionModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ClassDoubtInstantSolutionModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public DoubtInstantSolutionViewHolder createNewHolder(ViewParent parent) {
    // The holder is created without the parent; its view is attached by Epoxy later.
    return new DoubtInstantSolutionViewHolder();
  }

  /**
   * A cheap identity check comes first, then the type and the superclass fields, before any field
   * of this row is read.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ClassDoubtInstantSolutionModel_)) return false;
    if (!super.equals(o)) return false;
    ClassDoubtInstantSolutionModel_ that = (ClassDoubtInstantSolutionModel_) o;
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
    // The null-aware test treats two nulls as equal and a null against a value as different; for
    // example, 4 against null returns false.
    if (getDoubtNumber() != null ? !getDoubtNumber().equals(that.getDoubtNumber()) : that.getDoubtNumber() != null) {
      return false;
    }
    if (getDoubtQuestion() != null ? !getDoubtQuestion().equals(that.getDoubtQuestion()) : that.getDoubtQuestion() != null) {
      return false;
    }
    if (getDoubtImage() != null ? !getDoubtImage().equals(that.getDoubtImage()) : that.getDoubtImage() != null) {
      return false;
    }
    if (getMultipleSolutionsAvailable() != that.getMultipleSolutionsAvailable()) {
      return false;
    }
    if (getShowBottomDivider() != that.getShowBottomDivider()) {
      return false;
    }
    // Click handlers are compared only by whether they are set, so replacing one non-null lambda
    // with another leaves the models equal.
    if ((getWatchSolutionOnClick() == null) != (that.getWatchSolutionOnClick() == null)) {
      return false;
    }
    if ((getViewMoreSolutionsOnClick() == null) != (that.getViewMoreSolutionsOnClick() == null)) {
      return false;
    }
    if ((getDoubtImageOnClick() == null) != (that.getDoubtImageOnClick() == null)) {
      return false;
    }
    // The last data check; reaching the final return means every field matched.
    if (getNegativeFeedback() != that.getNegativeFeedback()) {
      return false;
    }
    return true;
  }

  /**
   * Mixes the same fields in the same order as equals. Each step is 31 times the running value
   * plus the field's part, and any overflow wraps around. A set listener or callback adds 1 and a
   * missing one adds 0, so models that differ only in which lambda they hold hash the same.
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
    _result = 31 * _result + (getMultipleSolutionsAvailable() ? 1 : 0);
    _result = 31 * _result + (getShowBottomDivider() ? 1 : 0);
    _result = 31 * _result + (getWatchSolutionOnClick() != null ? 1 : 0);
    _result = 31 * _result + (getViewMoreSolutionsOnClick() != null ? 1 : 0);
    _result = 31 * _result + (getDoubtImageOnClick() != null ? 1 : 0);
    _result = 31 * _result + (getNegativeFeedback() ? 1 : 0);
    return _result;
  }

  /**
   * Prints the six data values and leaves out the callbacks and listeners.
   */
  @Override
  public String toString() {
    return "ClassDoubtInstantSolutionModel_{" +
        "doubtNumber=" + getDoubtNumber() +
        ", doubtQuestion=" + getDoubtQuestion() +
        ", doubtImage=" + getDoubtImage() +
        ", multipleSolutionsAvailable=" + getMultipleSolutionsAvailable() +
        ", showBottomDivider=" + getShowBottomDivider() +
        ", negativeFeedback=" + getNegativeFeedback() +
        "}" + super.toString();
  }
}
