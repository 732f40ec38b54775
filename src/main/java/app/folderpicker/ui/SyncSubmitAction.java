/*
 * Checks the repository, branch and path fields of a sync form and, when they pass, builds a
 * SyncTask and hands it to onSubmit. The form state lives in MutableState holders that the action
 * only reads, apart from errorState, which receives a message when a check fails. When
 * editedTask is set, its id and last-run history are copied into the new task, so an edit
 * keeps the task's identity and record. Checks run in order (repository, branch, single-file
 * path), and only the first failure is reported.
 */
package app.folderpicker.ui;

import app.sync.SyncStatus;
import app.sync.SyncTask;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import paths.PathNames;
import screens.SyncScreenKt;

public final class SyncSubmitAction implements Function0 {
   /**
    * Turns the raw repository text into a Pair of owner and repository name, or returns null
    * when the text is not accepted.
    */
   public final Function1 repoParser;
   public final Function1 onSubmit;
   /**
    * Null when the form creates a new task; otherwise the task whose id and run history are
    * carried over.
    */
   public final SyncTask editedTask;
   public final MutableState repoInput;
   public final MutableState errorState;
   public final MutableState branchInput;
   public final MutableState pathInput;
   public final MutableState singleFileMode;
   public final MutableState folderInput;
   public final MutableState useCustomDir;
   public final MutableState customUriInput;
   public final MutableState customLabelInput;
   /**
    * Supplies the sync interval as a primitive int.
    */
   public final MutableIntState intervalState;
   public final MutableState wifiOnly;
   public final MutableState notifyOnSuccess;
   public final MutableState includePatterns;
   public final MutableState excludePatterns;

   public SyncSubmitAction(Function1 repoParser, Function1 onSubmit, SyncTask editedTask, MutableState repoInput, MutableState errorState, MutableState branchInput, MutableState pathInput, MutableState singleFileMode, MutableState folderInput, MutableState useCustomDir, MutableState customUriInput, MutableState customLabelInput, MutableIntState intervalState, MutableState wifiOnly, MutableState notifyOnSuccess, MutableState includePatterns, MutableState excludePatterns) {
      this.repoParser = repoParser;
      this.onSubmit = onSubmit;
      this.editedTask = editedTask;
      this.repoInput = repoInput;
      this.errorState = errorState;
      this.branchInput = branchInput;
      this.pathInput = pathInput;
      this.singleFileMode = singleFileMode;
      this.folderInput = folderInput;
      this.useCustomDir = useCustomDir;
      this.customUriInput = customUriInput;
      this.customLabelInput = customLabelInput;
      this.intervalState = intervalState;
      this.wifiOnly = wifiOnly;
      this.notifyOnSuccess = notifyOnSuccess;
      this.includePatterns = includePatterns;
      this.excludePatterns = excludePatterns;
   }

