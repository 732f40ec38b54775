/*
 * Draws a fixed label in a fixed colour using the label style of the current type scale. The
 * second argument carries change bits; in one state of those bits the composer may skip the work,
 * and nothing is drawn.
 */
package app.folderpicker.ui;

import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import material.TextKt;

public final class RepoLabelText implements Function2 {
   public final String label;
   public final long colorValue;

   public RepoLabelText(String label, long colorValue) {
      this.label = label;
      this.colorValue = colorValue;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      int changed = ((Number)changedArg).intValue();
      // Skipped only when nothing changed and the composer allows skipping
      if ((changed & 3) != 2 || !composer.getSkipping()) {
         // The style is read from the composer each time, so the text follows whatever type scale
         // the surrounding tree provides.
         TextStyle style = ((Typography)composer.consume(TypographyKt.getLocalTypography())).getLabelSmall();
         Modifier padded = layout.PaddingKt.padding(Modifier.Companion, 6, 2);
         // The label text and colorValue are the only values taken from the instance; the other
         // arguments are fixed for every call.
         TextKt.Text(
            this.label, padded, this.colorValue, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, style, composer, 48, 3456, 53240
         );
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
