/*
 * Supplies the action content of a top app bar. It emits one button only when the first tab is
 * selected and the task list is not empty. The button is disabled while isRefreshing holds true, and
 * its content is VersionLabelContent variant 1 reading that same state. The click handler is
 * stored in the composer slot and reused until the view model reference changes.
 */
package app.auth;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import java.util.List;

import app.settings.SettingsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class SyncAppBarContent implements Function3 {
    public final SettingsViewModel viewModel;
    public final MutableIntState tabState;
    public final State tasks;
    public final State isRefreshing;

    public SyncAppBarContent(SettingsViewModel viewModel, MutableIntState tabState, State tasks, State isRefreshing) {
        this.viewModel = viewModel;
        this.tabState = tabState;
        this.tasks = tasks;
        this.isRefreshing = isRefreshing;
    }

    @Override
    public final Object invoke(Object rowScopeArg, Object composerArg, Object changedArg) {
        RowScope rowScope = (RowScope) rowScopeArg;
        Composer composer = (Composer) composerArg;
        int flags = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(rowScope, "$this$TopAppBar");
        // Skip test: flags 16 give 16 & 17 = 16, so composer.getSkipping() decides whether to skip, while
        // flags 0 or 17 always emit.
        if ((flags & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else if (this.tabState.getIntValue() == 0 && !((List) this.tasks.getValue()).isEmpty()) {
            // Sync-all action is only shown on the first tab when there are tasks
            composer.startReplaceGroup(38406289);
            SettingsViewModel viewModel = this.viewModel;
            boolean changed = composer.changedInstance(viewModel);
            Object cached = composer.rememberedValue();
            // A new DialogDismissAction(viewModel, 3) is created only when composer.changedInstance
            // reports a changed view model or the slot holds the Composer.Empty sentinel; it is then
            // stored with composer.updateRememberedValue.
            if (changed || cached == Composer.Companion.getEmpty()) {
                cached = new DialogDismissAction(viewModel, 3);
                composer.updateRememberedValue(cached);
            }
            Function0 onClick = (Function0) cached;
            composer.endReplaceGroup();
            State isRefreshing = this.isRefreshing;
            // The enabled argument is the negated isRefreshing value, and the same state object goes
            // to VersionLabelContent, so the button's content and its enabled flag read one
            // source.
            IconButtonKt.IconButton(onClick, null, !((Boolean) isRefreshing.getValue()).booleanValue(), null, null, (Function2) ComposableLambdaKt.rememberComposableLambda(1129176745, true, new VersionLabelContent(isRefreshing, 1), composer, 54), composer, 196608, 26);
        }
        return Unit.INSTANCE;
    }
}
