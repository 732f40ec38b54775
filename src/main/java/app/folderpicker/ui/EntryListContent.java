/*
 * Content of the remote folder picker's LazyColumn: one FolderEntryRow item per entry of the
 * current listing, read from the entries state when the list is built.
 */
package app.folderpicker.ui;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class EntryListContent implements Function1 {
    public final MutableState entriesState;
    public final Function2 onEntryClick;
    public final MutableState pathState;

    public EntryListContent(MutableState entriesState, Function2 onEntryClick, MutableState pathState) {
        this.entriesState = entriesState;
        this.onEntryClick = onEntryClick;
        this.pathState = pathState;
    }

    @Override
    public final Object invoke(Object scopeArg) {
        LazyListScope scope = (LazyListScope) scopeArg;
        List entries = (List) this.entriesState.getValue();
        scope.items(entries.size(), null, i -> null, (Function4) ComposableLambdaKt.composableLambdaInstance(-632812321, true, new FolderEntryRow(entries, this.onEntryClick, this.pathState)));
        return Unit.INSTANCE;
    }
}
