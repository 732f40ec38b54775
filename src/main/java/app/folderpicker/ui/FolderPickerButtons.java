/*
 * Supplies the inner content for three picker buttons, chosen by kind: kind 0 gives the select
 * button's label, kind 1 gives the load button's label or spinner, and any other kind gives an
 * outlined button with an icon and a label. Every branch reads the one shared labelState. For kind
 * 0 that state must hold a String, and for the other kinds it must hold a Boolean, so a state of
 * the wrong type makes the cast fail when the lambda runs.
 */
package app.folderpicker.ui;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.FolderOpenKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import material.IconKt;
import material.ProgressIndicatorKt;
import material.TextKt;

import layout.SizeKt;

/**
 * Acts as a three-argument composable lambda that takes the button scope, the composer and the
 * change flags, and always returns Unit.
 */
public final class FolderPickerButtons implements Function3 {
    public final int kind;
    public final MutableState labelState;

    public FolderPickerButtons(MutableState labelState, int kind) {
        this.kind = kind;
        this.labelState = labelState;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                RowScope buttonScope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
                // The label is skipped only when the masked flags equal 16 and the composer allows
                // skipping. Any other flag combination, or a composer that cannot skip, draws the
                // label again.
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    // An empty path gives "Select Root Folder", matching the "/ (label)" subtitle
                    // shown for an empty path. Any non-empty path, such as "docs", gives "Select
                    // This Folder".
                    TextKt.Text(((String) this.labelState.getValue()).length() == 0 ? "Select Root Folder" : "Select This Folder", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            case 1:
                RowScope buttonScope2 = (RowScope) scopeArg;
                Composer composer2 = (Composer) composerArg;
                int changed2 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(buttonScope2, "$this$TextButton");
                if ((changed2 & 17) != 16 || !composer2.getSkipping()) {
                    // When the Boolean is false, the text "Load" is shown. When it is true, a
                    // 16-unit spinner takes its place. Each branch opens its own replaceable group
                    // with its own key, so switching between them replaces the slots instead of
                    // mixing them.
                    if (!((Boolean) this.labelState.getValue()).booleanValue()) {
                        composer2.startReplaceableGroup(539098130);
                        TextKt.Text("Load", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 6, 0, 131070);
                        composer2.endReplaceableGroup();
                        break;
                    } else {
                        composer2.startReplaceableGroup(538953360);
                        ProgressIndicatorKt.CircularProgressIndicator(SizeKt.size(Modifier.Companion, 16), 0L, 2, 0L, 0, composer2, 390, 26);
                        composer2.endReplaceableGroup();
                        break;
                    }
                } else {
                    composer2.skipToGroupEnd();
                    break;
                }
            default:
                RowScope buttonScope3 = (RowScope) scopeArg;
                Composer composer3 = (Composer) composerArg;
                int changed3 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(buttonScope3, "$this$OutlinedButton");
                if ((changed3 & 17) != 16 || !composer3.getSkipping()) {
                    // The icon is 16 units, followed by a 6-unit spacer, so the icon and the text
                    // sit side by side inside the outlined button.
                    IconKt.Icon(FolderOpenKt.getFolderOpen(Icons.Filled.INSTANCE), null, SizeKt.size(Modifier.Companion, 16), 0L, composer3, 432, 8);
                    SpacerKt.Spacer(SizeKt.width(Modifier.Companion, 6), composer3, 0);
                    // True gives "Change SAF" and false gives "Custom SAF".
                    TextKt.Text(((Boolean) this.labelState.getValue()).booleanValue() ? "Change SAF" : "Custom SAF", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 131070);
                    break;
                } else {
                    composer3.skipToGroupEnd();
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
