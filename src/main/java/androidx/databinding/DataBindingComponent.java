package androidx.databinding;

/**
 * Stands in for the interface the data-binding compiler generates; the layouts declare no
 * binding adapters, so it has no methods.
 */
public interface DataBindingComponent {
}
