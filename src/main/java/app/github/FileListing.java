/*
 * Lists the remote files under a path at a given ref as RemoteBlob entries (path, sha, size),
 * wrapped in a Result. Single-file mode reads the contents endpoint and yields one entry; folder
 * mode reads the recursive git tree, keeps blobs under the path and strips the folder prefix,
 * handing off to GitHubClient.collectFiles when the tree comes back truncated. As in the other
 * fetchers, invoke copies the lambda via create and runs the blocking work in invokeSuspend,
 * catching every Throwable into a failed Result.
 */
package app.github;

import core.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class FileListing extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object result;
    public final GitHubClient client;
    public final boolean isSingleFile;
    public final String owner;
    public final String path;
    public final String repo;
    public final String ref;

    public FileListing(String path, boolean isSingleFile, String owner, String repo, GitHubClient client, String ref, Continuation continuation) {
        super(2, continuation);
        this.path = path;
        this.isSingleFile = isSingleFile;
        this.owner = owner;
        this.repo = repo;
        this.client = client;
        this.ref = ref;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((FileListing) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        FileListing fileListing = new FileListing(this.path, this.isSingleFile, this.owner, this.repo, this.client, this.ref, continuation);
        fileListing.result = scope;
        return fileListing;
    }

    @Override
    public final Object invokeSuspend(Object state) {
        ResultKt.throwOnFailure(state);
        CoroutineScope scope = (CoroutineScope) this.result;
        String path = this.path;
        boolean isSingleFile = this.isSingleFile;
        String owner = this.owner;
        String repo = this.repo;
        GitHubClient client = this.client;
        String ref = this.ref;
        Object value;
        try {
            // Surrounding slashes are dropped, so "/docs/" and "docs" select the same folder and
            // "/" means the repository root.
            String trimmedPath = StringsKt.trim(path, '/');
            if (isSingleFile) {
                // An empty path is rejected only in single-file mode; in folder mode it selects
                // the whole tree.
                if (trimmedPath.length() == 0) {
                    throw new IOException("Single file path cannot be empty");
                }
                String body = client.fetchBody(client.baseUrl + "/repos/" + owner + "/" + repo + "/contents/" + client.normalizePath(trimmedPath) + "?ref=" + GitHubClient.encodeQueryValue(ref), null);
                JSONObject fileObject = new JSONObject(body);
                if (!Intrinsics.areEqual(fileObject.optString("type"), "file")) {
                    throw new IOException("Selected path is not a file: ".concat(trimmedPath));
                }
                String name = fileObject.getString("name");
                Intrinsics.checkNotNull(name);
                String sha = fileObject.getString("sha");
                Intrinsics.checkNotNullExpressionValue(sha, "getString(...)");
                // The entry uses the file's name, not its full path, so "docs/readme.md" yields a
                // RemoteBlob named "readme.md"; a missing size becomes 0.
                value = CollectionsKt.listOf(new RemoteBlob(name, sha, fileObject.optLong("size", 0L)));
            } else {
                // The ref is encoded into the path of the trees URL, and recursive=1 asks for
                // every nested entry in one response.
                JSONObject treeObject = new JSONObject(client.fetchBody(client.baseUrl + "/repos/" + owner + "/" + repo + "/git/trees/" + GitHubClient.encodeQueryValue(ref) + "?recursive=1", null));
                if (treeObject.optBoolean("truncated", false)) {
                    // The recursive tree was cut short, so the client gathers the files itself.
                    ArrayList files = new ArrayList();
                    client.collectFiles(owner, repo, ref, trimmedPath, trimmedPath, files);
                    value = files;
                } else {
                    JSONArray entries = treeObject.getJSONArray("tree");
                    // The trailing slash keeps sibling names out: with path "docs", "docs/a/b.md"
                    // becomes "a/b.md" while "docsx/c.md" fails the prefix test.
                    String prefix = trimmedPath.length() == 0 ? "" : trimmedPath.concat("/");
                    ArrayList files = new ArrayList();
                    int length = entries.length();
                    for (int i = 0; i < length; i++) {
                        JSONObject entry = entries.getJSONObject(i);
                        if (Intrinsics.areEqual(entry.optString("type"), "blob")) {
                            String entryPath = entry.getString("path");
                            // Only blob entries survive, and a path that is empty once the prefix
                            // is removed is skipped.
                            if ((prefix.length() == 0 || StringsKt.startsWith(entryPath, prefix, false)) && (entryPath = prefix.length() == 0 ? entryPath : StringsKt.removePrefix(entryPath, prefix)).length() > 0) {
                                String sha = entry.getString("sha");
                                Intrinsics.checkNotNullExpressionValue(sha, "getString(...)");
                                files.add(new RemoteBlob(entryPath, sha, entry.optLong("size", 0L)));
                            }
                        }
                    }
                    // A named folder with no matching blobs is an error, but the root with no
                    // blobs returns an empty list; the truncated branch never reaches this check.
                    if (trimmedPath.length() > 0 && files.isEmpty()) {
                        throw new IOException("Folder not found or empty: ".concat(trimmedPath));
                    }
                    value = files;
                }
            }
        } catch (Throwable th) {
            value = ResultKt.createFailure(th);
        }
        return Result.box(value);
    }
}
