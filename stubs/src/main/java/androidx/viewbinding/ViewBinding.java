package androidx.viewbinding;

import android.view.View;

/**
 * Stand-in for androidx.viewbinding:viewbinding (not served here), the real API's one member:
 * the generated Kgen*Binding classes implement it (the lead's 14:35 rule for data binding, applied
 * to view binding).
 */
public interface ViewBinding {
    View getRoot();
}
