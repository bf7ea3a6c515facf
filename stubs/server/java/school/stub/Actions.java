/*
 * The action API of the school-server stand-in (see SchoolServer), used by tests and the start command:
 * one handler per "accion" that the app posts to servicios / api-v2, each answering from the seed data and
 * changing it (messages, drafts, answers, attempts, settings). Answers follow the app's response classes;
 * a refusal is {"status":"failure","log":...}.
 */
package school.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.TreeMap;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import static school.stub.SchoolServer.Fail;
import static school.stub.SchoolServer.Part;
import static school.stub.SchoolServer.Raw;
import static school.stub.SchoolServer.Req;
import static school.stub.SchoolServer.j;
import static school.stub.SchoolServer.now;
import static school.stub.SchoolServer.o;
import static school.stub.SchoolServer.objs;
import static school.stub.SchoolServer.ok;
import static school.stub.SchoolServer.rand;
import static school.stub.SchoolServer.s;
import static school.stub.SchoolServer.strs;

final class Actions {
    private final SchoolServer sv;
    private final JsonObject db;
    private final Map<String, Function<Req, Object>> map = new HashMap<>();
    final Map<String, String> selected = new HashMap<>();                 // usuario -> current child
    final Map<String, String> enrollment = new HashMap<>();               // alucod -> enrollment state
    private final Map<String, Map<String, String>> notify = new HashMap<>(); // usuario -> tipo -> estado
    private final Map<String, Set<String>> readers = new HashMap<>();      // wall publication -> who opened it
    private final List<JsonObject> devices = new ArrayList<>();

    Actions(SchoolServer sv) {
        this.sv = sv;
        this.db = sv.db;
        // start of the app
        on("obtener-token", r -> { String t = "tk-" + rand(); sv.apiTokens.add(t); return ok("token", t); });
        on("identificar", this::identify);
        on("login-configuracion", r -> ok("datos", o("flgLoginGoogle", school().get("flgLoginGoogle"), "flgRevalidaToken", school().get("flgRevalidaToken"))));
        on("login", this::login);
        on("version-code", this::versionCode);
        on("version-code-actualizar", this::versionUpdate);
        on("publicidad", r -> ok("datos", school().get("publicidad")));
        on("listar-menus-usuario", this::menus);
        on("seleccionar-hijo", this::selectSon);
        on("notificaciones-tipos", this::notificationTypes);
        on("notificaciones-tipo-estado", this::notificationState);
        // messages
        on("mensajeria-listar-etiquetas", this::labels);
        on("mensajeria-listar-mensajes", this::messages);
        on("mensajeria-leer-mensaje", this::readMessage);
        on("mensajeria-redactar", this::compose);
        on("mensajeria-enviar-mensaje", r -> saveMessage(r, true));
        on("mensajeria-guardar-borrador", r -> saveMessage(r, false));
        on("mensajeria-adjuntar-archivo", this::attach);
        on("mensajeria-eliminar-adjunto", this::detach);
        on("mensajeria-mover-mensaje", this::move);
        on("mensajeria-eliminar-mensaje", this::delete);
        on("mensajeria-listar-contactos", this::contacts);
        // virtual classroom
        on("aula-virtual-listar-periodos", this::periods);
        on("aula-virtual", this::classroom);
        on("aula-virtual-listar-sesiones", r -> ok("datos", o("sesiones", objs(db.get("sessions")).stream().filter(x -> s(x, "salon").equals(r.f("salon"))
                && s(x, "curso").equals(r.f("curso")) && like(x, "periodo", r.f("periodo")) && like(x, "grupo", r.f("grupo")) && like(x, "unidad", r.f("unidad"))).toList())));
        on("aula-virtual-ver-perfil", this::teacher);
        on("publicacion-respuesta-redactar", this::canAnswer);
        on("publicacion-respuesta-ver", this::showAnswers);
        on("publicacion-respuesta-editar", this::editAnswer);
        on("publicacion-respuesta-guardar", r -> saveAnswer(r, false));
        on("publicacion-respuesta-actualizar", r -> saveAnswer(r, true));
        on("publicacion-foro-listar", this::forum);
        on("videoconferencia-enlace", this::meetLink);
        on("videoconferencia-grabacion", this::recordings);
        on("descargar-adjunto", this::download);
        // exams, calendar, grades, attendance, incidents, medical, payments, timetable, library, wall
        on("examen-virtual-listar", this::exams);
        on("calendario", this::calendar);
        on("calificacion", r -> ok("datos", o("descargar_libreta", true, "descargar_libreta_url", sv.base + "web/libreta", "calificacion_url", sv.base + "web/calificacion")));
        on("notas", this::notes);
        on("estadistica", this::statistics);
        on("conducta", r -> ok("notas", o("curnom", "Conducta", "curabr", "COND", "evaluaciones", new JsonObject(), "notas", grades(s(kid(r), "alucod"), "")
                .stream().collect(Collectors.toMap(g -> s(g, "periodo"), g -> s(g, "conducta"), (a, b) -> a, TreeMap::new)).entrySet().stream()
                .map(e -> o("periodo", e.getKey(), "nota", e.getValue(), "estado_nots", "C")).toList())));
        on("asistencia", this::attendanceByPeriod);
        on("asistencia-diaria", this::attendance);
        on("incidencias", r -> ok("incidencias", byStudent("incidents", r)));
        on("atencion-medica", r -> ok("atenciones", byStudent("medical", r)));
        on("consulta-pagos", this::payments);
        on("horario", this::timetable);
        on("biblioteca-virtual", this::library);
        on("muro", this::wall);
    }

    private void on(String name, Function<Req, Object> f) { map.put(name, f); }

    Object run(Req r) {
        String a = r.f("accion");
        if (!a.equals("obtener-token") && !a.equals("version-code")) sv.checkToken(r); // version-code goes out without the token (okHttpClean)
        if (!a.matches("obtener-token|version-code|login-configuracion|login") && sv.endedSessions.contains(r.header("userToken")))
            throw new Fail(401, "Sesion expirada");
        Function<Req, Object> f = map.get(a);
        if (f == null) throw new Fail(400, a.isEmpty() ? "Falta el campo accion" : "Accion desconocida: " + a);
        return f.apply(r);
    }

    // ---------------------------------------------------------------- lookups

    private JsonObject school() { return db.getAsJsonObject("school"); }

    private static boolean like(JsonObject x, String k, String v) { return v.isEmpty() || s(x, k).equals(v); }

    private static Fail no(String log) { return new Fail(200, log); }

    JsonObject user(String u) {
        for (JsonObject x : objs(db.get("users")))
            if (!u.isEmpty() && (u.equalsIgnoreCase(s(x, "usuario")) || u.equalsIgnoreCase(s(x, "email")))) return x;
        return null;
    }

    private JsonObject needUser(Req r) {
        JsonObject u = user(r.f("usuario"));
        if (u == null) throw no("Usuario no valido: " + r.f("usuario"));
        return u;
    }

    JsonObject student(String code) {
        JsonElement e = db.getAsJsonObject("students").get(code);
        return e == null ? null : e.getAsJsonObject();
    }

    /** The key (clave_e) handed out at login, accepted back as contrasena_e. */
    String key(JsonObject u) { return "k" + Integer.toHexString((s(u, "usuario") + ":" + s(u, "contrasena")).hashCode()); }

    String nameOf(String u) { JsonObject x = user(u); return x == null ? u : s(x, "nombre"); }

    private String photo(String u) { return s(user(u), "foto"); }

    String fullName(JsonObject st) { return s(st, "apepat") + " " + s(st, "apemat") + ", " + s(st, "nombres"); }

    boolean canSee(JsonObject u, String alu) {
        if (u == null) return false;
        return switch (s(u, "perfil")) {
            case "FAM" -> strs(u.get("hijos")).contains(alu);
            case "ALU" -> s(u, "codigo").equals(alu);
            default -> true;
        };
    }

    String currentKid(JsonObject u) {
        if (s(u, "perfil").equals("ALU")) return s(u, "codigo");
        List<String> kids = strs(u.get("hijos"));
        return selected.getOrDefault(s(u, "usuario"), kids.isEmpty() ? "" : kids.get(0));
    }

