// Stand-in for androidx.databinding.DataBinderMapper (databinding runtime, which no registry
// serves): only the members the generated mappers override and the runtime calls.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

/**
 * Maps a layout id to the generated binding class that binds it.
 */
public abstract class DataBinderMapper {

    /** Binds a single-root layout, or returns null when this mapper does not know layoutId. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
            int layoutId);

    /** Binds a layout with several roots (a merge layout attached to a parent). */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
            View[] view, int layoutId);

    /** Layout id for a root tag such as "layout/activity_main_0", or 0 when unknown. */
    public abstract int getLayoutId(String tag);

    /** Name of a BR id, or null when unknown. */
    public abstract String convertBrIdToString(int id);

    /** Mappers of the libraries this module depends on; none by default. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
