// Stand-in for the app's backend server, which can't be had: a small HTTP server (the JDK's own) on this machine.
// It answers the requests the app makes to the addresses of its setting src/main/assets/backend.properties:
// files of its own media folder (stubs/backend/media: the audio page's mp3s, the video thumbnails and the
// videos) by their path, and the text service at the path of url_api (do=addrecord with assunto, prompt ..., as
// query parameters of a GET or as a form POST), whose answer is a text composed from the theme, the keywords and
// the prompt it is sent. Anything else is 404. Started beside the app (README) or by a test or the start runner
// through start/stop; the app's own code never calls it. Paths are relative to the project's root.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class BackendServer {
    static final String SETTING = "src/main/assets/backend.properties";
    static final Path MEDIA = Paths.get("stubs/backend/media").toAbsolutePath().normalize();
    private static HttpServer server;
    private static String apiPath;

    private BackendServer() {
    }

    /** java -cp target/classes backend.BackendServer [port]: serves until stopped (port: the setting's by default). */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : settingApi().getPort();
        start(port);
        System.out.println("Backend stand-in serving " + MEDIA + " at http://127.0.0.1:" + port + "/");
    }

    /** Starts the server on the port of the setting. */
    public static synchronized void start() throws IOException {
        start(settingApi().getPort());
    }

    /** Starts the server on port (nothing when it runs already; when another run holds the port, that one serves). */
    public static synchronized void start(int port) throws IOException {
        if (server != null) {
            return;
        }
        apiPath = settingApi().getPath();
        try {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        } catch (BindException e) {
            System.err.println("Backend stand-in: port " + port + " is taken, the server already there answers");
            return;
        }
        server.createContext("/", BackendServer::handle);
        server.start();
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /** The text service's address in the setting (its port and path are the server's). */
    private static URI settingApi() throws IOException {
        Properties p = new Properties();
        try (InputStream in = new FileInputStream(SETTING)) {
            p.load(new InputStreamReader(in, StandardCharsets.UTF_8));
        }
        return URI.create(p.getProperty("url_api"));
    }

    private static void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.equals(apiPath)) {
                answerText(ex);
                return;
            }
            Path file = MEDIA.resolve(path.substring(1)).normalize();
            if (!file.startsWith(MEDIA) || !Files.isRegularFile(file)) {
                send(ex, 404, "text/plain; charset=utf-8", ("Not found: " + path).getBytes(StandardCharsets.UTF_8));
                return;
            }
            send(ex, 200, contentType(file.getFileName().toString()), Files.readAllBytes(file));
        } finally {
            ex.close();
        }
    }

    private static String contentType(String name) {
        String n = name.toLowerCase(Locale.ROOT);
        if (n.endsWith(".mp3")) {
            return "audio/mpeg";
        } else if (n.endsWith(".mp4")) {
            return "video/mp4";
        } else if (n.endsWith(".jpg")) {
            return "image/jpeg";
        }
        return "application/octet-stream";
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        boolean head = ex.getRequestMethod().equals("HEAD");
        ex.sendResponseHeaders(code, head ? -1 : body.length == 0 ? -1 : body.length);
        if (!head && body.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
    }

    /** The text service: do=addrecord with a prompt (and assunto) from the query string or a form body. */
    private static void answerText(HttpExchange ex) throws IOException {
        Map<String, String> params = form(ex.getRequestURI().getRawQuery());
        if (ex.getRequestMethod().equals("POST")) {
            params.putAll(form(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
        }
        String prompt = params.getOrDefault("prompt", "").trim();
        if (!"addrecord".equals(params.get("do")) || prompt.isEmpty()) {
            send(ex, 400, "text/plain; charset=utf-8",
                    "do=addrecord and a prompt are needed".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String text = compose(params.getOrDefault("assunto", "").trim(), prompt);
        send(ex, 200, "text/plain; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
    }

    private static Map<String, String> form(String encoded) {
        Map<String, String> m = new HashMap<>();
        if (encoded == null || encoded.isEmpty()) {
            return m;
        }
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            m.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return m;
    }

    private static final Pattern KEYWORDS = Pattern.compile("(?:termos|gosta de)\\s*:?\\s*([^.]+)");
    private static final Pattern LIST = Pattern.compile("lista com (\\d+) ");
    private static final Pattern OCCASION = Pattern.compile("feliz (.+?)(?:,|\\.|$)", Pattern.CASE_INSENSITIVE);
    private static final Pattern MAX_WORDS = Pattern.compile("M[aá]ximo de (\\d+) tokens");
    private static final String[] WISHES = {
            "Que %1$s encha de luz os dias de %2$s.",
            "Neste %2$s, que %1$s esteja presente em cada encontro.",
            "Celebre %1$s ao lado de quem você ama neste %2$s.",
            "Que %1$s se renove em cada coração, como pede o %2$s."};
    private static final String[] ITEMS = {"um kit de %s", "um livro sobre %s", "uma experiência de %s",
            "um acessório de %s", "um vale-presente de %s", "uma caixa temática de %s"};

    /**
     * The answer to a prompt: with "lista com N ..." a list of N suggestions, one a line, built from the keywords;
     * otherwise a wish of one paragraph, a sentence per keyword about the occasion, ending with the theme and cut
     * to the prompt's "Máximo de N tokens" in words. The keywords are the prompt's "termos: a, b" or "gosta de a e
     * b"; without them the list is built from the occasion and the wish is about the occasion alone.
     */
    static String compose(String theme, String prompt) {
        String occasion = occasion(theme, prompt);
        List<String> keywords = new ArrayList<>();
        Matcher k = KEYWORDS.matcher(prompt);
        if (k.find()) {
            for (String w : k.group(1).split("\\s*,\\s*|\\s+e\\s+")) {
                if (!w.isBlank()) {
                    keywords.add(w.trim());
                }
            }
        }
        Matcher list = LIST.matcher(prompt);
        StringBuilder sb = new StringBuilder();
        if (list.find()) {
            if (keywords.isEmpty()) {
                keywords.add(occasion);
            }
            int n = Integer.parseInt(list.group(1));
            for (int i = 0; i < n; i++) {
                String item = String.format(ITEMS[(i / keywords.size()) % ITEMS.length],
                        keywords.get(i % keywords.size()).toLowerCase(Locale.ROOT));
                sb.append(i + 1).append(". ").append(Character.toUpperCase(item.charAt(0))).append(item.substring(1))
                        .append('\n');
            }
            return sb.toString().trim();
        }
        if (keywords.isEmpty()) {
            sb.append(String.format("Que o espírito do %s encha de luz os seus dias. ", occasion));
        }
        for (int i = 0; i < keywords.size(); i++) {
            sb.append(String.format(WISHES[i % WISHES.length], keywords.get(i), occasion)).append(' ');
        }
        sb.append(theme.isEmpty() ? "Feliz " + occasion + "!" : theme);
        Matcher max = MAX_WORDS.matcher(prompt);
        String[] words = sb.toString().split(" ");
        if (max.find() && words.length > Integer.parseInt(max.group(1))) {
            return String.join(" ", Arrays.copyOf(words, Integer.parseInt(max.group(1))));
        }
        return sb.toString();
    }

    /** The occasion: "feliz X" in the prompt or the theme, else the theme's last part ("... - Natal"). */
    private static String occasion(String theme, String prompt) {
        for (String s : new String[]{prompt, theme}) {
            Matcher m = OCCASION.matcher(s);
            if (m.find() && !m.group(1).trim().replace("!", "").isBlank()) {
                return m.group(1).replace("!", "").trim();
            }
        }
        String[] parts = theme.split("\\s+-\\s+");
        return parts[parts.length - 1].trim();
    }
}
