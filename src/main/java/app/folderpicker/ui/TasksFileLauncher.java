package app.folderpicker.ui;

public final class TasksFileLauncher implements n2.a_2 {
    public final d.h_2 launcher;
    public final int kind;

    public TasksFileLauncher(d.h_2 h_2Var, int i) {
        this.kind = i;
        this.launcher = h_2Var;
    }

    @Override // n2.a_2
    public final Object d() {
        switch (this.kind) {
            case 0:
                this.launcher.D("gitsync-tasks.json");
                break;
            case 1:
                String[] mimeTypes = {"application/json", "*/*"};
                this.launcher.D(mimeTypes);
                break;
            default:
                this.launcher.D(null);
                break;
        }
        return a2.n_2.a;
    }
}
