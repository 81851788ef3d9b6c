/*
 * Stand-in for the data-binding runtime's DataBindingComponent: the app declares no binding
 * adapters, so it has no members and is only passed through.
 */
package android.databinding;

public interface DataBindingComponent {
}
