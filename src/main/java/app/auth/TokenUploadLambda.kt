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

/** Shows the current value of [tokenState] in [oauthRepo], then clears the view model's status message. */
internal suspend fun uploadToken(
    oauthRepo: SnackbarHostState,
    vm: SettingsViewModel,
    tokenState: State<String?>,
) {
    val pat = tokenState.value ?: return
    oauthRepo.showSnackbar(pat)
    vm.statusMessage.value = null
}

/** The status effect of the main screen: a suspend block for LaunchedEffect that runs [uploadToken]. */
class TokenUploadLambda(
    private val oauthRepo: SnackbarHostState,
    private val vm: SettingsViewModel,
    private val tokenState: State<String?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = uploadToken(oauthRepo, vm, tokenState)
}
