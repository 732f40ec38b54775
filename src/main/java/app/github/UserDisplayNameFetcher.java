/*
 * Builds a display string for the account behind a token by reading GitHub's /user endpoint inside
 * a coroutine body. create copies the client and token into a new instance for the continuation, and invoke
 * runs invokeSuspend on it. The result is "name (@login)" when a usable name exists and "@login" otherwise.
 * For example, name "Build Bot" with login "bot1" gives "Build Bot (@bot1)".
 */
package app.github;

import java.io.IOException;

import org.json.JSONObject;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

public final class UserDisplayNameFetcher extends SuspendLambda implements Function2<Object, Object, Object> {
    public final GitHubClient $client;
    public final String $token;
    public Object result;

    public UserDisplayNameFetcher(GitHubClient gitHubClient, String token, Continuation continuation) {
        super(2, continuation);
        this.$client = gitHubClient;
        this.$token = token;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        UserDisplayNameFetcher fetcher = new UserDisplayNameFetcher(this.$client, this.$token, continuation);
        fetcher.result = scope;
        return fetcher;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((UserDisplayNameFetcher) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object state) {
        Object outcome;
        String displayName;
        ResultKt.throwOnFailure(state);
        CoroutineScope coroutineScope = (CoroutineScope) this.result;
        GitHubClient gitHubClient = this.$client;
        String token = this.$token;
        try {
            // The token is passed to fetchBody here, while the repository fetchers pass null.
            JSONObject user = new JSONObject(gitHubClient.fetchBody(gitHubClient.baseUrl + "/user", token));
            String login = user.optString("login");
            // When the login is blank, the response is rejected with an IOException,
            // which the catch returns as the outcome.
            if (StringsKt.isBlank(login)) {
                throw new IOException("Invalid GitHub user response");
            }
            String name = user.optString("name");
            Intrinsics.checkNotNull(name);
            // The text "null" also counts as no name, because org.json's optString renders a JSON
            // null value that way.
            if (!(!StringsKt.isBlank(name)) || name.equals("null")) {
                name = null;
            }
            if (name != null) {
                displayName = name + " (@" + login + ")";
            } else {
                displayName = "@".concat(login);
            }
            outcome = displayName;
        } catch (Throwable th) {
            outcome = ResultKt.createFailure(th);
        }
        return core.Result.box(outcome);
    }
}
