/*
 * Renders one of two small pieces of content for a SettingsData entry, with the branch fixed by
 * the int given at construction. Kind 1 shows the entry's title as text. Every other kind,
 * including 0, emits the same element through BoxKt.Box. That element's modifier chain applies the
 * entry's shape and adds a border colored from field outline of the composer's LocalColorScheme
 * value.
 */
package app.folderpicker.ui;

import material.ColorSchemeColors;
import material.TextKt;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;

import app.settings.SettingsData;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BorderedContent implements Function2 {
    public final int kind;
    public final SettingsData item;

    public BorderedContent(SettingsData item, int kind) {
        this.kind = kind;
        this.item = item;
    }

    @Override // Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        // Only 1 changes the output, because the default branch is an exact copy of case 0; values
        // such as 2 or -1 render the bordered element.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                // The else branch runs only when the low two bits of the flags equal 2 and
                // composer.getSkipping() returns true, and then composer.skipToGroupEnd() is called; flags 0, 1 or 3
                // always draw.
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
                    Modifier sizedModifier = layout.SizeKt.size(Modifier.Companion, 16);
                    RoundedCornerShape clipShape = RoundedCornerShapeKt.getCircleShape();
                    BoxKt.Box(foundation.BackgroundKt.background(ClipKt.clip(sizedModifier, clipShape), this.item.swatchColor, RectangleShapeKt.getRectangleShape()).then(foundation.BorderKt.border(Modifier.Companion, 1, ColorSchemeColors.outline((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())), clipShape)), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                Composer composer2 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    TextKt.Text(this.item.title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            default:
                Composer composer3 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer3.getSkipping()) {
                    Modifier sizedModifier2 = layout.SizeKt.size(Modifier.Companion, 16);
                    RoundedCornerShape clipShape2 = RoundedCornerShapeKt.getCircleShape();
                    BoxKt.Box(foundation.BackgroundKt.background(ClipKt.clip(sizedModifier2, clipShape2), this.item.swatchColor, RectangleShapeKt.getRectangleShape()).then(foundation.BorderKt.border(Modifier.Companion, 1, ColorSchemeColors.outline((ColorScheme) composer3.consume(ColorSchemeKt.getLocalColorScheme())), clipShape2)), composer3, 0);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
        }
    }
}
