/*
 * Holds the arguments of a composable list panel and calls CloseUtils.listPanel with them once the
 * composer and change flags are supplied. The receiver must be a Composer and p an Integer;
 * both are cast without checks. The list, the enabled flag and the callbacks are fixed at
 * construction.
 */
package app.folderpicker.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import screens.CloseUtils;

public final class SyncScreenContent implements Function2 {
   public final Function0 onDismiss;
   public final Function0 onConfirm;
   public final Function1 onValueChange;
   public final Function1 onClick;
   public final Function1 onDone;
   public final Function1 onCancel;
   public final Modifier modifier;
   public final int changedFlags;
   public final int mode;
   public final List items;
   public final boolean enabled;

   public SyncScreenContent(List items, boolean enabled, Function0 onDismiss, Function0 onConfirm, Function1 onValueChange, Function1 onClick, Function1 onDone, Function1 onCancel, Modifier modifier, int changedFlags, int mode) {
      this.mode = mode;
      this.items = items;
      this.enabled = enabled;
      this.onDismiss = onDismiss;
      this.onConfirm = onConfirm;
      this.onValueChange = onValueChange;
      this.onClick = onClick;
      this.onDone = onDone;
      this.onCancel = onCancel;
      this.modifier = modifier;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object receiver, Object p) {
      // Mode 0, mode 1 and any other value all make the same listPanel call with the same
      // arguments.
      switch (mode) {
         case 0: {
            Composer composer = (Composer)receiver;
            ((Integer)p).intValue();
            // Bit 0 is set on the stored changedFlags, and the result goes through
            // updateChangedFlags before it reaches listPanel; the p value does not feed into
            // these flags.
            CloseUtils.listPanel(
               this.items, this.enabled, this.onDismiss, this.onConfirm, this.onValueChange, this.onClick, this.onDone, this.onCancel, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1)
            );
            return Unit.INSTANCE;
         }
         case 1:
         default: {
            Composer composer = (Composer)receiver;
            ((Integer)p).intValue();
            CloseUtils.listPanel(
               this.items, this.enabled, this.onDismiss, this.onConfirm, this.onValueChange, this.onClick, this.onDone, this.onCancel, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1)
            );
            return Unit.INSTANCE;
         }
      }
   }
}
