package in.dortarix.hypergpay;

public final class R {
    private R() {
    }

    public static final class string {
        private string() {
        }

        public static final int hyper_gpay_build_version = 2132019110;

        public static final int hyper_gpay_version = 2132019111;
    }
}
