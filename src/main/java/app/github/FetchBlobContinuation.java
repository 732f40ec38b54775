/*
 * Resume point for a suspended GitHubClient.fetchBlob call: it stores the delivered result and
 * re-enters fetchBlob with itself as the continuation.
 */
package app.github;

import core.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchBlobContinuation extends ContinuationImpl {
    public int state;
    public Object result;
    public final GitHubClient client;

    public FetchBlobContinuation(GitHubClient client, Continuation continuation) {
        super(continuation);
        this.client = client;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        // Every ordinary argument is null, so only this object carries state into the call; a
        // suspension marker is passed straight up unwrapped.
        Object blob = this.client.fetchBlob(null, null, null, null, this);
        return blob == CoroutineSingletons.COROUTINE_SUSPENDED ? blob : Result.box(blob);
    }
}
