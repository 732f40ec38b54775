/*
 * Resume point for a suspended GitHubClient.fetchCommitInfo call; it re-enters fetchCommitInfo with itself as
 * the continuation and passes a suspension marker through unchanged.
 */
package app.github;

import core.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RepoInfoContinuation extends ContinuationImpl {
    public int state;
    public Object result;
    public final GitHubClient client;

    public RepoInfoContinuation(GitHubClient client, Continuation continuation) {
        super(continuation);
        this.client = client;
    }

    @Override
    public final Object invokeSuspend(Object state) {
        this.result = state;
        this.state |= Integer.MIN_VALUE;
        // Null arguments here; only the continuation carries state into the call.
        Object ref = this.client.fetchCommitInfo(null, null, null, this);
        return ref == CoroutineSingletons.COROUTINE_SUSPENDED ? ref : Result.box(ref);
    }
}
