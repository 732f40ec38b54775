/*
 * Renders one of two small pieces of content driven by a shared boolean state. Variant 0 shows a
 * padded label that reads ... while the state is true and a fixed version string otherwise.
 * Variant 1 shows a progress indicator sized 20 while the state is true, or an icon described as
 * Sync all. The state is read on every call to invoke.
 */
package app.auth;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.SyncKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import layout.PaddingKt;
import layout.SizeKt;

import material.IconKt;
import material.ProgressIndicatorKt;
import material.TextKt;

public final class VersionLabelContent implements Function2 {
    public final int variant;
    /**
     * Stored as State and always cast to State before getValue, so it must hold a Boolean; any other
     * value throws ClassCastException.
     */
    public final State loading;

    public VersionLabelContent(State loading, int variant) {
        this.variant = variant;
        this.loading = loading;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    String label = ((Boolean) this.loading.getValue()).booleanValue() ? "..." : "v1.1.0";
                    TextStyle style = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getLabelSmall();
                    FontWeight fontWeight = FontWeight.Companion.getBold();
                    long color = ColorKt.Color(0xFFFFFFFFL);
                    TextKt.Text(label, PaddingKt.padding(Modifier.Companion, 6, 2), color, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 197040, 0, 65496);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer2 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else if (((Boolean) this.loading.getValue()).booleanValue()) {
                    // Progress indicator while busy, sync icon otherwise
                    composer2.startReplaceGroup(1809915814);
                    ProgressIndicatorKt.CircularProgressIndicator(SizeKt.size(Modifier.Companion, 20), 0L, 2, 0L, 0, composer2, 390, 26);
                    composer2.endReplaceGroup();
                } else {
                    composer2.startReplaceGroup(1810266796);
                    IconKt.Icon(SyncKt.getSync(Icons.Filled.INSTANCE), "Sync all", null, 0L, composer2, 48, 12);
                    composer2.endReplaceGroup();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
