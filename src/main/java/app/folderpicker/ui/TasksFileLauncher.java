package app.folderpicker.ui;

import androidx.activity.compose.ManagedActivityResultLauncher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TasksFileLauncher implements Function0 {
    public final ManagedActivityResultLauncher launcher;
    public final int kind;

    public TasksFileLauncher(ManagedActivityResultLauncher launcher, int kind) {
        this.kind = kind;
        this.launcher = launcher;
    }

    @Override // Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.launcher.launch("gitsync-tasks.json");
                break;
            case 1:
                String[] mimeTypes = {"application/json", "*/*"};
                this.launcher.launch(mimeTypes);
                break;
            default:
                this.launcher.launch(null);
                break;
        }
        return Unit.INSTANCE;
    }
}
