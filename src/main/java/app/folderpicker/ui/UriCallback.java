package app.folderpicker.ui;

import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Forwards a non-null Uri to the wrapped callback and ignores null. Both kinds behave the same,
 * and it always returns Unit.
 */
public final class UriCallback implements Function1 {
    public final int kind;
    public final Function1 callback;

    public UriCallback(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object result) {
        Uri uri = (Uri) result;
        switch (this.kind) {
            case 0:
                // A null Uri is dropped, so the callback never receives null.
                if (uri != null) {
                    this.callback.invoke(uri);
                    break;
                }
                break;
            default:
                if (uri != null) {
                    this.callback.invoke(uri);
                    break;
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
