/*
 * Draws the status panel for one SyncTask with its sync, edit, files and remove callbacks. It calls
 * CloseUtils.statusPanel with the composer it receives, after casting the composerArg to
 * Composer and changedArg to Integer.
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
   public final SyncTask task;
   public final Function0 onSync;
   public final Function0 onEdit;
   public final Function0 onFiles;
   public final Function0 onRemove;
   public final int changedFlags;

   public SyncStatusContent(SyncTask task, Function0 onSync, Function0 onEdit, Function0 onFiles, Function0 onRemove, int changedFlags) {
      this.task = task;
      this.onSync = onSync;
      this.onEdit = onEdit;
      this.onFiles = onFiles;
      this.onRemove = onRemove;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).intValue();
      // The stored changedFlags get bit 0 set and pass through updateChangedFlags, so the
      // flags given at construction, not changedArg, reach the panel.
      CloseUtils.statusPanel(this.task, this.onSync, this.onEdit, this.onFiles, this.onRemove, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
      return Unit.INSTANCE;
   }
}
