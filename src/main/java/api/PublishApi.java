/*
 * Form POST to api-v2 that sends twenty-two fields besides `accion`, among them three boolean
 * flags and an int `limit`, and returns PublishPrinResponse.
 */
package api;

import app.publish2.PublishPrinResponse;
import kotlin.coroutines.Continuation;
import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface PublishApi {
    /**
     * `limit` is an int but `offset` is a String, so the caller formats the offset itself; for
     * example, limit 20 and offset "40" go out as limit=20 and offset=40. Null strings are
     * dropped, so any of them can be omitted by passing null.
     */
    @POST("api-v2")
    @FormUrlEncoded
    Object getPublish(@Field("accion") String str, @Field("usuario") String str2, @Field("perfil") String str3, @Field("entidad") String str4, @Field("codigo") String str5, @Field("ano") String str6, @Field("ADMIN") boolean z, @Field("ACCESO_SALONES") boolean z2, @Field("DOCENTE") boolean z3, @Field("limit") int i, @Field("offset") String str7, @Field("local") String str8, @Field("origen") String str9, @Field("salon") String str10, @Field("curso") String str11, @Field("grupo") String str12, @Field("periodo") String str13, @Field("unidad") String str14, @Field("sesion") String str15, @Field("alucod") String str16, @Field("tipo") String str17, @Field("publicacion") String str18, @Field("vigencia") String str19, Continuation<? super Response<PublishPrinResponse>> continuation);
}
