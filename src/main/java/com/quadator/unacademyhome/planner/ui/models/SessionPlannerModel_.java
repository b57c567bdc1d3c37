/*
 * Wraps SessionPlannerModel as an Epoxy model for one planner session row, with chainable setters,
 * optional lifecycle listeners and the equality that Epoxy uses to spot changes. Each setter first
 * calls onMutation. It then stores its value either straight into a field or through the parent's
 * setter, and returns this so calls can be chained before addTo. After the model is added to a
 * controller, handlePreBind and handlePostBind check that no setter has changed it, using the
 * state that equals and hashCode define. Bind, unbind and visibility events reach each listener
 * field only when that field is non-null, alongside the parent's own handling.
 */
package com.quadator.unacademyhome.planner.ui.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.quadator.consumption.basestylemodule.extensions.ImageLoader;
import com.quadator.consumption.basestylemodule.extensions.Source;
import com.quadator.consumption.entitiesModule.plannerModel.NotesAttachment;
import com.quadator.consumption.entitiesModule.plannerModel.PlannerItemStatus;
import com.quadator.consumption.entitiesModule.plannerModel.QuizAttachment;

import java.util.Calendar;
import java.util.List;

public class SessionPlannerModel_ extends SessionPlannerModel implements GeneratedModel<SessionPlannerModel.SessionPlannerViewHolder> {
  /**
   * Called after each bind with this model, the filled holder and its adapter position, and
   * skipped when null. Only whether it is null affects equals and hashCode.
   */
  private OnModelBoundListener<SessionPlannerModel_, SessionPlannerModel.SessionPlannerViewHolder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Told after the parent's unbind has run, and skipped when null.
   */
  private OnModelUnboundListener<SessionPlannerModel_, SessionPlannerModel.SessionPlannerViewHolder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Receives each visibility state change before the parent does, and skipped when null.
   */
  private OnModelVisibilityStateChangedListener<SessionPlannerModel_, SessionPlannerModel.SessionPlannerViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Receives visible percentages and pixel sizes before the parent does, and skipped when null.
   */
  private OnModelVisibilityChangedListener<SessionPlannerModel_, SessionPlannerModel.SessionPlannerViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public SessionPlannerModel_ id(long id) {
    // Both id overloads narrow the return type to this class, so a chain that starts with id can
    // go on to the session setters.
    super.id(id);
    return this;
  }