    /** The student a call is about (alucod, else codigo; a family code means its current child), checked against the caller. */
    private JsonObject kid(Req r) {
        JsonObject u = user(sv.userSessions.getOrDefault(r.header("userToken"), r.f("usuario")));
        String c = r.f("alucod").isEmpty() ? r.f("codigo") : r.f("alucod");
        if (c.isEmpty() && u != null) c = currentKid(u);
        for (JsonObject f : objs(db.get("users"))) if (s(f, "perfil").equals("FAM") && s(f, "codigo").equals(c)) c = currentKid(f);
        JsonObject st = student(c);
        if (st == null) throw no("Alumno no valido: " + c);
        if (u != null && !canSee(u, c)) throw no("El alumno " + c + " no corresponde al usuario " + s(u, "usuario"));
        return st;
    }

    /** For a family or a student, the student the call is about (a student's own code by default); null for staff. */
    private JsonObject studentOf(Req r, JsonObject u) {
        if (!s(u, "perfil").matches("FAM|ALU")) return null;
        return s(u, "perfil").equals("ALU") && r.f("alucod").isEmpty() ? student(s(u, "codigo")) : kid(r);
    }

    private static JsonObject pick(JsonObject src, JsonObject into, String... keys) {
        for (String k : keys) into.add(k, j(src == null ? "" : s(src, k)));
        return into;
    }

    private static List<JsonObject> page(List<JsonObject> l, Req r) {
        int off = r.f("offset").matches("\\d+") ? Integer.parseInt(r.f("offset")) : 0;
        int lim = r.f("limit").matches("\\d+") ? Integer.parseInt(r.f("limit")) : 0;
        List<JsonObject> rest = l.subList(Math.min(off, l.size()), l.size());
        return lim > 0 && lim < rest.size() ? rest.subList(0, lim) : rest;
    }

    /** A list field: a JSON array (of strings, or objects with id/publicacion/usuario), else a comma-separated list. */
    static List<String> list(String v) {
        List<String> out = new ArrayList<>();
        try {
            JsonElement e = JsonParser.parseString(v);
            Iterable<JsonElement> it = e.isJsonArray() ? e.getAsJsonArray() : List.of(e);
            for (JsonElement x : it) {
                if (x.isJsonObject()) {
                    for (String k : List.of("id", "publicacion", "usuario", "adjunto", "codigo"))
                        if (!s(x.getAsJsonObject(), k).isEmpty()) { out.add(s(x.getAsJsonObject(), k)); break; }
                } else if (x.isJsonPrimitive()) out.add(x.getAsString());
            }
        } catch (RuntimeException notJson) {
            out.clear();
            out.addAll(List.of(v.split("[,;\\s]+")));
        }
        out.removeIf(String::isBlank);
        return out;
    }

    private static int nextId(JsonArray attachments) {
        int n = 0;
        for (JsonObject a : objs(attachments)) n = Math.max(n, Integer.parseInt(s(a, "adjunto").replaceAll("\\D", "0")));
        return n + 1;
    }

    private static boolean removeAttachments(JsonArray a, List<String> ids) {
        boolean any = false;
        for (Iterator<JsonElement> it = a.iterator(); it.hasNext(); )
            if (ids.contains(s(it.next().getAsJsonObject(), "adjunto"))) { it.remove(); any = true; }
        return any;
    }

    private String newId() { return String.valueOf(sv.ids.incrementAndGet()); }

    // ---------------------------------------------------------------- start of the app

    private String token(Req r) {
        for (String t : r.headers("token")) if (sv.apiTokens.contains(t)) return t;
        return r.f("token");
    }

    private Object identify(Req r) {
        JsonObject sc = school();
        // the app's InitSession reads the refusal from "message"
        if (!r.f("id").equals(s(sc, "id"))) return o("status", "failure", "message", "Identificador de colegio no valido", "log", "Identificador de colegio no valido");
        String b = sv.base;
        JsonObject cfg = o("clicod", s(sc, "clicod"), "id", s(sc, "id"), "alias", s(sc, "alias"), "url", b, "url_login_webview", b + "web/login",
                "url_inicio_webview", b + "web/inicio", "url_cerrar_sesion", b + "web/logout", "url_webservice", b + "servicios", "url_api", b,
                "url_apiv2", b + "api-v2", "url_cambio_hijo", b + "web/cambio-hijo", "url_explorador", b + "web/explorador",
                "url_calificacion", b + "web/calificacion", "escudo", s(sc, "escudo"), "logo", s(sc, "escudo"), "token", token(r));
        sc.getAsJsonObject("colors").entrySet().forEach(e -> cfg.add(e.getKey(), e.getValue()));
        return ok("message", "Colegio identificado", "log", "", "config", cfg);
    }

    private Object login(Req r) {
        JsonObject u;
        String g = r.f("g_token");
        if (!g.isEmpty()) { // Google sign-in: the access token of the OAuth stand-in names the account
            String who = sv.googleTokens.get(g);
            if (who == null) throw no("La cuenta de Google no es valida");
            u = user(who.isEmpty() ? r.f("usuario") : who);
            if (u == null || (!who.isEmpty() && !r.f("usuario").isEmpty() && user(r.f("usuario")) != u))
                throw no("La cuenta de Google no esta registrada en el colegio");
        } else {
            u = user(r.f("usuario"));
            String p = r.f("contrasena"), pe = r.f("contrasena_e");
            if (u == null || !((!p.isEmpty() && p.equals(s(u, "contrasena"))) || (!pe.isEmpty() && pe.equals(key(u)))))
                throw no("Usuario o contrasena incorrectos");
        }
        String ut = "ut-" + rand();
        sv.userSessions.put(ut, s(u, "usuario"));
        if (!r.f("fcm_token").isEmpty()) devices.add(o("usuario", s(u, "usuario"), "fcm_token", r.f("fcm_token"), "topico", r.f("topico"), "modelo", r.f("modelo")));
        return ok("datos", profile(u, ut, "uk-" + rand()), "log", "Ingreso correcto");
    }

    private JsonObject profile(JsonObject u, String userToken, String userKey) {
        JsonObject sc = school();
        String cur = currentKid(u);
        boolean staff = !s(u, "perfil").matches("FAM|ALU");
        JsonArray sons = new JsonArray();
        for (String c : strs(u.get("hijos"))) {
            JsonObject st = student(c);
            sons.add(pick(st, o("alucod", c, "nomcomp", fullName(st), "empresa", s(sc, "empresa"), "local", s(sc, "local"), "defecto", c.equals(cur) ? "S" : "N"),
                    "nivel", "grado", "seccion", "matricula", "sexo", "nombres", "apepat", "apemat", "salon", "salondes", "niveldes", "gradosec", "foto"));
        }
        return pick(student(cur), o("usuario", s(u, "usuario"), "nombre", s(u, "nombre"), "perfil", s(u, "perfil"), "pernom", s(u, "pernom"),
                "entidad", s(u, "entidad"), "codigo", s(u, "codigo"), "clave_e", key(u), "DOCENTE", u.has("docente"), "ADMIN", u.has("admin"),
                "ACCESO_SALONES", staff, "ano", s(sc, "ano"), "locales", List.of(o("local", s(sc, "local"), "defecto", "S", "nombre", s(sc, "localNombre"))),
                "empresa", s(sc, "empresa"), "local", s(sc, "local"), "sistema", s(sc, "sistema"), "url_foto", s(u, "foto"), "hijos", sons,
                "userToken", userToken, "userKey", userKey), "nivel", "grado", "seccion", "salon", "salondes", "niveldes", "gradosec");
    }

    private Object versionCode(Req r) {
        String d = r.f("device").toLowerCase();
        if (!d.equals("android") && !d.equals("ios")) throw no("Dispositivo no soportado: " + r.f("device"));
        JsonObject sc = school();
        return ok("datos", o("version_code", s(sc, "versionCode"), "url", d.equals("ios") ? "https://apps.apple.com/app/colegio-san-francisco" : s(sc, "storeUrl"),
                "mensaje", s(sc, "versionMensaje")));
    }

