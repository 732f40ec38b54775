/*
 * The settings tab: theme, GitHub token, backup of the tasks and the update check (SettingsBody).
 * A restartable composable whose restart lambda is FolderPickerHost, which calls it again with the
 * same arguments.
 */
package screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import app.folderpicker.ui.FolderPickerHost;
import app.settings.SettingsData;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class FolderPickerKt {
    private FolderPickerKt() {
    }

    public static final void FolderPicker(SettingsData theme, boolean hasToken, String accountName, boolean isCheckingUpdate, Function1 onThemeSelected, Function1 onSignIn, Function0 onSignOut, Function1 onExport, Function1 onImport, Function0 onCheckUpdate, Modifier modifier, Composer composer, int changed, int changed1) {
        composer = composer.startRestartGroup(-1403564520);
        SyncScreenKt.SettingsBody(theme, hasToken, accountName, isCheckingUpdate, onThemeSelected, onSignIn, onSignOut, onExport, onImport, onCheckUpdate, modifier, composer, 0, 0);
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new FolderPickerHost(theme, hasToken, accountName, isCheckingUpdate, onThemeSelected, onSignIn, onSignOut, onExport, onImport, onCheckUpdate, modifier, changed, changed1));
        }
    }
}