  @Override
  public SessionPlannerModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The parent adds the model first. addWithDebugValidation then records its state, so binds
    // made later can tell whether a setter ran after adding.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder,
      SessionPlannerModel.SessionPlannerViewHolder viewHolder, int position) {
    // Runs before the view is filled. Any setter called after addTo makes the current state differ
    // from the recorded one, and this check reports it with the position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(SessionPlannerModel.SessionPlannerViewHolder object, int position) {
    // The listener sees a holder that bind has already filled. The check that follows catches a
    // bind or listener that changed the model during binding.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(SessionPlannerModel.SessionPlannerViewHolder object) {
    // The parent's unbind runs before the listener, the reverse of the visibility methods below,
    // where the listener goes first.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      SessionPlannerViewHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, SessionPlannerViewHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  public SessionPlannerModel_ calendar(Calendar calendar) {
    // onMutation comes before every assignment in these setters, so a change made after the model
    // was added is reported rather than quietly altering a row already shown.
    onMutation();
    this.calendar = calendar;
    return this;
  }

  public SessionPlannerModel_ endDate(Calendar endDate) {
    onMutation();
    this.endDate = endDate;
    return this;
  }

  public SessionPlannerModel_ title(String title) {
    onMutation();
    this.title = title;
    return this;
  }

  public SessionPlannerModel_ subTitle(String subTitle) {
    onMutation();
    this.subTitle = subTitle;
    return this;
  }

  public SessionPlannerModel_ descriptionText(String descriptionText) {
    onMutation();
    this.descriptionText = descriptionText;
    return this;
  }

  public SessionPlannerModel_ learnerAvatarList(List<? extends Source> learnerAvatarList) {
    onMutation();
    // The value goes through the parent's setter rather than a field here. equals checks only
    // whether this list is null, not what it holds.
    super.setLearnerAvatarList(learnerAvatarList);
    return this;
  }

  public SessionPlannerModel_ educatorAvatarUrl(Source educatorAvatarUrl) {
    onMutation();
    this.educatorAvatarUrl = educatorAvatarUrl;
    return this;
  }

  public SessionPlannerModel_ educatorName(String educatorName) {
    onMutation();
    this.educatorName = educatorName;
    return this;
  }

  public SessionPlannerModel_ imageLoader(ImageLoader imageLoader) {
    onMutation();
    super.setImageLoader(imageLoader);
    return this;
  }

  public SessionPlannerModel_ goLive(boolean goLive) {
    onMutation();
    super.setGoLive(goLive);
    return this;
  }

  public SessionPlannerModel_ special(boolean special) {
    onMutation();
    super.setSpecial(special);
    return this;
  }

  public SessionPlannerModel_ status(PlannerItemStatus status) {
    onMutation();
    this.status = status;
    return this;
  }

  public SessionPlannerModel_ currentlyActive(boolean currentlyActive) {
    onMutation();
    super.setCurrentlyActive(currentlyActive);
    return this;
  }

  public SessionPlannerModel_ quizAttachment(List<QuizAttachment> quizAttachment) {
    onMutation();
    super.setQuizAttachment(quizAttachment);
    return this;
  }

  public SessionPlannerModel_ notesAttachment(List<NotesAttachment> notesAttachment) {
    onMutation();
    super.setNotesAttachment(notesAttachment);
    return this;
  }

  public SessionPlannerModel_ clickListener(
      OnModelClickListener<SessionPlannerModel_, SessionPlannerViewHolder> clickListener) {
    onMutation();
    // A null listener is stored as null, so getClickListener reports none. Any other listener is
    // wrapped so that it receives this model type on a click.
    if (clickListener == null) {
      super.setClickListener(null);
    } else {
      super.setClickListener(new WrappedEpoxyModelClickListener<SessionPlannerModel_, SessionPlannerViewHolder>(clickListener));
    }
    return this;
  }

  public SessionPlannerModel_ state(Integer state) {
    onMutation();
    super.setState(state);
    return this;
  }

  public SessionPlannerModel_ secondsBeforeLive(Long secondsBeforeLive) {
    onMutation();
    super.setSecondsBeforeLive(secondsBeforeLive);
    return this;
  }

  public SessionPlannerModel_ videoUrl(String videoUrl) {
    onMutation();
    super.setVideoUrl(videoUrl);
    return this;
  }

  public SessionPlannerModel_ hashedColor(Integer hashedColor) {
    onMutation();
    super.setHashedColor(hashedColor);
    return this;
  }

  public SessionPlannerModel_ courseType(int courseType) {
    onMutation();
    super.setCourseType(courseType);
    return this;
  }

  @Override
  public SessionPlannerViewHolder createNewHolder(ViewParent parent) {
    // The parent view is not used, and a new empty holder is returned on every call.
    return new SessionPlannerViewHolder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof SessionPlannerModel_)) return false;
    // The parent's own comparison must pass before any field below is compared.
    if (!super.equals(o)) return false;
    SessionPlannerModel_ that = (SessionPlannerModel_) o;
    // For listeners, both Calendar fields, the drawable, the avatar list and source, the image
    // loader, status and the click listener, only nullness counts. Two models whose calendar
    // fields hold different non-null dates therefore compare equal.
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
    if ((calendar == null) != (that.calendar == null)) {
      return false;
    }
    if ((endDate == null) != (that.endDate == null)) {
      return false;
    }
    // Strings, attachment lists, state, secondsBeforeLive, videoUrl and hashedColor are compared
    // by value, and two nulls count as equal.
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    if (subTitle != null ? !subTitle.equals(that.subTitle) : that.subTitle != null) {
      return false;
    }
    if (descriptionText != null ? !descriptionText.equals(that.descriptionText) : that.descriptionText != null) {
      return false;
    }
    if ((getDrawable() == null) != (that.getDrawable() == null)) {
      return false;
    }
    if ((getLearnerAvatarList() == null) != (that.getLearnerAvatarList() == null)) {
      return false;
    }
    if ((educatorAvatarUrl == null) != (that.educatorAvatarUrl == null)) {
      return false;
    }
    if (educatorName != null ? !educatorName.equals(that.educatorName) : that.educatorName != null) {
      return false;
    }
    if ((getImageLoader() == null) != (that.getImageLoader() == null)) {
      return false;
    }
    // Booleans and the int courseType are compared directly.
    if (getGoLive() != that.getGoLive()) {
      return false;
    }
    if (getSpecial() != that.getSpecial()) {
      return false;
    }
    if ((status == null) != (that.status == null)) {
      return false;
    }
    if (getCurrentlyActive() != that.getCurrentlyActive()) {
      return false;
    }
    if (getQuizAttachment() != null ? !getQuizAttachment().equals(that.getQuizAttachment()) : that.getQuizAttachment() != null) {
      return false;
    }
    if (getNotesAttachment() != null ? !getNotesAttachment().equals(that.getNotesAttachment()) : that.getNotesAttachment() != null) {
      return false;
    }
    if ((getClickListener() == null) != (that.getClickListener() == null)) {
      return false;
    }
    if (getState() != null ? !getState().equals(that.getState()) : that.getState() != null) {
      return false;
    }
    if (getSecondsBeforeLive() != null ? !getSecondsBeforeLive().equals(that.getSecondsBeforeLive()) : that.getSecondsBeforeLive() != null) {
      return false;
    }
    if (getVideoUrl() != null ? !getVideoUrl().equals(that.getVideoUrl()) : that.getVideoUrl() != null) {
      return false;
    }
    if (getHashedColor() != null ? !getHashedColor().equals(that.getHashedColor()) : that.getHashedColor() != null) {
      return false;
    }
    if (getCourseType() != that.getCourseType()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // hashCode follows the same rules as equals. Nullness-only fields add 1 or 0, and value fields
    // add their own hashCode, so equal models hash alike. For example, if super.hashCode() is 5
    // and a bound listener is set, the result is 31*5+1 = 156; with no unbound listener the next
    // step gives 31*156+0 = 4836. The int overflow on long chains wraps silently.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (calendar != null ? 1 : 0);
    result = 31 * result + (endDate != null ? 1 : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (subTitle != null ? subTitle.hashCode() : 0);
    result = 31 * result + (descriptionText != null ? descriptionText.hashCode() : 0);
    result = 31 * result + (getDrawable() != null ? 1 : 0);
    result = 31 * result + (getLearnerAvatarList() != null ? 1 : 0);
    result = 31 * result + (educatorAvatarUrl != null ? 1 : 0);
    result = 31 * result + (educatorName != null ? educatorName.hashCode() : 0);
    result = 31 * result + (getImageLoader() != null ? 1 : 0);
    result = 31 * result + (getGoLive() ? 1 : 0);
    result = 31 * result + (getSpecial() ? 1 : 0);
    result = 31 * result + (status != null ? 1 : 0);
    result = 31 * result + (getCurrentlyActive() ? 1 : 0);
    result = 31 * result + (getQuizAttachment() != null ? getQuizAttachment().hashCode() : 0);
    result = 31 * result + (getNotesAttachment() != null ? getNotesAttachment().hashCode() : 0);
    result = 31 * result + (getClickListener() != null ? 1 : 0);
    result = 31 * result + (getState() != null ? getState().hashCode() : 0);
    result = 31 * result + (getSecondsBeforeLive() != null ? getSecondsBeforeLive().hashCode() : 0);
    result = 31 * result + (getVideoUrl() != null ? getVideoUrl().hashCode() : 0);
    result = 31 * result + (getHashedColor() != null ? getHashedColor().hashCode() : 0);
    // courseType adds its raw int value.
    result = 31 * result + (getCourseType());
    return result;
  }

  @Override
  public String toString() {
    // Lists every property, including those that equals compares only by nullness, then appends
    // the parent's text.
    return "SessionPlannerModel_{"
        + "calendar=" + calendar
        + ", endDate=" + endDate
        + ", title=" + title
        + ", subTitle=" + subTitle
        + ", descriptionText=" + descriptionText
        + ", drawable=" + getDrawable()
        + ", learnerAvatarList=" + getLearnerAvatarList()
        + ", educatorAvatarUrl=" + educatorAvatarUrl
        + ", educatorName=" + educatorName
        + ", imageLoader=" + getImageLoader()
        + ", goLive=" + getGoLive()
        + ", special=" + getSpecial()
        + ", status=" + status
        + ", currentlyActive=" + getCurrentlyActive()
        + ", quizAttachment=" + getQuizAttachment()
        + ", notesAttachment=" + getNotesAttachment()
        + ", clickListener=" + getClickListener()
        + ", state=" + getState()
        + ", secondsBeforeLive=" + getSecondsBeforeLive()
        + ", videoUrl=" + getVideoUrl()
        + ", hashedColor=" + getHashedColor()
        + ", courseType=" + getCourseType()
        + "}"
        + super.toString();
  }
}
