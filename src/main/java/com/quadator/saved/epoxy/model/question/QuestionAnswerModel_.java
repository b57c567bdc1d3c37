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

public class QuestionAnswerModel_ extends QuestionAnswerModel implements GeneratedModel<QuestionAnswerModel.Holder> {
  /**
   * Optional callbacks, one for each lifecycle event. Each one runs only when it is non-null.
   * equals and hashCode check only whether each one is set, not which instance it is.
   */
  private OnModelBoundListener<QuestionAnswerModel_, QuestionAnswerModel.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<QuestionAnswerModel_, QuestionAnswerModel.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<QuestionAnswerModel_, QuestionAnswerModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<QuestionAnswerModel_, QuestionAnswerModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;


  /**
   * Stores the answer text in the inherited field. onMutation runs before the write so the base
   * model can check that it may still change. Null is accepted, and two nulls compare equal.
   */
  public QuestionAnswerModel_ answerOption(String answerOption) {
    onMutation();
    this.answerOption = answerOption;
    return this;
  }

  /**
   * Unlike answerOption, the flag is written through the base class setter. equals, hashCode and
   * toString read it back through getShowCorrectTag.
   */
  public QuestionAnswerModel_ showCorrectTag(boolean showCorrectTag) {
    onMutation();
    super.setShowCorrectTag(showCorrectTag);
    return this;
  }

  /**
   * Overridden only to return QuestionAnswerModel_, so a call such as id(...).answerOption(...)
   * chains without a cast. The CharSequence id and show overloads below do the same.
   */
  @Override
  public QuestionAnswerModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public QuestionAnswerModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public QuestionAnswerModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  /**
   * Does nothing, so no state is touched before binding.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder epoxyHolder, QuestionAnswerModel.Holder object,
      int position) {
  }

  /**
   * Runs after binding. If the bound listener is set, it receives this model, the holder and the
   * adapter position.
   */
  @Override
  public void handlePostBind(QuestionAnswerModel.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  /**
   * The base unbind runs first, so the listener sees the holder only after the base class's unbind
   * logic has finished.
   */
  @Override
  public void unbind(QuestionAnswerModel.Holder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  /**
   * The field is read once into a local, so the null check and the call use the same reference.
   * The listener fires before the base handler runs.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, QuestionAnswerModel.Holder object) {
    OnModelVisibilityStateChangedListener<QuestionAnswerModel_, QuestionAnswerModel.Holder> listener = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    if (listener != null) {
        listener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }
  /**
   * Same order as the state callback: the listener first, with the visible fractions and total
   * view sizes, then the base handler.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalViewHeight, int totalViewWidth, QuestionAnswerModel.Holder object) {
      OnModelVisibilityChangedListener<QuestionAnswerModel_, QuestionAnswerModel.Holder> listener = onModelVisibilityChangedListener_epoxyGeneratedModel;
      if (listener != null) {
          listener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth);
      }
      super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth, object);
  }

  /**
   * Models are equal only when the base state matches, the same listeners are set or unset, the
   * answer text matches (null matches null) and the flags match. Listeners that are different
   * instances still compare equal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof QuestionAnswerModel_)) return false;
    if (!super.equals(o)) return false;
    QuestionAnswerModel_ that = (QuestionAnswerModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
    if (answerOption != null ? !answerOption.equals(that.answerOption) : that.answerOption != null) return false;
    if (getShowCorrectTag() != that.getShowCorrectTag()) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Each listener adds 1 if it is set and 0 if not, the same rule equals uses. Example: with
    // base hash h, no listeners, answerOption null and the flag true, the result is (h·31⁴·31 +
    // 0)·31 + 1 = h·31⁶ + 1, and int overflow wraps.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (answerOption != null ? answerOption.hashCode() : 0);
    result = 31 * result + (getShowCorrectTag() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints both fields, then appends the base class text. Listeners are left out.
    return "QuestionAnswerModel_{"
        + "answerOption=" + answerOption
        + ", "
        + "showCorrectTag=" + getShowCorrectTag()
        + "}"
        + super.toString();
  }
}
