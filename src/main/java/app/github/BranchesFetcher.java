/*
 * Lists the branch names of one repository through the GitHub REST API inside a coroutine body. q
 * copies the client, owner and repo into a new instance tied to the given continuation and stores
 * the scope in result, and m runs s on that copy. s returns the names in response order; a thrown
 * error is caught and becomes the outcome instead.
 */
package app.github;

import java.util.ArrayList;

import org.json.JSONArray;

public final class BranchesFetcher extends g2.i_2 implements n2.e_2 {
    public final String $owner;
    public final String $repo;
    public Object result;
    public final GitHubClient this$0;

    public BranchesFetcher(GitHubClient gitHubClient, String owner, String repo, e2.d_2 continuation) {
        super(2, continuation);
        this.this$0 = gitHubClient;
        this.$owner = owner;
        this.$repo = repo;
    }

    @Override
    public final e2.d_2 q(e2.d_2 continuation, Object scope) {
        BranchesFetcher fetcher = new BranchesFetcher(this.this$0, this.$owner, this.$repo, continuation);
        fetcher.result = scope;
        return fetcher;
    }

    @Override
    public final Object m(Object scope, Object continuation) {
        return ((BranchesFetcher) q((e2.d_2) continuation, (x2.B_2) scope)).s(a2.n_2.a);
    }

    @Override
    public final Object s(Object state) {
        Object outcome;
        O2.l_2.R(state);
        x2.B_2 coroutineScope = (x2.B_2) this.result;
        GitHubClient gitHubClient = this.this$0;
        String owner = this.$owner;
        String repo = this.$repo;
        try {
            // Only one page of at most 100 branches is requested, so any further branches are not
            // listed; fetchBody gets null as its second argument.
            JSONArray branches = new JSONArray(gitHubClient.fetchBody("https://api.github.com/repos/" + owner + "/" + repo + "/branches?per_page=100", null));
            // If an element has no "name" string, getString throws and every name gathered so far
            // is discarded.
            ArrayList names = new ArrayList(branches.length());
            for (int i = 0; i < branches.length(); i++) {
                names.add(branches.getJSONObject(i).getString("name"));
            }
            outcome = names;
        } catch (Throwable th) {
            outcome = O2.l_2.w(th);
        }
        return new a2.j_2(outcome);
    }
}
