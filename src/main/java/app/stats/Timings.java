package app.stats;

/**
 * Plain int fields for start, end, min and max, all starting at zero.
 */
public final class Timings extends Metric {
    public int start;

    public int end;

    public int min;

    public int max;
}
