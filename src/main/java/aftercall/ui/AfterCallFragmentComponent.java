package aftercall.ui;

/**
 * Marker for the generated component that injects the after-call fragments; the component implementations in app.di
 * declare it.
 */
public interface AfterCallFragmentComponent {
}
