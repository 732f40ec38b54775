/*
 * Does nothing if the status state is null, leaving the status message set; otherwise the snackbar
 * call finishes before the view model's status message is cleared.
 */
package app.auth

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.State
import app.settings.SettingsViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Shows the current value of [statusMessage] in [snackbarHostState], then clears the view model's status message. */
internal suspend fun showStatusMessage(
    snackbarHostState: SnackbarHostState,
    vm: SettingsViewModel,
    statusMessage: State<String?>,
) {
    val message = statusMessage.value ?: return
    snackbarHostState.showSnackbar(message)
    vm.statusMessage.value = null
}

/** The status effect of the main screen: a suspend block for LaunchedEffect that runs [showStatusMessage]. */
class TokenUploadLambda(
    private val snackbarHostState: SnackbarHostState,
    private val vm: SettingsViewModel,
    private val statusMessage: State<String?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = showStatusMessage(snackbarHostState, vm, statusMessage)
}
