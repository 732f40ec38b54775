/*
 * Renders a sync-task editing form through one callable whose output depends on `variant`. Any
 * non-zero variant emits a card through Surface, and that card's content is a second SyncTaskForm
 * built with variant 0 and the same holders. Variant 0 emits the form itself. The form reads every
 * value from the shared MutableState and MutableIntState holders it was given, and writes back only through callbacks
 * (StateSetterLambda, StateResetAction, PairedStateSetter, TasksFileLauncher, SyncSubmitAction) that are cached in
 * composer slots. Layout nodes nest strictly: each is opened with composer.startReusableNode() and closed with
 * composer.endNode(), and each cached callback sits in a group opened with
 * composer.startReplaceGroup and closed with composer.endReplaceGroup(). Which sections appear depends on
 * state: filters only under the folder mode option, Wi-Fi and notify rows only for intervals of
 * 15 or more, and an error line only when errorState is non-null.
 */
package app.folderpicker.ui;

import material.ColorSchemeColors;
import material.MaterialKt;
import material.MenuKt;
import material.SurfaceKt;
import material.TextKt;
import runtime.ComposerKt;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.CompositionLocalMap;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.ChipKt;
import androidx.compose.material3.SwitchKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

import app.auth.StateResetAction;
import common.PairedStateSetter;
import common.StateIconContent;
import app.auth.StateSetterLambda;

import app.sync.SyncTask;

import java.util.List;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

import paths.PathNames;
import screens.SyncScreenKt;

public final class SyncTaskForm implements Function2 {
    /**
     * Selects the branch taken in invoke. 0 emits the form body, and every other value emits the card
     * that wraps a variant-0 copy of this object.
     */
    public final int variant;
    /**
     * Null means a new task. invoke uses this to choose the title, and it is also a cache key for, and
     * an argument to, SyncSubmitAction.
     */
    public final SyncTask editedTask;
    /**
     * Text of the repository field. It is also the input to repoParser for both the Browse button and the
     * folder fallback, and it is handed to the change callback together with errorState.
     */
    public final MutableState repoInputState;
    /**
     * When it holds a non-null String, that text is shown below the schedule section. It is also
     * passed to the change callback, the repository field's trailing icon and the save action.
     */
    public final MutableState errorState;
    /**
     * Called with the current input on every pass. A non-null result makes the Browse button's
     * boolean argument true, and, cast to Pair, its second value supplies the folder fallback. It is
     * also a key of the save action.
     */
    public final Function1 repoParser;
    /**
     * Declared as CoroutineScope, and the constructor only accepts a CoroutineScope, so the casts back to CoroutineScope
     * in both branches of invoke cannot fail.
     */
    public final CoroutineScope scope;
    /**
     * Only handed to FolderPickerContent, both directly and through the inner instance the card
     * builds.
     */
    public final Function3 loadRepoBranches;
    public final MutableState busyState;
    /**
     * Shared by three pieces of content: the repository field's trailing icon, the branch field's
     * trailing icon and the branch menu.
     */
    public final MutableState branchesState;
    public final MutableState branchState;
    public final MutableState folderState;
    /**
     * Boolean read as the dropdown's expanded flag. The branch field icon, the dismiss action and
     * the menu content all receive the same holder.
     */
    public final MutableState menuExpandedState;
    public final MutableState pathState;
    /**
     * Read only through SyncScreenKt.readFlag. False selects the folder mode option and shows the
     * filter fields. True selects the second option and hides them.
     */
    public final MutableState singleFileState;
    /**
     * Never read by the form. It is only captured by the Browse button's cached StateResetAction.
     */
    public final MutableState browseState;
    public final MutableState includeState;
    public final MutableState excludeState;
    /**
     * Boolean holder. False marks the default-location option as selected. True, combined with a
     * customLabel for which StringsKt.isBlank returns false, switches the destination text to the SAF form.
     */
    public final MutableState customLocationState;
    public final MutableState customLabelState;
    /**
     * Also a cache key. When composer.changedInstance reports a different launcher instance, the TasksFileLauncher
     * built from it is replaced.
     */
    public final ManagedActivityResultLauncher folderLauncher;
    /**
     * Holds the interval in minutes, read with getIntValue(). The chips receive this holder, and values of
     * 15 or more show the Wi-Fi and notify rows.
     */
    public final MutableIntState intervalState;
    public final MutableState wifiOnlyState;
    public final MutableState notifyState;
    /**
     * Passed directly to the cancel button on every pass, with no caching.
     */
    public final Function0 onCancel;
    /**
     * Called by SyncSubmitAction. It is one of the three keys that decide when that action is
     * rebuilt.
     */
    public final Function1 onSave;
    /**
     * Only handed on to SyncSubmitAction and to the inner form built for the card. It is not a key
     * of the cached save action.
     */
    public final MutableState customUriState;

    /**
     * Stores references only, so every holder is shared with whoever created this object and with
     * the inner instance the card builds. Writes made by one instance's callbacks are therefore
     * visible to the other. variant comes last, and the card always passes 0 for it.
     */
    public SyncTaskForm(SyncTask editedTask, MutableState repoInputState, MutableState errorState, Function1 repoParser, CoroutineScope scope,
            Function3 loadRepoBranches, MutableState busyState, MutableState branchesState, MutableState branchState, MutableState folderState,
            MutableState menuExpandedState, MutableState pathState, MutableState singleFileState, MutableState browseState, MutableState includeState,
            MutableState excludeState, MutableState customLocationState, MutableState customLabelState, ManagedActivityResultLauncher folderLauncher,
            MutableIntState intervalState, MutableState wifiOnlyState, MutableState notifyState, Function0 onCancel, Function1 onSave,
            MutableState customUriState, int variant) {
        this.variant = variant;
        this.editedTask = editedTask;
        this.repoInputState = repoInputState;
        this.errorState = errorState;
        this.repoParser = repoParser;
        this.scope = scope;
        this.loadRepoBranches = loadRepoBranches;
        this.busyState = busyState;
        this.branchesState = branchesState;
        this.branchState = branchState;
        this.folderState = folderState;
        this.menuExpandedState = menuExpandedState;
        this.pathState = pathState;
        this.singleFileState = singleFileState;
        this.browseState = browseState;
        this.includeState = includeState;
        this.excludeState = excludeState;
        this.customLocationState = customLocationState;
        this.customLabelState = customLabelState;
        this.folderLauncher = folderLauncher;
        this.intervalState = intervalState;
        this.wifiOnlyState = wifiOnlyState;
        this.notifyState = notifyState;
        this.onCancel = onCancel;
        this.onSave = onSave;
        this.customUriState = customUriState;
    }

