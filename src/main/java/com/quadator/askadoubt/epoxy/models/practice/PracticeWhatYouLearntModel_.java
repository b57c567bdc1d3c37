/*
 * Extends PracticeWhatYouLearntModel as an Epoxy model bound directly to an UnInfoCard view rather
 * than a separate holder. Each setter calls onMutation and then stores the start action, card data
 * or margin flag in the superclass, returning this model for chaining. Optional bound, unbound and
 * visibility listeners are called from the matching lifecycle hooks when they are non-null. equals
 * and hashCode judge sameness from the card data and margin flag, and from only the presence of
 * the listeners and the click action.
 */
package com.quadator.askadoubt.epoxy.models.practice;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.designsystem.platform.infocard.UnInfoCard;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class PracticeWhatYouLearntModel_ extends PracticeWhatYouLearntModel implements GeneratedModel<UnInfoCard>, PracticeWhatYouLearntModelBuilder {
  private OnModelBoundListener<PracticeWhatYouLearntModel_, UnInfoCard> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<PracticeWhatYouLearntModel_, UnInfoCard> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<PracticeWhatYouLearntModel_, UnInfoCard> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<PracticeWhatYouLearntModel_, UnInfoCard> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public PracticeWhatYouLearntModelBuilder id_3(CharSequence id) {
    // Returns id's result under the builder type; both set the same CharSequence id.
    return id(id);
  }

  /**
   * Runs after the UnInfoCard is bound; the view itself, not a holder, goes to the bound listener
   * along with the position.
   */
  @Override
  public void handlePostBind(final UnInfoCard object, final int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public void unbind(UnInfoCard object) {
    // The superclass unbind completes before the unbound listener is called.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, UnInfoCard object) {
    // The listener is told first and the superclass second, the opposite order to unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, UnInfoCard object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public PracticeWhatYouLearntModel_ startPracticeClick(Function0<Unit> startPracticeClick) {
    // onMutation comes before the setter so a change to a model already in a controller can be
    // caught.
    onMutation();
    super.setStartPracticeClick(startPracticeClick);
    return this;
  }

  @Override
  public PracticeWhatYouLearntModel_ data(UnInfoCard.Data data) {
    // Unlike the click action, the data is compared with its own equals, so new Data equal to the
    // old keeps the model unchanged.
    onMutation();
    super.setData(data);
    return this;
  }

  @Override
  public PracticeWhatYouLearntModel_ showMargin(boolean showMargin) {
    onMutation();
    super.setShowMargin(showMargin);
    return this;
  }

  @Override
  public PracticeWhatYouLearntModel_ id(long id) {
    super.id(id);
    return this;
  }

  public PracticeWhatYouLearntModel_ id(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public PracticeWhatYouLearntModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // Same-instance, type and superclass checks all come before any field comparison.
    if (o == this) {
      return true;
    }
    if (!(o instanceof PracticeWhatYouLearntModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    PracticeWhatYouLearntModel_ that = (PracticeWhatYouLearntModel_) o;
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
    // Only whether a click action is set is compared; two different lambdas count as equal here.
    if ((getStartPracticeClick() == null) != (that.getStartPracticeClick() == null)) {
      return false;
    }
    // Null-safe: both null match, one null fails, otherwise Data.equals decides.
    if (getData() != null ? !getData().equals(that.getData()) : that.getData() != null) {
      return false;
    }
    if (getShowMargin() != that.getShowMargin()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Follows equals field by field; flags add 1 or 0, e.g. 7 becomes 31*7+0=217 when no bound
    // listener is set.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getStartPracticeClick() != null ? 1 : 0);
    result = 31 * result + (getData() != null ? getData().hashCode() : 0);
    result = 31 * result + (getShowMargin() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Shows data and margin only; the click action and listeners are omitted.
    return "PracticeWhatYouLearntModel_{" +
        "data=" + getData() +
        ", showMargin=" + getShowMargin() +
        "}" + super.toString();
  }

  /**
   * No work is done before binding for this view.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final UnInfoCard viewBinding,
      final int position) {
  }
}
