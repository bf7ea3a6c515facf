/*
 * Stand-in for Google Sign-In's account picker, a sign-in service that can't be had here (test class path
 * only). It answers the sign-in intent the login screen starts with a seed user's account and a one-time
 * auth code, which the school-server stand-in (SchoolServer, oauth2/v4/token) exchanges for a token.
 */
package school.stub;

import android.content.Intent;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class GoogleSignInStandIn {
    private GoogleSignInStandIn() {
    }

    /** The result Intent of the sign-in activity for [user] (a seed user name), as Google Sign-In returns it. */
    public static Intent result(String user, String email) throws JSONException {
        // The server auth code is a fixed string built from the user name, not one issued by
        // Google, and no ID token is included.
        JSONObject account = new JSONObject()
                .put("id", user).put("email", email).put("displayName", user)
                .put("serverAuthCode", "stub-auth-code-" + user)
                .put("expirationTime", String.valueOf(System.currentTimeMillis() / 1000 + 3600))
                .put("obfuscatedIdentifier", user)
                .put("grantedScopes", new JSONArray().put("email"));
        // GoogleSignInAccount's own JSON form (the library's public parser, named zab in this version)
        return new Intent().putExtra("googleSignInAccount", GoogleSignInAccount.zab(account.toString()));
    }
}
