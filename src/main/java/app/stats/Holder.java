package app.stats;

import metrics.Stat;

/**
 * Holds a single int value, which starts at zero.
 */
public final class Holder implements Stat {
    public int value;
}
