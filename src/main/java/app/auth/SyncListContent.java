/*
 * Provides three kinds of content, selected by variant. Variant 0 fills a navigation bar with
 * three items bound to a j0 tab state. Variant 1 is a button label that depends on whether a Float
 * is null. Any other variant is a lazy-list item summarizing a list of SyncTask. value carries the
 * data for whichever variant is used, so its type must match that variant: j0, Float or List.
 */
package app.auth;

import E0.J_2;

import H.E2_2;
import H.M2_2;
import H.N2_2;
import H.U_2;
import H.W_2;
import H.w1_2;

import L.Y_2;
import L.j0;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import s.f0_2;

import app.sync.SyncTask;

public final class SyncListContent implements n2.f_2 {
    public final int variant;
    /**
     * Cast to a different type in each branch of l; a mismatched type throws ClassCastException
     * there.
     */
    public final Object value;

    public SyncListContent(int variant, Object value) {
        this.variant = variant;
        this.value = value;
    }

    @Override
    public final Object l(Object obj, Object composerArg, Object changedArg) {
        int dirty;
        switch (this.variant) {
            case 0: {
                f0_2 NavigationBar = (f0_2) obj;
                L.q_2 composer = (L.q_2) composerArg;
                int intValue = ((Number) changedArg).intValue();
                o2.i_2.e(NavigationBar, "$this$NavigationBar");
                // When the bits under mask 6 of intValue are clear, dirty gets 4 if
                // composer.g(NavigationBar) is true and 2 otherwise. For example, intValue 16
                // gives dirty 18 when g is false, which may skip, and 20 when g is true, which
                // emits because 20 & 19 = 16.
                if ((intValue & 6) == 0) {
                    if (composer.g(NavigationBar)) {
                        dirty = 4;
                    } else {
                        dirty = 2;
                    }
                    dirty = intValue | dirty;
                } else {
                    dirty = intValue;
                }
                if ((dirty & 19) == 18 && composer.D()) {
                    composer.S();
                } else {
                    j0 tabState = (j0) this.value;
                    boolean firstSelected = tabState.g() == 0;
                    composer.X(38488468);
                    Object cached = composer.N();
                    Y_2 empty = L.m_2.a;
                    // Each TabSelectAction is created once, when the slot holds the L.m_2.a
                    // sentinel, and reused afterwards. Unlike the app bar action, it never checks
                    // tabState for a change.
                    if (cached == empty) {
                        cached = new TabSelectAction(0, tabState);
                        composer.h0(cached);
                    }
                    n2.a_2 onClick = (n2.a_2) cached;
                    composer.q(false);
                    T.a_2 icon = SyncScreenSingletons.firstTabIcon;
                    T.a_2 label = SyncScreenSingletons.firstTabLabel;
                    // itemFlags keeps the bits of dirty under mask 14, adds a fixed constant, and
                    // is reused for all three items.
                    int itemFlags = dirty & 14 | 1576320;
                    w1_2.b(NavigationBar, firstSelected, onClick, icon, null, false, label, false, null, null, composer, itemFlags);
                    // Selection is recomputed from tabState.g() for each item, so exactly one item
                    // is selected when g() returns 0, 1 or 2, and none otherwise.
                    boolean secondSelected = tabState.g() == 1;
                    composer.X(38501588);
                    Object cached2 = composer.N();
                    if (cached2 == empty) {
                        cached2 = new TabSelectAction(1, tabState);
                        composer.h0(cached2);
                    }
                    n2.a_2 onClick2 = (n2.a_2) cached2;
                    composer.q(false);
                    w1_2.b(NavigationBar, secondSelected, onClick2, SyncScreenSingletons.secondTabIcon, null, false, SyncScreenSingletons.secondTabLabel, false, null, null, composer, itemFlags);
                    boolean thirdSelected = tabState.g() == 2;
                    composer.X(38514580);
                    Object cached3 = composer.N();
                    if (cached3 == empty) {
                        cached3 = new TabSelectAction(2, tabState);
                        composer.h0(cached3);
                    }
                    n2.a_2 onClick3 = (n2.a_2) cached3;
                    composer.q(false);
                    w1_2.b(NavigationBar, thirdSelected, onClick3, SyncScreenSingletons.thirdTabIcon, null, false, SyncScreenSingletons.thirdTabLabel, false, null, null, composer, itemFlags);
                }
                return a2.n_2.a;
            }
            case 1: {
                f0_2 Button = (f0_2) obj;
                L.q_2 composer2 = (L.q_2) composerArg;
                int intValue2 = ((Number) changedArg).intValue();
                o2.i_2.e(Button, "$this$Button");
                if ((intValue2 & 17) == 16 && composer2.D()) {
                    composer2.S();
                } else {
                    // Null gives Update Now; any non-null value, including 0.0, gives
                    // Downloading....
                    String text = ((Float) this.value) == null ? "Update Now" : "Downloading...";
                    E2_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                }
                return a2.n_2.a;
            }
            default: {
                t.c_2 LazyColumn = (t.c_2) obj;
                L.q_2 composer3 = (L.q_2) composerArg;
                int intValue3 = ((Number) changedArg).intValue();
                o2.i_2.e(LazyColumn, "$this$item");
                if ((intValue3 & 17) == 16 && composer3.D()) {
                    composer3.S();
                } else {
                    List list = (List) this.value;
                    // A List is always a Collection, so the emptiness test always applies, and an
                    // empty list skips the loop with scheduled left at 0.
                    boolean isCollection = list instanceof Collection;
                    // Count the tasks that run on a schedule
                    int scheduled = 0;
                    if (!isCollection || !list.isEmpty()) {
                        Iterator it = list.iterator();
                        while (it.hasNext()) {
                            // A task counts as scheduled when its syncInterval is at least 15. The
                            // ++scheduled < 0 test throws on int overflow before a negative count
                            // can be used.
                            if (((SyncTask) it.next()).syncInterval >= 15 && ++scheduled < 0) {
                                throw new ArithmeticException("Count overflow has happened.");
                            }
                        }
                    }
                    // Example: intervals 0, 15 and 60 give 3 task(s), 2 scheduled, then Pull to
                    // sync. With no interval of 15 or more, the scheduled part is dropped, and an
                    // empty list gives 0 task(s) followed by Pull to sync.
                    String summary = scheduled > 0 ? list.size() + " task(s)  •  " + scheduled + " scheduled  •  Pull to sync"
                            : list.size() + " task(s)  •  Pull to sync";
                    J_2 style = ((M2_2) composer3.l(N2_2.a)).n;
                    long color = ((U_2) composer3.l(W_2.a)).s;
                    // The summary gets padding 4 through b_2.i and uses the n style and s color,
                    // the same pair used for path text in RepoItemContent.
                    E2_2.b(summary, androidx.compose.foundation.layout.b_2.i(X.n_2.b, 4, 0.0f, 2), color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer3, 48, 0, 65528);
                }
                return a2.n_2.a;
            }
        }
    }
}
