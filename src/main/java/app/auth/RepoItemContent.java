/*
 * Renders one of three parts of a sync task's UI, chosen by variant. Variant 0 shows a
 * confirmation prompt naming the task. Variant 1 shows a padded row with a commit icon beside a
 * column holding the last commit message and a subtitle built from the hash and optional details.
 * Any other variant shows a row with a file-or-folder icon, the remote path, an arrow icon and the
 * local path. Every branch reads the SyncTask given at construction, and any branch may skip
 * through composer.S() instead of emitting. Both vector icons are built on first use and kept in
 * static fields, so later calls and other instances reuse them.
 */
package app.auth;

import E0.J_2;

import H.E2_2;
import H.M2_2;
import H.N2_2;
import H.U_2;
import H.V0_2;
import H.W_2;

import L.Y0_2;
import L.q0_2;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.sync.SyncTask;

import e0.S_2;

import s.d0_2;
import s.e0_2;

/**
 * Implements n2.e_2 so that m can be called with a composer and change flags; because variant is
 * final, one instance always renders the same branch.
 */
public final class RepoItemContent implements n2.e_2 {
    /**
     * Selects the branch in m: 0 for the removal prompt, 1 for the latest-commit row, and every
     * other value for the path row.
     */
    public final int variant;
    /**
     * Supplies every string shown; its fields are read on each call to m, so a changed task only
     * shows once m runs again.
     */
    public final SyncTask task;

    public RepoItemContent(SyncTask task, int variant) {
        this.variant = variant;
        this.task = task;
    }

