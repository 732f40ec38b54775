/*
 * Builds the top section of the sync screen as a column holding a top app bar, followed by an
 * HorizontalDivider call. The bar's title comes from ScreenContent and its actions from SyncAppBarContent.
 * tab and viewModel are shared by both. isCheckingUpdate feeds only the title, while tasks and
 * isRefreshing become the actions' task list and syncing state. The bar colors mix fixed values
 * with defaults that the library builds once and caches on the color scheme object.
 */
package app.auth;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.TopAppBarColors;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import app.settings.SettingsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import material.AppBarKt;
import material.ColorSchemeColors;
import material.MaterialKt;

import runtime.ComposerKt;

public final class SyncScreenContent2 implements Function2 {
    public final MutableIntState tabState;
    public final SettingsViewModel viewModel;
    /**
     * Passed only to ScreenContent, not to the actions.
     */
    public final State isCheckingUpdate;
    /**
     * Passed on as the tasks list whose emptiness decides whether SyncAppBarContent shows its
     * button.
     */
    public final State tasks;
    /**
     * Passed on as the isRefreshing state of SyncAppBarContent, which disables the button and
     * switches its content.
     */
    public final State isRefreshing;

    public SyncScreenContent2(MutableIntState tabState, SettingsViewModel viewModel, State isCheckingUpdate, State tasks, State isRefreshing) {
        this.tabState = tabState;
        this.viewModel = viewModel;
        this.isCheckingUpdate = isCheckingUpdate;
        this.tasks = tasks;
        this.isRefreshing = isRefreshing;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier.Companion modifier = Modifier.Companion;
            // The column is arranged with Arrangement.Top and Alignment.Start. It is opened by composer.startReusableNode() and
            // closed by the composer.endNode() at the end of the else branch.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int compositeKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // If composer.applier is not an Applier, ComposablesKt.invalidApplier() runs, and throw null raises a
            // NullPointerException if that call returns.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerKt.set(composer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerKt.set(composer, currentCompositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only when composer.inserting is true or the value from composer.rememberedValue()
            // differs from compositeKeyHash.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                composer.updateRememberedValue(compositeKeyHash);
                composer.apply(compositeKeyHash, setCompositeKeyHash);
            }
            ComposerKt.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
            long containerColor = ColorKt.Color(0x00000000L);
            CompositionLocal localColors = ColorSchemeKt.getLocalColorScheme();
            long titleColor = ColorSchemeColors.onBackground((ColorScheme) composer.consume(localColors));
            long actionColor = ColorSchemeColors.onBackground((ColorScheme) composer.consume(localColors));
            // The bar is transparent with onBackground title and actions; the scrolled container
            // and navigation icon colors keep the library's defaults (default mask 6).
            TopAppBarColors appBarColors = AppBarKt.topAppBarColors(containerColor, 0L, 0L, titleColor, actionColor, composer, 0, 6);
            State isCheckingUpdate = this.isCheckingUpdate;
            MutableIntState tab = this.tabState;
            SettingsViewModel viewModel = this.viewModel;
            // Title and actions are each wrapped with rememberComposableLambda under their own fixed key, and both
            // receive the same tab and viewModel instances.
            ComposableLambda title = ComposableLambdaKt.rememberComposableLambda(1232366582, true, new ScreenContent(tab, viewModel, isCheckingUpdate), composer, 54);
            State tasks = this.tasks;
            State isRefreshing = this.isRefreshing;
            AppBarKt.TopAppBar((Function2) title, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(434616737, true, new SyncAppBarContent(viewModel, tab, tasks, isRefreshing), composer, 54), 0.0f, null, appBarColors, null, composer, 3078, 182);
            // Runs after the bar inside the same column, with a color built by Color.copy from 0.25f
            // and field outline of the color scheme.
            MaterialKt.HorizontalDivider(null, 0.0f, graphics.ColorKt.copy(ColorSchemeColors.outline((ColorScheme) composer.consume(localColors)), 0.25f), composer, 0, 3);
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}
