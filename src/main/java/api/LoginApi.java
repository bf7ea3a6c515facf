/*
 * Sends credentials and device details as a form to api-v2, with a `token` HTTP header, and parses
 * LoginResponse.
 */
package api;

import app.login.model.LoginResponse;
import kotlin.coroutines.Continuation;
import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface LoginApi {
    /**
     * The second parameter goes out as a header, not a form field. Every other string becomes a
     * field in parameter order, and null ones are left out; for example, a null `g_token` sends no
     * g_token key.
     */
    @POST("api-v2")
    @FormUrlEncoded
    Object login(@Field("accion") String str, @Header("token") String str2, @Field("usuario") String str3, @Field("contrasena") String str4, @Field("contrasena_e") String str5, @Field("fcm_token") String str6, @Field("device") String str7, @Field("version_app") String str8, @Field("topico") String str9, @Field("type_device") String str10, @Field("fabricante") String str11, @Field("modelo") String str12, @Field("so") String str13, @Field("so_ver") String str14, @Field("g_token") String str15, @Field("g_client_id") String str16, Continuation<? super Response<LoginResponse>> continuation);
}
