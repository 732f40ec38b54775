/*
 * Renders one item of a lazy folder list. The index argument selects a TreeEntry from folders, and
 * the row draws a type-dependent icon, the entry name and, for files only, a "Select file" hint,
 * followed by a faint divider. Tapping the row runs a remembered SafRoot action built from the
 * entry, onEntryClick and pathState. The row node is emitted directly through the composer in a
 * fixed order: start a reusable node, then create or reuse it, then set the measure policy,
 * composition locals, key hash and modifier, and finally close it with endGroup(true).
 */
package app.folderpicker.ui;

import core.Unit;
import functions.Function0;
import functions.Function2;
import functions.Function4;
import graphics.ColorKt;
import intrinsics.Intrinsics;
import intrinsics.Lambda;
import layout.Arrangements;
import layout.RowKt;
import layout.RowMeasurePolicy;
import layout.SpacerKt;
import lazy.LazyItemScope;
import material.ColorScheme;
import material.ColorSchemeKt;
import material.IconKt;
import material.MaterialKt;
import material.TextKt;
import material.Typography;
import material.TypographyKt;
import node.ComposeUiNode;
import node.ComposeUiNodeCompanion;
import node.NodeFactory;
import node.NodeSetter;
import runtime.Applier;
import runtime.Composer;
import runtime.ComposerKt;
import runtime.CompositionLocal;
import runtime.CompositionLocalMap;
import runtime.EmptyComposerKey;
import runtime.MutableState;
import support.HashUtils;
import app.sync.TreeEntry;
import text.TextStyle;
import ui.Alignments;
import ui.ComposedModifierKt;
import ui.Modifier;
import ui.ModifierCompanion;
import ui.VerticalAlignment;
import util.Helpers;
import vector.ImageVector;
import widgets.Results;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import java.util.List;

public final class FolderEntryRow extends Lambda implements Function4 {
    /**
     * The list that item indices point into. Each index passed to invoke must be valid for this
     * list.
     */
    public final List folders;
    /**
     * This callback is passed into each row's click action. A different instance here causes that
     * action to be rebuilt.
     */
    public final Function2 onEntryClick;
    /**
     * This state is only passed along to SafRoot and is never read by this class itself.
     */
    public final MutableState pathState;