    private Object versionUpdate(Req r) {
        String v = r.f("version_code");
        if (!v.matches("\\d+")) throw no("Version no valida: " + v);
        devices.add(o("device", r.f("device"), "version_code", v, "fecha", now()));
        boolean old = Integer.parseInt(v) < Integer.parseInt(s(school(), "versionCode"));
        return ok("log", "Version " + v + " registrada para " + r.f("device") + (old ? "; hay una version mas reciente" : ""));
    }

    private Object menus(Req r) {
        JsonObject u = needUser(r);
        String p = s(u, "perfil");
        JsonArray menus = new JsonArray();
        for (String op : strs(db.getAsJsonObject("menus").get(p))) {
            List<String> d = strs(db.getAsJsonObject("menuOptions").get(op));
            menus.add(o("opcion", op, "opciondes", d.get(0), "icono", d.get(1), "url", op.equals("matricula") ? sv.base + "web/matricula" : "",
                    "r", "1", "g", "84", "b", "163", "menus", List.of()));
        }
        List<String> off = strs(db.getAsJsonObject("shortcutsOff").get(p));
        JsonArray shortcuts = new JsonArray();
        db.getAsJsonObject("shortcuts").entrySet().forEach(e -> shortcuts.add(o("opcion", e.getKey(), "opcionDes", e.getValue(), "opciondes", e.getValue(),
                "estado", off.contains(e.getKey()) ? "I" : "A")));
        return ok("datos", o("menus", menus, "shortCut", shortcuts));
    }

    private Object selectSon(Req r) {
        JsonObject me = user(sv.userSessions.getOrDefault(r.header("userToken"), "")); // no famcod: the family of the session
        JsonObject fam = objs(db.get("users")).stream().filter(u -> s(u, "perfil").equals("FAM") && (r.f("famcod").isEmpty() ? u == me : s(u, "codigo").equals(r.f("famcod"))))
                .findFirst().orElseThrow(() -> no("Familia no valida: " + r.f("famcod")));
        if (!canSee(fam, r.f("alucod"))) throw no("El alumno " + r.f("alucod") + " no pertenece a la familia " + r.f("famcod"));
        selected.put(s(fam, "usuario"), r.f("alucod"));
        return ok("log", "Alumno seleccionado: " + fullName(student(r.f("alucod"))));
    }

    private Object notificationTypes(Req r) {
        Map<String, String> pref = notify.getOrDefault(s(needUser(r), "usuario"), Map.of());
        JsonArray t = new JsonArray();
        for (JsonObject x : objs(db.get("notificationTypes"))) {
            JsonObject y = x.deepCopy();
            y.addProperty("estado", pref.getOrDefault(s(x, "tipo"), "S")); // every type is on until the user turns it off
            t.add(y);
        }
        return ok("datos", o("tipos", t));
    }

    private Object notificationState(Req r) {
        String me = s(needUser(r), "usuario");
        Map<String, String> changes = new LinkedHashMap<>();
        if (!r.f("tipo").isEmpty()) changes.put(r.f("tipo"), r.f("estado"));
        try { // tipos: optionally a JSON list of {tipo, estado}
            for (JsonObject x : objs(JsonParser.parseString(r.f("tipos")))) if (!s(x, "tipo").isEmpty()) changes.put(s(x, "tipo"), s(x, "estado"));
        } catch (RuntimeException ignored) {
            // not a list of types
        }
        if (changes.isEmpty()) throw no("Indique el tipo de notificacion");
        Set<String> known = objs(db.get("notificationTypes")).stream().map(x -> s(x, "tipo")).collect(Collectors.toSet());
        changes.forEach((t, e) -> { if (!known.contains(t) || e.isEmpty()) throw no("Tipo o estado de notificacion no valido: " + t + "=" + e); });
        notify.computeIfAbsent(me, k -> new HashMap<>()).putAll(changes);
        return ok("log", "Preferencias guardadas");
    }

    // ---------------------------------------------------------------- messages

    private List<JsonObject> messageList() { return objs(db.get("messages")); }

    private JsonObject message(String id) { return messageList().stream().filter(m -> s(m, "publicacion").equals(id)).findFirst().orElse(null); }

    private static String folder(JsonObject m, String me) { return s(m.getAsJsonObject("carpetas"), me); }

    private static boolean read(JsonObject m, String me) { return strs(m.get("leidos")).contains(me); }

    private List<JsonObject> box(String me, String f) { return messageList().stream().filter(m -> folder(m, me).equals(f)).toList(); }

    private List<JsonObject> people(JsonElement users) { return strs(users).stream().map(u -> o("usuario", u, "nombre", nameOf(u))).toList(); }

    private Object labels(Req r) {
        String me = s(needUser(r), "usuario");
        JsonArray out = new JsonArray();
        for (JsonObject l : objs(db.get("labels"))) {
            if (l.has("usuario") && !s(l, "usuario").equals(me)) continue;
            JsonObject x = l.deepCopy();
            x.addProperty("usuario", me);
            x.addProperty("total", String.valueOf(box(me, s(l, "etiqueta")).stream().filter(m -> !read(m, me)).count()));
            out.add(x);
        }
        return ok("datos", o("etiquetas", out));
    }

    private boolean validFolder(String me, String f) {
        return objs(db.get("labels")).stream().anyMatch(l -> s(l, "etiqueta").equals(f) && (!l.has("usuario") || s(l, "usuario").equals(me)));
    }

    private Object messages(Req r) {
        String me = s(needUser(r), "usuario"), f = r.f("etiqueta").isEmpty() ? "1" : r.f("etiqueta"), q = r.f("buscar").toLowerCase();
        if (!validFolder(me, f)) throw no("Carpeta no valida: " + f);
        List<JsonObject> l = box(me, f).stream().filter(m -> q.isEmpty() || (s(m, "asunto") + " " + s(m, "mensaje") + " " + nameOf(s(m, "de"))).toLowerCase().contains(q))
                .sorted(Comparator.comparing((JsonObject m) -> s(m, "fecpub")).reversed()).toList();
        return ok("datos", o("mensajes", page(l, r).stream().map(m -> o("etiqueta", f, "leido", read(m, me) ? "S" : "N", "marca", "N", "feclec", "",
                "publicacion", s(m, "publicacion"), "titulo", s(m, "asunto"), "texto", s(m, "mensaje").replaceAll("<[^>]*>", ""), "fecpub", s(m, "fecpub"),
                "importancia", s(m, "importancia"), "adjunto", m.getAsJsonArray("adjuntos").isEmpty() ? "N" : "S", "usuario", s(m, "de"),
                "fecreg", s(m, "fecpub"), "fecmod", s(m, "fecmod"), "nombre", nameOf(s(m, "de")), "url_foto_usuario", photo(s(m, "de")))).toList()));
    }

    /** A message as the read and compose screens show it. */
    private JsonObject view(JsonObject m, String me) {
        String de = s(m, "de");
        return ok("publicacion", s(m, "publicacion"), "etiqueta", folder(m, me), "asunto", s(m, "asunto"), "mensaje", s(m, "mensaje"),
                "fecpub", s(m, "fecpub"), "importancia", s(m, "importancia"), "borrador", m.has("borrador"), "de", de, "de_nombre", nameOf(de),
                "para", people(m.get("para")), "cc", people(m.get("cc")), "cco", me.equals(de) ? people(m.get("cco")) : List.of(),
                "leidos", people(m.get("leidos")), "adjuntos", objs(m.get("adjuntos")).stream().map(a -> {
                    JsonObject c = a.deepCopy();
                    c.addProperty("publicacion", s(m, "publicacion")); // the download names the message and the attachment
                    return c;
                }).toList());
    }

    private JsonObject visibleMessage(Req r, String me) {
        JsonObject m = message(r.f("publicacion"));
        if (m == null || folder(m, me).isEmpty()) throw no("No existe Mensaje");
        return m;
    }

    private Object readMessage(Req r) {
        String me = s(needUser(r), "usuario");
        JsonObject m = visibleMessage(r, me);
        if (!read(m, me)) m.getAsJsonArray("leidos").add(me);
        return view(m, me);
    }

