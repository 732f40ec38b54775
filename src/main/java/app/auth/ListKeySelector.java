/*
 * Gives a lazy list row its stable key from the row's item: kind 1 the id of a sync log entry,
 * kind 4 the path of a synced file.
 */
package app.auth;

import app.sync.SyncLog;
import app.sync.SyncedFileRecord;

import kotlin.jvm.functions.Function1;

public final class ListKeySelector implements Function1 {
    public final int kind;

    public ListKeySelector(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object item) {
        switch (this.kind) {
            case 1:
                return ((SyncLog) item).id;
            default:
                return ((SyncedFileRecord) item).relativePath;
        }
    }
}
