package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URISyntaxException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import javax.imageio.ImageIO;

/**
 * Stands in for the app's news server, which can't be had here. It answers, on 127.0.0.1, every
 * address that com.valdavel.plus.api.APIService / BaseService name and every api_url and nextPage
 * its answers hand out, from the JSON files in stubs/server/data (menus, articles, videos, albums,
 * version, marquee). "{base}" in the data becomes the server's own address; the images it names are
 * generated one-colour PNGs. Under {base}api/ (lists take page=N, from 1; nextPage is "" on the last
 * page):
 * <pre>
 *   menus                    MenuBean array
 *   version, marquee         VersionBean; {"enabled", "text"}
 *   today                    the five newest articles
 *   index                    the home feed: headline, categorylist, live, picturelist, ad, then
 *                            news / video sections, nextPage
 *   articles                 all articles: rotate (first page), news sections, nextPage (also at
 *                            {base}globalnews)
 *   list/{category}          one menu's articles, shaped like articles
 *   playlist/{category}[/N]  one menu's videos: video sections, an ad, nextPage as the bare page number
 *   search?text=K            videos whose title holds K: one video section of {"data": bean}
 *                            wrappers, nextPage "text=K&page=N"
 *   content/{id}             one article: {"data": ContentData}
 *   albums                   the albums (a bare array; all of them unless a page is asked)
 *   album/{id}               one album with its pictures (a one-element array)
 *   video/{id}               one video: {"data": bean}
 * </pre>
 */
public final class NewsStubServer {
    static final String BASE = "{base}";
    static final int FEED_PAGE = 20;
    static final int WORLD_PAGE = 12;
    static final int LIST_PAGE = 5;
    static final int PLAYLIST_PAGE = 5;
    static final int SEARCH_PAGE = 4;
    static final int ALBUM_PAGE = 6;

    private final JsonArray menus;
    private final List<JsonObject> articles;
    private final List<JsonObject> videos;
    private final List<JsonObject> albums;
    private final JsonObject version;
    private final JsonObject marquee;
    private final HttpServer http;
    private final String root;

