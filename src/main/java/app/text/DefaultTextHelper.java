package app.text;

/**
 * Concrete subclass of CharEquality that adds no members of its own.
 */
public class DefaultTextHelper extends CharEquality {
}
