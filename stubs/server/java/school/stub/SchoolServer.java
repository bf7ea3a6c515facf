/*
 * Stand-in for the school's server, used by tests and the README's start command (the real server
 * can't be had). One plain JDK HTTP server on 127.0.0.1: it answers the app's action API
 * (POST servicios / api-v2 with a field "accion", see Actions), the web pages and files whose URLs
 * it hands out itself, and a stand-in of Google's OAuth token exchange (POST oauth2/v4/token).
 * Its data comes from seed.json and changes as the actions run; nothing is written to disk.
 */
package school.stub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

public final class SchoolServer {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    static final String JSON = "application/json; charset=utf-8", HTML = "text/html; charset=utf-8";
    static final String COOKIE = "SFSESSID";

    private final HttpServer http;
    private final ExecutorService pool;
    final String base;
    final JsonObject db;
    final Actions actions;
    final Set<String> apiTokens = ConcurrentHashMap.newKeySet();
    final Set<String> downPages = ConcurrentHashMap.newKeySet();
    final Map<String, String> userSessions = new ConcurrentHashMap<>();      // userToken -> usuario
    final Set<String> endedSessions = ConcurrentHashMap.newKeySet();         // userTokens refused as expired
    final Map<String, JsonObject> webSessions = new ConcurrentHashMap<>();   // cookie -> {usuario, alucod}
    final Map<String, String> googleTokens = new ConcurrentHashMap<>();      // access token -> usuario ("" = no account)
    final Set<String> usedCodes = ConcurrentHashMap.newKeySet();
    final Map<String, byte[]> uploads = new ConcurrentHashMap<>();           // file name -> bytes
    final Set<String> seedFiles = ConcurrentHashMap.newKeySet();
    final AtomicInteger ids = new AtomicInteger(8000);
    private String[] current = {"1", "1"};

