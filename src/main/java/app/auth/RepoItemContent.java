/*
 * Renders one of three parts of a sync task's UI, chosen by variant. Variant 0 shows a
 * confirmation prompt naming the task. Variant 1 shows a padded row with a commit icon beside a
 * column holding the last commit message and a subtitle built from the hash and optional author.
 * Any other variant shows a row with a file-or-folder icon, the remote path, an arrow icon and the
 * local path. Every branch reads the SyncTask given at construction, and any branch may skip
 * through composer.skipToGroupEnd() instead of emitting. Both vector icons are built on first use and kept in
 * static fields, so later calls and other instances reuse them.
 */
package app.auth;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.outlined.InsertDriveFileKt;
import androidx.compose.material.icons.outlined.FolderKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;

import app.sync.SyncTask;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

import layout.ArrangementKt;
import layout.PaddingKt;
import layout.SizeKt;

import material.ColorSchemeColors;
import material.IconKt;
import material.TextKt;

import runtime.ComposerKt;

import graphics.BrushKt;

import vector.ImageVectorKt;

/**
 * Implements Function2 so that invoke can be called with a composer and change flags; because variant is
 * final, one instance always renders the same branch.
 */
public final class RepoItemContent implements Function2 {
    // The two vector icons, built on first use.
    private static ImageVector commitIconCache;
    private static ImageVector arrowIconCache;
    /**
     * Selects the branch in invoke: 0 for the removal prompt, 1 for the latest-commit row, and every
     * other value for the path row.
     */
    public final int variant;
    /**
     * Supplies every string shown; its fields are read on each call to invoke, so a changed task only
     * shows once invoke runs again.
     */
    public final SyncTask task;

