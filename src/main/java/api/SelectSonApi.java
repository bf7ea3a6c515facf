/*
 * Form POST to api-v2 with `accion`, `famcod` and `alucod`, parsed as SelectSonDto. Both codes are
 * sent as plain strings.
 */
package api;

import kotlin.coroutines.Continuation;
import app.select.SelectSonDto;
import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface SelectSonApi {
    @POST("api-v2")
    @FormUrlEncoded
    Object getSelectSon(@Field("accion") String str, @Field("famcod") String str2, @Field("alucod") String str3, Continuation<? super Response<SelectSonDto>> continuation);
}
