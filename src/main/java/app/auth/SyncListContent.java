/*
 * Provides three kinds of content, selected by variant. Variant 0 fills a navigation bar with
 * three items bound to a MutableIntState tab state. Variant 1 is a button label that depends on whether a Float
 * is null. Any other variant is a lazy-list item summarizing a list of SyncTask. value carries the
 * data for whichever variant is used, so its type must match that variant: MutableIntState, Float or List.
 */
package app.auth;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.NavigationBarKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.sync.SyncTask;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import layout.PaddingKt;

import material.ColorSchemeColors;
import material.TextKt;

public final class SyncListContent implements Function3 {
    public final int variant;
    /**
     * Cast to a different type in each branch of invoke; a mismatched type throws ClassCastException
     * there.
     */
    public final Object value;

    public SyncListContent(int variant, Object value) {
        this.variant = variant;
        this.value = value;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        int dirty;
        switch (this.variant) {
            case 0: {
                RowScope barScope = (RowScope) scope;
                Composer composer = (Composer) composerArg;
                int changedFlags = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(barScope, "$this$NavigationBar");
                // When the bits under mask 6 of changedFlags are clear, dirty gets 4 if
                // composer.changed(barScope) is true and 2 otherwise. For example, changedFlags 16
                // gives dirty 18 when it is false, which may skip, and 20 when it is true, which
                // emits because 20 & 19 = 16.
                if ((changedFlags & 6) == 0) {
                    if (composer.changed(barScope)) {
                        dirty = 4;
                    } else {
                        dirty = 2;
                    }
                    dirty = changedFlags | dirty;
                } else {
                    dirty = changedFlags;
                }
                if ((dirty & 19) == 18 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    MutableIntState tabState = (MutableIntState) this.value;
                    boolean tasksSelected = tabState.getIntValue() == 0;
                    composer.startReplaceGroup(38488468);
                    Object cached = composer.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    // Each TabSelectAction is created once, when the slot holds the Composer.Empty
                    // sentinel, and reused afterwards. Unlike the app bar action, it never checks
                    // tabState for a change.
                    if (cached == empty) {
                        cached = new TabSelectAction(0, tabState);
                        composer.updateRememberedValue(cached);
                    }
                    Function0 onTasksClick = (Function0) cached;
                    composer.endReplaceGroup();
                    ComposableLambda tasksIcon = SyncScreenSingletons.tasksTabIcon;
                    ComposableLambda tasksLabel = SyncScreenSingletons.tasksTabLabel;
                    // itemFlags keeps the bits of dirty under mask 14, adds a fixed constant, and
                    // is reused for all three items.
                    int itemFlags = dirty & 14 | 1576320;
                    NavigationBarKt.NavigationBarItem(barScope, tasksSelected, onTasksClick, (Function2) tasksIcon, null, false, (Function2) tasksLabel, false, null, null, composer, itemFlags, 472);
                    // Selection is recomputed from tabState.getIntValue() for each item, so exactly one item
                    // is selected when getIntValue() returns 0, 1 or 2, and none otherwise.
                    boolean logsSelected = tabState.getIntValue() == 1;
                    composer.startReplaceGroup(38501588);
                    Object cached2 = composer.rememberedValue();
                    if (cached2 == empty) {
                        cached2 = new TabSelectAction(1, tabState);
                        composer.updateRememberedValue(cached2);
                    }
                    Function0 onLogsClick = (Function0) cached2;
                    composer.endReplaceGroup();
                    NavigationBarKt.NavigationBarItem(barScope, logsSelected, onLogsClick, (Function2) SyncScreenSingletons.logsTabIcon, null, false, (Function2) SyncScreenSingletons.logsTabLabel, false, null, null, composer, itemFlags, 472);
                    boolean settingsSelected = tabState.getIntValue() == 2;
                    composer.startReplaceGroup(38514580);
                    Object cached3 = composer.rememberedValue();
                    if (cached3 == empty) {
                        cached3 = new TabSelectAction(2, tabState);
                        composer.updateRememberedValue(cached3);
                    }
                    Function0 onSettingsClick = (Function0) cached3;
                    composer.endReplaceGroup();
                    NavigationBarKt.NavigationBarItem(barScope, settingsSelected, onSettingsClick, (Function2) SyncScreenSingletons.settingsTabIcon, null, false, (Function2) SyncScreenSingletons.settingsTabLabel, false, null, null, composer, itemFlags, 472);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                RowScope buttonScope = (RowScope) scope;
                Composer composer2 = (Composer) composerArg;
                int changedFlags2 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
                if ((changedFlags2 & 17) == 16 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // Null gives Update Now; any non-null value, including 0.0, gives
                    // Downloading....
                    String text = ((Float) this.value) == null ? "Update Now" : "Downloading...";
                    TextKt.Text(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            default: {
                LazyItemScope itemScope = (LazyItemScope) scope;
                Composer composer3 = (Composer) composerArg;
                int changedFlags3 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if ((changedFlags3 & 17) == 16 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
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
                            // A task counts as scheduled when its intervalMinutes is at least 15. The
                            // ++scheduled < 0 test throws on int overflow before a negative count
                            // can be used.
                            if (((SyncTask) it.next()).intervalMinutes >= 15 && ++scheduled < 0) {
                                throw new ArithmeticException("Count overflow has happened.");
                            }
                        }
                    }
                    // Example: intervals 0, 15 and 60 give 3 task(s), 2 scheduled, then Pull to
                    // sync. With no interval of 15 or more, the scheduled part is dropped, and an
                    // empty list gives 0 task(s) followed by Pull to sync.
                    String summary = scheduled > 0 ? list.size() + " task(s)  •  " + scheduled + " scheduled  •  Pull to sync"
                            : list.size() + " task(s)  •  Pull to sync";
                    TextStyle style = ((Typography) composer3.consume(TypographyKt.getLocalTypography())).getLabelMedium();
                    long color = ColorSchemeColors.onSurfaceVariant((ColorScheme) composer3.consume(ColorSchemeKt.getLocalColorScheme()));
                    // The summary gets padding 4 through PaddingKt.padding and uses the labelMedium style and onSurfaceVariant color,
                    // the same pair used for path text in RepoItemContent.
                    TextKt.Text(summary, PaddingKt.padding(Modifier.Companion, 4, 0.0f), color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer3, 48, 0, 65528);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
