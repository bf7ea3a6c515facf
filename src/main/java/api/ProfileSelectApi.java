/*
 * Form POST to api-v2 with a user, `perfil`, `local` and `ano`, whose reply is parsed as
 * RalraRenPrinResponse. Null strings are left out of the encoded form.
 */
package api;

import kotlin.coroutines.Continuation;
import retrofit2.Response;
import virtuallibrarydata.RalraRenPrinResponse;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ProfileSelectApi {
    @POST("api-v2")
    @FormUrlEncoded
    Object selectProfile(@Field("accion") String str, @Field("usuario") String str2, @Field("perfil") String str3, @Field("local") String str4, @Field("ano") String str5, Continuation<? super Response<RalraRenPrinResponse>> continuation);
}
