// Stand-in for androidx.databinding (no binding compiler is served): the component type the bindings pass on.
package androidx.databinding;

public interface DataBindingComponent {
}
