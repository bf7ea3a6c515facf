package metrics;

/**
 * Marker type of the plain int holders in app.stats (Counters, Holder, Pair), which implement it.
 */
public interface Stat {
}
