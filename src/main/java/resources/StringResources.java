/*
 * Reads and writes the unit code through FileStorage on every call, with nothing cached, so each
 * getUnit returns whatever units.txt holds at that moment.
 */
package resources;

import android.content.Context;

import app.util.FileStorage;
import kotlin.jvm.internal.Intrinsics;

/**
 * The stored unit code: "in", "fr" (inches with fractions), "cm" or "mm". It is kept in
 * units.txt like the floors flag in floors.txt. Nothing stored reads as "", which the units
 * dialog shows with no button checked. The code is also the unit text shown after values and in
 * the input rows.
 */
public final class StringResources {
   private final Context context;

   public final String getUnit() {
      return FileStorage.readFile(this.context, "units.txt", "");
   }

   public final void saveUnit(String unit) {
      Intrinsics.checkNotNullParameter(unit, "unit");
      // Any string is accepted; callers that compare with codes such as "fr" or "mm" rely on
      // exactly that text being written.
      FileStorage.writeFile(this.context, "units.txt", unit);
   }

   public StringResources(Context context) {
      super();
      Intrinsics.checkNotNullParameter(context, "context");
      this.context = context;
   }
}
