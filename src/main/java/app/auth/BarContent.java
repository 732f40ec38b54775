/*
 * The main screen's two bottom slots, chosen by kind: kind 0 the navigation bar with the three
 * tabs (SyncListContent kind 0 over the tab index holder in arg), kind 1 the snackbar host of the
 * SnackbarHostState in arg that shows the status messages.
 */
package app.auth;

import androidx.compose.material3.SnackbarHostKt;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import material.NavigationBarKt;

public final class BarContent implements Function2 {
    public final int kind;
    public final Object arg;

    public BarContent(int kind, Object arg) {
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else if (this.kind == 0) {
            NavigationBarKt.NavigationBar(null, 0L, 0L, 0.0f, null,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(-1880246512, true, new SyncListContent(0, this.arg), composer, 54), composer, 0, 31);
        } else {
            SnackbarHostKt.SnackbarHost((SnackbarHostState) this.arg, null, null, composer, 0, 6);
        }
        return Unit.INSTANCE;
    }
}
