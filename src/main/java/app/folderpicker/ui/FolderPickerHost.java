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
 * composes FolderPicker again with exactly the captured settings, text, booleans, callbacks and
 * modifier, using whatever composer is passed in. The captured values never change, so every
 * invocation draws the same picker configuration.
 */
public final class FolderPickerHost implements Function2 {
    public final boolean enabled;
    public final Modifier modifier;
    public final Function0 onConfirm;
    public final int changedNext;
    public final int changed;
    public final Function0 onLoad;
    public final Function1 onCancel;
    public final Function1 onDismiss;
    public final Function1 onEntryClick;
    public final Function1 onRootSelected;
    public final boolean showHint;
    public final String title;
    public final SettingsData settings;

    public FolderPickerHost(SettingsData settingsData, boolean z, String str, boolean z2, Function1 function1, Function1 function12, Function0 function0, Function1 function13, Function1 function14, Function0 function02, Modifier modifier, int i, int i2) {
        this.settings = settingsData;
        this.enabled = z;
        this.title = str;
        this.showHint = z2;
        this.onRootSelected = function1;
        this.onEntryClick = function12;
        this.onLoad = function0;
        this.onCancel = function13;
        this.onDismiss = function14;
        this.onConfirm = function02;
        this.modifier = modifier;
        this.changed = i;
        this.changedNext = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The lowest bit is set on the first flag word before both words are normalized by
        // updateChangedFlags. The second word is normalized without that bit.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedNext);
        Function1 function1 = this.onCancel;
        Function1 function12 = this.onDismiss;
        Function0 function0 = this.onConfirm;
        Modifier modifier = this.modifier;
        final SettingsData settingsData = this.settings;
        final Function0 function02 = this.onLoad;
        // The argument order must match FolderPicker's parameters exactly. Swapping any two
        // callbacks of the same type would still compile but would wire the wrong actions.
        FolderPickerKt.FolderPicker(settingsData, this.enabled, this.title, this.showHint, this.onRootSelected, this.onEntryClick, function02, function1, function12, function0, modifier, composer, updateChangedFlags, updateChangedFlags2);
        return Unit.INSTANCE;
    }
}
