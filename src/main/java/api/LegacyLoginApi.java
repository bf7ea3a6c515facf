/*
 * Posts `usuario`, `clave`, `fcm_token` and `debug` as a form to a caller-supplied URL. The body
 * is returned unparsed, so the caller must read and decode it itself.
 */
package api;

import kotlin.coroutines.Continuation;
import okhttp3.ResponseBody;
import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface LegacyLoginApi {

    @POST
    @FormUrlEncoded
    Object legacyLogin(
            @Url String url,
            @Field("usuario") String user,
            @Field("clave") String pass,
            @Field("fcm_token") String token,
            @Field("debug") String debug,
            Continuation<? super Response<ResponseBody>> continuation
    );
}
