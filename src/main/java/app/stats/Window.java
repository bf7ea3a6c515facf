package app.stats;

/**
 * Base type of Window2, which adds its size field.
 */
public class Window {
}
