/*
 * Implements a two-argument callback that draws one part of a sync screen, chosen by kind, and
 * always returns a2.n_2.a. In every branch, value is cast to L.q_2 and changed to Number. Kind 0
 * builds the whole screen from a SettingsViewModel payload and an X0_2 of SettingsData. It creates
 * local state holders that its dialogs, top bar, bottom bars, floating button and scaffold body
 * share. Kinds 1, 2 and 3 draw a labelled button, a release-notes column with an optional progress
 * row, and a backup card with export and import buttons; any other kind draws one action button
 * when a list holds more than one element. Objects that must persist across calls are read from a
 * slot and rebuilt only when that slot equals emptyKey or a change check on their inputs reports
 * true.
 */
package app.auth;

import E0.J_2;

import H.E2_2;
import H.M2_2;
import H.N2_2;
import H.Q1_2;
import H.S1_2;
import H.U_2;
import H.W_2;
import H.Z1;
import H.q2_2;
import H.w2_2;

import L.X0_2;
import L.Y0_2;
import L.Y_2;
import L.e0_2;
import L.j0;
import L.m0_2;
import L.q0_2;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import backup.BackupButtonContent;
import backup.ListActionContent;
import app.folderpicker.ui.TasksFileLauncher;
import dialogs.Results;
import dialogs.TaskEntriesDialog;
import app.github.GitHubClient;
import app.sync.ReleaseInfo;
import app.sync.SyncTask;
import settings.SettingsData;
import update.UpdateDialogs;
import app.settings.SettingsViewModel;
import widgets.ReleaseContent;

import java.util.List;

import s.d0_2;

import t0.H_2;

/**
 * Holds no mutable state: kind, payload and extra are fixed at construction and are read again on
 * every call to m, so one instance can be invoked repeatedly with different composers.
 */
public final class SyncScreenContent implements n2.e_2 {
    /**
     * Picks the branch of m: 0 to 3 each have their own body, and every other value, including
     * negatives, goes to the default list-action branch.
     */
    public final int kind;
    /**
     * Its type depends on kind: SettingsViewModel for 0, an n2.a_2 click handler for 1,
     * ReleaseInfo for 2, the export d.h_2 for 3, and an e0_2 holding a List otherwise. A mismatch
     * throws ClassCastException only when m runs.
     */
    public final Object payload;
    /**
     * Also typed by kind: an X0_2 of SettingsData for 0, a nullable Float for 1 and 2, the import
     * d.h_2 for 3, and the e0_2 handed to StateResetAction otherwise.
     */
    public final Object extra;

