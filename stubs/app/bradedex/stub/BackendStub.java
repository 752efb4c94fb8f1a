/*
 * A stand-in for the app's backend, for tests and local runs: a small HTTP server on
 * 127.0.0.1:8765 (R.string.domain and R.string.domainold both point at it) that serves
 *  - the encrypted REST API under /api (login, the three bulk GETs, every POST/PUT the app sends),
 *  - the legacy plain-JSON service under /ws (users, contracts, subzones, notifications, and the
 *    NotificationService uploads),
 *  - the files it hands out (/files/... from stubs/files, /uploads/... the photos sent to it).
 * It loads stubs/data.json at each start, keeps every change in memory (the public field data),
 * and answers from that store; nothing is canned. The protocol is the one ../shared/gaps/api.md
 * describes from the app's code. JDK com.sun.net.httpserver and org.json only.
 *
 * In tests:  BackendStub stub = BackendStub.start(); ... stub.data ...; stub.stop();
 * On its own: mvn -o -q exec:java -Dexec.classpathScope=test -Dexec.mainClass=app.bradedex.stub.BackendStub
 *
 * Times in data.json may be written relative to the day of the start: "d-1 08:00" (yesterday at
 * 08:00, local time) or "now-90m"; they are turned into epoch milliseconds when the file is loaded.
 * Paths in the url/img/ft/fs/foto fields that start with "/" are served under this server's address.
 * Rows created by uploads take ids from 1000 up.
 */
