package app.stats;

/**
 * Base type of the plain int holders Range and Timings, which extend it.
 */
public abstract class Metric {
}
