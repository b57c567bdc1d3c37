/*
 * Shows a dialog that lets the signed-in user start a paid chat with another user, and opens the
 * chat once it is created. The dialog shows or hides its message button depending on the user's
 * credit balance. The button passes an observer built here to `MessagingManager.createNewChat`.
 * That observer shows a progress dialog while the request runs, then closes both dialogs and, on
 * success, starts `ChatsActivity`. The progress dialog lives in one static field shared by
 * `showLoadingDialog` and `dismissLoadingDialog`, so only the most recently created one can be
 * dismissed.
 */
package com.quadator.consumption.unacademyapp.helpers;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.quadator.consumption.entitiesModule.userModel.PrivateUser;
import com.quadator.consumption.messagingModule.modelmanager.MessagingManager;
import com.quadator.consumption.oldNetworkingModule.messaging.Conversation;
import com.quadator.consumption.oldNetworkingModule.models.PublicUser;
import com.quadator.consumption.oldNetworkingModule.quadator_model.QuadatorModelManager;
import com.quadator.consumption.unacademyapp.ChatsActivity;
import com.quadator.consumption.unacademyapp.MainBaseActivity;
import com.quadator.consumption.unacademyapp.R;
import com.quadator.consumption.unacademyapp.utils.ApplicationHelper;
import com.quadator.consumption.unacademyapp.utils.QuadatorApplication;
import com.quadator.unacademyplayer.utils.SimpleDisposableSingleObserver;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

public class MessagingHelper {

    /**
     * Holds the last `ProgressDialog` built by `showLoadingDialog`; each new call overwrites it,
     * so an earlier dialog is no longer reachable from here.
     */
    public static ProgressDialog messaging_loading_dialog;

    /**
     * Looks up the chat between the signed-in user's uid and the given uid; the result can be null
     * when no chat exists.
     */
    public static Conversation getConversation(String educatorUid) {
        return MessagingManager.getInstance().getChatBetweenUsers(QuadatorModelManager.getInstance().getAuthInterface().getPrivateUser().getUid(), educatorUid);
    }

    /**
     * Runs the same lookup as `getConversation` and reports only whether it found a conversation.
     */
    public static boolean doesChatExist(String educatorUid) {
        return MessagingManager.getInstance().getChatBetweenUsers(QuadatorModelManager.getInstance().getAuthInterface().getPrivateUser().getUid(), educatorUid) != null;
    }