    private NewsStubServer(int port, Path data) throws IOException {
        menus = read(data, "menus.json").getAsJsonArray();
        articles = newestFirst(objects(read(data, "articles.json")));
        videos = newestFirst(objects(read(data, "videos.json")));
        albums = objects(read(data, "albums.json"));
        version = read(data, "version.json").getAsJsonObject();
        marquee = read(data, "marquee.json").getAsJsonObject();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.start();
        root = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /** Serves the data in stubs/server/data on the given port, 0 for any free one. */
    public static NewsStubServer start(int port) throws IOException {
        return new NewsStubServer(port, defaultData());
    }

    public static NewsStubServer start(int port, Path data) throws IOException {
        return new NewsStubServer(port, data);
    }

    /** The API's base URL, for ApiConfig.baseUrl: http://127.0.0.1:port/api/ */
    public String baseUrl() {
        return root + "api/";
    }

    public void stop() {
        http.stop(0);
    }

    /** Arguments: [port, default 8080] [data directory]. Runs until the process ends. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        NewsStubServer server = args.length > 1 ? start(port, Paths.get(args[1])) : start(port);
        System.out.println("News stub server at " + server.baseUrl());
    }

    private static Path defaultData() {
        Path data = Paths.get("stubs", "server", "data");
        if (Files.isDirectory(data)) {
            return data;
        }
        try {
            // target/test-classes -> the project's stubs/server/data
            Path classes = Paths.get(NewsStubServer.class.getProtectionDomain().getCodeSource().getLocation().toURI());
            return classes.resolve("../../stubs/server/data").normalize();
        } catch (URISyntaxException e) {
            return data;
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            if (path.startsWith("/img/")) {
                send(exchange, 200, "image/png", png(path));
                return;
            }
            JsonElement answer = answer(path, query(exchange.getRequestURI().getRawQuery()));
            if (answer == null) {
                send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            } else {
                String json = answer.toString().replace(BASE, root);
                send(exchange, 200, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
            }
        } finally {
            exchange.close();
        }
    }

    private JsonElement answer(String path, Map<String, String> query) {
        int page = number(query.get("page"));
        if (path.equals("/globalnews")) {
            return world(page);
        }
        if (!path.startsWith("/api/")) {
            return null;
        }
        String[] parts = path.substring("/api/".length()).split("/");
        String id = parts.length > 1 ? parts[1] : "";
        switch (parts[0]) {
            case "menus":
                return menus;
            case "version":
                return version;
            case "marquee":
                return marquee;
            case "today":
                JsonArray today = items(articles.subList(0, Math.min(5, articles.size())));
                for (JsonElement item : today) {
                    // The dialog's rows read every entry's video_id and video_time; an article has
                    // none to play.
                    item.getAsJsonObject().addProperty("video_id", "");
                    item.getAsJsonObject().addProperty("video_time", "");
                }
                return today;
            case "index":
                return index(page);
            case "articles":
                return world(page);
            case "list":
                return list(id, page);
            case "playlist":
                return playlist(id, parts.length > 2 ? number(parts[2]) : page);
            case "search":
                return search(query.getOrDefault("text", ""), page);
            case "content":
                return content(id);
            case "albums":
                return albums(query.containsKey("page") ? page : 0);
            case "album":
                JsonObject album = byId(albums, id);
                return album == null ? null : array(album);
            case "video":
                JsonObject video = byId(videos, id);
                return video == null ? null : data(item(video));
            default:
                return null;
        }
    }

    private JsonArray index(int page) {
        JsonArray feed = new JsonArray();
        if (page == 1) {
            JsonArray headline = items(articles.subList(0, Math.min(3, articles.size())));
            for (JsonElement item : headline) {
                item.getAsJsonObject().addProperty("type", "top");
                // The headline row reads every entry's video_id; an article has none to play.
                item.getAsJsonObject().addProperty("video_id", "");
            }
            feed.add(section("headline", headline));
            feed.add(section("categorylist", menus));
            for (JsonObject video : videos) {
                if ("1".equals(string(video, "live"))) {
                    feed.add(section("live", item(video)));
                    break;
                }
            }
            JsonArray pictures = new JsonArray();
            for (JsonObject album : albums.subList(0, Math.min(4, albums.size()))) {
                pictures.add(cover(album));
            }
            feed.add(section("picturelist", pictures));
            feed.add(section("ad", new JsonObject()));
        }
        List<JsonObject> all = new ArrayList<>(articles);
        all.addAll(videos);
        for (JsonObject entry : slice(newestFirst(all), page, FEED_PAGE)) {
            feed.add(section(videos.contains(entry) ? "video" : "news", item(entry)));
        }
        feed.add(nextPage(more(all.size(), page, FEED_PAGE) ? BASE + "api/index?page=" + (page + 1) : ""));
        return feed;
    }

    private JsonArray world(int page) {
        return news(articles, page, WORLD_PAGE, BASE + "api/articles?page=");
    }

    private JsonArray list(String category, int page) {
        List<JsonObject> chosen = inCategory(articles, category);
        return chosen.isEmpty() ? null : news(chosen, page, LIST_PAGE, BASE + "api/list/" + category + "?page=");
    }

    /** A rotate section of the three newest on the first page, then one news section per article. */
    private static JsonArray news(List<JsonObject> chosen, int page, int size, String pageAddress) {
        JsonArray feed = new JsonArray();
        if (page == 1) {
            feed.add(section("rotate", items(chosen.subList(0, Math.min(3, chosen.size())))));
        }
        for (JsonObject article : slice(chosen, page, size)) {
            feed.add(section("news", item(article)));
        }
        feed.add(nextPage(more(chosen.size(), page, size) ? pageAddress + (page + 1) : ""));
        return feed;
    }

    private JsonArray playlist(String category, int page) {
        List<JsonObject> chosen = inCategory(videos, category);
        if (chosen.isEmpty()) {
            return null;
        }
        JsonArray feed = new JsonArray();
        List<JsonObject> shown = slice(chosen, page, PLAYLIST_PAGE);
        for (int i = 0; i < shown.size(); i++) {
            feed.add(section("video", item(shown.get(i))));
            if (i == 1) {
                feed.add(section("ad", new JsonObject()));
            }
        }
        feed.add(nextPage(more(chosen.size(), page, PLAYLIST_PAGE) ? String.valueOf(page + 1) : ""));
        return feed;
    }

    private JsonArray search(String text, int page) {
        String keyword = text.trim().toLowerCase(Locale.ROOT);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject video : videos) {
            if (!keyword.isEmpty() && (string(video, "title") + " " + string(video, "name")).toLowerCase(Locale.ROOT).contains(keyword)) {
                found.add(video);
            }
        }
        JsonArray wrapped = new JsonArray();
        for (JsonObject video : slice(found, page, SEARCH_PAGE)) {
            wrapped.add(data(item(video)));
        }
        JsonObject section = section("video", wrapped);
        section.addProperty("count", String.valueOf(found.size()));
        JsonArray feed = array(section);
        feed.add(nextPage(more(found.size(), page, SEARCH_PAGE) ? "text=" + text + "&page=" + (page + 1) : ""));
        return feed;
    }

