/*
 * Backs a list row for a WelcomeHeader as an Epoxy model. Chained setters store the header and the
 * id, and Epoxy obtains a HeaderHolder from createNewHolder. Bind, unbind and visibility callbacks
 * are passed to optional listeners before or after the parent's handling. equals and hashCode
 * cover the header and which listeners are present, so Epoxy's diffing sees a change when either
 * differs.
 */
package com.quadator.askadoubt.epoxy.controllers;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.askadoubt.data_models.WelcomeHeader;

public class HeaderModel_ extends HeaderModel implements GeneratedModel<HeaderModel.HeaderHolder>, HeaderModelBuilder {
  /**
   * Each of the four listeners is optional: every callback below checks for null, and equals
   * compares only whether each is set, not which instance it is.
   */
  private OnModelBoundListener<HeaderModel_, HeaderHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<HeaderModel_, HeaderHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<HeaderModel_, HeaderHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<HeaderModel_, HeaderHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public HeaderModelBuilder id_3(CharSequence cs) {
    // Forwards to id, which returns the concrete HeaderModel_ for further chaining.
    return id(cs);
  }

  /**
   * Runs after binding and tells the bound listener about this model, the holder and the adapter
   * position.
   */
  @Override
  public void handlePostBind(final HeaderHolder holder, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
  }

  /**
   * The parent's unbind finishes first, and only then is the listener told.
   */
  @Override
  public void unbind(HeaderHolder holder) {
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  /**
   * The listener is told before the parent handles the state change, the reverse of the order in
   * unbind.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, HeaderHolder holder) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, HeaderHolder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public HeaderModel_ welcomeHeader(WelcomeHeader welcomeHeader) {
    // onMutation lets Epoxy reject changes to a model already added to a controller, so it must
    // run before the header is stored.
    onMutation();
    super.setWelcomeHeader(welcomeHeader);
    return this;
  }

  @Override
  public HeaderModel_ id(long id) {
    super.id(id);
    return this;
  }

  public HeaderModel_ id(CharSequence cs) {
    super.id(cs);
    return this;
  }

  @Override
  public HeaderModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  /**
   * The parent view is unused; each call returns a new HeaderHolder.
   */
  @Override
  public HeaderHolder createNewHolder(ViewParent parent) {
    return new HeaderHolder();
  }

  @Override
  public void handlePreBind(EpoxyViewHolder epoxyViewHolder, HeaderHolder object, int i) {
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof HeaderModel_)) {
      return false;
    }
    // super.equals compares the parent's state; the checks below add this class's own fields.
    if (!super.equals(o)) {
      return false;
    }
    HeaderModel_ that = (HeaderModel_) o;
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
    // Null-safe header comparison: two null headers are equal, a null and a non-null header are
    // not, and otherwise WelcomeHeader.equals decides.
    if (getWelcomeHeader() != null ? !getWelcomeHeader().equals(that.getWelcomeHeader()) : that.getWelcomeHeader() != null) {
      return false;
    }
    return true;
  }

  /**
   * Folds the same inputs as equals into the hash. Example: with parent hash h, only the bound
   * listener set and no header, the result is 31^5·h + 31^4 = 28629151h + 923521, with int
   * overflow wrapping around.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getWelcomeHeader() != null ? getWelcomeHeader().hashCode() : 0);
    return result;
  }

  /**
   * Prints the header, then appends the parent's own toString.
   */
  @Override
  public String toString() {
    return "HeaderModel_{"
        + "welcomeHeader=" + getWelcomeHeader()
        + "}"
        + super.toString();
  }
}