    /**
     * Casts `context` to `Activity`, so any other context throws here; the catch at the end only
     * prints that exception and no dialog appears.
     */
    public static void showStartMessagingDialog(final Context context, final PublicUser user) {
        try {

            LayoutInflater inflater = ((Activity) context).getLayoutInflater();
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            View view = inflater.inflate(R.layout.dialog_start_messaging, null);
            builder.setView(view);

            final AlertDialog startMessagingDialog = builder.create();
            startMessagingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // With no title and outside taps ignored, the dialog closes only through the dismiss
            // button or the chat observer.
            startMessagingDialog.setCanceledOnTouchOutside(false);

            view.findViewById(R.id.dismiss_btn).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startMessagingDialog.dismiss();
                }
            });

            final PrivateUser currentUser = QuadatorModelManager.getInstance().getAuthInterface().getPrivateUser();
            final Button messaging_btn = (Button) view.findViewById(R.id.message_button);

            // Credit gate: with 3 credits and `message_credits` of 5, the button is hidden and the
            // warning text shown; an equal balance, such as 5 against 5, keeps the button visible.
            if (currentUser.getCredits() < user.message_credits) {
                messaging_btn.setVisibility(View.GONE);
                view.findViewById(R.id.not_enough_credits_text_view).setVisibility(View.VISIBLE);
            } else {
                messaging_btn.setVisibility(View.VISIBLE);
                view.findViewById(R.id.not_enough_credits_text_view).setVisibility(View.GONE);
            }

            final TextView credits_available = (TextView) view.findViewById(R.id.message_dialog_credits_available);

            setCurrentUserCredits(currentUser.getCredits(), credits_available, context);
            setMessageCredits(user.message_credits, messaging_btn);

            messaging_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onCreateChatClicked(startMessagingDialog, user, context);
                }
            });
            // The dialog is shown before the avatar loading is scheduled, so the text and button
            // appear first and the images fill in later.
            startMessagingDialog.show();

            // Load the avatars after a short delay
            Single.fromCallable(new Callable<Boolean>() {
                @Override
                public Boolean call() throws Exception {
                    // The callable only supplies a value to emit; the wait comes from `delay`, and
                    // `observeOn` brings `onSuccess` back to the main thread so it can touch
                    // views.
                    return true;
                }
            }).delay(5, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new SimpleDisposableSingleObserver<Boolean>() {
                        @Override
                        public void onSuccess(Boolean aBoolean) {
                            // Uses the `view` captured from the inflated layout, so these loads
                            // still run if the dialog was dismissed during the five-second wait.
                            ApplicationHelper.loadImage(context, currentUser.getAvatar(), (ImageView) view.findViewById(R.id.learner_avatar), null);
                            ApplicationHelper.loadImage(context, user.realmGet$avatar(), (ImageView) view.findViewById(R.id.educator_avatar), null);
                            super.onSuccess(aBoolean);
                        }
                    });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Builds "You have [img src=…/] N" and passes the spannable to
     * `ApplicationHelper.addImagesInText` before setting it on the view.
     */
    public static void setCurrentUserCredits(int user_credits, TextView credits_TV, Context context) {
        Spannable spannable = Spannable.Factory.getInstance().newSpannable("You have [img src=ic_credits_small/] " + user_credits);
        ApplicationHelper.addImagesInText(context, spannable);
        credits_TV.setText(spannable);
    }

    /**
     * Same pattern as `setCurrentUserCredits`, but it uses the application instance as context
     * rather than a caller-supplied one.
     */
    public static void setMessageCredits(int message_credits, Button messageButton) {
        Spannable spannable = Spannable.Factory.getInstance().newSpannable("Message for [img src=ic_credits_small/] " + message_credits);
        ApplicationHelper.addImagesInText(QuadatorApplication.getInstance(), spannable);
        messageButton.setText(spannable);
    }

    /**
     * `context` must be a `MainBaseActivity`; the disposable returned by `createNewChat` is
     * registered with that activity through `addDisposable`.
     */
    public static void onCreateChatClicked(AlertDialog dialog, PublicUser user, Context context) {
        ((MainBaseActivity) context).addDisposable(MessagingManager.getInstance().createNewChat(user.realmGet$uid(), getCreateChatSubscriber(dialog, context)));
    }

    /**
     * `onStart` shows the progress dialog when there is a context. Both `onSuccess` and `onError`
     * close the progress dialog and the start dialog; only `onSuccess` goes on to open the chat.
     */
    public static DisposableSingleObserver<Conversation> getCreateChatSubscriber(final AlertDialog dialog, final Context context) {
        return new DisposableSingleObserver<Conversation>() {

            @Override
            public void onStart() {
                super.onStart();

                if (context != null) {
                    showLoadingDialog("Initiating conversation ...", context);
                }
            }

            @Override
            public void onSuccess(Conversation conversation) {
                dismissLoadingDialog();
                dialog.dismiss();
                Intent intent = new Intent(context, ChatsActivity.class);
                // `ChatsActivity` receives the new conversation's uid under the extra key
                // "chat_id".
                intent.putExtra("chat_id", conversation.uid);
                // `FLAG_ACTIVITY_NEW_TASK` lets `startActivity` work even when the context is not
                // an activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }

            @Override
            public void onError(Throwable e) {
                // Errors close the dialogs without any message to the user.
                dismissLoadingDialog();
                dialog.dismiss();
            }

        };
    }

    public static void showLoadingDialog(String message, Context context) {

        try {

            // Creates a fresh dialog on every call and stores it in the shared field; any
            // exception while showing it is swallowed.
            messaging_loading_dialog = new ProgressDialog(context);
            ApplicationHelper.showLoadingDialog(message, messaging_loading_dialog);

        } catch (Exception ignored) {

        }

    }

    public static void dismissLoadingDialog() {

        try {

            // The null and `isShowing` checks let this run when nothing was shown or the dialog is
            // already closed; other exceptions are swallowed.
            if (messaging_loading_dialog != null && messaging_loading_dialog.isShowing())
                messaging_loading_dialog.dismiss();

        } catch (Exception ignored) {

        }

    }
}
