/*
 * Checks that Preference writes to the running Appcontroller's private "Appcontroller" file and
 * answers fresh keys with defaults: three spins and a daily check of "1".
 */
package com.melrarex.mergethegemsgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PreferenceTest {

    @Test
    public void storesInTheRunningApplicationsFileAndGivesDefaultsForFreshKeys() {
        // Preference reaches its file through Appcontroller.getApp, so the test application must
        // be that class.
        assertTrue(RuntimeEnvironment.getApplication() instanceof Appcontroller);
        assertEquals(3, (int) Preference.getTotal_spin());
        assertEquals("1", Preference.getDaily_Check());

        Preference.setTotal_spin(7);
        Preference.setString("level", "gold");
        assertEquals(7, (int) Preference.getTotal_spin());
        assertEquals("gold", Preference.getString("level"));
        // Read straight from the file, bypassing Preference, to prove where the value landed.
        assertEquals(7, Appcontroller.getApp().getSharedPreferences("Appcontroller", Context.MODE_PRIVATE).getInt("total_spin", 0));
    }
}
