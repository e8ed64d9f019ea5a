package aftercall;

/**
 * Marker for the generated component that injects the after-call screen; the component implementations in app.di
 * declare it.
 */
public interface AfterCallComponent {
}
