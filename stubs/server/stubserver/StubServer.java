package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.function.Function;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Stand-in for the hospital's web services, which cannot be reached from here: one HTTPS server on
 * 127.0.0.1:443 for every *.hospital.example host (the JVM maps those names to 127.0.0.1 through
 * stubs/hosts). SOAP 1.2 calls are routed by the local name of the Body's first element, the
 * form/JSON endpoints by the last segment of the URL path. State lives in memory, seeded from
 * stubs/server/seed.json; every answer is computed from the request and that state.
 */
public final class StubServer {
    /** A request: its path, operation name, and parameters (SOAP children, form fields, query or JSON fields). */
    public static final class Req {
        public final String path;
        public final String op;
        public final Map<String, String> params = new LinkedHashMap<>();
        public JsonObject json = new JsonObject();

        Req(String path, String op) {
            this.path = path;
            this.op = op;
        }

        public String get(String name) {
            String v = params.get(name);
            if (v == null && json.has(name) && !json.get(name).isJsonNull()) {
                v = json.get(name).getAsString();
            }
            return v == null ? "" : v;
        }

        /** The registration id (TP, TS, HS, TT, 5) a per-hospital RegWs path names. */
        public String regHospital() {
            String p = path.toUpperCase(Locale.ROOT);
            for (String[] h : new String[][]{{"DMZREGWSTPA740", "TP"}, {"DMZREGWSTSA740", "TS"}, {"DMZREGWSHCA740", "HS"},
                    {"DMZREGWSTTA740", "TT"}, {"DMZREGWSCCA740", "5"}}) {
                if (p.contains(h[0])) {
                    return h[1];
                }
            }
            return "";
        }
    }

    /** A plain HTTP reply (the non-SOAP endpoints). */
    public static final class Resp {
        final int status;
        final String type;
        final String body;

        public Resp(int status, String type, String body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }

        public static Resp json(Object o) {
            return new Resp(200, "application/json; charset=utf-8", o instanceof String ? (String) o : GSON.toJson(o));
        }
    }

    public static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    /** SOAP operations: the XML put inside {@code <OpResult>}. */
    static final Map<String, Function<Req, String>> SOAP = new HashMap<>();
    /** Form, JSON and GET endpoints. */
    static final Map<String, Function<Req, Resp>> HTTP = new HashMap<>();

    public static JsonObject state;
    private static HttpsServer server;

    static {
        ContentOps.register();
        PayOps.register();
        NewsOps.register();
        InfoOps.register();
        DrugOps.register();
        RegOps.register();
        QueueOps.register();
        SettingsOps.register();
    }

    private StubServer() {
    }

    public static void main(String[] args) throws Exception {
        start();
        System.out.println("stand-in hospital services listening on https://127.0.0.1:" + server.getAddress().getPort());
    }

