/*
 * Turns several kinds of work into one callable chosen by kind. Kind 0 opens a synced file in an
 * outside viewer; kind 1 and every other kind fill a LazyColumn scope from a list. The constructor
 * keeps the object the lambda works on in target and a second value in argument, and n() casts
 * both according to kind. For kind 0, target is a SettingsViewModel and argument the SyncTask
 * whose destination holds the file. Lookup or launch failures end up as a status message on the
 * view model, not as an exception thrown to the caller.
 */
package app.auth;

import A2.Q_2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import app.folderpicker.ui.ListItemContent;
import app.folderpicker.ui.ListItemKey;
import app.folderpicker.ui.LogsListItem;
import app.settings.SettingsViewModel;
import app.sync.SyncTask;

import documents.DocumentFileRef;

import java.io.File;
import java.io.IOException;
import java.util.List;

import lazyitems.ItemContentType;

import listrows.ListRowContent;

import storage.AppFilesLocation;
import storage.DownloadsLocation;
import storage.FileLocation;
import storage.LocalLocation;
import storage.ScopedStorageWriter;

public final class FileOpenLambda implements n2.c_2 {
    /**
     * Selects the branch in n(); any value other than 0 and 1 takes the default list branch, so 2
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
    public final Object n(Object obj) {
        switch (this.kind) {
            case 0:
                String str = (String) obj;
                a2.n_2 n = a2.n_2.a;
                o2.i_2.e(str, "relPath");
                SettingsViewModel viewModel = (SettingsViewModel) this.target;
                viewModel.getClass();
                SyncTask task = (SyncTask) this.argument;
                o2.i_2.e(task, "task");
                // The view model's storage writer is cast to ScopedStorageWriter; it supplies both
                // the file lookup and the Context used for the launch.
                ScopedStorageWriter scopedStorageWriter = (ScopedStorageWriter) viewModel.syncEngine.storageWriter;
                scopedStorageWriter.getClass();
                String str2 = task.destinationUri;
                o2.i_2.e(str2, "destinationUri");
                Object w;
                // Resolve the file below the task's destination and open it through a chooser
                try {
                    // The task's destination URI decides which kind of root the relative path is
                    // resolved against; each root type below finds the file its own way and throws
                    // IOException when the file is absent.
                    FileLocation rootForUri = scopedStorageWriter.getRootForUri(str2);
                    String str3 = ScopedStorageWriter.getMimeTypeForName(str);
                    boolean z = rootForUri instanceof LocalLocation;
                    Context context = scopedStorageWriter.context;
                    Uri uri;
                    if (z) {
                        DocumentFileRef findDocument = ScopedStorageWriter.findDocument((LocalLocation) rootForUri, str);
                        if (findDocument == null || (uri = findDocument.uri) == null) {
                            throw new IOException("File not found locally");
                        }
                    } else if (rootForUri instanceof DownloadsLocation) {
                        // Downloads roots are searched only within the root's subfolder, using the
                        // relative path as the name.
                        uri = scopedStorageWriter.findDownloadUri(((DownloadsLocation) rootForUri).subfolder, str);
                        if (uri == null) {
                            throw new IOException("File not found in Downloads");
                        }
                    } else {
                        // A root that is none of the three handled types causes C2.B_2 to be
                        // thrown, which the catch below turns into a status message like any other
                        // failure.
                        if (!(rootForUri instanceof AppFilesLocation)) {
                            throw new C2.B_2();
                        }
                        File file = new File(((AppFilesLocation) rootForUri).directory, str);
                        if (!file.isFile()) {
                            throw new IOException("File not found locally");
                        }
                        // App-private files are exposed through FileProvider under the authority
                        // formed by the package name plus ".fileprovider" (package p gives
                        // p.fileprovider), so the viewing app receives a content URI rather than a
                        // file path.
                        uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
                        o2.i_2.b(uri);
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
                    // Any Throwable from lookup or startActivity is kept in w through O2.l_2.w
                    // instead of propagating.
                    w = O2.l_2.w(th);
                }
                Throwable a = a2.j_2.a(w);
                // When a2.j_2.a(w) returns a Throwable, its message is shown, or "Cannot open
                // file" when that message is null.
                if (a != null) {
                    String message = a.getMessage();
                    if (message == null) {
                        message = "Cannot open file";
                    }
                    Q_2 mutableStore = viewModel.statusMessage;
                    mutableStore.getClass();
                    mutableStore.l(null, message);
                }
                // The same value n is returned whether opening succeeded or failed, so failures
                // surface only through statusMessage.
                return n;
            // Kind 1 casts the parameter to the LazyColumn receiver and target to the row list;
            // argument is passed to LogsListItem.
            case 1:
                t.g_2 scope = (t.g_2) obj;
                o2.i_2.e(scope, "$this$LazyColumn");
                List list = (List) this.target;
                LogsListItem logsListItem = new LogsListItem(list, 0, (n2.a_2) this.argument);
                // The LogsListItem entry is handed to t.g_2.a before the per-row interval below is
                // registered.
                t.g_2.a(scope, new T.a_2(logsListItem, true, 368450962));
                ListKeySelector keySelector = new ListKeySelector(1);
                ListItemKey itemKey = new ListItemKey(keySelector, list, 0);
                ItemContentType contentType = new ItemContentType(4, list);
                ListRowContent rowContent = new ListRowContent(1, list);
                T.a_2 composableLambda = new T.a_2(rowContent, true, -632812321);
                t.f_2 interval = new t.f_2(itemKey, contentType, composableLambda);
                // The interval is registered with list.size() as its count; the key, content type
                // and row content are each built over the same list.
                scope.a.a(list.size(), interval);
                return a2.n_2.a;
            // Every kind other than 0 and 1 lands here: there is no leading entry, the key
            // selector is 4, the key variant is 2, the content type is 6, and rows come from
            // ListItemContent with argument as its callback.
            default:
                t.g_2 scope2 = (t.g_2) obj;
                o2.i_2.e(scope2, "$this$LazyColumn");
                List list2 = (List) this.target;
                ListKeySelector keySelector2 = new ListKeySelector(4);
                ListItemKey itemKey2 = new ListItemKey(keySelector2, list2, 2);
                ItemContentType contentType2 = new ItemContentType(6, list2);
                ListItemContent itemContent = new ListItemContent(list2, (n2.c_2) this.argument);
                T.a_2 composableLambda2 = new T.a_2(itemContent, true, -632812321);
                t.f_2 interval2 = new t.f_2(itemKey2, contentType2, composableLambda2);
                scope2.a.a(list2.size(), interval2);
                return a2.n_2.a;
        }
    }
}
