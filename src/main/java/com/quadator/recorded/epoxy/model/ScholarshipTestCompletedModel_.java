/*
 * An Epoxy model for a completed scholarship test: a heading, a subheading, a list of Cta items
 * and a viewSummary callback that takes a ScholarshipResultType. Chained setters call onMutation,
 * write through the parent's setters and return this. Bind, unbind and visibility events pass
 * through the parent and the optional listener fields, each of which may be null. equals and
 * hashCode compare the text and list values, while the callback and listeners count only by
 * whether they are null.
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
import com.quadator.recorded.data.remote.ScholarshipResultType;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class ScholarshipTestCompletedModel_ extends ScholarshipTestCompletedModel implements GeneratedModel<ScholarshipTestCompletedModel.ViewHolder> {
  /**
   * Optional listener called after binding; while it is null, handlePostBind does nothing.
   */
  private OnModelBoundListener<ScholarshipTestCompletedModel_, ViewHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<ScholarshipTestCompletedModel_, ViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<ScholarshipTestCompletedModel_, ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<ScholarshipTestCompletedModel_, ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Left empty because this model needs no work before binding.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ViewHolder viewHolder,
      final int position) {
  }

  /**
   * The bound listener runs after the view is bound and receives the adapter position.
   */
  @Override
  public void handlePostBind(final ViewHolder viewHolder, final int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, viewHolder, position);
    }
  }

  @Override
  public void unbind(ViewHolder holder) {
    // The parent's unbind finishes before the listener is notified.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ViewHolder viewHolder) {
    // The listener hears about the new state before the parent does.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null)
    {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, viewHolder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, viewHolder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ViewHolder viewHolder) {
    // The listener gets the visible fractions and pixel sizes first, then the parent gets the same
    // values.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null)
    {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, viewHolder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, viewHolder);
  }

  public ScholarshipTestCompletedModel_ heading(String heading) {
    // onMutation has to run before the parent's setter, so any check happens before the value
    // changes.
    onMutation();
    super.setHeading(heading);
    return this;
  }

  public ScholarshipTestCompletedModel_ subHeading(String subHeading) {
    onMutation();
    super.setSubHeading(subHeading);
    return this;
  }

  /**
   * The list is stored as given through the parent, so later changes to it affect equals and
   * hashCode.
   */
  public ScholarshipTestCompletedModel_ ctaList(List<Cta> ctaList) {
    onMutation();
    super.setCtaList(ctaList);
    return this;
  }

  /**
   * Takes a Kotlin function from ScholarshipResultType to Unit; equals only checks whether it is
   * set.
   */
  public ScholarshipTestCompletedModel_ viewSummary(Function1<? super ScholarshipResultType, Unit> viewSummary) {
    onMutation();
    super.setViewSummary(viewSummary);
    return this;
  }

  @Override
  public ScholarshipTestCompletedModel_ id(long id) {
    super.id(id);
    return this;
  }

  public ScholarshipTestCompletedModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ScholarshipTestCompletedModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ViewHolder createNewHolder(ViewParent parent) {
    return new ViewHolder();
  }

  /**
   * heading, subHeading and ctaList are compared by value and null-safely. viewSummary and the
   * listeners compare only by whether they are null, so two different non-null lambdas count as
   * equal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ScholarshipTestCompletedModel_)) return false;
    if (!super.equals(o)) return false;
    ScholarshipTestCompletedModel_ that = (ScholarshipTestCompletedModel_) o;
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
    // Unequal when this heading is non-null and differs, or when only the other heading is
    // non-null.
    if ((getHeading() != null && !getHeading().equals(that.getHeading()))) {
      return false;
    } else if (getHeading() == null && that.getHeading() != null) {
      return false;
    }
    if ((getSubHeading() != null && !getSubHeading().equals(that.getSubHeading()))) {
      return false;
    } else if (getSubHeading() == null && that.getSubHeading() != null) {
      return false;
    }
    if ((getCtaList() != null && !getCtaList().equals(that.getCtaList()))) {
      return false;
    } else if (getCtaList() == null && that.getCtaList() != null) {
      return false;
    }
    // The callback counts as changed only when it goes from null to set or back.
    if ((getViewSummary() == null) != (that.getViewSummary() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Follows equals, with value hashes for the text and list and 1 or 0 for each listener and for
    // viewSummary. With everything null, all seven steps add 0, and the result is super.hashCode()
    // times 31 to the seventh power, with int wrap-around.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getHeading() != null ? getHeading().hashCode() : 0);
    result = 31 * result + (getSubHeading() != null ? getSubHeading().hashCode() : 0);
    result = 31 * result + (getCtaList() != null ? getCtaList().hashCode() : 0);
    result = 31 * result + (getViewSummary() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints only the value fields; the callback and listeners are left out, and the parent's
    // string follows the brace.
    return "ScholarshipTestCompletedModel_{" +
        "heading=" + getHeading() +
        ", subHeading=" + getSubHeading() +
        ", ctaList=" + getCtaList() +
        "}" + super.toString();
  }
}
