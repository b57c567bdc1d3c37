/*
 * Wraps ProfileHeaderModel as an Epoxy model with chainable setters and optional lifecycle
 * listeners. Each setter calls onMutation() before changing state and then returns this, so calls
 * can be chained while a controller builds its models. Epoxy's bind, unbind and visibility
 * callbacks pass through this class, which forwards them to whichever listener is set and to the
 * superclass. equals and hashCode cover the title id, the subtitle, the subheader flag and whether
 * each listener is present, so Epoxy's diffing rebinds a header when any of these changes.
 */
package com.quadator.profile.epoxy.models;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class ProfileHeaderModel_ extends com.quadator.profile.epoxy.models.ProfileHeaderModel
    implements GeneratedModel<ProfileHeaderModel.Holder> {
  /**
   * The listener fields are null until assigned, and each callback below checks for null and skips
   * the call, so an unset listener costs nothing.
   */
  private OnModelBoundListener<ProfileHeaderModel_, ProfileHeaderModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<ProfileHeaderModel_, ProfileHeaderModel.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<ProfileHeaderModel_, ProfileHeaderModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<ProfileHeaderModel_, ProfileHeaderModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public ProfileHeaderModel_() {
    super();
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder_epoxyGeneratedModel, final ProfileHeaderModel.Holder object, final int position) {
  }

  @Override
  public void handlePostBind(final ProfileHeaderModel.Holder object, int position) {
    // Epoxy calls this after the superclass bind, so the listener receives a holder whose views
    // already reflect the current titleId and subheader flag.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public void unbind(final ProfileHeaderModel.Holder object) {
    // The superclass unbinds first, so the listener sees the holder after the superclass cleanup
    // has run.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  /**
   * Register a listener that will be called when this model is visible on screen, and more than
   * {@link com.airbnb.epoxy.EpoxyModel#shownPercentLimit()} of it's height is visible on screen.
   * <p>
   * SAFETY WARNING: Be very careful when modifying data inside this callback because it is not a
   * recommended practice. Since the method is called from within a layout pass you may cause
   * inconsistencies if you modify the data set, since a layout pass may be happening while your
   * modifications occur.
   */
  public ProfileHeaderModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ProfileHeaderModel_, ProfileHeaderModel.Holder> onVisibilityStateChanged) {
    // onMutation() runs before the field changes so Epoxy can catch a model that is altered after
    // it was added to a controller.
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onVisibilityStateChanged;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ProfileHeaderModel.Holder object) {
    // The listener runs before the superclass handles the new state; with no listener set, only
    // the superclass sees the change.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ProfileHeaderModel.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  public ProfileHeaderModel_ titleId(int titleId) {
    // Every setter returns the same instance, so a call such as new
    // ProfileHeaderModel_().id(1).titleId(t).showSubheaderView(true) configures one model in a
    // single expression.
    onMutation();
    super.setTitleId(titleId);
    return this;
  }

  public ProfileHeaderModel_ showSubheaderView(boolean showSubheaderView) {
    onMutation();
    super.setShowSubheaderView(showSubheaderView);
    return this;
  }

  @Override
  public ProfileHeaderModel_ id(long id) {
    // The override only narrows the return type to ProfileHeaderModel_ so that id calls chain with
    // this class's setters.
    super.id(id);
    return this;
  }

  @Override
  public ProfileHeaderModel_ id(Number... ids) {
    // Epoxy folds the numbers into one long id, so the same sequence of numbers always yields the
    // same id.
    super.id(ids);
    return this;
  }

  @Override
  public ProfileHeaderModel_ id(CharSequence key) {
    // Epoxy derives a numeric id from the key, so the same key yields the same id on every build.
    super.id(key);
    return this;
  }

  @Override
  public ProfileHeaderModel_ show(boolean show) {
    // show(false) keeps the model in the list but hides its view.
    super.show(show);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ProfileHeaderModel_)) return false;
    if (!super.equals(o)) return false;
    ProfileHeaderModel_ that = (ProfileHeaderModel_) o;
    // Listeners are compared only by presence: two models holding different non-null listeners
    // still count as equal, so replacing one listener with another does not by itself trigger a
    // rebind.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
    if (getTitleId() != that.getTitleId()) return false;
    // A null subtitle equals only another null subtitle; otherwise String-style equals decides.
    if (getSubTitle() != null ? !getSubTitle().equals(that.getSubTitle()) : that.getSubTitle() != null) return false;
    if (getShowSubheaderView() != that.getShowSubheaderView()) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Each field is folded in as result = 31 * result + value, starting from the superclass hash.
    // Listener presence adds 1 or 0, which keeps hashCode consistent with the presence-only check
    // in equals. For example, with no listeners set, the value after the four listener steps is
    // the superclass hash times 31^4.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + getTitleId();
    result = 31 * result + (getSubTitle() != null ? getSubTitle().hashCode() : 0);
    result = 31 * result + (getShowSubheaderView() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the data fields are printed, not the listeners, followed by the superclass string.
    return "ProfileHeaderModel_{"
        + "titleId=" + getTitleId()
        + ", subTitle=" + getSubTitle()
        + ", showSubheaderView=" + getShowSubheaderView()
        + "}"
        + super.toString();
  }
}
