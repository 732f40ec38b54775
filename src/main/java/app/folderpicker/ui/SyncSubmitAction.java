/*
 * Checks the repository, branch and path fields of a sync form and, when they pass, builds a
 * SyncTask and hands it to onSubmit. The form state lives in MutableValue holders that the action
 * only reads, apart from errorState, which receives a message when a check fails. When
 * existingConfig is set, its id and last-run history are copied into the new task, so an edit
 * keeps the task's identity and record. Checks run in order (repository, branch, single-file
 * path), and only the first failure is reported.
 */
package app.folderpicker.ui;

import app.sync.SyncDefaults;
import app.sync.SyncStatus;
import app.sync.SyncTask;
import base.NoResult;
import base.PathPair;
import functions.NoArgFunction;
import functions.OneArgFunction;
import paths.PathNames;
import runtime.IntValue;
import runtime.MutableValue;
import runtime.ValueHolder;
import states.StateChecks;
import strings.StringHelpers;

public final class SyncSubmitAction implements NoArgFunction {
   /**
    * Turns the raw repository text into a PathPair of owner and repository name, or returns null
    * when the text is not accepted.
    */
   public final OneArgFunction repoParser;
   public final OneArgFunction onSubmit;
   /**
    * Null when the form creates a new task; otherwise the task whose id and run history are
    * carried over.
    */
   public final SyncTask existingConfig;
   public final MutableValue repoInput;
   public final MutableValue errorState;
   public final MutableValue branchInput;
   public final MutableValue pathInput;
   public final MutableValue singleFileMode;
   public final MutableValue filePathInput;
   public final MutableValue useCustomDir;
   public final MutableValue customDirInput;
   public final MutableValue customDataInput;
   /**
    * Supplies the sync interval as a primitive int.
    */
   public final IntValue configProvider;
   public final MutableValue includeHidden;
   public final MutableValue includeLfs;
   public final MutableValue excludeFilter;
   public final MutableValue includeFilter;

   public SyncSubmitAction(OneArgFunction repoParser, OneArgFunction onSubmit, SyncTask existingConfig, MutableValue repoInput, MutableValue errorState, MutableValue branchInput, MutableValue pathInput, MutableValue singleFileMode, MutableValue filePathInput, MutableValue useCustomDir, MutableValue customDirInput, MutableValue customDataInput, IntValue configProvider, MutableValue includeHidden, MutableValue includeLfs, MutableValue excludeFilter, MutableValue includeFilter) {
      this.repoParser = repoParser;
      this.onSubmit = onSubmit;
      this.existingConfig = existingConfig;
      this.repoInput = repoInput;
      this.errorState = errorState;
      this.branchInput = branchInput;
      this.pathInput = pathInput;
      this.singleFileMode = singleFileMode;
      this.filePathInput = filePathInput;
      this.useCustomDir = useCustomDir;
      this.customDirInput = customDirInput;
      this.customDataInput = customDataInput;
      this.configProvider = configProvider;
      this.includeHidden = includeHidden;
      this.includeLfs = includeLfs;
      this.excludeFilter = excludeFilter;
      this.includeFilter = includeFilter;
   }

   @Override
   public final Object call() {
      // errorState is written only on the three failure paths below; a successful submit leaves
      // whatever message it held.
      String repo = (String)this.repoInput.getValue();
      PathPair parsed = (PathPair)this.repoParser.apply(repo);
      MutableValue error = this.errorState;
      if (parsed == null) {
         error.setValue("Enter a valid GitHub repo (owner/repo)");
      } else {
         ValueHolder branchState = this.branchInput;
         if (StringHelpers.isBlank((String)branchState.getValue())) {
            error.setValue("Branch cannot be empty");
         } else {
            // StringHelpers.strip with '/' takes slash characters off remotePath, so a path made
            // only of slashes counts as empty in the single-file check.
            String remotePath = StringHelpers.strip((String)this.pathInput.getValue(), '/');
            MutableValue singleFileState = this.singleFileMode;
            // In single-file mode the path names the file, so an empty path is rejected; in folder
            // mode an empty path is allowed.
            if (StateChecks.isTrue(singleFileState) && remotePath.length() == 0) {
               error.setValue("Single file mode requires a file path");
            } else {
               String fileInput = StringHelpers.trim((String)this.filePathInput.getValue()).toString();
               String fileName;
               // Falls back to the last path segment, then to the repository name
               if (StringHelpers.isBlank(fileInput)) {
                  // For example, remotePath "docs/guide" gives "guide"; an empty remotePath gives
                  // a blank baseName, so the repository name from parsed.second is used.
                  String baseName = StringHelpers.afterLast(remotePath, '/', remotePath);
                  if (!StringHelpers.isBlank(baseName)) {
                     fileName = baseName;
                  } else {
                     fileName = (String)parsed.second;
                  }
               } else {
                  fileName = fileInput;
               }

               int defaultValue = SyncDefaults.value;
               // The file name becomes the subfolder used in the default destinations below.
               String subfolder = PathNames.toFolderName(fileName);
               ValueHolder customDirState = this.useCustomDir;
               // The custom folder is used only when useCustomDir holds true and customDirInput is
               // not blank; otherwise the destination is the shared download folder plus the
               // subfolder. These casts unbox, so the toggle holders must hold non-null Booleans.
               String destUri = (Boolean)customDirState.getValue() && !StringHelpers.isBlank((String)this.customDirInput.getValue())
                  ? (String)this.customDirInput.getValue()
                  : "mediastore://Download/git-sync-data/".concat(subfolder);
               // The label follows the same rule, but it tests customDataInput rather than
               // customDirInput, so the label and the URI can each fall back on their own.
               String destLabel = (Boolean)customDirState.getValue() && !StringHelpers.isBlank((String)this.customDataInput.getValue())
                  ? (String)this.customDataInput.getValue()
                  : "Download/git-sync-data/".concat(subfolder);
               SyncTask existing = this.existingConfig;
               // Id 0 is passed for a task that has no existing config.
               long existingId = existing != null ? existing.taskId : 0L;
               String owner = (String)parsed.first;
               String repoName = (String)parsed.second;
               String branch = StringHelpers.trim((String)branchState.getValue()).toString();
               boolean singleFile = (Boolean)singleFileState.getValue();
               int interval = this.configProvider.getInt();
               boolean includeHidden = (Boolean)this.includeHidden.getValue();
               boolean includeLfs = (Boolean)this.includeLfs.getValue();
               // Filters apply only to folder syncs, so single-file mode stores both filters as
               // empty strings whatever the inputs hold.
               String excludeFilter = ((Boolean)singleFileState.getValue()).booleanValue()
                  ? ""
                  : StringHelpers.trim((String)this.excludeFilter.getValue()).toString();
               String includeFilter = ((Boolean)singleFileState.getValue()).booleanValue() ? "" : StringHelpers.trim((String)this.includeFilter.getValue()).toString();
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
               // it are copied unchanged from existingConfig, or are null or 0 for a new task.
               SyncTask newTask = new SyncTask(existingId, fileName, owner, repoName, branch, remotePath, singleFile, destUri, destLabel, interval, includeHidden, includeLfs, excludeFilter, includeFilter, lastSyncAt, lastStatus, lastMessage, lastAdded, lastUpdated, lastDeleted, lastCommitSha, lastCommitMessage, lastCommitAuthor);
               this.onSubmit.apply(newTask);
            }
         }
      }

      // The return value is always NoResult.VALUE; the outcome is seen only through errorState or
      // the onSubmit call.
      return NoResult.VALUE;
   }
}
