package app.folderpicker.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.settings.SettingsData;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import screens.FolderPickerKt;

/**
 * Holds every argument of one FolderPicker call, along with its two change-flag words, so the call
 * can be repeated later. Each invoke ignores the integer argument apart from a null check. It then
 * composes FolderPicker again with exactly the captured theme, text, booleans, callbacks and
 * modifier, using whatever composer is passed in. The captured values never change, so every
 * invocation draws the same settings tab.
 */
public final class FolderPickerHost implements Function2 {
    public final boolean hasToken;
    public final Modifier modifier;
    public final Function0 onCheckUpdate;
    public final int changedNext;
    public final int changed;
    public final Function0 onSignOut;
    public final Function1 onExport;
    public final Function1 onImport;
    public final Function1 onSignIn;
    public final Function1 onThemeSelected;
    public final boolean isCheckingUpdate;
    public final String accountName;
    public final SettingsData theme;

    public FolderPickerHost(SettingsData theme, boolean hasToken, String accountName, boolean isCheckingUpdate, Function1 onThemeSelected, Function1 onSignIn, Function0 onSignOut, Function1 onExport, Function1 onImport, Function0 onCheckUpdate, Modifier modifier, int changed, int changedNext) {
        this.theme = theme;
        this.hasToken = hasToken;
        this.accountName = accountName;
        this.isCheckingUpdate = isCheckingUpdate;
        this.onThemeSelected = onThemeSelected;
        this.onSignIn = onSignIn;
        this.onSignOut = onSignOut;
        this.onExport = onExport;
        this.onImport = onImport;
        this.onCheckUpdate = onCheckUpdate;
        this.modifier = modifier;
        this.changed = changed;
        this.changedNext = changedNext;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The lowest bit is set on the first flag word before both words are normalized by
        // updateChangedFlags. The second word is normalized without that bit.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedNext);
        Function1 onExport = this.onExport;
        Function1 onImport = this.onImport;
        Function0 onCheckUpdate = this.onCheckUpdate;
        Modifier modifier = this.modifier;
        final SettingsData theme = this.theme;
        final Function0 onSignOut = this.onSignOut;
        // The argument order must match FolderPicker's parameters exactly. Swapping any two
        // callbacks of the same type would still compile but would wire the wrong actions.
        FolderPickerKt.FolderPicker(theme, this.hasToken, this.accountName, this.isCheckingUpdate, this.onThemeSelected, this.onSignIn, onSignOut, onExport, onImport, onCheckUpdate, modifier, composer, updateChangedFlags, updateChangedFlags2);
        return Unit.INSTANCE;
    }
}
