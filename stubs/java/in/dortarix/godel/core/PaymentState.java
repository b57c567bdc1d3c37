// Stand-in for in.dortarix.godel.core.PaymentState of the (renamed) Juspay SDK, absent from the
// copy: the state of one payment session that the SDK's web UI talks to. The web payment engine is
// not part of the copy, and the copy's code only passes this type along.
package in.dortarix.godel.core;

public class PaymentState {
}
