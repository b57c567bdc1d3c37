/*
 * Describes one mentorship-session row for the Epoxy RecyclerView library by extending
 * MentorshipItemModel with chained setters, listener dispatch and value equality. Each setter
 * calls onMutation before it writes the session, the server time offset or a click callback, then
 * returns the model so calls can be chained. Epoxy's bind, unbind and visibility callbacks run the
 * parent's logic and hand off to optional listeners kept in private fields. equals and hashCode
 * compare the session, the offset, both callbacks and which listeners are set, so Epoxy's diffing
 * can tell whether a row needs rebinding.
 */
package com.quadator.recorded.epoxy.model;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.livementorship.api.data.remote.response.Session;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class MentorshipItemModel_ extends MentorshipItemModel implements GeneratedModel<MentorshipItemModel.MentorshipHolder> {
  /**
   * Called after each bind. Only whether it is set, not which listener it is, affects equals and
   * hashCode; the same holds for the three listener fields below.
   */
  private OnModelBoundListener<MentorshipItemModel_, MentorshipItemModel.MentorshipHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<MentorshipItemModel_, MentorshipItemModel.MentorshipHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<MentorshipItemModel_, MentorshipItemModel.MentorshipHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<MentorshipItemModel_, MentorshipItemModel.MentorshipHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public MentorshipItemModel_() {
    super();
  }

  /**
   * Nothing has to be prepared before binding, so this hook is left empty.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder epoxyHolder, final MentorshipHolder viewHolder,
      final int position) {
  }

  @Override
  public void handlePostBind(final MentorshipHolder object, final int position) {
    // Epoxy calls this once binding is done, so the listener receives a holder that already shows
    // this model's values.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public void unbind(MentorshipHolder holder) {
    // The parent's unbind runs first, so the listener sees the holder after that cleanup.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, MentorshipHolder viewHolder) {
    // The listener is notified before the parent handles the new state. Its arguments run model,
    // holder, state, which differs from this method's parameter order.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, viewHolder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, viewHolder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, MentorshipHolder holder) {
    // As above, the listener runs before the parent, and the holder moves to the second argument
    // position.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  /**
   * onMutation has to come before the write. It lets Epoxy reject a change to a model that a
   * controller has already taken, when its validation is enabled.
   */
  public MentorshipItemModel_ session(Session session) {
    onMutation();
    this.session = session;
    return this;
  }

  /**
   * Stored through the parent's setter rather than a field. It is read back with getServerTimeDiff
   * in equals, hashCode and toString.
   */
  public MentorshipItemModel_ serverTimeDiff(long serverTimeDiff) {
    onMutation();
    super.setServerTimeDiff(serverTimeDiff);
    return this;
  }

  /**
   * Stored in a field, and it takes part in equals and hashCode through the function object's own
   * equals.
   */
  public MentorshipItemModel_ onSessionClick(Function0<Unit> onSessionClick) {
    onMutation();
    this.onSessionClick = onSessionClick;
    return this;
  }

  public MentorshipItemModel_ onSessionCtaClick(Function0<Unit> onSessionCtaClick) {
    onMutation();
    this.onSessionCtaClick = onSessionCtaClick;
    return this;
  }

  @Override
  public MentorshipItemModel_ id(long id) {
    super.id(id);
    return this;
  }

  public MentorshipItemModel_ id(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public MentorshipItemModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public MentorshipHolder createNewHolder(ViewParent parent) {
    // The parent view is not used, and the holder starts out empty.
    return new MentorshipHolder();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof MentorshipItemModel_)) return false;
    // The parent's checks have to pass before this class compares its own values.
    if (!super.equals(o)) return false;
    MentorshipItemModel_ that = (MentorshipItemModel_) o;
    // Listeners count only by presence, so replacing one set listener with another never makes two
    // models unequal.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
    if (session != null ? !session.equals(that.session) : that.session != null) return false;
    if (getServerTimeDiff() != that.getServerTimeDiff()) return false;
    // Callbacks are compared with equals. Two separate function objects that keep identity
    // equality therefore make otherwise identical models differ, which leads Epoxy to rebind the
    // row.
    if (onSessionClick != null ? !onSessionClick.equals(that.onSessionClick) : that.onSessionClick != null) return false;
    if (onSessionCtaClick != null ? !onSessionCtaClick.equals(that.onSessionCtaClick) : that.onSessionCtaClick != null) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Fields are mixed in the same order as equals with the usual multiply-by-31 scheme, so models
    // that compare equal also hash equally.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (session != null ? session.hashCode() : 0);
    // The long offset is folded into an int by XORing its high and low halves: 4294967296 gives 1,
    // and -1 gives 0.
    result = 31 * result + (int) (getServerTimeDiff() ^ (getServerTimeDiff() >>> 32));
    result = 31 * result + (onSessionClick != null ? onSessionClick.hashCode() : 0);
    result = 31 * result + (onSessionCtaClick != null ? onSessionCtaClick.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners and callbacks are left out of the text, and the parent's own toString follows the
    // closing brace.
    return "MentorshipItemModel_{"
        + "session=" + session
        + ", serverTimeDiff=" + getServerTimeDiff()
        + "}" + super.toString();
  }
}
