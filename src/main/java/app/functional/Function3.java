package app.functional;

import functions.BaseFunction;

public interface Function3<P1, P2, P3, R> extends BaseFunction<R> {

    /**
     * Takes exactly three arguments and returns the declared result type.
     */
    R apply(P1 p1, P2 p2, P3 p3);
}
