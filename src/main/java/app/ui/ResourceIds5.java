/*
 * Groups layout resource ids as int constants. The private constructor prevents instances, so the
 * ids are read only through the static fields.
 */
package app.ui;

public final class ResourceIds5 {
    public static final int dialogLayoutId = 2131427331;
    public static final int rowLayoutId = 2131427334;
    public static final int headerLayoutId = 2131427333;
    public static final int footerLayoutId = 2131427332;
    public static final int splashLayoutId = 2131427329;
    public static final int mainLayoutId = 2131427328;
    public static final int listLayoutId = 2131427330;

    private ResourceIds5() {
    }
}
