/*
 * Holds one static decimals count that setUnit writes and createDcmFormat reads, so new formats
 * follow the last setUnit call across the whole process; the degree format ignores it. getUnit and
 * formatValue are stateless helpers around StringResources and the comma-to-point swap.
 */
package network;

import android.content.Context;

import java.text.DecimalFormat;

import kotlin.jvm.internal.Intrinsics;
import resources.StringResources;

/**
 * Decimal formats for the result rows. setUnit takes the stored unit code and sets the number
 * of decimals: one for "mm", two for "cm", "in" and anything else. Formats made before a change
 * keep their old decimals.
 */
public final class DecimalFormats {
   /**
    * Starts at 2, so formats made before any setUnit call behave as they do for cm or in.
    */
   private static int decimals = 2;

   private DecimalFormats() {
   }

   public static final String getUnit(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      return (new StringResources(context)).getUnit();
   }

   public static final void setUnit(String unit) {
      Intrinsics.checkNotNullParameter(unit, "unit");
      decimals = Intrinsics.areEqual(unit, "mm") ? 1 : 2;
   }

   /**
    * Up to the unit's decimals; '#' drops trailing zeros, so 12.0 shows as 12.
    */
   public static final DecimalFormat createDcmFormat() {
      return new DecimalFormat(decimals == 1 ? "0.#" : "0.##");
   }

   public static final DecimalFormat createDcmDegFormat() {
      return new DecimalFormat("0.#");
   }

   /**
    * DecimalFormat follows the device's locale, which may write a decimal comma; results always
    * show a point.
    */
   public static final String formatValue(String value) {
      Intrinsics.checkNotNullParameter(value, "value");
      // Given 12,5 it returns 12.5.
      return value.replace(',', '.');
   }
}