    /**
     * The parameter order is payload, kind, extra, which differs from the field order. Payload and
     * extra are both Object, so swapping them still compiles but fails with a cast error inside m.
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
    public static final void setFlagState(e0_2 state, boolean flag) {
        state.setValue(flag);
    }

    /**
     * Returns unit from every branch, even when drawing is skipped, so callers always get the same
     * non-null result.
     */
    @Override
    public final Object m(Object value, Object changed) {
        // These three locals are shared by the branches: modifierCompanion is the base modifier in
        // kinds 2 and 3, emptyKey marks an unfilled slot, and unit is the return value.
        X.n_2 modifierCompanion = X.n_2.b;
        Y_2 emptyKey = L.m_2.a;
        a2.n_2 unit = a2.n_2.a;
        Object extra = this.extra;
        Object payload = this.payload;
        switch (kind) {
            case 0:
                {
                    L.q_2 composer = (L.q_2) value;
                    // Drawing is skipped only when the low two bits of changed equal 2 and D()
                    // returns true; for example, changed = 6 gives 6 & 3 = 2, while changed = 3
                    // gives 3 and always draws.
                    if ((((Number) changed).intValue() & 3) == 2 && composer.D()) {
                        composer.S();
                    } else {
                        // The Context is read here because TaskSaveHandler needs it, and it is
                        // part of that handler's change check further down.
                        Context context = (Context) composer.l(AndroidCompositionLocals_androidKt.b);
                        SettingsViewModel settings = (SettingsViewModel) payload;
                        // Each observable field of the view model is passed with the composer
                        // through L.d_2.v. The returned holders are either read with getValue
                        // below or passed unread to child content, which reads them itself.
                        e0_2 recentRepos = L.d_2.v(settings.recentRepos, composer);
                        e0_2 recentDirs = L.d_2.v(settings.recentDirs, composer);
                        e0_2 hasToken = L.d_2.v(settings.hasTokenLive, composer);
                        e0_2 errorMsg = L.d_2.v(settings.errorMessageLive, composer);
                        e0_2 isRefreshing = L.d_2.v(settings.isRefreshingLive, composer);
                        e0_2 statusMsg = L.d_2.v(settings.statusMessageLive, composer);
                        X0_2 selectedReleaseLive = L.d_2.v(settings.selectedReleaseLive, composer);
                        X0_2 selectedByteSizeLive = L.d_2.v(settings.selectedByteSizeLive, composer);
                        e0_2 isLoading = L.d_2.v(settings.isLoadingLive, composer);
                        X0_2 isSavingLive = L.d_2.v(settings.isSavingLive, composer);
                        composer.X(-1226139802);
                        // The tab index holder starts at 0 and is created only on the first fill
                        // of this slot. TopBarContent, BarContent, FabContent and ScaffoldBody all
                        // receive this same holder, so one of them can change the index and the
                        // others see it.
                        Object indexSlot = composer.N();
                        if (indexSlot == emptyKey) {
                            indexSlot = L.d_2.M(0);
                            composer.h0(indexSlot);
                        }
                        j0 selectedItemIndex = (j0) indexSlot;
                        // Each B.j_2.f call pairs with the X call before it and returns the next
                        // slot, so the four holders below are read in a fixed order. Reordering
                        // these blocks would make each read return another holder's object.
                        Object tokenUrlSlot = B.j_2.f(composer, false, -1226137583);
                        // All four nullable or Boolean holders below are created with this same
                        // policy.
                        Y_2 policy = Y_2.m;
                        if (tokenUrlSlot == emptyKey) {
                            // Starts as null and holds the SyncTask passed as editedTask to
                            // Results.show; FabContent, ScaffoldBody and both dialog handlers also
                            // write to or read this holder.
                            m0_2 newState = L.d_2.N(null, policy);
                            composer.h0(newState);
                            tokenUrlSlot = newState;
                        }
                        e0_2 tokenUrlState = (e0_2) tokenUrlSlot;
                        Object showTokenSlot = B.j_2.f(composer, false, -1226135065);
                        if (showTokenSlot == emptyKey) {
                            // Starts as FALSE; the Results dialog below is drawn only while it
                            // holds true.
                            showTokenSlot = L.d_2.N(Boolean.FALSE, policy);
                            composer.h0(showTokenSlot);
                        }
                        e0_2 showTokenState = (e0_2) showTokenSlot;
                        Object byteSizeSlot = B.j_2.f(composer, false, -1226132847);
                        if (byteSizeSlot == emptyKey) {
                            // Starts as null. Despite its name, the code reads it as the SyncTask
                            // whose entries dialog is shown, and StateResetAction mode 0 receives
                            // it for closing.
                            byteSizeSlot = L.d_2.N(null, policy);
                            composer.h0(byteSizeSlot);
                        }
                        e0_2 selectedByteSize = (e0_2) byteSizeSlot;
                        Object selectedTaskSlot = B.j_2.f(composer, false, -1226130255);
                        if (selectedTaskSlot == emptyKey) {
                            // Starts as null; a non-null SyncTask here makes the S1_2.a dialog at
                            // the end of the dialog section appear.
                            selectedTaskSlot = L.d_2.N(null, policy);
                            composer.h0(selectedTaskSlot);
                        }
                        e0_2 selectedTaskState = (e0_2) selectedTaskSlot;
                        Object launchersSlot = B.j_2.f(composer, false, -1226127515);
                        if (launchersSlot == emptyKey) {
                            // A single q2_2 instance is shared between TokenUploadLambda and the
                            // second bottom bar, so both refer to the same object.
                            launchersSlot = new q2_2();
                            composer.h0(launchersSlot);
                        }
                        q2_2 pickerLaunchers = (q2_2) launchersSlot;
                        composer.q(false);
                        g.a_2 contract = new g.a_2(3);
                        composer.X(-1226120664);
                        Object resultSlot = composer.N();
                        if (resultSlot == emptyKey) {
                            // The result handler takes no inputs and has no change check, so it is
                            // built once and kept for as long as this slot stays filled.
                            resultSlot = new PickerResultHandler(0);
                            composer.h0(resultSlot);
                        }
                        n2.c_2 onResult = (n2.c_2) resultSlot;
                        composer.q(false);
                        // The resulting folderLauncher is one of TaskSaveHandler's inputs, so a
                        // different launcher instance forces that handler to be rebuilt.
                        d.h_2 folderLauncher = q2.a_2.L(contract, onResult, composer, 48);
                        String statusText = (String) statusMsg.getValue();
                        composer.X(-1226118784);
                        // The non-short-circuit | ensures both checks run on every call. A
                        // short-circuit || would skip the second check whenever the first is true,
                        // which would change how many checks run from one call to the next.
                        boolean statusChanged = composer.g(statusMsg) | composer.i(settings);
                        Object effectSlot = composer.N();
                        if (statusChanged || effectSlot == emptyKey) {
                            // The handler is rebuilt whenever the status holder or the settings
                            // object changes, and it captures the shared pickerLaunchers.
                            effectSlot = new TokenUploadLambda(pickerLaunchers, settings, statusMsg, null);
                            composer.h0(effectSlot);
                        }
                        n2.e_2 effect = (n2.e_2) effectSlot;
                        composer.q(false);
                        // The current status string is passed next to the effect, so each new
                        // message reaches L.d_2.e together with the same or a rebuilt handler.
                        L.d_2.e(composer, statusText, effect);
                        composer.X(-1226111079);
                        // The X call before the if and the q(false) after its closing brace are
                        // paired, so that keyed section is closed whether or not the dialog
                        // appears.
                        if ((Boolean) showTokenState.getValue()) {
                            SyncTask editedTask = (SyncTask) tokenUrlState.getValue();
                            composer.X(-1226107804);
                            GitHubClient gitHubClient = settings.gitHubClient;
                            boolean clientChanged = composer.i(gitHubClient);
                            Object parseSlot = composer.N();
                            if (clientChanged || parseSlot == emptyKey) {
                                // Wraps GitHubClient.parseRepoInput, whose descriptor takes one
                                // String and returns a Pair, as a callable. It is rebuilt only
                                // when settings.gitHubClient is a different instance.
                                parseSlot = new SingleArgReference(1, gitHubClient, GitHubClient.class, "parseRepoInput",
                                        "parseRepoInput(Ljava/lang/String;)Lkotlin/Pair;", 0, 5);
                                composer.h0(parseSlot);
                            }
                            o2.g_2 parseFunction = (o2.g_2) parseSlot;
                            composer.q(false);
                            n2.c_2 parseRepoInput = (n2.c_2) parseFunction;
                            composer.X(-1226105383);
                            SettingsViewModel branchSource = (SettingsViewModel) payload;
                            boolean branchSourceChanged = composer.i(branchSource);
                            Object branchesSlot = composer.N();
                            if (branchSourceChanged || branchesSlot == emptyKey) {
                                // Wraps loadRepoBranches, which takes two Strings plus a
                                // continuation, bound to the payload view model. It is rebuilt
                                // only when that view model changes.
                                branchesSlot = new ThreeArgReference(3, 0, SettingsViewModel.class, branchSource, "loadRepoBranches",
                                        "loadRepoBranches-0E7RQCE(Ljava/lang/String;Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;");
                                composer.h0(branchesSlot);
                            }
                            o2.g_2 branchesFunction = (o2.g_2) branchesSlot;
                            composer.q(false);
                            n2.f_2 loadRepoBranches = (n2.f_2) branchesFunction;
                            composer.X(-1226103270);
                            SettingsViewModel directorySource = (SettingsViewModel) payload;
                            boolean directorySourceChanged = composer.i(directorySource);
                            Object directorySlot = composer.N();
                            if (directorySourceChanged || directorySlot == emptyKey) {
                                // Wraps listRepoDirectory, which takes four Strings plus a
                                // continuation, on the same view model and with the same rebuild
                                // rule as the branch loader.
                                directorySlot = new FiveArgReference(5, 0, SettingsViewModel.class, directorySource, "listRepoDirectory",
                                        "listRepoDirectory-yxL6bBk(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;");
                                composer.h0(directorySlot);
                            }
                            o2.g_2 directoryFunction = (o2.g_2) directorySlot;
                            composer.q(false);
                            n2.h_2 listRepoDirectory = (n2.h_2) directoryFunction;
                            composer.X(-1226100707);
                            // TaskSaveHandler also captures showTokenState and tokenUrlState.
                            // Those two are left out of this check because their slots are filled
                            // once and then always return the same holder objects.
                            boolean saveInputsChanged = composer.i(context) | composer.i(folderLauncher) | composer.i(settings);
                            Object saveSlot = composer.N();
                            if (saveInputsChanged || saveSlot == emptyKey) {
                                saveSlot = new TaskSaveHandler(context, folderLauncher, (SettingsViewModel) payload, showTokenState, tokenUrlState, 0);
                                composer.h0(saveSlot);
                            }
                            n2.c_2 onSave = (n2.c_2) saveSlot;
                            Object dismissSlot = B.j_2.f(composer, false, -1226074818);
                            if (dismissSlot == emptyKey) {
                                // The close action has no change check; it captures only the two
                                // holders that were created once, so it never needs rebuilding.
                                dismissSlot = new DialogCloseAction(showTokenState, tokenUrlState, 0);
                                composer.h0(dismissSlot);
                            }
                            n2.a_2 onDismiss = (n2.a_2) dismissSlot;
                            composer.q(false);
                            // editedTask may be null here because tokenUrlState starts as null;
                            // Results.show receives it unchanged together with the three
                            // repository callables.
                            Results.show(editedTask, parseRepoInput, loadRepoBranches, listRepoDirectory, onSave, onDismiss, composer, 196608);
                        }
                        composer.q(false);

                        SyncTask detailsTask = (SyncTask) selectedByteSize.getValue();
                        composer.X(-1226068355);
                        // The entries dialog appears only while the holder at byteSizeSlot
                        // contains a task; StateResetAction mode 0 is the way it is dismissed.
                        if (detailsTask != null) {
                            composer.X(7636504);
                            long folderId = detailsTask.id;
                            // The entry list is keyed by both id and status. For example, the same
                            // task id 7 moving to a new status rebuilds the list, while an
                            // unchanged id and status reuse the list built earlier.
                            boolean entriesKeyChanged = composer.f(folderId) | composer.g(detailsTask.status);
                            Object entriesSlot = composer.N();
                            if (entriesKeyChanged || entriesSlot == emptyKey) {
                                // Takes the values of settings.database.tasksFor(folderId), passes
                                // them through b2.m_2.l0 and casts the result to a List. Changes
                                // in the database under the same id and status are not read again
                                // until the key changes.
                                entriesSlot = b2.m_2.l0((Iterable) settings.database.tasksFor(folderId).values());
                                composer.h0(entriesSlot);
                            }
                            List folderTasks = (List) entriesSlot;
                            composer.q(false);
                            composer.X(7645203);
                            boolean openInputsChanged = composer.i(settings) | composer.g(detailsTask);
                            Object openSlot = composer.N();
                            if (openInputsChanged || openSlot == emptyKey) {
                                // The open handler is bound to this specific task and is rebuilt
                                // when the task object or the settings change.
                                openSlot = new FileOpenLambda(settings, 0, detailsTask);
                                composer.h0(openSlot);
                            }
                            n2.c_2 onOpen = (n2.c_2) openSlot;
                            Object closeSlot = B.j_2.f(composer, false, 7647897);
                            if (closeSlot == emptyKey) {
                                // Built once around the same holder that made the dialog appear.
                                closeSlot = new StateResetAction(selectedByteSize, 0);
                                composer.h0(closeSlot);
                            }
                            n2.a_2 onClose = (n2.a_2) closeSlot;
                            composer.q(false);
                            TaskEntriesDialog.show(detailsTask, folderTasks, onOpen, onClose, composer, 3072);
                        }
                        composer.q(false);
                        // The release dialog appears only while selectedReleaseLive holds a
                        // ReleaseInfo; bytes may still be null and is passed unchanged.
                        ReleaseInfo valueInfo = (ReleaseInfo) selectedReleaseLive.getValue();
                        composer.X(-1226052427);
                        if (valueInfo != null) {
                            Float bytes = (Float) selectedByteSizeLive.getValue();
                            composer.X(7657252);
                            boolean releaseInputsChanged = composer.i(settings) | composer.g(valueInfo);
                            Object checkSlot = composer.N();
                            if (releaseInputsChanged || checkSlot == emptyKey) {
                                // Rebuilt whenever the settings or the shown ReleaseInfo changes,
                                // so the confirm action always refers to the release currently
                                // displayed.
                                checkSlot = new ReleaseCheckAction(settings, 0, valueInfo);
                                composer.h0(checkSlot);
                            }
                            n2.a_2 onConfirm = (n2.a_2) checkSlot;
                            composer.q(false);
                            composer.X(7659485);
                            boolean settingsChanged = composer.i(settings);
                            Object releaseDismissSlot = composer.N();
                            if (settingsChanged || releaseDismissSlot == emptyKey) {
                                // Mode 0 is used for the release dialog and mode 1 for the info
                                // dialog below. Each mode is stored in its own slot, so the two
                                // handlers are never shared.
                                releaseDismissSlot = new DialogDismissAction(settings, 0);
                                composer.h0(releaseDismissSlot);
                            }
                            n2.a_2 onReleaseDismiss = (n2.a_2) releaseDismissSlot;
                            composer.q(false);
                            UpdateDialogs.releaseDialog(valueInfo, bytes, onConfirm, onReleaseDismiss, composer, 0);
                        }
                        composer.q(false);
                        composer.X(-1226041313);
                        // Despite its name, the code uses isSavingLive only to decide whether the
                        // info dialog is shown.
                        if ((Boolean) isSavingLive.getValue()) {
                            composer.X(-1226039069);
                            boolean settingsChanged = composer.i(settings);
                            Object infoDismissSlot = composer.N();
                            if (settingsChanged || infoDismissSlot == emptyKey) {
                                infoDismissSlot = new DialogDismissAction(settings, 1);
                                composer.h0(infoDismissSlot);
                            }
                            n2.a_2 onInfoDismiss = (n2.a_2) infoDismissSlot;
                            composer.q(false);
                            UpdateDialogs.infoDialog(onInfoDismiss, composer, 0);
                        }
                        composer.q(false);
                        SyncTask value2 = (SyncTask) selectedTaskState.getValue();
                        composer.X(-1226034824);
                        if (value2 != null) {
                            // The corner argument is 20 for this dialog, compared with 12 for the
                            // button in kind 1.
                            x.d_2 dialogShape = x.e_2.a(20);
                            composer.X(7670011);
                            Object resetSlot = composer.N();
                            if (resetSlot == emptyKey) {
                                resetSlot = new StateResetAction(selectedTaskState, 1);
                                composer.h0(resetSlot);
                            }
                            n2.a_2 onDialogDismiss = (n2.a_2) resetSlot;
                            composer.q(false);
                            // The three content lambdas each get their own T.f_2.b key.
                            // ScreenContent and ComposableContent receive selectedTaskState so
                            // they can clear it, and RepoItemContent receives only the task.
                            S1_2.a(onDialogDismiss, T.f_2.b(-1331708319, new ScreenContent(settings, value2, selectedTaskState, 0), composer), null,
                                    T.f_2.b(1829434911, new ComposableContent(selectedTaskState, 0), composer), null, MainScreenSingletons.dialogTitle,
                                    T.f_2.b(128698812, new RepoItemContent(value2, 0), composer), dialogShape, 0L, 0L, 0L, 0L, 0.0F, null, composer,
                                    1772598, 0, 16148);
                        }
                        composer.q(false);
                        FillElement fillModifier = androidx.compose.foundation.layout.c_2.b;

                        // extra is cast to X0_2 here and to e0_2 when passed to ScaffoldBody, so
                        // the object must be of both types.
                        X0_2 settingsState = (X0_2) extra;
                        SettingsData settingsData = (SettingsData) settingsState.getValue();
                        // The surface colour is read on every call, even when both gradient
                        // colours are set, because it is needed only for the fallback gradient.
                        long surfaceColor = ((U_2) composer.l(W_2.a)).n;
                        e0.u_2 gradientStart = settingsData.gradientStart;
                        e0.u_2 gradientEnd;
                        e0.D brush;
                        // Falls back to a flat surface-coloured gradient unless both theme colours are set
                        if (gradientStart != null && (gradientEnd = settingsData.gradientEnd) != null) {
                            // Passes a two-element colour list to C1.b_2.q; when theme colours are
                            // missing, the fallback branch passes two equal surface colours, which
                            // gives a flat fill.
                            brush = C1.b_2.q(b2.n_2.P(new e0.u_2[]{gradientStart, gradientEnd}));
                        } else {
                            brush = C1.b_2.q(b2.n_2.P(new e0.u_2[]{new e0.u_2(surfaceColor), new e0.u_2(surfaceColor)}));
                        }

                        // The brush is applied on top of the fill modifier, so the gradient fills
                        // whatever space that modifier covers.
                        X.q_2 backgroundModifier = androidx.compose.foundation.a_2.a(fillModifier, brush);
                        H_2 measurePolicy = s.n_2.e(X.b_2.h, false);
                        // The hash and the local map are captured before the node starts, and they
                        // are written into it below.
                        int compositeKeyHash = composer.P;
                        q0_2 localMap = composer.n();
                        X.q_2 materialized = X.a_2.d(composer, backgroundModifier);
                        v0.k_2.d.getClass();
                        v0.i_2 nodeConstructor = v0.j_2.b;
                        // Nothing below this point runs unless composer.a is an L.e_2; otherwise
                        // L.d_2.I() is called and null is thrown.
                        if (!(composer.a instanceof L.e_2)) {
                            L.d_2.I();
                            throw null;
                        }
                        composer.b0();
                        // When O is true, a new node is built from nodeConstructor; otherwise k0
                        // is called instead.
                        if (composer.O) {
                            composer.m(nodeConstructor);
                        } else {
                            composer.k0();
                        }
                        // The measure policy, local map and modifier are written through the
                        // v0.j_2 setters, and the order of those writes is kept the same in every
                        // branch.
                        L.d_2.U(composer, measurePolicy, v0.j_2.f);
                        L.d_2.U(composer, localMap, v0.j_2.e);
                        v0.h_2 setCompositeKeyHash = v0.j_2.g;
                        // The composite key hash is written only when O is true or the value read
                        // back differs from compositeKeyHash, so an unchanged hash is not written
                        // twice.
                        if (composer.O || !o2.i_2.a(composer.N(), compositeKeyHash)) {
                            B.j_2.p(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                        }
                        L.d_2.U(composer, materialized, v0.j_2.d);

                        // This colour is passed as a plain long argument to Z1.a next to the five
                        // content lambdas.
                        long var96 = e0.u_2.f;

                        // Every child lambda receives the same holder instances built above. For
                        // example, FabContent can set tokenUrlState and showTokenState, which then
                        // makes the Results dialog appear on the next pass.
                        Z1.a(null, T.f_2.b(-1465987736, new TopBarContent(selectedItemIndex, settings, isLoading, recentRepos, isRefreshing), composer),
                                T.f_2.b(-1215886457, new BarContent(0, selectedItemIndex), composer), T.f_2.b(-965785178, new BarContent(1, pickerLaunchers), composer),
                                T.f_2.b(-715683899, new FabContent(selectedItemIndex, recentRepos, tokenUrlState, showTokenState), composer), 0, var96, 0L, null,
                                T.f_2.b(601426941,
                                new ScaffoldBody(settings, selectedItemIndex, recentRepos, isRefreshing, tokenUrlState, showTokenState, selectedByteSize,
                                selectedTaskState, recentDirs, (e0_2) settingsState, hasToken, errorMsg, isLoading), composer), composer, 806907312);
                        // Matches the b0 call that started the background node.
                        composer.q(true);
                    }
                    return unit;
                }
            case 1:
                {
                    L.q_2 composer = (L.q_2) value;
                    if ((((Number) changed).intValue() & 3) == 2 && composer.D()) {
                        composer.S();
                    } else {

                        Float bytes = (Float) extra;
                        // The button is enabled only while extra is null; a value such as 0.5f
                        // disables it, and ButtonLabel receives the same Float to build its label.
                        boolean enabled = bytes == null;

                        x.d_2 buttonShape = x.e_2.a(12);

                        T.a_2 label = T.f_2.b(133244613, new ButtonLabel(1, bytes), composer);
                        // payload is the click handler, and the enabled flag computed above is
                        // passed in the third position.
                        S1_2.b((n2.a_2) payload, null, enabled, buttonShape, null, null, null, null, null, label, composer, 0x30000000, 0x1F2);
                    }
                    return unit;
                }
            case 2:
                {
                    L.q_2 composer = (L.q_2) value;
                    if ((((Number) changed).intValue() & 3) == 2 && composer.D()) {
                        composer.S();
                    } else {
                        s.b_2 arrangement = s.j_2.a;
                        // The value 12 is reused as the column spacing and as the corner size of
                        // the notes card.
                        float gap = 12;
                        s.g_2 spacing = new s.g_2(gap);
                        X.g_2 alignment = X.b_2.t;
                        s.s_2 columnPolicy = s.r_2.a(spacing, alignment, composer, 6);
                        int compositeKeyHash = composer.P;
                        q0_2 localMap = composer.n();
                        X.q_2 materialized = X.a_2.d(composer, modifierCompanion);
                        v0.k_2.d.getClass();
                        v0.i_2 nodeConstructor = v0.j_2.b;
                        // hasApplier is computed once and checked again before the nested progress
                        // row, because both nodes depend on the same applier.
                        boolean hasApplier = composer.a instanceof L.e_2;
                        if (!hasApplier) {
                            L.d_2.I();
                            throw null;
                        }
                        composer.b0();
                        if (composer.O) {
                            composer.m(nodeConstructor);
                        } else {
                            composer.k0();
                        }
                        v0.h_2 setMeasurePolicy = v0.j_2.f;
                        L.d_2.U(composer, columnPolicy, setMeasurePolicy);
                        v0.h_2 setLocals = v0.j_2.e;
                        L.d_2.U(composer, localMap, setLocals);
                        v0.h_2 setCompositeKeyHash = v0.j_2.g;
                        if (composer.O || !o2.i_2.a(composer.N(), compositeKeyHash)) {
                            B.j_2.p(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                        }
                        v0.h_2 setModifier = v0.j_2.d;
                        L.d_2.U(composer, materialized, setModifier);
                        composer.X(167352358);
                        ReleaseInfo release = (ReleaseInfo) payload;
                        // The notice is drawn only for a mandatory release, inside its own keyed
                        // section, so optional releases skip it.
                        if (release.mandatory) {
                            J_2 noticeStyle = ((M2_2) composer.l(N2_2.a)).k;
                            long noticeColor = ((U_2) composer.l(W_2.a)).w;
                            String text = "Please install this update to continue using GitSync.";
                            E2_2.b(text, androidx.compose.foundation.layout.c_2.a, noticeColor, 0L, null, null, null, 0L, null,
                                    new P0.i_2(3), 0L, 0, false, 0, 0, null, noticeStyle, composer, 0x36, 0, 0xFDF8);
                        }
                        composer.q(false);
                        composer.X(167366805);
                        // The notes card appears only when w2.e_2.k0 returns false for
                        // release.notes; ReleaseContent mode 4 draws the card's contents.
                        if (!w2.e_2.k0(release.notes)) {
                            w2_2.a(androidx.compose.foundation.layout.c_2.a, x.e_2.a(gap),
                                    e0.u_2.b(0.6F, ((U_2) composer.l(W_2.a)).r), 0L, 0.0F, 0.0F, null,
                                    T.f_2.b(-1961272819, new ReleaseContent(release, 4), composer), composer, 12582918, 120);
                        }
                        composer.q(false);
                        composer.X(167388719);
                        Float progress = (Float) extra;
                        // The progress row exists only while extra holds a Float. When it is null,
                        // only the keyed section is opened and closed.
                        if (progress != null) {
                            float indicatorSize = 6;
                            // The value 6 sets both the row spacing and the indicator size passed
                            // to layout.c_2.d.
                            s.s_2 progressPolicy = s.r_2.a(new s.g_2(indicatorSize), alignment, composer, 6);
                            int progressKeyHash = composer.P;
                            q0_2 progressLocalMap = composer.n();
                            X.q_2 progressModifier = X.a_2.d(composer, modifierCompanion);
                            if (!hasApplier) {
                                L.d_2.I();
                                throw null;
                            }
                            composer.b0();
                            if (composer.O) {
                                composer.m(nodeConstructor);
                            } else {
                                composer.k0();
                            }
                            L.d_2.U(composer, progressPolicy, setMeasurePolicy);
                            L.d_2.U(composer, progressLocalMap, setLocals);
                            if (composer.O || !o2.i_2.a(composer.N(), progressKeyHash)) {
                                B.j_2.p(progressKeyHash, composer, progressKeyHash, setCompositeKeyHash);
                            }
                            L.d_2.U(composer, progressModifier, setModifier);
                            composer.X(185802190);
                            boolean progressChanged = composer.g(progress);
                            Object progressSlot = composer.N();
                            if (progressChanged || progressSlot == emptyKey) {
                                // Rebuilt whenever progress changes, so the indicator always reads
                                // the current fraction.
                                progressSlot = new ProgressValue(3, progress);
                                composer.h0(progressSlot);
                            }
                            n2.a_2 progressProvider = (n2.a_2) progressSlot;
                            composer.q(false);
                            Q1_2.b(progressProvider,
                                    androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.a,
                                    indicatorSize), 0L, 0L, 0, 0.0F, null, composer, 48);
                            // The fraction is multiplied by 100 and truncated. For example, 0.427f
                            // becomes 42.7, then 42, giving "Downloading 42%"; 1.0f gives 100.
                            String downloadText = B.j_2.h("Downloading ", (int) (progress * 100), "%");
                            J_2 progressStyle = ((M2_2) composer.l(N2_2.a)).n;
                            E2_2.b(downloadText, null, ((U_2) composer.l(W_2.a)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                                    0, 0, null, progressStyle, composer, 0, 0, 0xFFFA);
                            // This closes the nested progress row; the later q(true) closes the
                            // outer column, so the two must stay in this order.
                            composer.q(true);
                        }
                        composer.q(false);
                        composer.q(true);
                    }
                    return unit;

                }
            case 3:
                {
                    L.q_2 composer = (L.q_2) value;
                    if ((3 & ((Number) changed).intValue()) == 2 && composer.D()) {
                        composer.S();
                    } else {
                        // The card's modifier comes from passing modifierCompanion through
                        // layout.b_2.g with 16, and the column below uses a spacing of 10.
                        X.q_2 modifier = androidx.compose.foundation.layout.b_2.g(modifierCompanion, 16);
                        s.b_2 arrangement = s.j_2.a;
                        s.s_2 columnPolicy = s.r_2.a(new s.g_2(10), X.b_2.t, composer, 6);
                        int compositeKeyHash = composer.P;
                        q0_2 localMap = composer.n();
                        X.q_2 materialized = X.a_2.d(composer, modifier);
                        v0.k_2.d.getClass();
                        v0.i_2 nodeConstructor = v0.j_2.b;
                        boolean hasApplier = composer.a instanceof L.e_2;
                        if (!hasApplier) {
                            L.d_2.I();
                            throw null;
                        }
                        composer.b0();
                        if (composer.O) {
                            composer.m(nodeConstructor);
                        } else {
                            composer.k0();
                        }
                        v0.h_2 setMeasurePolicy = v0.j_2.f;
                        L.d_2.U(composer, columnPolicy, setMeasurePolicy);
                        v0.h_2 setLocals = v0.j_2.e;
                        L.d_2.U(composer, localMap, setLocals);
                        v0.h_2 setCompositeKeyHash = v0.j_2.g;
                        if (composer.O || !o2.i_2.a(composer.N(), compositeKeyHash)) {
                            B.j_2.p(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                        }
                        v0.h_2 setModifier = v0.j_2.d;
                        L.d_2.U(composer, materialized, setModifier);
                        Y0_2 typography = N2_2.a;
                        J_2 titleStyle = ((M2_2) composer.l(typography)).h;
                        E2_2.b("Backup & Restore", null, 0L, 0L, null, J0.k_2.l, null, 0L, null, null, 0L, 0, false, 0,
                                0, null, titleStyle, composer, 0x30006, 0, 65502);
                        J_2 bodyStyle = ((M2_2) composer.l(typography)).l;
                        // The text tells users the exported JSON leaves out the GitHub token.
                        String backupRestoreExportInstructions = "Export or import your sync task configurations as JSON (your GitHub PAT is never exported).";
                        E2_2.b(backupRestoreExportInstructions, null, ((U_2) composer.l(W_2.a)).s, 0L, null, null, null, 0L, null, null,
                                0L, 0, false, 0, 0, null, bodyStyle, composer, 6, 0, 0xFFFA);
                        FillElement fillMax = androidx.compose.foundation.layout.c_2.a;
                        // The buttons sit in a row with spacing 8 that uses fillMax, and this row
                        // node is nested inside the column node.
                        s.e0_2 rowPolicy = d0_2.b(new s.g_2(8), X.b_2.q, composer, 6);
                        int rowKeyHash = composer.P;
                        q0_2 rowLocalMap = composer.n();
                        X.q_2 rowModifier = X.a_2.d(composer, fillMax);
                        if (!hasApplier) {
                            L.d_2.I();
                            throw null;
                        }
                        composer.b0();
                        if (composer.O) {
                            composer.m(nodeConstructor);
                        } else {
                            composer.k0();
                        }
                        L.d_2.U(composer, rowPolicy, setMeasurePolicy);
                        L.d_2.U(composer, rowLocalMap, setLocals);
                        if (composer.O || !o2.i_2.a(composer.N(), rowKeyHash)) {
                            B.j_2.p(rowKeyHash, composer, rowKeyHash, setCompositeKeyHash);
                        }
                        L.d_2.U(composer, rowModifier, setModifier);
                        composer.X(-538202743);
                        d.h_2 exportLauncher = (d.h_2) payload;
                        boolean exportChanged = composer.i(exportLauncher);
                        Object exportSlot = composer.N();
                        if (exportChanged || exportSlot == emptyKey) {
                            // TasksFileLauncher mode 0 wraps the export launcher, and mode 1 below
                            // wraps the import launcher. Each is rebuilt only when its own
                            // launcher instance changes.
                            exportSlot = new TasksFileLauncher(exportLauncher, 0);
                            composer.h0(exportSlot);
                        }
                        n2.a_2 onExport = (n2.a_2) exportSlot;
                        composer.q(false);
                        S1_2.g(onExport, null, false, null, null, null, null, null, null, BackupButtonContent.exportContent, composer, 0x30000000, 0x1FE);
                        composer.X(-538191849);
                        d.h_2 importLauncher = (d.h_2) extra;
                        boolean importChanged = composer.i(importLauncher);
                        Object importSlot = composer.N();
                        if (importChanged || importSlot == emptyKey) {
                            importSlot = new TasksFileLauncher(importLauncher, 1);
                            composer.h0(importSlot);
                        }
                        n2.a_2 onImport = (n2.a_2) importSlot;
                        composer.q(false);

                        S1_2.g(onImport, null, false, null, null, null, null, null, null, BackupButtonContent.importContent, composer, 0x30000000, 0x1FE);

                        // The first q(true) closes the button row and the second closes the
                        // column, matching the two nodes started in this branch.
                        composer.q(true);
                        composer.q(true);
                    }
                    return unit;

                }
            default:
                {
                    L.q_2 composer = (L.q_2) value;
                    if ((((Number) changed).intValue() & 3) == 2 && composer.D()) {
                        composer.S();
                    } else if (((List) ((e0_2) payload).getValue()).size() > 1) {

                        composer.X(-171563108);
                        Object resetSlot = composer.N();
                        if (resetSlot == emptyKey) {
                            // StateResetAction mode 11 is built once around extra, with no change
                            // check, so it keeps the holder it captured on the first fill.
                            resetSlot = new StateResetAction((e0_2) extra, 11);
                            composer.h0(resetSlot);
                        }
                        n2.a_2 onClick = (n2.a_2) resetSlot;
                        composer.q(false);

                        // ListActionContent.content supplies the button's content, and onClick is
                        // passed as its first argument.
                        S1_2.i(onClick, null, false, null, null, null, null, null, null, ListActionContent.content, composer, 805306374, 510);
                    }
                    return unit;
                }
        }
    }
}