    /** An empty message form of the caller, kept nowhere. */
    private JsonObject form(String me) {
        return o("publicacion", newId(), "de", me, "para", List.of(), "cc", List.of(), "cco", List.of(), "asunto", "", "mensaje", "",
                "importancia", "N", "fecpub", now(), "adjuntos", List.of(), "carpetas", o(me, "3"), "leidos", List.of(me), "borrador", true);
    }

    private JsonObject newDraft(String me) {
        JsonObject d = form(me);
        db.getAsJsonArray("messages").add(d);
        return d;
    }

    /** The caller's draft named by the field publicacion, or a new one when it is empty. */
    private JsonObject draft(Req r, String me) {
        String id = r.f("publicacion");
        if (id.isEmpty() || id.equals("0")) return newDraft(me);
        JsonObject d = message(id);
        if (d != null && !d.has("borrador") && !folder(d, me).isEmpty()) return newDraft(me); // a reply to or forward of it
        if (d == null || !d.has("borrador") || !s(d, "de").equals(me)) throw no("El borrador " + id + " no existe");
        return d;
    }

    /** A new message: an empty form. Reply, reply to all or forward: a form prefilled from the message (sent or saved
     *  later with publicacion naming that message). On the caller's own draft, the draft itself. */
    private Object compose(Req r) {
        String me = s(needUser(r), "usuario"), op = r.f("opcion");
        if (r.f("publicacion").isEmpty()) return view(form(me), me);
        JsonObject m = visibleMessage(r, me);
        if (m.has("borrador")) return view(m, me);
        if (!op.matches("responder|responder-todos|responderTodos|reenviar")) throw no("Opcion no valida: " + op);
        JsonObject d = form(me);
        String subject = s(m, "asunto").replaceFirst("^(RE|RV): ", "");
        d.addProperty("asunto", (op.equals("reenviar") ? "RV: " : "RE: ") + subject);
        d.addProperty("mensaje", "<br><p>--- " + nameOf(s(m, "de")) + " escribio el " + s(m, "fecpub") + ":</p><blockquote>" + s(m, "mensaje") + "</blockquote>");
        if (op.equals("reenviar")) d.add("adjuntos", m.getAsJsonArray("adjuntos").deepCopy());
        else {
            List<String> to = new ArrayList<>(List.of(s(m, "de")));
            if (op.matches("responder-?[Tt]odos")) {
                strs(m.get("para")).stream().filter(x -> !x.equals(me) && !to.contains(x)).forEach(to::add);
                d.add("cc", j(strs(m.get("cc")).stream().filter(x -> !x.equals(me)).toList()));
            }
            d.add("para", j(to));
        }
        return view(d, me);
    }

    private List<String> recipients(String field) {
        return list(field).stream().map(x -> { JsonObject u = user(x); if (u == null) throw no("Destinatario no valido: " + x); return s(u, "usuario"); }).distinct().toList();
    }

    /** Send (the draft named by publicacion, or a new message) to para/cc/cco, or keep it as a draft. */
    private Object saveMessage(Req r, boolean send) {
        String me = s(needUser(r), "usuario");
        List<String> to = recipients(r.f("para")), cc = recipients(r.f("cc")), cco = recipients(r.f("cco"));
        if (send && to.isEmpty() && cc.isEmpty() && cco.isEmpty()) throw no("Indique al menos un destinatario");
        if (send && r.f("asunto").isBlank()) throw no("Indique el asunto del mensaje");
        JsonObject d = draft(r, me);
        d.add("para", j(to));
        d.add("cc", j(cc));
        d.add("cco", j(cco));
        d.addProperty("asunto", r.f("asunto"));
        d.addProperty("mensaje", r.f("mensaje"));
        d.addProperty("fecmod", now());
        if (send) {
            d.remove("borrador");
            d.addProperty("fecpub", now());
            JsonObject folders = o(me, "2");
            for (List<String> l : List.of(to, cc, cco)) for (String x : l) if (!x.equals(me)) folders.addProperty(x, "1");
            d.add("carpetas", folders);
            d.add("leidos", j(List.of(me)));
        }
        return ok("publicacion", s(d, "publicacion"), "log", send ? "Mensaje enviado" : "Borrador guardado");
    }

    private Object attach(Req r) {
        String me = s(needUser(r), "usuario");
        if (r.parts.isEmpty()) throw no("No se recibio ningun archivo");
        if (r.parts.get(0).data().length == 0) throw no("El archivo " + r.parts.get(0).filename() + " esta vacio");
        JsonObject d = draft(r, me);
        JsonArray a = d.getAsJsonArray("adjuntos");
        int n = nextId(a);
        JsonObject file = sv.store(r.parts.get(0), n);
        a.add(file);
        return ok("publicacion", s(d, "publicacion"), "adjunto", n, "ruta", s(file, "ruta"), "log", "Archivo adjuntado");
    }

    private Object detach(Req r) {
        JsonObject d = message(r.f("publicacion"));
        if (d == null || !d.has("borrador")) throw no("Solo se pueden quitar adjuntos de un borrador");
        if (!removeAttachments(d.getAsJsonArray("adjuntos"), List.of(r.f("adjunto")))) throw no("El adjunto " + r.f("adjunto") + " no existe");
        return ok("log", "Adjunto eliminado");
    }

    private Object move(Req r) {
        String me = s(needUser(r), "usuario"), from = r.f("origen"), to = r.f("destino");
        if (!validFolder(me, to)) throw no("Carpeta destino no valida: " + to);
        int n = 0;
        for (String id : list(r.f("mensajes"))) {
            JsonObject m = message(id);
            String f = m == null ? "" : folder(m, me);
            if (!f.isEmpty() && (from.isEmpty() || from.equals("null") || from.equals(f))) { m.getAsJsonObject("carpetas").addProperty(me, to); n++; }
        }
        if (n == 0) throw no("No se movio ningun mensaje");
        return ok("log", n + " mensaje(s) movido(s)", "total", n);
    }

    private Object delete(Req r) {
        String me = s(needUser(r), "usuario");
        int n = 0;
        for (String id : list(r.f("mensajes"))) {
            JsonObject m = message(id);
            if (m == null || folder(m, me).isEmpty()) continue;
            m.getAsJsonObject("carpetas").remove(me);
            if (m.getAsJsonObject("carpetas").size() == 0) db.getAsJsonArray("messages").remove(m);
            n++;
        }
        if (n == 0) throw no("No se elimino ningun mensaje");
        return ok("log", n + " mensaje(s) eliminado(s)", "total", n);
    }

    private Object contacts(Req r) {
        String p = r.f("perfil");
        if (!p.matches("FAM|ALU|DOC|ADM")) throw no("Perfil no valido: " + p);
        if (!r.f("local").isEmpty() && !r.f("local").equals(s(school(), "local"))) throw no("Local no valido: " + r.f("local"));
        boolean staff = p.matches("DOC|ADM");
        return ok("datos", o("contactos", objs(db.get("users")).stream().filter(u -> staff || s(u, "perfil").matches("DOC|ADM"))
                .map(u -> o("usuario", s(u, "usuario"), "nombre", s(u, "nombre"), "perfil", s(u, "perfil"), "entidad", s(u, "entidad"),
                        "codigo", s(u, "codigo"), "pernom", s(u, "pernom"), "ruta_foto", s(u, "foto"))).toList()));
    }

    // ---------------------------------------------------------------- virtual classroom

    private List<JsonObject> courses() { return objs(db.get("courses")); }

    private JsonObject classOf(String salon) {
        return db.getAsJsonObject("students").entrySet().stream().map(e -> e.getValue().getAsJsonObject())
                .filter(st -> s(st, "salon").equals(salon)).findFirst().orElse(null);
    }

    private Object periods(Req r) {
        if (classOf(r.f("salon")) == null && courses().stream().noneMatch(c -> s(c, "salon").equals(r.f("salon")))) throw no("Salon no valido: " + r.f("salon"));
        return ok("datos", o("periodos", db.get("periods")));
    }

    private JsonObject teacherOf(String empcod) {
        JsonElement t = db.getAsJsonObject("teachers").get(empcod);
        return t == null ? null : t.getAsJsonObject();
    }

