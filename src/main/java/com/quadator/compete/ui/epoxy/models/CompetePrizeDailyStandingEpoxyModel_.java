/*
 * Wraps CompetePrizeDailyStandingEpoxyModel in a chainable builder whose one data setter,
 * dailyStandingData, tells Epoxy a mutation is coming, stores the value and returns this model.
 * createNewHolder supplies a fresh holder. The bind, unbind and visibility callbacks then pass
 * that holder to whichever of four optional listeners is set. equals and hashCode compare the
 * standing data by content and the listeners only by presence, and together they decide when Epoxy
 * rebinds.
 */
package com.quadator.compete.ui.epoxy.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.compete.ui.models.CompetePrizeDailyStandingUIModel;

public class CompetePrizeDailyStandingEpoxyModel_ extends CompetePrizeDailyStandingEpoxyModel implements GeneratedModel<CompetePrizeDailyStandingEpoxyModel.ViewHolder>, CompetePrizeDailyStandingEpoxyModelBuilder {
  /**
   * Any of these listeners may be null. Each callback checks before calling one, and none of them
   * appears in toString.
   */
  private OnModelBoundListener<CompetePrizeDailyStandingEpoxyModel_, CompetePrizeDailyStandingEpoxyModel.ViewHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<CompetePrizeDailyStandingEpoxyModel_, CompetePrizeDailyStandingEpoxyModel.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<CompetePrizeDailyStandingEpoxyModel_, CompetePrizeDailyStandingEpoxyModel.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<CompetePrizeDailyStandingEpoxyModel_, CompetePrizeDailyStandingEpoxyModel.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public CompetePrizeDailyStandingEpoxyModel_() {
    super();
  }

  @Override
  public CompetePrizeDailyStandingEpoxyModelBuilder id_3(CharSequence id) {
    // Goes through the CharSequence id overload below, so the result is this same model, typed as
    // the builder interface.
    return id(id);
  }

  /**
   * Empty, so no work is done before the base bind.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final CompetePrizeDailyStandingEpoxyModel.ViewHolder object,
      final int position) {
  }

  @Override
  public void handlePostBind(final CompetePrizeDailyStandingEpoxyModel.ViewHolder object, int position) {
    // Reached after binding: the listener gets this model, the holder and the adapter position.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public void unbind(CompetePrizeDailyStandingEpoxyModel.ViewHolder object) {
    // The base unbind runs first, and the listener is called second.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, CompetePrizeDailyStandingEpoxyModel.ViewHolder object) {
    // The listener runs before the base visibility handler here, which is the reverse of the
    // unbind order.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
                                int visibleHeight, int visibleWidth, CompetePrizeDailyStandingEpoxyModel.ViewHolder object) {
    // Same order for the callback that reports visible percentages and pixel sizes.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public CompetePrizeDailyStandingEpoxyModel_ dailyStandingData(
      CompetePrizeDailyStandingUIModel dailyStandingData) {
    // onMutation has to run before the field changes, so that Epoxy can reject edits to a model
    // already added to a controller.
    onMutation();
    super.setDailyStandingData(dailyStandingData);
    return this;
  }

  /**
   * Overridden only to narrow the return type for chaining.
   */
  @Override
  public CompetePrizeDailyStandingEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  public CompetePrizeDailyStandingEpoxyModel_ id(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public CompetePrizeDailyStandingEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CompetePrizeDailyStandingEpoxyModel.ViewHolder createNewHolder(ViewParent parent) {
    // Each call returns a new holder built with no arguments, and parent is not used.
    return new CompetePrizeDailyStandingEpoxyModel.ViewHolder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof CompetePrizeDailyStandingEpoxyModel_)) return false;
    // The state kept by the base class is checked before this class's fields.
    if (!super.equals(o)) return false;
    CompetePrizeDailyStandingEpoxyModel_ that = (CompetePrizeDailyStandingEpoxyModel_) o;
    // Presence only: two different non-null listeners still count as equal.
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
    // Null-safe content equality: two nulls match, and a single null does not.
    if (getDailyStandingData() != null ? !getDailyStandingData().equals(that.getDailyStandingData()) : that.getDailyStandingData() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Kept in step with equals. Example: with no listeners set and dailyStandingData null, the
    // result is super.hashCode() times 31^5 = 28629151, and int overflow wraps.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getDailyStandingData() != null ? getDailyStandingData().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners are left out. The base class text follows the closing brace.
    return "CompetePrizeDailyStandingEpoxyModel_{" +
        "dailyStandingData=" + getDailyStandingData() +
        "}" + super.toString();
  }
}
