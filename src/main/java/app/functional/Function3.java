/*
 * Three-argument function returning R, adding apply to Kotlin's Function interface.
 */
package app.functional;

import kotlin.Function;

public interface Function3<P1, P2, P3, R> extends Function<R> {

    R apply(P1 p1, P2 p2, P3 p3);
}
