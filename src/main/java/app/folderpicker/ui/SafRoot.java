/*
 * Click action of one row of the remote folder picker: a folder ("dir") is opened by making its
 * path the picker's current path; any other entry (a file) is picked at once through onEntryClick
 * with the single-file flag set. (Not the storage root of the same name in package storage.)
 */
package app.folderpicker.ui;

import androidx.compose.runtime.MutableState;
import app.sync.TreeEntry;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SafRoot implements Function0 {
    public final TreeEntry entry;
    public final Function2 onEntryClick;
    public final MutableState pathState;

    public SafRoot(TreeEntry entry, Function2 onEntryClick, MutableState pathState) {
        this.entry = entry;
        this.onEntryClick = onEntryClick;
        this.pathState = pathState;
    }

    @Override
    public final Object invoke() {
        if ("dir".equals(this.entry.type)) {
            this.pathState.setValue(this.entry.path);
        } else {
            this.onEntryClick.invoke(this.entry.path, Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
