/*
 * Builds the folder picker's composable pieces, selected by kind. Kind 1 wraps a padded full-width
 * Surface around a kind 0 instance built from the same fields. Kind 0 lays out a header with a
 * back button and path text, a fixed-height box showing a spinner, an error, an empty notice or
 * the entry list, and a row with cancel and select buttons. Any other kind draws a single load
 * TextButton whose click runs a remembered SyncLaunchAction. The two constructors store different
 * types in the same Object fields, so each branch's casts only hold for instances built by the
 * matching constructor.
 */
package app.folderpicker.ui;

import app.auth.ReleaseCheckAction;
import app.auth.StateResetAction;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.IconButtonKt;
import material.ColorSchemeColors;
import material.MaterialKt;
import material.ProgressIndicatorKt;
import androidx.compose.material3.Shapes;
import androidx.compose.material3.ShapesKt;
import material.SurfaceKt;
import material.TextKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.foundation.shape.CornerBasedShape;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import kotlin.ranges.RangesKt;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.LayoutWeightElement;
import layout.PaddingKt;
import layout.SizeKt;

import java.util.List;

public final class FolderPickerContent implements Function2 {
    public final int kind;
    /**
     * Holds a String for kinds 0 and 1, used as the first part of the title. For the load button,
     * it holds the Function1 parser.
     */
    public final Object owner;
    /**
     * Holds a String for kinds 0 and 1, appended to the title after a slash. For the load button,
     * it holds the coroutine scope passed to SyncLaunchAction.
     */
    public final Object repo;
    /**
     * Holds a String for kinds 0 and 1, shown in parentheses after the path. For the load button,
     * it holds the Function3 load action.
     */
    public final Object branch;
    /**
     * Holds the current path String for kinds 0 and 1, where an empty string means the top level.
     * For the load button, it holds the Boolean busy flag.
     */
    public final MutableState pathState;
    /**
     * Holds a Boolean loading flag for kinds 0 and 1. For the load button, it holds the String
     * that the repository name field holds.
     */
    public final MutableState isLoading;
    public final MutableState errorState;
    public final MutableState entriesState;
    /**
     * Holds a Function2 callback for kinds 0 and 1. For the load button, it holds the branchState
     * that is passed on to SyncLaunchAction.
     */
    public final Object onEntryClick;
    /**
     * Holds a Function0 that the Cancel TextButton runs for kinds 0 and 1. For the load button, it
     * holds the folderState passed to SyncLaunchAction.
     */
    public final Object onClose;

    /**
     * Always produces kind 2, the standalone load button. Its arguments are spread across the
     * fields in an order that differs from their names, so read the field notes before reusing
     * them.
     */
    public FolderPickerContent(CoroutineScope scope, MutableState busyState, MutableState repoInput, MutableState errorState, MutableState branchesState, MutableState branchState, MutableState folderState, Function1 repoParser, Function3 loadRepoBranches) {
        this.kind = 2;
        this.owner = repoParser;
        this.repo = scope;
        this.branch = loadRepoBranches;
        this.pathState = busyState;
        this.isLoading = repoInput;
        this.errorState = errorState;
        this.entriesState = branchesState;
        this.onEntryClick = branchState;
        this.onClose = folderState;
    }

