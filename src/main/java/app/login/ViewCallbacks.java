/*
 * Callbacks a view implements to show messages, reset, and toggle enablement.
 */
package app.login;

public interface ViewCallbacks {

    void showMessage(String message);

    void reset();

    void setEnabled(boolean enable);
}
