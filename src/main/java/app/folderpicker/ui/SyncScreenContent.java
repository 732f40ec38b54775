/*
 * Holds the arguments of a composable list panel and calls CloseUtils.listPanel with them once the
 * composer and change flags are supplied. The composerArg must be a Composer and changedArg an Integer;
 * both are cast without checks. The list, the refreshing flag and the callbacks are fixed at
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
   public final Function0 onRefresh;
   public final Function0 onAdd;
   public final Function1 onSync;
   public final Function1 onEdit;
   public final Function1 onFiles;
   public final Function1 onRemove;
   public final Modifier modifier;
   public final int changedFlags;
   public final int mode;
   public final List tasks;
   public final boolean isRefreshing;

   public SyncScreenContent(List tasks, boolean isRefreshing, Function0 onRefresh, Function0 onAdd, Function1 onSync, Function1 onEdit, Function1 onFiles, Function1 onRemove, Modifier modifier, int changedFlags, int mode) {
      this.mode = mode;
      this.tasks = tasks;
      this.isRefreshing = isRefreshing;
      this.onRefresh = onRefresh;
      this.onAdd = onAdd;
      this.onSync = onSync;
      this.onEdit = onEdit;
      this.onFiles = onFiles;
      this.onRemove = onRemove;
      this.modifier = modifier;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      // Mode 0, mode 1 and any other value all make the same listPanel call with the same
      // arguments.
      switch (mode) {
         case 0: {
            Composer composer = (Composer)composerArg;
            ((Integer)changedArg).intValue();
            // Bit 0 is set on the stored changedFlags, and the result goes through
            // updateChangedFlags before it reaches listPanel; the changedArg value does not feed into
            // these flags.
            CloseUtils.listPanel(
               this.tasks, this.isRefreshing, this.onRefresh, this.onAdd, this.onSync, this.onEdit, this.onFiles, this.onRemove, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1)
            );
            return Unit.INSTANCE;
         }
         case 1:
         default: {
            Composer composer = (Composer)composerArg;
            ((Integer)changedArg).intValue();
            CloseUtils.listPanel(
               this.tasks, this.isRefreshing, this.onRefresh, this.onAdd, this.onSync, this.onEdit, this.onFiles, this.onRemove, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1)
            );
            return Unit.INSTANCE;
         }
      }
   }
}
