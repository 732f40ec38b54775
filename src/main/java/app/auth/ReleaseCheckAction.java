/*
 * Runs one of three actions when invoke() is called, picked by kind; owner and argument change type
 * with the kind.
 */
package app.auth;

import androidx.compose.runtime.MutableState;

import app.settings.SettingsViewModel;
import app.sync.ReleaseInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ReleaseCheckAction implements Function0 {
    public final int kind;
    public final Object owner;
    public final Object argument;

    public ReleaseCheckAction(Object obj, int i, Object obj2) {
        this.kind = i;
        this.owner = obj;
        this.argument = obj2;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                SettingsViewModel settingsViewModel = (SettingsViewModel) this.owner;
                settingsViewModel.getClass();
                ReleaseInfo releaseInfo = (ReleaseInfo) this.argument;
                Intrinsics.checkNotNullParameter(releaseInfo, "release");
                // The update download is launched on the view model's viewModelScope scope only while
                // downloadProgress is null; while a download is running the call does nothing.
                if (settingsViewModel.downloadProgress.getValue() == null) {
                    settingsViewModel.downloadUpdate(releaseInfo);
                }
                return Unit.INSTANCE;
            case 1:
                // Kind 1 passes the state's current String, together with false, to owner.invoke.
                String str = (String) ((MutableState) this.argument).getValue();
                ((Function2) this.owner).invoke(str, Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                MutableState mutableState = (MutableState) this.argument;
                ((Function1) this.owner).invoke((String) mutableState.getValue());
                // The text is handed to owner.invoke before the state is cleared to an empty String, so
                // the callback receives the entered value rather than the cleared one.
                mutableState.setValue("");
                return Unit.INSTANCE;
        }
    }
}
