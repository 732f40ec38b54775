/*
 * Implements a two-argument callback that draws one part of a sync screen, chosen by kind, and
 * always returns Unit.INSTANCE. In every branch, value is cast to Composer and changed to Number. Kind 0
 * builds the whole screen from a SettingsViewModel payload and a State of SettingsData. It creates
 * local state holders that its dialogs, top bar, bottom bars, floating button and scaffold body
 * share. Kinds 1, 2 and 3 draw a labelled button, a release-notes column with an optional progress
 * row, and a backup card with export and import buttons; any other kind draws one action button
 * when a list holds more than one element. Objects that must persist across calls are read from a
 * slot and rebuilt only when that slot equals emptyKey or a change check on their inputs reports
 * true.
 */
package app.auth;

import android.content.Context;

import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

import backup.BackupButtonContent;
import backup.ListActionContent;
import app.folderpicker.ui.TasksFileLauncher;
import dialogs.Results;
import dialogs.TaskEntriesDialog;
import app.github.GitHubClient;
import app.sync.ReleaseInfo;
import app.sync.SyncTask;
import app.settings.SettingsData;
import update.UpdateDialogs;
import app.settings.SettingsViewModel;
import widgets.ReleaseContent;

import graphics.BrushKt;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KFunction;
import kotlin.text.StringsKt;

import layout.ArrangementKt;
import layout.PaddingKt;
import layout.SizeKt;

import material.AlertDialogKt;
import material.ColorSchemeColors;
import material.ProgressIndicatorKt;
import material.ScaffoldKt;
import material.SurfaceKt;
import material.TextKt;

import runtime.ComposerKt;

import shape.RoundedCornerShapeKt;

/**
 * Holds no mutable state: kind, payload and extra are fixed at construction and are read again on
 * every call to invoke, so one instance can be invoked repeatedly with different composers.
 */
public final class SyncScreenContent implements Function2 {
    /**
     * Picks the branch of invoke: 0 to 3 each have their own body, and every other value, including
     * negatives, goes to the default list-action branch.
     */
    public final int kind;
    /**
     * Its type depends on kind: SettingsViewModel for 0, a Function0 click handler for 1,
     * ReleaseInfo for 2, the export launcher for 3, and a State holding a List otherwise. A mismatch
     * throws ClassCastException only when invoke runs.
     */
    public final Object payload;
    /**
     * Also typed by kind: a State of SettingsData for 0, a nullable Float for 1 and 2, the import
     * launcher for 3, and the MutableState handed to StateResetAction otherwise.
     */
    public final Object extra;

    /**
     * The parameter order is payload, kind, extra, which differs from the field order. Payload and
     * extra are both Object, so swapping them still compiles but fails with a cast error inside invoke.
     */
    public SyncScreenContent(Object payload, int kind, Object extra) {
        this.kind = kind;
        this.payload = payload;
        this.extra = extra;
    }

    /**
     * Boxes flag into a Boolean and passes it to setValue on the given holder, replacing whatever
     * value it held before.
     */
    public static final void setFlagState(MutableState state, boolean flag) {
        state.setValue(flag);
    }