    private JsonObject course(JsonObject c, String alu) {
        JsonObject x = pick(classOf(s(c, "salon")), c.deepCopy(), "salondes", "nivel", "grado", "seccion");
        JsonObject t = teacherOf(s(c, "empcod"));
        x.addProperty("responsable", s(t, "nombres") + " " + s(t, "apepat") + " " + s(t, "apemat"));
        x.addProperty("url_foto_responsable", s(t, "url_foto"));
        x.addProperty("total_nl", publications().stream().filter(p -> s(p, "curso").equals(s(c, "curso")) && s(p, "salon").equals(s(c, "salon"))
                && "S".equals(s(p, "responder")) && answerOf(s(p, "publicacion"), alu) == null).count());
        return x;
    }

    private Object classroom(Req r) {
        boolean teacher = r.f("DOCENTE").equals("true") || r.f("entidad").equals("E");
        if (teacher) {
            String e = r.f("codigo").isEmpty() ? s(needUser(r), "codigo") : r.f("codigo");
            return ok("datos", o("cursos", courses().stream().filter(c -> s(c, "empcod").equals(e)).map(c -> course(c, "")).toList()));
        }
        JsonObject st = kid(r);
        return ok("datos", o("cursos", courses().stream().filter(c -> s(c, "salon").equals(s(st, "salon"))).map(c -> course(c, s(st, "alucod"))).toList()));
    }

    private Object teacher(Req r) {
        JsonObject t = teacherOf(r.f("empcod"));
        if (t == null) throw no("Docente no encontrado: " + r.f("empcod"));
        JsonObject cfg = db.getAsJsonObject("teacherConfig"), p = t.deepCopy();
        if (!cfg.get("flgVerCorreo").getAsBoolean()) p.addProperty("email", "");
        if (!cfg.get("flgVerFechaNac").getAsBoolean()) p.addProperty("fecnac", "");
        if (!cfg.get("flgVerCargo").getAsBoolean()) p.addProperty("cargo", "");
        return ok("datos", o("configuracion", cfg, "perfil", p, "cursos", courses().stream()
                .filter(c -> s(c, "empcod").equals(r.f("empcod")) && like(c, "salon", r.f("salon"))).map(c -> course(c, "")).toList()));
    }

    private List<JsonObject> publications() { return objs(db.get("publications")); }

    private JsonObject publication(String id) {
        return publications().stream().filter(p -> s(p, "publicacion").equals(id)).findFirst().orElseThrow(() -> no("La publicacion " + id + " no existe"));
    }

    private List<JsonObject> answers() { return objs(db.get("responses")); }

    private JsonObject answerOf(String pub, String alu) {
        return answers().stream().filter(a -> s(a, "padre").equals(pub) && !alu.isEmpty() && s(a, "alucod").equals(alu))
                .max(Comparator.comparing(a -> s(a, "fecpub"))).orElse(null);
    }

    private static boolean open(JsonObject p) { return s(p, "fecvigfin").isEmpty() || now().compareTo(s(p, "fecvigfin")) <= 0; }

    private Object canAnswer(Req r) {
        JsonObject p = publication(r.f("publicacion"));
        JsonObject st = studentOf(r, needUser(r));
        JsonObject mine = st == null ? null : answerOf(s(p, "publicacion"), s(st, "alucod"));
        if (!"S".equals(s(p, "responder"))) throw no("La publicacion no admite respuestas");
        if (!open(p)) throw no("El plazo de entrega vencio el " + s(p, "fecvigfin"));
        // flgRespuesta: a homework already answered (the app goes on to answer only when it is false); a forum takes more comments
        return ok("datos", o("flgRespuesta", mine != null && !"R".equals(s(p, "tipo")), "respondio", mine != null, "pubres", mine == null ? "" : s(mine, "publicacion")), "log", "");
    }

    /** A publication or an answer, as the homework and forum screens show it; children nest below it. */
    private JsonObject post(JsonObject p, List<JsonObject> children) {
        String au = s(p, "usuario");
        JsonObject u = user(au);
        JsonArray files = p.has("adjuntos") ? p.getAsJsonArray("adjuntos").deepCopy() : new JsonArray();
        for (JsonObject a : objs(files)) if (!a.has("publicacion")) a.addProperty("publicacion", s(p, "publicacion")); // each file names its answer
        return o("publicacion", s(p, "publicacion"), "usuario", au, "fecpub", s(p, "fecpub"), "texto", s(p, "texto"), "revisado", s(p, "revisado"),
                "usurev", s(p, "usurev"), "fecrev", s(p, "fecrev"), "extemporaneo", s(p, "extemporaneo"), "nombre", nameOf(au), "entidad", s(u, "entidad"),
                "codigo", s(u, "codigo"), "pernom", s(u, "pernom"), "datos_usuario", o("usuario", au, "entidad", s(u, "entidad"), "codigo", s(u, "codigo"), "emp_percod", s(u, "codigo")),
                "publicaciones", children, "adjuntos", files, "texto_app", s(p, "texto"),
                "texto_app_html", "<p>" + s(p, "texto") + "</p>", "url_foto_usuario", photo(au));
    }

    /** An answer with the teacher's review nested below it. */
    private JsonObject answerPost(JsonObject a) {
        List<JsonObject> review = "S".equals(s(a, "revisado")) ? List.of(post(o("publicacion", s(a, "publicacion") + "-rev", "usuario", s(a, "usurev"),
                "fecpub", s(a, "fecrev"), "texto", s(a, "comentario") + (s(a, "nota").isEmpty() ? "" : " Nota: " + s(a, "nota")),
                "adjuntos", a.has("adjuntos_revision") ? a.get("adjuntos_revision") : new JsonArray()), List.of())) : List.of();
        return post(a, review);
    }

    private Object showAnswers(Req r) {
        JsonObject p = publication(r.f("publicacion"));
        JsonObject st = studentOf(r, needUser(r));
        String alu = st == null ? r.f("alucod") : s(st, "alucod");
        // my answers, the latest first, each with the teacher's review below it
        List<JsonObject> mine = answers().stream().filter(a -> s(a, "padre").equals(s(p, "publicacion")) && like(a, "alucod", alu))
                .sorted(Comparator.comparing((JsonObject a) -> s(a, "fecpub")).reversed()).map(this::answerPost).toList();
        JsonElement rubrics = p.has("rubricas") ? p.get("rubricas") : new JsonArray();
        return ok("datos", o("publicaciones", mine, "rubricas", rubrics), "rubricas", rubrics);
    }

    private JsonObject answer(String pubres) {
        return answers().stream().filter(a -> s(a, "publicacion").equals(pubres)).findFirst().orElseThrow(() -> no("La respuesta " + pubres + " no existe"));
    }

    private Object editAnswer(Req r) {
        JsonObject a = answer(r.f("pubres")), p = publication(s(a, "padre"));
        if (!r.f("publicacion").isEmpty() && !r.f("publicacion").equals(s(a, "padre"))) throw no("La respuesta no corresponde a la publicacion");
        if (!r.f("alucod").isEmpty() && !s(kid(r), "alucod").equals(s(a, "alucod"))) throw no("La respuesta es de otro alumno");
        JsonObject sc = school();
        JsonObject res = o("publicacion", s(a, "publicacion"), "tipo", "R", "subtippub", "", "usuario", s(a, "usuario"), "fecpub", s(a, "fecpub"),
                "fecent", s(p, "fecent"), "titulo", s(p, "titulo"), "texto", s(a, "texto"), "estado", "A", "importancia", "N", "lectura", "",
                "adjunto", a.getAsJsonArray("adjuntos").isEmpty() ? "N" : "S", "usureg", s(a, "usuario"), "fecreg", s(a, "fecpub"), "usumod", s(a, "usuario"),
                "fecmod", s(a, "fecmod"), "fecvigini", s(p, "fecvigini"), "fecvigfin", s(p, "fecvigfin"), "orden", "1", "publicar", "S", "responder", "N",
                "padre", s(a, "padre"), "asociacion", "", "reaccionar", "N", "comentar", "N", "pubori", s(a, "pubori"), "matricula", "", "descargas", "",
                "empresa", s(sc, "empresa"), "local", s(sc, "local"), "usurev", s(a, "usurev"), "fecrev", s(a, "fecrev"), "envivo", "N");
        return ok("datos", o("datosRespuesta", res, "adjuntosRespuesta", a.get("adjuntos")), "log", "");
    }

