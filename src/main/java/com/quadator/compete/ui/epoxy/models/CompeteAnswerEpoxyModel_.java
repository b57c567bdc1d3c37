/*
 * Builds the concrete Epoxy model for a CompeteAnswerView, adding fluent setters and optional
 * lifecycle listeners on top of CompeteAnswerEpoxyModel. Each setter first calls onMutation, which
 * in Epoxy rejects changes to a model already added to a controller, then stores the value through
 * the parent and returns this for chaining. Bind, unbind and visibility callbacks forward to the
 * matching listener only when one is set. equals and hashCode decide whether Epoxy's diffing
 * treats a model as changed, comparing data values fully but listeners and callbacks only by
 * whether they are null.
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
import com.quadator.compete.ui.views.CompeteAnswerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class CompeteAnswerEpoxyModel_ extends CompeteAnswerEpoxyModel implements GeneratedModel<CompeteAnswerView>, CompeteAnswerEpoxyModelBuilder {
  /**
   * When this is null, handlePostBind skips the callback; the other three listener fields work the
   * same way for their events.
   */
  private OnModelBoundListener<CompeteAnswerEpoxyModel_, CompeteAnswerView> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<CompeteAnswerEpoxyModel_, CompeteAnswerView> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<CompeteAnswerEpoxyModel_, CompeteAnswerView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<CompeteAnswerEpoxyModel_, CompeteAnswerView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  @SuppressWarnings({
      "unchecked",
      "deprecation"
  })
  public CompeteAnswerEpoxyModelBuilder id_3(CharSequence key) {
    // Sets the id from the key by delegating to id, which returns the concrete model type.
    return id(key);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, CompeteAnswerView object, int position) {
  }

  @Override
  public void handlePostBind(CompeteAnswerView object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public void unbind(CompeteAnswerView object) {
    // The parent's unbind logic runs before the listener is told, so the listener sees the view in
    // its post-unbind state.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, CompeteAnswerView view) {
    // The listener hears the new visibility state before the parent handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, CompeteAnswerView view) {
    // Forwards the percentages and pixel sizes unchanged, again before the parent's own handling.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public CompeteAnswerEpoxyModel_ data(CompeteAnswerUIModel data) {
    // onMutation must come before the write so that a model already in use is rejected before any
    // field changes.
    onMutation();
    super.setData(data);
    return this;
  }

  @Override
  public CompeteAnswerEpoxyModel_ modelData(CompeteQuestionAnswerUIModel modelData) {
    onMutation();
    super.setModelData(modelData);
    return this;
  }

  @Override
  public CompeteAnswerEpoxyModel_ animateOptionView(Boolean animateOptionView) {
    onMutation();
    super.setAnimateOptionView(animateOptionView);
    return this;
  }

  @Override
  public CompeteAnswerEpoxyModel_ hasSelfAnswered(Boolean hasSelfAnswered) {
    onMutation();
    super.setHasSelfAnswered(hasSelfAnswered);
    return this;
  }

  @Override
  public CompeteAnswerEpoxyModel_ onAnswerClick(
      Function2<? super String, ? super Boolean, Unit> onAnswerClick) {
    onMutation();
    super.setOnAnswerClick(onAnswerClick);
    return this;
  }

  @Override
  public CompeteAnswerEpoxyModel_ id(long id) {
    // Overridden only to narrow the return type to this class so chained calls keep access to the
    // concrete setters.
    super.id(id);
    return this;
  }

  public CompeteAnswerEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CompeteAnswerEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof CompeteAnswerEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    CompeteAnswerEpoxyModel_ that = (CompeteAnswerEpoxyModel_) o;
    // Listeners count only by presence: two models holding different non-null bound listeners
    // still compare equal here.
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
    // questionType and onAnimationComplete are read through parent getters and take part in
    // equality even though this class has no setter for them.
    if (getQuestionType() != null ? !getQuestionType().equals(that.getQuestionType()) : that.getQuestionType() != null) {
      return false;
    }
    // The click lambda is compared by null-ness only, so a model whose callback changed but whose
    // data did not is seen by Epoxy's diff as unchanged.
    if ((getOnAnswerClick() == null) != (that.getOnAnswerClick() == null)) {
      return false;
    }
    if ((getOnAnimationComplete() == null) != (that.getOnAnimationComplete() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals: each listener or callback adds 1 if set and 0 if not, each value adds its
    // own hash, all folded with 31. With super.hashCode() = 5 and only the bound listener set, the
    // first two steps give 31*5+1 = 156, then 31*156+0 = 4836.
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
    result = 31 * result + (getOnAnswerClick() != null ? 1 : 0);
    result = 31 * result + (getOnAnimationComplete() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists only the data fields; listeners and the click and animation callbacks are left out,
    // and the parent's string is appended after the closing brace.
    return "CompeteAnswerEpoxyModel_{" +
        "data=" + getData() +
        ", modelData=" + getModelData() +
        ", animateOptionView=" + getAnimateOptionView() +
        ", hasSelfAnswered=" + getHasSelfAnswered() +
        ", questionType=" + getQuestionType() +
        "}" + super.toString();
  }
}
