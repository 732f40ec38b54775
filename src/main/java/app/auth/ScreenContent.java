/*
 * Supplies the content lambdas of the settings screen, each run with a composer and an Integer of
 * flags and selected by kind. Kind 0 draws the button that confirms removing a task, kind 1 the
 * top-bar title with its reload button, kind 2 an update dialog's optional dismiss button, and
 * kind 3 the appearance section with its dropdown. The three constructors store their values into
 * argument, argument2 and state in different orders, and invoke() reads them back as argument, argument2 and
 * state. Click handlers are the small action classes in this package, kept across recompositions
 * through the composer's rememberedValue and updateRememberedValue calls.
 */
package app.auth;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.ExposedDropdownMenu_androidKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

import app.folderpicker.ui.AccountDropdown;
import app.settings.SettingsData;
import app.settings.SettingsViewModel;
import app.sync.ReleaseInfo;
import app.sync.SyncTask;
import app.updates.UpdateDialogComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import layout.ArrangementKt;
import layout.PaddingKt;

import material.ButtonColorsKt;
import material.ColorSchemeColors;
import material.SurfaceKt;
import material.TextKt;

import runtime.ComposerKt;

import shape.RoundedCornerShapeKt;

public final class ScreenContent implements Function2 {
    public final int kind;
    public final Object state;
    public final Object argument;
    public final Object argument2;

    /**
     * Parameters map to argument, argument2 and state in that order; callers must pass objects
     * that match the casts in the branch for that kind.
     */
    public ScreenContent(Object argument, Object argument2, Object state, int kind) {
        this.kind = kind;
        this.argument = argument;
        this.argument2 = argument2;
        this.state = state;
    }

    /**
     * Kind 3 expects state to hold the Boolean for the dropdown's expanded flag, argument the
     * SettingsData and argument2 the callback handed to AccountDropdown.
     */
    public ScreenContent(MutableState themeMenuOpen, SettingsData theme, Function1 onThemeSelected) {
        this.kind = 3;
        this.state = themeMenuOpen;
        this.argument = theme;
        this.argument2 = onThemeSelected;
    }