    /** Starts the server once per JVM; a second call does nothing. */
    public static synchronized void start() throws Exception {
        if (server != null) {
            return;
        }
        String seed = System.getProperty("stub.seed", "stubs/server/seed.json");
        try (Reader r = Files.newBufferedReader(Paths.get(seed), StandardCharsets.UTF_8)) {
            state = JsonParser.parseReader(r).getAsJsonObject();
        }
        // each area may keep its seed in a file of its own beside it: seed-<area>.json, merged by top-level key
        try (java.nio.file.DirectoryStream<java.nio.file.Path> more = Files.newDirectoryStream(Paths.get(seed).getParent(), "seed-*.json")) {
            for (java.nio.file.Path p : more) {
                try (Reader r = Files.newBufferedReader(p, StandardCharsets.UTF_8)) {
                    JsonParser.parseReader(r).getAsJsonObject().entrySet().forEach(e -> state.add(e.getKey(), e.getValue()));
                }
            }
        }
        KeyStore ks = KeyStore.getInstance("PKCS12");
        char[] pw = "changeit".toCharArray();
        try (InputStream in = new FileInputStream(System.getProperty("stub.keystore", "target/stub-server.p12"))) {
            ks.load(in, pw);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, pw);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);
        int port = Integer.getInteger("stub.port", 443);
        server = HttpsServer.create(new InetSocketAddress("127.0.0.1", port), 50);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.createContext("/", StubServer::handle);
        server.start();
    }

    private static void handle(HttpExchange ex) throws IOException {
        byte[] body;
        Resp resp;
        try (InputStream in = ex.getRequestBody()) {
            body = in.readAllBytes();
        }
        try {
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")).toLowerCase(Locale.ROOT);
            synchronized (StubServer.class) {
                resp = type.contains("soap+xml") ? soap(ex.getRequestURI().getPath(), body) : http(ex, body);
            }
        } catch (Exception e) {
            e.printStackTrace();
            resp = new Resp(500, "text/plain; charset=utf-8", String.valueOf(e));
        }
        byte[] out = resp.body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", resp.type);
        ex.sendResponseHeaders(resp.status, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static Resp soap(String path, byte[] body) throws Exception {
        DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
        f.setNamespaceAware(true);
        f.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
        Document doc = f.newDocumentBuilder().parse(new ByteArrayInputStream(body));
        Element bodyEl = firstChild(doc.getDocumentElement(), "Body");
        Element call = firstChild(bodyEl, null);
        Req req = new Req(path, call.getLocalName());
        for (Node n = call.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element) {
                req.params.put(n.getLocalName(), n.getTextContent());
            }
        }
        Function<Req, String> op = SOAP.get(req.op);
        if (op == null) {
            return new Resp(404, "text/plain; charset=utf-8", "no operation " + req.op);
        }
        String ns = call.getNamespaceURI() == null ? "" : call.getNamespaceURI();
        String xml = "<?xml version=\"1.0\" encoding=\"utf-8\"?><soap:Envelope xmlns:soap=\"http://www.w3.org/2003/05/soap-envelope\">"
                + "<soap:Body><" + req.op + "Response xmlns=\"" + ns + "\"><" + req.op + "Result>" + op.apply(req)
                + "</" + req.op + "Result></" + req.op + "Response></soap:Body></soap:Envelope>";
        return new Resp(200, "application/soap+xml; charset=utf-8", xml);
    }

    private static Resp http(HttpExchange ex, byte[] body) {
        String path = ex.getRequestURI().getPath();
        String op = path.substring(path.lastIndexOf('/') + 1);
        if (op.endsWith(".do")) {
            op = op.substring(0, op.length() - 3);
        }
        Req req = new Req(path, op);
        form(req, ex.getRequestURI().getRawQuery());
        String text = new String(body, StandardCharsets.UTF_8).trim();
        if (text.startsWith("{")) {
            req.json = JsonParser.parseString(text).getAsJsonObject();
        } else {
            form(req, text);
        }
        Function<Req, Resp> h = HTTP.get(op);
        return h == null ? new Resp(404, "text/plain; charset=utf-8", "no endpoint " + path) : h.apply(req);
    }

    private static void form(Req req, String query) {
        if (query == null || query.isEmpty()) {
            return;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                req.params.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
    }

    private static Element firstChild(Node parent, String localName) {
        for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element && (localName == null || localName.equals(n.getLocalName()))) {
                return (Element) n;
            }
        }
        throw new IllegalArgumentException("no element " + localName);
    }

    // ---- helpers for the operations ----

    /** Text content, XML-escaped. */
    public static String text(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    /** The {isSuccess, message, resultlist} JSON document the content services answer with, as STR. */
    public static String jsonResult(String isSuccess, String message, JsonElement resultlist) {
        JsonObject o = new JsonObject();
        o.addProperty("isSuccess", isSuccess);
        o.addProperty("message", message);
        o.add("resultlist", resultlist);
        return text(GSON.toJson(o));
    }

    /** The seed/state object at the given path of keys, created empty when missing. */
    public static JsonObject obj(JsonObject from, String... keys) {
        JsonObject o = from;
        for (String k : keys) {
            if (!o.has(k) || !o.get(k).isJsonObject()) {
                o.add(k, new JsonObject());
            }
            o = o.getAsJsonObject(k);
        }
        return o;
    }
}
