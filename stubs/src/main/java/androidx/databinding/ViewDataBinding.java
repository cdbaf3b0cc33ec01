// Stand-in for the data binding runtime (androidx.databinding:databinding-runtime, not served here):
// the part of ViewDataBinding that the app's generated bindings use.
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

public abstract class ViewDataBinding {
    private final View mRoot;

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        this.mRoot = root;
    }

    /** The root view of the layout this binding was made for. */
    public View getRoot() {
        return mRoot;
    }

    /** Applies the binding expressions; bindings without expressions have nothing to apply. */
    protected void executeBindings() {
    }

    public void executePendingBindings() {
        executeBindings();
    }

    /** Asks for the binding expressions to be applied again, on the main thread. */
    protected void requestRebind() {
        if (android.os.Looper.myLooper() == android.os.Looper.getMainLooper()) {
            executePendingBindings();
        } else {
            new android.os.Handler(android.os.Looper.getMainLooper()).post(this::executePendingBindings);
        }
    }

    /** An observed field of the binding changed; true when that needs a rebind. */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public boolean hasPendingBindings() {
        return false;
    }

    public void invalidateAll() {
    }

    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    /**
     * The views of the layout in the order the binding keeps them: the root tagged
     * "layout/<name>_0" goes to slot 0, the view whose id maps to index i in viewsWithIds to slot i,
     * and a view tagged "binding_i" to slot i.
     */
    protected static Object[] mapBindings(View root, int numBindings, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(root, bindings, viewsWithIds);
        return bindings;
    }

    private static void mapBindings(View view, Object[] bindings, SparseIntArray viewsWithIds) {
        Object tag = view.getTag();
        // The root of a binding layout carries the tag "layout/<name>_0" and is slot 0.
        if (tag instanceof String && ((String) tag).startsWith("layout/") && bindings.length > 0 && bindings[0] == null) {
            bindings[0] = view;
        }
        if (tag instanceof String && ((String) tag).startsWith("binding_")) {
            int index = parseIndex((String) tag);
            if (index >= 0 && index < bindings.length && bindings[index] == null) {
                bindings[index] = view;
            }
        }
        int id = view.getId();
        if (viewsWithIds != null && id != View.NO_ID) {
            int index = viewsWithIds.get(id, -1);
            if (index >= 0 && index < bindings.length && bindings[index] == null) {
                bindings[index] = view;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                mapBindings(group.getChildAt(i), bindings, viewsWithIds);
            }
        }
    }

    private static int parseIndex(String tag) {
        try {
            return Integer.parseInt(tag.substring("binding_".length()));
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
