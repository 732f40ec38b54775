/*
 * Resume point for a suspended GitHubClient.fetchContents call, re-entering it with itself as the
 * continuation and wrapping any non-suspended outcome in a Result.
 */
package app.github;

import core.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ListFilesContinuation extends ContinuationImpl {
    public int state;
    public Object result;
    public final GitHubClient client;

    public ListFilesContinuation(GitHubClient client, Continuation continuation) {
        super(continuation);
        this.client = client;
    }

    @Override
    public final Object invokeSuspend(Object state) {
        this.result = state;
        this.state |= Integer.MIN_VALUE;
        // All real arguments are null and the flag false; the continuation alone carries state
        // into the call.
        Object contents = this.client.fetchContents(null, null, null, null, false, this);
        if (contents == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return contents;
        }
        return Result.box(contents);
    }
}
