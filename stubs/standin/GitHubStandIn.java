/*
 * Stand-in (stubs/) for the GitHub REST API that app.github.GitHubClient talks to, serving real git
 * repositories from a local folder through JGit: <root>/<owner>/<repo> (a work tree or a bare
 * repository; <repo>.git is found too) is /repos/<owner>/<repo>. Tokens map to accounts, one
 * "token login [display name]" a line; a token written "!token" has used up its rate limit.
 * Only the endpoints and fields the app reads: GET /user; /repos/{o}/{r}; .../branches;
 * .../contents[/{path}]?ref=; .../commits/{ref}; .../git/trees/{ref}[?recursive=1];
 * .../git/blobs/{sha} (raw bytes for Accept application/vnd.github.raw+json, else JSON with base64
 * content). Errors come as GitHub's {"message"} bodies: 401 for a missing or unknown token on /user
 * and an unknown token anywhere, 403 for a rate-limited token, 404 for an unknown repository,
 * ref, path or blob. The app's own updates are served from <root>/updates: GET /updates/{file} gives
 * that file as it is, with its length (the release manifest, release.json, and the APK it names).
 * Tests: new GitHubStandIn(root, tokenLines).start(0) gives the base URL;
 * stop() ends it. Runs: main(port, repositories folder, tokens file), see the README. Other
 * endpoints can be added as contexts on server.
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.jgit.api.Git;
import org.eclipse.jgit.lib.Constants;
import org.eclipse.jgit.lib.FileMode;
import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.lib.Ref;
import org.eclipse.jgit.lib.Repository;
import org.eclipse.jgit.revwalk.RevCommit;
import org.eclipse.jgit.revwalk.RevWalk;
import org.eclipse.jgit.treewalk.TreeWalk;
import org.json.JSONArray;
import org.json.JSONObject;

public final class GitHubStandIn {
    public final File root;
    /** token -> {login, display name or null} */
    public final Map<String, String[]> accounts = new HashMap<>();
    public final Set<String> rateLimited = new HashSet<>();
    /** A recursive tree longer than this comes back cut short with truncated=true, as GitHub's does. */
    public int treeLimit = 100_000;
    public HttpServer server;

    public GitHubStandIn(File root, List<String> tokenLines) {
        this.root = root;
        for (String line : tokenLines) {
            String[] fields = line.trim().split("\\s+", 3);
            if (fields.length < 2 || fields[0].startsWith("#")) continue;
            String token = fields[0];
            if (token.startsWith("!")) rateLimited.add(token = token.substring(1));
            accounts.put(token, new String[] {fields[1], fields.length > 2 ? fields[2] : null});
        }
    }

    /** Serves on the loopback address (port 0 picks a free one) and returns the base URL. */
    public String start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.createContext("/updates/", this::update);
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** Args: port, repositories folder (<owner>/<repo> inside), tokens file. */
    public static void main(String[] args) throws IOException {
        GitHubStandIn standIn = new GitHubStandIn(new File(args[1]), Files.readAllLines(Paths.get(args[2])));
        System.out.println("GitHub API stand-in at " + standIn.start(Integer.parseInt(args[0])));
    }

    static final class ApiError extends Exception {
        final int code;

        ApiError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }

    private void update(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring("/updates/".length());
        File file = new File(root, "updates/" + name);
        if (name.contains("/") || !file.isFile()) {
            send(exchange, 404, "application/json; charset=utf-8", message("Not Found").toString().getBytes(StandardCharsets.UTF_8));
        } else {
            send(exchange, 200, name.endsWith(".json") ? "application/json" : "application/vnd.android.package-archive", Files.readAllBytes(file.toPath()));
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        int code = 200;
        Object body;
        try {
            body = route(exchange);
        } catch (ApiError e) {
            code = e.code;
            body = message(e.getMessage());
        } catch (Exception e) {
            code = 500;
            body = message(String.valueOf(e));
        }
        if (body instanceof byte[]) {
            send(exchange, code, "application/vnd.github.raw", (byte[]) body);
        } else {
            send(exchange, code, "application/json; charset=utf-8", body.toString().getBytes(StandardCharsets.UTF_8));
        }
    }

    private static JSONObject message(String text) {
        return new JSONObject(Map.of("message", text));
    }

    private static String decode(String value) {
        return URLDecoder.decode(value, StandardCharsets.UTF_8);
    }

    private static String query(HttpExchange exchange, String name) {
        String raw = exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            if (kv[0].equals(name) && kv.length == 2) return decode(kv[1]);
        }
        return null;
    }

    private Object route(HttpExchange exchange) throws Exception {
        String login = null;
        String auth = exchange.getRequestHeaders().getFirst("Authorization");
        if (auth != null) {
            String token = auth.replaceFirst("^(?i)(bearer|token)\\s+", "").trim();
            if (!accounts.containsKey(token)) throw new ApiError(401, "Bad credentials");
            login = accounts.get(token)[0];
            if (rateLimited.contains(token)) throw new ApiError(403, "API rate limit exceeded for " + login + ".");
            if (exchange.getRequestURI().getRawPath().equals("/user")) {
                String name = accounts.get(token)[1];
                return new JSONObject().put("login", login).put("name", name == null ? JSONObject.NULL : name);
            }
        }
        // Each segment is decoded on its own, so a ref sent as feature%2Fx stays one ref.
        String[] parts = exchange.getRequestURI().getRawPath().substring(1).split("/");
        for (int i = 0; i < parts.length; i++) parts[i] = decode(parts[i]);
        if (parts[0].equals("user")) throw new ApiError(401, "Requires authentication");
        if (parts.length < 3 || !parts[0].equals("repos")) throw new ApiError(404, "Not Found");
        File dir = new File(root, parts[1] + "/" + parts[2]);
        if (!dir.isDirectory()) dir = new File(root, parts[1] + "/" + parts[2] + ".git");
        if (!dir.isDirectory()) throw new ApiError(404, "Not Found");
        try (Git git = Git.open(dir)) {
            return repoRoute(exchange, git.getRepository(), parts);
        }
    }

    private Object repoRoute(HttpExchange exchange, Repository repo, String[] parts) throws Exception {
        String what = parts.length > 3 ? parts[3] : "";
        String rest = parts.length > 4 ? String.join("/", List.of(parts).subList(4, parts.length)) : "";
        // The default_branch here is whichever branch HEAD names on disk, so checking out another
        // branch in a work tree changes it, and private is always false; on GitHub both are
        // repository settings.
        if (what.isEmpty()) {
            return new JSONObject().put("default_branch", repo.getBranch()).put("private", false);
        }
        if (what.equals("branches")) {
            String perPage = query(exchange, "per_page");
            JSONArray branches = new JSONArray();
            for (Ref ref : repo.getRefDatabase().getRefsByPrefix(Constants.R_HEADS)) {
                // Only the first per_page branches come back (30 when unset, as on GitHub). Here
                // page is ignored and per_page has no upper bound, whereas GitHub caps per_page at
                // 100 and pages through the rest.
                if (branches.length() < (perPage == null ? 30 : Integer.parseInt(perPage))) {
                    branches.put(new JSONObject().put("name", Repository.shortenRefName(ref.getName())));
                }
            }
            return branches;
        }
        if (what.equals("contents")) {
            String ref = query(exchange, "ref");
            RevCommit commit = commit(repo, ref == null ? repo.getBranch() : ref);
            if (rest.isEmpty()) return list(repo, commit.getTree(), "");
            try (TreeWalk walk = TreeWalk.forPath(repo, rest, commit.getTree())) {
                if (walk == null) throw new ApiError(404, "Not Found");
                if (walk.isSubtree()) return list(repo, walk.getObjectId(0), rest + "/");
                // A single file comes back as its listing entry, without the base64 content and
                // encoding fields that GitHub's contents API adds for a file.
                return entry(repo, walk);
            }
        }
        if (what.equals("commits")) {
            RevCommit commit = commit(repo, rest);
            JSONObject author = new JSONObject().put("name", commit.getAuthorIdent().getName());
            return new JSONObject().put("sha", commit.name())
                    .put("commit", new JSONObject().put("message", commit.getFullMessage()).put("author", author));
        }
        if (what.equals("git") && parts.length > 5 && parts[4].equals("trees")) {
            String ref = String.join("/", List.of(parts).subList(5, parts.length));
            ObjectId treeId = repo.resolve(ref + "^{tree}");
            if (treeId == null) throw new ApiError(404, "Not Found");
            JSONArray tree = new JSONArray();
            boolean truncated = false;
            try (TreeWalk walk = new TreeWalk(repo)) {
                walk.addTree(treeId);
                while (walk.next()) {
                    if (tree.length() == treeLimit) {
                        truncated = true;
                        break;
                    }
                    FileMode mode = walk.getFileMode(0);
                    // Each item carries path, type, sha and, for blobs, size, without the mode and
                    // url fields that GitHub's tree items also have.
                    JSONObject item = new JSONObject().put("path", walk.getPathString())
                            .put("type", Constants.typeString(mode.getObjectType())).put("sha", walk.getObjectId(0).name());
                    if (mode.getObjectType() == Constants.OBJ_BLOB) item.put("size", repo.open(walk.getObjectId(0)).getSize());
                    tree.put(item);
                    // Only recursive=1 descends here. GitHub descends for any value of recursive,
                    // including 0 and false, and stays flat only when the parameter is left out.
                    if (walk.isSubtree() && "1".equals(query(exchange, "recursive"))) walk.enterSubtree();
                }
            }
            return new JSONObject().put("sha", treeId.name()).put("tree", tree).put("truncated", truncated);
        }
        if (what.equals("git") && parts.length == 6 && parts[4].equals("blobs")) {
            byte[] bytes;
            try {
                bytes = repo.open(ObjectId.fromString(parts[5]), Constants.OBJ_BLOB).getBytes();
            } catch (Exception e) {
                throw new ApiError(404, "Not Found");
            }
            String accept = exchange.getRequestHeaders().getFirst("Accept");
            if (accept != null && accept.contains("application/vnd.github.raw")) return bytes;
            return new JSONObject().put("sha", parts[5]).put("size", bytes.length).put("encoding", "base64")
                    .put("content", Base64.getMimeEncoder().encodeToString(bytes));
        }
        throw new ApiError(404, "Not Found");
    }

    private static RevCommit commit(Repository repo, String ref) throws Exception {
        ObjectId id = repo.resolve(ref + "^{commit}");
        if (id == null) throw new ApiError(404, "No commit found for the ref " + ref);
        try (RevWalk walk = new RevWalk(repo)) {
            return walk.parseCommit(id);
        }
    }

    /** One directory as the contents API lists it. */
    private static JSONArray list(Repository repo, ObjectId tree, String prefix) throws Exception {
        JSONArray entries = new JSONArray();
        try (TreeWalk walk = new TreeWalk(repo)) {
            walk.addTree(tree);
            while (walk.next()) {
                JSONObject item = entry(repo, walk);
                entries.put(item.put("path", prefix + item.getString("name")));
            }
        }
        return entries;
    }

    private static JSONObject entry(Repository repo, TreeWalk walk) throws Exception {
        FileMode mode = walk.getFileMode(0);
        String type = walk.isSubtree() ? "dir" : mode == FileMode.GITLINK ? "submodule" : mode == FileMode.SYMLINK ? "symlink" : "file";
        return new JSONObject().put("type", type).put("name", walk.getNameString()).put("path", walk.getPathString())
                .put("sha", walk.getObjectId(0).name())
                .put("size", mode.getObjectType() == Constants.OBJ_BLOB ? repo.open(walk.getObjectId(0)).getSize() : 0);
    }
}