    @Override
    public final Object m(Object composerArg, Object changedArg) {
        // modifier and unit are shared by all three branches; unit is the value m returns whether
        // a branch emits or skips.
        X.n_2 modifier = X.n_2.b;
        a2.n_2 unit = a2.n_2.a;
        SyncTask currentTask = this.task;
        switch (this.variant) {
            case 0: {
                L.q_2 composer = (L.q_2) composerArg;
                // The body is skipped through composer.S() only when the low two bits of
                // changedArg equal 2 and composer.D() is true. For example, flags 6 give 6 & 3 = 2
                // and may skip, while flags 0 or 1 always emit.
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.D()) {
                    composer.S();
                } else {
                    // The task name is wrapped in escaped double quotes, so a task named docs
                    // appears in quotes inside the prompt, ahead of the note about files already
                    // on the device.
                    String msg = "Remove \"" + currentTask.name + "\" from GitSync? Files already synced to your device will not be deleted.";
                    J_2 textStyle = ((M2_2) composer.l(N2_2.a)).k;
                    // The color is field s of the U_2 read through W_2.a, and the style is field k
                    // of the M2_2 read through N2_2.a, so both follow whatever those composer
                    // lookups return.
                    E2_2.b(msg, null, ((U_2) composer.l(W_2.a)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65530);
                }
                return unit;
            }
            case 1: {
                L.q_2 composer = (L.q_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.D()) {
                    composer.S();
                } else {
                    X.q_2 paddedModifier = androidx.compose.foundation.layout.b_2.g(modifier, 12);
                    X.h_2 vertical = X.b_2.q;
                    s.b_2 startArrangement = s.j_2.a;
                    // The row's measure policy is built with spacing 8 and the alignment X.b_2.q
                    // before the node is opened.
                    e0_2 measurePolicy = d0_2.b(new s.g_2(8), vertical, composer, 54);
                    int compositeKeyHash = composer.P;
                    q0_2 currentCompositionLocalMap = composer.n();
                    X.q_2 materialized = X.a_2.d(composer, paddedModifier);
                    v0.k_2.d.getClass();
                    v0.i_2 nodeFactory = v0.j_2.b;
                    // validApplier is computed once and checked again before the inner column, so
                    // both node insertions need composer.a to be an L.e_2. Otherwise L.d_2.I()
                    // runs, and throw null raises a NullPointerException if that call returns.
                    boolean validApplier = composer.a instanceof L.e_2;
                    if (!validApplier) {
                        L.d_2.I();
                        throw null;
                    }
                    // composer.b0() opens the row node, which the second composer.q(true) at the
                    // end of the branch closes. composer.O decides between creating the node with
                    // nodeFactory and calling composer.k0().
                    composer.b0();
                    if (composer.O) {
                        composer.m(nodeFactory);
                    } else {
                        composer.k0();
                    }
                    v0.h_2 setMeasurePolicy = v0.j_2.f;
                    // The measure policy, the local map and finally the materialized modifier are
                    // passed to L.d_2.U with their setters from v0.j_2, in that order, after the
                    // node is opened.
                    L.d_2.U(composer, measurePolicy, setMeasurePolicy);
                    v0.h_2 setLocalMap = v0.j_2.e;
                    L.d_2.U(composer, currentCompositionLocalMap, setLocalMap);
                    v0.h_2 setCompositeKeyHash = v0.j_2.g;
                    // The key hash setter runs only when composer.O is true or composer.N() holds
                    // a value different from compositeKeyHash, so an unchanged hash is not written
                    // again.
                    if (composer.O || !o2.i_2.a(composer.N(), compositeKeyHash)) {
                        B.j_2.p(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                    }
                    v0.h_2 setModifier = v0.j_2.d;
                    L.d_2.U(composer, materialized, setModifier);
                    // Commit icon is built once and cached
                    k0.d_2 commitIcon = a.a_2.a;
                    // a.a_2.a is a static cache. The first call builds the Outlined.Commit vector
                    // and stores it in the same assignment, and every later call goes straight to
                    // drawing it.
                    if (commitIcon == null) {
                        k0.c_2 builder = new k0.c_2("Outlined.Commit", false);
                        int defaultFillType = k0.y_2.a;
                        S_2 fill = new S_2(e0.u_2.b);
                        G2.l_2 path = new G2.l_2(2);
                        path.j(16.9f, 11.0f);
                        path.h(16.9f, 11.0f);
                        path.e(-0.46f, -2.28f, -2.48f, -4.0f, -4.9f, -4.0f);
                        path.l(-4.44f, 1.72f, -4.9f, 4.0f);
                        path.g(0.0f);
                        path.f(2.0f);
                        path.o(2.0f);
                        path.g(5.1f);
                        path.g(0.0f);
                        path.e(0.46f, 2.28f, 2.48f, 4.0f, 4.9f, 4.0f);
                        path.l(4.44f, -1.72f, 4.9f, -4.0f);
                        path.g(0.0f);
                        path.f(22.0f);
                        path.o(-2.0f);
                        path.f(16.9f);
                        path.c();
                        path.j(12.0f, 15.0f);
                        path.e(-1.66f, 0.0f, -3.0f, -1.34f, -3.0f, -3.0f);
                        path.l(1.34f, -3.0f, 3.0f, -3.0f);
                        path.l(3.0f, 1.34f, 3.0f, 3.0f);
                        path.k(13.66f, 15.0f, 12.0f, 15.0f);
                        path.c();
                        k0.c_2.a(builder, path.a, fill);
                        commitIcon = a.a_2.a = builder.b();
                    }
                    // The icon is sized 18 through c_2.i and tinted with field a of the color
                    // lookup that the subtitle later reads field s from.
                    X.q_2 iconModifier = androidx.compose.foundation.layout.c_2.i(modifier, 18);
                    Y0_2 localColors = W_2.a;
                    V0_2.a(commitIcon, null, iconModifier, ((U_2) composer.l(localColors)).a, composer, 432, 0);
                    // The inner column uses spacing 2 and X.b_2.t. It is opened with the same
                    // nodeFactory and setters as the row, so its properties are applied in the
                    // same order.
                    s.s_2 columnPolicy = s.r_2.a(new s.g_2(2), X.b_2.t, composer, 6);
                    int columnKeyHash = composer.P;
                    q0_2 columnLocalMap = composer.n();
                    X.q_2 columnModifier = X.a_2.d(composer, modifier);
                    if (!validApplier) {
                        L.d_2.I();
                        throw null;
                    }
                    composer.b0();
                    if (composer.O) {
                        composer.m(nodeFactory);
                    } else {
                        composer.k0();
                    }
                    L.d_2.U(composer, columnPolicy, setMeasurePolicy);
                    L.d_2.U(composer, columnLocalMap, setLocalMap);
                    if (composer.O || !o2.i_2.a(composer.N(), columnKeyHash)) {
                        B.j_2.p(columnKeyHash, composer, columnKeyHash, setCompositeKeyHash);
                    }
                    L.d_2.U(composer, columnModifier, setModifier);
                    String message = currentTask.lastCommitMessage;
                    // There are three cases. Null gives Latest commit, a message that w2.e_2.k0
                    // accepts gives No commit message, and any other message is shown as stored.
                    if (message != null) {
                        if (w2.e_2.k0(message)) {
                            message = "No commit message";
                        }
                    } else {
                        message = "Latest commit";
                    }
                    Y0_2 localTypography = N2_2.a;
                    J_2 textStyle2 = ((M2_2) composer.l(localTypography)).l;
                    E2_2.b(message, null, 0L, 0L, null, J0.k_2.k, null, 0L, null, null, 0L, 2, false, 2, 0, null, textStyle2, composer, 196608, 3120, 55262);
                    // Short hash, followed by the extra commit details when present
                    StringBuilder sb = new StringBuilder();
                    // The hash is passed through w2.e_2.z0 with 7 before any details are added, so
                    // the subtitle always starts with that result, even when there are no details.
                    sb.append(w2.e_2.z0(currentTask.lastCommitHash, 7));
                    String details = currentTask.lastCommitDetails;
                    // Details are appended after a bullet separator only when they are non-null
                    // and not accepted by w2.e_2.k0. For example, details "3 files" give the hash
                    // part, the bullet, then 3 files, while null details leave the hash part
                    // alone.
                    if (details != null && !w2.e_2.k0(details)) {
                        sb.append(" • ");
                        sb.append(details);
                    }
                    String subtitle = sb.toString();
                    o2.i_2.d(subtitle, "toString(...)");
                    J_2 subtitleStyle = ((M2_2) composer.l(localTypography)).o;
                    J0.m_2 fontFamily = J0.q_2.c;
                    // The subtitle sets the font family J0.q_2.c and the s color, while the
                    // message above sets the weight J0.k_2.k instead.
                    E2_2.b(subtitle, null, ((U_2) composer.l(localColors)).s, 0L, null, null, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle, composer, 0, 0, 65466);
                    // The first q(true) closes the inner column and the second closes the row,
                    // balancing the two composer.b0() calls in this branch.
                    composer.q(true);
                    composer.q(true);
                }
                return unit;
            }
            default: {
                L.q_2 composer = (L.q_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.D()) {
                    composer.S();
                } else {
                    // Padding 10 and 8 from b_2.h, together with spacing 6, make this row tighter
                    // than the commit row with its padding 12 and spacing 8.
                    X.q_2 paddedModifier = androidx.compose.foundation.layout.b_2.h(modifier, 10, 8);
                    X.h_2 vertical = X.b_2.r;
                    s.b_2 startArrangement = s.j_2.a;
                    e0_2 measurePolicy = d0_2.b(new s.g_2(6), vertical, composer, 54);
                    int compositeKeyHash = composer.P;
                    q0_2 currentCompositionLocalMap = composer.n();
                    X.q_2 materialized = X.a_2.d(composer, paddedModifier);
                    v0.k_2.d.getClass();
                    v0.i_2 nodeFactory = v0.j_2.b;
                    if (!(composer.a instanceof L.e_2)) {
                        L.d_2.I();
                        throw null;
                    }
                    composer.b0();
                    if (composer.O) {
                        composer.m(nodeFactory);
                    } else {
                        composer.k0();
                    }
                    L.d_2.U(composer, measurePolicy, v0.j_2.f);
                    L.d_2.U(composer, currentCompositionLocalMap, v0.j_2.e);
                    v0.h_2 setCompositeKeyHash = v0.j_2.g;
                    if (composer.O || !o2.i_2.a(composer.N(), compositeKeyHash)) {
                        B.j_2.p(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                    }
                    L.d_2.U(composer, materialized, v0.j_2.d);
                    // isFile picks q2.a_2.C() for a file and O2.l_2.F() otherwise; the same flag
                    // later decides whether a slash is appended.
                    k0.d_2 typeIcon = currentTask.isFile ? q2.a_2.C() : O2.l_2.F();
                    X.q_2 iconModifier = androidx.compose.foundation.layout.c_2.i(modifier, 15);
                    Y0_2 localColors = W_2.a;
                    V0_2.a(typeIcon, null, iconModifier, ((U_2) composer.l(localColors)).a, composer, 432, 0);
                    // Folders get a trailing slash, an empty path means the repository root
                    String remotePath = currentTask.remotePath;
                    // The order of checks matters. A remotePath accepted by w2.e_2.k0 becomes /
                    // (root) even for a folder, a folder docs becomes docs/, and a file notes.md
                    // stays notes.md.
                    if (w2.e_2.k0(remotePath)) {
                        remotePath = "/ (root)";
                    } else if (!currentTask.isFile) {
                        remotePath = remotePath.concat("/");
                    }
                    Y0_2 localTypography = N2_2.a;
                    J_2 textStyle3 = ((M2_2) composer.l(localTypography)).n;
                    long pathColor = ((U_2) composer.l(localColors)).q;
                    if (!(1.0f > 0.0)) {
                        throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero".toString());
                    }
                    // The remote path is the only child given a LayoutWeightElement of weight 1.0,
                    // so it shares the row's width with the sized icons and the local path text.
                    E2_2.b(remotePath, new LayoutWeightElement(q2.a_2.p(1.0f, Float.MAX_VALUE), false), pathColor, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, textStyle3, composer, 0, 3120, 55288);
                    // Arrow icon is built once and cached
                    k0.d_2 arrowIcon = q2.a_2.c;
                    // q2.a_2.c caches the AutoMirrored.Outlined.ArrowForward vector the same way
                    // as the commit icon; only the flag passed to k0.c_2 differs, true here.
                    if (arrowIcon == null) {
                        k0.c_2 builder = new k0.c_2("AutoMirrored.Outlined.ArrowForward", true);
                        int defaultFillType = k0.y_2.a;
                        S_2 fill = new S_2(e0.u_2.b);
                        G2.l_2 path = new G2.l_2(2);
                        path.j(12.0f, 4.0f);
                        path.i(-1.41f, 1.41f);
                        path.h(16.17f, 11.0f);
                        path.f(4.0f);
                        path.o(2.0f);
                        path.g(12.17f);
                        path.i(-5.58f, 5.59f);
                        path.h(12.0f, 20.0f);
                        path.i(8.0f, -8.0f);
                        path.i(-8.0f, -8.0f);
                        path.c();
                        k0.c_2.a(builder, path.a, fill);
                        arrowIcon = builder.b();
                        q2.a_2.c = arrowIcon;
                    }
                    // The arrow is sized 13 and tinted with the s color, the same color used for
                    // the local path text that follows it.
                    V0_2.a(arrowIcon, null, androidx.compose.foundation.layout.c_2.i(modifier, 13), ((U_2) composer.l(localColors)).s, composer, 432, 0);
                    J_2 textStyle4 = ((M2_2) composer.l(localTypography)).n;
                    long localPathColor = ((U_2) composer.l(localColors)).s;
                    // localPath is shown as stored, without the root or slash rewriting applied to
                    // remotePath.
                    E2_2.b(currentTask.localPath, null, localPathColor, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, textStyle4, composer, 0, 3120, 55290);
                    // There is only one q(true) here because this branch opens a single node with
                    // composer.b0().
                    composer.q(true);
                }
                return unit;
            }
        }
    }
}
