package app.text;

/**
 * Interface for objects that expose an int value.
 */
public interface HasValue {
    /**
     * Returns the int value this object exposes.
     */
    int getValue();
}
