/*
 * Two walk directions, top-down or bottom-up, chosen when a file traversal is built.
 */
package app.fileutil2;

public enum TraversalOrder {
    TOP_DOWN, BOTTOM_UP
}
