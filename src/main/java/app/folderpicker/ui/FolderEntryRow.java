/*
 * Renders one item of a lazy folder list. The index argument selects a TreeEntry from entries, and
 * the row draws a type-dependent icon, the entry name and, for files only, a "Select file" hint,
 * followed by a faint divider. Tapping the row runs a remembered SafRoot action built from the
 * entry, onEntryClick and pathState. The row node is emitted directly through the composer in a
 * fixed order: start a reusable node, then create or reuse it, then set the measure policy,
 * composition locals, key hash and modifier, and finally close it with endNode().
 */
package app.folderpicker.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import graphics.ColorKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.FolderKt;
import androidx.compose.material.icons.filled.InsertDriveFileKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import material.ColorSchemeColors;
import material.IconKt;
import material.MaterialKt;
import material.TextKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import app.sync.TreeEntry;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.ranges.RangesKt;

import foundation.ClickableKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import layout.PaddingKt;
import layout.SizeKt;

import java.util.List;

public final class FolderEntryRow extends Lambda implements Function4 {
    /**
     * The list that item indices point into. Each index passed to invoke must be valid for this
     * list.
     */
    public final List entries;
    /**
     * This callback is passed into each row's click action. A different instance here causes that
     * action to be rebuilt.
     */
    public final Function2 onEntryClick;
    /**
     * This state is only passed along to SafRoot and is never read by this class itself.
     */
    public final MutableState pathState;

    public FolderEntryRow(List entries, Function2 onEntryClick, MutableState pathState) {
        super(4);
        this.entries = entries;
        this.onEntryClick = onEntryClick;
        this.pathState = pathState;
    }

    @Override
    public final Object invoke(Object itemScopeArg, Object indexArg, Object composerArg, Object changedArg) {
        LazyItemScope lazyItemScope = (LazyItemScope) itemScopeArg;
        int index = ((Number) indexArg).intValue();
        Composer composer = (Composer) composerArg;
        int changedFlags = ((Number) changedArg).intValue();
        // The flag bits masked by 6 describe the item scope, and those masked by 48 describe the
        // index. When the caller left them unset, the composer is asked: a changed scope sets 4
        // and an unchanged one sets 2; a changed index sets 32 and an unchanged one sets 16.
        if ((changedFlags & 6) == 0) {
            changedFlags |= composer.changed(lazyItemScope) ? 4 : 2;
        }
        if ((changedFlags & 48) == 0) {
            changedFlags |= composer.changed(index) ? 32 : 16;
        }
        // The row is skipped only when the masked flags equal 146, which includes the unchanged
        // marks 2 and 16 from above. For example, a changed index sets 32 instead of 16, the
        // masked value is no longer 146, and the row is recomposed.
        if ((changedFlags & 147) != 146 || !composer.getSkipping()) {
            // An index outside entries makes List.get throw, so the lazy list's item count must
            // match this list.
            TreeEntry treeEntry = (TreeEntry) this.entries.get(index);
            composer.startReplaceableGroup(780840235);
            Modifier.Companion companion = Modifier.Companion;
            Modifier fillElement = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1f);
            composer.startReplaceableGroup(1549212271);
            boolean changedEntry = composer.changed(treeEntry);
            Function2 onEntryClick = this.onEntryClick;
            boolean changed = changedEntry | composer.changed(onEntryClick);
            Object rememberedValue = composer.rememberedValue();
            // The click action is rebuilt when either the entry or the callback differs from the
            // last composition, or when the slot is still empty. Otherwise the same instance is
            // reused, which keeps the clickable modifier stable.
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new SafRoot(treeEntry, onEntryClick, this.pathState);
                composer.updateRememberedValue(rememberedValue);
            }
            Function0 onClick = (Function0) rememberedValue;
            composer.endReplaceableGroup();
            // Clickable is applied before padding, so the padded area also responds to taps and
            // the whole full-width row is the touch target.
            Modifier clickable = ClickableKt.clickable(fillElement, true, null, null, onClick);
            float spacing = 12;
            Modifier padded = PaddingKt.padding(clickable, 8, spacing);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            int rowHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowNodeModifier = ComposedModifierKt.materializeModifier(composer, padded);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerKt.set(composer, rowMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerKt.set(composer, rowLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only for a newly inserted node, or when the stored value
            // differs from the current hash, so unchanged rows skip that write.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowHash)) {
                composer.updateRememberedValue(rowHash);
                composer.apply(rowHash, setCompositeKeyHash);
            }
            ComposerKt.set(composer, rowNodeModifier, ComposeUiNode.Companion.getSetModifier());
            // Only the exact type "dir" gets the folder icon. "file" and any other type string get
            // the file icon.
            ImageVector imageVector = Intrinsics.areEqual(treeEntry.type, "dir") ? FolderKt.getFolder(Icons.Filled.INSTANCE) : InsertDriveFileKt.getInsertDriveFile(Icons.Filled.INSTANCE);
            Modifier size = SizeKt.size(companion, 20);
            String type = treeEntry.type;
            long iconTint;
            // Directories are tinted with the primary color and everything else with
            // onSurfaceVariant. Each branch has its own group so the two consume calls keep
            // separate slots.
            if (Intrinsics.areEqual(type, "dir")) {
                composer.startReplaceableGroup(-1995252134);
                iconTint = ColorSchemeColors.primary((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()));
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(-1995117935);
                iconTint = ColorSchemeColors.onSurfaceVariant((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()));
                composer.endReplaceableGroup();
            }
            IconKt.Icon(imageVector, null, size, iconTint, composer, 432, 0);
            SpacerKt.Spacer(SizeKt.width(companion, spacing), composer, 0);
            CompositionLocal localTypography = TypographyKt.getLocalTypography();
            TextStyle bodyMedium = ((Typography) composer.consume(localTypography)).getBodyMedium();
            if (!(1.0f > 0.0d)) {
                throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero".toString());
            }
            // A weight of 1 with fill set makes the name take all the width left after the icon
            // and the 12-unit spacer, which pushes any "Select file" hint to the right edge.
            LayoutWeightElement element = new LayoutWeightElement(RangesKt.coerceAtMost(1.0f, Float.MAX_VALUE), true);
            TextKt.Text(treeEntry.name, element, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, bodyMedium, composer, 0, 3120, 55292);
            // This group is opened even when no hint is drawn, so the slot structure stays the
            // same for every entry type.
            composer.startReplaceableGroup(74213065);
            // Only the exact type "file" shows the hint. A type that is neither "dir" nor "file"
            // gets the file icon but no hint.
            if (Intrinsics.areEqual(type, "file")) {
                TextStyle textStyle = ((Typography) composer.consume(localTypography)).getLabelSmall();
                TextKt.Text("Select file", null, ColorSchemeColors.primary((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 6, 0, 65530);
            }
            composer.endReplaceableGroup();
            // Closes the row node opened by startReusableNode.
            composer.endNode();
            // The divider uses the outline color at 0.2 alpha. It is emitted after the row node
            // closes, so it sits below the row within the same list item.
            MaterialKt.HorizontalDivider(null, 0.0f, ColorKt.copy(ColorSchemeColors.outline((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())), 0.2f), composer, 0, 3);
            composer.endReplaceableGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
