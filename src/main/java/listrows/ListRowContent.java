/*
 * One row of the sync logs list (kind 1): the entry at the row's index, as a padded column with
 * the task's name, the run's status and time, its counts of added, updated and deleted files, and
 * its message, followed by a divider.
 */
package listrows;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;

import app.sync.SyncLog;
import app.sync.SyncStatus;

import java.text.DateFormat;
import java.util.Date;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

import layout.ArrangementKt;
import layout.PaddingKt;

import material.ColorSchemeColors;
import material.MaterialKt;
import material.TextKt;

import runtime.ComposerKt;

/**
 * Row content for a lazy list: invoke gets the item scope, the row index, the composer and change
 * flags, and emits one log row for the entry at that index.
 */
public final class ListRowContent implements Function4 {
    public final int kind;
    /**
     * Entries are cast to SyncLog in invoke, so the list must hold only SyncLog values; an index
     * past its end throws from get.
     */
    public final List list;

    public ListRowContent(int kind, List list) {
        this.kind = kind;
        this.list = list;
    }

    @Override
    public final Object invoke(Object scope, Object index, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The lazy list passes the index boxed, so it is unboxed through Number before indexing.
        SyncLog log = (SyncLog) this.list.get(((Number) index).intValue());
        // Colours and text styles come from the composition locals, so the row follows whatever
        // Material theme encloses the list.
        ColorScheme colors = (ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme());
        Typography typography = (Typography) composer.consume(TypographyKt.getLocalTypography());
        // Width is filled before the padding is added, so the padding lies inside the full-width
        // row.
        Modifier padded = PaddingKt.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 16, 8);
        // Children are stacked from the start edge with 2 units between them.
        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(ArrangementKt.spacedBy(2), Alignment.Companion.getStart(), composer, 6);
        // The key hash, the current locals and the materialized modifier are gathered before the
        // node starts, then written onto it below.
        int compositeKeyHash = composer.getCompoundKeyHash();
        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
        Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
        // invalidApplier does not return; the throw only closes the branch.
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
            throw null;
        }
        composer.startReusableNode();
        // On the first composition of this row a new layout node is created; on later passes the
        // existing node is reused.
        if (composer.getInserting()) {
            composer.createNode(ComposeUiNode.Companion.getConstructor());
        } else {
            composer.useNode();
        }
        ComposerKt.set(composer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
        ComposerKt.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
        // The key hash is applied on insertion, or when it differs from the remembered one, so an
        // unchanged hash is not written again.
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
            composer.updateRememberedValue(compositeKeyHash);
            composer.apply(compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
        }
        ComposerKt.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
        TextKt.Text(log.taskName, null, 0L, 0L, null, FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 2, false, 1, 0, null,
                typography.getTitleSmall(), composer, 0, 0, 0xD7DE);
        // The status in the error colour for a failed run, the time in the device's short format
        long statusColor = log.status == SyncStatus.ERROR ? ColorSchemeColors.error(colors) : ColorSchemeColors.primary(colors);
        // The timestamp is read as milliseconds since the epoch; for a SUCCESS run the line reads
        // "SUCCESS  •  " followed by the short date and time.
        String when = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT).format(new Date(log.timestamp));
        TextKt.Text(log.status.name() + "  •  " + when, null, statusColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                typography.getLabelSmall(), composer, 0, 0, 0xFFFA);
        // For 3 added, 0 updated and 1 deleted this reads "3 added, 0 updated, 1 deleted".
        TextKt.Text(log.added + " added, " + log.updated + " updated, " + log.deleted + " deleted", null, ColorSchemeColors.onSurfaceVariant(colors), 0L, null, null,
                null, 0L, null, null, 0L, 0, false, 0, 0, null, typography.getBodySmall(), composer, 0, 0, 0xFFFA);
        // The replace group wraps the optional message so it can appear or vanish between
        // compositions without shifting the slots of the texts around it.
        composer.startReplaceGroup(-1094731720);
        // message must be non-null here; an empty one draws no text.
        if (!log.message.isEmpty()) {
            TextKt.Text(log.message, null, ColorSchemeColors.onSurfaceVariant(colors), 0L, null, null, null, 0L, null, null, 0L, 2, false, 3, 0, null,
                    typography.getBodySmall(), composer, 0, 0, 0xD7FA);
        }
        composer.endReplaceGroup();
        // Closing the column node first makes the divider its sibling, outside the padding.
        composer.endNode();
        // The outline colour is passed through copy with 0.25, giving a faded line.
        MaterialKt.HorizontalDivider(null, 0.0f, graphics.ColorKt.copy(ColorSchemeColors.outline(colors), 0.25f), composer, 0, 3);
        return Unit.INSTANCE;
    }
}
