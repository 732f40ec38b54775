/*
 * Holds the suspended state of a fetchRepo call. On resume, s saves the value and calls fetchRepo
 * again with this object, then returns the suspension marker unchanged or wraps any other outcome
 * in a2.j_2.
 */
package app.github;

public final class UserCallState extends g2.c_2 {
    public final GitHubClient this$0;
    public Object result;
    public int label;

    public UserCallState(GitHubClient gitHubClient, e2.d_2 continuation) {
        super(continuation);
        this.this$0 = gitHubClient;
    }

    @Override
    public final Object s(Object state) {
        this.result = state;
        // Marks the call as resumed before re-entering the suspending method.
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.this$0.fetchRepo(null, this);
        return outcome == f2.a_2.COROUTINE_SUSPENDED ? outcome : new a2.j_2(outcome);
    }
}
