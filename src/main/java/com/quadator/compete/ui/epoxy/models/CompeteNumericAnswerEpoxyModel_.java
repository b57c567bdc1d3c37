/*
 * Wraps CompeteNumericAnswerEpoxyModel in a chainable builder: each setter tells Epoxy a mutation
 * is coming, stores the value through the base class setter and returns this same model. Bind,
 * unbind and visibility callbacks also notify an optional listener held in one of four private
 * fields. equals and hashCode decide when Epoxy treats the model as changed and rebinds its
 * CompeteTextInputAnswerView. They compare value fields by content, but the listeners and the
 * text-change callback count only by whether they are set.
 */
package com.quadator.compete.ui.epoxy.models;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.compete.ui.models.CompeteAnswerUIModel;
import com.quadator.compete.ui.models.CompeteQuestionAnswerUIModel;
import com.quadator.compete.ui.views.CompeteTextInputAnswerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class CompeteNumericAnswerEpoxyModel_ extends CompeteNumericAnswerEpoxyModel implements GeneratedModel<CompeteTextInputAnswerView>, CompeteNumericAnswerEpoxyModelBuilder {
  /**
   * Each of these four listeners is optional: every callback below checks for null before calling
   * it, and equals looks only at whether each one is set.
   */
  private OnModelBoundListener<CompeteNumericAnswerEpoxyModel_, CompeteTextInputAnswerView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<CompeteNumericAnswerEpoxyModel_, CompeteTextInputAnswerView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<CompeteNumericAnswerEpoxyModel_, CompeteTextInputAnswerView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<CompeteNumericAnswerEpoxyModel_, CompeteTextInputAnswerView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public CompeteNumericAnswerEpoxyModel_() {
    super();
  }

  public CompeteNumericAnswerEpoxyModelBuilder id_3(CharSequence id) {
    // Forwards to id, so the caller gets back this same model.
    return id(id);
  }

  /**
   * Empty, so no work is done before the base bind for this view.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final CompeteTextInputAnswerView root,
      final int position) {
  }

  @Override
  public void handlePostBind(final CompeteTextInputAnswerView root, int position) {
    // Runs after binding, so the listener gets this model, the bound view and the adapter position
    // passed in.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, root, position);
    }
  }

  @Override
  public void unbind(CompeteTextInputAnswerView object) {
    // The base unbind runs first, so the listener is told only after the base class has finished
    // with the view.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, CompeteTextInputAnswerView root) {
    // Here the listener is notified before the base handler, which is the reverse of the unbind
    // order.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, root, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, root);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
                                int visibleHeight, int visibleWidth, CompeteTextInputAnswerView root) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, root, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, root);
  }

  @Override
  public CompeteNumericAnswerEpoxyModel_ data(
      CompeteAnswerUIModel data) {
    // onMutation has to run before the value changes, because Epoxy uses it to reject edits to a
    // model that has already been added to a controller.
    onMutation();
    super.setData(data);
    return this;
  }

  @Override
  public CompeteNumericAnswerEpoxyModel_ modelData(
      CompeteQuestionAnswerUIModel modelData) {
    onMutation();
    super.setModelData(modelData);
    return this;
  }

  @Override
  public CompeteNumericAnswerEpoxyModel_ animateOptionView(Boolean animateOptionView) {
    onMutation();
    super.setAnimateOptionView(animateOptionView);
    return this;
  }

  @Override
  public CompeteNumericAnswerEpoxyModel_ hasSelfAnswered(Boolean hasSelfAnswered) {
    onMutation();
    super.setHasSelfAnswered(hasSelfAnswered);
    return this;
  }

  /**
   * The callback is stored as given. equals checks only whether it is null, so passing a fresh
   * lambda on each build does not by itself make the model look changed.
   */
  @Override
  public CompeteNumericAnswerEpoxyModel_ onTextChange(
      Function1<? super String, Unit> onTextChange) {
    onMutation();
    super.setOnTextChange(onTextChange);
    return this;
  }

  /**
   * Overridden only to narrow the return type, so id can sit in a chain with the setters above.
   */
  @Override
  public CompeteNumericAnswerEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  public CompeteNumericAnswerEpoxyModel_ id(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public CompeteNumericAnswerEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  /**
   * Epoxy's diffing uses this to decide whether a rebind is needed.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof CompeteNumericAnswerEpoxyModel_)) return false;
    // The state kept by the base class is compared first, before this class's own fields.
    if (!super.equals(o)) return false;
    CompeteNumericAnswerEpoxyModel_ that = (CompeteNumericAnswerEpoxyModel_) o;
    // Listeners count only by presence, so two models whose bound listeners are different non-null
    // objects still compare equal here.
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
    // Value fields use null-safe content equality: two nulls match, and a single null does not.
    if (getData() != null ? !getData().equals(that.getData()) : that.getData() != null) {
      return false;
    }
    if (getModelData() != null ? !getModelData().equals(that.getModelData()) : that.getModelData() != null) {
      return false;
    }
    if (getAnimateOptionView() != null ? !getAnimateOptionView().equals(that.getAnimateOptionView()) : that.getAnimateOptionView() != null) {
      return false;
    }
    if (getHasSelfAnswered() != null ? !getHasSelfAnswered().equals(that.getHasSelfAnswered()) : that.getHasSelfAnswered() != null) {
      return false;
    }
    // questionType has no setter in this class, but it still takes part in equality and must
    // match.
    if (getQuestionType() != null ? !getQuestionType().equals(that.getQuestionType()) : that.getQuestionType() != null) {
      return false;
    }
    // Like the listeners, the text-change callback is compared by presence only.
    if ((getOnTextChange() == null) != (that.getOnTextChange() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals field for field so that equal models share a hash, and presence-only members
    // add 1 or 0. Example: when all four listeners are absent, those four steps only multiply
    // super.hashCode() by 31^4 = 923521. Int overflow simply wraps.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getData() != null ? getData().hashCode() : 0);
    result = 31 * result + (getModelData() != null ? getModelData().hashCode() : 0);
    result = 31 * result + (getAnimateOptionView() != null ? getAnimateOptionView().hashCode() : 0);
    result = 31 * result + (getHasSelfAnswered() != null ? getHasSelfAnswered().hashCode() : 0);
    result = 31 * result + (getQuestionType() != null ? getQuestionType().hashCode() : 0);
    result = 31 * result + (getOnTextChange() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Leaves out the listeners and onTextChange, then appends the base class text after the
    // closing brace.
    return "CompeteNumericAnswerEpoxyModel_{" +
        "data=" + getData() +
        ", modelData=" + getModelData() +
        ", animateOptionView=" + getAnimateOptionView() +
        ", hasSelfAnswered=" + getHasSelfAnswered() +
        ", questionType=" + getQuestionType() +
        "}" + super.toString();
  }
}
