/*
 * Resume point for a suspended GitHubClient.fetchBranchesJson call; the suspension marker is passed up as
 * is, and any other return value is wrapped in a Result.
 */
package app.github;

import core.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ValidateRepoContinuation extends ContinuationImpl {
    public int state;
    public Object result;
    public final GitHubClient client;

    public ValidateRepoContinuation(GitHubClient client, Continuation continuation) {
        super(continuation);
        this.client = client;
    }

    @Override
    public final Object invokeSuspend(Object state) {
        this.result = state;
        // Sets the sign bit of state while keeping its low bits, then re-enters with null
        // arguments.
        this.state |= Integer.MIN_VALUE;
        Object tree = this.client.fetchBranchesJson(null, null, this);
        if (tree == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return tree;
        }
        return Result.box(tree);
    }
}