    /**
     * Takes a composer and a Number of change flags and casts both unchecked. Any other types
     * throw ClassCastException before anything is emitted. Both branches always return the
     * Unit.INSTANCE instance.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The same instance is returned from both branches, whether or not anything was emitted.
        Unit unit = Unit.INSTANCE;
        CoroutineScope scope = this.scope;
        // Only 0 is matched explicitly. The default branch takes every other value, so 1, 7 or -1
        // all produce the card.
        switch (variant) {
            case 0:
                {
                    // Form content
                    Composer composer = (Composer) composerArg;
                    // The whole body is replaced by composer.skipToGroupEnd() only when the two low flag bits
                    // equal 2 and composer.getSkipping() returns true. Flags of 0, 1 or 3 in those bits
                    // always run the full body, for example 5 & 3 = 1.
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Modifier.Companion modifier = Modifier.Companion;
                        Modifier columnModifier = ScrollKt.verticalScroll(layout.PaddingKt.padding(modifier, 20),
                                ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false);
                        // The same 12 is reused as the column spacing and as the corner size of
                        // every text field shape, so changing size12 changes both.
                        float size12 = 12;
                        Arrangement.HorizontalOrVertical columnSpacing = layout.ArrangementKt.spacedBy(size12);
                        Alignment.Horizontal start = Alignment.Companion.getStart();
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(columnSpacing, start, composer, 6);
                        // The hash, locals and node modifier are captured before composer.startReusableNode()
                        // opens the node, because the setters below apply exactly these captured
                        // values to it.
                        int columnHash = composer.getCompoundKeyHash();
                        CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                        Modifier columnNodeModifier = ComposedModifierKt.materializeModifier(composer, columnModifier);
                        ComposeUiNode.Companion.getClass();
                        // nodeFactory, applier and the four setters fetched here are reused by the
                        // row, box, mode row, filters row and destination column opened later
                        // in this branch.
                        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                        Applier applier = composer.getApplier();
                        // A null applier fails this instanceof test and ends in invalidApplier() followed
                        // by throw null, so no node is opened. The same guard precedes every node
                        // below.
                        if (!(applier instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                            throw null;
                        }
                        composer.startReusableNode();
                        // composer.inserting decides between building a new node with nodeFactory and
                        // calling composer.useNode(). This choice repeats for every node in the method.
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        ComposerKt.set(composer, columnPolicy, setMeasurePolicy);
                        Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        ComposerKt.set(composer, columnLocals, setLocals);
                        Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        // Policy, locals and modifier are always applied. The hash setter runs
                        // only when composer.inserting holds or when Intrinsics.areEqual finds the slot value from
                        // composer.rememberedValue() not matching columnHash.
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnHash)) {
                            composer.updateRememberedValue(columnHash);
                            composer.apply(columnHash, setHash);
                        }
                        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                        ComposerKt.set(composer, columnNodeModifier, setModifier);
                        SyncTask editedTask = this.editedTask;
                        // A null task gives 'New Sync Task', and any non-null SyncTask gives 'Edit
                        // Sync Task'.
                        String title = editedTask == null ? "New Sync Task" : "Edit Sync Task";
                        TextStyle titleStyle = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getTitleLarge();
                        TextKt.Text(title, null, 0L, 0L, null, FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                titleStyle, composer, 196608, 0, 65502);
                        MutableState repoInput = repoInputState;
                        String repoInputValue = (String) repoInput.getValue();
                        RoundedCornerShape repoInputShape = shape.RoundedCornerShapeKt.RoundedCornerShape(size12);
                        Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1f);
                        // Cache group: composer.rememberedValue() reads the slot, and only when it is identical
                        // to the Composer.Empty value is a new callback built and stored with
                        // composer.updateRememberedValue. Later passes reuse that instance, still bound to the
                        // holders seen when it was built. composer.endReplaceGroup() closes the group
                        // before the next call.
                        composer.startReplaceGroup(-350195376);
                        Object repoInputChange = composer.rememberedValue();
                        Object empty = Composer.Companion.getEmpty();
                        MutableState error = errorState;
                        if (repoInputChange == empty) {
                            // Receives both repoInputState and errorState with selector 1. It is the
                            // only callback here bound to two holders.
                            repoInputChange = new PairedStateSetter(repoInput, error, 1);
                            composer.updateRememberedValue(repoInputChange);
                        }
                        Function1 onRepoInputChange = (Function1) repoInputChange;
                        composer.endReplaceGroup();
                        Function2 repoLabel = SyncTaskFormTexts.repoLabel;
                        Function2 repoPlaceholder = SyncTaskFormTexts.repoPlaceholder;
                        // The cast holds because the field was set from a CoroutineScope in the
                        // constructor.
                        CoroutineScope contextScope = (CoroutineScope) scope;
                        Function1 repoParser = this.repoParser;
                        Function3 loadRepoBranches = this.loadRepoBranches;
                        MutableState busy = busyState;
                        MutableState branches = this.branchesState;
                        MutableState branch = this.branchState;
                        MutableState folder = this.folderState;
                        // Full-width repository field whose trailing icon is composed from
                        // FolderPickerContent. That content gets the scope, parser, loader and
                        // the busy, repository, error, branches, branch and folder holders, so the
                        // icon can reach every field it may need to fill.
                        OutlinedTextFieldKt.OutlinedTextField(repoInputValue, onRepoInputChange, fillWidth, false, false, null, repoLabel, repoPlaceholder, null,
                                (Function2) ComposableLambdaKt.rememberComposableLambda(-1597818708, true, new FolderPickerContent(contextScope, busy, repoInput, error,
                                        branches, branch, folder, repoParser, loadRepoBranches), composer, 54), null, null, null,
                                false, null, null, null, true, 0, 0, null, repoInputShape, null, composer, 819462576,
                                12582912, 0, 6159672);
                        float size8 = 8;
                        Arrangement.HorizontalOrVertical rowSpacing = layout.ArrangementKt.spacedBy(size8);
                        Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                        // Row holding the branch box and the folder field, spaced by 8, aligned
                        // with CenterVertically, and given fillWidth as its node modifier.
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(rowSpacing, centerVertically, composer, 54);
                        int rowHash = composer.getCompoundKeyHash();
                        CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                        Modifier rowNodeModifier = ComposedModifierKt.materializeModifier(composer, fillWidth);
                        if (!(applier instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                            throw null;
                        }
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposerKt.set(composer, rowPolicy, setMeasurePolicy);
                        ComposerKt.set(composer, rowLocals, setLocals);
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowHash)) {
                            composer.updateRememberedValue(rowHash);
                            composer.apply(rowHash, setHash);
                        }
                        ComposerKt.set(composer, rowNodeModifier, setModifier);
                        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                        // The box and the later folder field both take a modifier from
                        // rowScope.weight(modifier, 1f, true). This gives both children of the row the same
                        // treatment.
                        Modifier boxModifier = rowScope.weight(modifier, 1f, true);
                        MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                        int boxHash = composer.getCompoundKeyHash();
                        CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                        Modifier boxNodeModifier = ComposedModifierKt.materializeModifier(composer, boxModifier);
                        if (!(applier instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                            throw null;
                        }
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposerKt.set(composer, boxPolicy, setMeasurePolicy);
                        ComposerKt.set(composer, boxLocals, setLocals);
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxHash)) {
                            composer.updateRememberedValue(boxHash);
                            composer.apply(boxHash, setHash);
                        }
                        ComposerKt.set(composer, boxNodeModifier, setModifier);
                        // The branch value is read on every pass. Its setter is cached in the
                        // group below with selector 9.
                        String branchValue = (String) branch.getValue();
                        RoundedCornerShape branchShape = shape.RoundedCornerShapeKt.RoundedCornerShape(size12);
                        composer.startReplaceGroup(1957071059);
                        Object branchChange = composer.rememberedValue();
                        if (branchChange == empty) {
                            // StateSetterLambda selectors differ per holder across this method (5 to
                            // 11). When copying a setter block, keep each selector paired with its
                            // own holder.
                            branchChange = new StateSetterLambda(branch, 9);
                            composer.updateRememberedValue(branchChange);
                        }
                        Function1 onBranchChange = (Function1) branchChange;
                        composer.endReplaceGroup();
                        Function2 branchLabel = SyncTaskFormTexts.branchLabel;
                        MutableState menuExpanded = this.menuExpandedState;
                        // The branch field's trailing icon comes from StateIconContent with
                        // branches, selector 4 and menuExpanded. That lets the icon both see the
                        // branch list and reach the menu flag.
                        OutlinedTextFieldKt.OutlinedTextField(branchValue, onBranchChange, fillWidth, false, false, null, branchLabel, null, null,
                                (Function2) ComposableLambdaKt.rememberComposableLambda(492872726, true, new StateIconContent(branches, 4, menuExpanded), composer, 54), null,
                                null, null, false, null, null, null, true, 0, 0, null, branchShape, null, composer,
                                806879664, 12582912, 0, 6159800);
                        // The dropdown sits inside the same box as the branch field, after it. It
                        // is shown according to menuExpanded, read fresh on each pass.
                        boolean expanded = (Boolean) menuExpanded.getValue();
                        composer.startReplaceGroup(1957095262);
                        Object dismissMenu = composer.rememberedValue();
                        if (dismissMenu == empty) {
                            // The dismiss callback is a StateResetAction on menuExpanded with selector
                            // 10, created once per slot.
                            dismissMenu = new StateResetAction(menuExpanded, 10);
                            composer.updateRememberedValue(dismissMenu);
                        }
                        Function0 onDismissMenu = (Function0) dismissMenu;
                        composer.endReplaceGroup();
                        // Menu content comes from AccountDropdown. It gets the branch list, the
                        // selected-branch holder and the expanded flag.
                        MenuKt.DropdownMenu(expanded, onDismissMenu, null, 0L, null, null, null, 0L, 0.0F, 0.0F, null,
                                (Function3) ComposableLambdaKt.rememberComposableLambda(-411686716, true, new AccountDropdown(branches, branch, menuExpanded), composer, 54),
                                composer, 48, 48, 2044);
                        // Closes the box around the branch field and menu, so the folder field
                        // becomes the row's second child.
                        composer.endNode();
                        String folderValue = (String) folder.getValue();
                        RoundedCornerShape folderShape = shape.RoundedCornerShapeKt.RoundedCornerShape(size12);
                        Modifier folderModifier = rowScope.weight(modifier, 1f, true);
                        composer.startReplaceGroup(-422770986);
                        Object folderChange = composer.rememberedValue();
                        if (folderChange == empty) {
                            folderChange = new StateSetterLambda(folder, 10);
                            composer.updateRememberedValue(folderChange);
                        }
                        Function1 onFolderChange = (Function1) folderChange;
                        composer.endReplaceGroup();
                        // Folder field has a label but no placeholder or trailing icon. Its text
                        // is also what the destination fallback below inspects.
                        OutlinedTextFieldKt.OutlinedTextField(folderValue, onFolderChange, folderModifier, false, false, null,
                                SyncTaskFormTexts.folderLabel, null, null, null, null, null, null, false, null, null,
                                null, true, 0, 0, null, folderShape, null, composer, 1572912, 12582912, 0, 6160312);
                        // Closes the branch and folder row. The path field that follows belongs to
                        // the outer column.
                        composer.endNode();
                        MutableState path = this.pathState;
                        String pathValue = (String) path.getValue();
                        RoundedCornerShape pathShape = shape.RoundedCornerShapeKt.RoundedCornerShape(size12);
                        composer.startReplaceGroup(-350061127);
                        Object pathChange = composer.rememberedValue();
                        if (pathChange == empty) {
                            pathChange = new StateSetterLambda(path, 11);
                            composer.updateRememberedValue(pathChange);
                        }
                        Function1 onPathChange = (Function1) pathChange;
                        composer.endReplaceGroup();
                        // Full-width path field with label and placeholder. Its setter uses
                        // selector 11.
                        OutlinedTextFieldKt.OutlinedTextField(pathValue, onPathChange, fillWidth, false, false, null, SyncTaskFormTexts.pathLabel,
                                SyncTaskFormTexts.pathPlaceholder, null, null, null, null, null, false, null, null,
                                null, true, 0, 0, null, pathShape, null, composer, 14156208, 12582912, 0, 6160184);
                        // Mode row spaced by 8 and aligned like the branch row. It builds a new
                        // spacing object instead of reusing rowSpacing.
                        MeasurePolicy modeRowPolicy = RowKt.rowMeasurePolicy(layout.ArrangementKt.spacedBy(size8), centerVertically, composer, 54);
                        int modeRowHash = composer.getCompoundKeyHash();
                        CompositionLocalMap modeRowLocals = composer.getCurrentCompositionLocalMap();
                        Modifier modeRowNodeModifier = ComposedModifierKt.materializeModifier(composer, fillWidth);
                        if (!(applier instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                            throw null;
                        }
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposerKt.set(composer, modeRowPolicy, setMeasurePolicy);
                        ComposerKt.set(composer, modeRowLocals, setLocals);
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), modeRowHash)) {
                            composer.updateRememberedValue(modeRowHash);
                            composer.apply(modeRowHash, setHash);
                        }
                        ComposerKt.set(composer, modeRowNodeModifier, setModifier);
                        MutableState singleFile = this.singleFileState;
                        // Exactly one option is selected: folderSelected negates
                        // readFlag(singleFile), and singleFileSelected reads it directly. For example, a
                        // false flag gives (true, false).
                        boolean folderSelected = !SyncScreenKt.readFlag(singleFile);
                        composer.startReplaceGroup(-422736739);
                        Object selectFolder = composer.rememberedValue();
                        if (selectFolder == empty) {
                            // The two options use separate cached StateResetActions with selectors 6
                            // and 7, each built once per slot.
                            selectFolder = new StateResetAction(singleFile, 6);
                            composer.updateRememberedValue(selectFolder);
                        }
                        Function0 onSelectFolder = (Function0) selectFolder;
                        composer.endReplaceGroup();
                        ChipKt.FilterChip(folderSelected, onSelectFolder, SyncTaskFormTexts.folderOption, null, false, null,
                                null, null, null, null, null, null, composer, 432, 0, 4088);
                        boolean singleFileSelected = SyncScreenKt.readFlag(singleFile);
                        composer.startReplaceGroup(-422729892);
                        Object selectSingleFile = composer.rememberedValue();
                        if (selectSingleFile == empty) {
                            selectSingleFile = new StateResetAction(singleFile, 7);
                            composer.updateRememberedValue(selectSingleFile);
                        }
                        Function0 onSelectSingleFile = (Function0) selectSingleFile;
                        composer.endReplaceGroup();
                        ChipKt.FilterChip(singleFileSelected, onSelectSingleFile, SyncTaskFormTexts.singleFileOption, null, false, null,
                                null, null, null, null, null, null, composer, 432, 0, 4088);
                        // A spacer taking rowScope.weight(modifier, 1f, true) sits between the two options
                        // and the Browse button.
                        SpacerKt.Spacer(rowScope.weight(modifier, 1f, true), composer, 0);
                        // repoParser runs on every pass with the current input. If it returns null
                        // for the typed input, repoValid is false, and that false is the Browse
                        // button's third argument.
                        boolean repoValid = repoParser.invoke((String) repoInput.getValue()) != null;
                        composer.startReplaceGroup(-422720421);
                        Object openBrowser = composer.rememberedValue();
                        if (openBrowser == empty) {
                            // browseState is read only inside the creation branch, so the action
                            // keeps the holder present when it was first built.
                            MutableState browse = this.browseState;
                            openBrowser = new StateResetAction(browse, 8);
                            composer.updateRememberedValue(openBrowser);
                        }
                        Function0 onOpenBrowser = (Function0) openBrowser;
                        composer.endReplaceGroup();
                        ButtonKt.OutlinedButton(onOpenBrowser, null, repoValid, null, null, null, null, null, null,
                                SyncTaskFormTexts.browseButtonText, composer, 805306374, 506);
                        // Closes the mode row.
                        composer.endNode();
                        // This group opens before the filters branch and is closed by
                        // composer.endReplaceGroup() after it whichever way isSingleFile goes. The group
                        // structure therefore stays the same when the fields appear or disappear.
                        composer.startReplaceGroup(-350007106);
                        // Reads the same flag as the option buttons, so the filters show
                        // exactly when the first option is selected.
                        boolean isSingleFile = SyncScreenKt.readFlag(singleFile);
                        Alignment.Vertical top = Alignment.Companion.getTop();
                        MutableState include = this.includeState;
                        MutableState exclude = this.excludeState;
                        if (!isSingleFile) {
                            // Filters row, spaced by 8 and aligned with Top. It only
                            // exists while the folder mode option is selected.
                            MeasurePolicy filtersPolicy = RowKt.rowMeasurePolicy(layout.ArrangementKt.spacedBy(size8), top, composer, 6);
                            int filtersHash = composer.getCompoundKeyHash();
                            CompositionLocalMap filtersLocals = composer.getCurrentCompositionLocalMap();
                            Modifier filtersNodeModifier = ComposedModifierKt.materializeModifier(composer, fillWidth);
                            if (!(applier instanceof Applier)) {
                                ComposablesKt.invalidApplier();
                                throw null;
                            }
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            ComposerKt.set(composer, filtersPolicy, setMeasurePolicy);
                            ComposerKt.set(composer, filtersLocals, setLocals);
                            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), filtersHash)) {
                                composer.updateRememberedValue(filtersHash);
                                composer.apply(filtersHash, setHash);
                            }
                            ComposerKt.set(composer, filtersNodeModifier, setModifier);
                            String includeValue = (String) include.getValue();
                            RoundedCornerShape includeShape = shape.RoundedCornerShapeKt.RoundedCornerShape(size12);
                            Modifier includeModifier = rowScope.weight(modifier, 1f, true);
                            composer.startReplaceGroup(-422694883);
                            Object includeChange = composer.rememberedValue();
                            if (includeChange == empty) {
                                includeChange = new StateSetterLambda(include, 5);
                                composer.updateRememberedValue(includeChange);
                            }
                            Function1 onIncludeChange = (Function1) includeChange;
                            composer.endReplaceGroup();
                            // Include field with label and placeholder, sharing the row through
                            // rowScope.weight(modifier, 1f, true).
                            OutlinedTextFieldKt.OutlinedTextField(includeValue, onIncludeChange, includeModifier, false, false, null,
                                    SyncTaskFormTexts.includeLabel, SyncTaskFormTexts.includePlaceholder, null, null,
                                    null, null, null, false, null, null, null, true, 0, 0, null, includeShape, null,
                                    composer, 14155824, 12582912, 0, 6160184);
                            String excludeValue = (String) exclude.getValue();
                            RoundedCornerShape excludeShape = shape.RoundedCornerShapeKt.RoundedCornerShape(size12);
                            Modifier excludeModifier = rowScope.weight(modifier, 1f, true);
                            composer.startReplaceGroup(-422679011);
                            Object excludeChange = composer.rememberedValue();
                            if (excludeChange == empty) {
                                excludeChange = new StateSetterLambda(exclude, 6);
                                composer.updateRememberedValue(excludeChange);
                            }
                            Function1 onExcludeChange = (Function1) excludeChange;
                            composer.endReplaceGroup();
                            // Exclude field, built the same way as the include field but bound
                            // to excludeState with selector 6.
                            OutlinedTextFieldKt.OutlinedTextField(excludeValue, onExcludeChange, excludeModifier, false, false, null,
                                    SyncTaskFormTexts.excludeLabel, SyncTaskFormTexts.excludePlaceholder, null, null,
                                    null, null, null, false, null, null, null, true, 0, 0, null, excludeShape, null,
                                    composer, 14155824, 12582912, 0, 6160184);
                            // Closes the filters row. It is inside the branch because the row
                            // is only opened there.
                            composer.endNode();
                        }
                        composer.endReplaceGroup();
                        // The same HorizontalDivider call appears again before the schedule heading,
                        // separating the sections.
                        MaterialKt.HorizontalDivider(null, 0.0F, 0L, composer, 0, 7);
                        // Destination column with spacing 6, start alignment Start, and the
                        // plain modifier instead of fillWidth.
                        MeasurePolicy destinationPolicy = ColumnKt.columnMeasurePolicy(layout.ArrangementKt.spacedBy(6), start, composer, 6);
                        int destinationHash = composer.getCompoundKeyHash();
                        CompositionLocalMap destinationLocals = composer.getCurrentCompositionLocalMap();
                        Modifier destinationNodeModifier = ComposedModifierKt.materializeModifier(composer, modifier);
                        if (!(applier instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                            throw null;
                        }
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposerKt.set(composer, destinationPolicy, setMeasurePolicy);
                        ComposerKt.set(composer, destinationLocals, setLocals);
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), destinationHash)) {
                            composer.updateRememberedValue(destinationHash);
                            composer.apply(destinationHash, setHash);
                        }
                        ComposerKt.set(composer, destinationNodeModifier, setModifier);
                        TextKt.Text("Local Destination", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getLabelLarge(), composer, 6, 0, 65534);
                        // Falls back to the user-typed repo's name, then to "repo"
                        String folderName = (String) folder.getValue();
                        // If StringsKt.isBlank returns true for the folder value and repoParser maps the
                        // input to a pair whose second is 'notes', folderName becomes 'notes'. A null second
                        // and a null result both give 'repo'. When isBlank returns false, the typed
                        // folder is kept.
                        if (StringsKt.isBlank(folderName)) {
                            // The parser result is cast to Pair, so a non-null result of another
                            // type throws ClassCastException here.
                            Pair parsed = (Pair) repoParser.invoke((String) repoInput.getValue());
                            if (parsed != null) {
                                folderName = (String) parsed.getSecond();
                                if (folderName == null) {
                                    folderName = "repo";
                                }
                            } else {
                                folderName = "repo";
                            }
                        }
                        // The name goes through PathNames.toFolderName before being appended to the default
                        // path. Only the converted name is shown.
                        String safeFolderName = PathNames.toFolderName(folderName);
                        MutableState customLocation = this.customLocationState;
                        boolean useCustomLocation = (Boolean) customLocation.getValue();
                        MutableState customLabel = this.customLabelState;
                        // customLocation true with a customLabel of 'x/y' for which isBlank returns
                        // false gives 'SAF: x/y'. customLocation false, or a path for which isBlank
                        // returns true, gives 'Default: Download/git-sync-data/' followed by the
                        // converted folder name.
                        String destination = useCustomLocation && !StringsKt.isBlank((String) customLabel.getValue())
                                ? "SAF: " + (String) customLabel.getValue()
                                : "Default: Download/git-sync-data/".concat(safeFolderName);
                        // The destination text uses the colour MaterialTheme.getColorScheme(composer).onSurfaceVariant and the style
                        // MaterialTheme.getTypography(composer).bodySmall.
                        TextStyle destinationStyle = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getBodySmall();
                        TextKt.Text(destination, null, ColorSchemeColors.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable)), 0L, null, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, destinationStyle, composer, 0, 0, 65530);
                        // From here on, node blocks use accessor calls (getCurrentCompositeKeyHash, getCurrentCompositionLocalMap(), getApplier(), getInserting() and
                        // the ComposeUiNode getters), groups close with endReplaceGroup(), and nodes close with endNode().
                        // The opening and closing calls still have to match one for one.
                        MeasurePolicy locationRowPolicy = RowKt.rowMeasurePolicy(layout.ArrangementKt.spacedBy(size8), top, composer, 6);
                        int locationRowHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                        CompositionLocalMap locationRowLocals = composer.getCurrentCompositionLocalMap();
                        Modifier locationRowNodeModifier = ComposedModifierKt.materializeModifier(composer, modifier);
                        Function0 locationRowFactory = ComposeUiNode.Companion.getConstructor();
                        if (!(composer.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                            throw null;
                        }
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(locationRowFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposerKt.set(composer, locationRowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        ComposerKt.set(composer, locationRowLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        Function2 locationRowSetHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), locationRowHash)) {
                            composer.updateRememberedValue(locationRowHash);
                            composer.apply(locationRowHash, locationRowSetHash);
                        }
                        ComposerKt.set(composer, locationRowNodeModifier, ComposeUiNode.Companion.getSetModifier());
                        // The default option is selected exactly when customLocation holds false.
                        boolean defaultSelected = !(Boolean) customLocation.getValue();
                        composer.startReplaceGroup(1957258140);
                        Object selectDefault = composer.rememberedValue();
                        if (selectDefault == empty) {
                            // Selector 9 on customLocation is cached once, like the other unkeyed
                            // actions.
                            selectDefault = new StateResetAction(customLocation, 9);
                            composer.updateRememberedValue(selectDefault);
                        }
                        Function0 onSelectDefault = (Function0) selectDefault;
                        composer.endReplaceGroup();
                        ChipKt.FilterChip(defaultSelected, onSelectDefault, SyncTaskFormTexts.defaultLocationLabel, null, false,
                                null, null, null, null, null, null, null, composer, 432, 0, 4088);
                        // Unlike most cached callbacks, this one is keyed. When
                        // composer.changedInstance(launcher) is true, a new TasksFileLauncher replaces the cached
                        // one, so the button always uses the current launcher.
                        composer.startReplaceGroup(1957263649);
                        ManagedActivityResultLauncher launcher = folderLauncher;
                        boolean launcherChanged = composer.changedInstance(launcher);
                        Object pickFolder = composer.rememberedValue();
                        if (launcherChanged || pickFolder == empty) {
                            pickFolder = new TasksFileLauncher(launcher, 2);
                            composer.updateRememberedValue(pickFolder);
                        }
                        Function0 onPickFolder = (Function0) pickFolder;
                        composer.endReplaceGroup();
                        // The button label is composed by FolderPickerButtons from customLocation, so
                        // it follows the same flag as the default option. Its boolean argument is
                        // always false here.
                        ButtonKt.OutlinedButton(onPickFolder, null, false, null, null, null, null, null, null,
                                (Function3) ComposableLambdaKt.rememberComposableLambda(-1366575231, true, new FolderPickerButtons(customLocation, 2), composer, 54), composer,
                                805306368, 510);
                        // The first call closes the location row, and the second closes the
                        // destination column.
                        composer.endNode();
                        composer.endNode();
                        MaterialKt.HorizontalDivider(null, 0.0F, 0L, composer, 0, 7);
                        // The schedule heading uses the same style, MaterialTheme.getTypography(composer).labelLarge, as the
                        // destination heading.
                        TextKt.Text("Background Schedule", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                                0, null, MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getLabelLarge(), composer, 6, 0, 65534);
                        // Interval choices as (minutes, label) pairs: 0 Manual, 15, 60, 360 and
                        // 1440. The list is rebuilt on every pass and passed with intervalState to
                        // OptionChipsContent, selector 2.
                        List intervals = CollectionsKt.listOf(new Pair[]{TuplesKt.to(0, "Manual"), TuplesKt.to(15, "15m"),
                                TuplesKt.to(60, "1h"), TuplesKt.to(360, "6h"), TuplesKt.to(1440, "24h")});
                        Arrangement.HorizontalOrVertical chipSpacing = layout.ArrangementKt.spacedBy(size8);
                        float size4 = 4;
                        Arrangement.HorizontalOrVertical chipLineSpacing = layout.ArrangementKt.spacedBy(size4);
                        MutableIntState interval = intervalState;
                        // Chips are laid out with spacing 8 between items and 4 between lines.
                        FlowLayoutKt.FlowRow(null, chipSpacing, chipLineSpacing, 0, 0, null,
                                (Function3) ComposableLambdaKt.rememberComposableLambda(236761370, true, new OptionChipsContent(intervals, 2, interval), composer, 54), composer,
                                1573296, 57);
                        composer.startReplaceGroup(-349877954);
                        // 15 equals the smallest non-zero choice, so Manual (0) hides the rows
                        // below and 15, 60, 360 or 1440 shows them. A value from 1 to 14, which
                        // the list above does not contain, would also hide them.
                        int minutes = interval.getIntValue();
                        MutableState wifiOnly = wifiOnlyState;
                        MutableState notify = notifyState;
                        // Options only for scheduled syncs
                        if (minutes >= 15) {
                            // Wi-Fi row, arranged with SpaceBetween and aligned with CenterVertically: the text
                            // comes first, then the control.
                            Modifier wifiRowModifier = SizeKt.fillMaxWidth(modifier, 1f);
                            Arrangement.HorizontalOrVertical spaceBetween = Arrangement.INSTANCE.getSpaceBetween();
                            MeasurePolicy wifiRowPolicy = RowKt.rowMeasurePolicy(spaceBetween, centerVertically, composer, 54);
                            int wifiRowHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                            CompositionLocalMap wifiRowLocals = composer.getCurrentCompositionLocalMap();
                            Modifier wifiRowNodeModifier = ComposedModifierKt.materializeModifier(composer, wifiRowModifier);
                            Function0 wifiRowFactory = ComposeUiNode.Companion.getConstructor();
                            if (!(composer.getApplier() instanceof Applier)) {
                                ComposablesKt.invalidApplier();
                                throw null;
                            }
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(wifiRowFactory);
                            } else {
                                composer.useNode();
                            }
                            ComposerKt.set(composer, wifiRowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                            ComposerKt.set(composer, wifiRowLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                            Function2 wifiRowSetHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), wifiRowHash)) {
                                composer.updateRememberedValue(wifiRowHash);
                                composer.apply(wifiRowHash, wifiRowSetHash);
                            }
                            ComposerKt.set(composer, wifiRowNodeModifier, ComposeUiNode.Companion.getSetModifier());
                            TextKt.Text("Wi-Fi only", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                    null, MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getBodyMedium(), composer, 6, 0, 65534);
                            // The control receives the current wifiOnly value and a StateSetterLambda
                            // with selector 7, cached once.
                            boolean wifiOnlyValue = (Boolean) wifiOnly.getValue();
                            composer.startReplaceGroup(-422562442);
                            Object wifiOnlyChange = composer.rememberedValue();
                            if (wifiOnlyChange == empty) {
                                wifiOnlyChange = new StateSetterLambda(wifiOnly, 7);
                                composer.updateRememberedValue(wifiOnlyChange);
                            }
                            Function1 onWifiOnlyChange = (Function1) wifiOnlyChange;
                            composer.endReplaceGroup();
                            SwitchKt.Switch(wifiOnlyValue, onWifiOnlyChange, null, null, false, null,
                                    null, composer, 48, 124);
                            // Closes the Wi-Fi row before the notify row opens as its sibling.
                            composer.endNode();
                            // The notify row repeats the Wi-Fi row's layout, bound to notifyState
                            // through selector 8.
                            Modifier notifyRowModifier = SizeKt.fillMaxWidth(modifier, 1f);
                            MeasurePolicy notifyRowPolicy = RowKt.rowMeasurePolicy(spaceBetween, centerVertically, composer, 54);
                            int notifyRowHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                            CompositionLocalMap notifyRowLocals = composer.getCurrentCompositionLocalMap();
                            Modifier notifyRowNodeModifier = ComposedModifierKt.materializeModifier(composer, notifyRowModifier);
                            Function0 notifyRowFactory = ComposeUiNode.Companion.getConstructor();
                            if (!(composer.getApplier() instanceof Applier)) {
                                ComposablesKt.invalidApplier();
                                throw null;
                            }
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(notifyRowFactory);
                            } else {
                                composer.useNode();
                            }
                            ComposerKt.set(composer, notifyRowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                            ComposerKt.set(composer, notifyRowLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                            Function2 notifyRowSetHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), notifyRowHash)) {
                                composer.updateRememberedValue(notifyRowHash);
                                composer.apply(notifyRowHash, notifyRowSetHash);
                            }
                            ComposerKt.set(composer, notifyRowNodeModifier, ComposeUiNode.Companion.getSetModifier());
                            TextKt.Text("Notify when changes are synced", null, 0L, 0L, null, null, null, 0L, null, null,
                                    0L, 0, false, 0, 0, null, MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getBodyMedium(), composer, 6, 0, 65534);
                            boolean notifyValue = (Boolean) notify.getValue();
                            composer.startReplaceGroup(-422547107);
                            Object notifyChange = composer.rememberedValue();
                            if (notifyChange == empty) {
                                notifyChange = new StateSetterLambda(notify, 8);
                                composer.updateRememberedValue(notifyChange);
                            }
                            Function1 onNotifyChange = (Function1) notifyChange;
                            composer.endReplaceGroup();
                            SwitchKt.Switch(notifyValue, onNotifyChange, null, null, false, null,
                                    null, composer, 48, 124);
                            // Closes the notify row.
                            composer.endNode();
                        }
                        // Closes the group opened before the interval check, whether or not the
                        // two rows were emitted.
                        composer.endReplaceGroup();
                        composer.startReplaceGroup(-349846602);
                        // The error line appears only for a non-null value. The group around it
                        // is closed by endReplaceGroup() in both cases.
                        if ((String) error.getValue() != null) {
                            String errorValue = (String) error.getValue();
                            Intrinsics.checkNotNull(errorValue);
                            TextStyle errorStyle = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getBodySmall();
                            // Error text uses the colour MaterialTheme.getColorScheme(composer).error with the same style
                            // as the destination line.
                            TextKt.Text(errorValue, null, ColorSchemeColors.error(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable)), 0L, null, null, null, 0L, null, null, 0L, 0,
                                    false, 0, 0, null, errorStyle, composer, 0, 0, 65530);
                        }
                        composer.endReplaceGroup();
                        // The spacer's modifier is built from the plain modifier and size 4.
                        SpacerKt.Spacer(layout.SizeKt.height(modifier, size4), composer, 0);
                        Modifier buttonRowModifier = SizeKt.fillMaxWidth(modifier, 1f);
                        // Button row, given the modifier from fillMaxWidth and arranged with End,
                        // top-aligned.
                        MeasurePolicy buttonRowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getEnd(), top, composer, 6);
                        int buttonRowHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                        CompositionLocalMap buttonRowLocals = composer.getCurrentCompositionLocalMap();
                        Modifier buttonRowNodeModifier = ComposedModifierKt.materializeModifier(composer, buttonRowModifier);
                        Function0 buttonRowFactory = ComposeUiNode.Companion.getConstructor();
                        if (!(composer.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                            throw null;
                        }
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(buttonRowFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposerKt.set(composer, buttonRowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        ComposerKt.set(composer, buttonRowLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        Function2 buttonRowSetHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), buttonRowHash)) {
                            composer.updateRememberedValue(buttonRowHash);
                            composer.apply(buttonRowHash, buttonRowSetHash);
                        }
                        ComposerKt.set(composer, buttonRowNodeModifier, ComposeUiNode.Companion.getSetModifier());
                        Function3 cancelText = SyncTaskFormTexts.cancelButtonText;
                        // Cancel uses TextButton, while save below uses Button.
                        ButtonKt.TextButton(onCancel, null, false, null, null, null, null, null, null, cancelText, composer,
                                805306368, 510);
                        // Spacer of size 8 between the two buttons.
                        SpacerKt.Spacer(layout.SizeKt.width(Modifier.Companion, size8), composer, 0);
                        composer.startReplaceGroup(-422518796);
                        boolean parserChanged = composer.changed(repoParser);
                        Function1 save = onSave;
                        // Uses | instead of || so that composer.changed runs for repoParser, save and
                        // editedTask on every pass. With short-circuiting, a change in repoParser
                        // would skip the later checks.
                        boolean keysChanged = parserChanged | composer.changed(save) | composer.changed(editedTask);
                        Object saveClick = composer.rememberedValue();
                        // Only these three values are keys. The other fourteen references
                        // SyncSubmitAction captures, including customUriState and the pattern
                        // holders, are those present when the action was last built.
                        if (keysChanged || saveClick == empty) {
                            MutableState customUri = customUriState;
                            saveClick = new SyncSubmitAction(repoParser, save, editedTask, repoInput, error, branch, path,
                                    singleFile, folder, customLocation, customUri, customLabel, interval, wifiOnly, notify,
                                    include, exclude);
                            composer.updateRememberedValue(saveClick);
                        }
                        Function0 onSaveClick = (Function0) saveClick;
                        composer.endReplaceGroup();
                        // The save button receives the cached SyncSubmitAction, which gets every
                        // field holder, the parser, onSave and the task.
                        ButtonKt.Button(onSaveClick, null, false, null, null, null, null, null, null,
                                SyncTaskFormTexts.saveButtonText, composer, 805306368, 510);
                        // The first call closes the button row, and the second closes the outer
                        // column opened at the start of this branch.
                        composer.endNode();
                        composer.endNode();
                    }
                    return unit;
                }
            default:
                {
                    // Card wrapping the form content
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Card modifier built from the fill element fillMaxWidth with 16 through padding.
                        Modifier cardModifier = layout.PaddingKt.padding(
                                SizeKt.fillMaxWidth(Modifier.Companion, 1f), 16);
                        // The card's corner size of 20 differs from the 12 used for the text
                        // fields.
                        RoundedCornerShape cardShape = shape.RoundedCornerShapeKt.RoundedCornerShape(20);
                        // Colour is read from composer.consume(LocalColorScheme) cast to ColorScheme, field surface. A value of
                        // another type there throws ClassCastException.
                        long containerColor = ColorSchemeColors.surface((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()));
                        MutableState customUri = customUriState;
                        // Safe to cast because the constructor only accepts a CoroutineScope for scope.
                        CoroutineScope contextScope = (CoroutineScope) scope;
                        SyncTask editedTask = this.editedTask;
                        MutableState repoInput = repoInputState;
                        MutableState error = errorState;
                        Function1 repoParser = this.repoParser;
                        Function3 loadRepoBranches = this.loadRepoBranches;
                        MutableState busy = busyState;
                        MutableState branches = this.branchesState;
                        MutableState branch = this.branchState;
                        MutableState folder = this.folderState;
                        MutableState menuExpanded = this.menuExpandedState;
                        MutableState path = this.pathState;
                        MutableState singleFile = this.singleFileState;
                        MutableState browse = this.browseState;
                        MutableState include = this.includeState;
                        MutableState exclude = this.excludeState;
                        MutableState customLocation = this.customLocationState;
                        MutableState customLabel = this.customLabelState;
                        ManagedActivityResultLauncher launcher = folderLauncher;
                        MutableIntState interval = intervalState;
                        MutableState wifiOnly = wifiOnlyState;
                        MutableState notify = notifyState;
                        Function0 cancel = onCancel;
                        Function1 save = onSave;
                        // Content is a new SyncTaskForm with variant 0 holding the same
                        // references, so both instances read and write the same state. The inner
                        // form's own flag check then decides whether its body is re-emitted.
                        SurfaceKt.Surface(cardModifier, cardShape, containerColor, 0L, 0.0F, 0.0F, null,
                                (Function2) ComposableLambdaKt.rememberComposableLambda(-1463652545, true,
                                new SyncTaskForm(editedTask, repoInput, error, repoParser, contextScope, loadRepoBranches, busy,
                                branches, branch, folder, menuExpanded, path, singleFile, browse, include,
                                exclude, customLocation, customLabel, launcher, interval, wifiOnly, notify, cancel,
                                save, customUri, 0), composer, 54), composer, 12582918, 120);
                    }
                    return unit;
                }
        }
    }
}