    /** publicacion-respuesta-guardar / -actualizar (multipart): an answer to a homework or a forum, with files adjuntos[]. */
    private Object saveAnswer(Req r, boolean update) {
        String me = s(needUser(r), "usuario");
        JsonObject a, p;
        if (update) {
            a = answer(r.f("pubres"));
            p = publication(s(a, "padre"));
            if (!s(a, "usuario").equals(me)) throw no("La respuesta es de otro usuario");
            if ("S".equals(s(a, "revisado"))) throw no("La respuesta ya fue revisada y no se puede modificar");
        } else {
            p = publication(r.f("padre"));
            if (!"S".equals(s(p, "responder"))) throw no("La publicacion no admite respuestas");
            if (r.f("respuesta").isBlank() && r.parts.isEmpty()) throw no("Adjunte un archivo o escriba algun texto");
            JsonObject st = studentOf(r, user(me));
            if (st != null && !visible(p, s(st, "salon"))) throw no("La publicacion no corresponde al alumno " + s(st, "alucod"));
            String alu = st == null ? "" : s(st, "alucod");
            a = o("publicacion", newId(), "padre", s(p, "publicacion"), "pubori", r.f("pubori").isEmpty() ? s(p, "publicacion") : r.f("pubori"),
                    "usuario", me, "alucod", alu, "fecpub", now(), "revisado", "N", "adjuntos", List.of());
        }
        if (!open(p)) throw no("El plazo de entrega vencio el " + s(p, "fecvigfin"));
        if (!update) db.getAsJsonArray("responses").add(a);
        if (!update || r.f.containsKey("respuesta")) a.addProperty("texto", r.f("respuesta"));
        if (update) removeAttachments(a.getAsJsonArray("adjuntos"), list(r.f("adjuntosEliminar")));
        for (Part part : r.parts) a.getAsJsonArray("adjuntos").add(sv.store(part, nextId(a.getAsJsonArray("adjuntos"))));
        a.addProperty("fecmod", now());
        return ok("log", update ? "Respuesta actualizada" : "Respuesta registrada", "publicacion", s(a, "publicacion"),
                "datos", o("publicacion", s(a, "publicacion"), "fecha", s(a, "fecmod"), "adjuntos", a.get("adjuntos")));
    }

    private Object forum(Req r) {
        JsonObject p = publication(r.f("padre"));
        return ok("datos", o("publicaciones", answers().stream().filter(a -> s(a, "padre").equals(s(p, "publicacion")))
                .sorted(Comparator.comparing(a -> s(a, "fecpub"))).map(a -> post(a, List.of())).toList()));
    }

    private Object meetLink(Req r) {
        JsonObject p = publication(r.f("publicacion"));
        if (s(p, "enlace").isEmpty()) throw no("La publicacion no tiene clase en linea");
        return ok("datos", o("enlace", s(p, "enlace")), "log", s(p, "titulo"));
    }

    private Object recordings(Req r) {
        JsonObject p = publication(r.f("publicacion"));
        if (!"S".equals(s(p, "vc_ver_grabacion")) || objs(p.get("videos")).isEmpty()) throw no("La clase no tiene grabaciones");
        return ok("videos", p.get("videos"));
    }