    public RepoItemContent(SyncTask task, int variant) {
        this.variant = variant;
        this.task = task;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // modifier and unit are shared by all three branches; unit is the value invoke returns whether
        // a branch emits or skips.
        Modifier.Companion modifier = Modifier.Companion;
        Unit unit = Unit.INSTANCE;
        SyncTask currentTask = this.task;
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) composerArg;
                // The body is skipped through composer.skipToGroupEnd() only when the low two bits of
                // changedArg equal 2 and composer.getSkipping() is true. For example, flags 6 give 6 & 3 = 2
                // and may skip, while flags 0 or 1 always emit.
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The task name is wrapped in escaped double quotes, so a task named docs
                    // appears in quotes inside the prompt, ahead of the note about files already
                    // on the device.
                    String prompt = "Remove \"" + currentTask.name + "\" from GitSync? Files already synced to your device will not be deleted.";
                    TextStyle promptStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodyMedium();
                    // The color is field onSurfaceVariant of the ColorScheme read through LocalColorScheme, and the style is field bodyMedium
                    // of the Typography read through LocalTypography, so both follow whatever those composer
                    // lookups return.
                    TextKt.Text(prompt, null, ColorSchemeColors.onSurfaceVariant((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, promptStyle, composer, 0, 0, 65530);
                }
                return unit;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Modifier paddedModifier = PaddingKt.padding(modifier, 12);
                    Alignment.Vertical rowAlignment = Alignment.Companion.getTop();
                    Arrangement.Horizontal startArrangement = Arrangement.INSTANCE.getStart();
                    // The row's measure policy is built with spacing 8 and the alignment Alignment.Top
                    // before the node is opened.
                    MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(ArrangementKt.spacedBy(8), rowAlignment, composer, 54);
                    int compositeKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, paddedModifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    // validApplier is computed once and checked again before the inner column, so
                    // both node insertions need composer.applier to be an Applier. Otherwise ComposablesKt.invalidApplier()
                    // runs, and throw null raises a NullPointerException if that call returns.
                    boolean validApplier = composer.getApplier() instanceof Applier;
                    if (!validApplier) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    // composer.startReusableNode() opens the row node, which the second composer.endNode() at the
                    // end of the branch closes. composer.inserting decides between creating the node with
                    // nodeFactory and calling composer.useNode().
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    // The measure policy, the local map and finally the materialized modifier are
                    // passed to ComposerKt.set with their setters from ComposeUiNode.Companion, in that order, after the
                    // node is opened.
                    ComposerKt.set(composer, measurePolicy, setMeasurePolicy);
                    Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    ComposerKt.set(composer, currentCompositionLocalMap, setLocalMap);
                    Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash setter runs only when composer.inserting is true or composer.rememberedValue() holds
                    // a value different from compositeKeyHash, so an unchanged hash is not written
                    // again.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                        composer.updateRememberedValue(compositeKeyHash);
                        composer.apply(compositeKeyHash, setCompositeKeyHash);
                    }
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    ComposerKt.set(composer, materialized, setModifier);
                    // Commit icon is built once and cached
                    ImageVector commitIcon = commitIconCache;
                    // commitIconCache is a static cache. The first call builds the Outlined.Commit vector
                    // and stores it in the same assignment, and every later call goes straight to
                    // drawing it.
                    if (commitIcon == null) {
                        ImageVector.Builder builder = ImageVectorKt.materialIcon("Outlined.Commit", false);
                        Brush fill = BrushKt.solidColor(ColorKt.Color(0xFF000000L));
                        PathBuilder path = new PathBuilder();
                        path.moveTo(16.9f, 11.0f);
                        path.lineTo(16.9f, 11.0f);
                        path.curveToRelative(-0.46f, -2.28f, -2.48f, -4.0f, -4.9f, -4.0f);
                        path.reflectiveCurveToRelative(-4.44f, 1.72f, -4.9f, 4.0f);
                        path.horizontalLineToRelative(0.0f);
                        path.horizontalLineTo(2.0f);
                        path.verticalLineToRelative(2.0f);
                        path.horizontalLineToRelative(5.1f);
                        path.horizontalLineToRelative(0.0f);
                        path.curveToRelative(0.46f, 2.28f, 2.48f, 4.0f, 4.9f, 4.0f);
                        path.reflectiveCurveToRelative(4.44f, -1.72f, 4.9f, -4.0f);
                        path.horizontalLineToRelative(0.0f);
                        path.horizontalLineTo(22.0f);
                        path.verticalLineToRelative(-2.0f);
                        path.horizontalLineTo(16.9f);
                        path.close();
                        path.moveTo(12.0f, 15.0f);
                        path.curveToRelative(-1.66f, 0.0f, -3.0f, -1.34f, -3.0f, -3.0f);
                        path.reflectiveCurveToRelative(1.34f, -3.0f, 3.0f, -3.0f);
                        path.reflectiveCurveToRelative(3.0f, 1.34f, 3.0f, 3.0f);
                        path.reflectiveCurveTo(13.66f, 15.0f, 12.0f, 15.0f);
                        path.close();
                        ImageVectorKt.addPath(builder, path.getNodes(), fill);
                        commitIcon = commitIconCache = builder.build();
                    }
                    // The icon is sized 18 through SizeKt.size and tinted with field primary of the color
                    // lookup that the subtitle later reads field onSurfaceVariant from.
                    Modifier iconModifier = SizeKt.size(modifier, 18);
                    CompositionLocal localColors = ColorSchemeKt.getLocalColorScheme();
                    IconKt.Icon(commitIcon, null, iconModifier, ColorSchemeColors.primary((ColorScheme) composer.consume(localColors)), composer, 432, 0);
                    // The inner column uses spacing 2 and Alignment.Start. It is opened with the same
                    // nodeFactory and setters as the row, so its properties are applied in the
                    // same order.
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(ArrangementKt.spacedBy(2), Alignment.Companion.getStart(), composer, 6);
                    int columnKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, modifier);
                    if (!validApplier) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposerKt.set(composer, columnPolicy, setMeasurePolicy);
                    ComposerKt.set(composer, columnLocalMap, setLocalMap);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                        composer.updateRememberedValue(columnKeyHash);
                        composer.apply(columnKeyHash, setCompositeKeyHash);
                    }
                    ComposerKt.set(composer, columnModifier, setModifier);
                    String message = currentTask.lastCommitMessage;
                    // There are three cases. Null gives Latest commit, a message that StringsKt.isBlank
                    // accepts gives No commit message, and any other message is shown as stored.
                    if (message != null) {
                        if (StringsKt.isBlank(message)) {
                            message = "No commit message";
                        }
                    } else {
                        message = "Latest commit";
                    }
                    CompositionLocal localTypography = TypographyKt.getLocalTypography();
                    TextStyle messageStyle = ((Typography) composer.consume(localTypography)).getBodySmall();
                    TextKt.Text(message, null, 0L, 0L, null, FontWeight.Companion.getMedium(), null, 0L, null, null, 0L, 2, false, 2, 0, null, messageStyle, composer, 196608, 3120, 55262);
                    // Short hash, followed by the last commit author when present
                    StringBuilder sb = new StringBuilder();
                    // The hash is passed through StringsKt.take with 7 before any author is added, so
                    // the subtitle always starts with that result, even when there is no author.
                    sb.append(StringsKt.take(currentTask.lastCommitSha, 7));
                    String author = currentTask.lastCommitAuthor;
                    // The author goes after a bullet separator only when it is non-null
                    // and not accepted by StringsKt.isBlank. For example, author "Ada Lovelace" gives the hash
                    // part, the bullet, then Ada Lovelace, while null values leave the hash part
                    // alone.
                    if (author != null && !StringsKt.isBlank(author)) {
                        sb.append(" • ");
                        sb.append(author);
                    }
                    String subtitle = sb.toString();
                    Intrinsics.checkNotNullExpressionValue(subtitle, "toString(...)");
                    TextStyle subtitleStyle = ((Typography) composer.consume(localTypography)).getLabelSmall();
                    FontFamily fontFamily = FontFamily.Companion.getMonospace();
                    // The subtitle sets the font family FontFamily.Monospace and the onSurfaceVariant color, while the
                    // message above sets the weight FontWeight.Medium instead.
                    TextKt.Text(subtitle, null, ColorSchemeColors.onSurfaceVariant((ColorScheme) composer.consume(localColors)), 0L, null, null, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle, composer, 0, 0, 65466);
                    // The first endNode() closes the inner column and the second closes the row,
                    // balancing the two composer.startReusableNode() calls in this branch.
                    composer.endNode();
                    composer.endNode();
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Padding 10 and 8 from PaddingKt.padding, together with spacing 6, make this row tighter
                    // than the commit row with its padding 12 and spacing 8.
                    Modifier paddedModifier = PaddingKt.padding(modifier, 10, 8);
                    Alignment.Vertical rowAlignment = Alignment.Companion.getCenterVertically();
                    Arrangement.Horizontal startArrangement = Arrangement.INSTANCE.getStart();
                    MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(ArrangementKt.spacedBy(6), rowAlignment, composer, 54);
                    int compositeKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, paddedModifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    if (!(composer.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposerKt.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposerKt.set(composer, currentCompositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                        composer.updateRememberedValue(compositeKeyHash);
                        composer.apply(compositeKeyHash, setCompositeKeyHash);
                    }
                    ComposerKt.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
                    // isSingleFile picks InsertDriveFileKt.getInsertDriveFile() for a file and FolderKt.getFolder() otherwise; the same flag
                    // later decides whether a slash is appended.
                    ImageVector typeIcon = currentTask.isSingleFile ? InsertDriveFileKt.getInsertDriveFile(Icons.AutoMirrored.Outlined.INSTANCE) : FolderKt.getFolder(Icons.Outlined.INSTANCE);
                    Modifier iconModifier = SizeKt.size(modifier, 15);
                    CompositionLocal localColors = ColorSchemeKt.getLocalColorScheme();
                    IconKt.Icon(typeIcon, null, iconModifier, ColorSchemeColors.primary((ColorScheme) composer.consume(localColors)), composer, 432, 0);
                    // Folders get a trailing slash, an empty path means the repository root
                    String remotePath = currentTask.remotePath;
                    // The order of checks matters. A remotePath accepted by StringsKt.isBlank becomes /
                    // (root) even for a folder, a folder docs becomes docs/, and a file notes.md
                    // stays notes.md.
                    if (StringsKt.isBlank(remotePath)) {
                        remotePath = "/ (root)";
                    } else if (!currentTask.isSingleFile) {
                        remotePath = remotePath.concat("/");
                    }
                    CompositionLocal localTypography = TypographyKt.getLocalTypography();
                    TextStyle pathStyle = ((Typography) composer.consume(localTypography)).getLabelMedium();
                    long pathColor = ColorSchemeColors.onSurface((ColorScheme) composer.consume(localColors));
                    if (!(1.0f > 0.0)) {
                        throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero".toString());
                    }
                    // The remote path is the only child given a LayoutWeightElement of weight 1.0,
                    // so it shares the row's width with the sized icons and the local path text.
                    TextKt.Text(remotePath, new LayoutWeightElement(RangesKt.coerceAtMost(1.0f, Float.MAX_VALUE), false), pathColor, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, pathStyle, composer, 0, 3120, 55288);
                    // Arrow icon is built once and cached
                    ImageVector arrowIcon = arrowIconCache;
                    // arrowIconCache caches the AutoMirrored.Outlined.ArrowForward vector the same way
                    // as the commit icon; only the flag passed to materialIcon differs, true here.
                    if (arrowIcon == null) {
                        ImageVector.Builder builder = ImageVectorKt.materialIcon("AutoMirrored.Outlined.ArrowForward", true);
                        Brush fill = BrushKt.solidColor(ColorKt.Color(0xFF000000L));
                        PathBuilder path = new PathBuilder();
                        path.moveTo(12.0f, 4.0f);
                        path.lineToRelative(-1.41f, 1.41f);
                        path.lineTo(16.17f, 11.0f);
                        path.horizontalLineTo(4.0f);
                        path.verticalLineToRelative(2.0f);
                        path.horizontalLineToRelative(12.17f);
                        path.lineToRelative(-5.58f, 5.59f);
                        path.lineTo(12.0f, 20.0f);
                        path.lineToRelative(8.0f, -8.0f);
                        path.lineToRelative(-8.0f, -8.0f);
                        path.close();
                        ImageVectorKt.addPath(builder, path.getNodes(), fill);
                        arrowIcon = builder.build();
                        arrowIconCache = arrowIcon;
                    }
                    // The arrow is sized 13 and tinted with the onSurfaceVariant color, the same color used for
                    // the local path text that follows it.
                    IconKt.Icon(arrowIcon, null, SizeKt.size(modifier, 13), ColorSchemeColors.onSurfaceVariant((ColorScheme) composer.consume(localColors)), composer, 432, 0);
                    TextStyle localPathStyle = ((Typography) composer.consume(localTypography)).getLabelMedium();
                    long localPathColor = ColorSchemeColors.onSurfaceVariant((ColorScheme) composer.consume(localColors));
                    // destinationLabel is shown as stored, without the root or slash rewriting applied to
                    // remotePath.
                    TextKt.Text(currentTask.destinationLabel, null, localPathColor, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, localPathStyle, composer, 0, 3120, 55290);
                    // There is only one endNode() here because this branch opens a single node with
                    // composer.startReusableNode().
                    composer.endNode();
                }
                return unit;
            }
        }
    }
}
