/*
 * Talks to the GitHub REST API through one shared HTTP client and returns each outcome as a
 * Result. Every public suspend method switches to Dispatchers.IO and wraps its work in
 * runCatching, so network, JSON and path errors come back as failures rather than being thrown.
 * All requests go through fetchBody, which gets its headers from buildRequest and turns a
 * non-success response into an IOException whose text comes from buildErrorMessage. Path segments
 * and ref values are percent-encoded with encodeQueryValue before they go into URLs.
 */
package app.github

import android.util.Base64
import app.storage.TokenStore
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException
import java.io.OutputStream
import java.net.URLEncoder
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GitHubClient(
    val tokenProvider: TokenStore,
) {
    // Connect, read and write timeouts
    val httpClient = G2.s_2(
        G2.r_2().apply {
            r = H2.b_2.b(20L, TimeUnit.SECONDS)
            s = H2.b_2.b(60L, TimeUnit.SECONDS)
            t = H2.b_2.b(30L, TimeUnit.SECONDS)
        }
    )

    suspend fun fetchRepo(repoUrl: String): Result<GitHubRepoRef> =
        withContext(Dispatchers.IO) {
            runCatching {
                // No HTTP request is made here; any exception from the resolver becomes a failed
                // Result.
                GitHubRepoResolver.resolve(repoUrl)
            }
        }

    suspend fun fetchTree(
        owner: String,
        repo: String,
    ): Result<RemoteTree> = withContext(Dispatchers.IO) {
        runCatching {
            // The raw branch-list JSON is stored as is, paired with an empty map.
            val branches = fetchBody("https://api.github.com/repos/$owner/$repo/branches", null)
            RemoteTree(branches, HashMap())
        }
    }

    suspend fun fetchCommit(
        owner: String,
        repo: String,
        branch: String,
    ): Result<GitHubCommitHead> = withContext(Dispatchers.IO) {
        runCatching {
            // The branch is encoded as a single value, so a name like feature/x is sent as
            // feature%2Fx.
            val body = fetchBody("https://api.github.com/repos/$owner/$repo/commits/${encodeQueryValue(branch)}", null)
            val json = JSONObject(body)
            // A missing or blank sha or committer date becomes null instead of an error.
            GitHubCommitHead(
                sha = json.optString("sha").ifBlank { null },
                commitDateIso = json.optJSONObject("commit")
                    ?.optJSONObject("committer")
                    ?.optString("date")
                    ?.ifBlank { null },
            )
        }
    }

    suspend fun fetchRef(
        repo: String,
        branch: String,
    ): Result<GitHubCommitHead?> = withContext(Dispatchers.IO) {
        runCatching {
            // repo goes into the URL unencoded, so it must already hold both owner and name
            // separated by a slash.
            val body = fetchBody("https://api.github.com/repos/$repo/git/ref/heads/${encodeQueryValue(branch)}", null)
            val json = JSONObject(body)
            val treeSha = json.optJSONObject("object")
                ?.optString("sha")
                ?.ifBlank { null }
                ?: return@runCatching null
            GitHubCommitHead(
                sha = treeSha,
                commitDateIso = null,
            )
        }
    }

    suspend fun fetchContents(
        owner: String,
        repo: String,
        branch: String,
        path: String,
        recursive: Boolean,
    ): Result<List<RemoteBlob>> = withContext(Dispatchers.IO) {
        runCatching {
            val files = ArrayList<RemoteBlob>()
            // prefix and path both start as the requested folder, so the collected paths are
            // relative to it.
            collectFiles(
                owner = owner,
                repo = repo,
                ref = branch,
                prefix = path,
                path = path,
                files = files,
            )
            files
        }
    }

    suspend fun putFile(
        owner: String,
        repo: String,
        branch: String,
        path: String,
    ): Result<String> = withContext(Dispatchers.IO) {
        runCatching {
            val normalizedPath = normalizePath(path)
            // A path that is blank or made only of slashes normalizes to empty and fails through
            // error's IllegalStateException.
            if (normalizedPath.isEmpty()) {
                error("GitHub content path is required")
            }
            // Sends only a GET through fetchBody and returns the raw JSON body of the contents
            // entry.
            fetchBody("https://api.github.com/repos/$owner/$repo/contents/$normalizedPath?ref=${encodeQueryValue(branch)}", null)
        }
    }

    suspend fun downloadFile(
        owner: String,
        repo: String,
        sha: String,
        output: OutputStream,
    ): Result<Unit> = withContext(Dispatchers.IO) {
        runCatching {
            val blob = JSONObject(fetchBody("https://api.github.com/repos/$owner/$repo/git/blobs/${encodeQueryValue(sha)}", null))
            // The whole blob is decoded in memory and written in one call; the stream is not
            // closed here, so the caller keeps ownership of it.
            output.write(Base64.decode(blob.getString("content"), Base64.DEFAULT))
        }
    }

    /**
     * Recurses depth-first with one request per directory, appending into the shared list. A body
     * that is not a JSON array throws JSONException, which reaches runCatching in the caller.
     */
    @Throws(IOException::class, JSONException::class)
    fun collectFiles(
        owner: String,
        repo: String,
        ref: String,
        prefix: String,
        path: String,
        files: ArrayList<RemoteBlob>,
    ) {
        val normalizedPath = normalizePath(path)
        val apiUrl = if (normalizedPath.isEmpty()) {
            "https://api.github.com/repos/$owner/$repo/contents?ref=${encodeQueryValue(ref)}"
        } else {
            "https://api.github.com/repos/$owner/$repo/contents/$normalizedPath?ref=${encodeQueryValue(ref)}"
        }
        val body = fetchBody(apiUrl, null)
        val array = JSONArray(body)

        // prefix stays the same across the recursion, so every nested file is trimmed against the
        // top folder.
        val normalizedPrefix = if (prefix.isEmpty()) "" else "$prefix/"

        for (i in 0 until array.length()) {
            val item = array.getJSONObject(i)
            val type = item.optString("type")
            val itemPath = item.getString("path")

            if (type == "file") {
                val relative = if (normalizedPrefix.isEmpty()) {
                    itemPath
                } else {
                    // With prefix docs, an item at docs/a/b.md is stored as a/b.md.
                    itemPath.removePrefix(normalizedPrefix)
                }

                val sha = item.getString("sha")
                // A missing size is stored as 0.
                val size = item.optLong("size", 0L)

                files.add(RemoteBlob(relative, sha, size))
            } else if (type == "dir") {
                collectFiles(owner, repo, ref, prefix, itemPath, files)
            }
        }
    }

    fun normalizePath(path: String): String {
        if (path.isBlank()) return ""
        // Blank segments are dropped and each remaining segment is encoded separately, so slashes
        // survive: /a b//c/ becomes a%20b/c.
        return path
            .split("/")
            .filter { it.isNotBlank() }
            .joinToString("/") { segment ->
                encodeQueryValue(segment)
            }
    }

    @Throws(IOException::class)
    fun fetchBody(
        url: String,
        token: String?,
    ): String {
        // A null token makes buildRequest fall back to the stored token.
        val request = buildRequest(url, "application/vnd.github+json", token)

        return K2.i_2(httpClient, request).c().use { response ->
            val body = response.n?.f() ?: ""

            if (!response.b()) {
                throw IOException(buildErrorMessage(body, response.k))
            }

            body
        }
    }

    fun buildRequest(
        url: String,
        accept: String,
        token: String?,
    ): E0.p_2 {
        // A token passed by the caller takes precedence over the stored one.
        val authToken = token ?: tokenProvider.loadToken()

        return K1.i_2(2).apply {
            o(url)
            l("Accept", accept)
            l("X-GitHub-Api-Version", "2022-11-28")
            l("User-Agent", "GitSync-Android")

            // A null or blank token means the request is sent with no Authorization header.
            if (!authToken.isNullOrBlank()) {
                l("Authorization", "Bearer $authToken")
            }
        }.d()
    }

    companion object {
        fun buildErrorMessage(
            body: String?,
            code: Int,
        ): String {
            // An empty or non-JSON body throws inside runCatching, so apiMessage is null and the
            // default wording is used.
            val apiMessage = runCatching {
                JSONObject(body ?: "").optString("message")
            }.getOrNull()

            return when (code) {
                401 -> "Unauthorized (401): Check your GitHub PAT"
                403 -> {
                    // A 403 whose message contains rate limit in any case, such as API rate limit
                    // exceeded, gets the rate-limit text.
                    if (apiMessage?.contains("rate limit", ignoreCase = true) == true) {
                        "GitHub API rate limit exceeded (add a PAT in Settings)"
                    } else {
                        "Forbidden (403): ${apiMessage ?: "Access denied"}"
                    }
                }
                404 -> "Not found (404): Check repo, branch, path, or PAT permissions"
                else -> "GitHub error ($code): ${apiMessage ?: "Request failed"}"
            }
        }

        fun encodeQueryValue(value: String): String {
            // URLEncoder writes spaces as plus signs, which are then turned into %20; a literal
            // plus has already become %2B, so a b+c ends up as a%20b%2Bc.
            return URLEncoder.encode(value, "UTF-8").replace("+", "%20")
        }
    }
}
