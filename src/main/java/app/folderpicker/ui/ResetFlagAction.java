/*
 * Sets the given flag holder to false and then runs onReset. The variant value does not change
 * this, since every case does the same two steps.
 */
package app.folderpicker.ui;

import base.NoResult;
import functions.NoArgFunction;
import runtime.MutableValue;

public final class ResetFlagAction implements NoArgFunction {
   public final int variant;
   public final NoArgFunction onReset;
   public final MutableValue flag;

   public ResetFlagAction(NoArgFunction onReset, MutableValue flag, int variant) {
      this.variant = variant;
      this.onReset = onReset;
      this.flag = flag;
   }

   @Override
   public final Object call() {
      switch (variant) {
         case 0: {
            // The flag is cleared before onReset runs, so the callback already sees false; if
            // onReset throws, the flag stays cleared.
            Boolean cleared = Boolean.FALSE;
            this.flag.setValue(cleared);
            this.onReset.call();
            return NoResult.VALUE;
         }

         case 1:
         default: {
            Boolean cleared = Boolean.FALSE;
            this.flag.setValue(cleared);
            this.onReset.call();
            return NoResult.VALUE;
         }
      }
   }
}
