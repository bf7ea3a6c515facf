package app.text;

/**
 * Concrete subclass of AbstractTextHelper that adds no members of its own.
 */
public class DefaultTextHelper extends AbstractTextHelper {
}
