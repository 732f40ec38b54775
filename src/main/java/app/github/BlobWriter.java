/*
 * Downloads one git blob from the GitHub REST API and streams its bytes into a caller-supplied
 * OutputStream. invoke builds a fresh copy through create, storing the coroutine scope in result,
 * then runs invokeSuspend, which does the blocking HTTP call and the copy in one step. Every
 * error, from a failed status to an I/O fault mid-copy, is returned as a failed Result rather than
 * thrown.
 */
package app.github;

import core.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class BlobWriter extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object result;
    public final GitHubClient client;
    public final String owner;
    public final String repo;
    public final String sha;
    public final OutputStream outputStream;

    public BlobWriter(String owner, String repo, String sha, GitHubClient client, OutputStream outputStream, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
        this.repo = repo;
        this.sha = sha;
        this.client = client;
        this.outputStream = outputStream;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((BlobWriter) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        BlobWriter blobWriter = new BlobWriter(this.owner, this.repo, this.sha, this.client, this.outputStream, continuation);
        blobWriter.result = scope;
        return blobWriter;
    }

    @Override
    public final Object invokeSuspend(Object state) {
        ResultKt.throwOnFailure(state);
        CoroutineScope scope = (CoroutineScope) this.result;
        GitHubClient client = this.client;
        String owner = this.owner;
        String repo = this.repo;
        String sha = this.sha;
        OutputStream outputStream = this.outputStream;
        Object value;
        try {
            String url = client.baseUrl + "/repos/" + owner + "/" + repo + "/git/blobs/" + sha;
            // Asks buildRequest for GitHub's raw media type, so the body holds the blob bytes
            // rather than a JSON wrapper.
            Request request = client.buildRequest(url, "application/vnd.github.raw+json", null);
            OkHttpClient httpClient = client.httpClient;
            Response response = httpClient.newCall(request).execute();
            try {
                boolean successful = response.isSuccessful();
                ResponseBody body = response.body();
                // Status is checked before the null body, so a failed response reports its code
                // and body text; buildErrorMessage receives null when there is no body.
                if (!successful) {
                    String errorMessage = GitHubClient.buildErrorMessage(body != null ? body.string() : null, response.code());
                    throw new IOException(errorMessage);
                }
                if (body == null) {
                    throw new IOException("Empty blob response");
                }
                InputStream inputStream = body.source().inputStream();
                try {
                    Intrinsics.checkNotNullParameter(outputStream, "out");
                    // Copies in 16 KiB chunks until read returns -1; a zero-byte read just loops
                    // again, and at most one chunk is held in memory.
                    byte[] buffer = new byte[16384];
                    for (int read = inputStream.read(buffer); read >= 0; read = inputStream.read(buffer)) {
                        outputStream.write(buffer, 0, read);
                    }
                } catch (Throwable th) {
                    CloseableKt.closeFinally(inputStream, th);
                    throw th;
                }
                // The input stream is closed before the flush and the response after it;
                // outputStream is flushed but never closed here, so the caller keeps ownership of
                // it.
                CloseableKt.closeFinally(inputStream, null);
                outputStream.flush();
            } catch (Throwable th) {
                CloseableKt.closeFinally(response, th);
                throw th;
            }
            CloseableKt.closeFinally(response, null);
            value = Unit.INSTANCE;
        } catch (Throwable th) {
            value = ResultKt.createFailure(th);
        }
        return Result.box(value);
    }
}
