package presenters;

/**
 * Type of BlockContactActivity's presenter field. Nothing in the app creates one, so the field
 * stays null.
 */
public final class BlockContactPresenter {
}
