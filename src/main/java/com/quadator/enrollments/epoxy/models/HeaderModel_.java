/*
 * Extends the header row model for Epoxy lists with chainable setters, holder creation and
 * value-based equality. Each setter calls onMutation before storing the value through the parent
 * setter and returns this, so a header can be configured in one chained expression. Epoxy creates
 * a holder through createNewHolder and binds it, then calls handlePostBind, which passes the
 * model, holder and position to the optional bound listener. unbind and the two visibility
 * callbacks forward to their own optional listeners. equals and hashCode decide whether a rebuilt
 * header counts as changed.
 */
package com.quadator.enrollments.epoxy.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class HeaderModel_ extends HeaderModel
    implements GeneratedModel<HeaderModel.ViewHolder> {
  /**
   * Optional callback run after each bind; handlePostBind calls it only when it is non-null, and
   * equals looks only at whether it is set.
   */
  private OnModelBoundListener<HeaderModel_, HeaderModel.ViewHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<HeaderModel_, HeaderModel.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<HeaderModel_, HeaderModel.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<HeaderModel_, HeaderModel.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Runs after the holder has been bound; with no listener set it does nothing.
   */
  @Override
  public void handlePostBind(final HeaderModel.ViewHolder object, final int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  /**
   * The body is empty, so no work happens here before binding.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder epoxyHolder, final HeaderModel.ViewHolder object,
      final int position) {
  }

  @Override
  public void unbind(HeaderModel.ViewHolder object) {
    // The parent unbind runs first, so the listener sees the holder only after the model's own
    // unbind work is done.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, HeaderModel.ViewHolder object) {
    // The listener hears about the state change before the parent handles it, which is the reverse
    // of the order in unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleTop, int visibleBottom, HeaderModel.ViewHolder object) {
    // Same order as the state callback: listener first with the visible fractions and edges, then
    // the parent.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleTop, visibleBottom);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleTop, visibleBottom, object);
  }

  public HeaderModel_ textId(Integer textId) {
    // onMutation comes before the store so the base EpoxyModel can check the change before the
    // value is kept. textId may be null, and equals and hashCode treat null as its own value.
    this.onMutation();
    super.setTextId(textId);
    return this;
  }

  public HeaderModel_ showSeeAll(boolean showSeeAll) {
    this.onMutation();
    super.setShowSeeAll(showSeeAll);
    return this;
  }

  /**
   * Only the presence of a click handler affects equals and hashCode, so a different lambda alone
   * does not make the model differ.
   */
  public HeaderModel_ seeAllClicked(Function0<Unit> seeAllClicked) {
    this.onMutation();
    super.setSeeAllClicked(seeAllClicked);
    return this;
  }

  public HeaderModel_ seeAllTextId(int seeAllTextId) {
    this.onMutation();
    super.setSeeAllTextId(seeAllTextId);
    return this;
  }

  @Override
  public HeaderModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public HeaderModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public HeaderModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public HeaderModel.ViewHolder createNewHolder(ViewParent parent) {
    // The parent view is not used; each call returns a new holder for Epoxy to fill.
    return new HeaderModel.ViewHolder();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // instanceof rejects null and other model types before the cast below.
    if (!(o instanceof HeaderModel_)) return false;
    if (!super.equals(o)) return false;
    HeaderModel_ that = (HeaderModel_) o;
    // Listeners count only by presence: two models holding different non-null listeners still
    // compare equal.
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
    // Null-safe comparison: two null textIds match, but null against a value does not.
    if (getTextId() != null ? !getTextId().equals(that.getTextId()) : that.getTextId() != null) {
      return false;
    }
    if (getTopMarginVisible() != that.getTopMarginVisible()) {
      return false;
    }
    if (getShowSeeAll() != that.getShowSeeAll()) {
      return false;
    }
    // Because Epoxy's diffing uses equals, comparing only presence means replacing the handler
    // with a new lambda does not by itself mark the row as changed.
    if ((getSeeAllClicked() == null) != (that.getSeeAllClicked() == null)) {
      return false;
    }
    if (getSeeAllTextId() != that.getSeeAllTextId()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each field is folded in as 31 * result + value, in the same order and on the same terms as
    // equals, so equal models hash alike. With a super hash of 0, no listeners, a null textId and
    // topMarginVisible false, the result stays 0. showSeeAll true makes it 1, a handler makes it
    // 32, and seeAllTextId 5 gives 997. Larger values wrap in int arithmetic.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getTextId() != null ? getTextId().hashCode() : 0);
    result = 31 * result + (getTopMarginVisible() ? 1 : 0);
    result = 31 * result + (getShowSeeAll() ? 1 : 0);
    result = 31 * result + (getSeeAllClicked() != null ? 1 : 0);
    result = 31 * result + getSeeAllTextId();
    return result;
  }

  @Override
  public String toString() {
    // The click handler is left out, and the base model's own text follows the closing brace.
    return "HeaderModel_{" +
        "textId=" + getTextId() +
        ", topMarginVisible=" + getTopMarginVisible() +
        ", showSeeAll=" + getShowSeeAll() +
        ", seeAllTextId=" + getSeeAllTextId() +
        "}" + super.toString();
  }
}
