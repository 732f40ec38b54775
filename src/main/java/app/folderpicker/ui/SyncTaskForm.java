/*
 * Renders a sync-task editing form through one callable whose output depends on `variant`. Any
 * non-zero variant emits a card through w2_2.a, and that card's content is a second SyncTaskForm
 * built with variant 0 and the same holders. Variant 0 emits the form itself. The form reads every
 * value from the shared e0_2 and j0 holders it was given, and writes back only through callbacks
 * (StateSetter, StateAction, PairedStateSetter, LauncherAction, SaveTaskAction) that are cached in
 * composer slots. Layout nodes nest strictly: each is opened with composer.b0() and closed with
 * composer.q(true) or composer.s(), and each cached callback sits in a group opened with
 * composer.X and closed with composer.q(false) or composer.t(). Which sections appear depends on
 * state: credentials only under the first auth option, Wi-Fi and notify rows only for intervals of
 * 15 or more, and a message line only when messageState is non-null.
 */
package app.folderpicker.ui;

import H.E2_2;
import H.G1_2;
import H.S1_2;
import H.U_2;
import H.W_2;
import H.w2_2;

import L.Y_2;
import L.e0_2;
import L.j0;
import L.q0_2;

import androidx.compose.foundation.layout.FillElement;

import common.PairedStateSetter;
import common.StateAction;
import common.StateIconContent;
import common.StateSetter;

import data.RepoEntry;
import app.sync.SyncTask;

import java.util.List;

import s.d0_2;
import s.g0_2;

import screens.SyncScreenKt;

public final class SyncTaskForm implements n2.e_2 {
    /**
     * Selects the branch taken in m. 0 emits the form body, and every other value emits the card
     * that wraps a variant-0 copy of this object.
     */
    public final int variant;
    /**
     * Null means a new task. m uses this to choose the title, and it is also a cache key for, and
     * an argument to, SaveTaskAction.
     */
    public final SyncTask task;
    /**
     * Text of the name field. It is also the input to repoLookup for both the clear flag and the
     * folder fallback, and it is handed to the name callback together with messageState.
     */
    public final e0_2 nameState;
    /**
     * When it holds a non-null String, that text is shown below the schedule section. It is also
     * passed to the name callback, the name field's trailing icon and the save action.
     */
    public final e0_2 messageState;
    /**
     * Called with the current name on every pass. A non-null result makes the clear button's
     * boolean argument true, and, cast to a2.g_2, its i value supplies the folder fallback. It is
     * also a key of the save action.
     */
    public final n2.c_2 repoLookup;
    /**
     * Declared as x2.B_2, but the constructor only accepts a C2.e_2, so the casts back to C2.e_2
     * in both branches of m cannot fail.
     */
    public final x2.B_2 scope;
    /**
     * Only handed to RepoFieldTrailingIcon, both directly and through the inner instance the card
     * builds.
     */
    public final n2.f_2 pickRepo;
    public final e0_2 reposState;
    /**
     * Shared by three pieces of content: the name field's trailing icon, the branch field's
     * trailing icon and the branch menu.
     */
    public final e0_2 branchesState;
    public final e0_2 branchState;
    public final e0_2 folderState;
    /**
     * Boolean read as the dropdown's expanded flag. The branch field icon, the dismiss action and
     * the menu content all receive the same holder.
     */
    public final e0_2 menuExpandedState;
    public final e0_2 pathState;
    /**
     * Read only through SyncScreenKt.readFlag. False selects the first auth option and shows the
     * credential fields. True selects the second option and hides them.
     */
    public final e0_2 authModeState;
    /**
     * Never read by the form. It is only captured by the clear button's cached StateAction.
     */
    public final e0_2 clearState;
    public final e0_2 usernameState;
    public final e0_2 passwordState;
    /**
     * Boolean holder. False marks the default-location option as selected. True, combined with a
     * customPath for which w2.e_2.k0 returns false, switches the destination text to the SAF form.
     */
    public final e0_2 customLocationState;
    public final e0_2 customPathState;
    /**
     * Also a cache key. When composer.i reports a different launcher instance, the LauncherAction
     * built from it is replaced.
     */
    public final d.h_2 folderLauncher;
    /**
     * Holds the interval in minutes, read with g(). The chips receive this holder, and values of
     * 15 or more show the Wi-Fi and notify rows.
     */
    public final j0 intervalState;
    public final e0_2 wifiOnlyState;
    public final e0_2 notifyState;
    /**
     * Passed directly to the cancel button on every pass, with no caching.
     */
    public final n2.a_2 onCancel;
    /**
     * Called by SaveTaskAction. It is one of the three keys that decide when that action is
     * rebuilt.
     */
    public final n2.c_2 onSave;
    /**
     * Only handed on to SaveTaskAction and to the inner form built for the card. It is not a key
     * of the cached save action.
     */
    public final e0_2 statusState;

    /**
     * Stores references only, so every holder is shared with whoever created this object and with
     * the inner instance the card builds. Writes made by one instance's callbacks are therefore
     * visible to the other. variant comes last, and the card always passes 0 for it.
     */
    public SyncTaskForm(SyncTask task, e0_2 nameState, e0_2 messageState, n2.c_2 repoLookup, C2.e_2 scope,
            n2.f_2 pickRepo, e0_2 reposState, e0_2 branchesState, e0_2 branchState, e0_2 folderState,
            e0_2 menuExpandedState, e0_2 pathState, e0_2 authModeState, e0_2 clearState, e0_2 usernameState,
            e0_2 passwordState, e0_2 customLocationState, e0_2 customPathState, d.h_2 folderLauncher,
            j0 intervalState, e0_2 wifiOnlyState, e0_2 notifyState, n2.a_2 onCancel, n2.c_2 onSave,
            e0_2 statusState, int variant) {
        this.variant = variant;
        this.task = task;
        this.nameState = nameState;
        this.messageState = messageState;
        this.repoLookup = repoLookup;
        this.scope = scope;
        this.pickRepo = pickRepo;
        this.reposState = reposState;
        this.branchesState = branchesState;
        this.branchState = branchState;
        this.folderState = folderState;
        this.menuExpandedState = menuExpandedState;
        this.pathState = pathState;
        this.authModeState = authModeState;
        this.clearState = clearState;
        this.usernameState = usernameState;
        this.passwordState = passwordState;
        this.customLocationState = customLocationState;
        this.customPathState = customPathState;
        this.folderLauncher = folderLauncher;
        this.intervalState = intervalState;
        this.wifiOnlyState = wifiOnlyState;
        this.notifyState = notifyState;
        this.onCancel = onCancel;
        this.onSave = onSave;
        this.statusState = statusState;
    }

