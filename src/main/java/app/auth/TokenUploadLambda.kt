/*
 * Does nothing if the token state is null, leaving the pending token set; otherwise the repository
 * call finishes before the pending token is cleared.
 */
package app.auth

import H.o2_2
import H.q2_2
import L.X0_2
import app.settings.SettingsViewModel

/** Hands the current value of [tokenState] to [oauthRepo], then clears the view model's pending token. */
internal suspend fun uploadToken(
    oauthRepo: q2_2,
    vm: SettingsViewModel,
    tokenState: X0_2<String?>,
) {
    val pat = tokenState.value ?: return
    oauthRepo.a(o2_2(1, pat, null, false))
    vm.pendingToken.k(null)
}
