/*
 * Holds the state of one class detail row in an Epoxy list and lets callers set it in one chain.
 * The class data, the enrolment flag and the downloaded flag are written straight into the
 * parent's fields, while the four click callbacks go through the parent's setters, and each step
 * is preceded by onMutation(). The list drives the bind, unbind and visibility hooks, which pass
 * events on to a listener when its field is set. equals and hashCode treat two models as the same
 * when their data match by value and the same set of callbacks and listeners is present, whatever
 * those callbacks do.
 */
package com.quadator.specialclass.epoxy.model;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.specialclass.data.SpecialClassDetailData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class SpecialClassDetailModel_ extends SpecialClassDetailModel implements GeneratedModel<SpecialClassDetailModel.SpecialClassDetailViewHolder> {
  /**
   * Each of these four listeners stays null unless set; the hooks below and the equality checks
   * only test whether they are null.
   */
  private OnModelBoundListener<SpecialClassDetailModel_, SpecialClassDetailModel.SpecialClassDetailViewHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<SpecialClassDetailModel_, SpecialClassDetailModel.SpecialClassDetailViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<SpecialClassDetailModel_, SpecialClassDetailModel.SpecialClassDetailViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<SpecialClassDetailModel_, SpecialClassDetailModel.SpecialClassDetailViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Empty, so nothing runs here before the parent binds the holder.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder holder, SpecialClassDetailModel.SpecialClassDetailViewHolder object,
      int position) {
  }

  /**
   * Runs after the bind and hands the listener this model, the holder and its adapter position.
   */
  @Override
  public void handlePostBind(SpecialClassDetailViewHolder holder, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
  }

  /**
   * The parent's unbind runs first and the listener second.
   */
  @Override
  public void unbind(SpecialClassDetailViewHolder holder) {
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  /**
   * The listener is told the new visibility state before the parent sees it.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, SpecialClassDetailViewHolder holder) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  /**
   * Listener first, then the parent, with the percentages and pixel sizes passed on unchanged.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, SpecialClassDetailViewHolder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  /**
   * onMutation() comes before the assignment, so the Epoxy base class learns of the change before
   * the field holds the new value; the field is written directly rather than through a setter.
   */
  public SpecialClassDetailModel_ classDetail(SpecialClassDetailData classDetail) {
    onMutation();
    this.classDetail = classDetail;
    return this;
  }

  public SpecialClassDetailModel_ isEnrolled(boolean isEnrolled) {
    onMutation();
    this.isEnrolled = isEnrolled;
    return this;
  }

  /**
   * The flag is a Boolean object, so null is a third state distinct from true and false, and the
   * equality check below treats null as matching only null.
   */
  public SpecialClassDetailModel_ isClassVideoDownloaded(Boolean isClassVideoDownloaded) {
    onMutation();
    this.isClassVideoDownloaded = isClassVideoDownloaded;
    return this;
  }

  /**
   * The callbacks are stored through the parent's setters rather than by direct field writes,
   * still after onMutation().
   */
  public SpecialClassDetailModel_ onDownloadClassClick(Function0<Unit> onDownloadClassClick) {
    onMutation();
    super.setOnDownloadClassClick(onDownloadClassClick);
    return this;
  }

  public SpecialClassDetailModel_ onNotifyMeClick(Function0<Unit> onNotifyMeClick) {
    onMutation();
    super.setOnNotifyMeClick(onNotifyMeClick);
    return this;
  }

  public SpecialClassDetailModel_ onDownloadPdfClick(Function0<Unit> onDownloadPdfClick) {
    onMutation();
    super.setOnDownloadPdfClick(onDownloadPdfClick);
    return this;
  }

  public SpecialClassDetailModel_ onWatchClassClick(Function0<Unit> onWatchClassClick) {
    onMutation();
    super.setOnWatchClassClick(onWatchClassClick);
    return this;
  }

  /**
   * Returns this model's own type so id and show chain with the setters above.
   */
  @Override
  public SpecialClassDetailModel_ id(long id) {
    super.id(id);
    return this;
  }

  public SpecialClassDetailModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SpecialClassDetailModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SpecialClassDetailViewHolder createNewHolder(ViewParent parent) {
    return new SpecialClassDetailViewHolder();
  }

  /**
   * After the parent's own check, listeners and the four callbacks are compared only by whether
   * they are null, so replacing one click lambda with another never makes two models unequal;
   * classDetail relies on its own equals.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof SpecialClassDetailModel_)) return false;
    if (!super.equals(o)) return false;
    SpecialClassDetailModel_ that = (SpecialClassDetailModel_) o;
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
    if (classDetail != null ? !classDetail.equals(that.classDetail) : that.classDetail != null) {
      return false;
    }
    // isEnrolled is a primitive and compares with !=, while isClassVideoDownloaded is a Boolean
    // and needs the null-aware equals in the next check.
    if (isEnrolled != that.isEnrolled) {
      return false;
    }
    if (isClassVideoDownloaded != null ? !isClassVideoDownloaded.equals(that.isClassVideoDownloaded) : that.isClassVideoDownloaded != null) {
      return false;
    }
    if ((getOnDownloadClassClick() == null) != (that.getOnDownloadClassClick() == null)) {
      return false;
    }
    if ((getOnNotifyMeClick() == null) != (that.getOnNotifyMeClick() == null)) {
      return false;
    }
    if ((getOnDownloadPdfClick() == null) != (that.getOnDownloadPdfClick() == null)) {
      return false;
    }
    if ((getOnWatchClassClick() == null) != (that.getOnWatchClassClick() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Uses result = 31*result + part for each field; isEnrolled adds 1 or 0, and a non-null
    // isClassVideoDownloaded adds Boolean.hashCode, which is 1231 for true and 1237 for false,
    // while null adds 0, so the three states give three distinct parts.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (classDetail != null ? classDetail.hashCode() : 0);
    result = 31 * result + (isEnrolled ? 1 : 0);
    result = 31 * result + (isClassVideoDownloaded != null ? isClassVideoDownloaded.hashCode() : 0);
    result = 31 * result + (getOnDownloadClassClick() != null ? 1 : 0);
    result = 31 * result + (getOnNotifyMeClick() != null ? 1 : 0);
    result = 31 * result + (getOnDownloadPdfClick() != null ? 1 : 0);
    result = 31 * result + (getOnWatchClassClick() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the three data fields are printed, then the parent's text; callbacks and listeners are
    // omitted.
    return "SpecialClassDetailModel_{"
        + "classDetail=" + classDetail
        + ", isEnrolled=" + isEnrolled
        + ", isClassVideoDownloaded=" + isClassVideoDownloaded
        + "}"
        + super.toString();
  }
}