package app.bradedex.stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class BackendStub {

    public static final int PORT = 8765;
    public static final String BASE = "http://127.0.0.1:" + PORT;
    static final Path DIR = Paths.get("stubs");

    /** The whole store: data.json as loaded, plus every change the app made since. */
    public final JSONObject data;
    /** Photos uploaded by the app, by the path they are served at ("/uploads/1000.jpg"). */
    public final Map<String, byte[]> uploads = new HashMap<>();

    private final Map<String, Session> sessions = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private HttpServer server;
    private int nextId = 1000;
    private boolean verbose;

    private static class Session {
        final String idUser, token, key, iv;

        Session(String idUser, String token, String key, String iv) {
            this.idUser = idUser;
            this.token = token;
            this.key = key;
            this.iv = iv;
        }
    }

    private BackendStub(JSONObject data) {
        this.data = data;
    }

    /** Starts a stand-in on 127.0.0.1:8765 with the data of stubs/data.json. */
    public static BackendStub start() throws IOException, JSONException {
        String text = new String(Files.readAllBytes(DIR.resolve("data.json")), StandardCharsets.UTF_8);
        BackendStub stub = new BackendStub((JSONObject) resolveTimes(new JSONObject(text)));
        stub.server = HttpServer.create(new InetSocketAddress("127.0.0.1", PORT), 0);
        stub.server.createContext("/", stub::handle);
        stub.server.start();
        return stub;
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws Exception {
        start().verbose = true;
        System.out.println("Backend stand-in on " + BASE + " (data: " + DIR.resolve("data.json").toAbsolutePath() + ")");
        Thread.currentThread().join();
    }

    //##########################################################################
    // HTTP
    //##########################################################################

    private synchronized void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        int status;
        try {
            byte[] body = ex.getRequestBody().readAllBytes();
            if (path.equals("/api/login")) {
                status = login(ex, body);
            } else if (path.startsWith("/api/")) {
                status = api(ex, path, body);
            } else if (path.startsWith("/ws/")) {
                status = ws(ex, path, body);
            } else if (path.startsWith("/files/") && !path.contains("..")
                    && Files.isRegularFile(DIR.resolve(path.substring(1)))) {
                status = send(ex, 200, contentType(path), Files.readAllBytes(DIR.resolve(path.substring(1))));
            } else if (uploads.containsKey(path)) {
                status = send(ex, 200, "image/jpeg", uploads.get(path));
            } else {
                status = send(ex, 404, null, null);
            }
        } catch (Exception e) {
            e.printStackTrace();
            status = send(ex, 500, null, null);
        } finally {
            ex.close();
        }
        if (verbose) System.out.println(ex.getRequestMethod() + " " + path + " -> " + status);
    }

    private int send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        if (type != null) ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body == null || body.length == 0 ? -1 : body.length);
        if (body != null && body.length > 0) ex.getResponseBody().write(body);
        return status;
    }

    private int sendJson(HttpExchange ex, Object json) throws IOException {
        return send(ex, 200, "application/json; charset=utf-8", json.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static String contentType(String path) {
        if (path.endsWith(".png")) return "image/png";
        if (path.endsWith(".jpg")) return "image/jpeg";
        if (path.endsWith(".pdf")) return "application/pdf";
        return "text/plain; charset=utf-8";
    }

    private static Map<String, String> form(byte[] body) {
        Map<String, String> map = new HashMap<>();
        String text = new String(body, StandardCharsets.UTF_8);
        if (text.isEmpty()) return map;
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            if (eq < 0) continue;
            map.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return map;
    }

    //##########################################################################
    // Login and sessions
    //##########################################################################

    /** POST /api/login, plain form username and password: plain JSON {"token":"T.K.I","idUser":"7"}, else 401. */
    private int login(HttpExchange ex, byte[] body) throws IOException, JSONException {
        Map<String, String> f = form(body);
        if (!"POST".equals(ex.getRequestMethod())) return send(ex, 405, null, null);
        JSONArray usuarios = data.getJSONArray("usuarios");
        for (int i = 0; i < usuarios.length(); i++) {
            JSONObject u = usuarios.getJSONObject(i);
            if (u.getString("username").equals(f.get("username")) && u.getString("password").equals(f.get("password"))) {
                Session s = newSession(u.getString("id"));
                return sendJson(ex, new JSONObject().put("token", tripleOf(s)).put("idUser", s.idUser));
            }
        }
        return send(ex, 401, null, null);
    }

    private Session newSession(String idUser) {
        Session s = new Session(idUser, hex(24), hex(32), hex(16));
        sessions.put(s.token, s);
        return s;
    }

    private static String tripleOf(Session s) {
        return s.token + "." + s.key + "." + s.iv;
    }

    private String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    /** AES/CBC/PKCS5Padding with the hex key and IV, as the app's AES256 does. */
    static byte[] aes(int mode, byte[] input, String keyHex, String ivHex) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5PADDING");
        cipher.init(mode, new SecretKeySpec(unhex(keyHex), "AES"), new IvParameterSpec(unhex(ivHex)));
        return cipher.doFinal(input);
    }

    private static byte[] unhex(String hex) {
        byte[] b = new byte[hex.length() / 2];
        for (int i = 0; i < b.length; i++) b[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        return b;
    }

    //##########################################################################
    // Encrypted API
    //##########################################################################

    private int api(HttpExchange ex, String path, byte[] body) throws Exception {
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        Session s = auth != null && auth.startsWith("Bearer ") ? sessions.get(auth.substring(7).trim()) : null;
        if (s == null) return send(ex, 401, null, null);

        JSONObject in = new JSONObject();
        String enc = form(body).get("data");
        if (enc != null) {
            try {
                in = new JSONObject(new String(aes(Cipher.DECRYPT_MODE, Base64.getDecoder().decode(enc), s.key, s.iv),
                        StandardCharsets.UTF_8));
            } catch (Exception e) {
                e.printStackTrace();
                return send(ex, 400, null, null);
            }
        }

        JSONObject user = find(data.getJSONArray("usuarios"), "id", s.idUser);
        Object out;
        switch (ex.getRequestMethod() + " " + path) {
            case "GET /api/data": out = bulk(user, ALL); break;
            case "GET /api/data/important": out = bulk(user, IMPORTANT); break;
            case "GET /api/data/critical": out = bulk(user, CRITICAL); break;
            case "PUT /api/app/notificacion": out = putNotificacion(in); break;
            case "POST /api/fichaje": out = postFichaje(in); break;
            case "POST /api/tarea": out = postTarea(in); break;
            case "POST /api/alta-hospitalaria": out = postAltaHospitalaria(in); break;
            case "POST /api/alto-riesgo": out = postAltoRiesgo(in); break;
            case "POST /api/incidencia-operativa": out = postIncidenciaOperativa(in); break;
            case "POST /api/tramite-personal": out = postTramitePersonal(in); break;
            case "POST /api/pedido": out = postPedido(in); break;
            case "POST /api/usuario/planta": out = postSeleccion(user, "plantas", in); break;
            case "POST /api/usuario/zona": out = postSeleccion(user, "zonas", in); break;
            case "POST /api/peticion-servicio": out = postPeticionServicio(in); break;
            case "POST /api/peticion-servicio/foto": out = postPeticionServicioFoto(in); break;
            case "POST /api/trabajo/foto": out = postTrabajoFoto(in); break;
            case "POST /api/tcu": out = postTcu(user); break;
            default: out = null;
        }
        // Unknown endpoint or a row that does not exist: no 2xx, so neither side rotates.
        if (out == null) return send(ex, 404, null, null);

        // The answer is encrypted with this request's key and IV and names the next triple.
        sessions.remove(s.token);
        Session next = newSession(s.idUser);
        JSONObject envelope = new JSONObject().put("token", tripleOf(next)).put("data", out);
        String b64 = Base64.getEncoder().encodeToString(
                aes(Cipher.ENCRYPT_MODE, envelope.toString().getBytes(StandardCharsets.UTF_8), s.key, s.iv));
        return send(ex, 200, "text/plain; charset=utf-8", (b64 + "\n").getBytes(StandardCharsets.UTF_8));
    }

    private static final String[] ALL = {"usuario", "edificios", "plantas", "zonas", "subzonas", "planificaciones",
            "fichajes", "tareas", "incidenciasOperativas", "incidenciasOperativasTipos", "altasHospitalarias",
            "altoRiesgo", "productos", "tramitesPersonales", "tramitesPersonalesTipos", "peticionesServicio",
            "notificaciones", "documentos"};
    private static final String[] IMPORTANT = {"usuario", "edificios", "planificaciones", "tareas",
            "incidenciasOperativas", "tramitesPersonales"};
    private static final String[] CRITICAL = {"altasHospitalarias", "altoRiesgo", "peticionesServicio", "notificaciones"};

    /** The lists of /api/data*, for the session's user, with exactly the keys the app reads, every value a string. */
    private JSONObject bulk(JSONObject user, String[] keys) throws JSONException {
        String idUser = user.getString("id");
        JSONArray edificiosUsuario = user.getJSONArray("edificios");
        JSONObject out = new JSONObject();
        for (String key : keys) {
            JSONArray list = new JSONArray();
            switch (key) {
                case "usuario": {
                    long[] month = currentMonth();
                    long planificado = 0, fichado = 0;
                    for (JSONObject p : rows("planificaciones"))
                        if (p.getString("idUsuario").equals(idUser) && within(p.getLong("hi"), month))
                            planificado += (p.getLong("hf") - p.getLong("hi")) / 1000;
                    for (JSONObject f : rows("fichajes"))
                        if (f.getString("idUsuario").equals(idUser) && f.getLong("hf") > 0 && within(f.getLong("hi"), month))
                            fichado += (f.getLong("hf") - f.getLong("hi")) / 1000;
                    list.put(pick(user, "nombre", "acceso", "fechaTCU")
                            .put("tiempoPlanificadoMes", String.valueOf(planificado))
                            .put("tiempoFichadoMes", String.valueOf(fichado)));
                    break;
                }
                case "edificios":
                    for (JSONObject e : rows("edificios"))
                        if (contains(edificiosUsuario, e.getString("id")))
                            list.put(pick(e, "id", "nombre", "lat", "lng", "tipoFichajeTareas", "indicarPlantaZona",
                                    "tipoFichajeAltasHospitalarias", "chequearTareasSimple"));
                    break;
                case "plantas":
                    for (JSONObject p : rows("plantas"))
                        if (contains(edificiosUsuario, p.getString("idEdificio")))
                            list.put(pick(p, "id", "nombre", "idEdificio")
                                    .put("selected", String.valueOf(contains(user.getJSONArray("plantas"), p.getString("id")))));
                    break;
                case "zonas":
                    for (JSONObject z : rows("zonas"))
                        if (contains(edificiosUsuario, z.getString("idEdificio")))
                            list.put(pick(z, "id", "nombre", "idEdificio", "idPlanta", "qr", "nfc")
                                    .put("selected", String.valueOf(contains(user.getJSONArray("zonas"), z.getString("id")))));
                    break;
                case "subzonas":
                    for (JSONObject z : rows("subzonas"))
                        if (contains(edificiosUsuario, z.getString("idEdificio")))
                            list.put(pick(z, "id", "nombre", "idEdificio", "idPlanta", "idZona", "qr", "nfc"));
                    break;
                case "planificaciones":
                    for (JSONObject p : rows("planificaciones"))
                        if (p.getString("idUsuario").equals(idUser))
                            list.put(pick(p, "id", "idUsuario", "idEdificio", "fecha", "hi", "hf", "idJustificante",
                                    "cierreAdministrativoCuenta"));
                    break;
                case "fichajes":
                    for (JSONObject f : rows("fichajes"))
                        if (f.getString("idUsuario").equals(idUser))
                            list.put(pick(f, "id", "idUsuario", "idEdificio", "hi", "hf", "lati", "lngi", "latf", "lngf"));
                    break;
                case "tareas":
                    for (JSONObject t : rows("tareas")) {
                        if (!contains(edificiosUsuario, t.getString("idEdificio"))) continue;
                        JSONArray trabajos = new JSONArray();
                        for (JSONObject w : each(t.getJSONArray("trabajos"))) {
                            JSONArray fichajes = new JSONArray(), fotos = new JSONArray();
                            for (JSONObject f : each(w.getJSONArray("fichajes")))
                                fichajes.put(pick(f, "id", "hi", "hf", "pausa", "idUsuario", "lati", "lngi", "latf", "lngf"));
                            for (JSONObject f : each(w.getJSONArray("fotos")))
                                fotos.put(pick(f, "id", "idUsuario", "idEstado", "hora", "url"));
                            trabajos.put(pick(w, "id", "fi", "ff", "cerrado").put("fichajes", fichajes).put("fotos", fotos));
                        }
                        list.put(pick(t, "id", "idEdificio", "idPlanta", "idZona", "idSubzona", "actividad", "periodicidad",
                                "fotoObligatoria").put("trabajos", trabajos));
                    }
                    break;
                case "incidenciasOperativas":
                    for (JSONObject i : rows("incidenciasOperativas"))
                        if (i.getString("idUsuario").equals(idUser))
                            list.put(pick(i, "id", "idEdificio", "idTipo", "fecha", "mensaje", "usuarioRespuesta",
                                    "fechaRespuesta", "respuesta", "cerrado"));
                    break;
                case "incidenciasOperativasTipos":
                    for (JSONObject i : rows("incidenciasOperativasTipos")) list.put(pick(i, "id", "nombre"));
                    break;
                case "altasHospitalarias":
                    for (JSONObject a : rows("altasHospitalarias"))
                        if (contains(edificiosUsuario, a.getString("idEdificio")))
                            list.put(pick(a, "id", "idEdificio", "idPlanta", "idZona", "idSubzona", "descripcion",
                                    "horaEstimada", "prioridad", "idEstado").put("actividades", actividades(a)));
                    break;
                case "altoRiesgo":
                    for (JSONObject a : rows("altoRiesgo"))
                        if (contains(edificiosUsuario, a.getString("idEdificio")))
                            list.put(pick(a, "id", "idEdificio", "idPlanta", "idZona", "idSubzona", "descripcion",
                                    "prioridad", "idEstado").put("actividades", actividades(a)));
                    break;
                case "productos":
                    for (JSONObject p : rows("productos")) {
                        JSONArray edificios = new JSONArray();
                        for (int j = 0; j < p.getJSONArray("edificios").length(); j++) {
                            String e = p.getJSONArray("edificios").getString(j);
                            if (contains(edificiosUsuario, e)) edificios.put(e);
                        }
                        if (edificios.length() > 0)
                            list.put(pick(p, "id", "nombre", "formato", "img", "ft", "fs").put("edificios", edificios));
                    }
                    break;
                case "tramitesPersonales":
                    for (JSONObject t : rows("tramitesPersonales"))
                        if (t.getString("idUsuario").equals(idUser))
                            list.put(pick(t, "id", "idTipo", "fecha", "mensaje", "fi", "ff", "estado", "comentario"));
                    break;
                case "tramitesPersonalesTipos":
                    for (JSONObject t : rows("tramitesPersonalesTipos")) list.put(pick(t, "id", "nombre"));
                    break;
                case "peticionesServicio":
                    for (JSONObject p : rows("peticionesServicio")) {
                        if (!contains(edificiosUsuario, p.getString("idEdificio"))) continue;
                        JSONArray tareas = new JSONArray(), fotos = new JSONArray();
                        for (JSONObject t : each(p.getJSONArray("tareas"))) tareas.put(pick(t, "id", "tarea", "idEstado"));
                        for (JSONObject f : each(p.getJSONArray("fotos")))
                            fotos.put(pick(f, "id", "idUsuario", "idEstado", "hora", "foto"));
                        list.put(pick(p, "id", "idEdificio", "idPlanta", "idZona", "idSubzona", "tipo", "prioridad",
                                "descripcion", "idEstado", "asunto", "nombreActivo", "fechaInicio", "fechaLimite")
                                .put("tareas", tareas).put("fotos", fotos));
                    }
                    break;
                case "notificaciones":
                    for (JSONObject n : rows("notificaciones"))
                        if (n.getString("idUsuario").equals(idUser) && !n.getBoolean("entregada"))
                            list.put(pick(n, "id", "tipo", "mensaje"));
                    break;
                case "documentos": {
                    JSONArray directorios = new JSONArray(), archivos = new JSONArray();
                    for (JSONObject d : rows("directorios")) directorios.put(pick(d, "id", "nombre", "idPadre"));
                    for (JSONObject a : rows("archivos")) archivos.put(pick(a, "id", "nombre", "url", "idDirectorio"));
                    out.put(key, new JSONObject().put("directorios", directorios).put("archivos", archivos));
                    continue;
                }
            }
            out.put(key, list);
        }
        return out;
    }

    private static JSONArray actividades(JSONObject row) throws JSONException {
        JSONArray list = new JSONArray();
        for (JSONObject a : each(row.getJSONArray("actividades"))) list.put(pick(a, "id", "nombre"));
        return list;
    }

    private static JSONArray idOf(String id) throws JSONException {
        return new JSONArray().put(new JSONObject().put("id", id));
    }

    private Object putNotificacion(JSONObject in) throws JSONException {
        JSONObject n = find(data.getJSONArray("notificaciones"), "id", in.getString("id"));
        if (n == null) return null;
        n.put("entregada", "true");
        return idOf(n.getString("id"));
    }

    /** E5: upsert by id ("0" = new). */
    private Object postFichaje(JSONObject in) throws JSONException {
        JSONObject f;
        if (in.getString("id").equals("0")) {
            f = new JSONObject().put("id", String.valueOf(nextId++));
            data.getJSONArray("fichajes").put(f);
        } else if ((f = find(data.getJSONArray("fichajes"), "id", in.getString("id"))) == null) {
            return null;
        }
        copy(in, f, "idUsuario", "idEdificio", "hi", "hf", "lati", "lngi", "latf", "lngf");
        return idOf(f.getString("id"));
    }

    /**
     * E6: one fichaje of a work of the task idTarea; idTrabajo "0" opens a new work. The fichaje is
     * upserted by (idUsuario, hi); the work's fi, ff and cerrado follow from its fichajes.
     */
    private Object postTarea(JSONObject in) throws JSONException {
        JSONObject tarea = find(data.getJSONArray("tareas"), "id", in.getString("idTarea"));
        if (tarea == null) return null;
        JSONObject trabajo;
        if (in.getString("idTrabajo").equals("0")) {
            trabajo = new JSONObject().put("id", String.valueOf(nextId++))
                    .put("fichajes", new JSONArray()).put("fotos", new JSONArray());
            tarea.getJSONArray("trabajos").put(trabajo);
        } else if ((trabajo = find(tarea.getJSONArray("trabajos"), "id", in.getString("idTrabajo"))) == null) {
            return null;
        }
        JSONObject fichaje = null;
        for (JSONObject f : each(trabajo.getJSONArray("fichajes")))
            if (f.getString("idUsuario").equals(in.getString("idUsuario")) && f.getString("hi").equals(in.getString("hi")))
                fichaje = f;
        if (fichaje == null) {
            fichaje = new JSONObject().put("id", String.valueOf(nextId++));
            trabajo.getJSONArray("fichajes").put(fichaje);
        }
        copy(in, fichaje, "idUsuario", "hi", "hf", "pausa", "lati", "lngi", "latf", "lngf");

        long fi = Long.MAX_VALUE, ff = 0;
        boolean cerrado = false;
        for (JSONObject f : each(trabajo.getJSONArray("fichajes"))) {
            fi = Math.min(fi, f.getLong("hi"));
            ff = Math.max(ff, f.getLong("hf"));
            if (f.getLong("hf") > 0 && !f.getBoolean("pausa")) cerrado = true;
        }
        trabajo.put("fi", String.valueOf(fi)).put("ff", String.valueOf(ff)).put("cerrado", String.valueOf(cerrado));
        return idOf(trabajo.getString("id"));
    }

    /** E7: the discharge takes the state sent; the start/finish is kept in altasHospitalariasFichajes. */
    private Object postAltaHospitalaria(JSONObject in) throws JSONException {
        JSONObject alta = find(data.getJSONArray("altasHospitalarias"), "id", in.getString("id"));
        if (alta == null) return null;
        alta.put("idEstado", in.getString("idEstado"));
        JSONObject f = new JSONObject().put("id", String.valueOf(nextId++)).put("idAlta", in.getString("id"));
        copy(in, f, "idUsuario", "idEstado", "hora");
        data.getJSONArray("altasHospitalariasFichajes").put(f);
        return idOf(f.getString("id"));
    }

    /**
     * E8: start/finish of one activity, upserted by (id, idActividad, hi) in altoRiesgoFichajes; the
     * request is started (2) once any activity starts and finished (3) once every activity is finished.
     */
    private Object postAltoRiesgo(JSONObject in) throws JSONException {
        JSONObject riesgo = find(data.getJSONArray("altoRiesgo"), "id", in.getString("id"));
        if (riesgo == null) return null;
        JSONArray fichajes = data.getJSONArray("altoRiesgoFichajes");
        JSONObject fichaje = null;
        for (JSONObject f : each(fichajes))
            if (f.getString("idAltoRiesgo").equals(in.getString("id")) && f.getString("idActividad").equals(in.getString("idActividad"))
                    && f.getString("hi").equals(in.getString("hi")))
                fichaje = f;
        if (fichaje == null) {
            fichaje = new JSONObject().put("id", String.valueOf(nextId++)).put("idAltoRiesgo", in.getString("id"));
            fichajes.put(fichaje);
        }
        copy(in, fichaje, "idUsuario", "idActividad", "hi", "hf");

        boolean terminada = true;
        for (JSONObject a : each(riesgo.getJSONArray("actividades"))) {
            boolean hecha = false;
            for (JSONObject f : each(fichajes))
                if (f.getString("idAltoRiesgo").equals(in.getString("id")) && f.getString("idActividad").equals(a.getString("id"))
                        && f.getLong("hf") > 0)
                    hecha = true;
            terminada &= hecha;
        }
        riesgo.put("idEstado", terminada ? "3" : "2");
        return idOf(fichaje.getString("id"));
    }

    /** E9: upsert by id ("0" = new, not yet answered). */
    private Object postIncidenciaOperativa(JSONObject in) throws JSONException {
        JSONObject i;
        if (in.getString("id").equals("0")) {
            i = new JSONObject().put("id", String.valueOf(nextId++)).put("usuarioRespuesta", "")
                    .put("fechaRespuesta", "0").put("respuesta", "").put("cerrado", "false");
            data.getJSONArray("incidenciasOperativas").put(i);
        } else if ((i = find(data.getJSONArray("incidenciasOperativas"), "id", in.getString("id"))) == null) {
            return null;
        }
        copy(in, i, "idUsuario", "idEdificio", "idTipo", "mensaje");
        i.put("fecha", in.getString("hora"));
        return idOf(i.getString("id"));
    }

    /** E10: upsert by id ("0" = new, pending an answer). */
    private Object postTramitePersonal(JSONObject in) throws JSONException {
        JSONObject t;
        if (in.getString("id").equals("0")) {
            t = new JSONObject().put("id", String.valueOf(nextId++)).put("estado", "Pendiente").put("comentario", "");
            data.getJSONArray("tramitesPersonales").put(t);
        } else if ((t = find(data.getJSONArray("tramitesPersonales"), "id", in.getString("id"))) == null) {
            return null;
        }
        copy(in, t, "idUsuario", "idTipo", "fi", "ff", "mensaje");
        t.put("fecha", in.getString("hora"));
        return idOf(t.getString("id"));
    }

    /** E11: upsert by id ("0" = new); productos arrives as JSON text and is kept as an array. */
    private Object postPedido(JSONObject in) throws JSONException {
        JSONObject p;
        if (in.getString("id").equals("0")) {
            p = new JSONObject().put("id", String.valueOf(nextId++));
            data.getJSONArray("pedidos").put(p);
        } else if ((p = find(data.getJSONArray("pedidos"), "id", in.getString("id"))) == null) {
            return null;
        }
        copy(in, p, "idUsuario", "idEdificio", "comentario");
        p.put("fecha", in.getString("hora")).put("productos", new JSONArray(in.getString("productos")));
        return idOf(p.getString("id"));
    }

    /** E12/E13: the user's selection of a floor or zone (user.plantas / user.zonas hold the selected ids). */
    private Object postSeleccion(JSONObject user, String tabla, JSONObject in) throws JSONException {
        String id = in.getString("id");
        if (find(data.getJSONArray(tabla), "id", id) == null) return null;
        JSONArray selected = user.getJSONArray(tabla), kept = new JSONArray();
        for (int i = 0; i < selected.length(); i++)
            if (!selected.getString(i).equals(id)) kept.put(selected.getString(i));
        if (Boolean.parseBoolean(in.getString("selected"))) kept.put(id);
        user.put(tabla, kept);
        return idOf(id);
    }

    /** E14: the request takes the state sent; the start/finish is kept in peticionesServicioFichajes. */
    private Object postPeticionServicio(JSONObject in) throws JSONException {
        JSONObject p = find(data.getJSONArray("peticionesServicio"), "id", in.getString("id"));
        if (p == null) return null;
        p.put("idEstado", in.getString("idEstado"));
        JSONObject f = new JSONObject().put("id", String.valueOf(nextId++)).put("idPeticion", in.getString("id"));
        copy(in, f, "idUsuario", "idEstado", "hora", "comentario");
        data.getJSONArray("peticionesServicioFichajes").put(f);
        return idOf(f.getString("id"));
    }

    /** E15: a photo of the request id, stored and listed in its fotos. */
    private Object postPeticionServicioFoto(JSONObject in) throws JSONException {
        JSONObject p = find(data.getJSONArray("peticionesServicio"), "id", in.getString("id"));
        if (p == null) return null;
        JSONObject foto = new JSONObject().put("id", String.valueOf(nextId++));
        copy(in, foto, "idUsuario", "idEstado", "hora");
        foto.put("foto", storePhoto(foto.getString("id"), in.getString("imagen")));
        p.getJSONArray("fotos").put(foto);
        return idOf(foto.getString("id"));
    }

    /** E16: a photo of the work id (a server work id), stored and listed in its fotos. */
    private Object postTrabajoFoto(JSONObject in) throws JSONException {
        JSONObject trabajo = null;
        for (JSONObject t : rows("tareas")) {
            JSONObject w = find(t.getJSONArray("trabajos"), "id", in.getString("id"));
            if (w != null) trabajo = w;
        }
        if (trabajo == null) return null;
        JSONObject foto = new JSONObject().put("id", String.valueOf(nextId++));
        copy(in, foto, "idUsuario", "idEstado", "hora");
        foto.put("url", storePhoto(foto.getString("id"), in.getString("imagen")));
        trabajo.getJSONArray("fotos").put(foto);
        return idOf(foto.getString("id"));
    }

    /** The app sends the image as android.util.Base64.DEFAULT (lines of 76 characters). */
    private String storePhoto(String id, String imagen) {
        String path = "/uploads/" + id + ".jpg";
        uploads.put(path, Base64.getMimeDecoder().decode(imagen));
        return path;
    }

    /** E17: the user accepted the terms now. */
    private Object postTcu(JSONObject user) throws JSONException {
        user.put("fechaTCU", String.valueOf(Instant.now().toEpochMilli()));
        return idOf(user.getString("id"));
    }

    //##########################################################################
    // Legacy /ws service: /ws/<NAME>/<any key>/<argument>
    //##########################################################################

    private int ws(HttpExchange ex, String path, byte[] body) throws IOException, JSONException {
        String[] parts = path.split("/", -1);
        String name = parts[2];
        String arg = parts.length > 4 ? parts[4] : "";
        JSONObject ws = data.getJSONObject("ws");
        JSONArray list = new JSONArray();
        switch (name) {
            case "GET_APP_Users":
                for (JSONObject u : each(ws.getJSONArray("users")))
                    if (contains(u.getJSONArray("edificios"), arg))
                        list.put(pick(u, "id", "name", "surname1", "surname2", "dni", "code", "nfc"));
                break;
            case "GET_APP_Contracts":
                for (JSONObject c : each(ws.getJSONArray("contracts")))
                    if (c.getString("idEdificio").equals(arg))
                        list.put(pick(c, "id", "user", "nfc", "startDate", "endDate"));
                break;
            case "GET_APP_Subzones":
                for (JSONObject z : each(ws.getJSONArray("subzones")))
                    if (contains(z.getJSONArray("usuarios"), arg))
                        list.put(pick(z, "id", "name", "nfc", "qr"));
                break;
            case "GET_APP_Notifications":
                for (JSONObject n : each(ws.getJSONArray("notifications")))
                    if (n.getString("idUsuario").equals(arg) && !n.getBoolean("acknowledged"))
                        list.put(pick(n, "Tipo", "Mensaje", "url").put("id", n.getInt("id")));
                break;
            case "PATCH_APP_Notifications":
                for (String id : arg.split(",")) {
                    JSONObject n = find(ws.getJSONArray("notifications"), "id", id);
                    if (n != null) n.put("acknowledged", "true");
                }
                break;
            case "POST_APP_ClockChecks":
            case "POST_APP_SubzoneChecks":
            case "POST_APP_UsersNFC": {
                JSONArray rows = new JSONArray(form(body).get("data"));
                String store = name.equals("POST_APP_ClockChecks") ? "clockChecks"
                        : name.equals("POST_APP_SubzoneChecks") ? "subzoneChecks" : "usersNfc";
                for (JSONObject row : each(rows)) {
                    // A cleaning is sent again with its end date under the same id: it replaces the first row.
                    JSONArray kept = ws.getJSONArray(store);
                    if (store.equals("subzoneChecks"))
                        for (int i = kept.length() - 1; i >= 0; i--)
                            if (kept.getJSONObject(i).optString("id").equals(row.optString("id"))) kept.remove(i);
                    kept.put(row);
                    if (store.equals("usersNfc")) {
                        JSONObject u = find(ws.getJSONArray("users"), "id", row.getString("id"));
                        if (u == null) continue;
                        for (JSONObject c : each(ws.getJSONArray("contracts")))
                            if (c.getString("user").equals(u.getString("code"))) c.put("nfc", row.getString("nfc"));
                        u.put("nfc", row.getString("nfc"));
                    }
                }
                return sendJson(ex, new JSONObject().put("response", "OK"));
            }
            default:
                return send(ex, 404, null, null);
        }
        return sendJson(ex, new JSONObject().put("response", "OK").put("data", list));
    }

    //##########################################################################
    // Store helpers
    //##########################################################################

    private Iterable<JSONObject> rows(String table) throws JSONException {
        return each(data.getJSONArray(table));
    }

    private static Iterable<JSONObject> each(JSONArray array) throws JSONException {
        java.util.List<JSONObject> list = new java.util.ArrayList<>();
        for (int i = 0; i < array.length(); i++) list.add(array.getJSONObject(i));
        return list;
    }

    private static JSONObject find(JSONArray array, String key, String value) throws JSONException {
        for (JSONObject row : each(array))
            if (row.optString(key).equals(value)) return row;
        return null;
    }

    private static boolean contains(JSONArray array, String value) throws JSONException {
        for (int i = 0; i < array.length(); i++)
            if (array.getString(i).equals(value)) return true;
        return false;
    }

    private static void copy(JSONObject from, JSONObject to, String... keys) throws JSONException {
        for (String k : keys) to.put(k, from.getString(k));
    }

    /** The given keys of a row, each as a string; a path in a file field becomes a URL of this server. */
    private static JSONObject pick(JSONObject row, String... keys) throws JSONException {
        JSONObject out = new JSONObject();
        for (String k : keys) {
            String v = row.getString(k);
            if (v.startsWith("/") && (k.equals("url") || k.equals("img") || k.equals("ft") || k.equals("fs") || k.equals("foto")))
                v = BASE + v;
            out.put(k, v);
        }
        return out;
    }

    private static long[] currentMonth() {
        ZoneId zone = ZoneId.systemDefault();
        LocalDate first = LocalDate.now(zone).withDayOfMonth(1);
        return new long[]{first.atStartOfDay(zone).toInstant().toEpochMilli(),
                first.plusMonths(1).atStartOfDay(zone).toInstant().toEpochMilli()};
    }

    private static boolean within(long ms, long[] range) {
        return ms >= range[0] && ms < range[1];
    }

    private static final Pattern DAY = Pattern.compile("d([+-]\\d+) (\\d\\d):(\\d\\d)");
    private static final Pattern NOW = Pattern.compile("now([+-]\\d+)m");

    /** Turns the relative times of data.json ("d-1 08:00", "now-90m") into epoch milliseconds. */
    private static Object resolveTimes(Object value) throws JSONException {
        if (value instanceof JSONObject) {
            JSONObject o = (JSONObject) value;
            for (java.util.Iterator<String> it = o.keys(); it.hasNext(); ) {
                String k = it.next();
                o.put(k, resolveTimes(o.get(k)));
            }
        } else if (value instanceof JSONArray) {
            JSONArray a = (JSONArray) value;
            for (int i = 0; i < a.length(); i++) a.put(i, resolveTimes(a.get(i)));
        } else if (value instanceof String) {
            Matcher d = DAY.matcher((String) value), n = NOW.matcher((String) value);
            ZoneId zone = ZoneId.systemDefault();
            if (d.matches())
                return String.valueOf(LocalDate.now(zone).plusDays(Integer.parseInt(d.group(1)))
                        .atTime(Integer.parseInt(d.group(2)), Integer.parseInt(d.group(3)))
                        .atZone(zone).toInstant().toEpochMilli());
            if (n.matches())
                return String.valueOf(Instant.now().plusSeconds(60L * Integer.parseInt(n.group(1))).toEpochMilli());
        }
        return value;
    }
}
