/*
 * Holds the suspended state of a putFile call. On resume, s stores the value, then calls putFile
 * again with this object and returns the suspension marker unchanged or wraps any other outcome in
 * a2.j_2.
 */
package app.github;

public final class BranchesCallState extends g2.c_2 {
    public final GitHubClient this$0;
    public Object result;
    public int label;

    public BranchesCallState(GitHubClient gitHubClient, e2.d_2 continuation) {
        super(continuation);
        this.this$0 = gitHubClient;
    }

    @Override
    public final Object s(Object state) {
        this.result = state;
        // Marks the call as resumed before re-entering the suspending method.
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.this$0.putFile(null, null, null, null, this);
        return outcome == f2.a_2.COROUTINE_SUSPENDED ? outcome : new a2.j_2(outcome);
    }
}
