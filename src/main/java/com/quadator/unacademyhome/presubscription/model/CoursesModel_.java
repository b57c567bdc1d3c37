/*
 * Wraps a block of course cards for an Epoxy list. It holds the list of course data, callbacks for
 * opening a course, seeing all courses, tapping an educator, getting a subscription or seeing how
 * it works, plus the current goal and call-to-action text. Setters chain and call onMutation
 * before each write; addTo adds the model and then arms debug validation, and the bind hooks
 * compare state against that snapshot. Equality and hashing drive rebinding and cover every
 * property, but the four listener fields and the image loader count only by presence.
 */
package com.quadator.unacademyhome.presubscription.model;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.consumption.basestylemodule.extensions.ImageLoader;
import com.quadator.consumption.basestylemodule.utils.ColorUtils;
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal;
import com.quadator.consumption.entitiesModule.preSubscriptionModel.Datum;
import com.quadator.unacademyhome.presubscription.model.CoursesModel.CoursesBlockViewholder;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public class CoursesModel_ extends CoursesModel implements GeneratedModel<CoursesBlockViewholder> {
  /**
   * Invoked from handlePostBind after binding when non-null. Like the three other listener fields,
   * equals compares it only by whether it is set.
   */
  private OnModelBoundListener<CoursesModel_, CoursesBlockViewholder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<CoursesModel_, CoursesBlockViewholder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<CoursesModel_, CoursesBlockViewholder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<CoursesModel_, CoursesBlockViewholder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Overrides with the base return type and forwards to id_5; call id_5 or id(CharSequence)
   * directly to keep the CoursesModel_ type for chaining.
   */
  @Override
  public EpoxyModel id(long id) {
    id_5(id);
    return this;
  }

  public CoursesModel_ id_5(long id) {
    super.id(id);
    return this;
  }

  public CoursesModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  /**
   * super.addTo must run first: addWithDebugValidation snapshots the model as added, and both
   * validateStateHasNotChangedSinceAdded checks compare against that snapshot.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, CoursesBlockViewholder object, int position) {
    // A setter called between addTo and binding is reported here with the position of the block.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(CoursesBlockViewholder object, int position) {
    // The listener runs before the check, so any change it makes to the model fails the
    // during-bind validation.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(CoursesBlockViewholder object) {
    // Base unbind runs before the listener, the reverse of the visibility callbacks, which notify
    // the listener first.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      CoursesBlockViewholder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, CoursesBlockViewholder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * Stores the list as given. equals compares it with List.equals, so element order and each
   * Datum's equals decide whether the block rebinds; a null list equals only another null list.
   */
  public CoursesModel_ coursesCardData(List<Datum> coursesCardData) {
    onMutation();
    this.coursesCardData = coursesCardData;
    return this;
  }

  public CoursesModel_ gotoPlusCourseLandingScreen(
      Function2<? super String, ? super Datum, Unit> gotoPlusCourseLandingScreen) {
    onMutation();
    super.setGotoPlusCourseLandingScreen(gotoPlusCourseLandingScreen);
    return this;
  }

  public CoursesModel_ onSeeAllCoursesClicked(Function1<? super String, Unit> onSeeAllCoursesClicked) {
    onMutation();
    super.setOnSeeAllCoursesClicked(onSeeAllCoursesClicked);
    return this;
  }

  public CoursesModel_ colorUtils(ColorUtils colorUtils) {
    onMutation();
    super.setColorUtils(colorUtils);
    return this;
  }

  public CoursesModel_ onEducatorNameClick(Function1<? super String, Unit> onEducatorNameClick) {
    onMutation();
    super.setOnEducatorNameClick(onEducatorNameClick);
    return this;
  }

  public CoursesModel_ onGetSubscriptionClick(
      Function1<? super String, Unit> onGetSubscriptionClick) {
    onMutation();
    super.setOnGetSubscriptionClick(onGetSubscriptionClick);
    return this;
  }

  /**
   * The only callback that takes no argument; like the others, it is stored through a base-class
   * setter after onMutation.
   */
  public CoursesModel_ onSeeHowSubscriptionWorksClick(
      Function0<Unit> onSeeHowSubscriptionWorksClick) {
    onMutation();
    super.setOnSeeHowSubscriptionWorksClick(onSeeHowSubscriptionWorksClick);
    return this;
  }

  public CoursesModel_ currentGoal(CurrentGoal currentGoal) {
    onMutation();
    super.setCurrentGoal(currentGoal);
    return this;
  }

  public CoursesModel_ getSubCtaText(String getSubCtaText) {
    onMutation();
    super.setGetSubCtaText(getSubCtaText);
    return this;
  }

  /**
   * Assigned straight to the field rather than through a setter; swapping in another non-null
   * loader changes neither equals nor hashCode.
   */
  public CoursesModel_ imageLoader(ImageLoader imageLoader) {
    onMutation();
    this.imageLoader = imageLoader;
    return this;
  }

  @Override
  public CoursesBlockViewholder createNewHolder(ViewParent parent) {
    return new CoursesBlockViewholder();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // The instanceof check also accepts subclasses; super.equals then covers the base model's
    // state before the fields below.
    if (!(o instanceof CoursesModel_)) return false;
    if (!super.equals(o)) return false;
    CoursesModel_ that = (CoursesModel_) o;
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
    // Null-aware comparison: two nulls count as equal, one null as different, and otherwise the
    // value's equals decides.
    if (coursesCardData != null ? !coursesCardData.equals(that.coursesCardData) : that.coursesCardData != null) {
      return false;
    }
    if (getGotoPlusCourseLandingScreen() != null ? !getGotoPlusCourseLandingScreen().equals(that.getGotoPlusCourseLandingScreen()) : that.getGotoPlusCourseLandingScreen() != null) {
      return false;
    }
    // Function-typed properties are read through their getters and compared with their own equals,
    // so a new function instance on each build can mark the block as changed.
    if (getOnSeeAllCoursesClicked() != null ? !getOnSeeAllCoursesClicked().equals(that.getOnSeeAllCoursesClicked()) : that.getOnSeeAllCoursesClicked() != null) {
      return false;
    }
    if (getColorUtils() != null ? !getColorUtils().equals(that.getColorUtils()) : that.getColorUtils() != null) {
      return false;
    }
    if (getOnEducatorNameClick() != null ? !getOnEducatorNameClick().equals(that.getOnEducatorNameClick()) : that.getOnEducatorNameClick() != null) {
      return false;
    }
    if (getOnGetSubscriptionClick() != null ? !getOnGetSubscriptionClick().equals(that.getOnGetSubscriptionClick()) : that.getOnGetSubscriptionClick() != null) {
      return false;
    }
    if (getOnSeeHowSubscriptionWorksClick() != null ? !getOnSeeHowSubscriptionWorksClick().equals(that.getOnSeeHowSubscriptionWorksClick()) : that.getOnSeeHowSubscriptionWorksClick() != null) {
      return false;
    }
    if (getCurrentGoal() != null ? !getCurrentGoal().equals(that.getCurrentGoal()) : that.getCurrentGoal() != null) {
      return false;
    }
    if (getGetSubCtaText() != null ? !getGetSubCtaText().equals(that.getGetSubCtaText()) : that.getGetSubCtaText() != null) {
      return false;
    }
    // Presence-only comparison, matching the 1-or-0 term in hashCode.
    if ((imageLoader == null) != (that.imageLoader == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each term is folded in as 31·result + term, in the same order as equals. For example, with
    // base hash 2 and only the bound listener set, the first two steps give 31·2+1 = 63 and
    // 31·63+0 = 1953; larger values wrap on int overflow.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (coursesCardData != null ? coursesCardData.hashCode() : 0);
    result = 31 * result + (getGotoPlusCourseLandingScreen() != null ? getGotoPlusCourseLandingScreen().hashCode() : 0);
    result = 31 * result + (getOnSeeAllCoursesClicked() != null ? getOnSeeAllCoursesClicked().hashCode() : 0);
    result = 31 * result + (getColorUtils() != null ? getColorUtils().hashCode() : 0);
    result = 31 * result + (getOnEducatorNameClick() != null ? getOnEducatorNameClick().hashCode() : 0);
    result = 31 * result + (getOnGetSubscriptionClick() != null ? getOnGetSubscriptionClick().hashCode() : 0);
    result = 31 * result + (getOnSeeHowSubscriptionWorksClick() != null ? getOnSeeHowSubscriptionWorksClick().hashCode() : 0);
    result = 31 * result + (getCurrentGoal() != null ? getCurrentGoal().hashCode() : 0);
    result = 31 * result + (getGetSubCtaText() != null ? getGetSubCtaText().hashCode() : 0);
    result = 31 * result + (imageLoader != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints the list, colour utilities, goal, call-to-action text and image loader. Callbacks are
    // omitted, and the base model's description is appended.
    return "CoursesModel_{" +
        "coursesCardData=" + coursesCardData +
        ", colorUtils=" + getColorUtils() +
        ", currentGoal=" + getCurrentGoal() +
        ", getSubCtaText=" + getGetSubCtaText() +
        ", imageLoader=" + imageLoader +
        "}" + super.toString();
  }
}
