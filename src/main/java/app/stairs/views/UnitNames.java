/*
 * Static helpers that choose, for each spinner row, between the stored unit code from
 * StringResources and the pcs string resource. The choice follows flags the spinners wrote into
 * AppSettings, so those flags must be set before the call.
 */
package app.stairs.views;

import android.content.Context;

import com.pixiefan.staircalculatorlite.R;

import kotlin.jvm.internal.Intrinsics;
import resources.StringResources;
import settings.AppSettings;

/**
 * Unit label texts for the spinner rows, read after the spinner has stored its choice in
 * AppSettings: the stored unit when the row holds a length, otherwise the pieces text.
 */
public final class UnitNames {
   private UnitNames() {
   }

   /**
    * The steps-or-height row: height-or-steps item 1 (riser height) is a length, item 0 (number
    * of steps) a count.
    */
   public static final String lengthUnit(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      // isRounded is true only for item 1, so item 0 and the default false both give the count
      // text.
      return AppSettings.INSTANCE.isRounded() ? (new StringResources(context)).getUnit() : context.getString(R.string.pcs);
   }

   /**
    * A flight's tread-or-steps row: the last item (tread depth) is a length, the items before it
    * (upper and lower treads) are counts. lastIndex is the last index of the spinner's array.
    */
   public static final String countUnit(Context context, int lastIndex) {
      Intrinsics.checkNotNullParameter(context, "context");
      // With lastIndex 2 and the default index 0, the row shows the count text.
      return AppSettings.INSTANCE.getTreadOrStepsIndex() == lastIndex ? (new StringResources(context)).getUnit() : context.getString(R.string.pcs);
   }
}
