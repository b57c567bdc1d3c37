/*
 * Extends the member score row model with chainable setters for rank, names, ids, points and two
 * flags, plus optional listener callbacks around bind, unbind and visibility events. Every setter
 * calls onMutation before passing its value to the superclass setter, and returns this so a row
 * can be configured in one chain. equals and hashCode cover the same seven getters and four
 * listener-presence checks in the same order. This means changing any shown value, including the
 * last-item or logged-in flag, makes the model differ from its previous copy.
 */
package com.quadator.groups.epoxy.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import org.jetbrains.annotations.NotNull;

public class MemberScoreModel_ extends MemberScoreModel implements GeneratedModel<MemberScoreModel.ViewHolder> {
    /**
     * One optional callback per event. A null field skips the callback, and equals compares only
     * whether each field is null.
     */
    private OnModelBoundListener<MemberScoreModel_, MemberScoreModel.ViewHolder> onModelBoundListener_epoxyGeneratedModel;

    private OnModelUnboundListener<MemberScoreModel_, MemberScoreModel.ViewHolder> onModelUnboundListener_epoxyGeneratedModel;

    private OnModelVisibilityStateChangedListener<MemberScoreModel_, MemberScoreModel.ViewHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

    private OnModelVisibilityChangedListener<MemberScoreModel_, MemberScoreModel.ViewHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    @Override
    public void handlePreBind(EpoxyViewHolder holder, MemberScoreModel.ViewHolder object,
            int position) {
    }

    @Override
    public void handlePostBind(final MemberScoreModel.ViewHolder object, int position) {
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
    }

    @Override
    public void unbind(MemberScoreModel.ViewHolder object) {
        // The superclass unbinds before the unbound listener is called.
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, MemberScoreModel.ViewHolder object) {
        // The listener runs first and the superclass second, the reverse of unbind.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int visibleTop, int visibleBottom, MemberScoreModel.ViewHolder object) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleTop, visibleBottom);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleTop, visibleBottom, object);
    }

    public MemberScoreModel_ rank(int rank) {
        // onMutation precedes every write below so the base model can flag changes made after the
        // model was handed to a controller.
        onMutation();
        super.setRank(rank);
        return this;
    }

    public MemberScoreModel_ name(@NotNull String name) {
        onMutation();
        super.setName(name);
        return this;
    }

    public MemberScoreModel_ userUid(@NotNull String userUid) {
        onMutation();
        super.setUserUid(userUid);
        return this;
    }

    /**
     * memberUid has no annotation and may be null; a null value matches only another null in
     * equals.
     */
    public MemberScoreModel_ memberUid(String memberUid) {
        onMutation();
        super.setMemberUid(memberUid);
        return this;
    }

    public MemberScoreModel_ points(int points) {
        onMutation();
        super.setPoints(points);
        return this;
    }

    /**
     * Both boolean flags take part in equality, so flipping either one on an otherwise identical
     * row gives an unequal model.
     */
    public MemberScoreModel_ loggedInUser(boolean loggedInUser) {
        onMutation();
        super.setLoggedInUser(loggedInUser);
        return this;
    }

    public MemberScoreModel_ lastItem(boolean lastItem) {
        onMutation();
        super.setLastItem(lastItem);
        return this;
    }

    @Override
    public MemberScoreModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public MemberScoreModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public MemberScoreModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public MemberScoreModel.ViewHolder createNewHolder(ViewParent parent) {
        // The parent is ignored, and a fresh, empty holder is returned on each call.
        return new MemberScoreModel.ViewHolder();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MemberScoreModel_)) return false;
        if (!super.equals(o)) return false;
        MemberScoreModel_ that = (MemberScoreModel_) o;
        // Listeners are checked by presence only. Two different non-null bound listeners leave
        // models equal, while one present and one absent does not.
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
        // Primitive fields are compared with != and object fields with a null-safe equals. The
        // first mismatch returns false.
        if (getRank() != that.getRank()) {
            return false;
        }
        if (getName() != null ? !getName().equals(that.getName()) : that.getName() != null) {
            return false;
        }
        if (getUserUid() != null ? !getUserUid().equals(that.getUserUid()) : that.getUserUid() != null) {
            return false;
        }
        if (getMemberUid() != null ? !getMemberUid().equals(that.getMemberUid()) : that.getMemberUid() != null) {
            return false;
        }
        if (getPoints() != that.getPoints()) {
            return false;
        }
        if (getLoggedInUser() != that.getLoggedInUser()) {
            return false;
        }
        if (getLastItem() != that.getLastItem()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each step is result × 31 plus the next field. rank and points enter as raw ints and the
        // flags as 1 or 0. points is followed by two more steps, so two rows differing only by
        // points 10 versus 11 have hashes that differ by 31^2 = 961. int overflow wraps silently.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + getRank();
        result = 31 * result + (getName() != null ? getName().hashCode() : 0);
        result = 31 * result + (getUserUid() != null ? getUserUid().hashCode() : 0);
        result = 31 * result + (getMemberUid() != null ? getMemberUid().hashCode() : 0);
        result = 31 * result + getPoints();
        result = 31 * result + (getLoggedInUser() ? 1 : 0);
        result = 31 * result + (getLastItem() ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // All seven shown fields are listed in equals order, followed by the base model's toString
        // output.
        return "MemberScoreModel_{" +
                "rank=" + getRank() +
                ", name=" + getName() +
                ", userUid=" + getUserUid() +
                ", memberUid=" + getMemberUid() +
                ", points=" + getPoints() +
                ", loggedInUser=" + getLoggedInUser() +
                ", lastItem=" + getLastItem() +
                "}" + super.toString();
    }
}
