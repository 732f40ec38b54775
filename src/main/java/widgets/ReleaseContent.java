/*
 * Content of the release notes card in the update dialog (kind 4): the release's changelog,
 * padded, in the small body style.
 */
package widgets;

import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.sync.ReleaseInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import layout.PaddingKt;

import material.TextKt;

/**
 * Update-dialog content drawn through invoke with the composer and change flags; kind is stored
 * beside the release.
 */
public final class ReleaseContent implements Function2 {
    public final int kind;
    public final ReleaseInfo release;

    public ReleaseContent(ReleaseInfo release, int kind) {
        this.kind = kind;
        this.release = release;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // When the flags report no changed input and the composer is skipping, the group is
        // skipped and the earlier text remains; a caller passing 0 always draws.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The changelog text gets padding of 12 and the small body style from the local
            // typography.
            TextKt.Text(this.release.changelog, PaddingKt.padding(Modifier.Companion, 12), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodySmall(), composer, 0, 0, 0xFFFC);
        }
        return Unit.INSTANCE;
    }
}
