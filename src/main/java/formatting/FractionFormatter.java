/*
 * Turns a float length into display text and reads the current unit from AppSettings on every
 * call, so the same value formats differently once the unit changes.
 */
package formatting;

import network.DecimalFormats;
import settings.AppSettings;

/**
 * Formats lengths. In "fr" mode the value is in inches and is shown as whole inches and
 * sixteenths, rounded to the nearest 1/16 and reduced: 7.5 gives 7 1/2" and 7.0625 gives
 * 7 1/16". Other units use the unit's decimal format.
 */
public final class FractionFormatter {

   public final String format(float value) {
      if (!"fr".equals(AppSettings.INSTANCE.getUnit())) {
         return DecimalFormats.createDcmFormat().format(value);
      }

      long sixteenths = Math.round(Math.abs(value) * 16.0D);
      // The sign is dropped when rounding reaches zero, so -0.01 prints 0" rather than -0".
      String sign = value < 0.0F && sixteenths > 0L ? "-" : "";
      long whole = sixteenths / 16L;
      long numerator = sixteenths % 16L;
      if (numerator == 0L) {
         return sign + whole + "\"";
      }

      long denominator = 16L;
      // The numerator is 1 to 15 here, so the loop ends; 12/16 halves to 6/8 and then to 3/4.
      while (numerator % 2L == 0L) {
         numerator /= 2L;
         denominator /= 2L;
      }

      return sign + (whole == 0L ? "" : whole + " ") + numerator + "/" + denominator + "\"";
   }
}
