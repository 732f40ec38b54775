/*
 * Draws a fixed label in a fixed colour using the label style of the current type scale. The
 * second argument carries change bits; in one state of those bits the composer may skip the work,
 * and nothing is drawn.
 */
package app.folderpicker.ui;

import base.NoResult;
import functions.TwoArgFunction;
import material.TextViews;
import material.TypeScale;
import material.TypeScaleLocals;
import runtime.ComposeContext;
import textstyle.TextAppearance;
import ui.EmptyModifier;
import ui.UiModifier;

public final class RepoLabelText implements TwoArgFunction {
   public final String label;
   public final long colorValue;

   public RepoLabelText(String label, long colorValue) {
      this.label = label;
      this.colorValue = colorValue;
   }

   @Override
   public final Object biApply(Object receiver, Object p) {
      ComposeContext composer = (ComposeContext)receiver;
      int changed = ((Number)p).intValue();
      // Skipped only when nothing changed and the composer allows skipping
      if ((changed & 3) != 2 || !composer.canSkip()) {
         // The style is read from the composer each time, so the text follows whatever type scale
         // the surrounding tree provides.
         TextAppearance style = ((TypeScale)composer.read(TypeScaleLocals.typeScale)).labelStyle;
         UiModifier padded = androidx.compose.foundation.layout.b_2.h(EmptyModifier.INSTANCE, 6, 2);
         // The label text and colorValue are the only values taken from the instance; the other
         // arguments are fixed for every call.
         TextViews.showText(
            this.label, padded, this.colorValue, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, style, composer, 48, 3456, 53240
         );
      } else {
         composer.skipRemaining();
      }

      return NoResult.VALUE;
   }
}
