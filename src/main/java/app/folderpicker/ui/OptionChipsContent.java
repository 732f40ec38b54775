/*
 * The schedule choices of the task form: one filter chip per (minutes, label) pair, selected when
 * the interval state holds its minutes; a tap stores them.
 */
package app.folderpicker.ui;

import androidx.compose.material3.ChipKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import java.util.List;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Draws one FilterChip per entry of options, each a Pair of minutes and label text. A chip shows
 * as selected when the shared interval state equals its minutes, and its click action is built
 * with those minutes and that state, so a change of the state recomposes the row with the new
 * selection.
 */
public final class OptionChipsContent implements Function3 {
    public final List options;
    public final int kind;
    public final MutableIntState intervalState;

    public OptionChipsContent(List options, int kind, MutableIntState intervalState) {
        this.options = options;
        this.kind = kind;
        this.intervalState = intervalState;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Skips when the caller marks nothing as changed and the composer allows skipping.
        if ((((Number) changedArg).intValue() & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        for (Object item : this.options) {
            Pair option = (Pair) item;
            int minutes = ((Number) option.getFirst()).intValue();
            // LabelContent with kind 2 shows the label text unchanged.
            Function2 label = ComposableLambdaKt.rememberComposableLambda(1923450417, true, new LabelContent((String) option.getSecond(), 2), composer, 54);
            Function0 onClick = new SetProgressAction(minutes, this.intervalState);
            // Selection compares values: state 60 selects only the chip whose pair holds 60, and
            // two pairs with the same minutes would both show as selected.
            ChipKt.FilterChip(this.intervalState.getIntValue() == minutes, onClick, label, null, false, null, null, null, null, null, null, null, composer, 384, 0, 4088);
        }
        return Unit.INSTANCE;
    }
}
