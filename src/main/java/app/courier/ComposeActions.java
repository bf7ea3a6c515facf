/*
 * Callback that hands a message's recipient, subject, body and flag onward.
 */
package app.courier;

public interface ComposeActions {

    void sendCompose(String to,
                     String subject,
                     String body,
                     int flag);
}
