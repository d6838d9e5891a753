package androidx.databinding;

// What the data-binding compiler generates for the app: the app declares no binding adapters, so it
// has no getters.
public interface DataBindingComponent {
}
