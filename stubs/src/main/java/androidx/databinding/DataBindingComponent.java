// Stand-in for the data binding runtime (androidx.databinding:databinding-runtime, not served here).
package androidx.databinding;

/** The binding adapters' component; the app's bindings use none. */
public interface DataBindingComponent {
}
