package app.di;

/**
 * The application's singleton component, as GeneratedApplication reads it from its component
 * manager; SingletonComponentImpl is the one implementation.
 */
public interface AppSingletonComponent {
}
