package app.stats;

/**
 * Holds a low and a high bound; nothing here checks that low <= high.
 */
public final class Range extends Metric {
    public int low;

    public int high;
}
