/*
 * Texts of the GitHub token card that follow whether a token is stored: kind 1 the status badge
 * ("Token saved" / "No token"), kind 2 the token field's label ("Replace token" / "GitHub token").
 */
package app.folderpicker.ui;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import layout.PaddingKt;
import material.TextKt;

public final class StatusIconContent implements Function2 {
    public final int kind;
    public final boolean hasToken;

    public StatusIconContent(int kind, boolean hasToken) {
        this.kind = kind;
        this.hasToken = hasToken;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // When the low two bits of the changed mask are 2 (no argument changed) and the composer
        // allows skipping, the text emitted last time is kept and nothing is redrawn.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // Only kind 1 picks the badge; any other kind, not just 2, falls to the default label
        // text.
        switch (this.kind) {
            case 1:
                // The badge is the only text here given a padding modifier and the theme's
                // labelSmall style, so it reads as a small tag beside the field.
                TextKt.Text(this.hasToken ? "Token saved" : "No token", PaddingKt.padding(Modifier.Companion, 8, 4), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getLabelSmall(), composer, 0, 0, 65532);
                break;
            default:
                // The label drops back to Text's own defaults.
                TextKt.Text(this.hasToken ? "Replace token" : "GitHub token", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                break;
        }
        return Unit.INSTANCE;
    }
}
