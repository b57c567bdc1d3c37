/*
 * Extends GLOOptionModel as an Epoxy list model for one option row that holds a Language and a
 * Preference.PreferenceOption field, along with a flow number, three flags and two selection
 * callbacks. Chained setters record this data and return the same instance, and each setter first
 * calls onMutation. Epoxy then drives the bind, unbind and visibility hooks, each of which
 * forwards to an optional listener. Epoxy also uses equals and hashCode to decide whether a row
 * changed between builds.
 */
package com.quadator.profile.managesubscription.gloquestion.epoxy.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.quadator.setup.api.glo.models.Language;
import com.quadator.setup.api.glo.models.Preference;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class GLOOptionModel_ extends GLOOptionModel implements GeneratedModel<GLOOptionModel.GLOOptionHolder> {
    /**
     * Optional hook listeners. Each hook below calls its listener only when it is non-null, and
     * equals and hashCode look only at whether each listener is set, never at which one it is.
     */
    private OnModelBoundListener<GLOOptionModel_, GLOOptionModel.GLOOptionHolder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<GLOOptionModel_, GLOOptionModel.GLOOptionHolder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<GLOOptionModel_, GLOOptionModel.GLOOptionHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<GLOOptionModel_, GLOOptionModel.GLOOptionHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

    @Override
    public void handlePostBind(GLOOptionHolder holder, int i) {
        OnModelBoundListener<GLOOptionModel_, GLOOptionModel.GLOOptionHolder> onModelBoundListener = this.onModelBoundListener_epoxyGeneratedModel;
        if (onModelBoundListener != null) {
            onModelBoundListener.onModelBound(this, holder, i);
        }
    }

    @Override
    public void unbind(GLOOptionHolder holder) {
        // The base unbind runs before the listener, so the listener sees the holder after the base
        // class has finished its own unbind work.
        super.unbind(holder);
        OnModelUnboundListener<GLOOptionModel_, GLOOptionModel.GLOOptionHolder> onModelUnboundListener = this.onModelUnboundListener_epoxyGeneratedModel;
        if (onModelUnboundListener != null) {
            onModelUnboundListener.onModelUnbound(this, holder);
        }
    }

    @Override
    public void onVisibilityStateChanged(int i, GLOOptionHolder holder) {
        // The listener hears about the new visibility state before the base class handles it.
        OnModelVisibilityStateChangedListener<GLOOptionModel_, GLOOptionModel.GLOOptionHolder> onModelVisibilityStateChangedListener = this.onModelVisibilityStateChangedListener_epoxyGeneratedModel;
        if (onModelVisibilityStateChangedListener != null) {
            onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, holder, i);
        }
        super.onVisibilityStateChanged(i, holder);
    }

    @Override
    public void onVisibilityChanged(float f, float f2, int i, int i2, GLOOptionHolder holder) {
        // All four numbers are forwarded unchanged and in the same order, first to the listener
        // and then to the base class.
        OnModelVisibilityChangedListener<GLOOptionModel_, GLOOptionModel.GLOOptionHolder> onModelVisibilityChangedListener = this.onModelVisibilityChangedListener_epoxyGeneratedModel;
        if (onModelVisibilityChangedListener != null) {
            onModelVisibilityChangedListener.onVisibilityChanged(this, holder, f, f2, i, i2);
        }
        super.onVisibilityChanged(f, f2, i, i2, holder);
    }

    public GLOOptionModel_ flow(int i) {
        // onMutation comes before every change so that Epoxy can report edits to a model that has
        // already been added to a controller. Flow is set through the base setter rather than by
        // writing the field.
        onMutation();
        super.setFlow(i);
        return this;
    }

    public GLOOptionModel_ language(Language language) {
        onMutation();
        // Stored straight into the inherited field. A null value is allowed, and equals, hashCode
        // and toString all handle it.
        this.language = language;
        return this;
    }

    public GLOOptionModel_ preferenceOption(Preference.PreferenceOption preferenceOption) {
        onMutation();
        this.preferenceOption = preferenceOption;
        return this;
    }

    public GLOOptionModel_ multiSelect(boolean z) {
        onMutation();
        super.setMultiSelect(z);
        return this;
    }

    public GLOOptionModel_ selected(boolean z) {
        onMutation();
        super.setSelected(z);
        return this;
    }

    public GLOOptionModel_ hideDivider(boolean z) {
        onMutation();
        super.setHideDivider(z);
        return this;
    }

    /**
     * For this callback and onLanguageSelect, only whether it is set counts in equals and
     * hashCode. Swapping one function for another therefore does not make two otherwise equal
     * models differ.
     */
    public GLOOptionModel_ onOptionSelect(Function1<? super Preference.PreferenceOption, Unit> onOptionSelect) {
        onMutation();
        this.onOptionSelect = onOptionSelect;
        return this;
    }

    public GLOOptionModel_ onLanguageSelect(Function1<? super Language, Unit> onLanguageSelect) {
        onMutation();
        this.onLanguageSelect = onLanguageSelect;
        return this;
    }

    /**
     * The id and show overloads hand off to the base methods and return this as GLOOptionModel_,
     * so a chain can go on to call the option setters.
     */
    public GLOOptionModel_ id(long j) {
        super.id(j);
        return this;
    }

    public GLOOptionModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    public GLOOptionModel_ id(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    public GLOOptionModel_ show(boolean z) {
        super.show(z);
        return this;
    }

    /**
     * Returns a new holder on every call.
     */
    public GLOOptionHolder createNewHolder(ViewParent viewParent) {
        return new GLOOptionHolder();
    }

    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, GLOOptionHolder holder, int i) {
    }

    /**
     * Checks base-class state first. It then compares listeners and callbacks only by presence,
     * and compares flow, language, preferenceOption and the three flags by value.
     */
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof GLOOptionModel_)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        GLOOptionModel_ model_ = (GLOOptionModel_) obj;
        OnModelBoundListener<GLOOptionModel_, GLOOptionModel.GLOOptionHolder> onModelBoundListener = this.onModelBoundListener_epoxyGeneratedModel;
        if ((onModelBoundListener == null) != (model_.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        OnModelUnboundListener<GLOOptionModel_, GLOOptionModel.GLOOptionHolder> onModelUnboundListener = this.onModelUnboundListener_epoxyGeneratedModel;
        if ((onModelUnboundListener == null) != (model_.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        OnModelVisibilityStateChangedListener<GLOOptionModel_, GLOOptionModel.GLOOptionHolder> onModelVisibilityStateChangedListener = this.onModelVisibilityStateChangedListener_epoxyGeneratedModel;
        if ((onModelVisibilityStateChangedListener == null) != (model_.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        OnModelVisibilityChangedListener<GLOOptionModel_, GLOOptionModel.GLOOptionHolder> onModelVisibilityChangedListener = this.onModelVisibilityChangedListener_epoxyGeneratedModel;
        if ((onModelVisibilityChangedListener == null) != (model_.onModelVisibilityChangedListener_epoxyGeneratedModel == null) || getFlow() != model_.getFlow()) {
            return false;
        }
        Language language = this.language;
        // A null-safe compare: two nulls match, one null against a value does not, and otherwise
        // Language.equals decides.
        if (language == null ? model_.language != null : !language.equals(model_.language)) {
            return false;
        }
        Preference.PreferenceOption preferenceOption = this.preferenceOption;
        if (preferenceOption == null ? model_.preferenceOption != null : !preferenceOption.equals(model_.preferenceOption)) {
            return false;
        }
        if (getMultiSelect() != model_.getMultiSelect() || getSelected() != model_.getSelected() || getHideDivider() != model_.getHideDivider() || (this.onOptionSelect == null) != (model_.onOptionSelect == null)) {
            return false;
        }
        if ((this.onLanguageSelect == null) != (model_.onLanguageSelect == null)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Folds in the same fields as equals through a multiply-by-31 chain, so equal models give
        // equal hashes. Each listener or callback adds 1 if set and 0 if not. Example: with every
        // nullable field null, flow 0 and all flags false, the result is super.hashCode() times 31
        // to the twelfth power, wrapping on int overflow.
        int result = ((((((((((super.hashCode() * 31) + (this.onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + getFlow()) * 31;
        Language language = this.language;
        int preferenceHash = 0;
        int withLanguage = (result + (language != null ? language.hashCode() : 0)) * 31;
        Preference.PreferenceOption preferenceOption = this.preferenceOption;
        if (preferenceOption != null) {
            preferenceHash = preferenceOption.hashCode();
        }
        return ((((((((((withLanguage + preferenceHash) * 31) + (getMultiSelect() ? 1 : 0)) * 31) + (getSelected() ? 1 : 0)) * 31) + (getHideDivider() ? 1 : 0)) * 31) + (this.onOptionSelect != null ? 1 : 0)) * 31) + (this.onLanguageSelect == null ? 0 : 1);
    }

    public String toString() {
        // Lists the data fields but leaves out listeners and callbacks, then appends the base
        // class's text.
        return "GLOOptionModel_{flow=" + getFlow() + ", language=" + this.language + ", preferenceOption=" + this.preferenceOption + ", multiSelect=" + getMultiSelect() + ", selected=" + getSelected() + ", hideDivider=" + getHideDivider() + "}" + super.toString();
    }
}
