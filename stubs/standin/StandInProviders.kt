/*
 * Registers the stand-ins for the system providers that Robolectric lacks, over one local folder
 * that plays the device's shared storage: LocalDocumentsProvider (document trees, authority
 * LocalDocumentsProvider.AUTHORITY) and LocalDownloadsProvider (MediaStore's "media" authority, so
 * Downloads land in <rootFolder>/Download/...). Tests call register in their setup; a run calls it
 * once at its start, before the app touches storage.
 */
package standin

import android.content.ComponentName
import android.content.ContentProvider
import android.content.Context
import android.content.IntentFilter
import android.content.pm.ProviderInfo
import android.provider.DocumentsContract
import android.provider.MediaStore
import java.io.File
import org.robolectric.Shadows
import org.robolectric.shadows.ShadowContentResolver

object StandInProviders {
    @JvmStatic
    fun register(context: Context, rootFolder: File) {
        rootFolder.mkdirs()
        val documents = attach(context, LocalDocumentsProvider(rootFolder), LocalDocumentsProvider.AUTHORITY)
        attach(context, LocalDownloadsProvider(rootFolder), MediaStore.AUTHORITY)
        // DocumentsContract.isDocumentUri asks the package manager which providers are documents providers.
        val packageManager = Shadows.shadowOf(context.packageManager)
        packageManager.addOrUpdateProvider(documents)
        packageManager.addIntentFilterForProvider(
            ComponentName(documents.packageName, documents.name),
            IntentFilter(DocumentsContract.PROVIDER_INTERFACE)
        )
    }

    private fun attach(context: Context, provider: ContentProvider, authority: String): ProviderInfo {
        val info = ProviderInfo().apply {
            this.authority = authority
            packageName = context.packageName
            name = provider.javaClass.name
            applicationInfo = context.applicationInfo
        }
        provider.attachInfo(context, info)
        ShadowContentResolver.registerProviderInternal(authority, provider)
        return info
    }
}
