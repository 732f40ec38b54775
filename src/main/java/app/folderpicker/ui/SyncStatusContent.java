/*
 * Draws the status panel for one SyncTask with its start, stop, retry and open callbacks. It calls
 * CloseUtils.statusPanel with the composer it receives, after casting the receiver to
 * Composer and p to Integer.
 */
package app.folderpicker.ui;

import app.sync.SyncTask;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import screens.CloseUtils;

public final class SyncStatusContent implements Function2 {
   public final SyncTask state;
   public final Function0 onStart;
   public final Function0 onStop;
   public final Function0 onRetry;
   public final Function0 onOpen;
   public final int changedFlags;

   public SyncStatusContent(SyncTask state, Function0 onStart, Function0 onStop, Function0 onRetry, Function0 onOpen, int changedFlags) {
      this.state = state;
      this.onStart = onStart;
      this.onStop = onStop;
      this.onRetry = onRetry;
      this.onOpen = onOpen;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object receiver, Object p) {
      Composer composer = (Composer)receiver;
      ((Integer)p).intValue();
      // The stored changedFlags get bit 0 set and pass through updateChangedFlags, so the
      // flags given at construction, not p, reach the panel.
      CloseUtils.statusPanel(this.state, this.onStart, this.onStop, this.onRetry, this.onOpen, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
      return Unit.INSTANCE;
   }
}
