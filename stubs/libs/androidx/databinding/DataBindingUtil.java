// Stand-in for androidx.databinding.DataBindingUtil (databinding runtime, which no registry
// serves): only inflate, bind and getDefaultComponent, which the generated bindings reach.
package androidx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.reflect.Constructor;

/**
 * Inflates data-binding layouts and binds them through the app's mapper.
 */
public class DataBindingUtil {
    /** The class a data-binding build generates in the app; it extends MergedDataBinderMapper. */
    private static final String APP_MAPPER = "androidx.databinding.DataBinderMapperImpl";

    private static DataBinderMapper sMapper;
    private static DataBindingComponent sDefaultComponent = null;

    private DataBindingUtil() {
    }

    /**
     * The app mapper, created once by reflection; an empty merged mapper when the app has none.
     */
    private static synchronized DataBinderMapper getMapper() {
        if (sMapper == null) {
            DataBinderMapper mapper;
            try {
                Constructor<?> constructor = Class.forName(APP_MAPPER).getDeclaredConstructor();
                constructor.setAccessible(true);
                mapper = (DataBinderMapper) constructor.newInstance();
            } catch (ClassNotFoundException e) {
                mapper = new MergedDataBinderMapper();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot create " + APP_MAPPER, e);
            }
            sMapper = mapper;
        }
        return sMapper;
    }

    @Nullable
    public static DataBindingComponent getDefaultComponent() {
        return sDefaultComponent;
    }

    /**
     * Inflates layoutId and binds it. When attached to parent, the views the inflation added to
     * parent are bound.
     */
    @NonNull
    public static <T extends ViewDataBinding> T inflate(@NonNull LayoutInflater inflater,
            int layoutId, @Nullable ViewGroup parent, boolean attachToParent,
            @Nullable DataBindingComponent bindingComponent) {
        final boolean useChildren = parent != null && attachToParent;
        final int startChildren = useChildren ? parent.getChildCount() : 0;
        final View view = inflater.inflate(layoutId, parent, attachToParent);
        T binding;
        if (useChildren) {
            int added = parent.getChildCount() - startChildren;
            if (added == 1) {
                binding = bind(bindingComponent, parent.getChildAt(startChildren), layoutId);
            } else {
                View[] views = new View[added];
                for (int i = 0; i < added; i++) {
                    views[i] = parent.getChildAt(startChildren + i);
                }
                binding = bindRoots(bindingComponent, views, layoutId);
            }
        } else {
            binding = bind(bindingComponent, view, layoutId);
        }
        if (binding == null) {
            throw new IllegalStateException("No data-binding mapper knows layout 0x"
                    + Integer.toHexString(layoutId) + " (is " + APP_MAPPER + " present?)");
        }
        return binding;
    }

    /**
     * The binding of root: the one already made for it, else a new one from the mapper (null if
     * no mapper knows layoutId).
     */
    @SuppressWarnings("unchecked")
    @Nullable
    static <T extends ViewDataBinding> T bind(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root, int layoutId) {
        ViewDataBinding existing = ViewDataBinding.getBinding(root);
        if (existing != null) {
            return (T) existing;
        }
        return (T) getMapper().getDataBinder(bindingComponent, root, layoutId);
    }

    @SuppressWarnings("unchecked")
    private static <T extends ViewDataBinding> T bindRoots(DataBindingComponent bindingComponent,
            View[] roots, int layoutId) {
        return (T) getMapper().getDataBinder(bindingComponent, roots, layoutId);
    }
}
