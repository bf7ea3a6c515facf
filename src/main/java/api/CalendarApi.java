package api;

import app.calendar.CalendarMainResponse;
import dispatch.d;
import ui.z_2;
import app.annotation.c_2;
import app.annotation.e_2;
import app.annotation.o;

/**
 * Has only the ADMIN and ACCESO_SALONES flags, with no DOCENTE flag, unlike its neighbours.
 */
public interface CalendarApi {
    @o("api-v2")
    @e_2
    Object getCalendar(@c_2("accion") String str, @c_2("usuario") String str2, @c_2("ADMIN") boolean z, @c_2("ACCESO_SALONES") boolean z2, @c_2("ano") String str3, @c_2("alucod") String str4, d<? super z_2<CalendarMainResponse>> continuation);
}
