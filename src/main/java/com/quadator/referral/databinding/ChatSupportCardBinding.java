/*
 * Wraps a chat-support card whose root view is itself the UnInfoCard, so bind does no child lookup
 * and getRoot() and infoCard return the same object.
 */
package com.quadator.referral.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quadator.designsystem.platform.infocard.UnInfoCard;

public final class ChatSupportCardBinding implements ViewBinding {

    @NonNull
    public final UnInfoCard infoCard;

    @NonNull
    private final UnInfoCard rootView;

    private ChatSupportCardBinding(
            @NonNull UnInfoCard rootView,
            @NonNull UnInfoCard infoCard) {
        this.rootView = rootView;
        this.infoCard = infoCard;
    }

    @Override
    @NonNull
    public UnInfoCard getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatSupportCardBinding bind(@NonNull View rootView) {
        // The explicit check gives a NullPointerException with the message rootView; a non-null
        // view of another class fails the cast below with a ClassCastException instead.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        UnInfoCard unInfoCard = (UnInfoCard) rootView;

        return new ChatSupportCardBinding((UnInfoCard) rootView, unInfoCard);
    }

}
