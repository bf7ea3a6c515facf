package app.login.model;

/**
 * Top-level login reply; data is the user profile under the key datos.
 */
public final class LoginResponse {

    @z7.b_2("status")
    public final String status;

    @z7.b_2("datos")
    public final UserProfile data;

    @z7.b_2("log")
    public final String log;

    public LoginResponse(String status, UserProfile data, String log) {
        this.status = status;
        this.data = data;
        this.log = log;
    }

}
