/*
 * Turns several kinds of work into one callable chosen by kind. Kind 0 opens a synced file in an
 * outside viewer; kind 1 and every other kind fill a LazyColumn scope from a list. The constructor
 * keeps the object the lambda works on in target and a second value in argument, and invoke() casts
 * both according to kind. For kind 0, target is a SettingsViewModel and argument the SyncTask
 * whose destination holds the file. Lookup or launch failures end up as a status message on the
 * view model, not as an exception thrown to the caller.
 */
package app.auth;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.core.content.FileProvider;

import app.folderpicker.ui.ListItemContent;
import app.folderpicker.ui.ListItemKey;
import app.folderpicker.ui.LogsListItem;
import app.settings.SettingsViewModel;
import app.sync.SyncTask;

import document.DocumentFileRef;

import java.io.File;
import java.io.IOException;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.MutableStateFlow;

import lazyitems.ItemContentType;

import listrows.ListRowContent;

import storage.FileRoot;
import storage.MediaStoreRoot;
import storage.SafRoot;
import storage.ScopedStorageWriter;
import storage.StorageRoot;

public final class FileOpenLambda implements Function1 {
    /**
     * Selects the branch in invoke(); any value other than 0 and 1 takes the default list branch, so 2
     * and 7 behave the same.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    /**
     * Parameter order differs from field order: the first parameter becomes target, the int
     * becomes kind and the third becomes argument.
     */
    public FileOpenLambda(Object target, int kind, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0:
                String relPath = (String) arg;
                Unit unit = Unit.INSTANCE;
                Intrinsics.checkNotNullParameter(relPath, "relPath");
                SettingsViewModel viewModel = (SettingsViewModel) this.target;
                viewModel.getClass();
                SyncTask task = (SyncTask) this.argument;
                Intrinsics.checkNotNullParameter(task, "task");
                // The view model's storage writer is cast to ScopedStorageWriter; it supplies both
                // the file lookup and the Context used for the launch.
                ScopedStorageWriter scopedStorageWriter = (ScopedStorageWriter) viewModel.syncEngine.storageWriter;
                scopedStorageWriter.getClass();
                String destinationUri = task.destinationUri;
                Intrinsics.checkNotNullParameter(destinationUri, "destinationUri");
                Object result;
                // Resolve the file below the task's destination and open it through a chooser
                try {
                    // The task's destination URI decides which kind of root the relative path is
                    // resolved against; each root type below finds the file its own way and throws
                    // IOException when the file is absent.
                    StorageRoot rootForUri = scopedStorageWriter.getRootForUri(destinationUri);
                    String mimeType = ScopedStorageWriter.getMimeTypeForName(relPath);
                    boolean isSafRoot = rootForUri instanceof SafRoot;
                    Context context = scopedStorageWriter.context;
                    Uri uri;
                    if (isSafRoot) {
                        DocumentFileRef document = scopedStorageWriter.findDocument((SafRoot) rootForUri, relPath);
                        if (document == null || (uri = document.uri) == null) {
                            throw new IOException("File not found locally");
                        }
                    } else if (rootForUri instanceof MediaStoreRoot) {
                        // Downloads roots are searched only within the root's path, using the
                        // relative path as the name.
                        uri = scopedStorageWriter.findDownloadUri(((MediaStoreRoot) rootForUri).path, relPath);
                        if (uri == null) {
                            throw new IOException("File not found in Downloads");
                        }
                    } else {
                        // A root that is none of the three handled types causes NoWhenBranchMatchedException to be
                        // thrown, which the catch below turns into a status message like any other
                        // failure.
                        if (!(rootForUri instanceof FileRoot)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        File file = new File(((FileRoot) rootForUri).directory, relPath);
                        if (!file.isFile()) {
                            throw new IOException("File not found locally");
                        }
                        // App-private files are exposed through FileProvider under the authority
                        // formed by the package name plus ".fileprovider" (package p gives
                        // p.fileprovider), so the viewing app receives a content URI rather than a
                        // file path.
                        uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
                        Intrinsics.checkNotNull(uri);
                    }
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setDataAndType(uri, mimeType);
                    // FLAG_ACTIVITY_NEW_TASK is needed, which lets startActivity run
                    // from a Context that is not an activity; FLAG_GRANT_READ_URI_PERMISSION is added,
                    // so the chosen app may read the URI.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    Intent chooser = Intent.createChooser(intent, "Open with");
                    // The chooser is a separate Intent, so it needs the new-task flag again; the
                    // read grant stays on the wrapped intent.
                    chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(chooser);
                    result = unit;
                } catch (Throwable th) {
                    // Any Throwable from lookup or startActivity is kept in result through ResultKt.createFailure
                    // instead of propagating.
                    result = ResultKt.createFailure(th);
                }
                Throwable failure = result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
                // When exceptionOrNull(result) returns a Throwable, its message is shown, or "Cannot open
                // file" when that message is null.
                if (failure != null) {
                    String message = failure.getMessage();
                    if (message == null) {
                        message = "Cannot open file";
                    }
                    MutableStateFlow statusMessage = viewModel.statusMessage;
                    statusMessage.getClass();
                    statusMessage.setValue(message);
                }
                // The same value unit is returned whether opening succeeded or failed, so failures
                // surface only through statusMessage.
                return unit;
            // Kind 1 casts the parameter to the LazyColumn receiver and target to the row list;
            // argument is passed to LogsListItem.
            case 1:
                LazyListScope scope = (LazyListScope) arg;
                Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
                List logs = (List) this.target;
                LogsListItem logsListItem = new LogsListItem(logs, 0, (Function0) this.argument);
                // The LogsListItem entry is handed to LazyListScope.item before the per-row interval below is
                // registered.
                scope.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(368450962, true, logsListItem));
                ListKeySelector keySelector = new ListKeySelector(1);
                ListItemKey itemKey = new ListItemKey(keySelector, logs, 0);
                ItemContentType contentType = new ItemContentType(4, logs);
                ListRowContent rowContent = new ListRowContent(1, logs);
                ComposableLambda composableLambda = ComposableLambdaKt.composableLambdaInstance(-632812321, true, rowContent);
                // The interval is registered with logs.size() as its count; the key, content type
                // and row content are each built over the same list.
                scope.items(logs.size(), itemKey, contentType, (Function4) composableLambda);
                return Unit.INSTANCE;
            // Every kind other than 0 and 1 lands here: there is no leading entry, the key
            // selector is 4, the key variant is 2, the content type is 6, and rows come from
            // ListItemContent with argument as its callback.
            default:
                LazyListScope scope2 = (LazyListScope) arg;
                Intrinsics.checkNotNullParameter(scope2, "$this$LazyColumn");
                List files = (List) this.target;
                ListKeySelector keySelector2 = new ListKeySelector(4);
                ListItemKey itemKey2 = new ListItemKey(keySelector2, files, 2);
                ItemContentType contentType2 = new ItemContentType(6, files);
                ListItemContent itemContent = new ListItemContent(files, (Function1) this.argument);
                ComposableLambda composableLambda2 = ComposableLambdaKt.composableLambdaInstance(-632812321, true, itemContent);
                scope2.items(files.size(), itemKey2, contentType2, (Function4) composableLambda2);
                return Unit.INSTANCE;
        }
    }
}
