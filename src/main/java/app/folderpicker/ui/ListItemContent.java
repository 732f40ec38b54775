/*
 * One row of the synced-files list: the file's path below the task's destination, full width and
 * clickable; a tap hands the path to onOpen.
 */
package app.folderpicker.ui;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.sync.SyncedFileRecord;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import layout.PaddingKt;
import material.TextKt;

/**
 * Draws one row of the synced-files list from the index the lazy list passes in, showing the
 * record's relative path as text that spans the row's width. Tapping anywhere in the row calls
 * onOpen with that path.
 */
public final class ListItemContent implements Function4 {
    public final List files;
    public final Function1 onOpen;

    public ListItemContent(List files, Function1 onOpen) {
        this.files = files;
        this.onOpen = onOpen;
    }

    @Override
    public final Object invoke(Object scope, Object index, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The index must fall within files; it is the position the lazy list hands this item.
        String path = ((SyncedFileRecord) this.files.get(((Number) index).intValue())).relativePath;
        Function1 open = this.onOpen;
        // The path and callback are copied to locals so the click lambda captures this row's
        // values.
        Modifier row = foundation.ClickableKt.clickable(SizeKt.fillMaxWidth(Modifier.Companion, 1f), true, null, null, () -> {
            open.invoke(path);
            return Unit.INSTANCE;
        });
        TextKt.Text(path, PaddingKt.padding(row, 0, 8), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131068);
        return Unit.INSTANCE;
    }
}
