package androidx.databinding;

/**
 * Component interface the data-binding compiler generates for instance binding adapters. Every
 * adapter in this app is static, so it declares no getters.
 */
public interface DataBindingComponent {
}