    /** All attachments filed under a publication id: wall and classroom, album photos, messages the caller holds, answers, books. */
    private List<JsonObject> attachmentsOf(String id, String me) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : publications()) {
            if (s(p, "publicacion").equals(id)) out.addAll(objs(p.get("adjuntos")));
            for (JsonObject photo : objs(p.get("publicaciones")))
                if (photo.get("adjunto") != null && photo.get("adjunto").isJsonObject() && s(photo.getAsJsonObject("adjunto"), "publicacion").equals(id))
                    out.add(photo.getAsJsonObject("adjunto"));
        }
        messageList().stream().filter(m -> s(m, "publicacion").equals(id) && !folder(m, me).isEmpty()).forEach(m -> out.addAll(objs(m.get("adjuntos"))));
        answers().stream().filter(a -> s(a, "publicacion").equals(id)).forEach(a -> out.addAll(objs(a.get("adjuntos"))));
        answers().stream().filter(a -> (s(a, "publicacion") + "-rev").equals(id)).forEach(a -> out.addAll(objs(a.get("adjuntos_revision"))));
        for (JsonObject c : objs(db.get("library")))
            objs(c.get("publicaciones")).stream().filter(b -> s(b, "publicacion").equals(id)).forEach(b -> out.addAll(objs(b.get("adjuntos"))));
        return out;
    }

    private Object download(Req r) {
        readers.computeIfAbsent(r.f("publicacion"), k -> new HashSet<>()).add(r.f("usuario"));
        for (JsonObject a : attachmentsOf(r.f("publicacion"), r.f("usuario"))) {
            Raw f = s(a, "adjunto").equals(r.f("adjunto")) ? sv.fileAt(s(a, "ruta")) : null;
            if (f != null) return new Raw(200, f.type(), f.body(), "Content-Disposition", "attachment; filename=\"" + s(a, "nombre") + "\"");
        }
        throw new Fail(404, "Adjunto no encontrado");
    }

    /** The files a web user can browse: attachments of the messages in their folders and of the wall. */
    List<JsonObject> filesOf(String me) {
        List<JsonObject> out = new ArrayList<>();
        messageList().stream().filter(m -> !folder(m, me).isEmpty()).forEach(m -> out.addAll(objs(m.get("adjuntos"))));
        publications().stream().filter(p -> !p.has("curso")).forEach(p -> out.addAll(objs(p.get("adjuntos"))));
        return out;
    }

    // ---------------------------------------------------------------- exams

    JsonObject exam(String id, JsonObject st) {
        JsonObject ex = objs(db.get("exams")).stream().filter(e -> s(e, "idasigna").equals(id)).findFirst().orElseThrow(() -> new Fail(404, "Examen no encontrado: " + id));
        if (st != null && !s(ex, "salon").equals(s(st, "salon"))) throw new Fail(403, "El examen no corresponde al alumno");
        return ex;
    }

    private JsonObject scored(JsonObject ex, JsonObject at) {
        List<JsonObject> qs = objs(ex.get("preguntas"));
        int right = 0, blank = 0;
        for (int i = 0; i < qs.size(); i++) {
            int given = at.getAsJsonArray("respuestas").get(i).getAsInt();
            if (given < 0) blank++;
            else if (given == qs.get(i).get("correcta").getAsInt()) right++;
        }
        return o("intento", s(at, "intento"), "aciertos", String.valueOf(right), "errores", String.valueOf(qs.size() - right - blank), "pendientes", "0",
                "blancos", String.valueOf(blank), "puntaje", String.format(java.util.Locale.ROOT, "%.1f", 20.0 * right / qs.size()), "porcentaje", String.valueOf(100 * right / qs.size()),
                "tiempo", s(at, "tiempo"), "fechahora", s(at, "fechahora"), "respuestas", at.get("respuestas"));
    }

    List<JsonObject> attemptsOf(String idasigna, String alu) {
        JsonObject ex = exam(idasigna, null);
        return objs(db.get("attempts")).stream().filter(a -> s(a, "idasigna").equals(idasigna) && s(a, "alucod").equals(alu)).map(a -> scored(ex, a)).toList();
    }

    JsonObject recordAttempt(JsonObject ex, String alu, Map<String, String> form) {
        String t = now();
        if (t.compareTo(s(ex, "fecini")) < 0 || t.compareTo(s(ex, "fecfin")) > 0) throw no("El examen no esta vigente");
        List<JsonObject> prev = attemptsOf(s(ex, "idasigna"), alu);
        if (prev.size() >= Integer.parseInt(s(ex, "intentos"))) throw no("Ya uso todos sus intentos (" + s(ex, "intentos") + ")");
        JsonArray given = new JsonArray();
        for (int i = 0; i < ex.getAsJsonArray("preguntas").size(); i++) {
            String v = form.getOrDefault("p" + i, "");
            given.add(v.matches("\\d+") ? Integer.parseInt(v) : -1);
        }
        JsonObject at = o("idasigna", s(ex, "idasigna"), "alucod", alu, "intento", String.valueOf(prev.size() + 1), "respuestas", given, "fechahora", t, "tiempo", "");
        db.getAsJsonArray("attempts").add(at);
        return scored(ex, at);
    }

    private Object exams(Req r) {
        JsonObject st = kid(r);
        String t = now();
        return ok("datos", o("examenes", objs(db.get("exams")).stream().filter(e -> s(e, "salon").equals(s(st, "salon")) && like(e, "periodo", r.f("periodo"))
                && like(e, "idasigna", r.f("idasigna"))).map(e -> {
                    JsonObject x = e.deepCopy();
                    x.remove("preguntas");
                    List<JsonObject> at = attemptsOf(s(e, "idasigna"), s(st, "alucod"));
                    x.add("listado_intentos", j(at));
                    x.addProperty("veces", String.valueOf(at.size()));
                    x.addProperty("vigente", t.compareTo(s(e, "fecini")) >= 0 && t.compareTo(s(e, "fecfin")) <= 0 ? "S" : "N");
                    x.addProperty("flgVerResultado", !at.isEmpty());
                    x.addProperty("url_examen", sv.base + "web/examen/" + s(e, "idasigna"));
                    x.addProperty("url_resultado", sv.base + "web/examen-resultado");
                    return x;
                }).toList(), "flgVerPuntajeExamen", true, "flgVerRespuestaExamen", true));
    }

    // ---------------------------------------------------------------- calendar, grades, attendance, incidents, medical, payments, timetable

    private Object calendar(Req r) {
        JsonObject st = kid(r);
        String salon = s(st, "salon"), alu = s(st, "alucod");
        Map<String, List<JsonObject>> days = new TreeMap<>();
        for (JsonObject p : publications()) {
            if (!visible(p, salon) || !s(p, "tipo").matches("[ARMQPEZY]")) continue; // an exam is its course publication (Z) that names it (asociacion); Y an online class
            JsonObject x = wallItem(p, r.f("usuario"), alu);
            JsonObject c = courses().stream().filter(k -> s(k, "curso").equals(s(p, "curso")) && s(k, "salon").equals(salon)).findFirst().orElse(null);
            for (String k : List.of("r", "g", "b", "rt", "gt", "bt")) x.addProperty("curso_" + k, s(c, k));
            x.addProperty("titulo2", s(c, "curnom"));
            x.addProperty("pt_curso", p.has("curso") ? "S" : "N"); // a course publication opens through its course
            x.addProperty("pt_fecent", s(p, "fecent"));
            x.addProperty("fecentf", s(p, "fecent"));
            x.addProperty("flgModificar", "N");
            pick(st, x, "nombres", "nivel", "grado", "seccion", "salondes");
            String d = !s(p, "fecent").isEmpty() ? s(p, "fecent") : !s(p, "fechaini").isEmpty() ? s(p, "fechaini") : s(p, "fecpub");
            days.computeIfAbsent(d.substring(0, 10), k -> new ArrayList<>()).add(x);
        }
        for (JsonObject a : objs(db.getAsJsonObject("attendance").get(alu))) {
            JsonObject at = o("publicacion", "AS" + s(a, "fecha"), "tipo", "Y", "tipodes", "Asistencia",
                    "titulo", state(s(a, "estado")).map(x -> s(x, "estdes")).orElse(""), "asistencia_estado", s(a, "estado"), "asistencia_fecha", s(a, "fecha"), "fecpub", s(a, "fecha"));
            state(s(a, "estado")).ifPresent(x -> pick(x, at, "r", "g", "b")); // the row takes its state's colour
            days.computeIfAbsent(s(a, "fecha"), k -> new ArrayList<>()).add(at);
        }
        return ok("datos", o("publicaciones", days.entrySet().stream().map(e -> o("date", e.getKey(), "act", e.getValue())).toList(),
                "flgResponderPubExtemp", false, "fecha", LocalDate.now().toString(), "estadosAsistencia", db.get("attendanceStates")));
    }

    List<JsonObject> grades(String alu, String periodo) {
        return objs(db.getAsJsonObject("grades").get(alu)).stream().filter(g -> like(g, "periodo", periodo)).toList();
    }

    /** notas (legacy grades screen): each course's grade per period. */
    private Object notes(Req r) {
        JsonObject n = new JsonObject();
        for (JsonObject g : grades(s(kid(r), "alucod"), "")) {
            if (!n.has(s(g, "curso"))) n.add(s(g, "curso"), o("curnom", s(g, "curnom"), "curabr", s(g, "curso"), "notas", new JsonArray(),
                    "evaluaciones", new JsonObject(), "interno", new JsonObject()));
            n.getAsJsonObject(s(g, "curso")).getAsJsonArray("notas").add(o("periodo", s(g, "periodo"), "nota", s(g, "nota"), "estado_nota", "C"));
        }
        return ok("numperiodos", String.valueOf(db.getAsJsonArray("periods").size()), "concolor", "S", "notas", n);
    }

    /** estadistica (legacy): per course the grade of periods 1-4 and their numeric average. */
    private Object statistics(Req r) {
        Map<String, JsonObject> rows = new LinkedHashMap<>();
        Map<String, List<Double>> nums = new HashMap<>();
        for (JsonObject g : grades(s(kid(r), "alucod"), "")) {
            rows.computeIfAbsent(s(g, "curso"), k -> o("descripcion", s(g, "curnom"), "n1", "", "n2", "", "n3", "", "n4", "", "na", "")).addProperty("n" + s(g, "periodo"), s(g, "nota"));
            if (s(g, "nota").matches("\\d+(\\.\\d+)?")) nums.computeIfAbsent(s(g, "curso"), k -> new ArrayList<>()).add(Double.parseDouble(s(g, "nota")));
        }
        rows.forEach((c, row) -> row.addProperty("na", nums.containsKey(c) ? String.format(java.util.Locale.ROOT, "%.1f", nums.get(c).stream().mapToDouble(d -> d).average().orElse(0)) : ""));
        return ok("numperiodo", String.valueOf(db.getAsJsonArray("periods").size()), "notas", List.copyOf(rows.values()));
    }

    /** asistencia (legacy): per attendance state, how many days in each period. */
    private Object attendanceByPeriod(Req r) {
        JsonObject n = new JsonObject();
        List<JsonObject> days = objs(db.getAsJsonObject("attendance").get(s(kid(r), "alucod")));
        for (JsonObject st : objs(db.get("attendanceStates")))
            n.add(s(st, "estado"), o("estdes", s(st, "estdes"), "hex", s(st, "hex"), "r", s(st, "r"), "g", s(st, "g"), "b", s(st, "b"), "notas", db.getAsJsonArray("periods").asList().stream().map(p -> s(p.getAsJsonObject(), "pernum"))
                    .map(p -> o("periodo", p, "total", String.valueOf(days.stream().filter(d -> s(d, "periodo").equals(p) && s(d, "estado").equals(s(st, "estado"))).count()))).toList()));
        return o("numperiodo", String.valueOf(db.getAsJsonArray("periods").size()), "notas", n);
    }

    private Optional<JsonObject> state(String estado) {
        return objs(db.get("attendanceStates")).stream().filter(x -> s(x, "estado").equals(estado)).findFirst();
    }

    private Object attendance(Req r) {
        JsonObject st = kid(r);
        return ok("numperiodo", String.valueOf(db.getAsJsonArray("periods").size()), "estadosAsistencia", db.get("attendanceStates"),
                "asistencias", objs(db.getAsJsonObject("attendance").get(s(st, "alucod"))).stream().map(a -> {
                    JsonObject x = pick(a, new JsonObject(), "fecha", "estado", "horing", "horsal", "justificacion", "observa", "observajust", "periodo", "estaprob");
                    return pick(state(s(a, "estado")).orElse(null), x, "estdes", "hex", "r", "g", "b", "rt", "gt", "bt");
                }).toList());
    }

    private JsonArray byStudent(String section, Req r) {
        JsonElement e = db.getAsJsonObject(section).get(s(kid(r), "alucod"));
        return e == null ? new JsonArray() : e.getAsJsonArray();
    }

    private Object payments(Req r) {
        JsonObject st = kid(r), sc = school();
        JsonObject fam = objs(db.get("users")).stream().filter(u -> s(u, "codigo").equals(s(st, "famcod"))).findFirst().orElse(null);
        JsonObject months = new JsonObject();
        for (JsonObject p : objs(byStudent("payments", r))) {
            String receipt = s(p, "comprobante");
            JsonObject d = pick(st, p.deepCopy(), "nombres", "nivel", "grado", "seccion", "niveldes", "matricula");
            d.remove("comprobante");
            o("ano", s(sc, "ano"), "codigo", s(st, "alucod"), "nomcomp", fullName(st), "famcod", s(st, "famcod"), "famdes", fam == null ? "" : s(fam, "nombre"),
                    "provision", s(p, "idprov"), "montopagado", s(p, "montopag"), "moneda", "S/", "estadodeuda", s(p, "estado").equals("C") ? "CANCELADO" : "PENDIENTE",
                    "cecomprobante", receipt, "ceestado", receipt.isEmpty() ? "" : "A", "gradodes", s(st, "gradosec"), "nivelalu", s(st, "nivel"), "gradoalu", s(st, "grado"),
                    "seccionalu", s(st, "seccion"), "niveldesalu", s(st, "niveldes"), "gradodesalu", s(st, "gradosec"), "secciondesalu", s(st, "seccion"),
                    "mora", "0.00", "montomor", "0.00", "montodes", "0.00", "entidad", "A", "adjunto_estado", receipt.isEmpty() ? "N" : "S")
                    .entrySet().forEach(e -> d.add(e.getKey(), e.getValue()));
            // what is still owed plus the late fee
            d.addProperty("penmasmora", new java.math.BigDecimal(s(d, "pendiente")).add(new java.math.BigDecimal(s(d, "mora"))).toPlainString());
            months.add(s(sc, "ano") + "-" + s(p, "mes"), o("cab", o("ano", s(sc, "ano"), "mes", s(p, "mes"), "mesnom", s(p, "mesnom"), "estado", s(p, "estado"),
                    "provision", s(p, "idprov"), "montopagado", s(p, "montopag"), "ce_descarga", !receipt.isEmpty(), "ce_comprobante_pdf", receipt, "ce_comprobante_xml", ""),
                    "det", List.of(d)));
        }
        return ok("configuracion", db.get("paymentConfig"), "datos", months);
    }

    private Object timetable(Req r) {
        JsonElement t = db.getAsJsonObject("schedules").get(s(kid(r), "salon"));
        return ok("horario", t == null ? o("exists", false, "type", "No hay horario publicado", "url", "")
                : o("exists", true, "type", s(t.getAsJsonObject(), "type"), "url", s(t.getAsJsonObject(), "url")));
    }

    // ---------------------------------------------------------------- library, wall

    private Object library(Req r) {
        String p = r.f("perfil").isEmpty() ? s(needUser(r), "perfil") : r.f("perfil");
        JsonArray out = new JsonArray();
        for (JsonObject c : objs(db.get("library"))) {
            JsonObject x = c.deepCopy();
            List<JsonObject> books = objs(c.get("publicaciones")).stream().filter(b -> strs(b.get("perfiles")).contains(p)).toList();
            x.add("publicaciones", j(books.stream().map(b -> {
                JsonObject y = b.deepCopy();
                y.remove("perfiles");
                y.addProperty("nombre", s(b, "autor"));
                y.addProperty("cantidad_vistas", String.valueOf(readers.getOrDefault(s(b, "publicacion"), Set.of()).size()));
                y.add("relacionados", j(books.stream().filter(ob -> ob != b).map(ob -> o("publicacion", s(ob, "publicacion"), "titulo", s(ob, "titulo"), "autor", s(ob, "autor"))).toList()));
                return y;
            }).toList()));
            if (!books.isEmpty()) out.add(x);
        }
        return ok("datos", out);
    }

    private static boolean visible(JsonObject p, String salon) {
        List<String> to = strs(p.get("salones"));
        return to.isEmpty() || salon.isEmpty() || to.contains(salon);
    }

    /** A publication as the wall shows it, with its author, read mark and, for homework, the state of the student's answer. */
    private JsonObject wallItem(JsonObject p, String me, String alu) {
        JsonObject x = p.deepCopy();
        x.remove("salones");
        x.remove("videos");
        for (JsonObject a : objs(x.get("adjuntos"))) if (!a.has("publicacion")) a.addProperty("publicacion", s(p, "publicacion")); // each file names its publication
        String au = s(p, "usuario");
        JsonObject u = user(au);
        pick(u, x, "perfil", "pernom");
        x.addProperty("nombre", nameOf(au));
        x.addProperty("url_foto_usuario", photo(au));
        x.addProperty("leido", readers.getOrDefault(s(p, "publicacion"), Set.of()).contains(me) ? "S" : "N");
        x.addProperty("leidos", String.valueOf(readers.getOrDefault(s(p, "publicacion"), Set.of()).size()));
        x.addProperty("texto_app", s(p, "texto"));
        x.addProperty("texto_app_html", "<p>" + s(p, "texto") + "</p>");
        pick(o("r", "1", "g", "84", "b", "163"), x, "r", "g", "b"); // the school's colour; a course's item takes the course's
        courses().stream().filter(c -> s(c, "curso").equals(s(p, "curso")) && s(c, "salon").equals(s(p, "salon"))).findFirst()
                .ifPresent(c -> pick(c, x, "curnom", "curabr", "gruponom", "grupoabr", "r", "g", "b"));
        if ("S".equals(s(p, "responder"))) {
            JsonObject a = answerOf(s(p, "publicacion"), alu);
            x.addProperty("respondio", a != null);
            x.addProperty("revisado", a != null && "S".equals(s(a, "revisado")));
            x.addProperty("res_flag", a != null);
            x.addProperty("res_vigente", open(p));
            x.addProperty("res_etiqueta", a == null ? "Pendiente" : "S".equals(s(a, "revisado")) ? "Revisado" : "Entregado");
            x.addProperty("fecres", a == null ? "" : s(a, "fecpub"));
            x.addProperty("fecrev", a == null ? "" : s(a, "fecrev"));
            x.addProperty("numrpt", String.valueOf(answers().stream().filter(b -> s(b, "padre").equals(s(p, "publicacion"))).count()));
        }
        return x;
    }

    /** muro: the wall (publications for everyone, or for the student's class), a type (G = gallery), a course's items, or one publication. */
    private Object wall(Req r) {
        JsonObject u = needUser(r);
        String me = s(u, "usuario");
        JsonObject st = studentOf(r, u);
        String salon = st != null ? s(st, "salon") : r.f("salon"), alu = st == null ? "" : s(st, "alucod");
        Predicate<JsonObject> keep = p -> visible(p, salon);
        if (!r.f("publicacion").isEmpty()) keep = keep.and(p -> s(p, "publicacion").equals(r.f("publicacion")));
        else if (!r.f("curso").isEmpty())
            keep = keep.and(p -> s(p, "curso").equals(r.f("curso")) && like(p, "periodo", r.f("periodo")) && like(p, "unidad", r.f("unidad")) && like(p, "sesion", r.f("sesion")));
        else if (r.f("tipo").isEmpty()) keep = keep.and(p -> !p.has("curso") || s(p, "tipo").equals("Q"));
        if (!r.f("tipo").isEmpty()) keep = keep.and(p -> List.of(r.f("tipo").split(",")).contains(s(p, "tipo")));
        if (r.f("vigencia").equals("S")) keep = keep.and(Actions::open);
        List<JsonObject> l = publications().stream().filter(keep).sorted(Comparator.comparing((JsonObject p) -> s(p, "fecpub")).reversed()).toList();
        if (!r.f("publicacion").isEmpty() && l.isEmpty()) throw no("La publicacion " + r.f("publicacion") + " no existe");
        List<JsonObject> shown = page(l, r).stream().map(p -> wallItem(p, me, alu)).toList();
        if (!r.f("publicacion").isEmpty()) readers.computeIfAbsent(r.f("publicacion"), k -> new HashSet<>()).add(me);
        return ok("datos", o("publicaciones", shown));
    }
}
