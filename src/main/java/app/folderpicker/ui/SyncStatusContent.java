/*
 * Draws the status panel for one SyncTask with its start, stop, retry and open callbacks. It calls
 * CloseUtils.statusPanel with the composer it receives, after casting the receiver to
 * ComposeContext and p to Integer.
 */
package app.folderpicker.ui;

import app.sync.SyncTask;
import base.NoResult;
import functions.NoArgFunction;
import functions.TwoArgFunction;
import runtime.ComposeContext;
import runtime.FlagUtils;
import screens.CloseUtils;

public final class SyncStatusContent implements TwoArgFunction {
   public final SyncTask state;
   public final NoArgFunction onStart;
   public final NoArgFunction onStop;
   public final NoArgFunction onRetry;
   public final NoArgFunction onOpen;
   public final int changedFlags;

   public SyncStatusContent(SyncTask state, NoArgFunction onStart, NoArgFunction onStop, NoArgFunction onRetry, NoArgFunction onOpen, int changedFlags) {
      this.state = state;
      this.onStart = onStart;
      this.onStop = onStop;
      this.onRetry = onRetry;
      this.onOpen = onOpen;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object biApply(Object receiver, Object p) {
      ComposeContext composer = (ComposeContext)receiver;
      ((Integer)p).intValue();
      // The stored changedFlags get bit 0 set and pass through FlagUtils.updateChanged, so the
      // flags given at construction, not p, reach the panel.
      CloseUtils.statusPanel(this.state, this.onStart, this.onStop, this.onRetry, this.onOpen, composer, FlagUtils.updateChanged(this.changedFlags | 1));
      return NoResult.VALUE;
   }
}
