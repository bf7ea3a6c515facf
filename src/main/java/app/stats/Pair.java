package app.stats;

import metrics.Stat;

/**
 * Holds two int values, both starting at zero.
 */
public final class Pair implements Stat {
    public int first;

    public int second;
}
