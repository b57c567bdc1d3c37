/*
 * Exposes FeaturedEducatorModel's title, page URL, see-all flag and see-all callback (which takes
 * a String) as the model an Epoxy controller builds and diffs. Setters write into the parent after
 * calling onMutation and return this for chaining. Epoxy then creates the holder, binds it,
 * reports visibility and unbinds it, offering each step to an optional listener kept in a private
 * field. equals and hashCode compare the title, URL and flag by value, but the callback and
 * listeners by presence only, and this decides when Epoxy sees the model as changed.
 */
package com.quadator.specialclass.epoxy.model;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class FeaturedEducatorModel_ extends FeaturedEducatorModel implements GeneratedModel<FeaturedEducatorModel.FeaturedEducatorViewHolder> {
  /**
   * Optional lifecycle listeners; each is called only when non-null and receives this model typed
   * as the subclass.
   */
  private OnModelBoundListener<FeaturedEducatorModel_, FeaturedEducatorModel.FeaturedEducatorViewHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<FeaturedEducatorModel_, FeaturedEducatorModel.FeaturedEducatorViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<FeaturedEducatorModel_, FeaturedEducatorModel.FeaturedEducatorViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<FeaturedEducatorModel_, FeaturedEducatorModel.FeaturedEducatorViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public FeaturedEducatorModel_() {
    super();
  }

  /**
   * Empty, so no work is done before the parent's bind.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final FeaturedEducatorModel.FeaturedEducatorViewHolder object, final int position) {
  }

  @Override
  public void handlePostBind(final FeaturedEducatorModel.FeaturedEducatorViewHolder object,
      int position) {
    // Called after the bind completes, with the position at which the adapter bound the holder.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public void unbind(FeaturedEducatorModel.FeaturedEducatorViewHolder object) {
    // The listener is told only after the parent has run its own unbind on the holder.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      FeaturedEducatorModel.FeaturedEducatorViewHolder object) {
    // The listener runs first, then the parent's own visibility handling.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, FeaturedEducatorModel.FeaturedEducatorViewHolder object) {
    // Percentages and visible pixel sizes are forwarded unchanged to the listener, then passed on
    // to the parent.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * onMutation lets Epoxy flag a change made after the model was added to a controller; the same
   * check precedes the other three setters.
   */
  public FeaturedEducatorModel_ onSeeAllEducatorsClick(
      Function1<? super String, Unit> onSeeAllEducatorsClick) {
    onMutation();
    super.setOnSeeAllEducatorsClick(onSeeAllEducatorsClick) ;
    return this;
  }

  public FeaturedEducatorModel_ cardTitle(String cardTitle) {
    onMutation();
    super.setCardTitle(cardTitle) ;
    return this;
  }

  public FeaturedEducatorModel_ pageUrl(String pageUrl) {
    onMutation();
    super.setPageUrl(pageUrl) ;
    return this;
  }

  public FeaturedEducatorModel_ shouldShowSeeAll(boolean shouldShowSeeAll) {
    onMutation();
    super.setShouldShowSeeAll(shouldShowSeeAll) ;
    return this;
  }

  @Override
  public FeaturedEducatorModel_ id(long id) {
    super.id(id);
    return this;
  }

  /**
   * The CharSequence key form of id; like the other id and show overrides, it only narrows the
   * return type.
   */
  @Override
  public FeaturedEducatorModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public FeaturedEducatorModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public FeaturedEducatorModel.FeaturedEducatorViewHolder createNewHolder(ViewParent parent) {
    // The parent view is unused; a new holder is returned for Epoxy to bind.
    return new FeaturedEducatorModel.FeaturedEducatorViewHolder();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof FeaturedEducatorModel_)) return false;
    if (!super.equals(o)) return false;
    FeaturedEducatorModel_ that = (FeaturedEducatorModel_) o;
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
    // Only the presence of the callback is compared, so swapping one see-all callback for another
    // leaves the models equal and Epoxy's diff sees no change.
    if ((getOnSeeAllEducatorsClick() == null) != (that.getOnSeeAllEducatorsClick() == null)) {
      return false;
    }
    // Title and URL are compared by String value, with null matching only null.
    if (getCardTitle() != null ? !getCardTitle().equals(that.getCardTitle()) : that.getCardTitle() != null) {
      return false;
    }
    if (getPageUrl() != null ? !getPageUrl().equals(that.getPageUrl()) : that.getPageUrl() != null) {
      return false;
    }
    // shouldShowSeeAll is a primitive boolean, so it is compared directly with no null handling.
    if (getShouldShowSeeAll() != that.getShouldShowSeeAll()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Fields are folded in the same order as equals checks them; the flag adds 1 for true and 0
    // for false. For example, with super giving h, nothing set and the flag true, the seven
    // preceding steps give 31^7·h, and the last step gives 31^8·h + 1 (with int wraparound).
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getOnSeeAllEducatorsClick() != null ? 1 : 0);
    result = 31 * result + (getCardTitle() != null ? getCardTitle().hashCode() : 0);
    result = 31 * result + (getPageUrl() != null ? getPageUrl().hashCode() : 0);
    result = 31 * result + (getShouldShowSeeAll() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The see-all callback is omitted from the text, and the parent's toString is appended after
    // the brace.
    return "FeaturedEducatorModel_{"
        + "cardTitle=" + getCardTitle()
        + ", pageUrl=" + getPageUrl()
        + ", shouldShowSeeAll=" + getShouldShowSeeAll()
        + "}"
        + super.toString();
  }
}
