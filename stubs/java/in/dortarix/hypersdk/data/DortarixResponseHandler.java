// Stand-in for in.dortarix.hypersdk.data.DortarixResponseHandler of the (renamed) Juspay SDK (not
// served by any registry): the reply channel an SDK event comes with; the app does not answer
// through it.
package in.dortarix.hypersdk.data;

public interface DortarixResponseHandler {
}
