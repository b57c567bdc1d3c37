/*
 * Builds and compares a list row that shows a comprehension passage, on top of
 * QuestionComprehensionModel, for the Epoxy adapter. The comprehension setter calls onMutation
 * before it writes. The id and show overrides return this subtype so that a builder chain can
 * continue. The bind, unbind and visibility callbacks each pass to an optional listener held in
 * one of four fields. equals and hashCode decide whether two models count as the same content when
 * lists are compared.
 */
package com.quadator.saved.epoxy.model.question;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class QuestionComprehensionModel_ extends QuestionComprehensionModel implements GeneratedModel<QuestionComprehensionModel.Holder> {
  /**
   * Optional lifecycle callbacks that are used only when non-null. For equality and hashing, only
   * whether each is set counts.
   */
  private OnModelBoundListener<QuestionComprehensionModel_, QuestionComprehensionModel.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<QuestionComprehensionModel_, QuestionComprehensionModel.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<QuestionComprehensionModel_, QuestionComprehensionModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<QuestionComprehensionModel_, QuestionComprehensionModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;


  /**
   * Writes the passage text directly to the inherited field after onMutation, so the base model
   * can refuse the change if it is no longer mutable. Null is allowed.
   */
  public QuestionComprehensionModel_ comprehension(String comprehension) {
    onMutation();
    this.comprehension = comprehension;
    return this;
  }

  /**
   * Returns this subtype so calls can be chained. The base id does the actual work. The next two
   * overrides follow the same pattern.
   */
  @Override
  public QuestionComprehensionModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public QuestionComprehensionModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public QuestionComprehensionModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  /**
   * Nothing happens before binding.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder epoxyHolder, QuestionComprehensionModel.Holder object,
      int position) {
  }

  /**
   * After binding, passes this model, the holder and the position to the bound listener if one is
   * set.
   */
  @Override
  public void handlePostBind(QuestionComprehensionModel.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  /**
   * The base unbind runs before the listener is told.
   */
  @Override
  public void unbind(QuestionComprehensionModel.Holder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  /**
   * Copies the field into a local so the check and the call see one reference. The listener runs
   * before the base handler.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, QuestionComprehensionModel.Holder object) {
    OnModelVisibilityStateChangedListener<QuestionComprehensionModel_, QuestionComprehensionModel.Holder> listener = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    if (listener != null) {
        listener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }
  /**
   * The listener gets the visible height and width fractions and the total view size first. Then
   * the base handler runs.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalViewHeight, int totalViewWidth, QuestionComprehensionModel.Holder object) {
      OnModelVisibilityChangedListener<QuestionComprehensionModel_, QuestionComprehensionModel.Holder> listener = onModelVisibilityChangedListener_epoxyGeneratedModel;
      if (listener != null) {
          listener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth);
      }
      super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth, object);
  }

  /**
   * Equality needs matching base state, the same set of listeners present, and equal comprehension
   * text (null matches null). It does not matter which listener instances are set.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof QuestionComprehensionModel_)) return false;
    if (!super.equals(o)) return false;
    QuestionComprehensionModel_ that = (QuestionComprehensionModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
    if (comprehension != null ? !comprehension.equals(that.comprehension) : that.comprehension != null) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Each listener contributes 1 or 0 by presence, and then the text hash is mixed in. Example:
    // base hash h, no listeners and comprehension null give h·31⁵, wrapping on int overflow.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (comprehension != null ? comprehension.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Shows only the passage text, followed by the base class description.
    return "QuestionComprehensionModel_{"
        + "comprehension=" + comprehension
        + "}"
        + super.toString();
  }
}
