/*
 * Wraps the card entry screen's inflated layout. It inflates R.layout.activity_card, looks up
 * eighteen child views by ID and exposes them as final fields, so the screen reaches the card
 * number, name, expiry and CVV inputs, their labels and layouts, the header and the pay button
 * through one object. Both inflate overloads end in bind, which is the single place views are
 * found and checked. Every lookup must succeed or bind throws, so a binding object always holds
 * non-null references to all of them. getRoot hands back the ConstraintLayout the layout was bound
 * from.
 */
package com.quadator.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.quadator.designsystem.platform.widget.UnTextInputLayout;
import com.quadator.designsystem.platform.widget.button.UnButtonNew;
import com.quadator.designsystem.platform.widget.header.UnHeaderLayout;
import com.quadator.payment.R;

public final class ActivityCardBinding implements ViewBinding {
    /**
     * Inputs, their layouts and their labels come in groups for card number, CVV, expiry and name.
     * Each field is bound from the ID named after it.
     */
    public final TextInputEditText cardNumberInput;
    public final UnTextInputLayout cardNumberInputLayout;
    public final AppCompatTextView cardNumberLabelText;
    public final TextInputEditText cvvInput;
    public final UnTextInputLayout cvvInputLayout;
    public final AppCompatTextView cvvLabelText;
    public final LinearLayout cvvLayout;
    public final AppCompatTextView downtimeInfoText;
    public final TextInputEditText expiryInput;
    public final UnTextInputLayout expiryInputLayout;
    public final AppCompatTextView expiryLabelText;
    public final LinearLayout expiryLayout;
    public final UnHeaderLayout header;
    public final ScrollView mainContainer;
    public final TextInputEditText nameInput;
    public final UnTextInputLayout nameInputLayout;
    public final AppCompatTextView nameLabelText;
    public final UnButtonNew proceedToPayCta;
    /**
     * Kept private and reached through getRoot. It is the same view object that was passed to
     * bind, cast to ConstraintLayout.
     */
    private final ConstraintLayout rootView;

    /**
     * Private, so bind is the only way to create an instance, which is what guarantees that no
     * field here is null.
     */
    private ActivityCardBinding(ConstraintLayout rootView, TextInputEditText cardNumberInput, UnTextInputLayout cardNumberInputLayout, AppCompatTextView cardNumberLabelText, TextInputEditText cvvInput, UnTextInputLayout cvvInputLayout, AppCompatTextView cvvLabelText, LinearLayout cvvLayout, AppCompatTextView downtimeInfoText, TextInputEditText expiryInput, UnTextInputLayout expiryInputLayout, AppCompatTextView expiryLabelText, LinearLayout expiryLayout, UnHeaderLayout header, ScrollView mainContainer, TextInputEditText nameInput, UnTextInputLayout nameInputLayout, AppCompatTextView nameLabelText, UnButtonNew proceedToPayCta) {
        this.rootView = rootView;
        this.cardNumberInput = cardNumberInput;
        this.cardNumberInputLayout = cardNumberInputLayout;
        this.cardNumberLabelText = cardNumberLabelText;
        this.cvvInput = cvvInput;
        this.cvvInputLayout = cvvInputLayout;
        this.cvvLabelText = cvvLabelText;
        this.cvvLayout = cvvLayout;
        this.downtimeInfoText = downtimeInfoText;
        this.expiryInput = expiryInput;
        this.expiryInputLayout = expiryInputLayout;
        this.expiryLabelText = expiryLabelText;
        this.expiryLayout = expiryLayout;
        this.header = header;
        this.mainContainer = mainContainer;
        this.nameInput = nameInput;
        this.nameInputLayout = nameInputLayout;
        this.nameLabelText = nameLabelText;
        this.proceedToPayCta = proceedToPayCta;
    }

    public static ActivityCardBinding inflate(LayoutInflater layoutInflater) {
        // Passes a null parent and false, so the view is inflated without parent layout params and
        // is left detached for the caller to attach.
        return inflate(layoutInflater, null, false);
    }

