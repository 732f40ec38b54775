/*
 * Lists one directory of a repository at a given ref through the GitHub contents API inside a
 * coroutine body. q copies path, client, owner, repo and ref into a new instance tied to the
 * continuation, and m runs s on it. s builds the URL and parses the JSON array. It keeps only
 * "dir" and "file" entries as TreeEntry values and returns them sorted. Any thrown error becomes
 * the outcome instead of propagating.
 */
package app.github;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import app.sync.TreeEntry;
import o2.i_2;

public final class ContentsListFetcher extends g2.i_2 implements n2.e_2 {
    public final String $owner;
    public final String $path;
    public final String $ref;
    public final String $repo;
    public Object result;
    public final GitHubClient this$0;

    public ContentsListFetcher(String path, GitHubClient gitHubClient, String owner, String repo, String ref, e2.d_2 continuation) {
        super(2, continuation);
        this.$path = path;
        this.this$0 = gitHubClient;
        this.$owner = owner;
        this.$repo = repo;
        this.$ref = ref;
    }

    @Override
    public final e2.d_2 q(e2.d_2 continuation, Object scope) {
        ContentsListFetcher fetcher = new ContentsListFetcher(this.$path, this.this$0, this.$owner, this.$repo, this.$ref, continuation);
        fetcher.result = scope;
        return fetcher;
    }

    @Override
    public final Object m(Object scope, Object continuation) {
        return ((ContentsListFetcher) q((e2.d_2) continuation, (x2.B_2) scope)).s(a2.n_2.a);
    }

    @Override
    public final Object s(Object state) {
        Object outcome;
        O2.l_2.R(state);
        x2.B_2 coroutineScope = (x2.B_2) this.result;
        String path = this.$path;
        GitHubClient gitHubClient = this.this$0;
        String owner = this.$owner;
        String repo = this.$repo;
        String ref = this.$ref;
        try {
            // The path first goes through w2.e_2.B0 with '/' and then through normalizePath. An
            // empty result selects the repository-root URL, which has no path segment after
            // "contents".
            String normalizedPath = gitHubClient.normalizePath(w2.e_2.B0(path, '/'));
            // Only ref goes through encodeQueryValue; owner, repo and the path are inserted as
            // they stand.
            String url = normalizedPath.length() == 0 ? "https://api.github.com/repos/" + owner + "/" + repo + "/contents?ref=" + GitHubClient.encodeQueryValue(ref) : "https://api.github.com/repos/" + owner + "/" + repo + "/contents/" + normalizedPath + "?ref=" + GitHubClient.encodeQueryValue(ref);
            JSONArray entries = new JSONArray(gitHubClient.fetchBody(url, null));
            ArrayList entryList = new ArrayList();
            for (int i = 0; i < entries.length(); i++) {
                JSONObject entry = entries.getJSONObject(i);
                // An entry without a type counts as "file" and is kept, and every type other than
                // "dir" or "file" is dropped.
                String type = entry.optString("type", "file");
                if (i_2.a(type, "dir") || i_2.a(type, "file")) {
                    String entryPath = entry.getString("path");
                    i_2.d(entryPath, "getString(...)");
                    String entryName = entry.getString("name");
                    i_2.d(entryName, "getString(...)");
                    // A missing sha becomes "" and a missing size becomes 0, but a missing path or
                    // name throws and fails the whole listing.
                    String sha = entry.optString("sha", "");
                    i_2.d(sha, "optString(...)");
                    entryList.add(new TreeEntry(entryPath, entryName, type, sha, entry.optLong("size", 0L)));
                }
            }
            // Directories first, then by name ignoring case.
            outcome = b2.m_2.j0(entryList, new ChainedComparator(new DirectoriesFirstComparator(), 0));
        } catch (Throwable th) {
            outcome = O2.l_2.w(th);
        }
        return new a2.j_2(outcome);
    }
}
