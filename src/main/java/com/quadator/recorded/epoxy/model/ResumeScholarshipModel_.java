/*
 * An Epoxy model for a scholarship resume card: a validity text, a header, a list of Cta items and
 * two Kotlin callbacks. Chained setters call onMutation, write through the parent's setters and
 * return this. Bind, unbind and visibility events pass through the parent and the optional
 * listener fields, each of which may be null. equals and hashCode compare the text and list
 * values, while the callbacks and listeners count only by whether they are null.
 */
package com.quadator.recorded.epoxy.model;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.recorded.data.remote.Cta;
import com.quadator.recorded.data.remote.TakeScholarShipTestType;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public class ResumeScholarshipModel_ extends ResumeScholarshipModel implements GeneratedModel<ResumeScholarshipModel.ViewHolder> {
  /**
   * Optional listener called after binding; handlePostBind skips it while it is null.
   */
  private OnModelBoundListener<ResumeScholarshipModel_, ViewHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<ResumeScholarshipModel_, ViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<ResumeScholarshipModel_, ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<ResumeScholarshipModel_, ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Left empty because no work happens before the parent binds the holder.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ViewHolder viewHolder,
      final int position) {
  }

  /**
   * Runs after binding is complete, giving the listener the bound holder and its position.
   */
  @Override
  public void handlePostBind(final ViewHolder viewHolder, final int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, viewHolder, position);
    }
  }

  @Override
  public void unbind(ViewHolder holder) {
    // The parent's unbind runs before the listener, so the listener sees a holder that is already
    // released.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ViewHolder viewHolder) {
    // The listener is told first, then the parent handles the same visibility state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, viewHolder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, viewHolder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ViewHolder viewHolder) {
    // Forwards the visible fractions and pixel sizes unchanged, first to the listener and then to
    // the parent.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, viewHolder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, viewHolder);
  }

  public ResumeScholarshipModel_ validTill(String validTill) {
    // Each setter calls onMutation before writing, so a change made at the wrong time is caught
    // while the old value is still in place.
    onMutation();
    super.setValidTill(validTill);
    return this;
  }

  public ResumeScholarshipModel_ header(String header) {
    onMutation();
    super.setHeader(header);
    return this;
  }

  /**
   * The list is passed to the parent as given, so later changes to that list also change this
   * model's equality.
   */
  public ResumeScholarshipModel_ ctaList(List<Cta> ctaList) {
    onMutation();
    super.setCtaList(ctaList);
    return this;
  }

  /**
   * The callback is stored through the parent, and equals only checks whether it is set.
   */
  public ResumeScholarshipModel_ postSessionEndCallback(
      Function0<Unit> postSessionEndCallback) {
    onMutation();
    super.setPostSessionEndCallback(postSessionEndCallback);
    return this;
  }

  /**
   * Takes a Kotlin function from TakeScholarShipTestType to Unit, stored through the parent's
   * setter.
   */
  public ResumeScholarshipModel_ resumeTest(Function1<?
      super TakeScholarShipTestType, Unit> resumeTest) {
    onMutation();
    super.setResumeTest(resumeTest);
    return this;
  }

  @Override
  public ResumeScholarshipModel_ id(long id) {
    super.id(id);
    return this;
  }

  public ResumeScholarshipModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ResumeScholarshipModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ViewHolder createNewHolder(ViewParent parent) {
    return new ViewHolder();
  }

  /**
   * Three value fields are compared null-safely with equals. For the two callbacks and the four
   * listeners, only their presence counts, so two models holding different non-null lambdas
   * compare equal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ResumeScholarshipModel_)) return false;
    if (!super.equals(o)) return false;
    ResumeScholarshipModel_ that = (ResumeScholarshipModel_) o;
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
    // Unequal when the first side's value is non-null and differs, or when only the other side is
    // non-null.
    if ((getValidTill() != null && !getValidTill().equals(that.getValidTill()))) {
      return false;
    } else if (getValidTill() == null && that.getValidTill() != null) {
      return false;
    }
    if ((getHeader() != null && !getHeader().equals(that.getHeader()))) {
      return false;
    } else if (getHeader() == null && that.getHeader() != null) {
      return false;
    }
    if ((getCtaList() != null && !getCtaList().equals(that.getCtaList()))) {
      return false;
    } else if (getCtaList() == null && that.getCtaList() != null) {
      return false;
    }
    // A callback counts as changed only when it goes from null to set or back.
    if ((getPostSessionEndCallback() == null) != (that.getPostSessionEndCallback() == null)) {
      return false;
    }
    if ((getResumeTest() == null) != (that.getResumeTest() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Matches equals: the value fields use their own hashes, while each listener and callback adds
    // only 1 or 0, so different lambdas do not change the hash.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getValidTill() != null ? getValidTill().hashCode() : 0);
    result = 31 * result + (getHeader() != null ? getHeader().hashCode() : 0);
    result = 31 * result + (getCtaList() != null ? getCtaList().hashCode() : 0);
    result = 31 * result + (getPostSessionEndCallback() != null ? 1 : 0);
    result = 31 * result + (getResumeTest() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the value fields are printed; the callbacks and listeners are left out, and the
    // parent's string follows the brace.
    return "ResumeScholarshipModel_{" +
        "validTill=" + getValidTill() +
        ", header=" + getHeader() +
        ", ctaList=" + getCtaList() +
        "}" + super.toString();
  }
}