    /**
     * Kind 1 takes the selected tab as argument2, the view model as argument and a Boolean state
     * that disables the reload button while it is true.
     */
    public ScreenContent(MutableIntState tabState, SettingsViewModel viewModel, State isCheckingUpdate) {
        this.kind = 1;
        this.argument2 = tabState;
        this.argument = viewModel;
        this.state = isCheckingUpdate;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Modifier.Companion modifier = Modifier.Companion;
        // Each remember block compares composer.rememberedValue() with this value and builds a new handler when
        // the two match.
        Object emptyValue = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        Object argument2 = this.argument2;
        Object argument = this.argument;
        Object state = this.state;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                // The body is skipped only when the two low bits of the flags equal 2 and
                // composer.getSkipping() returns true; flags such as 0 or 3 always compose.
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
                    PaddingValues contentPadding = ButtonDefaults.INSTANCE.getContentPadding();
                    CompositionLocal colorSchemeKey = ColorSchemeKt.getLocalColorScheme();
                    long containerColor = ColorSchemeColors.error((ColorScheme) composer.consume(colorSchemeKey));
                    long contentColor = ColorKt.Color(0xFFFFFFFFL);
                    // Button colors: the container comes from field error of the current ColorScheme, the
                    // content color is Color.White, and both disabled slots keep their defaults.
                    ButtonColors colors = ButtonColorsKt.buttonColors(containerColor, contentColor, 0L, 0L, composer, 0, 12);
                    RoundedCornerShape shape = RoundedCornerShapeKt.RoundedCornerShape(12);
                    composer.startReplaceGroup(206794744);
                    SettingsViewModel viewModel = (SettingsViewModel) argument;
                    // The checks are joined with | rather than ||, so both calls run every time;
                    // the handler is rebuilt when either one reports a change, or on first use.
                    boolean changed = composer.changedInstance(viewModel) | composer.changed((SyncTask) argument2);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == emptyValue) {
                        remembered = new TaskActionLambda(viewModel, (SyncTask) argument2, (MutableState) state, 0);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onConfirm = (Function0) remembered;
                    // This endReplaceGroup() closes the group opened by startReplaceGroup(206794744) before the remember
                    // block; the two stay paired.
                    composer.endReplaceGroup();
                    ButtonKt.Button(onConfirm, null, false, shape, colors, null, null, null, null, (Function3) ScreenComposables.confirmButtonContent, composer, 805306368, 486);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            case 1:
                Composer composer2 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    MutableIntState tabState = (MutableIntState) argument2;
                    // Tab 0 draws a row with the title and a reload button; any other tab draws
                    // only a title, "Sync Logs" for tab 1 and "Settings" otherwise, for example
                    // for tab 2.
                    if (tabState.getIntValue() == 0) {
                        composer2.startReplaceGroup(1188003516);
                        Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
                        Arrangement.Horizontal arrangement = Arrangement.INSTANCE.getStart();
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(ArrangementKt.spacedBy(8), verticalAlignment, composer2, 54);
                        int compositeKeyHash = composer2.getCompoundKeyHash();
                        CompositionLocalMap locals = composer2.getCurrentCompositionLocalMap();
                        Modifier rowModifier = ComposedModifierKt.materializeModifier(composer2, modifier);
                        ComposeUiNode.Companion.getClass();
                        Function0 constructor = ComposeUiNode.Companion.getConstructor();
                        // The row node is emitted only when composer2.applier is an Applier; otherwise
                        // ComposablesKt.invalidApplier() runs and null is thrown, so the branch never continues.
                        if (!(composer2.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                            throw null;
                        }
                        composer2.startReusableNode();
                        // When composer2.inserting is true the node is created through createNode with the
                        // constructor; otherwise useNode() is called instead.
                        if (composer2.getInserting()) {
                            composer2.createNode(constructor);
                        } else {
                            composer2.useNode();
                        }
                        ComposerKt.set(composer2, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        ComposerKt.set(composer2, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        // The compositeKeyHash is written through Composer.apply when inserting or when
                        // the stored value differs from the current hash.
                        if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), compositeKeyHash)) {
                            composer2.updateRememberedValue(compositeKeyHash);
                            composer2.apply(compositeKeyHash, setHash);
                        }
                        ComposerKt.set(composer2, rowModifier, ComposeUiNode.Companion.getSetModifier());
                        FontWeight fontWeight = FontWeight.Companion.getBold();
                        TextKt.Text("GitSync", null, ColorSchemeColors.onBackground((ColorScheme) composer2.consume(ColorSchemeKt.getLocalColorScheme())), 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 196614, 0, 131034);
                        composer2.startReplaceGroup(-1050061243);
                        SettingsViewModel viewModel = (SettingsViewModel) argument;
                        boolean viewModelChanged = composer2.changedInstance(viewModel);
                        Object remembered = composer2.rememberedValue();
                        // The reload handler is DialogDismissAction kind 2, which calls
                        // startUpdateCheck(false); it is rebuilt only when the view model changes or
                        // nothing is remembered.
                        if (viewModelChanged || remembered == emptyValue) {
                            remembered = new DialogDismissAction(viewModel, 2);
                            composer2.updateRememberedValue(remembered);
                        }
                        Function0 onReload = (Function0) remembered;
                        composer2.endReplaceGroup();
                        State isCheckingUpdate = (State) state;
                        // The button is enabled while the Boolean state is false, so setting it to
                        // true disables reloading; VersionLabelContent receives the same state.
                        SurfaceKt.Surface(onReload, null, !((Boolean) isCheckingUpdate.getValue()), RoundedCornerShapeKt.RoundedCornerShape(6), ColorKt.Color(4292617766L), 0L, 0.0f, 0.0f, null, null, (Function2) ComposableLambdaKt.rememberComposableLambda(110539136, true, new VersionLabelContent(isCheckingUpdate, 0), composer2, 54), composer2, 24576, 0, 994);
                        // endNode() ends the row node begun above, and endReplaceGroup() closes the
                        // startReplaceGroup(1188003516) group.
                        composer2.endNode();
                        composer2.endReplaceGroup();
                        break;
                    } else {
                        composer2.startReplaceGroup(1189843645);
                        String title = tabState.getIntValue() == 1 ? "Sync Logs" : "Settings";
                        FontWeight fontWeight = FontWeight.Companion.getBold();
                        TextKt.Text(title, null, ColorSchemeColors.onBackground((ColorScheme) composer2.consume(ColorSchemeKt.getLocalColorScheme())), 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 196608, 0, 131034);
                        composer2.endReplaceGroup();
                        break;
                    }
                } else {
                    composer2.skipToGroupEnd();
                    break;
                }
            case 2:
                Composer composer3 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer3.getSkipping()) {
                    // Optional updates get a dismiss button while no download is running
                    if (!((ReleaseInfo) argument).forceUpdate && ((Float) argument2) == null) {
                        ComposableLambda composableLambda = UpdateDialogComposables.dismissButtonContent;
                        // When forceUpdate is set or the Float is non-null, this branch composes
                        // nothing; state is the click handler.
                        ButtonKt.TextButton((Function0) state, null, false, null, null, null, null, null, null, (Function3) composableLambda, composer3, 805306368, 510);
                        break;
                    }
                } else {
                    composer3.skipToGroupEnd();
                    break;
                }
                break;
            default:
                Composer composer4 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer4.getSkipping()) {
                    // Kind 3 lays out a column padded by 16, with spacing 10 between the title,
                    // the description and the dropdown.
                    Modifier padded = PaddingKt.padding(modifier, 16);
                    Arrangement.Horizontal arrangement = Arrangement.INSTANCE.getStart();
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(ArrangementKt.spacedBy(10), Alignment.Companion.getStart(), composer4, 6);
                    int compositeKeyHash = composer4.getCompoundKeyHash();
                    CompositionLocalMap locals = composer4.getCurrentCompositionLocalMap();
                    Modifier columnModifier = ComposedModifierKt.materializeModifier(composer4, padded);
                    ComposeUiNode.Companion.getClass();
                    Function0 constructor = ComposeUiNode.Companion.getConstructor();
                    if (!(composer4.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer4.startReusableNode();
                    if (composer4.getInserting()) {
                        composer4.createNode(constructor);
                    } else {
                        composer4.useNode();
                    }
                    ComposerKt.set(composer4, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposerKt.set(composer4, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer4.getInserting() || !Intrinsics.areEqual(composer4.rememberedValue(), compositeKeyHash)) {
                        composer4.updateRememberedValue(compositeKeyHash);
                        composer4.apply(compositeKeyHash, setHash);
                    }
                    ComposerKt.set(composer4, columnModifier, ComposeUiNode.Companion.getSetModifier());
                    CompositionLocal typographyKey = TypographyKt.getLocalTypography();
                    TextStyle titleStyle = ((Typography) composer4.consume(typographyKey)).getTitleMedium();
                    TextKt.Text("Appearance", null, 0L, 0L, null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer4, 196614, 0, 65502);
                    TextStyle bodyStyle = ((Typography) composer4.consume(typographyKey)).getBodySmall();
                    TextKt.Text("Select a color theme or subtle gradient surface.", null, ColorSchemeColors.onSurfaceVariant((ColorScheme) composer4.consume(ColorSchemeKt.getLocalColorScheme())), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer4, 6, 0, 65530);
                    MutableState themeMenuOpen = (MutableState) state;
                    // The state must hold a non-null Boolean, since it is unboxed here to drive
                    // the dropdown's expanded flag.
                    boolean isMenuOpen = (Boolean) themeMenuOpen.getValue();
                    composer4.startReplaceGroup(2024839973);
                    Object remembered = composer4.rememberedValue();
                    // The expanded-change handler is a StateSetterLambda of kind 2 over the same
                    // state, created only when nothing is remembered yet.
                    if (remembered == emptyValue) {
                        remembered = new StateSetterLambda(themeMenuOpen, 2);
                        composer4.updateRememberedValue(remembered);
                    }
                    Function1 onExpandedChange = (Function1) remembered;
                    composer4.endReplaceGroup();
                    // AccountDropdown receives the same state together with the SettingsData and
                    // the callback.
                    ExposedDropdownMenu_androidKt.ExposedDropdownMenuBox(isMenuOpen, onExpandedChange, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-2089490990, true, new AccountDropdown(themeMenuOpen, (SettingsData) argument, (Function1) argument2), composer4, 54), composer4, 3120, 4);
                    composer4.endNode();
                    break;
                } else {
                    composer4.skipToGroupEnd();
                    break;
                }
        }
        // Every branch returns Unit.INSTANCE, whether it composed its content or skipped it.
        return unit;
    }
}