    /**
     * Used for kinds 0 and 1. Each argument goes into the field whose name matches its role.
     */
    public FolderPickerContent(MutableState pathState, String owner, String repo, String branch, Function2 onEntryClick, MutableState isLoading, MutableState errorState, MutableState entriesState, Function0 onClose, int kind) {
        this.kind = kind;
        this.pathState = pathState;
        this.owner = owner;
        this.repo = repo;
        this.branch = branch;
        this.onEntryClick = onEntryClick;
        this.isLoading = isLoading;
        this.errorState = errorState;
        this.entriesState = entriesState;
        this.onClose = onClose;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                // Content is skipped only when the masked flags equal 2 and the composer allows
                // skipping. Otherwise the whole picker body is composed.
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    float padding = 16;
                    // A 16-unit padding wraps the whole column. The same value is reused later as
                    // padding around the error text.
                    Modifier paddedModifier = PaddingKt.padding(modifierCompanion, padding);
                    Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
                    Alignment.Horizontal start = Alignment.Companion.getStart();
                    MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
                    int columnHash = composer.getCompoundKeyHash();
                    CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                    Modifier columnNodeModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 constructor = ComposeUiNode.Companion.getConstructor();
                    // The applier check is done once and reused for every node emitted below,
                    // since they all share this composer.
                    boolean hasApplier = composer.getApplier() instanceof Applier;
                    if (!hasApplier) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    ComposerKt.set(composer, columnMeasurePolicy, setMeasurePolicy);
                    Function2 setCompositionLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    ComposerKt.set(composer, columnLocals, setCompositionLocals);
                    Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The hash is written only when the node is new or the stored hash differs.
                    // The same pattern repeats for each node that follows.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnHash)) {
                        composer.updateRememberedValue(columnHash);
                        composer.apply(columnHash, setCompositeKeyHash);
                    }
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    ComposerKt.set(composer, columnNodeModifier, setModifier);
                    Modifier fillWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion, 1f);
                    Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                    MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
                    int headerHash = composer.getCompoundKeyHash();
                    CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
                    Modifier headerNodeModifier = ComposedModifierKt.materializeModifier(composer, fillWidth);
                    if (!hasApplier) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposerKt.set(composer, rowMeasurePolicy, setMeasurePolicy);
                    ComposerKt.set(composer, headerLocals, setCompositionLocals);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), headerHash)) {
                        composer.updateRememberedValue(headerHash);
                        composer.apply(headerHash, setCompositeKeyHash);
                    }
                    ComposerKt.set(composer, headerNodeModifier, setModifier);
                    // This group is always opened, so the slot layout is the same whether or not
                    // the back button appears.
                    composer.startReplaceableGroup(-1997070104);
                    MutableState pathState = this.pathState;
                    int length = ((String) pathState.getValue()).length();
                    Object empty = Composer.Companion.getEmpty();
                    // The back button is shown only below the top level. With an empty path there
                    // is nowhere to go up to, so no button is drawn.
                    if (length > 0) {
                        composer.startReplaceableGroup(-1997067975);
                        // The action is remembered with no keys, so it is created once on first
                        // composition and then reused. It still acts on whatever pathState holds
                        // at click time.
                        Object rememberedValue = composer.rememberedValue();
                        if (rememberedValue == empty) {
                            rememberedValue = new StateResetAction(pathState, 3);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        Function0 onBack = (Function0) rememberedValue;
                        composer.endReplaceableGroup();
                        IconButtonKt.IconButton(onBack, null, false, null, null, ComposableSingletons.iconButtonContent, composer, 196614, 30);
                    }
                    composer.endReplaceableGroup();
                    if (!(1.0f > 0.0d)) {
                        String message = "invalid weight 1.0; must be greater than zero".toString();
                        throw new IllegalArgumentException(message);
                    }
                    // A weight of 1 with fill set lets the title column take all row width not
                    // used by the back button.
                    float weight = RangesKt.coerceAtMost(1.0f, Float.MAX_VALUE);
                    LayoutWeightElement element = new LayoutWeightElement(weight, true);
                    MeasurePolicy titleMeasurePolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
                    int titleHash = composer.getCompoundKeyHash();
                    CompositionLocalMap titleLocals = composer.getCurrentCompositionLocalMap();
                    Modifier titleNodeModifier = ComposedModifierKt.materializeModifier(composer, element);
                    if (!hasApplier) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposerKt.set(composer, titleMeasurePolicy, setMeasurePolicy);
                    ComposerKt.set(composer, titleLocals, setCompositionLocals);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), titleHash)) {
                        composer.updateRememberedValue(titleHash);
                        composer.apply(titleHash, setCompositeKeyHash);
                    }
                    ComposerKt.set(composer, titleNodeModifier, setModifier);
                    // For example, owner "a" and repo "b" give the title "a/b". Neither
                    // part is checked for empty values.
                    String title = ((String) this.owner) + "/" + ((String) this.repo);
                    CompositionLocal localTypography = TypographyKt.getLocalTypography();
                    TextStyle textStyle = ((Typography) composer.consume(localTypography)).getTitleMedium();
                    TextKt.Text(title, null, 0L, 0L, null, FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 2, false, 1, 0, null, textStyle, composer, 196608, 3120, 55262);
                    int pathLength = ((String) pathState.getValue()).length();
                    String branch = (String) this.branch;
                    // With branch "x", an empty path gives "/ (x)" and the path "docs" gives
                    // "/docs (x)".
                    String subtitle = pathLength == 0 ? "/ (" + branch + ")" : "/" + ((String) pathState.getValue()) + " (" + branch + ")";
                    TextStyle textStyle2 = ((Typography) composer.consume(localTypography)).getBodySmall();
                    CompositionLocal localColorScheme = ColorSchemeKt.getLocalColorScheme();
                    TextKt.Text(subtitle, null, ColorSchemeColors.onSurfaceVariant((ColorScheme) composer.consume(localColorScheme)), 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, textStyle2, composer, 0, 3120, 55290);
                    // The first close ends the weighted title column and the second ends the
                    // header row, in reverse order of opening.
                    composer.endNode();
                    composer.endNode();
                    SpacerKt.Spacer(SizeKt.height(modifierCompanion, 8), composer, 0);
                    MaterialKt.HorizontalDivider(null, 0.0f, 0L, composer, 0, 7);
                    // The list area is fixed at 340 units tall, so the buttons below stay in place
                    // whether the box shows a spinner, a message or a long list.
                    Modifier listModifier = SizeKt.height(fillWidth, 340);
                    MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    int boxHash = composer.getCompoundKeyHash();
                    CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                    Modifier boxNodeModifier = ComposedModifierKt.materializeModifier(composer, listModifier);
                    if (!hasApplier) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposerKt.set(composer, boxMeasurePolicy, setMeasurePolicy);
                    ComposerKt.set(composer, boxLocals, setCompositionLocals);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxHash)) {
                        composer.updateRememberedValue(boxHash);
                        composer.apply(boxHash, setCompositeKeyHash);
                    }
                    ComposerKt.set(composer, boxNodeModifier, setModifier);
                    BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                    State loadingState = this.isLoading;
                    boolean loading = (Boolean) loadingState.getValue();
                    Alignment center = Alignment.Companion.getCenter();
                    Function2 onEntryClick = (Function2) this.onEntryClick;
                    State errorState = this.errorState;
                    // Only one state is shown, in strict priority order: loading first, then a
                    // non-null error, then the empty notice, then the list. An error set while
                    // loading stays hidden until loading ends.
                    if (loading) {
                        composer.startReplaceableGroup(-1778022023);
                        ProgressIndicatorKt.CircularProgressIndicator(boxScope.align(modifierCompanion, center), 0L, 0.0f, 0L, 0, composer, 0, 30);
                        composer.endReplaceableGroup();
                    } else if ((String) errorState.getValue() != null) {
                        composer.startReplaceableGroup(-1777837759);
                        String value = (String) errorState.getValue();
                        String errorText = value == null ? "Error" : value;
                        long errorColor = ColorSchemeColors.error((ColorScheme) composer.consume(localColorScheme));
                        TextStyle bodyMedium = ((Typography) composer.consume(localTypography)).getBodyMedium();
                        // The error message is centered in the box and padded by 16 so that long
                        // messages do not touch the box edges.
                        TextKt.Text(errorText, PaddingKt.padding(boxScope.align(modifierCompanion, center), padding), errorColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyMedium, composer, 0, 0, 65528);
                        composer.endReplaceableGroup();
                    } else {
                        MutableState entriesState = this.entriesState;
                        // An empty entries list shows "Empty directory" instead of an empty
                        // LazyColumn.
                        if (((List) entriesState.getValue()).isEmpty()) {
                            composer.startReplaceableGroup(-1777328491);
                            long emptyColor = ColorSchemeColors.onSurfaceVariant((ColorScheme) composer.consume(localColorScheme));
                            TextStyle bodyMedium = ((Typography) composer.consume(localTypography)).getBodyMedium();
                            TextKt.Text("Empty directory", boxScope.align(modifierCompanion, center), emptyColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyMedium, composer, 6, 0, 65528);
                            composer.endReplaceableGroup();
                        } else {
                            composer.startReplaceableGroup(-1776826415);
                            composer.startReplaceableGroup(-1996978386);
                            // The list content is remembered with only the callback as its key. It
                            // holds the entries state and the path state themselves, not a
                            // snapshot of the list.
                            boolean changed = composer.changed(onEntryClick);
                            Object rememberedValue2 = composer.rememberedValue();
                            if (changed || rememberedValue2 == empty) {
                                rememberedValue2 = new EntryListContent(entriesState, onEntryClick, pathState);
                                composer.updateRememberedValue(rememberedValue2);
                            }
                            Function1 listContent = (Function1) rememberedValue2;
                            composer.endReplaceableGroup();
                            LazyDslKt.LazyColumn(null, null, null, false, null, null, null, false, listContent, composer, 0, 255);
                            composer.endReplaceableGroup();
                        }
                    }
                    // Closes the fixed-height box.
                    composer.endNode();
                    SpacerKt.Spacer(SizeKt.height(modifierCompanion, 12), composer, 0);
                    // SpaceBetween places the Cancel TextButton at the left edge and the select
                    // Button at the right edge.
                    MeasurePolicy buttonRowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), centerVertically, composer, 54);
                    int buttonRowHash = composer.getCompoundKeyHash();
                    CompositionLocalMap buttonRowLocals = composer.getCurrentCompositionLocalMap();
                    Modifier buttonRowNodeModifier = ComposedModifierKt.materializeModifier(composer, fillWidth);
                    if (!hasApplier) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposerKt.set(composer, buttonRowPolicy, setMeasurePolicy);
                    ComposerKt.set(composer, buttonRowLocals, setCompositionLocals);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), buttonRowHash)) {
                        composer.updateRememberedValue(buttonRowHash);
                        composer.apply(buttonRowHash, setCompositeKeyHash);
                    }
                    ComposerKt.set(composer, buttonRowNodeModifier, setModifier);
                    Function3 textButtonContent = ComposableSingletons.textButtonContent;
                    // The Cancel button runs onClose directly. It is always enabled, even while
                    // loading or after an error.
                    ButtonKt.TextButton((Function0) this.onClose, null, false, null, null, null, null, null, null, textButtonContent, composer, 805306368, 510);
                    composer.startReplaceableGroup(-1996864847);
                    boolean changed2 = composer.changed(onEntryClick);
                    Object rememberedValue3 = composer.rememberedValue();
                    if (changed2 || rememberedValue3 == empty) {
                        // The select action is rebuilt only when the callback changes. It receives
                        // the path state, so it uses the path current at click time.
                        rememberedValue3 = new ReleaseCheckAction(onEntryClick, 1, pathState);
                        composer.updateRememberedValue(rememberedValue3);
                    }
                    Function0 onSelect = (Function0) rememberedValue3;
                    composer.endReplaceableGroup();
                    // Selecting is allowed only when not loading and no error is set, so it stays
                    // disabled during a load and after a failure. Its label comes from
                    // FolderPickerButtons kind 0, which reads the path.
                    ButtonKt.Button(onSelect, null, !(Boolean) loadingState.getValue() && (String) errorState.getValue() == null, null, null, null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-1364256101, true, new FolderPickerButtons(pathState, 0), composer, 54), composer, 805306368, 506);
                    composer.endNode();
                    // The first close ends the button row and the second ends the outer column.
                    composer.endNode();
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            case 1:
                Composer composer2 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    // The surface fills the width with 16 units of padding and takes the theme's
                    // medium shape and surface color.
                    Modifier paddedModifier2 = PaddingKt.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1f), 16);
                    CornerBasedShape shape = ((Shapes) composer2.consume(ShapesKt.getLocalShapes())).getMedium();
                    long surface = ColorSchemeColors.surface((ColorScheme) composer2.consume(ColorSchemeKt.getLocalColorScheme()));
                    MutableState entries = this.entriesState;
                    Function0 onClose = (Function0) this.onClose;
                    MutableState path = this.pathState;
                    String owner = (String) this.owner;
                    String repo = (String) this.repo;
                    String branch = (String) this.branch;
                    Function2 onEntryClick = (Function2) this.onEntryClick;
                    MutableState loading = this.isLoading;
                    MutableState error = this.errorState;
                    // The surface content is a kind 0 instance that receives every field
                    // unchanged, so both kinds share the same states and callbacks.
                    SurfaceKt.Surface(paddedModifier2, shape, surface, 0L, 0.0f, 0.0f, null, (Function2) ComposableLambdaKt.rememberComposableLambda(1079912154, true, new FolderPickerContent(path, owner, repo, branch, onEntryClick, loading, error, entries, onClose, 0), composer2, 54), composer2, 12582918, 120);
                    break;
                } else {
                    composer2.skipToGroupEnd();
                    break;
                }
            default:
                Composer composer3 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer3.getSkipping()) {
                    MutableState busyState = this.pathState;
                    boolean busy = (Boolean) busyState.getValue();
                    Function1 repoParser = (Function1) this.owner;
                    // The button is enabled only when not busy and the parser returns non-null
                    // for the current text. For example, while busy is true it stays disabled
                    // whatever the text is.
                    boolean canLoad = !busy && repoParser.invoke((String) this.isLoading.getValue()) != null;
                    composer3.startReplaceableGroup(-422872967);
                    boolean changedParser = composer3.changed(repoParser);
                    CoroutineScope scope = (CoroutineScope) this.repo;
                    // The click action is rebuilt when the parser, the scope or the load action
                    // changes. The states are not keys because the action keeps the state objects
                    // themselves.
                    boolean changed3 = changedParser | composer3.changedInstance(scope) | composer3.changedInstance((Function3) this.branch);
                    Object rememberedValue4 = composer3.rememberedValue();
                    if (changed3 || rememberedValue4 == Composer.Companion.getEmpty()) {
                        MutableState branchesState = this.entriesState;
                        CoroutineScope launchScope = (CoroutineScope) scope;
                        Function1 repoParser2 = (Function1) this.owner;
                        MutableState repoInput = this.isLoading;
                        Function3 loadRepoBranches = (Function3) this.branch;
                        MutableState busyState2 = this.pathState;
                        MutableState errorState = this.errorState;
                        MutableState branchState = (MutableState) this.onEntryClick;
                        MutableState folderState = (MutableState) this.onClose;
                        rememberedValue4 = new SyncLaunchAction(launchScope, repoInput, busyState2, errorState, branchesState, branchState, folderState, repoParser2, loadRepoBranches);
                        composer3.updateRememberedValue(rememberedValue4);
                    }
                    Function0 onLoad = (Function0) rememberedValue4;
                    composer3.endReplaceableGroup();
                    // The label comes from FolderPickerButtons kind 1, reading the busy flag, so a
                    // spinner replaces "Load" while busy.
                    ButtonKt.TextButton(onLoad, null, canLoad, null, null, null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(1614128719, true, new FolderPickerButtons(busyState, 1), composer3, 54), composer3, 805306368, 506);
                    break;
                } else {
                    composer3.skipToGroupEnd();
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
