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

    public ReleaseCheckAction(Object owner, int kind, Object argument) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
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
                String text = (String) ((MutableState) this.argument).getValue();
                ((Function2) this.owner).invoke(text, Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                MutableState textState = (MutableState) this.argument;
                ((Function1) this.owner).invoke((String) textState.getValue());
                // The text is handed to owner.invoke before the state is cleared to an empty String, so
                // the callback receives the entered value rather than the cleared one.
                textState.setValue("");
                return Unit.INSTANCE;
        }
    }
}
