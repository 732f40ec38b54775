/*
 * Sets the given flag holder to false and then runs onReset. The variant value does not change
 * this, since every case does the same two steps.
 */
package app.folderpicker.ui;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetFlagAction implements Function0 {
   public final int variant;
   public final Function0 onReset;
   public final MutableState flag;

   public ResetFlagAction(Function0 onReset, MutableState flag, int variant) {
      this.variant = variant;
      this.onReset = onReset;
      this.flag = flag;
   }

   @Override
   public final Object invoke() {
      switch (variant) {
         case 0: {
            // The flag is cleared before onReset runs, so the callback already sees false; if
            // onReset throws, the flag stays cleared.
            Boolean cleared = Boolean.FALSE;
            this.flag.setValue(cleared);
            this.onReset.invoke();
            return Unit.INSTANCE;
         }

         case 1:
         default: {
            Boolean cleared = Boolean.FALSE;
            this.flag.setValue(cleared);
            this.onReset.invoke();
            return Unit.INSTANCE;
         }
      }
   }
}
