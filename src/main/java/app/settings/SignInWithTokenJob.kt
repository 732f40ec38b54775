/*
 * Verifies the trimmed token by fetching the account with it. On success it stores it, AES-GCM
 * encrypted, in the token store's preferences and marks the view model as signed in. If the token
 * is blank after trimming, the stored entry is removed instead. A failure only updates
 * statusMessage.
 */
package app.settings

import android.util.Base64
import javax.crypto.Cipher
import security.TokenStore

class SignInWithTokenJob(
    private val viewModel: SettingsViewModel,
    private val token: String,
) {
    suspend fun run() {
        val result = viewModel.gitHubClient.fetchUserDisplayName(token.trim())
        if (result.isSuccess) {
            val account = result.getOrThrow()
            val tokenStore = viewModel.tokenStore
            val trimmed = token.trim()
            val prefs = tokenStore.prefs
            if (trimmed.isEmpty()) {
                prefs.edit().remove("github_pat_enc").apply()
            } else {
                // Stored as "<base64 iv>:<base64 ciphertext>"
                val cipher = Cipher.getInstance("AES/GCM/NoPadding")
                // No IV is passed here, so the cipher generates a new one for each encryption; it
                // is saved next to the ciphertext so the token can be decrypted later.
                cipher.init(Cipher.ENCRYPT_MODE, TokenStore.getOrCreateKey())
                val iv = cipher.iv
                // doFinal returns the ciphertext with the GCM authentication tag appended.
                val encrypted = cipher.doFinal(trimmed.toByteArray(Charsets.UTF_8))
                val encoded = Base64.encodeToString(iv, Base64.NO_WRAP) + ":" +
                    Base64.encodeToString(encrypted, Base64.NO_WRAP)
                prefs.edit().putString("github_pat_enc", encoded).apply()
            }
            viewModel.hasToken.value = true
            viewModel.accountName.value = account
            viewModel.statusMessage.value = "Signed in as $account"
        }
        val failure = result.exceptionOrNull()
        if (failure != null) {
            viewModel.statusMessage.value = failure.message ?: "Token verification failed"
        }
    }
}
