/*
 * Lists one directory of a repository at a given ref through the GitHub contents API inside a
 * coroutine body. create copies path, client, owner, repo and ref into a new instance tied to the
 * continuation, and invoke runs invokeSuspend on it. invokeSuspend builds the URL and parses the JSON array. It keeps only
 * "dir" and "file" entries as TreeEntry values and returns them sorted. Any thrown error becomes
 * the outcome instead of propagating.
 */
package app.github;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import app.sync.TreeEntry;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

public final class ContentsListFetcher extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $owner;
    public final String $path;
    public final String $ref;
    public final String $repo;
    public Object result;
    public final GitHubClient this$0;

    public ContentsListFetcher(String path, GitHubClient gitHubClient, String owner, String repo, String ref, Continuation continuation) {
        super(2, continuation);
        this.$path = path;
        this.this$0 = gitHubClient;
        this.$owner = owner;
        this.$repo = repo;
        this.$ref = ref;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        ContentsListFetcher fetcher = new ContentsListFetcher(this.$path, this.this$0, this.$owner, this.$repo, this.$ref, continuation);
        fetcher.result = scope;
        return fetcher;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ContentsListFetcher) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object state) {
        Object outcome;
        ResultKt.throwOnFailure(state);
        CoroutineScope coroutineScope = (CoroutineScope) this.result;
        String path = this.$path;
        GitHubClient gitHubClient = this.this$0;
        String owner = this.$owner;
        String repo = this.$repo;
        String ref = this.$ref;
        try {
            // The path first has its surrounding '/' trimmed and then goes through normalizePath. An
            // empty result selects the repository-root URL, which has no path segment after
            // "contents".
            String normalizedPath = gitHubClient.normalizePath(StringsKt.trim(path, '/'));
            // Only ref goes through encodeQueryValue; owner, repo and the path are inserted as
            // they stand.
            String url = normalizedPath.length() == 0 ? gitHubClient.baseUrl + "/repos/" + owner + "/" + repo + "/contents?ref=" + GitHubClient.encodeQueryValue(ref) : gitHubClient.baseUrl + "/repos/" + owner + "/" + repo + "/contents/" + normalizedPath + "?ref=" + GitHubClient.encodeQueryValue(ref);
            JSONArray entries = new JSONArray(gitHubClient.fetchBody(url, null));
            ArrayList entryList = new ArrayList();
            for (int i = 0; i < entries.length(); i++) {
                JSONObject entry = entries.getJSONObject(i);
                // An entry without a type counts as "file" and is kept, and every type other than
                // "dir" or "file" is dropped.
                String type = entry.optString("type", "file");
                if (Intrinsics.areEqual(type, "dir") || Intrinsics.areEqual(type, "file")) {
                    String entryPath = entry.getString("path");
                    Intrinsics.checkNotNullExpressionValue(entryPath, "getString(...)");
                    String entryName = entry.getString("name");
                    Intrinsics.checkNotNullExpressionValue(entryName, "getString(...)");
                    // A missing sha becomes "" and a missing size becomes 0, but a missing path or
                    // name throws and fails the whole listing.
                    String sha = entry.optString("sha", "");
                    Intrinsics.checkNotNullExpressionValue(sha, "optString(...)");
                    entryList.add(new TreeEntry(entryPath, entryName, type, sha, entry.optLong("size", 0L)));
                }
            }
            // Directories first, then by name ignoring case.
            outcome = CollectionsKt.sortedWith(entryList, new ChainedComparator(new DirectoriesFirstComparator(), 0));
        } catch (Throwable th) {
            outcome = ResultKt.createFailure(th);
        }
        return core.Result.box(outcome);
    }
}
