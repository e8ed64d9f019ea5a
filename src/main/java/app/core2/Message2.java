/*
 * Abstract Cloneable base class with no members of its own.
 */
package app.core2;

public abstract class Message2 implements Cloneable {
}
