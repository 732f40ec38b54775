/*
 * Parses the repository input and, if it is accepted, starts a RepoLoader in the given scope. The
 * loader gets the status, progress, last-sync, pending and result holders to write to while it
 * runs, along with the parsed owner and repository. Unparsable input starts nothing and sets no
 * error message.
 */
package app.folderpicker.ui;

import androidx.compose.runtime.MutableState;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class SyncLaunchAction implements Function0 {
   public final Function1 repoParser;
   public final CoroutineScope scope;
   public final MutableState repoInput;
   public final Function3 actionHandler;
   public final MutableState statusOutput;
   public final MutableState progressOutput;
   public final MutableState lastSync;
   public final MutableState pendingState;
   public final MutableState resultState;

   public SyncLaunchAction(CoroutineScope scope, MutableState repoInput, MutableState statusOutput, MutableState progressOutput, MutableState lastSync, MutableState pendingState, MutableState resultState, Function1 repoParser, Function3 actionHandler) {
      this.repoParser = repoParser;
      this.scope = scope;
      this.repoInput = repoInput;
      this.actionHandler = actionHandler;
      this.statusOutput = statusOutput;
      this.progressOutput = progressOutput;
      this.lastSync = lastSync;
      this.pendingState = pendingState;
      this.resultState = resultState;
   }

   @Override
   public final Object invoke() {
      String initialInput = (String)this.repoInput.getValue();
      Pair parsed = (Pair)this.repoParser.invoke(initialInput);
      // Unlike the submit action, a null parse here returns quietly without touching any state.
      if (parsed != null) {
         MutableState pending = this.pendingState;
         MutableState result = this.resultState;
         Function3 handler = this.actionHandler;
         MutableState status = this.statusOutput;
         MutableState progress = this.progressOutput;
         MutableState lastSyncState = this.lastSync;
         CoroutineScope launchScope = this.scope;
         // The loader shares the same MutableState instances the screen reads, so its writes show
         // up in the UI directly; its last argument is null.
         RepoLoader loader = new RepoLoader(handler, parsed, status, progress, lastSyncState, pending, result, null);
         // Start returns without waiting for the loader; the work continues inside launchScope.
         BuildersKt.launch(launchScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, loader);
      }

      return Unit.INSTANCE;
   }
}
