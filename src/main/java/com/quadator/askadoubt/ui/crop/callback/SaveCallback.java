/*
 * Reports the output Uri of a save, or an error through the inherited hook.
 */
package com.quadator.askadoubt.ui.crop.callback;

import android.net.Uri;

public interface SaveCallback extends Callback {
    void onSuccess(Uri outputUri);
}
