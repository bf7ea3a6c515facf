/*
 * Callback interface that hands two strings, tipbus and id_ciclo, to its implementer through
 * onResult.
 */
package app.confignot;

public interface ResultListener {
    void onResult(String tipbus, String id_ciclo);
}
