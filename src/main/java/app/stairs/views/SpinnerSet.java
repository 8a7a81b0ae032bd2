/*
 * Groups four unconfigured Spinner widgets created together from one context. The getters return
 * the same instances on every call, so a caller can add them to a layout and later read their
 * selections back through the same getters.
 */
package app.stairs.views;

import android.content.Context;
import android.widget.Spinner;

import kotlin.jvm.internal.Intrinsics;

public final class SpinnerSet {
   private final Context context;
   private final Spinner firstSpinner;
   private final Spinner secondSpinner;
   private final Spinner thirdSpinner;
   private final Spinner fourthSpinner;

   public final Spinner getFirstSpinner() {
      return this.firstSpinner;
   }

   public final Spinner getThirdSpinner() {
      return this.thirdSpinner;
   }

   public final Spinner getSecondSpinner() {
      return this.secondSpinner;
   }

   public final Spinner getFourthSpinner() {
      return this.fourthSpinner;
   }

   public SpinnerSet(Context context) {
      super();
      Intrinsics.checkNotNullParameter(context, "context");
      this.context = context;
      this.firstSpinner = new Spinner(context);
      this.secondSpinner = new Spinner(context);
      this.thirdSpinner = new Spinner(context);
      this.fourthSpinner = new Spinner(context);
   }
}
