/*
 * Builds the start screen and checks that each of its four buttons has a click listener and that
 * the start button opens the stair-type list.
 */
package ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.pixiefan.staircalculatorlite.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import selradex.classic.com.classicstairscalculator.MainActivity;
import selradex.classic.com.classicstairscalculator.activity.StairsTypeActivity;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

   @Test
   public void mainScreenBindsItsButtonsAndStartOpensTheStairTypes() {
      MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
      for (int id : new int[]{R.id.btnSelraDex, R.id.btnSettings, R.id.btnAbout, R.id.btnExit}) {
         // The resource entry name is the failure message, so a missing listener names its button.
         assertTrue(main.getResources().getResourceEntryName(id), main.findViewById(id).hasOnClickListeners());
      }

      main.findViewById(R.id.btnSelraDex).performClick();

      // Only the target class of the recorded intent is checked; the list itself is never built
      // here.
      Intent next = shadowOf(main).getNextStartedActivity();
      assertEquals(StairsTypeActivity.class.getName(), next.getComponent().getClassName());
   }
}
