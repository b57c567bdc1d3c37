package com.quadator.askadoubt.classrating.epoxy.model;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.askadoubt.classrating.utils.FeedbackHeaderData;

public class ClassRatingFeedbackHeaderModel_ extends ClassRatingFeedbackHeaderModel implements GeneratedModel<ClassRatingFeedbackHeaderModel.Holder> {
  /**
   * Called from handlePostBind once the holder has been bound; null means no callback.
   */
  private OnModelBoundListener<ClassRatingFeedbackHeaderModel_, ClassRatingFeedbackHeaderModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<ClassRatingFeedbackHeaderModel_, ClassRatingFeedbackHeaderModel.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<ClassRatingFeedbackHeaderModel_, ClassRatingFeedbackHeaderModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<ClassRatingFeedbackHeaderModel_, ClassRatingFeedbackHeaderModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public ClassRatingFeedbackHeaderModel_() {
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final ClassRatingFeedbackHeaderModel.Holder object, final int position) {
  }

  @Override
  public void handlePostBind(final ClassRatingFeedbackHeaderModel.Holder object,
      final int position) {
    // Runs after binding, with the adapter position, so the listener sees the holder already
    // bound.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public void unbind(ClassRatingFeedbackHeaderModel.Holder object) {
    // The base unbind runs first, so the unbound listener sees a holder the base model has already
    // processed.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      ClassRatingFeedbackHeaderModel.Holder object) {
    // Here the listener fires before the base class handles the state, the reverse of the order in
    // unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ClassRatingFeedbackHeaderModel.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  public ClassRatingFeedbackHeaderModel_ data(FeedbackHeaderData data) {
    // Comes before the field changes so Epoxy can check that a model it already holds is not being
    // altered.
    onMutation();
    super.setData(data);
    return this;
  }

  @Override
  public ClassRatingFeedbackHeaderModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ClassRatingFeedbackHeaderModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ClassRatingFeedbackHeaderModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ClassRatingFeedbackHeaderModel.Holder createNewHolder(ViewParent parent) {
    // The parent is not used; every call returns a new, empty Holder.
    return new ClassRatingFeedbackHeaderModel.Holder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ClassRatingFeedbackHeaderModel_)) return false;
    if (!super.equals(o)) return false;
    ClassRatingFeedbackHeaderModel_ that = (ClassRatingFeedbackHeaderModel_) o;
    // Listeners count only by presence: two models that each have a different bound listener are
    // equal, so swapping one lambda for another will not make Epoxy rebind the row.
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
    // Data is compared with its own equals, and two null data values match.
    if (getData() != null ? !getData().equals(that.getData()) : that.getData() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals, step by step. With null data and no listeners every step adds 0, so the
    // result is super.hashCode() times 31 to the fifth, in int arithmetic that wraps on overflow;
    // a base hash of 1 gives 28629151.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getData() != null ? getData().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints only the data followed by the base model's text; listeners are left out.
    return "ClassRatingFeedbackHeaderModel_{"
        + "data=" + getData()
        + "}" + super.toString();
  }
}
