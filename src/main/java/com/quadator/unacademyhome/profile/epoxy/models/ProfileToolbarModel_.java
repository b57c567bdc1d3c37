/*
 * Holds the concrete profile toolbar model that Epoxy builds and binds, and every setter stores
 * its value on the ProfileToolbarModel base and returns this for chaining. Setters call onMutation
 * before writing so that Epoxy can reject changes to a model that has already been added to a
 * controller. When the model is added, addWithDebugValidation records its hash, and the bind hooks
 * compare against that hash. For this reason equals and hashCode must cover every field a setter
 * can change. Optional bound, unbound and visibility listeners are stored here and invoked around
 * the base behaviour.
 */
package com.quadator.unacademyhome.profile.epoxy.models;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.consumption.basestylemodule.extensions.ImageLoader;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ProfileToolbarModel_ extends ProfileToolbarModel
    implements GeneratedModel<ProfileToolbarModel.Holder>, ProfileToolbarModelBuilder {
  /**
   * Optional listeners set through the matching builder methods; each stays null until it is set,
   * and while it is null the event is not forwarded.
   */
  private OnModelBoundListener<ProfileToolbarModel_, ProfileToolbarModel.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ProfileToolbarModel_, ProfileToolbarModel.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<ProfileToolbarModel_, ProfileToolbarModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<ProfileToolbarModel_, ProfileToolbarModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The base adds the model first, and only then is its hash recorded for the later checks in
    // handlePreBind and handlePostBind.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder, final ProfileToolbarModel.Holder object, final int position) {
    // Runs before the view holder is filled; if any field changed after addTo, the hash no longer
    // matches and the check fails with this message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ProfileToolbarModel.Holder object, int position) {
    // The bound listener runs first and the check runs after it, so a listener that edits this
    // model during binding is also caught.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ProfileToolbarModel_ onBind(
      OnModelBoundListener<ProfileToolbarModel_, ProfileToolbarModel.Holder> onModelBoundListener) {
    // Listener setters call onMutation too, because whether a listener is set takes part in equals
    // and hashCode.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public void unbind(ProfileToolbarModel.Holder object) {
    // Base unbind runs first, so the unbound listener is called only after the base class has
    // handled the holder.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public ProfileToolbarModel_ onUnbind(
      OnModelUnboundListener<ProfileToolbarModel_, ProfileToolbarModel.Holder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ProfileToolbarModel.Holder object) {
    // Here the listener is told before the base class, which is the reverse of the order in
    // unbind; the visibility state int is passed through unchanged.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ProfileToolbarModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ProfileToolbarModel_, ProfileToolbarModel.Holder> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ProfileToolbarModel.Holder object) {
    // Percentages and pixel sizes are forwarded as received; with no listener set, only the base
    // handler runs.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ProfileToolbarModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ProfileToolbarModel_, ProfileToolbarModel.Holder> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public ProfileToolbarModel_ iconUrl(String iconUrl) {
    // onMutation comes before the base setter, so a disallowed change is rejected before any field
    // is touched.
    onMutation();
    super.setIconUrl(iconUrl);
    return this;
  }

  /**
   * The no-argument form reads the value back through the base getter, while the same name with
   * one argument sets it.
   */
  public String iconUrl() {
    return super.getIconUrl();
  }

  @Override
  public ProfileToolbarModel_ title(String title) {
    onMutation();
    super.setTitle(title);
    return this;
  }

  public String title() {
    return super.getTitle();
  }

  @Override
  public ProfileToolbarModel_ subTitle(String subTitle) {
    onMutation();
    super.setSubTitle(subTitle);
    return this;
  }

  public String subTitle() {
    return super.getSubTitle();
  }

  @Override
  public ProfileToolbarModel_ onHeaderClick(Function0<Unit> onHeaderClick) {
    onMutation();
    super.setOnHeaderClick(onHeaderClick);
    return this;
  }

  public Function0<Unit> onHeaderClick() {
    return super.getOnHeaderClick();
  }

  @Override
  public ProfileToolbarModel_ onMangeButtonClick(Function0<Unit> onMangeButtonClick) {
    onMutation();
    super.setOnMangeButtonClick(onMangeButtonClick);
    return this;
  }

  public Function0<Unit> onMangeButtonClick() {
    return super.getOnMangeButtonClick();
  }

  @Override
  public ProfileToolbarModel_ imageLoader(ImageLoader imageLoader) {
    onMutation();
    // imageLoader is written straight to the inherited field rather than through a setter, but it
    // still comes after onMutation.
    this.imageLoader = imageLoader;
    return this;
  }

  public ImageLoader imageLoader() {
    return this.imageLoader;
  }

  /**
   * The id, layout, span, show and hide overrides only delegate to the base and narrow the return
   * type to ProfileToolbarModel_, so a chain started here keeps access to the toolbar setters.
   */
  @Override
  public ProfileToolbarModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ProfileToolbarModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ProfileToolbarModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public ProfileToolbarModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ProfileToolbarModel_ id(CharSequence key1, CharSequence... keys2) {
    super.id(key1, keys2);
    return this;
  }

  @Override
  public ProfileToolbarModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ProfileToolbarModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ProfileToolbarModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public ProfileToolbarModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ProfileToolbarModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ProfileToolbarModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public ProfileToolbarModel_ reset() {
    // reset sets every listener and field that this class's setters write back to null, then lets
    // the base reset the rest.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setIconUrl(null);
    super.setTitle(null);
    super.setSubTitle(null);
    super.setOnHeaderClick(null);
    super.setOnMangeButtonClick(null);
    this.imageLoader = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // An identical object matches at once; otherwise the type check and base equality run before
    // any field here is compared.
    if (o == this) return true;
    if (!(o instanceof ProfileToolbarModel_)) return false;
    if (!super.equals(o)) return false;
    ProfileToolbarModel_ that = (ProfileToolbarModel_) o;
    // Listeners are compared only by whether they are set, not by which object they are, so
    // replacing one non-null listener with another leaves two models equal.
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
    // Each nullable field matches when both sides are null or when equals holds; a null on only
    // one side makes the models unequal.
    if (getIconUrl() != null ? !getIconUrl().equals(that.getIconUrl()) : that.getIconUrl() != null) {
      return false;
    }
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    if (getSubTitle() != null ? !getSubTitle().equals(that.getSubTitle()) : that.getSubTitle() != null) {
      return false;
    }
    // Click callbacks are compared with their own equals, so a function object that does not
    // override equals matches only itself.
    if (getOnHeaderClick() != null ? !getOnHeaderClick().equals(that.getOnHeaderClick()) : that.getOnHeaderClick() != null) {
      return false;
    }
    if (getOnMangeButtonClick() != null ? !getOnMangeButtonClick().equals(that.getOnMangeButtonClick()) : that.getOnMangeButtonClick() != null) {
      return false;
    }
    if (imageLoader != null ? !imageLoader.equals(that.imageLoader) : that.imageLoader != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // The hash mirrors equals: a listener adds 1 if set and 0 if not, and each value field adds
    // its hashCode, or 0 for null. For example, with base hash h and only the bound listener set,
    // the result after this line is 31*h+1. Each later null field then multiplies by 31 and adds
    // 0.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getIconUrl() != null ? getIconUrl().hashCode() : 0);
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (getSubTitle() != null ? getSubTitle().hashCode() : 0);
    result = 31 * result + (getOnHeaderClick() != null ? getOnHeaderClick().hashCode() : 0);
    result = 31 * result + (getOnMangeButtonClick() != null ? getOnMangeButtonClick().hashCode() : 0);
    result = 31 * result + (imageLoader != null ? imageLoader.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // The text form lists only the icon URL, titles and image loader; listeners and click
    // callbacks are left out, and the base text follows the closing brace.
    return "ProfileToolbarModel_{" +
        "iconUrl=" + getIconUrl() +
        ", title=" + getTitle() +
        ", subTitle=" + getSubTitle() +
        ", imageLoader=" + imageLoader +
        "}" + super.toString();
  }
}