    /**
     * Takes a composer and a Number of change flags and casts both unchecked. Any other types
     * throw ClassCastException before anything is emitted. Both branches always return the
     * a2.n_2.a instance.
     */
    @Override
    public final Object m(Object composerArg, Object changedArg) {
        // The same instance is returned from both branches, whether or not anything was emitted.
        a2.n_2 unit = a2.n_2.a;
        x2.B_2 scope = this.scope;
        // Only 0 is matched explicitly. The default branch takes every other value, so 1, 7 or -1
        // all produce the card.
        switch (variant) {
            case 0:
                {
                    // Form content
                    L.q_2 composer = (L.q_2) composerArg;
                    // The whole body is replaced by composer.S() only when the two low flag bits
                    // equal 2 and composer.D() returns true. Flags of 0, 1 or 3 in those bits
                    // always run the full body, for example 5 & 3 = 1.
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.D()) {
                        composer.S();
                    } else {
                        X.n_2 modifier = X.n_2.b;
                        X.q_2 columnModifier = B1.B_2.K(androidx.compose.foundation.layout.b_2.g(modifier, 20),
                                B1.B_2.E(composer));
                        s.b_2 topArrangement = s.j_2.a;
                        // The same 12 is reused as the column spacing and as the corner size of
                        // every text field shape, so changing size12 changes both.
                        float size12 = 12;
                        s.g_2 columnSpacing = new s.g_2(size12);
                        X.g_2 start = X.b_2.t;
                        s.s_2 columnPolicy = s.r_2.a(columnSpacing, start, composer, 6);
                        // The hash, locals and node modifier are captured before composer.b0()
                        // opens the node, because the setters below apply exactly these captured
                        // values to it.
                        int columnHash = composer.P;
                        q0_2 columnLocals = composer.n();
                        X.q_2 columnNodeModifier = X.a_2.d(composer, columnModifier);
                        v0.k_2.d.getClass();
                        // nodeFactory, applier and the four setters fetched here are reused by the
                        // row, box, auth row, credentials row and destination column opened later
                        // in this branch.
                        v0.i_2 nodeFactory = v0.j_2.b;
                        L.e_2 applier = composer.a;
                        // A null applier fails this instanceof test and ends in L.d_2.I() followed
                        // by throw null, so no node is opened. The same guard precedes every node
                        // below.
                        if (!(applier instanceof L.e_2)) {
                            L.d_2.I();
                            throw null;
                        }
                        composer.b0();
                        // composer.O decides between building a new node with nodeFactory and
                        // calling composer.k0(). This choice repeats for every node in the method.
                        if (composer.O) {
                            composer.m(nodeFactory);
                        } else {
                            composer.k0();
                        }
                        v0.h_2 setMeasurePolicy = v0.j_2.f;
                        L.d_2.U(composer, columnPolicy, setMeasurePolicy);
                        v0.h_2 setLocals = v0.j_2.e;
                        L.d_2.U(composer, columnLocals, setLocals);
                        v0.h_2 setHash = v0.j_2.g;
                        // Policy, locals and modifier are always applied. The hash setter runs
                        // only when composer.O holds or when o2.i_2.a finds the slot value from
                        // composer.N() not matching columnHash.
                        if (composer.O || !o2.i_2.a(composer.N(), columnHash)) {
                            B.j_2.p(columnHash, composer, columnHash, setHash);
                        }
                        v0.h_2 setModifier = v0.j_2.d;
                        L.d_2.U(composer, columnNodeModifier, setModifier);
                        SyncTask currentTask = task;
                        // A null task gives 'New Sync Task', and any non-null SyncTask gives 'Edit
                        // Sync Task'.
                        String title = currentTask == null ? "New Sync Task" : "Edit Sync Task";
                        E0.J_2 titleStyle = S1_2.k(composer).g;
                        E2_2.b(title, null, 0L, 0L, null, J0.k_2.l, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                titleStyle, composer, 196608, 0, 65502);
                        e0_2 name = nameState;
                        String nameValue = (String) name.getValue();
                        x.d_2 nameShape = x.e_2.a(size12);
                        FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
                        // Cache group: composer.N() reads the slot, and only when it is identical
                        // to the L.m_2.a value is a new callback built and stored with
                        // composer.h0. Later passes reuse that instance, still bound to the
                        // holders seen when it was built. composer.q(false) closes the group
                        // before the next call.
                        composer.X(-350195376);
                        Object nameChange = composer.N();
                        Y_2 empty = L.m_2.a;
                        e0_2 message = messageState;
                        if (nameChange == empty) {
                            // Receives both nameState and messageState with selector 1. It is the
                            // only callback here bound to two holders.
                            nameChange = new PairedStateSetter(name, message, 1);
                            composer.h0(nameChange);
                        }
                        n2.c_2 onNameChange = (n2.c_2) nameChange;
                        composer.q(false);
                        T.a_2 nameLabel = SyncTaskFormTexts.nameLabel;
                        T.a_2 namePlaceholder = SyncTaskFormTexts.namePlaceholder;
                        // The cast holds because the field was set from a C2.e_2 in the
                        // constructor.
                        C2.e_2 contextScope = (C2.e_2) scope;
                        n2.c_2 lookup = this.repoLookup;
                        n2.f_2 picker = pickRepo;
                        e0_2 repos = reposState;
                        e0_2 branches = this.branchesState;
                        e0_2 branch = this.branchState;
                        e0_2 folder = this.folderState;
                        // Full-width name field whose trailing icon is composed from
                        // RepoFieldTrailingIcon. That content gets the scope, lookup, picker and
                        // the repos, name, message, branches, branch and folder holders, so the
                        // icon can reach every field it may need to fill.
                        G1_2.a(nameValue, onNameChange, fillWidth, false, false, null, nameLabel, namePlaceholder, null,
                                T.f_2.b(-1597818708, new RepoFieldTrailingIcon(contextScope, repos, name, message,
                                        branches, branch, folder, lookup, picker), composer), null, null, null,
                                false, null, null, null, true, 0, 0, null, nameShape, null, composer, 819462576,
                                12582912, 0, 6159672);
                        float size8 = 8;
                        s.g_2 rowSpacing = new s.g_2(size8);
                        X.h_2 centerVertically = X.b_2.r;
                        // Row holding the branch box and the folder field, spaced by 8, aligned
                        // with X.b_2.r, and given fillWidth as its node modifier.
                        s.e0_2 rowPolicy = d0_2.b(rowSpacing, centerVertically, composer, 54);
                        int rowHash = composer.P;
                        q0_2 rowLocals = composer.n();
                        X.q_2 rowNodeModifier = X.a_2.d(composer, fillWidth);
                        if (!(applier instanceof L.e_2)) {
                            L.d_2.I();
                            throw null;
                        }
                        composer.b0();
                        if (composer.O) {
                            composer.m(nodeFactory);
                        } else {
                            composer.k0();
                        }
                        L.d_2.U(composer, rowPolicy, setMeasurePolicy);
                        L.d_2.U(composer, rowLocals, setLocals);
                        if (composer.O || !o2.i_2.a(composer.N(), rowHash)) {
                            B.j_2.p(rowHash, composer, rowHash, setHash);
                        }
                        L.d_2.U(composer, rowNodeModifier, setModifier);
                        g0_2 rowScope = g0_2.a;
                        // The box and the later folder field both take a modifier from
                        // rowScope.a(modifier, true). This gives both children of the row the same
                        // treatment.
                        X.q_2 boxModifier = rowScope.a(modifier, true);
                        t0.H_2 boxPolicy = s.n_2.e(X.b_2.h, false);
                        int boxHash = composer.P;
                        q0_2 boxLocals = composer.n();
                        X.q_2 boxNodeModifier = X.a_2.d(composer, boxModifier);
                        if (!(applier instanceof L.e_2)) {
                            L.d_2.I();
                            throw null;
                        }
                        composer.b0();
                        if (composer.O) {
                            composer.m(nodeFactory);
                        } else {
                            composer.k0();
                        }
                        L.d_2.U(composer, boxPolicy, setMeasurePolicy);
                        L.d_2.U(composer, boxLocals, setLocals);
                        if (composer.O || !o2.i_2.a(composer.N(), boxHash)) {
                            B.j_2.p(boxHash, composer, boxHash, setHash);
                        }
                        L.d_2.U(composer, boxNodeModifier, setModifier);
                        // The branch value is read on every pass. Its setter is cached in the
                        // group below with selector 9.
                        String branchValue = (String) branch.getValue();
                        x.d_2 branchShape = x.e_2.a(size12);
                        composer.X(1957071059);
                        Object branchChange = composer.N();
                        if (branchChange == empty) {
                            // StateSetter selectors differ per holder across this method (5 to
                            // 11). When copying a setter block, keep each selector paired with its
                            // own holder.
                            branchChange = new StateSetter(branch, 9);
                            composer.h0(branchChange);
                        }
                        n2.c_2 onBranchChange = (n2.c_2) branchChange;
                        composer.q(false);
                        T.a_2 branchLabel = SyncTaskFormTexts.branchLabel;
                        e0_2 menuExpanded = this.menuExpandedState;
                        // The branch field's trailing icon comes from StateIconContent with
                        // branches, selector 4 and menuExpanded. That lets the icon both see the
                        // branch list and reach the menu flag.
                        G1_2.a(branchValue, onBranchChange, fillWidth, false, false, null, branchLabel, null, null,
                                T.f_2.b(492872726, new StateIconContent(branches, 4, menuExpanded), composer), null,
                                null, null, false, null, null, null, true, 0, 0, null, branchShape, null, composer,
                                806879664, 12582912, 0, 6159800);
                        // The dropdown sits inside the same box as the branch field, after it. It
                        // is shown according to menuExpanded, read fresh on each pass.
                        boolean expanded = (Boolean) menuExpanded.getValue();
                        composer.X(1957095262);
                        Object dismissMenu = composer.N();
                        if (dismissMenu == empty) {
                            // The dismiss callback is a StateAction on menuExpanded with selector
                            // 10, created once per slot.
                            dismissMenu = new StateAction(menuExpanded, 10);
                            composer.h0(dismissMenu);
                        }
                        n2.a_2 onDismissMenu = (n2.a_2) dismissMenu;
                        composer.q(false);
                        // Menu content comes from BranchMenuContent. It gets the branch list, the
                        // selected-branch holder and the expanded flag.
                        H.s_2.a(expanded, onDismissMenu, null, 0L, null, null, null, 0L, 0.0F, 0.0F, null,
                                T.f_2.b(-411686716, new BranchMenuContent(branches, branch, menuExpanded), composer),
                                composer, 48, 48);
                        // Closes the box around the branch field and menu, so the folder field
                        // becomes the row's second child.
                        composer.q(true);
                        String folderValue = (String) folder.getValue();
                        x.d_2 folderShape = x.e_2.a(size12);
                        X.q_2 folderModifier = rowScope.a(modifier, true);
                        composer.X(-422770986);
                        Object folderChange = composer.N();
                        if (folderChange == empty) {
                            folderChange = new StateSetter(folder, 10);
                            composer.h0(folderChange);
                        }
                        n2.c_2 onFolderChange = (n2.c_2) folderChange;
                        composer.q(false);
                        // Folder field has a label but no placeholder or trailing icon. Its text
                        // is also what the destination fallback below inspects.
                        G1_2.a(folderValue, onFolderChange, folderModifier, false, false, null,
                                SyncTaskFormTexts.folderLabel, null, null, null, null, null, null, false, null, null,
                                null, true, 0, 0, null, folderShape, null, composer, 1572912, 12582912, 0, 6160312);
                        // Closes the branch and folder row. The path field that follows belongs to
                        // the outer column.
                        composer.q(true);
                        e0_2 path = this.pathState;
                        String pathValue = (String) path.getValue();
                        x.d_2 pathShape = x.e_2.a(size12);
                        composer.X(-350061127);
                        Object pathChange = composer.N();
                        if (pathChange == empty) {
                            pathChange = new StateSetter(path, 11);
                            composer.h0(pathChange);
                        }
                        n2.c_2 onPathChange = (n2.c_2) pathChange;
                        composer.q(false);
                        // Full-width path field with label and placeholder. Its setter uses
                        // selector 11.
                        G1_2.a(pathValue, onPathChange, fillWidth, false, false, null, SyncTaskFormTexts.pathLabel,
                                SyncTaskFormTexts.pathPlaceholder, null, null, null, null, null, false, null, null,
                                null, true, 0, 0, null, pathShape, null, composer, 14156208, 12582912, 0, 6160184);
                        // Auth row spaced by 8 and aligned like the branch row. It builds a new
                        // spacing object instead of reusing rowSpacing.
                        s.e0_2 authRowPolicy = d0_2.b(new s.g_2(size8), centerVertically, composer, 54);
                        int authRowHash = composer.P;
                        q0_2 authRowLocals = composer.n();
                        X.q_2 authRowNodeModifier = X.a_2.d(composer, fillWidth);
                        if (!(applier instanceof L.e_2)) {
                            L.d_2.I();
                            throw null;
                        }
                        composer.b0();
                        if (composer.O) {
                            composer.m(nodeFactory);
                        } else {
                            composer.k0();
                        }
                        L.d_2.U(composer, authRowPolicy, setMeasurePolicy);
                        L.d_2.U(composer, authRowLocals, setLocals);
                        if (composer.O || !o2.i_2.a(composer.N(), authRowHash)) {
                            B.j_2.p(authRowHash, composer, authRowHash, setHash);
                        }
                        L.d_2.U(composer, authRowNodeModifier, setModifier);
                        e0_2 authMode = this.authModeState;
                        // Exactly one option is selected: firstSelected negates
                        // readFlag(authMode), and secondSelected reads it directly. For example, a
                        // false flag gives (true, false).
                        boolean firstSelected = !SyncScreenKt.readFlag(authMode);
                        composer.X(-422736739);
                        Object selectFirst = composer.N();
                        if (selectFirst == empty) {
                            // The two options use separate cached StateActions with selectors 6
                            // and 7, each built once per slot.
                            selectFirst = new StateAction(authMode, 6);
                            composer.h0(selectFirst);
                        }
                        n2.a_2 onSelectFirst = (n2.a_2) selectFirst;
                        composer.q(false);
                        H.T_2.a(firstSelected, onSelectFirst, SyncTaskFormTexts.firstAuthOption, null, false, null,
                                null, null, null, null, null, null, composer, 432, 0);
                        boolean secondSelected = SyncScreenKt.readFlag(authMode);
                        composer.X(-422729892);
                        Object selectSecond = composer.N();
                        if (selectSecond == empty) {
                            selectSecond = new StateAction(authMode, 7);
                            composer.h0(selectSecond);
                        }
                        n2.a_2 onSelectSecond = (n2.a_2) selectSecond;
                        composer.q(false);
                        H.T_2.a(secondSelected, onSelectSecond, SyncTaskFormTexts.secondAuthOption, null, false, null,
                                null, null, null, null, null, null, composer, 432, 0);
                        // A spacer taking rowScope.a(modifier, true) sits between the two options
                        // and the clear button.
                        s.c_2.a(composer, rowScope.a(modifier, true));
                        // repoLookup runs on every pass with the current name. If it returns null
                        // for the typed name, repoFound is false, and that false is the clear
                        // button's third argument.
                        boolean repoFound = lookup.n((String) name.getValue()) != null;
                        composer.X(-422720421);
                        Object clear = composer.N();
                        if (clear == empty) {
                            // clearState is read only inside the creation branch, so the action
                            // keeps the holder present when it was first built.
                            e0_2 clearRequest = this.clearState;
                            clear = new StateAction(clearRequest, 8);
                            composer.h0(clear);
                        }
                        n2.a_2 onClear = (n2.a_2) clear;
                        composer.q(false);
                        S1_2.g(onClear, null, repoFound, null, null, null, null, null, null,
                                SyncTaskFormTexts.clearButtonText, composer, 805306374, 506);
                        // Closes the auth row.
                        composer.q(true);
                        // This group opens before the credentials branch and is closed by
                        // composer.q(false) after it whichever way authFlag goes. The group
                        // structure therefore stays the same when the fields appear or disappear.
                        composer.X(-350007106);
                        // Reads the same flag as the option buttons, so the credentials show
                        // exactly when the first option is selected.
                        boolean authFlag = SyncScreenKt.readFlag(authMode);
                        X.h_2 top = X.b_2.q;
                        e0_2 username = this.usernameState;
                        e0_2 password = this.passwordState;
                        if (!authFlag) {
                            // Credentials row, spaced by 8 and aligned with X.b_2.q. It only
                            // exists while the first auth option is selected.
                            s.e0_2 credentialsPolicy = d0_2.b(new s.g_2(size8), top, composer, 6);
                            int credentialsHash = composer.P;
                            q0_2 credentialsLocals = composer.n();
                            X.q_2 credentialsNodeModifier = X.a_2.d(composer, fillWidth);
                            if (!(applier instanceof L.e_2)) {
                                L.d_2.I();
                                throw null;
                            }
                            composer.b0();
                            if (composer.O) {
                                composer.m(nodeFactory);
                            } else {
                                composer.k0();
                            }
                            L.d_2.U(composer, credentialsPolicy, setMeasurePolicy);
                            L.d_2.U(composer, credentialsLocals, setLocals);
                            if (composer.O || !o2.i_2.a(composer.N(), credentialsHash)) {
                                B.j_2.p(credentialsHash, composer, credentialsHash, setHash);
                            }
                            L.d_2.U(composer, credentialsNodeModifier, setModifier);
                            String usernameValue = (String) username.getValue();
                            x.d_2 usernameShape = x.e_2.a(size12);
                            X.q_2 usernameModifier = rowScope.a(modifier, true);
                            composer.X(-422694883);
                            Object usernameChange = composer.N();
                            if (usernameChange == empty) {
                                usernameChange = new StateSetter(username, 5);
                                composer.h0(usernameChange);
                            }
                            n2.c_2 onUsernameChange = (n2.c_2) usernameChange;
                            composer.q(false);
                            // Username field with label and placeholder, sharing the row through
                            // rowScope.a(modifier, true).
                            G1_2.a(usernameValue, onUsernameChange, usernameModifier, false, false, null,
                                    SyncTaskFormTexts.usernameLabel, SyncTaskFormTexts.usernamePlaceholder, null, null,
                                    null, null, null, false, null, null, null, true, 0, 0, null, usernameShape, null,
                                    composer, 14155824, 12582912, 0, 6160184);
                            String passwordValue = (String) password.getValue();
                            x.d_2 passwordShape = x.e_2.a(size12);
                            X.q_2 passwordModifier = rowScope.a(modifier, true);
                            composer.X(-422679011);
                            Object passwordChange = composer.N();
                            if (passwordChange == empty) {
                                passwordChange = new StateSetter(password, 6);
                                composer.h0(passwordChange);
                            }
                            n2.c_2 onPasswordChange = (n2.c_2) passwordChange;
                            composer.q(false);
                            // Password field, built the same way as the username field but bound
                            // to passwordState with selector 6.
                            G1_2.a(passwordValue, onPasswordChange, passwordModifier, false, false, null,
                                    SyncTaskFormTexts.passwordLabel, SyncTaskFormTexts.passwordPlaceholder, null, null,
                                    null, null, null, false, null, null, null, true, 0, 0, null, passwordShape, null,
                                    composer, 14155824, 12582912, 0, 6160184);
                            // Closes the credentials row. It is inside the branch because the row
                            // is only opened there.
                            composer.q(true);
                        }
                        composer.q(false);
                        // The same S1_2.e call appears again before the schedule heading,
                        // separating the sections.
                        S1_2.e(null, 0.0F, 0L, composer, 0, 7);
                        // Destination column with spacing 6, start alignment X.b_2.t, and the
                        // plain modifier instead of fillWidth.
                        s.s_2 destinationPolicy = s.r_2.a(new s.g_2(6), start, composer, 6);
                        int destinationHash = composer.P;
                        q0_2 destinationLocals = composer.n();
                        X.q_2 destinationNodeModifier = X.a_2.d(composer, modifier);
                        if (!(applier instanceof L.e_2)) {
                            L.d_2.I();
                            throw null;
                        }
                        composer.b0();
                        if (composer.O) {
                            composer.m(nodeFactory);
                        } else {
                            composer.k0();
                        }
                        L.d_2.U(composer, destinationPolicy, setMeasurePolicy);
                        L.d_2.U(composer, destinationLocals, setLocals);
                        if (composer.O || !o2.i_2.a(composer.N(), destinationHash)) {
                            B.j_2.p(destinationHash, composer, destinationHash, setHash);
                        }
                        L.d_2.U(composer, destinationNodeModifier, setModifier);
                        E2_2.b("Local Destination", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, S1_2.k(composer).m, composer, 6, 0, 65534);
                        int repoStability = RepoEntry.$stable;
                        // Falls back to the looked-up repo's folder, then to "repo"
                        String folderName = (String) folder.getValue();
                        // If w2.e_2.k0 returns true for the folder value and repoLookup maps the
                        // name to a pair whose i is 'notes', folderName becomes 'notes'. A null i
                        // and a null match both give 'repo'. When k0 returns false, the typed
                        // folder is kept.
                        if (w2.e_2.k0(folderName)) {
                            // The lookup result is cast to a2.g_2, so a non-null result of another
                            // type throws ClassCastException here.
                            a2.g_2 match = (a2.g_2) lookup.n((String) name.getValue());
                            if (match != null) {
                                folderName = (String) match.i;
                                if (folderName == null) {
                                    folderName = "repo";
                                }
                            } else {
                                folderName = "repo";
                            }
                        }
                        // The name goes through q2.a_2.O before being appended to the default
                        // path. Only the converted name is shown.
                        String safeFolderName = q2.a_2.O(folderName);
                        e0_2 customLocation = this.customLocationState;
                        boolean useCustomLocation = (Boolean) customLocation.getValue();
                        e0_2 customPath = this.customPathState;
                        // customLocation true with a customPath of 'x/y' for which k0 returns
                        // false gives 'SAF: x/y'. customLocation false, or a path for which k0
                        // returns true, gives 'Default: Download/git-sync-data/' followed by the
                        // converted folder name.
                        String destination = useCustomLocation && !w2.e_2.k0((String) customPath.getValue())
                                ? "SAF: " + (String) customPath.getValue()
                                : "Default: Download/git-sync-data/".concat(safeFolderName);
                        // The destination text uses the colour S1_2.j(composer).s and the style
                        // S1_2.k(composer).l.
                        E0.J_2 destinationStyle = S1_2.k(composer).l;
                        E2_2.b(destination, null, S1_2.j(composer).s, 0L, null, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, destinationStyle, composer, 0, 0, 65530);
                        // From here on, node blocks use accessor calls (L.d_2.G, z(), y(), C() and
                        // the v0.j_2 getters), groups close with t(), and nodes close with s().
                        // The opening and closing calls still have to match one for one.
                        s.e0_2 locationRowPolicy = d0_2.b(s.j_2.g(size8), top, composer, 6);
                        int locationRowHash = L.d_2.G(composer);
                        q0_2 locationRowLocals = composer.z();
                        X.q_2 locationRowNodeModifier = X.a_2.d(composer, modifier);
                        v0.i_2 locationRowFactory = v0.j_2.a();
                        if (!(composer.y() instanceof L.e_2)) {
                            L.d_2.I();
                            throw null;
                        }
                        composer.b0();
                        if (composer.C()) {
                            composer.m(locationRowFactory);
                        } else {
                            composer.k0();
                        }
                        L.d_2.U(composer, locationRowPolicy, v0.j_2.c());
                        L.d_2.U(composer, locationRowLocals, v0.j_2.e());
                        v0.h_2 locationRowSetHash = v0.j_2.b();
                        if (composer.C() || !o2.i_2.a(composer.N(), locationRowHash)) {
                            B.j_2.p(locationRowHash, composer, locationRowHash, locationRowSetHash);
                        }
                        L.d_2.U(composer, locationRowNodeModifier, v0.j_2.d());
                        // The default option is selected exactly when customLocation holds false.
                        boolean defaultSelected = !(Boolean) customLocation.getValue();
                        composer.X(1957258140);
                        Object selectDefault = composer.N();
                        if (selectDefault == empty) {
                            // Selector 9 on customLocation is cached once, like the other unkeyed
                            // actions.
                            selectDefault = new StateAction(customLocation, 9);
                            composer.h0(selectDefault);
                        }
                        n2.a_2 onSelectDefault = (n2.a_2) selectDefault;
                        composer.t();
                        H.T_2.a(defaultSelected, onSelectDefault, SyncTaskFormTexts.defaultLocationLabel, null, false,
                                null, null, null, null, null, null, null, composer, 432, 0);
                        // Unlike most cached callbacks, this one is keyed. When
                        // composer.i(launcher) is true, a new LauncherAction replaces the cached
                        // one, so the button always uses the current launcher.
                        composer.X(1957263649);
                        d.h_2 launcher = folderLauncher;
                        boolean launcherChanged = composer.i(launcher);
                        Object pickFolder = composer.N();
                        if (launcherChanged || pickFolder == empty) {
                            pickFolder = new LauncherAction(launcher, 2);
                            composer.h0(pickFolder);
                        }
                        n2.a_2 onPickFolder = (n2.a_2) pickFolder;
                        composer.t();
                        // The button label is composed by FlagLabelContent from customLocation, so
                        // it follows the same flag as the default option. Its boolean argument is
                        // always false here.
                        S1_2.g(onPickFolder, null, false, null, null, null, null, null, null,
                                T.f_2.b(-1366575231, new FlagLabelContent(customLocation, 2), composer), composer,
                                805306368, 510);
                        // The first call closes the location row, and the second closes the
                        // destination column.
                        composer.s();
                        composer.s();
                        S1_2.e(null, 0.0F, 0L, composer, 0, 7);
                        // The schedule heading uses the same style, S1_2.k(composer).m, as the
                        // destination heading.
                        E2_2.b("Background Schedule", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                                0, null, S1_2.k(composer).m, composer, 6, 0, 65534);
                        // Interval choices as (minutes, label) pairs: 0 Manual, 15, 60, 360 and
                        // 1440. The list is rebuilt on every pass and passed with intervalState to
                        // OptionChipsContent, selector 2.
                        List intervals = b2.n_2.P(new a2.g_2[]{a.a_2.H(0, "Manual"), a.a_2.H(15, "15m"),
                                a.a_2.H(60, "1h"), a.a_2.H(360, "6h"), a.a_2.H(1440, "24h")});
                        s.g_2 chipSpacing = s.j_2.g(size8);
                        float size4 = 4;
                        s.g_2 chipLineSpacing = s.j_2.g(size4);
                        j0 interval = intervalState;
                        // Chips are laid out with spacing 8 between items and 4 between lines.
                        s.F.a(null, chipSpacing, chipLineSpacing, 0, 0, null,
                                T.f_2.b(236761370, new OptionChipsContent(intervals, 2, interval), composer), composer,
                                1573296);
                        composer.X(-349877954);
                        // 15 equals the smallest non-zero choice, so Manual (0) hides the rows
                        // below and 15, 60, 360 or 1440 shows them. A value from 1 to 14, which
                        // the list above does not contain, would also hide them.
                        int minutes = interval.g();
                        e0_2 wifiOnly = wifiOnlyState;
                        e0_2 notify = notifyState;
                        // Options only for scheduled syncs
                        if (minutes >= 15) {
                            // Wi-Fi row, arranged with s.j_2.f and aligned with X.b_2.r: the text
                            // comes first, then the control.
                            X.q_2 wifiRowModifier = androidx.compose.foundation.layout.c_2.c(modifier);
                            s.e_2 spaceBetween = s.j_2.f;
                            s.e0_2 wifiRowPolicy = d0_2.b(spaceBetween, centerVertically, composer, 54);
                            int wifiRowHash = L.d_2.G(composer);
                            q0_2 wifiRowLocals = composer.z();
                            X.q_2 wifiRowNodeModifier = X.a_2.d(composer, wifiRowModifier);
                            v0.i_2 wifiRowFactory = v0.j_2.a();
                            if (!(composer.y() instanceof L.e_2)) {
                                L.d_2.I();
                                throw null;
                            }
                            composer.b0();
                            if (composer.C()) {
                                composer.m(wifiRowFactory);
                            } else {
                                composer.k0();
                            }
                            L.d_2.U(composer, wifiRowPolicy, v0.j_2.c());
                            L.d_2.U(composer, wifiRowLocals, v0.j_2.e());
                            v0.h_2 wifiRowSetHash = v0.j_2.b();
                            if (composer.C() || !o2.i_2.a(composer.N(), wifiRowHash)) {
                                B.j_2.p(wifiRowHash, composer, wifiRowHash, wifiRowSetHash);
                            }
                            L.d_2.U(composer, wifiRowNodeModifier, v0.j_2.d());
                            E2_2.b("Wi-Fi only", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                    null, S1_2.k(composer).k, composer, 6, 0, 65534);
                            // The control receives the current wifiOnly value and a StateSetter
                            // with selector 7, cached once.
                            boolean wifiOnlyValue = (Boolean) wifiOnly.getValue();
                            composer.X(-422562442);
                            Object wifiOnlyChange = composer.N();
                            if (wifiOnlyChange == empty) {
                                wifiOnlyChange = new StateSetter(wifiOnly, 7);
                                composer.h0(wifiOnlyChange);
                            }
                            n2.c_2 onWifiOnlyChange = (n2.c_2) wifiOnlyChange;
                            composer.t();
                            androidx.compose.material3.a_2.a(wifiOnlyValue, onWifiOnlyChange, null, null, false, null,
                                    null, composer, 48);
                            // Closes the Wi-Fi row before the notify row opens as its sibling.
                            composer.s();
                            // The notify row repeats the Wi-Fi row's layout, bound to notifyState
                            // through selector 8.
                            X.q_2 notifyRowModifier = androidx.compose.foundation.layout.c_2.c(modifier);
                            s.e0_2 notifyRowPolicy = d0_2.b(spaceBetween, centerVertically, composer, 54);
                            int notifyRowHash = L.d_2.G(composer);
                            q0_2 notifyRowLocals = composer.z();
                            X.q_2 notifyRowNodeModifier = X.a_2.d(composer, notifyRowModifier);
                            v0.i_2 notifyRowFactory = v0.j_2.a();
                            if (!(composer.y() instanceof L.e_2)) {
                                L.d_2.I();
                                throw null;
                            }
                            composer.b0();
                            if (composer.C()) {
                                composer.m(notifyRowFactory);
                            } else {
                                composer.k0();
                            }
                            L.d_2.U(composer, notifyRowPolicy, v0.j_2.c());
                            L.d_2.U(composer, notifyRowLocals, v0.j_2.e());
                            v0.h_2 notifyRowSetHash = v0.j_2.b();
                            if (composer.C() || !o2.i_2.a(composer.N(), notifyRowHash)) {
                                B.j_2.p(notifyRowHash, composer, notifyRowHash, notifyRowSetHash);
                            }
                            L.d_2.U(composer, notifyRowNodeModifier, v0.j_2.d());
                            E2_2.b("Notify when changes are synced", null, 0L, 0L, null, null, null, 0L, null, null,
                                    0L, 0, false, 0, 0, null, S1_2.k(composer).k, composer, 6, 0, 65534);
                            boolean notifyValue = (Boolean) notify.getValue();
                            composer.X(-422547107);
                            Object notifyChange = composer.N();
                            if (notifyChange == empty) {
                                notifyChange = new StateSetter(notify, 8);
                                composer.h0(notifyChange);
                            }
                            n2.c_2 onNotifyChange = (n2.c_2) notifyChange;
                            composer.t();
                            androidx.compose.material3.a_2.a(notifyValue, onNotifyChange, null, null, false, null,
                                    null, composer, 48);
                            // Closes the notify row.
                            composer.s();
                        }
                        // Closes the group opened before the interval check, whether or not the
                        // two rows were emitted.
                        composer.t();
                        composer.X(-349846602);
                        // The message line appears only for a non-null value. The group around it
                        // is closed by t() in both cases.
                        if ((String) message.getValue() != null) {
                            String messageValue = (String) message.getValue();
                            o2.i_2.b(messageValue);
                            E0.J_2 messageStyle = S1_2.k(composer).l;
                            // Message text uses the colour S1_2.j(composer).w with the same style
                            // as the destination line.
                            E2_2.b(messageValue, null, S1_2.j(composer).w, 0L, null, null, null, 0L, null, null, 0L, 0,
                                    false, 0, 0, null, messageStyle, composer, 0, 0, 65530);
                        }
                        composer.t();
                        // The spacer's modifier is built from the plain modifier and size 4.
                        s.c_2.a(composer, androidx.compose.foundation.layout.c_2.d(modifier, size4));
                        X.q_2 buttonRowModifier = androidx.compose.foundation.layout.c_2.c(modifier);
                        // Button row, given the modifier from c_2.c and arranged with s.j_2.b,
                        // top-aligned.
                        s.e0_2 buttonRowPolicy = d0_2.b(s.j_2.b, top, composer, 6);
                        int buttonRowHash = L.d_2.G(composer);
                        q0_2 buttonRowLocals = composer.z();
                        X.q_2 buttonRowNodeModifier = X.a_2.d(composer, buttonRowModifier);
                        v0.i_2 buttonRowFactory = v0.j_2.a();
                        if (!(composer.y() instanceof L.e_2)) {
                            L.d_2.I();
                            throw null;
                        }
                        composer.b0();
                        if (composer.C()) {
                            composer.m(buttonRowFactory);
                        } else {
                            composer.k0();
                        }
                        L.d_2.U(composer, buttonRowPolicy, v0.j_2.c());
                        L.d_2.U(composer, buttonRowLocals, v0.j_2.e());
                        v0.h_2 buttonRowSetHash = v0.j_2.b();
                        if (composer.C() || !o2.i_2.a(composer.N(), buttonRowHash)) {
                            B.j_2.p(buttonRowHash, composer, buttonRowHash, buttonRowSetHash);
                        }
                        L.d_2.U(composer, buttonRowNodeModifier, v0.j_2.d());
                        T.a_2 cancelText = SyncTaskFormTexts.cancelButtonText;
                        // Cancel uses S1_2.i, while save below uses S1_2.b.
                        S1_2.i(onCancel, null, false, null, null, null, null, null, null, cancelText, composer,
                                805306368, 510);
                        // Spacer of size 8 between the two buttons.
                        s.c_2.a(composer, androidx.compose.foundation.layout.c_2.m(size8));
                        composer.X(-422518796);
                        boolean lookupChanged = composer.g(lookup);
                        n2.c_2 save = onSave;
                        // Uses | instead of || so that composer.g runs for lookup, save and
                        // currentTask on every pass. With short-circuiting, a change in lookup
                        // would skip the later checks.
                        boolean keysChanged = lookupChanged | composer.g(save) | composer.g(currentTask);
                        Object saveClick = composer.N();
                        // Only these three values are keys. The other fourteen references
                        // SaveTaskAction captures, including statusState and the credential
                        // holders, are those present when the action was last built.
                        if (keysChanged || saveClick == empty) {
                            e0_2 status = statusState;
                            saveClick = new SaveTaskAction(lookup, save, currentTask, name, message, branch, path,
                                    authMode, folder, customLocation, status, customPath, interval, wifiOnly, notify,
                                    username, password);
                            composer.h0(saveClick);
                        }
                        n2.a_2 onSaveClick = (n2.a_2) saveClick;
                        composer.t();
                        // The save button receives the cached SaveTaskAction, which gets every
                        // field holder, the lookup, onSave and the task.
                        S1_2.b(onSaveClick, null, false, null, null, null, null, null, null,
                                SyncTaskFormTexts.saveButtonText, composer, 805306368, 510);
                        // The first call closes the button row, and the second closes the outer
                        // column opened at the start of this branch.
                        composer.s();
                        composer.s();
                    }
                    return unit;
                }
            default:
                {
                    // Card wrapping the form content
                    L.q_2 composer = (L.q_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.D()) {
                        composer.S();
                    } else {
                        // Card modifier built from the fill element c_2.a with 16 through b_2.g.
                        X.q_2 cardModifier = androidx.compose.foundation.layout.b_2.g(
                                androidx.compose.foundation.layout.c_2.a, 16);
                        // The card's corner size of 20 differs from the 12 used for the text
                        // fields.
                        x.d_2 cardShape = x.e_2.a(20);
                        // Colour is read from composer.l(W_2.a) cast to U_2, field p. A value of
                        // another type there throws ClassCastException.
                        long containerColor = ((U_2) composer.l(W_2.a)).p;
                        e0_2 status = statusState;
                        // Safe to cast because the constructor only accepts a C2.e_2 for scope.
                        C2.e_2 contextScope = (C2.e_2) scope;
                        SyncTask currentTask = task;
                        e0_2 name = nameState;
                        e0_2 message = messageState;
                        n2.c_2 lookup = this.repoLookup;
                        n2.f_2 picker = pickRepo;
                        e0_2 repos = reposState;
                        e0_2 branches = this.branchesState;
                        e0_2 branch = this.branchState;
                        e0_2 folder = this.folderState;
                        e0_2 menuExpanded = this.menuExpandedState;
                        e0_2 path = this.pathState;
                        e0_2 authMode = this.authModeState;
                        e0_2 clearRequest = this.clearState;
                        e0_2 username = this.usernameState;
                        e0_2 password = this.passwordState;
                        e0_2 customLocation = this.customLocationState;
                        e0_2 customPath = this.customPathState;
                        d.h_2 launcher = folderLauncher;
                        j0 interval = intervalState;
                        e0_2 wifiOnly = wifiOnlyState;
                        e0_2 notify = notifyState;
                        n2.a_2 cancel = onCancel;
                        n2.c_2 save = onSave;
                        // Content is a new SyncTaskForm with variant 0 holding the same
                        // references, so both instances read and write the same state. The inner
                        // form's own flag check then decides whether its body is re-emitted.
                        w2_2.a(cardModifier, cardShape, containerColor, 0L, 0.0F, 0.0F, null,
                                T.f_2.b(-1463652545,
                                new SyncTaskForm(currentTask, name, message, lookup, contextScope, picker, repos,
                                branches, branch, folder, menuExpanded, path, authMode, clearRequest, username,
                                password, customLocation, customPath, launcher, interval, wifiOnly, notify, cancel,
                                save, status, 0), composer), composer, 12582918, 120);
                    }
                    return unit;
                }
        }
    }
}
