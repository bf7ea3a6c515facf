package api;

import dispatch.d;
import selectson.SelectSonDto;
import ui.z_2;
import app.annotation.c_2;
import app.annotation.e_2;
import app.annotation.o;

/**
 * "famcod" comes before "alucod"; both are Strings.
 */
public interface SelectSonApi {
    @o("api-v2")
    @e_2
    Object getSelectSon(@c_2("accion") String str, @c_2("famcod") String str2, @c_2("alucod") String str3, d<? super z_2<SelectSonDto>> continuation);
}
