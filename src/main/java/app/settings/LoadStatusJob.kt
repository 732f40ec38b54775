/*
 * Fetches the signed-in account with the stored token and puts its label in accountName, ignoring
 * any failure.
 */
package app.settings

class LoadStatusJob(
    private val viewModel: SettingsViewModel,
) {
    suspend fun run() {
        val accountResult = viewModel.gitHubClient.fetchUserDisplayName(null)
        if (accountResult.isFailure) return
        val account = accountResult.getOrThrow()
        viewModel.accountName.value = account
    }
}
