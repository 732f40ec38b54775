/*
 * Save callback of the task editor: stores the task (and its schedule) through the view model,
 * asks for the notification permission when the task wants a notification and it is not granted
 * yet (Android 13 and later), then closes the editor.
 */
package app.auth;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.runtime.MutableState;
import androidx.core.content.ContextCompat;

import app.settings.SettingsViewModel;
import app.sync.SyncTask;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TaskSaveHandler implements Function1 {
    public final int kind;
    public final Context context;
    public final ManagedActivityResultLauncher permissionLauncher;
    public final SettingsViewModel viewModel;
    public final MutableState showEditor;
    public final MutableState editedTask;

    public TaskSaveHandler(Context context, ManagedActivityResultLauncher permissionLauncher, SettingsViewModel viewModel, MutableState showEditor, MutableState editedTask, int kind) {
        this.kind = kind;
        this.context = context;
        this.permissionLauncher = permissionLauncher;
        this.viewModel = viewModel;
        this.showEditor = showEditor;
        this.editedTask = editedTask;
    }

    @Override
    public final Object invoke(Object arg) {
        SyncTask task = (SyncTask) arg;
        this.viewModel.saveTask(task);
        if (task.notifyOnSuccess && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                && ContextCompat.checkSelfPermission(this.context, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            this.permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS);
        }
        this.showEditor.setValue(Boolean.FALSE);
        this.editedTask.setValue(null);
        return Unit.INSTANCE;
    }
}
