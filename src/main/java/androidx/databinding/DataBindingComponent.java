package androidx.databinding;

/**
 * Generated per app by the data binding compiler (one getter per class holding instance
 * @BindingAdapter methods); the runtime library only references it. No such adapters here.
 */
public interface DataBindingComponent {
}