    private SchoolServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        base = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        try {
            db = load();
        } catch (IOException | RuntimeException e) {
            http.stop(0);
            throw e;
        }
        actions = new Actions(this);
        pool = Executors.newFixedThreadPool(4, r -> { Thread t = new Thread(r, "school-stub"); t.setDaemon(true); return t; });
        http.setExecutor(pool);
        http.createContext("/", this::handle);
        http.start();
    }

    private JsonObject load() throws IOException {
        try (var in = SchoolServer.class.getResourceAsStream("/school/stub/seed.json")) {
            if (in == null) throw new IOException("seed.json not on the class path");
            JsonObject raw = JsonParser.parseReader(new InputStreamReader(in, UTF_8)).getAsJsonObject();
            for (JsonObject per : objs(raw.get("periods"))) // the period (and its first unit) that holds today
                if (LocalDate.now().toString().compareTo(s(per, "fecini").replace("@year", year())) >= 0)
                    current = new String[] {s(per, "pernum"), s(objs(per.get("unidades")).get(0), "unidad")};
            JsonObject data = resolve(raw).getAsJsonObject();
            data.getAsJsonObject("students").entrySet().forEach(e -> e.getValue().getAsJsonObject().addProperty("alucod", e.getKey()));
            return data;
        }
    }

    /** Binds 127.0.0.1:port (0 = a free port) and starts serving. */
    public static SchoolServer start(int port) {
        try { return new SchoolServer(port); } catch (IOException e) { throw new UncheckedIOException(e); }
    }

    public int port() { return http.getAddress().getPort(); }

    public String baseUrl() { return base; }

    public void stop() { http.stop(0); pool.shutdownNow(); }

    /** For tests: the school id that "identificar" accepts; any other id is refused. */
    public void schoolId(String id) { db.getAsJsonObject("school").addProperty("id", id); }

    /** Ends every API token handed out so far, as the school's server does when they expire. */
    public void expireTokens() { apiTokens.clear(); }

    /** Ends every user session (userToken) handed out so far: calls with one are refused 401 as expired, while
     *  login-configuracion and login still answer, so the app can sign in again for a new one. */
    public void expireSessions() { endedSessions.addAll(userSessions.keySet()); }

    /** For tests: whether login-configuracion lets the app renew an expired session (the school's flgRevalidaToken). */
    public void sessionRenewal(boolean on) { db.getAsJsonObject("school").addProperty("flgRevalidaToken", on); }

    /** For tests of the app's failure paths: the web page (first path segment) answers 500 while down. */
    public void pageDown(String page, boolean down) { if (down) downPages.add(page); else downPages.remove(page); }

    public static void main(String[] args) throws InterruptedException {
        SchoolServer s = start(Integer.getInteger("school.port", 0));
        System.out.println(s.baseUrl());
        Thread.currentThread().join();
    }

    // ---------------------------------------------------------------- HTTP plumbing

    /** An error answer: {"status":"failure","log":...} with the given HTTP code (200 for an app-level refusal). */
    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;
        Fail(int code, String log) { super(log); this.code = code; }
    }

    /** A non-JSON answer; headers are name/value pairs. */
    record Raw(int code, String type, byte[] body, String... headers) {
        static Raw html(String s) { return new Raw(200, HTML, ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"></head><body>" + s + "</body></html>").getBytes(UTF_8)); }
    }

    record Part(String name, String filename, String type, byte[] data) {}

    /** A parsed request: query and form fields (url-encoded or multipart) in f, uploaded files in parts. */
    static final class Req {
        String method, path;
        Headers h;
        final Map<String, String> f = new LinkedHashMap<>();
        final List<Part> parts = new ArrayList<>();

        String f(String k) { return f.getOrDefault(k, ""); }

        List<String> headers(String k) { return h.getOrDefault(k, List.of()); }

        String header(String k) { return headers(k).stream().filter(v -> !v.isEmpty()).findFirst().orElse(""); }

        String cookie(String name) {
            for (String c : headers("Cookie")) for (String kv : c.split(";")) {
                String[] p = kv.trim().split("=", 2);
                if (p.length == 2 && p[0].equals(name)) return p[1];
            }
            return "";
        }

        static Req parse(HttpExchange ex) throws IOException {
            Req r = new Req();
            r.method = ex.getRequestMethod();
            r.h = ex.getRequestHeaders();
            r.path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            r.form(ex.getRequestURI().getRawQuery());
            byte[] body = ex.getRequestBody().readAllBytes();
            String ct = String.join(";", r.headers("Content-Type"));
            Matcher b = Pattern.compile("boundary=\"?([^\";,]+)").matcher(ct);
            if (ct.contains("multipart/") && b.find()) r.multipart(new String(body, ISO_8859_1), b.group(1));
            else r.form(new String(body, UTF_8));
            return r;
        }

        private void put(String k, String v) { f.merge(k, v, (a, c) -> a + "," + c); }

        private void form(String s) {
            if (s == null || s.isBlank()) return;
            for (String kv : s.split("&")) {
                int i = kv.indexOf('=');
                put(URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), UTF_8), i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), UTF_8));
            }
        }

        private void multipart(String all, String boundary) {
            for (String sec : all.split(Pattern.quote("--" + boundary))) {
                int he = sec.indexOf("\r\n\r\n");
                if (he < 0) continue;
                String head = sec.substring(0, he), val = sec.substring(he + 4);
                if (val.endsWith("\r\n")) val = val.substring(0, val.length() - 2);
                String name = attr(head, "(?<![a-z])name"), file = attr(head, "filename");
                if (name == null) continue;
                String v = new String(val.getBytes(ISO_8859_1), UTF_8); // a text part, plain or (as the app's Retrofit sends it) a JSON string
                if (file == null) { put(name, head.toLowerCase().contains("application/json") && v.startsWith("\"") ? com.google.gson.JsonParser.parseString(v).getAsString() : v); continue; }
                Matcher t = Pattern.compile("(?i)content-type:\\s*([^\\r\\n]+)").matcher(head);
                parts.add(new Part(name, new String(file.getBytes(ISO_8859_1), UTF_8), t.find() ? t.group(1).trim() : "application/octet-stream", val.getBytes(ISO_8859_1)));
            }
        }

        private static String attr(String head, String key) {
            Matcher m = Pattern.compile("(?i)" + key + "=\"([^\"]*)\"").matcher(head);
            return m.find() ? m.group(1) : null;
        }
    }

    private void handle(HttpExchange ex) {
        try {
            Req r = Req.parse(ex);
            String p = r.path;
            Object out;
            synchronized (db) {
                if (p.equals("servicios") || p.equals("api-v2")) out = actions.run(r);
                else if (p.equals("oauth2/v4/token")) out = oauth(r);
                else if (p.startsWith("files/")) out = file(p.substring(6));
                else if (p.startsWith("web/")) out = web(r, p.substring(4));
                else throw new Fail(404, "Recurso no encontrado: /" + p);
            }
            reply(ex, out);
        } catch (Fail f) {
            reply(ex, new Raw(f.code, JSON, GSON.toJson(o("status", "failure", "log", f.getMessage())).getBytes(UTF_8)));
        } catch (Exception e) {
            e.printStackTrace();
            reply(ex, new Raw(500, JSON, GSON.toJson(o("status", "failure", "log", String.valueOf(e))).getBytes(UTF_8)));
        } finally {
            ex.close();
        }
    }

    private static void reply(HttpExchange ex, Object out) {
        try {
            Raw raw = out instanceof Raw x ? x : new Raw(200, JSON, GSON.toJson((JsonElement) out).getBytes(UTF_8));
            ex.getResponseHeaders().set("Content-Type", raw.type());
            for (int i = 0; i + 1 < raw.headers().length; i += 2) ex.getResponseHeaders().add(raw.headers()[i], raw.headers()[i + 1]);
            ex.sendResponseHeaders(raw.code(), raw.body().length == 0 ? -1 : raw.body().length);
            if (raw.body().length > 0) ex.getResponseBody().write(raw.body());
        } catch (IOException ignored) {
            // the client went away
        }
    }

    // ---------------------------------------------------------------- tokens and sessions

    static String rand() { return UUID.randomUUID().toString().replace("-", ""); }

    boolean tokenOk(Req r) {
        for (String t : r.headers("token")) if (apiTokens.contains(t)) return true;
        return apiTokens.contains(r.f("token")) || apiTokens.contains(r.f("token_app"));
    }

    void checkToken(Req r) {
        if (!tokenOk(r)) throw new Fail(401, r.header("token").isEmpty() && r.f("token").isEmpty() ? "Falta el token" : "Token no valido o expirado");
    }

    /** The web session of the cookie; a valid API token alone also opens the pages (the app's WebViews post it). */
    JsonObject webSession(Req r, boolean cookieOnly) {
        JsonObject s = webSessions.get(r.cookie(COOKIE));
        if (s != null) return s;
        if (!cookieOnly && tokenOk(r)) return new JsonObject();
        throw new Fail(401, "Sesion web no valida: inicie sesion");
    }

    /** Google's token exchange, stood in: a code "stub-auth-code-<usuario or email>" gives an access token once. */
    private Object oauth(Req r) {
        String code = r.f("code");
        // Only grant_type and code are checked here; client_id, client_secret and redirect_uri are
        // ignored, while Google's token endpoint refuses a request whose client credentials or
        // redirect URI don't match.
        if (!"authorization_code".equals(r.f("grant_type")) || !code.startsWith("stub-auth-code-") || !usedCodes.add(code))
            return new Raw(400, JSON, "{\"error\":\"invalid_grant\",\"error_description\":\"Bad Request\"}".getBytes(UTF_8));
        JsonObject u = actions.user(code.substring("stub-auth-code-".length()));
        String tok = "ya29.stub-" + rand();
        googleTokens.put(tok, u == null ? "" : s(u, "usuario"));
        // The id_token is a plain random string here, unlike Google's, which is a signed JWT that
        // a client can decode and verify.
        return o("access_token", tok, "expires_in", 3599, "scope", "openid email profile", "token_type", "Bearer", "id_token", "stub-id-token." + rand());
    }

    // ---------------------------------------------------------------- files

    String fileUrl(String name) { return base + "files/" + name; }

    /** Stores an uploaded file and describes it as an attachment with the given id. */
    JsonObject store(Part p, int adjunto) {
        String name = "up" + ids.incrementAndGet() + "-" + p.filename().replaceAll("[^A-Za-z0-9._-]", "_");
        uploads.put(name, p.data());
        return o("adjunto", String.valueOf(adjunto), "nombre", p.filename(), "tipo_archivo", p.type(), "bytes", String.valueOf(p.data().length),
                "ruta", fileUrl(name), "reenviado", "N", "cloud_storage", "N", "vista_previa", false, "vista_previa_url", "");
    }

    /** The bytes behind a file URL of this server, or null. */
    Raw fileAt(String url) {
        return url.startsWith(base + "files/") ? file(url.substring(base.length() + 6)) : null;
    }

    Raw file(String name) {
        byte[] up = uploads.get(name);
        String ext = name.substring(name.lastIndexOf('.') + 1).toLowerCase();
        String type = switch (ext) {
            case "pdf" -> "application/pdf";
            case "png", "jpg", "jpeg", "gif" -> "image/png";
            case "mp4" -> "video/mp4";
            case "html" -> HTML;
            default -> "text/plain; charset=utf-8";
        };
        if (up != null) return new Raw(200, type, up);
        if (!seedFiles.contains(name)) throw new Fail(404, "Archivo no encontrado: " + name);
        byte[] body = switch (ext) {
            case "pdf" -> pdf(List.of(db.getAsJsonObject("school").get("alias").getAsString(), "Documento: " + name));
            case "png", "jpg", "jpeg", "gif" -> Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");
            default -> ("Archivo " + name + " del Colegio San Francisco\n").getBytes(UTF_8);
        };
        return new Raw(200, type, body);
    }

    /** A one-page PDF with the given lines. */
    static byte[] pdf(List<String> lines) {
        StringBuilder text = new StringBuilder("BT /F1 12 Tf 50 790 Td 16 TL");
        for (String l : lines) text.append(" (").append(l.replaceAll("([()\\\\])", "\\\\$1").replaceAll("[^\\x20-\\x7e]", "?")).append(") '");
        text.append(" ET");
        String[] objs = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>", "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream"};
        StringBuilder out = new StringBuilder("%PDF-1.4\n");
        int[] at = new int[objs.length];
        for (int i = 0; i < objs.length; i++) { at[i] = out.length(); out.append(i + 1).append(" 0 obj\n").append(objs[i]).append("\nendobj\n"); }
        int xref = out.length();
        out.append("xref\n0 ").append(objs.length + 1).append("\n0000000000 65535 f \n");
        for (int a : at) out.append(String.format("%010d 00000 n \n", a));
        out.append("trailer\n<< /Size ").append(objs.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return out.toString().getBytes(ISO_8859_1);
    }

    // ---------------------------------------------------------------- web pages (URLs handed out by identificar, calificacion, examen-virtual-listar, the menus)

    private Object web(Req r, String page) {
        String[] seg = page.split("/");
        String alu = r.f("alucod");
        if (downPages.contains(seg[0])) throw new Fail(500, "El servicio " + seg[0] + " no esta disponible");
        switch (seg[0]) {
            case "login": { // LegacyLoginApi: usuario, clave; the app's cookie interceptor keeps the 2nd Set-Cookie
                JsonObject u = actions.user(r.f("usuario"));
                if (u == null || !(r.f("clave").equals(s(u, "contrasena")) || r.f("clave").equals(actions.key(u))))
                    throw new Fail(200, "Usuario o clave incorrectos");
                String id = rand();
                webSessions.put(id, o("usuario", s(u, "usuario"), "alucod", actions.currentKid(u)));
                return new Raw(200, JSON, GSON.toJson(o("status", "success", "usuario", s(u, "usuario"))).getBytes(UTF_8),
                        "Set-Cookie", "lang=es; Path=/", "Set-Cookie", COOKIE + "=" + id + "; Path=/; HttpOnly");
            }
            case "logout":
                webSessions.remove(r.cookie(COOKIE));
                return Raw.html("<p>Sesion cerrada</p>");
            case "inicio": {
                JsonObject ws = webSession(r, true);
                return Raw.html("<h3>" + s(db.getAsJsonObject("school"), "alias") + "</h3><p>Bienvenido, " + actions.nameOf(s(ws, "usuario")) + "</p>");
            }
            case "cambio-hijo": { // LegacyStudentApi: alucod, with the session cookie
                JsonObject ws = webSession(r, true);
                JsonObject u = actions.user(s(ws, "usuario"));
                if (actions.student(alu) == null || !actions.canSee(u, alu)) throw new Fail(200, "Alumno no valido para este usuario");
                ws.addProperty("alucod", alu);
                actions.selected.put(s(u, "usuario"), alu);
                return ok("alucod", alu, "nombre", actions.fullName(actions.student(alu)));
            }
            case "calificacion": { // QualificationV2: POST <url>/<periodo> with token and alucod
                JsonObject st = webKid(r, alu);
                String per = seg.length > 1 ? seg[1] : "";
                StringBuilder h = new StringBuilder("<h3>Calificaciones de " + actions.fullName(st) + (per.isEmpty() ? "" : " - periodo " + per)
                        + "</h3><table border=\"1\"><tr><th>Periodo</th><th>Curso</th><th>Nota</th><th>Conducta</th></tr>");
                for (JsonObject g : actions.grades(s(st, "alucod"), per))
                    h.append("<tr><td>").append(s(g, "periodo")).append("</td><td>").append(s(g, "curnom")).append("</td><td>")
                            .append(s(g, "nota")).append("</td><td>").append(s(g, "conducta")).append("</td></tr>");
                return Raw.html(h + "</table>");
            }
            case "libreta": { // ExamDocumentApi: the report card PDF
                checkToken(r);
                JsonObject st = actions.student(alu);
                if (st == null) throw new Fail(404, "Alumno no encontrado");
                List<String> lines = new ArrayList<>(List.of("Libreta de notas - " + s(db.getAsJsonObject("school"), "alias"),
                        "Alumno: " + actions.fullName(st) + " (" + alu + ")  " + s(st, "salondes"), "Periodo: " + (r.f("periodo").isEmpty() ? "todos" : r.f("periodo")), ""));
                List<JsonObject> gs = actions.grades(alu, r.f("periodo"));
                if (gs.isEmpty()) throw new Fail(200, "El periodo " + r.f("periodo") + " aun no tiene notas");
                for (JsonObject g : gs) lines.add(s(g, "curnom") + ": " + s(g, "nota"));
                return new Raw(200, "application/pdf", pdf(lines), "Content-Disposition", "attachment; filename=\"libreta-" + alu + ".pdf\"");
            }
            case "explorador": { // the user's files: attachments of the messages in their folders, and of the wall
                JsonObject ws = webSession(r, false);
                StringBuilder h = new StringBuilder("<h3>Mis archivos</h3><ul>");
                for (JsonObject a : actions.filesOf(s(ws, "usuario")))
                    h.append("<li><a href=\"").append(s(a, "ruta")).append("\">").append(s(a, "nombre")).append("</a></li>");
                return Raw.html(h + "</ul>");
            }
            case "examen": { // StartExamFragment posts the token here; the form posts the answers back
                JsonObject st = webKid(r, alu);
                JsonObject ex = actions.exam(seg.length > 1 ? seg[1] : r.f("idasigna"), st);
                if (!r.f("grabar").isEmpty()) {
                    JsonObject at = actions.recordAttempt(ex, s(st, "alucod"), r.f);
                    return Raw.html("<h3>Examen registrado</h3><p>Intento " + s(at, "intento") + ": " + s(at, "aciertos") + " de "
                            + ex.getAsJsonArray("preguntas").size() + " correctas, puntaje " + s(at, "puntaje")
                            + "</p><script>if(window.Android)Android.finishExam();</script>");
                }
                StringBuilder h = new StringBuilder("<script>window.$=window.$||function(s){var e=document.querySelector(s);return{click:function(){e.click();}};};</script>"
                        + "<h3>" + s(ex, "titulo") + "</h3><form method=\"post\" action=\"" + base + "web/examen/" + s(ex, "idasigna") + "\">"
                        + "<input type=\"hidden\" name=\"grabar\" value=\"1\"><input type=\"hidden\" name=\"alucod\" value=\"" + s(st, "alucod") + "\">");
                List<JsonObject> qs = objs(ex.get("preguntas"));
                for (int i = 0; i < qs.size(); i++) {
                    h.append("<p>").append(i + 1).append(". ").append(s(qs.get(i), "texto")).append("</p>");
                    List<String> ops = strs(qs.get(i).get("opciones"));
                    for (int k = 0; k < ops.size(); k++)
                        h.append("<label><input type=\"radio\" name=\"p").append(i).append("\" value=\"").append(k).append("\">").append(ops.get(k)).append("</label><br>");
                }
                return Raw.html(h + "<button id=\"btnGrabarExamen\" type=\"submit\">Grabar examen</button></form>");
            }
            case "examen-resultado": { // ExamAttemptApi: idasigna, alucod, intento (+ Cookie)
                JsonObject st = webKid(r, alu);
                JsonObject ex = actions.exam(r.f("idasigna"), st);
                JsonObject at = actions.attemptsOf(s(ex, "idasigna"), s(st, "alucod")).stream()
                        .filter(a -> s(a, "intento").equals(r.f("intento"))).findFirst().orElseThrow(() -> new Fail(404, "Intento no encontrado"));
                StringBuilder h = new StringBuilder("<h3>" + s(ex, "titulo") + " - intento " + s(at, "intento") + "</h3><ol>");
                List<JsonObject> qs = objs(ex.get("preguntas"));
                for (int i = 0; i < qs.size(); i++) {
                    List<String> ops = strs(qs.get(i).get("opciones"));
                    int given = at.getAsJsonArray("respuestas").get(i).getAsInt(), right = qs.get(i).get("correcta").getAsInt();
                    h.append("<li>").append(s(qs.get(i), "texto")).append("<br>Tu respuesta: ").append(given < 0 ? "(en blanco)" : ops.get(given))
                            .append(given == right ? " &#10004;" : " &#10008; (correcta: " + ops.get(right) + ")").append("</li>");
                }
                return Raw.html(h + "</ol>");
            }
            case "matricula": { // enrollment web flow (token header and cookie): GET shows the state, POST confirmar=1 confirms it; its script calls the app's bridge
                if (!tokenOk(r)) return new Raw(401, HTML, Raw.html("<p>Sesion expirada</p><script>if(window.Android)Android.sessionExpired();</script>").body());
                JsonObject st = webKid(r, alu);
                String code = s(st, "alucod");
                if (r.method.equals("POST") && !r.f("confirmar").isEmpty()) actions.enrollment.put(code, "Confirmada " + now());
                return Raw.html("<h3>Matricula " + (LocalDate.now().getYear() + 1) + "</h3><p>Alumno: " + actions.fullName(st) + "</p><p>Estado: "
                        + actions.enrollment.getOrDefault(code, "Pendiente") + "</p><form method=\"post\"><input type=\"hidden\" name=\"alucod\" value=\""
                        + code + "\"><input type=\"hidden\" name=\"token\" value=\"" + (r.header("token").isEmpty() ? r.f("token") : r.header("token"))
                        + "\"><input type=\"hidden\" name=\"confirmar\" value=\"1\"><button type=\"submit\">Confirmar matricula</button></form>"
                        + (actions.enrollment.containsKey(code) ? "<button onclick=\"Android.downloadUrl('" + base + "web/matricula-constancia?alucod=" + code + "&token="
                        + (r.header("token").isEmpty() ? r.f("token") : r.header("token")) + "')\">Descargar constancia</button>" : "")
                        + "<script>if(window.Android)Android.setTitle('Matricula " + (LocalDate.now().getYear() + 1) + "');</script>");
            }
            case "matricula-constancia": { // the confirmed enrollment's record (PDF), downloaded through the page's bridge
                checkToken(r);
                JsonObject st = webKid(r, alu);
                String state = actions.enrollment.get(s(st, "alucod"));
                if (state == null) throw new Fail(404, "Matricula no confirmada");
                return new Raw(200, "application/pdf", pdf(List.of("Constancia de matricula " + (LocalDate.now().getYear() + 1) + " - " + s(db.getAsJsonObject("school"), "alias"),
                        "Alumno: " + actions.fullName(st) + " (" + s(st, "alucod") + ")", "Estado: " + state)),
                        "Content-Disposition", "attachment; filename=\"constancia-" + s(st, "alucod") + ".pdf\"");
            }
            default:
                throw new Fail(404, "Pagina no encontrada: web/" + page);
        }
    }

    /** The student a web page is about: the alucod field, else the session's current child; checked against the session's user. */
    private JsonObject webKid(Req r, String alu) {
        JsonObject ws = webSession(r, false);
        String code = alu.isEmpty() ? s(ws, "alucod") : alu;
        JsonObject st = actions.student(code);
        if (st == null) throw new Fail(404, "Alumno no encontrado");
        if (ws.has("usuario") && !actions.canSee(actions.user(s(ws, "usuario")), code)) throw new Fail(403, "Alumno no autorizado");
        return st;
    }

    // ---------------------------------------------------------------- JSON helpers

    static JsonElement j(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement e) return e;
        if (v instanceof Boolean b) return new JsonPrimitive(b);
        if (v instanceof Number n) return new JsonPrimitive(n);
        if (v instanceof Collection<?> c) { JsonArray a = new JsonArray(); c.forEach(x -> a.add(j(x))); return a; }
        return new JsonPrimitive(String.valueOf(v));
    }

    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) o.add((String) kv[i], j(kv[i + 1]));
        return o;
    }

    static JsonObject ok(Object... kv) {
        JsonObject r = o("status", "success");
        o(kv).entrySet().forEach(e -> r.add(e.getKey(), e.getValue()));
        return r;
    }

    static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || !e.isJsonPrimitive() ? "" : e.getAsString();
    }

    static List<JsonObject> objs(JsonElement e) {
        List<JsonObject> l = new ArrayList<>();
        if (e != null && e.isJsonArray()) e.getAsJsonArray().forEach(x -> { if (x.isJsonObject()) l.add(x.getAsJsonObject()); });
        return l;
    }

    static List<String> strs(JsonElement e) {
        List<String> l = new ArrayList<>();
        if (e != null && e.isJsonArray()) e.getAsJsonArray().forEach(x -> l.add(x.isJsonPrimitive() ? x.getAsString() : String.valueOf(x)));
        return l;
    }

    private static String year() { return String.valueOf(LocalDate.now().getYear()); }

    static String now() { return LocalDateTime.now().withNano(0).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")); }

    /** Seed strings: "@base/" is this server's URL, "@year" the current year, "@today+N" a date, "@period"/"@unit" today's; file URLs are noted as served. */
    private JsonElement resolve(JsonElement e) {
        if (e.isJsonArray()) { JsonArray a = new JsonArray(); e.getAsJsonArray().forEach(x -> a.add(resolve(x))); return a; }
        if (e.isJsonObject()) { JsonObject o = new JsonObject(); e.getAsJsonObject().entrySet().forEach(x -> o.add(x.getKey(), resolve(x.getValue()))); return o; }
        if (!e.isJsonPrimitive() || !e.getAsJsonPrimitive().isString()) return e;
        String v = e.getAsString().replace("@base/", base).replace("@year", year()).replace("@period", current[0]).replace("@unit", current[1]);
        v = Pattern.compile("@today([+-]\\d+)?").matcher(v)
                .replaceAll(m -> LocalDate.now().plusDays(m.group(1) == null ? 0 : Long.parseLong(m.group(1))).toString());
        if (v.startsWith(base + "files/")) seedFiles.add(v.substring(base.length() + 6));
        return new JsonPrimitive(v);
    }

}
