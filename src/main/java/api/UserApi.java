/*
 * Form POST to api-v2 with `accion` and `usuario`, parsed into RightUserMenuDto.
 */
package api;

import kotlin.coroutines.Continuation;
import retrofit2.Response;
import usermenu.RightUserMenuDto;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface UserApi {
    @POST("api-v2")
    @FormUrlEncoded
    Object getUserData(@Field("accion") String str, @Field("usuario") String str2, Continuation<? super Response<RightUserMenuDto>> continuation);
}
