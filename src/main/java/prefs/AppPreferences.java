/*
 * Keeps one boolean under units_shown in the private app_preferences file. A missing key reads as
 * false, so the dialog counts as not shown until setUnitsShown(true) writes it.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

/**
 * The first-run flag of the units dialog.
 */
public final class AppPreferences {
   private final SharedPreferences preferences;

   public final boolean hasShownUnits() {
      return this.preferences.getBoolean("units_shown", false);
   }

   public final void setUnitsShown(boolean shown) {
      this.preferences.edit().putBoolean("units_shown", shown).apply();
   }

   public AppPreferences(Context context) {
      super();
      Intrinsics.checkNotNullParameter(context, "context");
      this.preferences = context.getSharedPreferences("app_preferences", Context.MODE_PRIVATE);
   }
}
