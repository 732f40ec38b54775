/*
 * Reads a repository's metadata from the GitHub REST API and reduces it to a RepoInfo holding
 * owner, repo, default branch and private flag. invoke copies the lambda via create, keeping the
 * scope in result, and invokeSuspend runs the blocking request, so any network or JSON failure
 * comes back as a failed Result instead of an exception.
 */
package app.github;

import app.sync.RepoInfo;
import core.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import org.json.JSONObject;

public final class RepoInfoFetcher extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object result;
    public final GitHubClient client;
    public final String owner;
    public final String repo;

    public RepoInfoFetcher(GitHubClient client, String owner, String repo, Continuation continuation) {
        super(2, continuation);
        this.client = client;
        this.owner = owner;
        this.repo = repo;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((RepoInfoFetcher) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        String owner = this.owner;
        String repo = this.repo;
        RepoInfoFetcher repoInfoFetcher = new RepoInfoFetcher(this.client, owner, repo, continuation);
        repoInfoFetcher.result = scope;
        return repoInfoFetcher;
    }

    @Override
    public final Object invokeSuspend(Object state) {
        ResultKt.throwOnFailure(state);
        CoroutineScope scope = (CoroutineScope) this.result;
        GitHubClient client = this.client;
        String owner = this.owner;
        String repo = this.repo;
        Object value;
        try {
            JSONObject repoObject = new JSONObject(client.fetchBody(client.baseUrl + "/repos/" + owner + "/" + repo, null));
            // A response without default_branch falls back to "main", and a missing private field
            // counts as false, so a sparse reply still yields a RepoInfo.
            String defaultBranch = repoObject.optString("default_branch", "main");
            Intrinsics.checkNotNullExpressionValue(defaultBranch, "optString(...)");
            // owner and repo are echoed from the input, not read from the response.
            value = new RepoInfo(owner, repo, defaultBranch, repoObject.optBoolean("private", false));
        } catch (Throwable th) {
            value = ResultKt.createFailure(th);
        }
        return Result.box(value);
    }
}
