/*
 * Builds a display string for the account behind a token by reading GitHub's /user endpoint inside
 * a coroutine body. q copies the client and token into a new instance for the continuation, and m
 * runs s on it. The result is "name (@login)" when a usable name exists and "@login" otherwise.
 * For example, name "Build Bot" with login "bot1" gives "Build Bot (@bot1)".
 */
package app.github;

import java.io.IOException;

import org.json.JSONObject;

import o2.i_2;

public final class UserDisplayNameFetcher extends g2.i_2 implements n2.e_2 {
    public final GitHubClient $client;
    public final String $token;
    public Object result;

    public UserDisplayNameFetcher(GitHubClient gitHubClient, String token, e2.d_2 continuation) {
        super(2, continuation);
        this.$client = gitHubClient;
        this.$token = token;
    }

    @Override
    public final e2.d_2 q(e2.d_2 continuation, Object scope) {
        UserDisplayNameFetcher fetcher = new UserDisplayNameFetcher(this.$client, this.$token, continuation);
        fetcher.result = scope;
        return fetcher;
    }

    @Override
    public final Object m(Object scope, Object continuation) {
        return ((UserDisplayNameFetcher) q((e2.d_2) continuation, (x2.B_2) scope)).s(a2.n_2.a);
    }

    @Override
    public final Object s(Object state) {
        Object outcome;
        String displayName;
        O2.l_2.R(state);
        x2.B_2 coroutineScope = (x2.B_2) this.result;
        GitHubClient gitHubClient = this.$client;
        String token = this.$token;
        try {
            // The token is passed to fetchBody here, while the repository fetchers pass null.
            JSONObject user = new JSONObject(gitHubClient.fetchBody("https://api.github.com/user", token));
            String login = user.optString("login");
            // When w2.e_2.k0 accepts the login, the response is rejected with an IOException,
            // which the catch returns as the outcome.
            if (w2.e_2.k0(login)) {
                throw new IOException("Invalid GitHub user response");
            }
            String name = user.optString("name");
            i_2.b(name);
            // The text "null" also counts as no name, because org.json's optString renders a JSON
            // null value that way.
            if (!(!w2.e_2.k0(name)) || name.equals("null")) {
                name = null;
            }
            if (name != null) {
                displayName = name + " (@" + login + ")";
            } else {
                displayName = "@".concat(login);
            }
            outcome = displayName;
        } catch (Throwable th) {
            outcome = O2.l_2.w(th);
        }
        return new a2.j_2(outcome);
    }
}
