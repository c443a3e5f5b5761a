// Stand-in for the app's REST backend, for tests and local runs; not the real service.
// Content: FAQ categories and articles (faq.json) and their ratings, documents (documents.json),
// version restrictions and menu (version-restrictions.json), and the zipped web pages of menu items
// (its "pages", and those a test adds).
package stub.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public final class Content {
    private final BackendServer s;
    private final JsonObject faq = J.data("faq.json").getAsJsonObject();
    private final JsonObject documents = J.data("documents.json").getAsJsonObject();
    private final JsonObject restrictions = J.data("version-restrictions.json").getAsJsonObject();
    /** Web pages of server menu items by name, each served as a zip holding index.html. */
    private final Map<String, String> pages = new HashMap<>();

    Content(BackendServer s) {
        this.s = s;
        for (Map.Entry<String, JsonElement> page : restrictions.remove("pages").getAsJsonObject().entrySet()) {
            pages.put(page.getKey(), page.getValue().getAsString());
        }
        s.on("GET", "v5/faq/contents", false, r -> {
            String lang = language(r.q("language"));
            JsonObject f = J.objOf(faq, lang);
            return J.obj("version", f.get("version"), "language", lang, "categories", f.get("categories"));
        });
        s.on("GET", "v5/faq/article", false, r -> {
            JsonObject a = article(language(r.q("language")), r.q("articleId"));
            if (a == null) throw J.notFound("No such article");
            return a;
        });
        // The rating goes to the chat service's own host in the app; served here under its path too.
        s.on("PUT", "faq/category/{c}/article/{a}", false, this::rate);
        s.on("PUT", "app/services/app/webchat/{app}/faq/category/{c}/article/{a}", false, this::rate);
        s.on("GET", "v6/document/content", false, r -> {
            JsonObject d = J.objOf(documents, String.valueOf(r.q("name")));
            if (d == null) throw J.notFound("No such document: " + r.q("name"));
            return J.obj("alias", r.q("name"), "version", d.get("version"), "content", d.get("content"));
        });
        s.on("GET", "v5/system/version-restrictions", false, r -> {
            // A page of the stand-in's own ("content/<name>") goes out under the stand-in's address.
            for (JsonElement item : J.arrOf(restrictions, "menu")) {
                String content = J.str(item.getAsJsonObject(), "content");
                if (content != null && content.startsWith("content/")) item.getAsJsonObject().addProperty("content", s.baseUrl() + content);
            }
            return restrictions;
        });
        s.on("GET", "content/{name}", false, r -> {
            String html = pages.get(r.p("name"));
            if (html == null) throw J.notFound("No such page: " + r.p("name"));
            return new BackendServer.Reply(200, "application/zip", zip("index.html", html));
        });
    }

    private static byte[] zip(String name, String text) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            zip.putNextEntry(new ZipEntry(name));
            zip.write(text.getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    // ---- for tests

    /** Sets the server menu to items at these paths, in this order (one or none: the app keeps its default menu). */
    public void setMenu(String... paths) {
        synchronized (s.store) {
            com.google.gson.JsonArray menu = new com.google.gson.JsonArray();
            for (String path : paths) menu.add(J.obj("path", path, "visible", true));
            restrictions.add("menu", menu);
        }
    }

    /** Publishes an article (new, or replacing the one with this id) in a category, and raises the FAQ version. */
    public void publishArticle(String lang, String categoryId, String id, String title, String html) {
        synchronized (s.store) {
            JsonObject f = J.objOf(faq, lang);
            for (JsonElement c : J.arrOf(f, "categories")) {
                if (!J.str(c.getAsJsonObject(), "id").equals(categoryId)) continue;
                com.google.gson.JsonArray articles = J.arrOf(c.getAsJsonObject(), "articles");
                for (int i = articles.size() - 1; i >= 0; i--) {
                    if (J.str(articles.get(i).getAsJsonObject(), "id").equals(id)) articles.remove(i);
                }
                articles.add(J.obj("id", id, "lastUpdatedAt", f.get("version").getAsLong() + 1, "title", title, "content", html));
                f.addProperty("version", f.get("version").getAsLong() + 1);
                return;
            }
            throw new IllegalArgumentException("No such category: " + categoryId);
        }
    }

    /**
     * Adds an item to the server menu (path, English title) whose screen is a web page; the app
     * downloads the page as a zip from the item's content address.
     */
    public void addMenuPage(String path, String title, String html) {
        synchronized (s.store) {
            String name = path.replaceAll("[^a-z0-9]", "") + ".zip";
            pages.put(name, html);
            J.arrOf(restrictions, "menu").add(J.obj("path", path, "title", J.obj("en", title), "visible", true,
                    "content", s.baseUrl() + "content/" + name));
        }
    }

    /** {upvotes, downvotes} an article got. */
    public int[] votes(String categoryId, String articleId) {
        synchronized (s.store) {
            return s.store.faqVotes.getOrDefault(categoryId + "/" + articleId, new int[2]).clone();
        }
    }

    private String language(String lang) {
        return lang != null && faq.has(lang) ? lang : "en";
    }

    private JsonObject article(String lang, String id) {
        for (JsonElement c : J.arrOf(J.objOf(faq, lang), "categories")) {
            for (JsonElement a : J.arrOf(c.getAsJsonObject(), "articles")) {
                if (J.str(a.getAsJsonObject(), "id").equals(id)) return a.getAsJsonObject();
            }
        }
        return null;
    }

    private Object rate(BackendServer.Req r) {
        boolean known = false;
        for (String lang : faq.keySet()) known |= article(lang, r.p("a")) != null;
        if (!known) return J.obj("success", false);
        int[] votes = s.store.faqVotes.computeIfAbsent(r.p("c") + "/" + r.p("a"), k -> new int[2]);
        if (J.num(r.body, "upvote", 0) > 0) votes[0]++;
        if (J.num(r.body, "downvote", 0) > 0) votes[1]++;
        return J.obj("success", true, "upvotes", votes[0], "downvotes", votes[1]);
    }
}
