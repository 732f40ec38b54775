/*
 * Lists the branch names of one repository through the GitHub REST API inside a coroutine body. create
 * copies the client, owner and repo into a new instance tied to the given continuation and stores
 * the scope in result, and invoke runs invokeSuspend on that copy. invokeSuspend returns the names in response order; a thrown
 * error is caught and becomes the outcome instead.
 */
package app.github;

import java.util.ArrayList;

import org.json.JSONArray;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class BranchesFetcher extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $owner;
    public final String $repo;
    public Object result;
    public final GitHubClient this$0;

    public BranchesFetcher(GitHubClient gitHubClient, String owner, String repo, Continuation continuation) {
        super(2, continuation);
        this.this$0 = gitHubClient;
        this.$owner = owner;
        this.$repo = repo;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        BranchesFetcher fetcher = new BranchesFetcher(this.this$0, this.$owner, this.$repo, continuation);
        fetcher.result = scope;
        return fetcher;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((BranchesFetcher) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object state) {
        Object outcome;
        ResultKt.throwOnFailure(state);
        CoroutineScope coroutineScope = (CoroutineScope) this.result;
        GitHubClient gitHubClient = this.this$0;
        String owner = this.$owner;
        String repo = this.$repo;
        try {
            // Only one page of at most 100 branches is requested, so any further branches are not
            // listed; fetchBody gets null as its second argument.
            JSONArray branches = new JSONArray(gitHubClient.fetchBody(gitHubClient.baseUrl + "/repos/" + owner + "/" + repo + "/branches?per_page=100", null));
            // If an element has no "name" string, getString throws and every name gathered so far
            // is discarded.
            ArrayList names = new ArrayList(branches.length());
            for (int i = 0; i < branches.length(); i++) {
                names.add(branches.getJSONObject(i).getString("name"));
            }
            outcome = names;
        } catch (Throwable th) {
            outcome = ResultKt.createFailure(th);
        }
        return core.Result.box(outcome);
    }
}
