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
    public FileOpenLambda(Object obj, int i, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                String str = (String) obj;
                Unit n = Unit.INSTANCE;
                Intrinsics.checkNotNullParameter(str, "relPath");
                SettingsViewModel viewModel = (SettingsViewModel) this.target;
                viewModel.getClass();
                SyncTask task = (SyncTask) this.argument;
                Intrinsics.checkNotNullParameter(task, "task");
                // The view model's storage writer is cast to ScopedStorageWriter; it supplies both
                // the file lookup and the Context used for the launch.
                ScopedStorageWriter scopedStorageWriter = (ScopedStorageWriter) viewModel.syncEngine.storageWriter;
                scopedStorageWriter.getClass();
                String str2 = task.destinationUri;
                Intrinsics.checkNotNullParameter(str2, "destinationUri");
                Object w;
                // Resolve the file below the task's destination and open it through a chooser
                try {
                    // The task's destination URI decides which kind of root the relative path is
                    // resolved against; each root type below finds the file its own way and throws
                    // IOException when the file is absent.
                    StorageRoot rootForUri = scopedStorageWriter.getRootForUri(str2);
                    String str3 = ScopedStorageWriter.getMimeTypeForName(str);
                    boolean z = rootForUri instanceof SafRoot;
                    Context context = scopedStorageWriter.context;
                    Uri uri;
                    if (z) {
                        DocumentFileRef findDocument = scopedStorageWriter.findDocument((SafRoot) rootForUri, str);
                        if (findDocument == null || (uri = findDocument.uri) == null) {
                            throw new IOException("File not found locally");
                        }
                    } else if (rootForUri instanceof MediaStoreRoot) {
                        // Downloads roots are searched only within the root's path, using the
                        // relative path as the name.
                        uri = scopedStorageWriter.findDownloadUri(((MediaStoreRoot) rootForUri).path, str);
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
                        File file = new File(((FileRoot) rootForUri).directory, str);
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
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setDataAndType(uri, str3);
                    // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, which lets startActivity run
                    // from a Context that is not an activity; 1 is FLAG_GRANT_READ_URI_PERMISSION,
                    // so the chosen app may read the URI.
                    intent.addFlags(268435456);
                    intent.addFlags(1);
                    Intent createChooser = Intent.createChooser(intent, "Open with");
                    // The chooser is a separate Intent, so it needs the new-task flag again; the
                    // read grant stays on the wrapped intent.
                    createChooser.addFlags(268435456);
                    context.startActivity(createChooser);
                    w = n;
                } catch (Throwable th) {
                    // Any Throwable from lookup or startActivity is kept in w through ResultKt.createFailure
                    // instead of propagating.
                    w = ResultKt.createFailure(th);
                }
                Throwable a = w instanceof Result.Failure ? ((Result.Failure) w).exception : null;
                // When exceptionOrNull(w) returns a Throwable, its message is shown, or "Cannot open
                // file" when that message is null.
                if (a != null) {
                    String message = a.getMessage();
                    if (message == null) {
                        message = "Cannot open file";
                    }
                    MutableStateFlow mutableStore = viewModel.statusMessage;
                    mutableStore.getClass();
                    mutableStore.setValue(message);
                }
                // The same value n is returned whether opening succeeded or failed, so failures
                // surface only through statusMessage.
                return n;
            // Kind 1 casts the parameter to the LazyColumn receiver and target to the row list;
            // argument is passed to LogsListItem.
            case 1:
                LazyListScope scope = (LazyListScope) obj;
                Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
                List list = (List) this.target;
                LogsListItem logsListItem = new LogsListItem(list, 0, (Function0) this.argument);
                // The LogsListItem entry is handed to LazyListScope.item before the per-row interval below is
                // registered.
                scope.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(368450962, true, logsListItem));
                ListKeySelector keySelector = new ListKeySelector(1);
                ListItemKey itemKey = new ListItemKey(keySelector, list, 0);
                ItemContentType contentType = new ItemContentType(4, list);
                ListRowContent rowContent = new ListRowContent(1, list);
                ComposableLambda composableLambda = ComposableLambdaKt.composableLambdaInstance(-632812321, true, rowContent);
                // The interval is registered with list.size() as its count; the key, content type
                // and row content are each built over the same list.
                scope.items(list.size(), itemKey, contentType, (Function4) composableLambda);
                return Unit.INSTANCE;
            // Every kind other than 0 and 1 lands here: there is no leading entry, the key
            // selector is 4, the key variant is 2, the content type is 6, and rows come from
            // ListItemContent with argument as its callback.
            default:
                LazyListScope scope2 = (LazyListScope) obj;
                Intrinsics.checkNotNullParameter(scope2, "$this$LazyColumn");
                List list2 = (List) this.target;
                ListKeySelector keySelector2 = new ListKeySelector(4);
                ListItemKey itemKey2 = new ListItemKey(keySelector2, list2, 2);
                ItemContentType contentType2 = new ItemContentType(6, list2);
                ListItemContent itemContent = new ListItemContent(list2, (Function1) this.argument);
                ComposableLambda composableLambda2 = ComposableLambdaKt.composableLambdaInstance(-632812321, true, itemContent);
                scope2.items(list2.size(), itemKey2, contentType2, (Function4) composableLambda2);
                return Unit.INSTANCE;
        }
    }
}
