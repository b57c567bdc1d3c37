/*
 * Abstract deprecated branding type: subclasses return an int for the waiting dialog and receive
 * the created Dialog.
 */
package in.dortarix.godel.ui.dialog;

import android.app.Dialog;

import androidx.annotation.Keep;

@Keep
@Deprecated
public abstract class DortarixBrandingV3 implements DortarixBranding {

    public abstract int createWaitingDialogWithLayout();

    public abstract void onWaitingDialogCreated(Dialog waitingDialog);

}
