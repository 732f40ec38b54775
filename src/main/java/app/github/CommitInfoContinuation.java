/*
 * Resume point for a suspended GitHubClient.fetchRepoInfo call, re-entering it with itself as the
 * continuation and wrapping any completed outcome in a Result.
 */
package app.github;

import core.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CommitInfoContinuation extends ContinuationImpl {
    public int state;
    public Object result;
    public final GitHubClient client;

    public CommitInfoContinuation(GitHubClient client, Continuation continuation) {
        super(continuation);
        this.client = client;
    }

    @Override
    public final Object invokeSuspend(Object state) {
        this.result = state;
        this.state |= Integer.MIN_VALUE;
        // Both ordinary arguments are null; the continuation alone carries state into the call.
        Object commit = this.client.fetchRepoInfo(null, null, this);
        if (commit == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return commit;
        }
        return Result.box(commit);
    }
}
