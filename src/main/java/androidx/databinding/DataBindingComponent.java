package androidx.databinding;

// Generated per app by the data-binding compiler; this app binds no adapters, so it is empty.
public interface DataBindingComponent {
}
