/*
 * Parses the repository input and, if it is accepted, starts a RepoLoader in the given scope. The
 * loader gets the status, progress, last-sync, pending and result holders to write to while it
 * runs, along with the parsed owner and repository. Unparsable input starts nothing and sets no
 * error message.
 */
package app.folderpicker.ui;

import base.NoResult;
import base.PathPair;
import coroutines.Launcher;
import coroutines.TaskScope;
import functions.HandlerFunction;
import functions.NoArgFunction;
import functions.OneArgFunction;
import runtime.MutableValue;
import scopes.BoundScope;

public final class SyncLaunchAction implements NoArgFunction {
   public final OneArgFunction repoParser;
   public final TaskScope scope;
   public final MutableValue repoInput;
   public final HandlerFunction actionHandler;
   public final MutableValue statusOutput;
   public final MutableValue progressOutput;
   public final MutableValue lastSync;
   public final MutableValue pendingState;
   public final MutableValue resultState;

   public SyncLaunchAction(BoundScope scope, MutableValue repoInput, MutableValue statusOutput, MutableValue progressOutput, MutableValue lastSync, MutableValue pendingState, MutableValue resultState, OneArgFunction repoParser, HandlerFunction actionHandler) {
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
   public final Object call() {
      String initialInput = (String)this.repoInput.getValue();
      PathPair parsed = (PathPair)this.repoParser.apply(initialInput);
      // Unlike the submit action, a null parse here returns quietly without touching any state.
      if (parsed != null) {
         MutableValue pending = this.pendingState;
         MutableValue result = this.resultState;
         HandlerFunction handler = this.actionHandler;
         MutableValue status = this.statusOutput;
         MutableValue progress = this.progressOutput;
         MutableValue lastSyncState = this.lastSync;
         TaskScope launchScope = this.scope;
         // The loader shares the same MutableValue instances the screen reads, so its writes show
         // up in the UI directly; its last argument is null.
         RepoLoader loader = new RepoLoader(handler, parsed, status, progress, lastSyncState, pending, result, null);
         // Start returns without waiting for the loader; the work continues inside launchScope.
         Launcher.start(launchScope, null, null, loader, 3);
      }

      return NoResult.VALUE;
   }
}