   @Override
   public final Object invoke() {
      // errorState is written only on the three failure paths below; a successful submit leaves
      // whatever message it held.
      String repo = (String)this.repoInput.getValue();
      Pair parsed = (Pair)this.repoParser.invoke(repo);
      MutableState error = this.errorState;
      if (parsed == null) {
         error.setValue("Enter a valid GitHub repo (owner/repo)");
      } else {
         State branchState = this.branchInput;
         if (StringsKt.isBlank((String)branchState.getValue())) {
            error.setValue("Branch cannot be empty");
         } else {
            // StringsKt.trim with '/' takes slash characters off remotePath, so a path made
            // only of slashes counts as empty in the single-file check.
            String remotePath = StringsKt.trim((String)this.pathInput.getValue(), new char[]{'/'});
            MutableState singleFileState = this.singleFileMode;
            // In single-file mode the path names the file, so an empty path is rejected; in folder
            // mode an empty path is allowed.
            if (SyncScreenKt.readFlag(singleFileState) && remotePath.length() == 0) {
               error.setValue("Single file mode requires a file path");
            } else {
               String folderText = StringsKt.trim((CharSequence)this.folderInput.getValue()).toString();
               String taskName;
               // Falls back to the last path segment, then to the repository name
               if (StringsKt.isBlank(folderText)) {
                  // For example, remotePath "docs/guide" gives "guide"; an empty remotePath gives
                  // a blank baseName, so the repository name from parsed.second is used.
                  String baseName = StringsKt.substringAfterLast(remotePath, '/', remotePath);
                  if (!StringsKt.isBlank(baseName)) {
                     taskName = baseName;
                  } else {
                     taskName = (String)parsed.getSecond();
                  }
               } else {
                  taskName = folderText;
               }

               // The task name becomes the subfolder used in the default destinations below.
               String subfolder = PathNames.toFolderName(taskName);
               State useCustomDirState = this.useCustomDir;
               // The custom folder is used only when useCustomDir holds true and customUriInput is
               // not blank; otherwise the destination is the shared download folder plus the
               // subfolder. These casts unbox, so the toggle holders must hold non-null Booleans.
               String destUri = (Boolean)useCustomDirState.getValue() && !StringsKt.isBlank((String)this.customUriInput.getValue())
                  ? (String)this.customUriInput.getValue()
                  : "mediastore://Download/git-sync-data/".concat(subfolder);
               // The label follows the same rule, but it tests customLabelInput rather than
               // customUriInput, so the label and the URI can each fall back on their own.
               String destLabel = (Boolean)useCustomDirState.getValue() && !StringsKt.isBlank((String)this.customLabelInput.getValue())
                  ? (String)this.customLabelInput.getValue()
                  : "Download/git-sync-data/".concat(subfolder);
               SyncTask existing = this.editedTask;
               // Id 0 is passed for a task that is not yet stored.
               long existingId = existing != null ? existing.id : 0L;
               String owner = (String)parsed.getFirst();
               String repoName = (String)parsed.getSecond();
               String branch = StringsKt.trim((CharSequence)branchState.getValue()).toString();
               boolean singleFile = (Boolean)singleFileState.getValue();
               int interval = this.intervalState.getIntValue();
               boolean wifiOnly = (Boolean)this.wifiOnly.getValue();
               boolean notifyOnSuccess = (Boolean)this.notifyOnSuccess.getValue();
               // Filters apply only to folder syncs, so single-file mode stores both filters as
               // empty strings whatever the inputs hold.
               String includePatterns = ((Boolean)singleFileState.getValue()).booleanValue()
                  ? ""
                  : StringsKt.trim((CharSequence)this.includePatterns.getValue()).toString();
               String excludePatterns = ((Boolean)singleFileState.getValue()).booleanValue() ? "" : StringsKt.trim((CharSequence)this.excludePatterns.getValue()).toString();
               Long lastSyncAt = existing != null ? existing.lastSyncAt : null;
               SyncStatus lastStatus;
               if (existing != null) {
                  lastStatus = existing.lastStatus;
               } else {
                  lastStatus = null;
               }

               // A null status, from a new task or from an existing task without one, becomes
               // IDLE, so the built task always has a status.
               if (lastStatus == null) {
                  lastStatus = SyncStatus.IDLE;
               }

               String lastMessage;
               if (existing != null) {
                  lastMessage = existing.lastMessage;
               } else {
                  lastMessage = null;
               }

               int lastAdded;
               if (existing != null) {
                  lastAdded = existing.lastAdded;
               } else {
                  lastAdded = 0;
               }

               int lastUpdated;
               if (existing != null) {
                  lastUpdated = existing.lastUpdated;
               } else {
                  lastUpdated = 0;
               }

               int lastDeleted;
               if (existing != null) {
                  lastDeleted = existing.lastDeleted;
               } else {
                  lastDeleted = 0;
               }

               String lastCommitSha;
               if (existing != null) {
                  lastCommitSha = existing.lastCommitSha;
               } else {
                  lastCommitSha = null;
               }

               String lastCommitMessage;
               if (existing != null) {
                  lastCommitMessage = existing.lastCommitMessage;
               } else {
                  lastCommitMessage = null;
               }

               String lastCommitAuthor;
               if (existing != null) {
                  lastCommitAuthor = existing.lastCommitAuthor;
               } else {
                  lastCommitAuthor = null;
               }

               // Everything before lastSyncAt comes from the form; lastSyncAt and the fields after
               // it are copied unchanged from editedTask, or are null or 0 for a new task.
               SyncTask newTask = new SyncTask(existingId, taskName, owner, repoName, branch, remotePath, singleFile, destUri, destLabel, interval, wifiOnly, notifyOnSuccess, includePatterns, excludePatterns, lastSyncAt, lastStatus, lastMessage, lastAdded, lastUpdated, lastDeleted, lastCommitSha, lastCommitMessage, lastCommitAuthor);
               this.onSubmit.invoke(newTask);
            }
         }
      }

      // The return value is always Unit.INSTANCE; the outcome is seen only through errorState or
      // the onSubmit call.
      return Unit.INSTANCE;
   }
}