    private JsonObject content(String id) {
        JsonObject article = byId(articles, id);
        if (article == null) {
            return null;
        }
        JsonObject content = new JsonObject();
        content.addProperty("article_id", id);
        content.addProperty("category_id", string(article, "category"));
        content.addProperty("category_label", string(article, "category_label"));
        content.addProperty("category_name", string(article, "category_label"));
        JsonArray blocks = new JsonArray();
        JsonObject picture = new JsonObject();
        picture.addProperty("type", "img");
        picture.addProperty("value", string(article, "image"));
        picture.addProperty("alt", string(article, "title"));
        blocks.add(picture);
        for (JsonElement paragraph : article.getAsJsonArray("body")) {
            JsonObject text = new JsonObject();
            text.addProperty("type", "text");
            text.add("value", paragraph);
            blocks.add(text);
        }
        content.add("content", blocks);
        JsonArray related = new JsonArray();
        for (JsonObject other : inCategory(articles, string(article, "category"))) {
            if (related.size() < 3 && !other.equals(article)) {
                JsonObject extension = new JsonObject();
                for (String key : new String[] {"api_url", "image", "name", "news_id", "publish", "title"}) {
                    extension.addProperty(key, string(other, key));
                }
                extension.addProperty("en_name", string(other, "category_label"));
                extension.addProperty("video_id", "");
                extension.addProperty("index", String.valueOf(related.size()));
                related.add(extension);
            }
        }
        content.add("extension", related);
        content.addProperty("fb_msg_url", "");
        content.addProperty("image", string(article, "image"));
        content.add("img_list", array(article.get("image")));
        for (String key : new String[] {"publish", "share_url", "title"}) {
            content.addProperty(key, string(article, key));
        }
        content.addProperty("user_echo", "");
        content.addProperty("video_id", "");
        content.addProperty("video_img", "");
        return data(content);
    }

    private JsonArray albums(int page) {
        JsonArray answer = new JsonArray();
        for (JsonObject album : page == 0 ? albums : slice(albums, page, ALBUM_PAGE)) {
            answer.add(cover(album));
        }
        return answer;
    }

    /** An album without its pictures, as lists show it. */
    private static JsonObject cover(JsonObject album) {
        JsonObject cover = album.deepCopy();
        cover.remove("pictures");
        return cover;
    }

    /** A list entry: the record less the article text. */
    private static JsonObject item(JsonObject record) {
        JsonObject item = record.deepCopy();
        item.remove("body");
        return item;
    }

    private static JsonArray items(List<JsonObject> records) {
        JsonArray items = new JsonArray();
        for (JsonObject record : records) {
            items.add(item(record));
        }
        return items;
    }

    private static JsonObject section(String type, JsonElement data) {
        JsonObject section = new JsonObject();
        section.addProperty("type", type);
        section.add("data", data);
        return section;
    }

    private static JsonObject nextPage(String address) {
        JsonObject next = new JsonObject();
        next.addProperty("nextPage", address);
        return section("nextPage", array(next));
    }

    private static JsonObject data(JsonElement value) {
        JsonObject wrapper = new JsonObject();
        wrapper.add("data", value);
        return wrapper;
    }

    private static JsonArray array(JsonElement element) {
        JsonArray array = new JsonArray();
        array.add(element);
        return array;
    }

    private static List<JsonObject> slice(List<JsonObject> all, int page, int size) {
        int from = Math.min((page - 1) * size, all.size());
        return all.subList(from, Math.min(from + size, all.size()));
    }

    private static boolean more(int total, int page, int size) {
        return page * size < total;
    }

    private static List<JsonObject> inCategory(List<JsonObject> records, String category) {
        List<JsonObject> chosen = new ArrayList<>();
        for (JsonObject record : records) {
            if (category.equals(string(record, "category"))) {
                chosen.add(record);
            }
        }
        return chosen;
    }

    private static JsonObject byId(List<JsonObject> records, String id) {
        for (JsonObject record : records) {
            if (id.equals(string(record, "id"))) {
                return record;
            }
        }
        return null;
    }

    private static List<JsonObject> newestFirst(List<JsonObject> records) {
        List<JsonObject> sorted = new ArrayList<>(records);
        sorted.sort(Comparator.comparing((JsonObject record) -> string(record, "publish")).reversed());
        return sorted;
    }

    private static List<JsonObject> objects(JsonElement array) {
        List<JsonObject> objects = new ArrayList<>();
        for (JsonElement element : array.getAsJsonArray()) {
            objects.add(element.getAsJsonObject());
        }
        return objects;
    }

    private static String string(JsonObject record, String key) {
        JsonElement value = record.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    /** A page number from 1; anything else is page 1. */
    private static int number(String value) {
        try {
            return Math.max(1, Integer.parseInt(value));
        } catch (NumberFormatException e) {
            return 1;
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> query = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int at = pair.indexOf('=');
                String key = at < 0 ? pair : pair.substring(0, at);
                String value = at < 0 ? "" : pair.substring(at + 1);
                query.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
        }
        return query;
    }

    private static JsonElement read(Path data, String name) throws IOException {
        try (Reader reader = Files.newBufferedReader(data.resolve(name), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader);
        }
    }

    /** A one-colour placeholder picked from the name; "-v" names are upright, others wide. */
    private static byte[] png(String path) throws IOException {
        boolean upright = path.endsWith("-v.png");
        BufferedImage image = new BufferedImage(upright ? 162 : 288, upright ? 288 : 162, BufferedImage.TYPE_INT_RGB);
        int colour = java.awt.Color.HSBtoRGB((path.hashCode() & 0xff) / 255f, 0.35f, 0.8f);
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < image.getWidth(); x++) {
                image.setRGB(x, y, colour);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
