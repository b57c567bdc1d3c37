/*
 * Wraps ProfileLeaderBoardHeaderModel as an Epoxy model whose only data is a title string. The
 * title setter and the visibility-state listener setter both call onMutation() before writing and
 * return this so they chain. Epoxy asks createNewHolder for a fresh holder and then drives bind,
 * unbind and visibility callbacks through this class, which forwards each one to its listener when
 * set and to the superclass. equals and hashCode compare the title by value and the listeners by
 * presence, and these decide whether Epoxy's diff rebinds the header.
 */
package com.quadator.profile.epoxy.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class ProfileLeaderBoardHeaderModel_ extends com.quadator.profile.epoxy.models.ProfileLeaderBoardHeaderModel
    implements GeneratedModel<ProfileLeaderBoardHeaderModel.Holder> {
  /**
   * Callback slots that stay null until assigned; each forwarding method checks for null before
   * calling.
   */
  private OnModelBoundListener<ProfileLeaderBoardHeaderModel_, ProfileLeaderBoardHeaderModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<ProfileLeaderBoardHeaderModel_, ProfileLeaderBoardHeaderModel.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<ProfileLeaderBoardHeaderModel_, ProfileLeaderBoardHeaderModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<ProfileLeaderBoardHeaderModel_, ProfileLeaderBoardHeaderModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public ProfileLeaderBoardHeaderModel_() {
    super();
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder_epoxyGeneratedModel, final ProfileLeaderBoardHeaderModel.Holder object, final int position) {
  }

  @Override
  public void handlePostBind(final ProfileLeaderBoardHeaderModel.Holder object, int position) {
    // Runs after the superclass bind, so the listener sees a holder already showing the current
    // title.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public void unbind(final ProfileLeaderBoardHeaderModel.Holder object) {
    // Superclass cleanup runs first, then the unbound listener is told.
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
  public ProfileLeaderBoardHeaderModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ProfileLeaderBoardHeaderModel_, ProfileLeaderBoardHeaderModel.Holder> onVisibilityStateChanged) {
    // Calling onMutation() before the write lets Epoxy catch a change made after the model was
    // added to a controller.
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onVisibilityStateChanged;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      ProfileLeaderBoardHeaderModel.Holder object) {
    // The listener is called before the superclass handles the new visibility state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ProfileLeaderBoardHeaderModel.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * The title is written straight to the field; it is compared by String.equals, so an equal
   * string passed again leaves the model unchanged.
   */
  public ProfileLeaderBoardHeaderModel_ title(String title) {
    onMutation();
    this.title = title;
    return this;
  }

  @Override
  public ProfileLeaderBoardHeaderModel_ id(long id) {
    // The return type is narrowed so id calls chain with title and the listener setter.
    super.id(id);
    return this;
  }

  @Override
  public ProfileLeaderBoardHeaderModel_ id(CharSequence key) {
    // Epoxy turns the key into a numeric id, so the same key gives the same id on every build.
    super.id(key);
    return this;
  }

  @Override
  public ProfileLeaderBoardHeaderModel_ show(boolean show) {
    // show(false) keeps the model in the list but hides its view.
    super.show(show);
    return this;
  }

  @Override
  public ProfileLeaderBoardHeaderModel.Holder createNewHolder(ViewParent parent) {
    // Each new view gets its own empty holder; the parent is not used.
    return new ProfileLeaderBoardHeaderModel.Holder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ProfileLeaderBoardHeaderModel_)) return false;
    if (!super.equals(o)) return false;
    ProfileLeaderBoardHeaderModel_ that = (ProfileLeaderBoardHeaderModel_) o;
    // Listeners match on presence alone, so two different non-null listeners still compare as
    // equal.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
    // A null title equals only another null title.
    if (title != null ? !title.equals(that.title) : that.title != null) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Starting from the superclass hash, each step computes 31 * result + value. Listener presence
    // adds 1 or 0, and the title adds its String hash, or 0 when null. For example, the title
    // "abc" adds 96354, because 97 * 961 + 98 * 31 + 99 = 96354.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints the title, then appends the superclass string after the closing brace.
    return "ProfileLeaderBoardHeaderModel_{"
        + "title=" + title
        + "}"
        + super.toString();
  }
}
