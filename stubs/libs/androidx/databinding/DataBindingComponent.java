// Stand-in for androidx.databinding.DataBindingComponent (databinding runtime, which no registry
// serves): the app declares no binding adapters, so the component has no members.
package androidx.databinding;

/**
 * Marker type for the object that supplies binding-adapter instances to generated bindings.
 */
public interface DataBindingComponent {
}
