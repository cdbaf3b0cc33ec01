// Stand-in for the data binding runtime (androidx.databinding:databinding-runtime, not served here).
package androidx.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Inflates or binds a layout and makes its binding through the app's mapper
 * (androidx.databinding.DataBinderMapperImpl, which the app provides as the binding compiler
 * would); without that mapper, or for a layout it does not know, the binding is null.
 */
public class DataBindingUtil {
    private static DataBinderMapper sMapper;

    private static synchronized DataBinderMapper mapper() {
        if (sMapper == null) {
            try {
                sMapper = (DataBinderMapper) Class.forName("androidx.databinding.DataBinderMapperImpl").getDeclaredConstructor().newInstance();
            } catch (Exception e) {
                // In the library the generated DataBinderMapperImpl is created directly; this stub
                // falls back to an empty merged mapper, which returns null for every layout.
                sMapper = new MergedDataBinderMapper();
            }
        }
        return sMapper;
    }

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(layoutId, parent, attachToParent);
        if (attachToParent && parent != null) {
            return (T) bindToAddedViews(parent, parent.getChildCount() - 1, layoutId);
        }
        return (T) mapper().getDataBinder(null, root, layoutId);
    }

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T bind(View root) {
        Object tag = root.getTag();
        if (!(tag instanceof String)) {
            // In the library a root with no binding-layout tag makes bind throw
            // IllegalArgumentException; this stub returns null here and for an unknown layout.
            return null;
        }
        String name = (String) tag;
        if (!name.startsWith("layout/")) {
            return null;
        }
        String layout = name.substring("layout/".length());
        int end = layout.lastIndexOf('_');
        if (end > 0) {
            layout = layout.substring(0, end);
        }
        int layoutId = root.getResources().getIdentifier(layout, "layout", root.getContext().getPackageName());
        return layoutId == 0 ? null : (T) mapper().getDataBinder(null, root, layoutId);
    }

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        return (T) bindToAddedViews(content, 0, layoutId);
    }

    private static ViewDataBinding bindToAddedViews(ViewGroup parent, int startChildren, int layoutId) {
        int endChildren = parent.getChildCount();
        int childrenAdded = endChildren - startChildren;
        if (childrenAdded == 1) {
            return mapper().getDataBinder(null, parent.getChildAt(endChildren - 1), layoutId);
        }
        View[] children = new View[childrenAdded];
        for (int i = 0; i < childrenAdded; i++) {
            children[i] = parent.getChildAt(i + startChildren);
        }
        return mapper().getDataBinder(null, children, layoutId);
    }
}