    /**
     * Returns unit from every branch, even when drawing is skipped, so callers always get the same
     * non-null result.
     */
    @Override
    public final Object invoke(Object value, Object changed) {
        // These three locals are shared by the branches: modifierCompanion is the base modifier in
        // kinds 2 and 3, emptyKey marks an unfilled slot, and unit is the return value.
        Modifier.Companion modifierCompanion = Modifier.Companion;
        Object emptyKey = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        Object extra = this.extra;
        Object payload = this.payload;
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) value;
                    // Drawing is skipped only when the low two bits of changed equal 2 and getSkipping()
                    // returns true; for example, changed = 6 gives 6 & 3 = 2, while changed = 3
                    // gives 3 and always draws.
                    if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The Context is read here because TaskSaveHandler needs it, and it is
                        // part of that handler's change check further down.
                        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                        SettingsViewModel viewModel = (SettingsViewModel) payload;
                        // Each observable field of the view model is collected with the composer
                        // through collectAsState. The returned holders are either read with getValue
                        // below or passed unread to child content, which reads them itself.
                        State tasks = SnapshotStateKt.collectAsState(viewModel.tasks, null, composer, 0, 1);
                        State logs = SnapshotStateKt.collectAsState(viewModel.logs, null, composer, 0, 1);
                        State hasToken = SnapshotStateKt.collectAsState(viewModel.hasTokenLive, null, composer, 0, 1);
                        State accountName = SnapshotStateKt.collectAsState(viewModel.accountNameLive, null, composer, 0, 1);
                        State isRefreshing = SnapshotStateKt.collectAsState(viewModel.isRefreshingLive, null, composer, 0, 1);
                        State statusMessage = SnapshotStateKt.collectAsState(viewModel.statusMessageLive, null, composer, 0, 1);
                        State availableRelease = SnapshotStateKt.collectAsState(viewModel.availableReleaseLive, null, composer, 0, 1);
                        State downloadProgress = SnapshotStateKt.collectAsState(viewModel.downloadProgressLive, null, composer, 0, 1);
                        State isCheckingUpdate = SnapshotStateKt.collectAsState(viewModel.isCheckingUpdateLive, null, composer, 0, 1);
                        State showUpToDate = SnapshotStateKt.collectAsState(viewModel.showUpToDateLive, null, composer, 0, 1);
                        composer.startReplaceGroup(-1226139802);
                        // The tab index holder starts at 0 and is created only on the first fill
                        // of this slot. SyncScreenContent2, BarContent, FabContent and ScaffoldBody all
                        // receive this same holder, so one of them can change the index and the
                        // others see it.
                        Object tabSlot = composer.rememberedValue();
                        if (tabSlot == emptyKey) {
                            tabSlot = SnapshotIntStateKt.mutableIntStateOf(0);
                            composer.updateRememberedValue(tabSlot);
                        }
                        MutableIntState tabState = (MutableIntState) tabSlot;
                        // Each endReplaceGroup/startReplaceGroup pair closes the group before it and returns the next
                        // slot, so the four holders below are read in a fixed order. Reordering
                        // these blocks would make each read return another holder's object.
                        composer.endReplaceGroup();
                        composer.startReplaceGroup(-1226137583);
                        Object editedTaskSlot = composer.rememberedValue();
                        // All four nullable or Boolean holders below are created with this same
                        // policy.
                        SnapshotMutationPolicy policy = SnapshotStateKt.structuralEqualityPolicy();
                        if (editedTaskSlot == emptyKey) {
                            // Starts as null and holds the SyncTask passed as editedTask to
                            // Results.show; FabContent, ScaffoldBody and both dialog handlers also
                            // write to or read this holder.
                            MutableState newState = SnapshotStateKt.mutableStateOf(null, policy);
                            composer.updateRememberedValue(newState);
                            editedTaskSlot = newState;
                        }
                        MutableState editedTask = (MutableState) editedTaskSlot;
                        composer.endReplaceGroup();
                        composer.startReplaceGroup(-1226135065);
                        Object showEditorSlot = composer.rememberedValue();
                        if (showEditorSlot == emptyKey) {
                            // Starts as FALSE; the Results dialog below is drawn only while it
                            // holds true.
                            showEditorSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE, policy);
                            composer.updateRememberedValue(showEditorSlot);
                        }
                        MutableState showEditor = (MutableState) showEditorSlot;
                        composer.endReplaceGroup();
                        composer.startReplaceGroup(-1226132847);
                        Object filesTaskSlot = composer.rememberedValue();
                        if (filesTaskSlot == emptyKey) {
                            // Starts as null. Set by ScaffoldBody, the holder then keeps the current SyncTask
                            // whose entries dialog is shown, and StateResetAction mode 0 receives
                            // it for closing.
                            filesTaskSlot = SnapshotStateKt.mutableStateOf(null, policy);
                            composer.updateRememberedValue(filesTaskSlot);
                        }
                        MutableState filesTask = (MutableState) filesTaskSlot;
                        composer.endReplaceGroup();
                        composer.startReplaceGroup(-1226130255);
                        Object taskToRemoveSlot = composer.rememberedValue();
                        if (taskToRemoveSlot == emptyKey) {
                            // Starts as null; a non-null SyncTask here makes the AlertDialog at
                            // the end of the dialog section appear.
                            taskToRemoveSlot = SnapshotStateKt.mutableStateOf(null, policy);
                            composer.updateRememberedValue(taskToRemoveSlot);
                        }
                        MutableState taskToRemove = (MutableState) taskToRemoveSlot;
                        composer.endReplaceGroup();
                        composer.startReplaceGroup(-1226127515);
                        Object snackbarSlot = composer.rememberedValue();
                        if (snackbarSlot == emptyKey) {
                            // A single SnackbarHostState instance is shared between TokenUploadLambda and the
                            // second bottom bar, so both refer to the same object.
                            snackbarSlot = new SnackbarHostState();
                            composer.updateRememberedValue(snackbarSlot);
                        }
                        SnackbarHostState snackbarHostState = (SnackbarHostState) snackbarSlot;
                        composer.endReplaceGroup();
                        ActivityResultContracts.RequestPermission contract = new ActivityResultContracts.RequestPermission();
                        composer.startReplaceGroup(-1226120664);
                        Object resultSlot = composer.rememberedValue();
                        if (resultSlot == emptyKey) {
                            // The result handler takes no inputs and has no change check, so it is
                            // built once and kept for as long as this slot stays filled.
                            resultSlot = new ValueChangeLambda(0);
                            composer.updateRememberedValue(resultSlot);
                        }
                        Function1 onResult = (Function1) resultSlot;
                        composer.endReplaceGroup();
                        // The resulting permissionLauncher is one of TaskSaveHandler's inputs, so a
                        // different launcher instance forces that handler to be rebuilt.
                        ManagedActivityResultLauncher permissionLauncher = ActivityResultRegistryKt.rememberLauncherForActivityResult(contract, onResult, composer, 48);
                        String statusText = (String) statusMessage.getValue();
                        composer.startReplaceGroup(-1226118784);
                        // The non-short-circuit | ensures both checks run on every call. A
                        // short-circuit || would skip the second check whenever the first is true,
                        // which would change how many checks run from one call to the next.
                        boolean statusChanged = composer.changed(statusMessage) | composer.changedInstance(viewModel);
                        Object effectSlot = composer.rememberedValue();
                        if (statusChanged || effectSlot == emptyKey) {
                            // The handler is rebuilt whenever the status holder or the viewModel
                            // object changes, and it captures the shared snackbarHostState.
                            effectSlot = new TokenUploadLambda(snackbarHostState, viewModel, statusMessage, null);
                            composer.updateRememberedValue(effectSlot);
                        }
                        Function2 effect = (Function2) effectSlot;
                        composer.endReplaceGroup();
                        // The current status string is passed next to the effect, so each new
                        // message reaches LaunchedEffect together with the same or a rebuilt handler.
                        EffectsKt.LaunchedEffect(statusText, effect, composer, 0);
                        composer.startReplaceGroup(-1226111079);
                        // The startReplaceGroup call before the if and the endReplaceGroup() after its closing brace are
                        // paired, so that keyed section is closed whether or not the dialog
                        // appears.
                        if ((Boolean) showEditor.getValue()) {
                            SyncTask taskToEdit = (SyncTask) editedTask.getValue();
                            composer.startReplaceGroup(-1226107804);
                            GitHubClient gitHubClient = viewModel.gitHubClient;
                            boolean clientChanged = composer.changedInstance(gitHubClient);
                            Object parseSlot = composer.rememberedValue();
                            if (clientChanged || parseSlot == emptyKey) {
                                // Wraps GitHubClient.parseRepoInput, whose descriptor takes one
                                // String and returns a Pair, as a callable. It is rebuilt only
                                // when viewModel.gitHubClient is a different instance.
                                parseSlot = new SingleArgReference(1, gitHubClient, GitHubClient.class, "parseRepoInput",
                                        "parseRepoInput(Ljava/lang/String;)Lkotlin/Pair;", 0, 5);
                                composer.updateRememberedValue(parseSlot);
                            }
                            KFunction parseFunction = (KFunction) parseSlot;
                            composer.endReplaceGroup();
                            Function1 parseRepoInput = (Function1) parseFunction;
                            composer.startReplaceGroup(-1226105383);
                            SettingsViewModel branchSource = (SettingsViewModel) payload;
                            boolean branchSourceChanged = composer.changedInstance(branchSource);
                            Object branchesSlot = composer.rememberedValue();
                            if (branchSourceChanged || branchesSlot == emptyKey) {
                                // Wraps loadRepoBranches, which takes two Strings plus a
                                // continuation, bound to the payload view model. It is rebuilt
                                // only when that view model changes.
                                branchesSlot = new ThreeArgReference(3, 0, SettingsViewModel.class, branchSource, "loadRepoBranches",
                                        "loadRepoBranches-0E7RQCE(Ljava/lang/String;Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;");
                                composer.updateRememberedValue(branchesSlot);
                            }
                            KFunction branchesFunction = (KFunction) branchesSlot;
                            composer.endReplaceGroup();
                            Function3 loadRepoBranches = (Function3) branchesFunction;
                            composer.startReplaceGroup(-1226103270);
                            SettingsViewModel directorySource = (SettingsViewModel) payload;
                            boolean directorySourceChanged = composer.changedInstance(directorySource);
                            Object directorySlot = composer.rememberedValue();
                            if (directorySourceChanged || directorySlot == emptyKey) {
                                // Wraps listRepoDirectory, which takes four Strings plus a
                                // continuation, on the same view model and with the same rebuild
                                // rule as the branch loader.
                                directorySlot = new FiveArgReference(5, 0, SettingsViewModel.class, directorySource, "listRepoDirectory",
                                        "listRepoDirectory-yxL6bBk(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;");
                                composer.updateRememberedValue(directorySlot);
                            }
                            KFunction directoryFunction = (KFunction) directorySlot;
                            composer.endReplaceGroup();
                            Function5 listRepoDirectory = (Function5) directoryFunction;
                            composer.startReplaceGroup(-1226100707);
                            // TaskSaveHandler also captures showEditor and editedTask.
                            // Those two are left out of this check because their slots are filled
                            // once and then always return the same holder objects.
                            boolean saveInputsChanged = composer.changedInstance(context) | composer.changedInstance(permissionLauncher) | composer.changedInstance(viewModel);
                            Object saveSlot = composer.rememberedValue();
                            if (saveInputsChanged || saveSlot == emptyKey) {
                                saveSlot = new TaskSaveHandler(context, permissionLauncher, (SettingsViewModel) payload, showEditor, editedTask, 0);
                                composer.updateRememberedValue(saveSlot);
                            }
                            Function1 onSave = (Function1) saveSlot;
                            composer.endReplaceGroup();
                            composer.startReplaceGroup(-1226074818);
                            Object dismissSlot = composer.rememberedValue();
                            if (dismissSlot == emptyKey) {
                                // The close action has no change check; it captures only the two
                                // holders that were created once, so it never needs rebuilding.
                                dismissSlot = new DialogCloseAction(showEditor, editedTask, 0);
                                composer.updateRememberedValue(dismissSlot);
                            }
                            Function0 onDismiss = (Function0) dismissSlot;
                            composer.endReplaceGroup();
                            // taskToEdit is null here for a new task from FabContent;
                            // Results.show receives it unchanged together with the three
                            // repository callables.
                            Results.show(taskToEdit, parseRepoInput, loadRepoBranches, listRepoDirectory, onSave, onDismiss, composer, 196608);
                        }
                        composer.endReplaceGroup();

                        SyncTask detailsTask = (SyncTask) filesTask.getValue();
                        composer.startReplaceGroup(-1226068355);
                        // The entries dialog appears only while the holder at filesTaskSlot
                        // contains a task; StateResetAction mode 0 is the way it is dismissed.
                        if (detailsTask != null) {
                            composer.startReplaceGroup(7636504);
                            long taskId = detailsTask.id;
                            // The entry list is keyed by both id and status. For example, the same
                            // task id 7 moving to a new status rebuilds the list, while an
                            // unchanged id and status reuse the list built earlier.
                            boolean entriesKeyChanged = composer.changed(taskId) | composer.changed(detailsTask.lastStatus);
                            Object entriesSlot = composer.rememberedValue();
                            if (entriesKeyChanged || entriesSlot == emptyKey) {
                                // Takes the values of viewModel.database.getSyncedFiles(taskId), passes
                                // them through CollectionsKt.toList and casts the result to a List. Changes
                                // in the database under the same id and status are not read again
                                // until the key changes.
                                entriesSlot = CollectionsKt.toList((Iterable) viewModel.database.getSyncedFiles(taskId).values());
                                composer.updateRememberedValue(entriesSlot);
                            }
                            List syncedFiles = (List) entriesSlot;
                            composer.endReplaceGroup();
                            composer.startReplaceGroup(7645203);
                            boolean openInputsChanged = composer.changedInstance(viewModel) | composer.changed(detailsTask);
                            Object openSlot = composer.rememberedValue();
                            if (openInputsChanged || openSlot == emptyKey) {
                                // The open handler is bound to this specific task and is rebuilt
                                // when the task object or the viewModel change.
                                openSlot = new FileOpenLambda(viewModel, 0, detailsTask);
                                composer.updateRememberedValue(openSlot);
                            }
                            Function1 onOpen = (Function1) openSlot;
                            composer.endReplaceGroup();
                            composer.startReplaceGroup(7647897);
                            Object closeSlot = composer.rememberedValue();
                            if (closeSlot == emptyKey) {
                                // Built once around the same holder that made the dialog appear.
                                closeSlot = new StateResetAction(filesTask, 0);
                                composer.updateRememberedValue(closeSlot);
                            }
                            Function0 onClose = (Function0) closeSlot;
                            composer.endReplaceGroup();
                            TaskEntriesDialog.show(detailsTask, syncedFiles, onOpen, onClose, composer, 3072);
                        }
                        composer.endReplaceGroup();
                        // The release dialog appears only while availableRelease holds a
                        // ReleaseInfo; progress may still be null and is passed unchanged.
                        ReleaseInfo release = (ReleaseInfo) availableRelease.getValue();
                        composer.startReplaceGroup(-1226052427);
                        if (release != null) {
                            Float progress = (Float) downloadProgress.getValue();
                            composer.startReplaceGroup(7657252);
                            boolean releaseInputsChanged = composer.changedInstance(viewModel) | composer.changed(release);
                            Object confirmSlot = composer.rememberedValue();
                            if (releaseInputsChanged || confirmSlot == emptyKey) {
                                // Rebuilt whenever the viewModel or the shown ReleaseInfo changes,
                                // so the confirm action always refers to the release currently
                                // displayed.
                                confirmSlot = new ReleaseCheckAction(viewModel, 0, release);
                                composer.updateRememberedValue(confirmSlot);
                            }
                            Function0 onConfirm = (Function0) confirmSlot;
                            composer.endReplaceGroup();
                            composer.startReplaceGroup(7659485);
                            boolean viewModelChanged = composer.changedInstance(viewModel);
                            Object releaseDismissSlot = composer.rememberedValue();
                            if (viewModelChanged || releaseDismissSlot == emptyKey) {
                                // Mode 0 is used for the release dialog and mode 1 for the info
                                // dialog below. Each mode is stored in its own slot, so the two
                                // handlers are never shared.
                                releaseDismissSlot = new DialogDismissAction(viewModel, 0);
                                composer.updateRememberedValue(releaseDismissSlot);
                            }
                            Function0 onReleaseDismiss = (Function0) releaseDismissSlot;
                            composer.endReplaceGroup();
                            UpdateDialogs.releaseDialog(release, progress, onConfirm, onReleaseDismiss, composer, 0);
                        }
                        composer.endReplaceGroup();
                        composer.startReplaceGroup(-1226041313);
                        // After a check, the view model flag showUpToDate alone decides whether the
                        // info dialog is shown.
                        if ((Boolean) showUpToDate.getValue()) {
                            composer.startReplaceGroup(-1226039069);
                            boolean viewModelChanged = composer.changedInstance(viewModel);
                            Object infoDismissSlot = composer.rememberedValue();
                            if (viewModelChanged || infoDismissSlot == emptyKey) {
                                infoDismissSlot = new DialogDismissAction(viewModel, 1);
                                composer.updateRememberedValue(infoDismissSlot);
                            }
                            Function0 onInfoDismiss = (Function0) infoDismissSlot;
                            composer.endReplaceGroup();
                            UpdateDialogs.infoDialog(onInfoDismiss, composer, 0);
                        }
                        composer.endReplaceGroup();
                        SyncTask removalTask = (SyncTask) taskToRemove.getValue();
                        composer.startReplaceGroup(-1226034824);
                        if (removalTask != null) {
                            // The corner argument is 20 for this dialog, compared with 12 for the
                            // button in kind 1.
                            RoundedCornerShape dialogShape = RoundedCornerShapeKt.RoundedCornerShape(20);
                            composer.startReplaceGroup(7670011);
                            Object resetSlot = composer.rememberedValue();
                            if (resetSlot == emptyKey) {
                                resetSlot = new StateResetAction(taskToRemove, 1);
                                composer.updateRememberedValue(resetSlot);
                            }
                            Function0 onDialogDismiss = (Function0) resetSlot;
                            composer.endReplaceGroup();
                            // The three content lambdas each get their own rememberComposableLambda key.
                            // ScreenContent and ComposableContent receive taskToRemove so
                            // they can clear it, and RepoItemContent receives only the task.
                            AlertDialogKt.AlertDialog(onDialogDismiss, (Function2) ComposableLambdaKt.rememberComposableLambda(-1331708319, true, new ScreenContent(viewModel, removalTask, taskToRemove, 0), composer, 54), null,
                                    (Function2) ComposableLambdaKt.rememberComposableLambda(1829434911, true, new ComposableContent(taskToRemove, 0), composer, 54), null, (Function2) MainScreenSingletons.removeDialogTitle,
                                    (Function2) ComposableLambdaKt.rememberComposableLambda(128698812, true, new RepoItemContent(removalTask, 0), composer, 54), dialogShape, 0L, 0L, 0L, 0L, 0.0F, null, composer,
                                    1772598, 0, 16148);
                        }
                        composer.endReplaceGroup();
                        Modifier fillModifier = androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f);

                        // extra is cast to State here and passed on as such to ScaffoldBody, so
                        // the object must be a State.
                        State theme = (State) extra;
                        SettingsData currentTheme = (SettingsData) theme.getValue();
                        // The surface colour is read on every call, even when both gradient
                        // colours are set, because it is needed only for the fallback gradient.
                        long surfaceColor = ColorSchemeColors.background((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()));
                        Color gradientStart = currentTheme.getGradientStart();
                        Color gradientEnd;
                        Brush brush;
                        // Falls back to a flat surface-coloured gradient unless both theme colours are set
                        if (gradientStart != null && (gradientEnd = currentTheme.getGradientEnd()) != null) {
                            // Passes a two-element colour list to Brush.verticalGradient; when theme colours are
                            // missing, the fallback branch passes two equal surface colours, which
                            // gives a flat fill.
                            brush = BrushKt.verticalGradient(CollectionsKt.listOf(new Color[]{gradientStart, gradientEnd}));
                        } else {
                            brush = BrushKt.verticalGradient(CollectionsKt.listOf(new Color[]{graphics.ColorKt.box(surfaceColor), graphics.ColorKt.box(surfaceColor)}));
                        }

                        // The brush is applied on top of the fill modifier, so the gradient fills
                        // whatever space that modifier covers.
                        Modifier backgroundModifier = BackgroundKt.background(fillModifier, brush, RectangleShapeKt.getRectangleShape(), 1.0f);
                        MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                        // The hash and the local map are captured before the node starts, and they
                        // are written into it below.
                        int compositeKeyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, backgroundModifier);
                        ComposeUiNode.Companion.getClass();
                        Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
                        // Nothing below this point runs unless composer.applier is an Applier; otherwise
                        // ComposablesKt.invalidApplier() is called and null is thrown.
                        if (!(composer.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                            throw null;
                        }
                        composer.startReusableNode();
                        // When getInserting() is true, a new node is built from nodeConstructor; otherwise useNode()
                        // is called instead.
                        if (composer.getInserting()) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        // The measure policy, local map and modifier are written through the
                        // ComposeUiNode.Companion setters, and the order of those writes is kept the same in every
                        // branch.
                        ComposerKt.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        ComposerKt.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        // The composite key hash is written only when inserting is true or the value read
                        // back differs from compositeKeyHash, so an unchanged hash is not written
                        // twice.
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                            composer.updateRememberedValue(compositeKeyHash);
                            composer.apply(compositeKeyHash, setCompositeKeyHash);
                        }
                        ComposerKt.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());

                        // This colour is passed as a plain long argument to ScaffoldKt.Scaffold next to the five
                        // content lambdas.
                        long containerColor = ColorKt.Color(0x00000000L);

                        // Every child lambda receives the same holder instances built above. For
                        // example, FabContent can set editedTask and showEditor, which then
                        // makes the Results dialog appear on the next pass.
                        ScaffoldKt.Scaffold(null, (Function2) ComposableLambdaKt.rememberComposableLambda(-1465987736, true, new SyncScreenContent2(tabState, viewModel, isCheckingUpdate, tasks, isRefreshing), composer, 54),
                                (Function2) ComposableLambdaKt.rememberComposableLambda(-1215886457, true, new BarContent(0, tabState), composer, 54), (Function2) ComposableLambdaKt.rememberComposableLambda(-965785178, true, new BarContent(1, snackbarHostState), composer, 54),
                                (Function2) ComposableLambdaKt.rememberComposableLambda(-715683899, true, new FabContent(tabState, tasks, editedTask, showEditor), composer, 54), 0, containerColor, 0L, null,
                                (Function3) ComposableLambdaKt.rememberComposableLambda(601426941, true, new ScaffoldBody(viewModel, tabState, tasks, isRefreshing, editedTask, showEditor, filesTask,
                                taskToRemove, logs, theme, hasToken, accountName, isCheckingUpdate), composer, 54), composer, 806907312, 417);
                        // Matches the startReusableNode call that started the background node.
                        composer.endNode();
                    }
                    return unit;
                }
            case 1:
                {
                    Composer composer = (Composer) value;
                    if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {

                        Float progress = (Float) extra;
                        // The button is enabled only while extra is null; a value such as 0.5f
                        // disables it, and SyncListContent receives the same Float to build its label.
                        boolean enabled = progress == null;

                        RoundedCornerShape buttonShape = RoundedCornerShapeKt.RoundedCornerShape(12);

                        ComposableLambda label = ComposableLambdaKt.rememberComposableLambda(133244613, true, new SyncListContent(1, progress), composer, 54);
                        // payload is the click handler, and the enabled flag computed above is
                        // passed in the third position.
                        ButtonKt.Button((Function0) payload, null, enabled, buttonShape, null, null, null, null, null, (Function3) label, composer, 0x30000000, 0x1F2);
                    }
                    return unit;
                }
            case 2:
                {
                    Composer composer = (Composer) value;
                    if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Arrangement.Horizontal arrangement = Arrangement.INSTANCE.getStart();
                        // The value 12 is reused as the column spacing and as the corner size of
                        // the notes card.
                        float gap = 12;
                        Arrangement.HorizontalOrVertical spacing = ArrangementKt.spacedBy(gap);
                        Alignment.Horizontal alignment = Alignment.Companion.getStart();
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(spacing, alignment, composer, 6);
                        int compositeKeyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
                        ComposeUiNode.Companion.getClass();
                        Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
                        // hasApplier is computed once and checked again before the nested progress
                        // row, because both nodes depend on the same applier.
                        boolean hasApplier = composer.getApplier() instanceof Applier;
                        if (!hasApplier) {
                            ComposablesKt.invalidApplier();
                            throw null;
                        }
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        ComposerKt.set(composer, columnPolicy, setMeasurePolicy);
                        Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        ComposerKt.set(composer, localMap, setLocals);
                        Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                            composer.updateRememberedValue(compositeKeyHash);
                            composer.apply(compositeKeyHash, setCompositeKeyHash);
                        }
                        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                        ComposerKt.set(composer, materialized, setModifier);
                        composer.startReplaceGroup(167352358);
                        ReleaseInfo release = (ReleaseInfo) payload;
                        // The notice is drawn only for a mandatory release, inside its own keyed
                        // section, so optional releases skip it.
                        if (release.forceUpdate) {
                            TextStyle noticeStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodyMedium();
                            long noticeColor = ColorSchemeColors.error((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()));
                            String text = "Please install this update to continue using GitSync.";
                            TextKt.Text(text, androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), noticeColor, 0L, null, null, null, 0L, null,
                                    Integer.valueOf(3), 0L, 0, false, 0, 0, null, noticeStyle, composer, 0x36, 0, 0xFDF8);
                        }
                        composer.endReplaceGroup();
                        composer.startReplaceGroup(167366805);
                        // The notes card appears only when release.changelog is not blank;
                        // ReleaseContent mode 4 draws the card's contents.
                        if (!StringsKt.isBlank(release.changelog)) {
                            SurfaceKt.Surface(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), RoundedCornerShapeKt.RoundedCornerShape(gap),
                                    graphics.ColorKt.copy(ColorSchemeColors.surfaceVariant((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())), 0.6F), 0L, 0.0F, 0.0F, null,
                                    (Function2) ComposableLambdaKt.rememberComposableLambda(-1961272819, true, new ReleaseContent(release, 4), composer, 54), composer, 12582918, 120);
                        }
                        composer.endReplaceGroup();
                        composer.startReplaceGroup(167388719);
                        Float progress = (Float) extra;
                        // The progress row exists only while extra holds a Float. When it is null,
                        // only the keyed section is opened and closed.
                        if (progress != null) {
                            float indicatorSize = 6;
                            // The value 6 sets both the row spacing and the indicator size passed
                            // to SizeKt.height.
                            MeasurePolicy progressPolicy = ColumnKt.columnMeasurePolicy(ArrangementKt.spacedBy(indicatorSize), alignment, composer, 6);
                            int progressKeyHash = composer.getCompoundKeyHash();
                            CompositionLocalMap progressLocalMap = composer.getCurrentCompositionLocalMap();
                            Modifier progressModifier = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
                            if (!hasApplier) {
                                ComposablesKt.invalidApplier();
                                throw null;
                            }
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeConstructor);
                            } else {
                                composer.useNode();
                            }
                            ComposerKt.set(composer, progressPolicy, setMeasurePolicy);
                            ComposerKt.set(composer, progressLocalMap, setLocals);
                            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), progressKeyHash)) {
                                composer.updateRememberedValue(progressKeyHash);
                                composer.apply(progressKeyHash, setCompositeKeyHash);
                            }
                            ComposerKt.set(composer, progressModifier, setModifier);
                            composer.startReplaceGroup(185802190);
                            boolean progressChanged = composer.changed(progress);
                            Object progressSlot = composer.rememberedValue();
                            if (progressChanged || progressSlot == emptyKey) {
                                // Rebuilt whenever progress changes, so the indicator always reads
                                // the current fraction.
                                progressSlot = new TabSelectAction(3, progress);
                                composer.updateRememberedValue(progressSlot);
                            }
                            Function0 progressProvider = (Function0) progressSlot;
                            composer.endReplaceGroup();
                            ProgressIndicatorKt.LinearProgressIndicator(progressProvider,
                                    SizeKt.height(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1.0f),
                                    indicatorSize), 0L, 0L, 0, 0.0F, null, composer, 48, 124);
                            // The fraction is multiplied by 100 and truncated. For example, 0.427f
                            // becomes 42.7, then 42, giving "Downloading 42%"; 1.0f gives 100.
                            String downloadText = "Downloading " + (int) (progress * 100) + "%";
                            TextStyle progressStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getLabelMedium();
                            TextKt.Text(downloadText, null, ColorSchemeColors.onSurfaceVariant((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())), 0L, null, null, null, 0L, null, null, 0L, 0, false,
                                    0, 0, null, progressStyle, composer, 0, 0, 0xFFFA);
                            // This closes the nested progress row; the later endNode() closes the
                            // outer column, so the two must stay in this order.
                            composer.endNode();
                        }
                        composer.endReplaceGroup();
                        composer.endNode();
                    }
                    return unit;

                }
            case 3:
                {
                    Composer composer = (Composer) value;
                    if ((3 & ((Number) changed).intValue()) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The card's modifier comes from passing modifierCompanion through
                        // PaddingKt.padding with 16, and the column below uses a spacing of 10.
                        Modifier modifier = PaddingKt.padding(modifierCompanion, 16);
                        Arrangement.Horizontal arrangement = Arrangement.INSTANCE.getStart();
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(ArrangementKt.spacedBy(10), Alignment.Companion.getStart(), composer, 6);
                        int compositeKeyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
                        ComposeUiNode.Companion.getClass();
                        Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
                        boolean hasApplier = composer.getApplier() instanceof Applier;
                        if (!hasApplier) {
                            ComposablesKt.invalidApplier();
                            throw null;
                        }
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        ComposerKt.set(composer, columnPolicy, setMeasurePolicy);
                        Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        ComposerKt.set(composer, localMap, setLocals);
                        Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                            composer.updateRememberedValue(compositeKeyHash);
                            composer.apply(compositeKeyHash, setCompositeKeyHash);
                        }
                        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                        ComposerKt.set(composer, materialized, setModifier);
                        CompositionLocal typography = TypographyKt.getLocalTypography();
                        TextStyle titleStyle = ((Typography) composer.consume(typography)).getTitleMedium();
                        TextKt.Text("Backup & Restore", null, 0L, 0L, null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0,
                                0, null, titleStyle, composer, 0x30006, 0, 65502);
                        TextStyle bodyStyle = ((Typography) composer.consume(typography)).getBodySmall();
                        // The text tells users the exported JSON leaves out the GitHub token.
                        String backupRestoreExportInstructions = "Export or import your sync task configurations as JSON (your GitHub PAT is never exported).";
                        TextKt.Text(backupRestoreExportInstructions, null, ColorSchemeColors.onSurfaceVariant((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())), 0L, null, null, null, 0L, null, null,
                                0L, 0, false, 0, 0, null, bodyStyle, composer, 6, 0, 0xFFFA);
                        Modifier fillMax = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                        // The buttons sit in a row with spacing 8 that uses fillMax, and this row
                        // node is nested inside the column node.
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(ArrangementKt.spacedBy(8), Alignment.Companion.getTop(), composer, 6);
                        int rowKeyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                        Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, fillMax);
                        if (!hasApplier) {
                            ComposablesKt.invalidApplier();
                            throw null;
                        }
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        ComposerKt.set(composer, rowPolicy, setMeasurePolicy);
                        ComposerKt.set(composer, rowLocalMap, setLocals);
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                            composer.updateRememberedValue(rowKeyHash);
                            composer.apply(rowKeyHash, setCompositeKeyHash);
                        }
                        ComposerKt.set(composer, rowModifier, setModifier);
                        composer.startReplaceGroup(-538202743);
                        ManagedActivityResultLauncher exportLauncher = (ManagedActivityResultLauncher) payload;
                        boolean exportChanged = composer.changedInstance(exportLauncher);
                        Object exportSlot = composer.rememberedValue();
                        if (exportChanged || exportSlot == emptyKey) {
                            // TasksFileLauncher mode 0 wraps the export launcher, and mode 1 below
                            // wraps the import launcher. Each is rebuilt only when its own
                            // launcher instance changes.
                            exportSlot = new TasksFileLauncher(exportLauncher, 0);
                            composer.updateRememberedValue(exportSlot);
                        }
                        Function0 onExport = (Function0) exportSlot;
                        composer.endReplaceGroup();
                        ButtonKt.OutlinedButton(onExport, null, false, null, null, null, null, null, null, (Function3) BackupButtonContent.exportContent, composer, 0x30000000, 0x1FE);
                        composer.startReplaceGroup(-538191849);
                        ManagedActivityResultLauncher importLauncher = (ManagedActivityResultLauncher) extra;
                        boolean importChanged = composer.changedInstance(importLauncher);
                        Object importSlot = composer.rememberedValue();
                        if (importChanged || importSlot == emptyKey) {
                            importSlot = new TasksFileLauncher(importLauncher, 1);
                            composer.updateRememberedValue(importSlot);
                        }
                        Function0 onImport = (Function0) importSlot;
                        composer.endReplaceGroup();

                        ButtonKt.OutlinedButton(onImport, null, false, null, null, null, null, null, null, (Function3) BackupButtonContent.importContent, composer, 0x30000000, 0x1FE);

                        // The first endNode() closes the button row and the second closes the
                        // column, matching the two nodes started in this branch.
                        composer.endNode();
                        composer.endNode();
                    }
                    return unit;

                }
            default:
                {
                    Composer composer = (Composer) value;
                    if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else if (((List) ((State) payload).getValue()).size() > 1) {

                        composer.startReplaceGroup(-171563108);
                        Object resetSlot = composer.rememberedValue();
                        if (resetSlot == emptyKey) {
                            // StateResetAction mode 11 is built once around extra, with no change
                            // check, so it keeps the holder it captured on the first fill.
                            resetSlot = new StateResetAction((MutableState) extra, 11);
                            composer.updateRememberedValue(resetSlot);
                        }
                        Function0 onClick = (Function0) resetSlot;
                        composer.endReplaceGroup();

                        // ListActionContent.content supplies the button's content, and onClick is
                        // passed as its first argument.
                        ButtonKt.TextButton(onClick, null, false, null, null, null, null, null, null, (Function3) ListActionContent.content, composer, 805306374, 510);
                    }
                    return unit;
                }
        }
    }
}
