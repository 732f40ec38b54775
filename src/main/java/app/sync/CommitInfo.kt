/*
 * The commit a sync ran against: its sha, the first line of its message and its author, as
 * CommitInfoFetcher reads them from GitHub.
 */
package app.sync

data class CommitInfo(val sha: String, val message: String, val author: String)