    public FolderEntryRow(List list, Function2 function2, MutableState mutableState) {
        super(4);
        this.folders = list;
        this.onEntryClick = function2;
        this.pathState = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        LazyItemScope lazyItemScope = (LazyItemScope) obj;
        int intValue = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int intValue2 = ((Number) obj4).intValue();
        // The flag bits masked by 6 describe the item scope, and those masked by 48 describe the
        // index. When the caller left them unset, the composer is asked: a changed scope sets 4
        // and an unchanged one sets 2; a changed index sets 32 and an unchanged one sets 16.
        if ((intValue2 & 6) == 0) {
            intValue2 |= composer.changed(lazyItemScope) ? 4 : 2;
        }
        if ((intValue2 & 48) == 0) {
            intValue2 |= composer.changed(intValue) ? 32 : 16;
        }
        // The row is skipped only when the masked flags equal 146, which includes the unchanged
        // marks 2 and 16 from above. For example, a changed index sets 32 instead of 16, the
        // masked value is no longer 146, and the row is recomposed.
        if ((intValue2 & 147) != 146 || !composer.getSkipping()) {
            // An index outside folders makes List.get throw, so the lazy list's item count must
            // match this list.
            TreeEntry treeEntry = (TreeEntry) this.folders.get(intValue);
            composer.startReplaceableGroup(780840235);
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            FillElement fillElement = SizeKt.FillWidth;
            composer.startReplaceableGroup(1549212271);
            boolean changedEntry = composer.changed(treeEntry);
            Function2 function2 = this.onEntryClick;
            boolean changed = changedEntry | composer.changed(function2);
            Object rememberedValue = composer.rememberedValue();
            // The click action is rebuilt when either the entry or the callback differs from the
            // last composition, or when the slot is still empty. Otherwise the same instance is
            // reused, which keeps the clickable modifier stable.
            if (changed || rememberedValue == EmptyComposerKey.EMPTY) {
                rememberedValue = new SafRoot(treeEntry, function2, this.pathState);
                composer.updateRememberedValue(rememberedValue);
            }
            Function0 onClick = (Function0) rememberedValue;
            composer.endGroup(false);
            // Clickable is applied before padding, so the padded area also responds to taps and
            // the whole full-width row is the touch target.
            Modifier clickable = ClickableKt.clickable$default(fillElement, false, null, onClick, 7);
            float spacing = 12;
            Modifier padded = PaddingKt.padding(clickable, 8, spacing);
            VerticalAlignment centerVertically = Alignments.CenterVertically;
            RowMeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangements.Start, centerVertically, composer, 48);
            int i = composer.compositeKeyHash;
            CompositionLocalMap currentCompositionLocalScope = composer.currentCompositionLocalScope();
            Modifier materialize = ComposedModifierKt.materialize(composer, padded);
            ComposeUiNode.Companion.getClass();
            NodeFactory constructor = ComposeUiNodeCompanion.Constructor;
            if (!(composer.applier instanceof Applier)) {
                ComposerKt.throwInvalidApplierException();
                throw null;
            }
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerKt.set(composer, rowMeasurePolicy, ComposeUiNodeCompanion.SetMeasurePolicy);
            ComposerKt.set(composer, currentCompositionLocalScope, ComposeUiNodeCompanion.SetResolvedCompositionLocals);
            NodeSetter setCompositeKeyHash = ComposeUiNodeCompanion.SetCompositeKeyHash;
            // The key hash is written only for a newly inserted node, or when the stored value
            // differs from the current hash, so unchanged rows skip that write.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(i))) {
                HashUtils.updateNode(i, composer, i, setCompositeKeyHash);
            }
            ComposerKt.set(composer, materialize, ComposeUiNodeCompanion.SetModifier);
            // Only the exact type "dir" gets the folder icon. "file" and any other type string get
            // the file icon.
            ImageVector imageVector = Intrinsics.areEqual(treeEntry.type, "dir") ? Results.getFolder() : Helpers.getInsertDriveFile();
            Modifier size = SizeKt.size(companion, 20);
            String str = treeEntry.type;
            long j;
            // Directories are tinted with the primary color and everything else with
            // onSurfaceVariant. Each branch has its own group so the two consume calls keep
            // separate slots.
            if (Intrinsics.areEqual(str, "dir")) {
                composer.startReplaceableGroup(-1995252134);
                j = ((ColorScheme) composer.consume(ColorSchemeKt.LocalColorScheme)).primary;
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(-1995117935);
                j = ((ColorScheme) composer.consume(ColorSchemeKt.LocalColorScheme)).onSurfaceVariant;
                composer.endGroup(false);
            }
            IconKt.Icon(imageVector, null, size, j, composer, 432, 0);
            SpacerKt.Spacer(composer, SizeKt.width(spacing));
            CompositionLocal localTypography = TypographyKt.LocalTypography;
            TextStyle bodyMedium = ((Typography) composer.consume(localTypography)).bodyMedium;
            if (!(1.0f > 0.0d)) {
                throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero".toString());
            }
            // A weight of 1 with fill set makes the name take all the width left after the icon
            // and the 12-unit spacer, which pushes any "Select file" hint to the right edge.
            LayoutWeightElement element = new LayoutWeightElement(Helpers.coerceAtMost(1.0f, Float.MAX_VALUE), true);
            TextKt.Text(treeEntry.name, element, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, bodyMedium, composer, 0, 3120, 55292);
            // This group is opened even when no hint is drawn, so the slot structure stays the
            // same for every entry type.
            composer.startReplaceableGroup(74213065);
            // Only the exact type "file" shows the hint. A type that is neither "dir" nor "file"
            // gets the file icon but no hint.
            if (Intrinsics.areEqual(str, "file")) {
                TextStyle textStyle = ((Typography) composer.consume(localTypography)).labelSmall;
                TextKt.Text("Select file", null, ((ColorScheme) composer.consume(ColorSchemeKt.LocalColorScheme)).primary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 6, 0, 65530);
            }
            composer.endGroup(false);
            // Closes the row node opened by startReusableNode.
            composer.endGroup(true);
            // The divider uses the outline color at 0.2 alpha. It is emitted after the row node
            // closes, so it sits below the row within the same list item.
            MaterialKt.HorizontalDivider(null, 0.0f, ColorKt.copy(0.2f, ((ColorScheme) composer.consume(ColorSchemeKt.LocalColorScheme)).outline), composer, 0, 3);
            composer.endGroup(false);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
