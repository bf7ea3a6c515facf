/*
 * Callbacks for hiding the keyboard and showing error or plain messages.
 */
package app.courier;

public interface CourierActions {
    void hideKeyboard();
    void showError(String msj);
    void showMessage(String msj);
}
