package androidx.databinding;

/**
 * The component handed to every binding. The data binding compiler generates it with one getter
 * per instance binding adapter; the app's own adapters (SoldeTiaBindingAdapter) are static, so it
 * declares none. The runtime library refers to it but does not ship it.
 */
public interface DataBindingComponent {
}
