/*
 * Stands in for the app's backend, which cannot be had here: the auth service (/configuration,
 * /depended_services), the entity service (/auth/, /actor/*, /service/get_root_entity, /get,
 * /get/{uuid}, /get_child_entities, /create, /update, /delete, /get_affixes, /create_affix) and the
 * notification service (/auth/, /notification). It keeps actors, sessions, entities, comments and
 * notifications in memory, seeded from seed.json, and does the real work: password and session
 * checks, filters, paging, order, create/update/delete.
 *
 * The app reaches it as its HTTP proxy (-Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=<port>), so
 * every host the app builds arrives here: the first label of the Host header names the service
 * (auth., entity., notification.), the rest is the server domain the app was given.
 */
package stub.backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.UUID;

public final class BackendStub {
    /** Session expired: the app's ErrorMapper reads 440 as AUTHORIZE_EXPIRED. */
    public static final int SESSION_EXPIRED = 440;

    private final HttpServer server;
    private final JsonObject data;
    private final long sessionTtlMillis;

    private BackendStub(int port, JsonObject seed) throws IOException {
        this.data = seed;
        this.sessionTtlMillis = seed.get("session_ttl_seconds").getAsLong() * 1000;
        this.server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts on the given port (0: any free one) with the seed data from the class path. */
    public static BackendStub start(int port) throws IOException {
        try (Reader seed = new InputStreamReader(BackendStub.class.getResourceAsStream("seed.json"), StandardCharsets.UTF_8)) {
            return new BackendStub(port, JsonParser.parseReader(seed).getAsJsonObject());
        }
    }

    /** java stub.backend.BackendStub [port] [seed.json] */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        BackendStub stub = args.length > 1
                ? new BackendStub(port, JsonParser.parseString(Files.readString(Path.of(args[1]))).getAsJsonObject())
                : start(port);
        System.out.println("Backend stand-in on 127.0.0.1:" + stub.port()
                + "; start the app with -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=" + stub.port());
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The stand-in's in-memory data (entities, affixes, ...), for tests to check. */
    public JsonObject data() {
        return data;
    }

    /** The stored records of one kind ("entities", "affixes", ...), for tests to read. */
    public JsonArray records(String kind) {
        return data.getAsJsonArray(kind);
    }

    public void stop() {
        server.stop(0);
    }

    /** An answer with an error status. */
    private static final class Failure extends RuntimeException {
        final int status;

        Failure(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        JsonElement answer;
        try {
            String host = exchange.getRequestHeaders().getFirst("Host").replaceFirst(":\\d+$", "");
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            answer = route(host, exchange, body.isBlank() ? new JsonObject() : JsonParser.parseString(body));
        } catch (Failure failure) {
            status = failure.status;
            answer = new JsonObject();
            answer.getAsJsonObject().addProperty("error", failure.getMessage());
        } catch (RuntimeException bad) {
            status = 400;
            answer = new JsonObject();
            answer.getAsJsonObject().addProperty("error", String.valueOf(bad));
        }
        byte[] bytes = new Gson().toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private JsonElement route(String host, HttpExchange exchange, JsonElement body) {
        String service = host.substring(0, host.indexOf('.') + 1);
        String domain = host.substring(service.length());
        String call = exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath();
        String session = exchange.getRequestHeaders().getFirst("session");
        String partition = exchange.getRequestHeaders().getFirst("partition");
        JsonObject request = body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
        switch (service) {
            case "auth.":
                if (call.equals("POST /configuration")) {
                    return configuration(domain, request);
                }
                if (call.equals("GET /depended_services")) {
                    actorOf(session, "entity");
                    return dependedServices(domain);
                }
                break;
            case "notification.":
                if (call.equals("POST /auth/")) {
                    return login(request, "notification");
                }
                if (call.equals("GET /notification")) {
                    return notifications(actorOf(session, "notification"), exchange.getRequestURI().getQuery());
                }
                break;
            case "entity.":
                if (call.equals("POST /auth/")) {
                    if (!partitionName(partition).equals("PUBLIC")) {
                        throw new Failure(400, "log in through the PUBLIC partition");
                    }
                    return login(request, "entity");
                }
                JsonObject actor = actorOf(session, "entity");
                if (!call.equals("POST /service/get_root_entity")) { // the partitions come in its body
                    partitionName(partition);
                }
                return entityCall(call, actor, request);
            default:
        }
        throw new Failure(404, "no " + call + " on " + host);
    }

    private JsonElement entityCall(String call, JsonObject actor, JsonObject request) {
        switch (call) {
            case "GET /actor/me":
                return actorRecord(actor);
            case "GET /actor/my_profile":
                return entity(actor.get("profile").getAsString());
            case "POST /actor/get_actors": {
                JsonArray actors = new JsonArray();
                for (JsonElement uuid : list(request.get("uuids"))) {
                    JsonObject found = find(data.getAsJsonArray("actors"), "uuid", uuid.getAsString());
                    if (found != null) {
                        actors.add(actorRecord(found));
                    }
                }
                JsonObject answer = new JsonObject();
                answer.add("actors", actors);
                return answer;
            }
            case "POST /service/get_root_entity": {
                JsonArray roots = new JsonArray();
                for (JsonElement uuid : list(request.get("partition_uuid"))) {
                    JsonObject part = find(data.getAsJsonArray("partitions"), "uuid", uuid.getAsString());
                    if (part != null) {
                        JsonObject root = new JsonObject();
                        root.add("uuid", part.get("root"));
                        JsonObject params = new JsonObject();
                        params.add("name", part.get("name"));
                        root.add("params", params);
                        roots.add(root);
                    }
                }
                JsonObject answer = new JsonObject();
                answer.add("partitions", roots);
                return answer;
            }
            case "POST /get":
            case "POST /get_child_entities":
                return select(request);
            case "POST /create":
                return create(actor, request);
            case "POST /update":
                return update(request);
            case "POST /delete":
                return delete(request);
            case "POST /get_affixes":
                return affixes(request);
            case "POST /create_affix":
                return createAffix(actor, request);
            default:
                if (call.startsWith("POST /get/")) {
                    JsonArray answer = new JsonArray();
                    JsonObject found = find(data.getAsJsonArray("entities"), "uuid", call.substring("POST /get/".length()));
                    String type = text(request.get("entity_type"));
                    if (found != null && (type.isEmpty() || type.equals(text(found.get("entity_type"))))) {
                        answer.add(found);
                    }
                    return answer;
                }
        }
        throw new Failure(404, "no " + call + " on the entity service");
    }

    // --- auth service ---

    private JsonElement configuration(String domain, JsonObject request) {
        if (!text(request.get("domain")).equals("http://wms." + domain)) {
            throw new Failure(404, "no configuration for " + request.get("domain"));
        }
        JsonObject config = new JsonObject();
        config.addProperty("backend_domain", "http://entity." + domain);
        config.addProperty("description", data.get("description").getAsString());
        JsonArray partitions = new JsonArray();
        for (JsonElement part : data.getAsJsonArray("partitions")) {
            JsonObject p = new JsonObject();
            p.add("name", part.getAsJsonObject().get("name"));
            p.add("uuid", part.getAsJsonObject().get("uuid"));
            partitions.add(p);
        }
        config.add("partitions", partitions);
        JsonObject answer = new JsonObject();
        answer.add("service_config", config);
        return answer;
    }

    private JsonElement dependedServices(String domain) {
        JsonObject notification = new JsonObject();
        notification.addProperty("authentication_url", "http://notification." + domain + "/auth/");
        notification.addProperty("about_url", "http://notification." + domain + "/about");
        JsonObject services = new JsonObject();
        services.add("notification", notification);
        JsonObject answer = new JsonObject();
        answer.add("depended_services", services);
        return answer;
    }

    // --- sessions ---

    private JsonElement login(JsonObject request, String service) {
        for (JsonElement each : data.getAsJsonArray("actors")) {
            JsonObject actor = each.getAsJsonObject();
            if (text(actor.getAsJsonObject("uinfo").get("email")).equals(text(request.get("email")))
                    && text(actor.get("password")).equals(text(request.get("password")))
                    && text(actor.get("actor_type")).equals(text(request.get("actor_type")))) {
                JsonObject session = new JsonObject();
                session.addProperty("token", UUID.randomUUID().toString());
                session.add("actor", actor.get("uuid"));
                session.addProperty("service", service);
                session.addProperty("expires", System.currentTimeMillis() + sessionTtlMillis);
                data.getAsJsonArray("sessions").add(session);
                JsonObject answer = new JsonObject();
                answer.add("session_token", session.get("token"));
                return answer;
            }
        }
        throw new Failure(401, "wrong login or password");
    }

    /** The actor a session token of the given service belongs to: 401 unknown, 440 expired. */
    private JsonObject actorOf(String token, String service) {
        JsonObject session = find(data.getAsJsonArray("sessions"), "token", token);
        if (session == null || !text(session.get("service")).equals(service)) {
            throw new Failure(401, "unknown session");
        }
        if (session.get("expires").getAsLong() < System.currentTimeMillis()) {
            throw new Failure(SESSION_EXPIRED, "session expired");
        }
        return find(data.getAsJsonArray("actors"), "uuid", session.get("actor").getAsString());
    }

    private String partitionName(String uuid) {
        JsonObject part = find(data.getAsJsonArray("partitions"), "uuid", uuid);
        if (part == null) {
            throw new Failure(400, "unknown partition " + uuid);
        }
        return part.get("name").getAsString();
    }

    private static JsonObject actorRecord(JsonObject actor) {
        JsonObject record = actor.deepCopy();
        record.remove("password");
        record.remove("profile");
        return record;
    }

    // --- entities ---

    private JsonObject entity(String uuid) {
        JsonObject found = find(data.getAsJsonArray("entities"), "uuid", uuid);
        if (found == null) {
            throw new Failure(404, "no entity " + uuid);
        }
        return found;
    }

    /**
     * Entities whose parent is the given parent (or one of them) or one of the given entities,
     * of the entity_type, none of entity_type__not, with every given param equal; oldest first, or
     * newest first for order_by "reverse"; then offset and limit.
     */
    private JsonArray select(JsonObject request) {
        List<String> parents = new ArrayList<>();
        for (JsonElement parent : list(request.get("parent"))) {
            parents.add(parent.getAsString());
        }
        for (JsonElement parent : list(request.get("entities"))) {
            parents.add(parent.getAsString());
        }
        String type = text(request.get("entity_type"));
        List<String> notTypes = new ArrayList<>();
        for (JsonElement not : list(request.get("entity_type__not"))) {
            notTypes.add(not.getAsString());
        }
        JsonObject params = request.has("params") && request.get("params").isJsonObject()
                ? request.getAsJsonObject("params") : new JsonObject();
        List<JsonObject> found = new ArrayList<>();
        List<JsonElement> all = data.getAsJsonArray("entities").asList();
        for (JsonElement each : all) {
            JsonObject entity = each.getAsJsonObject();
            String entityType = text(entity.get("entity_type"));
            if ((parents.isEmpty() || parents.contains(text(entity.get("parent"))))
                    && (type.isEmpty() || type.equals(entityType))
                    && !notTypes.contains(entityType)
                    && matches(entity.getAsJsonObject("params"), params)) {
                found.add(entity);
            }
        }
        Comparator<JsonObject> byCreation = Comparator.comparing((JsonObject e) -> ZonedDateTime.parse(text(e.get("created")), DateTimeFormatter.RFC_1123_DATE_TIME))
                .thenComparing(all::indexOf);
        found.sort("reverse".equals(text(request.get("order_by"))) ? byCreation.reversed() : byCreation);
        int offset = request.has("offset") ? request.get("offset").getAsInt() : 0;
        int limit = request.has("limit") && request.get("limit").getAsInt() > 0 ? request.get("limit").getAsInt() : Integer.MAX_VALUE;
        JsonArray answer = new JsonArray();
        for (int i = offset; i < found.size() && answer.size() < limit; i++) {
            answer.add(found.get(i));
        }
        return answer;
    }

    private static boolean matches(JsonObject have, JsonObject wanted) {
        for (String key : wanted.keySet()) {
            if (!wanted.get(key).isJsonNull() && (have == null || !wanted.get(key).equals(have.get(key)))) {
                return false;
            }
        }
        return true;
    }

    private JsonObject create(JsonObject actor, JsonObject request) {
        String type = text(request.get("entity_type"));
        if (type.isEmpty()) {
            throw new Failure(400, "entity_type missing");
        }
        entity(text(request.get("parent")));
        JsonObject created = new JsonObject();
        created.addProperty("uuid", UUID.randomUUID().toString());
        created.addProperty("entity_type", type);
        created.add("parent", request.get("parent"));
        created.add("actor", actor.get("uuid"));
        created.addProperty("created", now());
        created.addProperty("modified", now());
        created.add("params", request.has("params") ? request.get("params") : new JsonObject());
        created.add("uinfo", actor.get("uinfo"));
        data.getAsJsonArray("entities").add(created);
        return created;
    }

    /** Sets the given params on the entity, keeping the others. */
    private JsonObject update(JsonObject request) {
        JsonObject entity = entity(text(request.get("uuid")));
        JsonObject params = entity.getAsJsonObject("params");
        if (request.has("params") && request.get("params").isJsonObject()) {
            for (String key : request.getAsJsonObject("params").keySet()) {
                params.add(key, request.getAsJsonObject("params").get(key));
            }
        }
        entity.addProperty("modified", now());
        return entity;
    }

    /** Removes the entities, everything under them and their comments. */
    private JsonObject delete(JsonObject request) {
        List<String> doomed = new ArrayList<>();
        for (JsonElement uuid : list(request.get("entities"))) {
            doomed.add(entity(uuid.getAsString()).get("uuid").getAsString());
        }
        JsonArray entities = data.getAsJsonArray("entities");
        for (int i = 0; i < doomed.size(); i++) {
            for (JsonElement each : entities) {
                String uuid = text(each.getAsJsonObject().get("uuid"));
                if (doomed.get(i).equals(text(each.getAsJsonObject().get("parent"))) && !doomed.contains(uuid)) {
                    doomed.add(uuid);
                }
            }
        }
        entities.asList().removeIf(e -> doomed.contains(text(e.getAsJsonObject().get("uuid"))));
        data.getAsJsonArray("affixes").asList().removeIf(a -> doomed.contains(text(a.getAsJsonObject().get("entity_uuid"))));
        JsonObject answer = new JsonObject();
        answer.add("deleted", new Gson().toJsonTree(doomed));
        return answer;
    }

    // --- comments ---

    private JsonArray affixes(JsonObject request) {
        JsonObject params = request.has("params") && request.get("params").isJsonObject()
                ? request.getAsJsonObject("params") : new JsonObject();
        boolean withFiles = request.has("with_files") && request.get("with_files").getAsBoolean();
        JsonArray answer = new JsonArray();
        for (JsonElement each : data.getAsJsonArray("affixes")) {
            JsonObject affix = each.getAsJsonObject();
            if (text(affix.get("affix_type")).equals(text(request.get("affix_type")))
                    && text(affix.get("entity_uuid")).equals(text(request.get("entity_uuid")))
                    && matches(affix.getAsJsonObject("params"), params)) {
                JsonObject copy = affix.deepCopy();
                if (!withFiles) {
                    copy.remove("files");
                }
                answer.add(copy);
            }
        }
        return answer;
    }

    private JsonObject createAffix(JsonObject actor, JsonObject request) {
        entity(text(request.get("entity_uuid")));
        JsonObject affix = new JsonObject();
        affix.addProperty("uuid", UUID.randomUUID().toString());
        affix.add("affix_type", request.get("affix_type"));
        affix.add("entity_uuid", request.get("entity_uuid"));
        affix.add("actor_uuid", actor.get("uuid"));
        affix.addProperty("created", now());
        affix.add("params", request.has("params") ? request.get("params") : new JsonObject());
        affix.add("files", new JsonArray());
        affix.add("uinfo", actor.get("uinfo"));
        data.getAsJsonArray("affixes").add(affix);
        return affix;
    }

    // --- notifications ---

    /** The actor's notifications, newest first, paged by the limit and offset of the query. */
    private JsonObject notifications(JsonObject actor, String query) {
        int limit = Integer.MAX_VALUE;
        int offset = 0;
        for (String pair : query == null ? new String[0] : query.split("&")) {
            if (pair.startsWith("limit=")) {
                limit = Integer.parseInt(pair.substring(6));
            } else if (pair.startsWith("offset=")) {
                offset = Integer.parseInt(pair.substring(7));
            }
        }
        List<JsonObject> mine = new ArrayList<>();
        for (JsonElement each : data.getAsJsonArray("notifications")) {
            if (text(each.getAsJsonObject().get("receiver")).equals(text(actor.get("uuid")))) {
                mine.add(each.getAsJsonObject());
            }
        }
        mine.sort(Comparator.comparing((JsonObject n) -> ZonedDateTime.parse(text(n.get("created_at")), DateTimeFormatter.RFC_1123_DATE_TIME)).reversed());
        JsonArray result = new JsonArray();
        for (int i = offset; i < mine.size() && result.size() < limit; i++) {
            result.add(mine.get(i));
        }
        JsonObject info = new JsonObject();
        info.addProperty("count", mine.size());
        info.addProperty("limit", limit);
        info.addProperty("offset", offset);
        JsonObject answer = new JsonObject();
        answer.add("result", result);
        answer.add("info", info);
        return answer;
    }

    // --- helpers ---

    private static JsonObject find(JsonArray items, String key, String value) {
        for (JsonElement each : items) {
            if (value != null && value.equals(text(each.getAsJsonObject().get(key)))) {
                return each.getAsJsonObject();
            }
        }
        return null;
    }

    /** A JSON value that may be one string or a list, as a list. */
    private static JsonArray list(JsonElement value) {
        JsonArray items = new JsonArray();
        if (value != null && value.isJsonArray()) {
            items.addAll(value.getAsJsonArray());
        } else if (value != null && !value.isJsonNull() && !value.getAsString().isEmpty()) {
            items.add(value);
        }
        return items;
    }

    private static String text(JsonElement value) {
        return value == null || value instanceof JsonNull ? "" : value.getAsString();
    }

    private static String now() {
        return DateTimeFormatter.RFC_1123_DATE_TIME.format(ZonedDateTime.now(ZoneOffset.UTC));
    }
}
