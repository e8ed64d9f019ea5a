package app.callhistory.listeners;

/**
 * Marker for the generated component that injects the Onboarding screen; the component implementations in app.di
 * declare it.
 */
public interface OnboardingComponent {
}