    public static ActivityCardBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Always inflates with attachToRoot false, so viewGroup, if given, only supplies layout
        // params and the step below adds the view itself. The returned value is therefore the
        // layout's own root rather than the parent, which bind needs so it can cast it to
        // ConstraintLayout.
        View inflate = layoutInflater.inflate(R.layout.activity_card, viewGroup, false);
        // Attaching needs a parent: passing true with a null viewGroup fails with a
        // NullPointerException at addView.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // bind receives the same inflated root whether or not it was attached, so attaching has no
        // effect on which views are found.
        return bind(inflate);
    }

    /**
     * Searches under view for each required child. The view must be the root of activity_card, or
     * a view with a ConstraintLayout at the top that contains the same IDs.
     */
    public static ActivityCardBinding bind(View view) {
        // id is reassigned before each lookup so that, when a check fails, it still holds the ID
        // of the first missing view for the error message below.
        int id = R.id.card_number_input;
        // Lookups run in a fixed order and stop at the first absent view. Each cast throws
        // ClassCastException if a view with that ID exists but is of another type.
        TextInputEditText cardNumberInput = (TextInputEditText) ViewBindings.findChildViewById(view, id);
        if (cardNumberInput != null) {
            id = R.id.card_number_input_layout;
            UnTextInputLayout cardNumberInputLayout = (UnTextInputLayout) ViewBindings.findChildViewById(view, id);
            if (cardNumberInputLayout != null) {
                id = R.id.card_number_label_text;
                AppCompatTextView cardNumberLabelText = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                if (cardNumberLabelText != null) {
                    id = R.id.cvv_input;
                    TextInputEditText cvvInput = (TextInputEditText) ViewBindings.findChildViewById(view, id);
                    if (cvvInput != null) {
                        id = R.id.cvv_input_layout;
                        UnTextInputLayout cvvInputLayout = (UnTextInputLayout) ViewBindings.findChildViewById(view, id);
                        if (cvvInputLayout != null) {
                            id = R.id.cvv_label_text;
                            AppCompatTextView cvvLabelText = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                            if (cvvLabelText != null) {
                                id = R.id.cvv_layout;
                                LinearLayout cvvLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                if (cvvLayout != null) {
                                    id = R.id.downtime_info_text;
                                    AppCompatTextView downtimeInfoText = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                    if (downtimeInfoText != null) {
                                        id = R.id.expiry_input;
                                        TextInputEditText expiryInput = (TextInputEditText) ViewBindings.findChildViewById(view, id);
                                        if (expiryInput != null) {
                                            id = R.id.expiry_input_layout;
                                            UnTextInputLayout expiryInputLayout = (UnTextInputLayout) ViewBindings.findChildViewById(view, id);
                                            if (expiryInputLayout != null) {
                                                id = R.id.expiry_label_text;
                                                AppCompatTextView expiryLabelText = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                                if (expiryLabelText != null) {
                                                    id = R.id.expiry_layout;
                                                    LinearLayout expiryLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                                    if (expiryLayout != null) {
                                                        id = R.id.header;
                                                        UnHeaderLayout header = (UnHeaderLayout) ViewBindings.findChildViewById(view, id);
                                                        if (header != null) {
                                                            id = R.id.main_container;
                                                            ScrollView mainContainer = (ScrollView) ViewBindings.findChildViewById(view, id);
                                                            if (mainContainer != null) {
                                                                id = R.id.name_input;
                                                                TextInputEditText nameInput = (TextInputEditText) ViewBindings.findChildViewById(view, id);
                                                                if (nameInput != null) {
                                                                    id = R.id.name_input_layout;
                                                                    UnTextInputLayout nameInputLayout = (UnTextInputLayout) ViewBindings.findChildViewById(view, id);
                                                                    if (nameInputLayout != null) {
                                                                        id = R.id.name_label_text;
                                                                        AppCompatTextView nameLabelText = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                                                        if (nameLabelText != null) {
                                                                            id = R.id.proceed_to_pay_cta;
                                                                            UnButtonNew proceedToPayCta = (UnButtonNew) ViewBindings.findChildViewById(view, id);
                                                                            if (proceedToPayCta != null) {
                                                                                // Reached only when all eighteen lookups returned
                                                                                // non-null. The root cast needs the layout's top
                                                                                // element to be a ConstraintLayout; otherwise a
                                                                                // ClassCastException is thrown here instead of the
                                                                                // missing-view error.
                                                                                return new ActivityCardBinding((ConstraintLayout) view, cardNumberInput, cardNumberInputLayout, cardNumberLabelText, cvvInput, cvvInputLayout, cvvLabelText, cvvLayout, downtimeInfoText, expiryInput, expiryInputLayout, expiryLabelText, expiryLayout, header, mainContainer, nameInput, nameInputLayout, nameLabelText, proceedToPayCta);
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Any null lookup falls through the nested ifs to this line. For example, if cvv_input is
        // absent, id was last set to R.id.cvv_input, so the message ends with that ID's resource
        // name and the views after it are never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Returns the ConstraintLayout stored by bind, which is never null and is the same object on
     * every call.
     */
    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
