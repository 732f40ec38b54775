/*
 * Content type of a lazy list row by its index: every row of these lists is of one kind, so the
 * type is null, the lazy list's default.
 */
package lazyitems;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ItemContentType implements Function1 {
    public final int kind;
    public final List list;

    public ItemContentType(int kind, List list) {
        this.kind = kind;
        this.list = list;
    }

    @Override
    public final Object invoke(Object index) {
        return null;
    }
}
