/*
 * Lays out a token card for GitHub as a column. It holds a header row with a title and status
 * badge, then either the user name or a hint text, then a token field and a row of buttons. The
 * hasToken flag picks the badge color, the content under the header, the field label and
 * whether a sign-out button appears. Typed text goes into tokenState, and the submit button hands
 * that state to onSignIn through ReleaseCheckAction. Every node opened on the composer is
 * closed later in reverse order, so opening and closing calls must stay paired.
 */
package app.folderpicker.ui;

import material.ColorSchemeColors;
import material.SurfaceKt;
import material.TextKt;
import runtime.ComposerKt;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;

import androidx.compose.runtime.State;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.input.PasswordVisualTransformation;

import androidx.compose.foundation.layout.RowKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.auth.ReleaseCheckAction;
import app.auth.StateSetterLambda;

public final class GitHubAuthScreen implements Function2 {
    public final boolean hasToken;
    public final String userName;
    public final MutableState tokenState;
    public final Function1 onSignIn;
    public final Function0 onSignOut;

    public GitHubAuthScreen(boolean hasToken, String userName, MutableState tokenState, Function1 onSignIn, Function0 onSignOut) {
        this.hasToken = hasToken;
        this.userName = userName;
        this.tokenState = tokenState;
        this.onSignIn = onSignIn;
        this.onSignOut = onSignOut;
    }

