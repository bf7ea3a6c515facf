package app.stats;

import metrics.Stat;

/**
 * Plain holder for three int counters, all starting at zero.
 */
public final class Counters implements Stat {
    public int count;

    public int total;

    public int limit;
}
