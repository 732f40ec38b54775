/*
 * Holds the arguments of a composable list panel and calls CloseUtils.listPanel with them once the
 * composer and change flags are supplied. The receiver must be a ComposeContext and p an Integer;
 * both are cast without checks. The list, the enabled flag and the callbacks are fixed at
 * construction.
 */
package app.folderpicker.ui;

import base.NoResult;
import functions.NoArgFunction;
import functions.OneArgFunction;
import functions.TwoArgFunction;
import java.util.List;
import runtime.ComposeContext;
import runtime.FlagUtils;
import screens.CloseUtils;
import ui.UiModifier;

public final class SyncScreenContent implements TwoArgFunction {
   public final NoArgFunction onDismiss;
   public final NoArgFunction onConfirm;
   public final OneArgFunction onValueChange;
   public final OneArgFunction onClick;
   public final OneArgFunction onDone;
   public final OneArgFunction onCancel;
   public final UiModifier modifier;
   public final int changedFlags;
   public final int mode;
   public final List items;
   public final boolean enabled;

   public SyncScreenContent(List items, boolean enabled, NoArgFunction onDismiss, NoArgFunction onConfirm, OneArgFunction onValueChange, OneArgFunction onClick, OneArgFunction onDone, OneArgFunction onCancel, UiModifier modifier, int changedFlags, int mode) {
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
   public final Object biApply(Object receiver, Object p) {
      // Mode 0, mode 1 and any other value all make the same listPanel call with the same
      // arguments.
      switch (mode) {
         case 0: {
            ComposeContext composer = (ComposeContext)receiver;
            ((Integer)p).intValue();
            // Bit 0 is set on the stored changedFlags, and the result goes through
            // FlagUtils.updateChanged before it reaches listPanel; the p value does not feed into
            // these flags.
            CloseUtils.listPanel(
               this.items, this.enabled, this.onDismiss, this.onConfirm, this.onValueChange, this.onClick, this.onDone, this.onCancel, this.modifier, composer, FlagUtils.updateChanged(this.changedFlags | 1)
            );
            return NoResult.VALUE;
         }
         case 1:
         default: {
            ComposeContext composer = (ComposeContext)receiver;
            ((Integer)p).intValue();
            CloseUtils.listPanel(
               this.items, this.enabled, this.onDismiss, this.onConfirm, this.onValueChange, this.onClick, this.onDone, this.onCancel, this.modifier, composer, FlagUtils.updateChanged(this.changedFlags | 1)
            );
            return NoResult.VALUE;
         }
      }
   }
}
