/*
 * Immutable login reply as Gson reads it: a status string, the user profile under JSON key "datos"
 * and a log string, each stored as given.
 */
package app.login.model;

public final class LoginResponse {

    @com.google.gson.annotations.SerializedName("status")
    public final String status;

    @com.google.gson.annotations.SerializedName("datos")
    public final UserProfile data;

    @com.google.gson.annotations.SerializedName("log")
    public final String log;

    public LoginResponse(String status, UserProfile data, String log) {
        this.status = status;
        this.data = data;
        this.log = log;
    }

}
