package app.core;

public final class FallbackErrorType extends ErrorType {
}
