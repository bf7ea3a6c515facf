package app.stats;

/**
 * Adds an int size field to Window; it starts at zero.
 */
public final class Window2 extends Window {
    public int size;
}
