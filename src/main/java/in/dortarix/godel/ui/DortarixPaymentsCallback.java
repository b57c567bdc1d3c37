package in.dortarix.godel.ui;

import android.view.View;

import androidx.annotation.Keep;

import in.dortarix.godel.data.DortarixResponseHandler;
import in.dortarix.hypersdk.core.DortarixCallback;

/**
 * Adds event and waiting-dialog hooks to the result delivery of DortarixCallback.
 */
@Keep
public interface DortarixPaymentsCallback extends DortarixCallback {
    void onEvent(String key, DortarixResponseHandler dortarixResponseHandler);
    void onStartWaitingDialogCreated(View parent);
}
