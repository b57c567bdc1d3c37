/*
 * Adds chainable setters, optional Epoxy lifecycle listeners and value equality to
 * PracticeQuestionItemModel, whose bound object is a QuestionView rather than a holder. It also
 * implements PracticeQuestionItemModelBuilder, so code typed against that interface can set the
 * question text and a text id. questionString calls onMutation before storing the text. Beyond
 * what the superclass compares, equality rests on that text and on which listeners are present, so
 * Epoxy treats a rebuilt row as changed only when one of these differs.
 */
package com.quadator.practice.epoxy.model;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.practice.ui.views.QuestionView;

public class PracticeQuestionItemModel_ extends PracticeQuestionItemModel implements GeneratedModel<QuestionView>, PracticeQuestionItemModelBuilder {
  /**
   * Optional per-model callbacks. equals and hashCode look only at whether each one is present,
   * not at which one it is.
   */
  private OnModelBoundListener<PracticeQuestionItemModel_, QuestionView> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<PracticeQuestionItemModel_, QuestionView> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<PracticeQuestionItemModel_, QuestionView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<PracticeQuestionItemModel_, QuestionView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Builder entry point for a text id. id_3 forwards to id_4, so both names end in the same
   * super.id(CharSequence) call and return this model.
   */
  @Override
  public PracticeQuestionItemModelBuilder id_3(CharSequence id) {
    return id_4(id);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final QuestionView object,
      final int position) {
  }

  /**
   * Runs after Epoxy has bound the QuestionView. If a bound listener is set, it receives this
   * model, the view and the adapter position.
   */
  @Override
  public void handlePostBind(final QuestionView object, final int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  /**
   * super.unbind runs first, so the listener sees the view only after the base unbind logic has
   * finished.
   */
  @Override
  public void unbind(QuestionView object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  /**
   * The listener hears the new visibility state before the base model handles it. The percentage
   * callback below keeps the same order.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, QuestionView view) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, QuestionView view) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  /**
   * onMutation comes before the write so that Epoxy can check the model is not changed after it
   * has been added to a controller. A null text is accepted, because equals and hashCode both
   * handle null.
   */
  @Override
  public PracticeQuestionItemModel_ questionString(String questionString) {
    onMutation();
    super.setQuestionString(questionString);
    return this;
  }

  /**
   * These overrides only narrow the return type to this class so calls can be chained.
   */
  @Override
  public PracticeQuestionItemModel_ id(long id) {
    super.id(id);
    return this;
  }

  /**
   * The CharSequence id variant that id_3 delegates to.
   */
  public PracticeQuestionItemModel_ id_4(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PracticeQuestionItemModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  /**
   * Example: two models holding the text "What is 2+2?" with no listeners set are equal. A null
   * questionString equals only another null questionString.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof PracticeQuestionItemModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    PracticeQuestionItemModel_ that = (PracticeQuestionItemModel_) o;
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
    if (getQuestionString() != null ? !getQuestionString().equals(that.getQuestionString()) : that.getQuestionString() != null) {
      return false;
    }
    return true;
  }

  /**
   * String hashCode gives equal texts equal hashes, which matches equals. Each listener that is
   * set adds 1 at its step.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getQuestionString() != null ? getQuestionString().hashCode() : 0);
    return result;
  }

  /**
   * Lists only questionString, then appends the superclass string after the closing brace.
   */
  @Override
  public String toString() {
    return "PracticeQuestionItemModel_{"
        + "questionString=" + getQuestionString()
        + "}"
        + super.toString();
  }
}
