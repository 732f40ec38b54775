/*
 * Fetches the signed-in account with the stored token and puts its label in errorMessage, ignoring
 * any failure.
 */
package app.settings

class LoadStatusJob(
    private val viewModel: SettingsViewModel,
) {
    suspend fun run() {
        val branchResult = viewModel.gitHubClient.fetchUserDisplayName(null)
        if (branchResult.isFailure) return
        val branch = branchResult.getOrThrow()
        viewModel.errorMessage.value = branch
    }
}
