/*
 * Wraps the row model shown when a class doubt has no solution yet, adding chainable setters,
 * lifecycle hooks and value equality for Epoxy. Each of the five field setters calls onMutation,
 * writes through the parent's setter and returns this. The bind, unbind and visibility hooks
 * forward to optional listener fields and keep the parent's behaviour. Data fields are compared by
 * value in equals and hashCode, while callbacks and listeners only count by whether they are set,
 * which is how Epoxy's diff decides whether an existing row must be bound again.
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
import kotlin.jvm.functions.Function1;

/**
 * Unlike the See-all model, this class implements no builder interface, so chains are typed only
 * on this class.
 */
public class ClassDoubtSolutionUnavailableModel_ extends ClassDoubtSolutionUnavailableModel implements GeneratedModel<ClassDoubtSolutionUnavailableModel.ClassDoubtSolutionUnavailableHolder> {
  /**
   * The listener fields are null unless set, and each hook checks for null, so with none set only
   * the parent's behaviour runs.
   */
  private OnModelBoundListener<ClassDoubtSolutionUnavailableModel_, ClassDoubtSolutionUnavailableModel.ClassDoubtSolutionUnavailableHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ClassDoubtSolutionUnavailableModel_, ClassDoubtSolutionUnavailableModel.ClassDoubtSolutionUnavailableHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<ClassDoubtSolutionUnavailableModel_, ClassDoubtSolutionUnavailableModel.ClassDoubtSolutionUnavailableHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<ClassDoubtSolutionUnavailableModel_, ClassDoubtSolutionUnavailableModel.ClassDoubtSolutionUnavailableHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public ClassDoubtSolutionUnavailableModel_() {
    super();
  }

  @Override
  public void handlePostBind(final ClassDoubtSolutionUnavailableModel.ClassDoubtSolutionUnavailableHolder object,
      int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null)  {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  /**
   * Nothing runs before bind for this row.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder eih,
      ClassDoubtSolutionUnavailableModel.ClassDoubtSolutionUnavailableHolder object, int position) {
  }

  @Override
  public void unbind(ClassDoubtSolutionUnavailableModel.ClassDoubtSolutionUnavailableHolder object)  {
    // The parent handles the holder first, and the unbound listener hears about it after that.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      ClassDoubtSolutionUnavailableModel.ClassDoubtSolutionUnavailableHolder object) {
    // The listener is told before the parent, the reverse of the order in unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
      int visibleWidth, ClassDoubtSolutionUnavailableModel.ClassDoubtSolutionUnavailableHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * onMutation runs before each write so Epoxy can reject edits to a model it has already taken.
   * doubtNumber, doubtQuestion and doubtImage may be null.
   */
  public ClassDoubtSolutionUnavailableModel_ doubtNumber(Integer doubtNumber) {
    onMutation();
    super.setDoubtNumber(doubtNumber);
    return this;
  }

  public ClassDoubtSolutionUnavailableModel_ doubtQuestion(String doubtQuestion) {
    onMutation();
    super.setDoubtQuestion(doubtQuestion);
    return this;
  }

  public ClassDoubtSolutionUnavailableModel_ doubtImage(String doubtImage) {
    onMutation();
    super.setDoubtImage(doubtImage);
    return this;
  }

  /**
   * The divider flag is a primitive, so it is never null and equals compares it directly.
   */
  public ClassDoubtSolutionUnavailableModel_ showBottomDivider(boolean showBottomDivider) {
    onMutation();
    super.setShowBottomDivider(showBottomDivider);
    return this;
  }

  /**
   * The callback receives a String, and because the parameter type is ? super String, a function
   * taking any supertype of String is accepted too.
   */
  public ClassDoubtSolutionUnavailableModel_ doubtImageOnClick(
      Function1<? super String, Unit> doubtImageOnClick) {
    onMutation();
    super.setDoubtImageOnClick(doubtImageOnClick);
    return this;
  }

  /**
   * Returning this class's type keeps the doubt setters reachable after id in a chain.
   */
  public ClassDoubtSolutionUnavailableModel_ id(long id) {
    super.id(id);
    return this;
  }

  public ClassDoubtSolutionUnavailableModel_ id(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public ClassDoubtSolutionUnavailableModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ClassDoubtSolutionUnavailableModel.ClassDoubtSolutionUnavailableHolder createNewHolder(
      ViewParent parent) {
    // A new holder is made for each call, and parent is ignored.
    return new ClassDoubtSolutionUnavailableModel.ClassDoubtSolutionUnavailableHolder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ClassDoubtSolutionUnavailableModel_)) return false;
    if (!super.equals(o)) return false;
    ClassDoubtSolutionUnavailableModel_ that = (ClassDoubtSolutionUnavailableModel_) o;
    // Listeners and doubtImageOnClick are compared only by null or non-null. Two rows that differ
    // only in which click lambda they hold compare equal, so Epoxy will not rebind on that change
    // alone.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
    // The number, question and image use null-aware equals, so two nulls match but a null and a
    // value do not.
    if (getDoubtNumber() != null ? !getDoubtNumber().equals(that.getDoubtNumber()) : that.getDoubtNumber() != null) return false;
    if (getDoubtQuestion() != null ? !getDoubtQuestion().equals(that.getDoubtQuestion()) : that.getDoubtQuestion() != null) return false;
    if (getDoubtImage() != null ? !getDoubtImage().equals(that.getDoubtImage()) : that.getDoubtImage() != null) return false;
    if (getShowBottomDivider() != that.getShowBottomDivider()) return false;
    if ((getDoubtImageOnClick() == null) != (that.getDoubtImageOnClick() == null)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // The fields fold in the same order as equals, and int overflow simply wraps. For example,
    // with a parent hash of 0, no listeners, doubtNumber 2, null question and image, the divider
    // shown and a click set, the steps give 0, 2, 62, 1922, 59583 and then 1847074.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getDoubtNumber() != null ? getDoubtNumber().hashCode() : 0);
    result = 31 * result + (getDoubtQuestion() != null ? getDoubtQuestion().hashCode() : 0);
    result = 31 * result + (getDoubtImage() != null ? getDoubtImage().hashCode() : 0);
    result = 31 * result + (getShowBottomDivider() ? 1 : 0);
    result = 31 * result + (getDoubtImageOnClick() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The four data fields are printed, the callbacks and listeners are not, and the parent's
    // string follows the brace.
    return "ClassDoubtSolutionUnavailableModel_{" +
        "doubtNumber=" + getDoubtNumber() +
        ", doubtQuestion=" + getDoubtQuestion() +
        ", doubtImage=" + getDoubtImage() +
        ", showBottomDivider=" + getShowBottomDivider() +
        "}" + super.toString();
  }
}