    @Override // Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit result = Unit.INSTANCE;
        Composer composer = (Composer) composerArg;
        // The else branch runs only when the low two flag bits equal 2 and composer.getSkipping() returns
        // true; composer.skipToGroupEnd() is then called and nothing is laid out.
        if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
            Modifier paddedModifier = layout.PaddingKt.padding(Modifier.Companion, 16);
            Arrangement.Vertical topArrangement = Arrangement.INSTANCE.getTop();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(layout.ArrangementKt.spacedBy(10), Alignment.Companion.getStart(), composer, 6);
            int columnKey = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // Each node below repeats this check: if composer.applier is not an Applier, ComposablesKt.invalidApplier() is
            // called and the method ends with throw null, which raises a NullPointerException.
            boolean hasApplier = composer.getApplier() instanceof Applier;
            if (!hasApplier) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // composer.inserting chooses between creating the node with nodeFactory and calling
            // composer.useNode(); the header and button rows repeat the same test.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            // The measure policy, locals, compound key and modifier are applied in this order
            // through ComposerKt.set and apply. The setter objects are read once here and reused by
            // both rows.
            ComposerKt.set(composer, columnPolicy, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposerKt.set(composer, columnLocals, setLocals);
            Function2 setCompoundKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key is written when composer.inserting is true or the value from composer.rememberedValue() differs
            // from columnKey; for example, a stored 7 against a key of 9 writes it.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKey)) {
                composer.updateRememberedValue(Integer.valueOf(columnKey));
                composer.apply(Integer.valueOf(columnKey), setCompoundKey);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposerKt.set(composer, columnModifier, setModifier);

            // Header row: title and status badge
            Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1f);
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            MeasurePolicy headerPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), verticalAlignment, composer, 54);
            int headerKey = composer.getCompoundKeyHash();
            CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
            Modifier headerModifier = ComposedModifierKt.materializeModifier(composer, fillWidth);
            if (!hasApplier) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerKt.set(composer, headerPolicy, setMeasurePolicy);
            ComposerKt.set(composer, headerLocals, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), headerKey)) {
                composer.updateRememberedValue(Integer.valueOf(headerKey));
                composer.apply(Integer.valueOf(headerKey), setCompoundKey);
            }
            ComposerKt.set(composer, headerModifier, setModifier);
            CompositionLocal typographyLocal = TypographyKt.getLocalTypography();
            TextStyle titleStyle = ((Typography) composer.consume(typographyLocal)).getTitleMedium();
            TextKt.Text("GitHub Authentication", null, 0L, 0L, null, FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 196614, 0, 65502);
            RoundedCornerShape badgeShape = shape.RoundedCornerShapeKt.RoundedCornerShape(6);
            // This one local feeds the badge color, the branch under the header, the field label
            // and the sign-out test.
            final boolean hasToken = this.hasToken;
            long badgeColor;
            // Authenticated uses field primaryContainer of the LocalColorScheme colors and otherwise field surfaceVariant, each read
            // inside its own startReplaceGroup/endReplaceGroup pair with a distinct key.
            if (hasToken) {
                composer.startReplaceGroup(489871814);
                badgeColor = ColorSchemeColors.primaryContainer((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()));
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(489974920);
                badgeColor = ColorSchemeColors.surfaceVariant((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()));
                composer.endReplaceGroup();
            }
            SurfaceKt.Surface(null, badgeShape, badgeColor, 0L, 0.0f, 0.0f, null, (Function2) ComposableLambdaKt.rememberComposableLambda(-2083482012, true, new StatusIconContent(1, hasToken), composer, 54), composer, 12582912, 121);
            // Closes the header row; the column stays open until the last endNode().
            composer.endNode();

            if (hasToken) {
                composer.startReplaceGroup(-1650111551);
                RoundedCornerShape userShape = shape.RoundedCornerShapeKt.RoundedCornerShape(12);
                CompositionLocal colorsLocal = ColorSchemeKt.getLocalColorScheme();
                SurfaceKt.Surface(fillWidth, userShape, graphics.ColorKt.copy(ColorSchemeColors.primaryContainer((ColorScheme) composer.consume(colorsLocal)), 0.45f), ColorSchemeColors.onSurface((ColorScheme) composer.consume(colorsLocal)), 0.0f, 0.0f, null, (Function2) ComposableLambdaKt.rememberComposableLambda(1009078939, true, new LabelContent(this.userName, 1), composer, 54), composer, 12582918, 112);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1648181801);
                TextStyle hintStyle = ((Typography) composer.consume(typographyLocal)).getBodySmall();
                TextKt.Text("Public repositories work without a token. Add a Fine-grained or Classic PAT (Contents: Read-only) for private repositories.", null, ColorSchemeColors.onSurfaceVariant((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, hintStyle, composer, 6, 0, 65530);
                composer.endReplaceGroup();
            }

            // Token input
            MutableState tokenState = this.tokenState;
            // The field shows the current tokenState value, and edits go to a StateSetterLambda
            // created once and bound to the same state.
            String tokenText = (String) tokenState.getValue();
            RoundedCornerShape fieldShape = shape.RoundedCornerShapeKt.RoundedCornerShape(12);
            PasswordVisualTransformation visualTransformation = new PasswordVisualTransformation();
            composer.startReplaceGroup(2025057870);
            Object rememberedSetter = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (rememberedSetter == empty) {
                rememberedSetter = new StateSetterLambda(tokenState, 3);
                composer.updateRememberedValue(rememberedSetter);
            }
            Function1 onValueChange = (Function1) rememberedSetter;
            composer.endReplaceGroup();
            Function2 label = ComposableLambdaKt.rememberComposableLambda(560619903, true, new StatusIconContent(2, hasToken), composer, 54);
            Function2 placeholder = AuthScreenContents.tokenPlaceholder;
            // tokenValue is the same object as tokenState, typed as State; the submit action and
            // the enabled check both read it.
            State tokenValue = tokenState;
            OutlinedTextFieldKt.OutlinedTextField(tokenText, onValueChange, fillWidth, false, false, null, label, placeholder, null, null, null, null, null, false, visualTransformation, null, null, true, 0, 0, null, fieldShape, null, composer, 14156208, 12582912, 0, 6143800);

            // Button row
            MeasurePolicy buttonPolicy = RowKt.rowMeasurePolicy(layout.ArrangementKt.spacedBy(8), Alignment.Companion.getTop(), composer, 6);
            int buttonKey = composer.getCompoundKeyHash();
            CompositionLocalMap buttonLocals = composer.getCurrentCompositionLocalMap();
            Modifier buttonModifier = ComposedModifierKt.materializeModifier(composer, fillWidth);
            if (!hasApplier) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerKt.set(composer, buttonPolicy, setMeasurePolicy);
            ComposerKt.set(composer, buttonLocals, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), buttonKey)) {
                composer.updateRememberedValue(Integer.valueOf(buttonKey));
                composer.apply(Integer.valueOf(buttonKey), setCompoundKey);
            }
            ComposerKt.set(composer, buttonModifier, setModifier);
            composer.startReplaceGroup(-538258443);
            Function1 onSignIn = this.onSignIn;
            boolean changedSignIn = composer.changed(onSignIn);
            Object rememberedSubmit = composer.rememberedValue();
            // The submit action is rebuilt when composer.changed(onSignIn) returns true or rememberedValue()
            // returned Composer.Empty; otherwise the earlier object is reused.
            if (changedSignIn || rememberedSubmit == empty) {
                rememberedSubmit = new ReleaseCheckAction(onSignIn, 2, tokenValue);
                composer.updateRememberedValue(rememberedSubmit);
            }
            Function0 onSubmit = (Function0) rememberedSubmit;
            composer.endReplaceGroup();
            // The button is enabled only while StringsKt.isBlank returns false for the current token text.
            ButtonKt.Button(onSubmit, null, !StringsKt.isBlank((String) tokenValue.getValue()), null, null, null, null, null, null, AuthScreenContents.submitButtonContent, composer, 805306368, 506);
            composer.startReplaceGroup(-538248949);
            // The sign-out button appears only when authenticated, while the surrounding
            // replace group -538248949 runs in both cases.
            if (hasToken) {
                Function3 signOutContent = AuthScreenContents.signOutButtonContent;
                ButtonKt.OutlinedButton(this.onSignOut, null, false, null, null, null, null, null, null, signOutContent, composer, 805306368, 510);
            }
            composer.endReplaceGroup();
            // These two endNode() calls close the button row and then the outer column, in reverse
            // order of opening.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return result;
    }
}
