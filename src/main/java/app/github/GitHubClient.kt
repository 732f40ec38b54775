/*
 * Talks to the GitHub REST API through one shared HTTP client and returns each outcome as a
 * Result. Every public suspend method switches to Dispatchers.IO and wraps its work in
 * runCatching, so network, JSON and path errors come back as failures rather than being thrown;
 * the methods the app calls run the Java coroutine body of their job there, whose catch does the
 * same. Requests go to baseUrl. @JvmName keeps the JVM names plain for the Java resume states
 * (BranchesCallState and its kin).
 * All requests go through fetchBody, which gets its headers from buildRequest and turns a
 * non-success response into an IOException whose text comes from buildErrorMessage. Path segments
 * and ref values are percent-encoded with encodeQueryValue before they go into URLs.
 */
package app.github

import android.util.Base64
import app.sync.CommitInfo
import app.sync.RepoInfo
import app.sync.TreeEntry
import security.TokenStore
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException
import java.io.OutputStream
import java.net.URLEncoder
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

@Suppress("UNCHECKED_CAST")
class GitHubClient(
    val tokenProvider: TokenStore,
    // The API root every request goes to; runs and tests point it at the local stand-in.
    @JvmField val baseUrl: String = "https://api.github.com",
) {
    // Connect, read and write timeouts
    @JvmField
    val httpClient = OkHttpClient.Builder().apply {
        connectTimeout(20L, TimeUnit.SECONDS)
        readTimeout(60L, TimeUnit.SECONDS)
        writeTimeout(30L, TimeUnit.SECONDS)
    }.build()

    /** The signed-in account as "name (@login)" or "@login"; a null token uses the stored one. */
    @JvmName("fetchUserDisplayName")
    suspend fun fetchUserDisplayName(token: String?): Result<String> =
        withContext(Dispatchers.IO, UserDisplayNameFetcher(this, token, null) as suspend CoroutineScope.() -> Result<String>)

    /** The repository's branch names (one page of at most 100). */
    @JvmName("fetchBranches")
    suspend fun fetchBranches(
        owner: String,
        repo: String,
    ): Result<List<String>> = withContext(Dispatchers.IO, BranchesFetcher(this, owner, repo, null) as suspend CoroutineScope.() -> Result<List<String>>)

    /** The repository's info with its default branch. */
    @JvmName("fetchRepoInfo")
    suspend fun fetchRepoInfo(
        owner: String,
        repo: String,
    ): Result<RepoInfo> = withContext(Dispatchers.IO, RepoInfoFetcher(this, owner, repo, null) as suspend CoroutineScope.() -> Result<RepoInfo>)

    /** The commit that ref points at: sha, first line of its message, author. */
    @JvmName("fetchCommitInfo")
    suspend fun fetchCommitInfo(
        owner: String,
        repo: String,
        ref: String,
    ): Result<CommitInfo> = withContext(Dispatchers.IO, CommitInfoFetcher(this, owner, repo, ref, null) as suspend CoroutineScope.() -> Result<CommitInfo>)

    /** The files to sync: the single file at path, or every file under the folder path. */
    @JvmName("listFiles")
    suspend fun listFiles(
        owner: String,
        repo: String,
        branch: String,
        path: String,
        isSingleFile: Boolean,
    ): Result<List<RemoteBlob>> = withContext(Dispatchers.IO, FileListing(path, isSingleFile, owner, repo, this, branch, null) as suspend CoroutineScope.() -> Result<List<RemoteBlob>>)

    /** One directory of the repository for the folder picker, directories first, then by name. */
    @JvmName("listDirectory")
    suspend fun listDirectory(
        owner: String,
        repo: String,
        branch: String,
        path: String,
    ): Result<List<TreeEntry>> = withContext(Dispatchers.IO, ContentsListFetcher(path, this, owner, repo, branch, null) as suspend CoroutineScope.() -> Result<List<TreeEntry>>)

    /** Streams the blob's raw bytes into output, which stays open. */
    @JvmName("fetchBlob")
    suspend fun fetchBlob(
        owner: String,
        repo: String,
        sha: String,
        output: OutputStream,
    ): Result<Unit> = withContext(Dispatchers.IO, BlobWriter(owner, repo, sha, this, output, null) as suspend CoroutineScope.() -> Result<Unit>)

    /** "owner/repo" or a GitHub URL such as https://github.com/owner/repo(.git) to (owner, repo). */
    fun parseRepoInput(input: String): Pair<String, String>? =
        runCatching { GitHubRepoResolver.resolve(input) }.getOrNull()?.let { it.owner to it.repo }

    // The methods below are the plainer forms of the same jobs that the ones above run in full; the
    // app calls the ones above.
    @JvmName("resolveRepo")
    suspend fun resolveRepo(repoUrl: String): Result<GitHubRepoRef> =
        withContext(Dispatchers.IO) {
            runCatching {
                // No HTTP request is made here; any exception from the resolver becomes a failed
                // Result.
                GitHubRepoResolver.resolve(repoUrl)
            }
        }

    @JvmName("fetchBranchesJson")
    suspend fun fetchBranchesJson(
        owner: String,
        repo: String,
    ): Result<RemoteTree> = withContext(Dispatchers.IO) {
        runCatching {
            // The raw branch-list JSON is stored as is, paired with an empty map.
            val branches = fetchBody("$baseUrl/repos/$owner/$repo/branches", null)
            RemoteTree(branches, HashMap())
        }
    }

    @JvmName("fetchCommit")
    suspend fun fetchCommit(
        owner: String,
        repo: String,
        branch: String,
    ): Result<GitHubCommitHead> = withContext(Dispatchers.IO) {
        runCatching {
            // The branch is encoded as a single value, so a name like feature/x is sent as
            // feature%2Fx.
            val body = fetchBody("$baseUrl/repos/$owner/$repo/commits/${encodeQueryValue(branch)}", null)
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

    @JvmName("fetchRef")
    suspend fun fetchRef(
        repo: String,
        branch: String,
    ): Result<GitHubCommitHead?> = withContext(Dispatchers.IO) {
        runCatching {
            // repo goes into the URL unencoded, so it must already hold both owner and name
            // separated by a slash.
            val body = fetchBody("$baseUrl/repos/$repo/git/ref/heads/${encodeQueryValue(branch)}", null)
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

    @JvmName("fetchContents")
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
                recursive = recursive,
            )
            files
        }
    }

    @JvmName("fetchContentEntry")
    suspend fun fetchContentEntry(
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
            fetchBody("$baseUrl/repos/$owner/$repo/contents/$normalizedPath?ref=${encodeQueryValue(branch)}", null)
        }
    }

    @JvmName("downloadFile")
    suspend fun downloadFile(
        owner: String,
        repo: String,
        sha: String,
        output: OutputStream,
    ): Result<Unit> = withContext(Dispatchers.IO) {
        runCatching {
            val blob = JSONObject(fetchBody("$baseUrl/repos/$owner/$repo/git/blobs/${encodeQueryValue(sha)}", null))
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
    @JvmOverloads
    fun collectFiles(
        owner: String,
        repo: String,
        ref: String,
        prefix: String,
        path: String,
        files: ArrayList<RemoteBlob>,
        // false lists only the folder's own files, with no request for its subfolders
        recursive: Boolean = true,
    ) {
        val normalizedPath = normalizePath(path)
        val apiUrl = if (normalizedPath.isEmpty()) {
            "$baseUrl/repos/$owner/$repo/contents?ref=${encodeQueryValue(ref)}"
        } else {
            "$baseUrl/repos/$owner/$repo/contents/$normalizedPath?ref=${encodeQueryValue(ref)}"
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
            } else if (type == "dir" && recursive) {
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

        return httpClient.newCall(request).execute().use { response ->
            val body = response.body?.string() ?: ""

            if (!response.isSuccessful) {
                throw IOException(buildErrorMessage(body, response.code))
            }

            body
        }
    }

    fun buildRequest(
        url: String,
        accept: String,
        token: String?,
    ): Request {
        // A token passed by the caller takes precedence over the stored one.
        val authToken = token ?: tokenProvider.getToken()

        return Request.Builder().apply {
            url(url)
            header("Accept", accept)
            header("X-GitHub-Api-Version", "2022-11-28")
            header("User-Agent", "GitSync-Android")

            // A null or blank token means the request is sent with no Authorization header.
            if (!authToken.isNullOrBlank()) {
                header("Authorization", "Bearer $authToken")
            }
        }.build()
    }

    companion object {
        @JvmStatic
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

        @JvmStatic
        fun encodeQueryValue(value: String): String {
            // URLEncoder writes spaces as plus signs, which are then turned into %20; a literal
            // plus has already become %2B, so a b+c ends up as a%20b%2Bc.
            return URLEncoder.encode(value, "UTF-8").replace("+", "%20")
        }
    }
}

/** A repository named by "owner/repo" or its GitHub URL. */
data class GitHubRepoRef(val owner: String, val repo: String)

/** Reads the repository from "owner/repo" or a GitHub URL such as https://github.com/owner/repo(.git). */
object GitHubRepoResolver {
    private val repoInput = Regex("""(?:(?:https?://)?(?:www\.)?github\.com/)?([\w.-]+)/([\w.-]+?)(?:\.git)?/?""")

    fun resolve(repoUrl: String): GitHubRepoRef = repoInput.matchEntire(repoUrl.trim())
        ?.let { GitHubRepoRef(it.groupValues[1], it.groupValues[2]) }
        ?: throw IllegalArgumentException("Enter a valid GitHub repo (owner/repo)")
}

/** A branch list as the API's raw JSON, with a map of entries. */
class RemoteTree(val json: String, val entries: HashMap<String, String>)

/** A commit's sha and committer date (ISO 8601), each null when the API gave none. */
data class GitHubCommitHead(val sha: String?, val commitDateIso: String?)
