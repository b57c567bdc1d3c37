/*
 * Turns ClassSummaryBlockWithFeedbackModel into an Epoxy model whose fluent setters store the
 * feedback response, a Boolean click callback and two flags, each after recording a mutation.
 * Bind, unbind and visibility events go to optional listeners around the parent's own handling.
 * equals and hashCode feed Epoxy's diffing. The response and both flags count by value, while the
 * click callback and the four listeners count only by whether they are set.
 */
package com.quadator.askadoubt.epoxy.models.classdoubts;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.askadoubt.model.classdoubts.ClassFeedbackDetailResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class ClassSummaryBlockWithFeedbackModel_ extends ClassSummaryBlockWithFeedbackModel implements GeneratedModel<ClassSummaryBlockWithFeedbackModel.ClassSummaryBlockWithFeedbackViewHolder>, ClassSummaryBlockWithFeedbackModelBuilder {
  /**
   * Called after each bind when set; null skips the call.
   */
  private OnModelBoundListener<ClassSummaryBlockWithFeedbackModel_, ClassSummaryBlockWithFeedbackModel.ClassSummaryBlockWithFeedbackViewHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<ClassSummaryBlockWithFeedbackModel_, ClassSummaryBlockWithFeedbackModel.ClassSummaryBlockWithFeedbackViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<ClassSummaryBlockWithFeedbackModel_, ClassSummaryBlockWithFeedbackModel.ClassSummaryBlockWithFeedbackViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<ClassSummaryBlockWithFeedbackModel_, ClassSummaryBlockWithFeedbackModel.ClassSummaryBlockWithFeedbackViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public ClassSummaryBlockWithFeedbackModelBuilder id_3(CharSequence key) {
    // Returns the builder type but does exactly what id(CharSequence) does.
    return id(key);
  }

  @Override
  public void handlePostBind(ClassSummaryBlockWithFeedbackModel.ClassSummaryBlockWithFeedbackViewHolder holder, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
  }

  @Override
  public ClassSummaryBlockWithFeedbackModel_ response(ClassFeedbackDetailResponse response) {
    // The mutation check runs before the value is stored, so a model already handed to a
    // controller is rejected without being altered.
    onMutation();
    super.setResponse(response);
    return this;
  }

  @Override
  public ClassSummaryBlockWithFeedbackModel_ feedbackClickListener(
      Function1<? super Boolean, Unit> feedbackClickListener) {
    // The callback is stored as given. equals checks only whether it is null, so passing a new
    // lambda on each build does not make the model look changed.
    onMutation();
    super.setFeedbackClickListener(feedbackClickListener);
    return this;
  }

  @Override
  public ClassSummaryBlockWithFeedbackModel_ feedbackSubmitted(boolean feedbackSubmitted) {
    // This flag feeds equals, hashCode and toString, so flipping it makes Epoxy treat the model as
    // changed and rebind it.
    onMutation();
    super.setFeedbackSubmitted(feedbackSubmitted);
    return this;
  }

  @Override
  public ClassSummaryBlockWithFeedbackModel_ hasRecordedClass(boolean hasRecordedClass) {
    onMutation();
    super.setHasRecordedClass(hasRecordedClass);
    return this;
  }

  @Override
  public void unbind(ClassSummaryBlockWithFeedbackModel.ClassSummaryBlockWithFeedbackViewHolder holder) {
    // The parent unbind runs first, then the unbound listener, if there is one.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      ClassSummaryBlockWithFeedbackModel.ClassSummaryBlockWithFeedbackViewHolder holder) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // The visibility listener sees the event before the parent model handles it.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth,
      ClassSummaryBlockWithFeedbackModel.ClassSummaryBlockWithFeedbackViewHolder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public ClassSummaryBlockWithFeedbackModel_ id(long id) {
    super.id(id);
    return this;
  }

  public ClassSummaryBlockWithFeedbackModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ClassSummaryBlockWithFeedbackModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ClassSummaryBlockWithFeedbackModel.ClassSummaryBlockWithFeedbackViewHolder createNewHolder(
      ViewParent parent) {
    // The holder is created without reference to the parent; Epoxy supplies its view when binding.
    return new ClassSummaryBlockWithFeedbackModel.ClassSummaryBlockWithFeedbackViewHolder();
  }

  /**
   * No pre-bind work is needed.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder holder,
      ClassSummaryBlockWithFeedbackModel.ClassSummaryBlockWithFeedbackViewHolder viewHolder,
      int position) {
  }

  @SuppressWarnings("PointlessBooleanExpression")
  @Override
  public boolean equals(Object o) {
    if(o == this) return true;
    if(!(o instanceof ClassSummaryBlockWithFeedbackModel_)) return false;
    //noinspection SimplifiableIfStatement
    if(!super.equals(o)) return false;
    ClassSummaryBlockWithFeedbackModel_ that = (ClassSummaryBlockWithFeedbackModel_)o;
    if((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    if((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    if((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
    // A null response matches only another null; otherwise ClassFeedbackDetailResponse.equals
    // decides.
    if(getResponse() != null ? !getResponse().equals(that.getResponse()) : that.getResponse() != null) return false;
    // The callback is compared by presence alone, matching the single 1-or-0 term it adds to
    // hashCode.
    if((getFeedbackClickListener() == null) != (that.getFeedbackClickListener() == null)) return false;
    // The flags are compared by value; a difference in either one makes the models unequal.
    if(getFeedbackSubmitted() != that.getFeedbackSubmitted()) return false;
    if(getHasRecordedClass() != that.getHasRecordedClass()) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Uses the same field order as equals. If the value before the last two terms is r, then
    // feedbackSubmitted true and hasRecordedClass false give 31*(31*r+1)+0 = 961*r+31.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getResponse() != null ? getResponse().hashCode() : 0);
    result = 31 * result + (getFeedbackClickListener() != null ? 1 : 0);
    result = 31 * result + (getFeedbackSubmitted() ? 1 : 0);
    result = 31 * result + (getHasRecordedClass() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The three data fields are printed, then the parent's text; the click callback and the
    // listeners are not.
    return "ClassSummaryBlockWithFeedbackModel_{" +
        "response=" + getResponse() +
        ", feedbackSubmitted=" + getFeedbackSubmitted() +
        ", hasRecordedClass=" + getHasRecordedClass() +
        "}" + super.toString();
  }
}
