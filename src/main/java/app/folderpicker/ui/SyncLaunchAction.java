/*
 * Parses the repository input and, if it is accepted, starts a RepoLoader in the given scope. The
 * loader gets the busy, error, branch-list, branch and folder holders to write to while it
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
   public final Function3 loadRepoBranches;
   public final MutableState busyState;
   public final MutableState errorState;
   public final MutableState branchesState;
   public final MutableState branchState;
   public final MutableState folderState;

   public SyncLaunchAction(CoroutineScope scope, MutableState repoInput, MutableState busyState, MutableState errorState, MutableState branchesState, MutableState branchState, MutableState folderState, Function1 repoParser, Function3 loadRepoBranches) {
      this.repoParser = repoParser;
      this.scope = scope;
      this.repoInput = repoInput;
      this.loadRepoBranches = loadRepoBranches;
      this.busyState = busyState;
      this.errorState = errorState;
      this.branchesState = branchesState;
      this.branchState = branchState;
      this.folderState = folderState;
   }

   @Override
   public final Object invoke() {
      String input = (String)this.repoInput.getValue();
      Pair parsed = (Pair)this.repoParser.invoke(input);
      // Unlike the submit action, a null parse here returns quietly without touching any state.
      if (parsed != null) {
         MutableState branch = this.branchState;
         MutableState folder = this.folderState;
         Function3 loadRepoBranches = this.loadRepoBranches;
         MutableState busy = this.busyState;
         MutableState error = this.errorState;
         MutableState branches = this.branchesState;
         CoroutineScope launchScope = this.scope;
         // The loader shares the same MutableState instances the screen reads, so its writes show
         // up in the UI directly; its last argument is null.
         RepoLoader loader = new RepoLoader(loadRepoBranches, parsed, busy, error, branches, branch, folder, null);
         // Start returns without waiting for the loader; the work continues inside launchScope.
         BuildersKt.launch(launchScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, loader);
      }

      return Unit.INSTANCE;
   }
}
