/*
 * Two composable content lambdas over one mutable state, chosen by kind: kind 0 draws a cancel
 * button whose handler clears the state, and any other kind passes the state's Boolean to
 * ExposedDropdownMenuDefaults.TrailingIcon.
 */
package app.auth;

import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.ExposedDropdownMenuDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableContent implements Function2 {
    public final int kind;
    public final MutableState state;

    public ComposableContent(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                // As elsewhere in this package, the body is skipped only when the flags' low two
                // bits equal 2 and composer.getSkipping() returns true.
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
                    composer.startReplaceGroup(206816954);
                    Object remembered = composer.rememberedValue();
                    if (remembered == Composer.Companion.getEmpty()) {
                        // StateResetAction kind 2 sets the state to null; it is created only when
                        // nothing is remembered and is then reused, since the state is fixed for
                        // this object.
                        remembered = new StateResetAction(this.state, 2);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onDismiss = (Function0) remembered;
                    composer.endReplaceGroup();
                    // The flags 805306374 and 510 go to TextButton unchanged, next to the cancel label
                    // from ScreenComposables.
                    ButtonKt.TextButton(onDismiss, null, false, null, null, null, null, null, null, (Function3) ScreenComposables.cancelButtonContent, composer, 805306374, 510);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            default:
                Composer composer2 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    // For this kind the state is read as a Boolean and passed to TrailingIcon along
                    // with the composer.
                    ExposedDropdownMenuDefaults.INSTANCE.TrailingIcon((Boolean) this.state.getValue(), null, composer2, 0, 2);
                    break;
                } else {
                    composer2.skipToGroupEnd();
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
