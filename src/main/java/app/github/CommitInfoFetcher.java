/*
 * Looks up one commit by ref through the GitHub REST API and condenses it to a CommitInfo of sha,
 * first message line and author name. The fetch and parse run inside invokeSuspend after create
 * has copied the lambda, and every failure, including a response without sha, is returned as a
 * failed Result.
 */
package app.github;

import app.sync.CommitInfo;
import core.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

import org.json.JSONObject;

public final class CommitInfoFetcher extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object result;
    public final GitHubClient client;
    public final String owner;
    public final String ref;
    public final String repo;

    public CommitInfoFetcher(GitHubClient client, String owner, String repo, String ref, Continuation continuation) {
        super(2, continuation);
        this.client = client;
        this.owner = owner;
        this.repo = repo;
        this.ref = ref;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((CommitInfoFetcher) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        CommitInfoFetcher commitInfoFetcher = new CommitInfoFetcher(this.client, this.owner, this.repo, this.ref, continuation);
        commitInfoFetcher.result = scope;
        return commitInfoFetcher;
    }

    @Override
    public final Object invokeSuspend(Object state) {
        ResultKt.throwOnFailure(state);
        CoroutineScope scope = (CoroutineScope) this.result;
        GitHubClient client = this.client;
        String owner = this.owner;
        String repo = this.repo;
        String ref = this.ref;
        Object value;
        try {
            // The ref goes through the same encoder used for query values before it is placed in
            // the URL path.
            String encodedRef = GitHubClient.encodeQueryValue(ref);
            JSONObject commitResponse = new JSONObject(client.fetchBody(client.baseUrl + "/repos/" + owner + "/" + repo + "/commits/" + encodedRef, null));
            // getString throws when sha is absent, which lands in the catch and fails the whole
            // lookup.
            String sha = commitResponse.getString("sha");
            JSONObject commit = commitResponse.optJSONObject("commit");
            String fullMessage = commit != null ? commit.optString("message", "") : null;
            // Only the first line is kept: a message "Fix sync\n\nDetails" becomes "Fix sync", and
            // a missing commit object or an empty line list leaves an empty string.
            String firstLine = fullMessage != null ? (String) CollectionsKt.firstOrNull(StringsKt.lines(fullMessage)) : null;
            if (firstLine == null) {
                firstLine = "";
            }
            String author = "";
            JSONObject commitAuthor;
            String authorName;
            // The git author name wins whenever commit.author exists, even if that name is empty;
            // only when commit or its author object is missing does the code fall back to the
            // top-level account login, and to an empty string if that is missing too.
            if (commit != null && (commitAuthor = commit.optJSONObject("author")) != null && (authorName = commitAuthor.optString("name", "")) != null) {
                author = authorName;
            } else {
                // Fall back to the account login of the commit's author.
                JSONObject authorAccount = commitResponse.optJSONObject("author");
                String login = authorAccount != null ? authorAccount.optString("login", "") : null;
                if (login != null) {
                    author = login;
                }
            }
            Intrinsics.checkNotNull(sha);
            value = new CommitInfo(sha, firstLine, author);
        } catch (Throwable th) {
            value = ResultKt.createFailure(th);
        }
        return Result.box(value);
    }
}
