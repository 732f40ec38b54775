/*
 * Supplies the bodies of three dropdown composables, with the branch chosen by which constructor
 * ran. Kind 0 fills an ExposedDropdownMenuBox with a text field showing a SettingsData title, plus
 * a menu whose open state is a Boolean held in options. Kind 1 turns a List of strings held in
 * options into one menu item per string. Kind 2 shows two fixed items, each wrapping a caller
 * action in a ResetFlagAction. The fields hold different types per kind, and each branch of invoke()
 * casts them to what its constructor stored.
 */
package app.folderpicker.ui;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.material3.AndroidMenu_androidKt;
import androidx.compose.material3.ExposedDropdownMenuBoxScope;
import androidx.compose.material3.OutlinedTextFieldKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import material.ExposedDropdownMenuKt;

import app.auth.StateResetAction;
import app.auth.TaskActionLambda;
import app.auth.ComposableContent;
import app.auth.ValueChangeLambda;

import app.settings.SettingsData;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class AccountDropdown implements Function3 {
    public final int kind;
    /**
     * Holds a Boolean for kind 0 and a List of strings for kind 1; kind 2 hands it to both
     * ResetFlagAction instances.
     */
    public final MutableState options;
    /**
     * A SettingsData for kind 0, a MutableState for kind 1 and the first Function0 action for kind 2.
     */
    public final Object selected;
    public final Object onSelect;

    public AccountDropdown(MutableState menuOpen, SettingsData theme, Function1 onThemeSelected) {
        this.kind = 0;
        this.selected = theme;
        this.options = menuOpen;
        this.onSelect = onThemeSelected;
    }

    @Override // Function3
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        Unit result = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                ExposedDropdownMenuBoxScope menuBoxScope = (ExposedDropdownMenuBoxScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changedFlags = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(menuBoxScope, "$this$ExposedDropdownMenuBox");
                // When the bits of value 2 and 4 are both clear, the scope is tested with
                // composer.changed, or with composer.changedInstance when bit 8 is set. The flags then gain 4 if that
                // call returns true and 2 if it returns false.
                if ((changedFlags & 6) == 0) {
                    changedFlags |= ((changedFlags & 8) == 0 ? composer.changed(menuBoxScope) : composer.changedInstance(menuBoxScope)) ? 4 : 2;
                }
                // The else branch needs bits 16 and 2 set and bit 1 clear. For example, flags 16
                // with a false scope test become 18, so composer.getSkipping() decides. Flags 20 give 20 &
                // 19 = 16 and always draw.
                if ((changedFlags & 19) != 18 || !composer.getSkipping()) {
                    SettingsData theme = (SettingsData) this.selected;
                    String title = theme.title;
                    RoundedCornerShape fieldShape = shape.RoundedCornerShapeKt.RoundedCornerShape(12);
                    Modifier baseModifier = Modifier.Companion;
                    Modifier anchorModifier = menuBoxScope.menuAnchor(baseModifier).then(SizeKt.fillMaxWidth(Modifier.Companion, 1f));
                    composer.startReplaceGroup(-538491684);
                    // The ValueChangeLambda is created only when composer.rememberedValue() returns the Composer.Empty
                    // marker, and it is then handed to composer.updateRememberedValue; any other value from rememberedValue() is
                    // used as is.
                    Object valueChange = composer.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (valueChange == empty) {
                        valueChange = new ValueChangeLambda(3);
                        composer.updateRememberedValue(valueChange);
                    }
                    Function1 onValueChange = (Function1) valueChange;
                    composer.endReplaceGroup();
                    OutlinedTextFieldKt.OutlinedTextField(title, onValueChange, anchorModifier, false, true, null, null, null, (Function2) ComposableLambdaKt.rememberComposableLambda(225890346, true, new BorderedContent(theme, 0), composer, 54), (Function2) ComposableLambdaKt.rememberComposableLambda(-575177015, true, new ComposableContent(this.options, 1), composer, 54), null, null, null, false, null, null, null, true, 0, 0, null, fieldShape, null, composer, 905994288, 12582912, 0, 6159592);
                    // The menu's open state is read from options on every run, while the dismiss
                    // action is built once and captures options itself.
                    boolean expanded = ((Boolean) this.options.getValue()).booleanValue();
                    composer.startReplaceGroup(-538456585);
                    Object dismiss = composer.rememberedValue();
                    if (dismiss == empty) {
                        dismiss = new StateResetAction(this.options, 4);
                        composer.updateRememberedValue(dismiss);
                    }
                    Function0 onDismiss = (Function0) dismiss;
                    composer.endReplaceGroup();
                    // The last argument is 6 | ((changedFlags << 3) & 112), since & binds before
                    // |. It moves the flag bits 2, 4 and 8 up to 16, 32 and 64: flags 4 give 6 |
                    // 32 = 38, and flags 18 give 6 | 16 = 22.
                    ExposedDropdownMenuKt.ExposedDropdownMenu(expanded, onDismiss, null, null, false, null, 0L, 0.0f, 0.0f, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-1048404592, true, new LogsListItem((Function1) this.onSelect, 1, this.options), composer, 54), menuBoxScope, composer, 48, 6 | (changedFlags << 3) & 112, 1020);
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            case 1:
                ColumnScope columnScope = (ColumnScope) scopeArg;
                Composer composer2 = (Composer) composerArg;
                int changedFlags2 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(columnScope, "$this$DropdownMenu");
                // Here the else branch needs bit 16 set and bit 1 clear, e.g. flags 16 give 16 &
                // 17 = 16.
                if ((changedFlags2 & 17) != 16 || !composer2.getSkipping()) {
                    // An empty list emits no items; each string feeds both its LabelContent and
                    // its TaskActionLambda.
                    Iterator it = ((List) this.options.getValue()).iterator();
                    while (it.hasNext()) {
                        String option = (String) it.next();
                        Function2 itemText = ComposableLambdaKt.rememberComposableLambda(-1927466428, true, new LabelContent(option, 2), composer2, 54);
                        composer2.startReplaceGroup(413194878);
                        boolean changedOption = composer2.changed(option);
                        Object itemClick = composer2.rememberedValue();
                        // The click action is rebuilt when composer.changed(option) returns true or rememberedValue()
                        // returned Composer.Empty; otherwise the object from composer.rememberedValue() is reused.
                        if (changedOption || itemClick == Composer.Companion.getEmpty()) {
                            itemClick = new TaskActionLambda(option, (MutableState) this.selected, (MutableState) this.onSelect);
                            composer2.updateRememberedValue(itemClick);
                        }
                        Function0 onItemClick = (Function0) itemClick;
                        composer2.endReplaceGroup();
                        AndroidMenu_androidKt.DropdownMenuItem(itemText, onItemClick, null, null, null, false, null, null, null, composer2, 6, 508);
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return result;
            default:
                ColumnScope columnScope2 = (ColumnScope) scopeArg;
                Composer composer3 = (Composer) composerArg;
                int changedFlags3 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(columnScope2, "$this$DropdownMenu");
                if ((changedFlags3 & 17) != 16 || !composer3.getSkipping()) {
                    Function2 editItemText = DropdownMenuContents.editItemText;
                    composer3.startReplaceGroup(726817811);
                    Function0 onEdit = (Function0) this.selected;
                    boolean changedEdit = composer3.changed(onEdit);
                    Object editClick = composer3.rememberedValue();
                    Object empty2 = Composer.Companion.getEmpty();
                    // Same rule as the list items. A new ResetFlagAction with flag 0 is made when
                    // composer.changed(onEdit) is true or rememberedValue() returned Composer.Empty, and the second item
                    // repeats this with flag 1 and the second action.
                    if (changedEdit || editClick == empty2) {
                        editClick = new ResetFlagAction(onEdit, this.options, 0);
                        composer3.updateRememberedValue(editClick);
                    }
                    Function0 onEditClick = (Function0) editClick;
                    composer3.endReplaceGroup();
                    AndroidMenu_androidKt.DropdownMenuItem(editItemText, onEditClick, null, DropdownMenuContents.editItemIcon, null, false, null, null, null, composer3, 3078, 500);
                    Function2 removeItemText = DropdownMenuContents.removeItemText;
                    composer3.startReplaceGroup(726839349);
                    Function0 onRemove = (Function0) this.onSelect;
                    boolean changedRemove = composer3.changed(onRemove);
                    Object removeClick = composer3.rememberedValue();
                    if (changedRemove || removeClick == empty2) {
                        removeClick = new ResetFlagAction(onRemove, this.options, 1);
                        composer3.updateRememberedValue(removeClick);
                    }
                    Function0 onRemoveClick = (Function0) removeClick;
                    composer3.endReplaceGroup();
                    AndroidMenu_androidKt.DropdownMenuItem(removeItemText, onRemoveClick, null, DropdownMenuContents.removeItemIcon, null, false, null, null, null, composer3, 3078, 500);
                } else {
                    composer3.skipToGroupEnd();
                }
                return result;
        }
    }

    public AccountDropdown(Function0 onEdit, Function0 onRemove, MutableState menuOpen) {
        this.kind = 2;
        this.selected = onEdit;
        this.onSelect = onRemove;
        this.options = menuOpen;
    }

    public AccountDropdown(MutableState branches, MutableState branch, MutableState menuOpen) {
        this.kind = 1;
        this.options = branches;
        this.selected = branch;
        this.onSelect = menuOpen;
    }
}
