package app.core;

public interface EmptyMarker {
}
