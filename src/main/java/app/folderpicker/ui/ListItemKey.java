/*
 * Key of a lazy list row by its index (the expanded form of items(list, key)): the key that
 * keySelector makes from the row's item. The kind does not change it.
 */
package app.folderpicker.ui;

import java.util.List;
import kotlin.jvm.functions.Function1;

public final class ListItemKey implements Function1 {
    public final Function1 keySelector;
    public final List list;
    public final int kind;

    public ListItemKey(Function1 keySelector, List list, int kind) {
        this.keySelector = keySelector;
        this.list = list;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object indexArg) {
        return this.keySelector.invoke(this.list.get(((Number) indexArg).intValue()));
    }
}
