/*
 * Wraps GtpTestSeriesListEpoxyModel with chained setters and Epoxy lifecycle hooks so a test
 * series card can be configured and compared. Each data setter runs onMutation before storing the
 * value in the parent and returns this, so calls chain inside a model-building block. Bind, unbind
 * and visibility events pass through optional listener fields held on the instance. equals and
 * hashCode decide when Epoxy treats two instances as the same item: they compare data by value but
 * callbacks only by whether they are set.
 */
package com.quadator.testfeature.epoxy.model;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.consumption.entitiesModule.testseriesmodel.GtpTest;
import com.quadator.testfeature.util.TestClickData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class GtpTestSeriesListEpoxyModel_ extends GtpTestSeriesListEpoxyModel implements GeneratedModel<GtpTestSeriesListEpoxyModel.Holder>, GtpTestSeriesListEpoxyModelBuilder {
  /**
   * Optional callback run after each bind. equals looks only at whether it is set.
   */
  private OnModelBoundListener<GtpTestSeriesListEpoxyModel_, GtpTestSeriesListEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<GtpTestSeriesListEpoxyModel_, GtpTestSeriesListEpoxyModel.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<GtpTestSeriesListEpoxyModel_, GtpTestSeriesListEpoxyModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<GtpTestSeriesListEpoxyModel_, GtpTestSeriesListEpoxyModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void handlePostBind(final GtpTestSeriesListEpoxyModel.Holder holder, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
  }

  @SuppressWarnings("has-wildcard")
  @Override
  public void unbind(GtpTestSeriesListEpoxyModel.Holder holder) {
    // The parent releases the holder first and the listener is told afterwards, so the listener
    // observes the unbound state.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, GtpTestSeriesListEpoxyModel.Holder holder) {
    // Here the listener hears the new state before the parent handles it, which is the reverse of
    // the order in unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
      int visibleWidth, GtpTestSeriesListEpoxyModel.Holder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public GtpTestSeriesListEpoxyModel_ model(GtpTest model) {
    // onMutation comes before the write so Epoxy can reject a change to a model already handed to
    // a controller. Swapping the two lines would change the value before that check runs.
    onMutation();
    super.setModel(model);
    return this;
  }

  @Override
  public GtpTestSeriesListEpoxyModel_ attemptNowCard(boolean attemptNowCard) {
    onMutation();
    super.setAttemptNowCard(attemptNowCard);
    return this;
  }

  @Override
  public GtpTestSeriesListEpoxyModel_ paidUser(Boolean paidUser) {
    onMutation();
    super.setPaidUser(paidUser);
    return this;
  }

  @Override
  public GtpTestSeriesListEpoxyModel_ onTestCtaClick(
      Function1<? super TestClickData, Unit> onTestCtaClick) {
    onMutation();
    super.setOnTestCtaClick(onTestCtaClick);
    return this;
  }

  @Override
  public GtpTestSeriesListEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public GtpTestSeriesListEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public GtpTestSeriesListEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public GtpTestSeriesListEpoxyModel.Holder createNewHolder(ViewParent parent) {
    return new GtpTestSeriesListEpoxyModel.Holder();
  }

  @Override
  public void handlePreBind(EpoxyViewHolder epoxyHolder,
      GtpTestSeriesListEpoxyModel.Holder holder, int position) {
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof GtpTestSeriesListEpoxyModel_)) return false;
    // The parent's own fields must match before the fields of this class are compared.
    if (!super.equals(o)) return false;
    GtpTestSeriesListEpoxyModel_ that = (GtpTestSeriesListEpoxyModel_) o;
    // A listener takes part only as null or non-null, so two different non-null listeners of the
    // same kind still compare equal.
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
    // Null-safe check: two null models match, but a null model never matches a non-null one.
    if (getModel() != null ? !getModel().equals(that.getModel()) : that.getModel() != null) {
      return false;
    }
    if (getAttemptNowCard() != that.getAttemptNowCard()) {
      return false;
    }
    if (getPaidUser() != null ? !getPaidUser().equals(that.getPaidUser()) : that.getPaidUser() != null) {
      return false;
    }
    if ((getOnTestCtaClick() == null) != (that.getOnTestCtaClick() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each field is folded in with the factor 31, and a callback counts as 1 or 0 by presence.
    // Example: with every nullable field null and attemptNowCard true, a parent hash h gives
    // h*31^8 + 961, because the 1 is multiplied by 31 twice more. Overflow wraps as in normal int
    // arithmetic.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getModel() != null ? getModel().hashCode() : 0);
    result = 31 * result + (getAttemptNowCard() ? 1 : 0);
    result = 31 * result + (getPaidUser() != null ? getPaidUser().hashCode() : 0);
    result = 31 * result + (getOnTestCtaClick() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the data values appear. The listeners and the click callback are left out, and the
    // parent's text follows the closing brace.
    return "GtpTestSeriesListEpoxyModel_{" +
        "model=" + getModel() +
        ", attemptNowCard=" + getAttemptNowCard() +
        ", paidUser=" + getPaidUser() +
        "}" + super.toString();
  }
}
