/*
 * Holds the suspended state of a fetchContentEntry call. On resume, invokeSuspend stores the value, then calls fetchContentEntry
 * again with this object and returns the suspension marker unchanged or wraps any other outcome in
 * kotlin.Result.
 */
package app.github;

public final class BranchesCallState extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final GitHubClient this$0;
    public Object result;
    public int label;

    public BranchesCallState(GitHubClient gitHubClient, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = gitHubClient;
    }

    @Override
    public final Object invokeSuspend(Object state) {
        this.result = state;
        // Marks the call as resumed before re-entering the suspending method.
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.this$0.fetchContentEntry(null, null, null, null, this);
        return outcome == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : core.Result.box(outcome);
    }
}
