/*
 * Stores two addresses for a signed-in user, opens the saved-address list and taps the second row.
 * The screen must then finish with RESULT_OK and hand back the chosen address as a parcelable
 * under "address_object".
 */
package com.torvato.biusta.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.torvato.biusta.BackendTest;
import com.torvato.biusta.R;
import com.torvato.biusta.api.addresslist.AddressResponseData;
import com.torvato.biusta.model.WorkDataHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class SavedAddressActivityTest extends BackendTest {

    @Test
    public void listsTheSavedAddressesAndReturnsTheOneTapped() throws IOException {
        String token = signIn("ayse@example.com", "Ayşe Kaya", "5321112233");
        addAddress(token, "Ev", 34, 3401, "Cumhuriyet Cad. 1");
        addAddress(token, "İş", 6, 607, "Atatürk Bulvarı 10");
        WorkDataHelper.getInstance().resetSingletonModel();
        SavedAddressActivity screen = Robolectric.buildActivity(SavedAddressActivity.class).setup().get();
        RecyclerView recycler = screen.findViewById(R.id.savedAdressRecyclerview);
        // The list fills only after the address request answers, so the test waits until both rows
        // are laid out.
        until(() -> recycler.getChildCount() == 2);

        // The tap goes to the row's view_foreground child, the view that picks the address.
        recycler.getChildAt(1).findViewById(R.id.view_foreground).performClick();
        // Lets the work queued by the click run before the result is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        AddressResponseData chosen = shadowOf(screen).getResultIntent().getParcelableExtra("address_object");
        assertEquals("İş", chosen.getTitle());
        // The district name comes from the server's data for the stored address, not from anything
        // the test typed.
        assertEquals("Çankaya", chosen.getDistrictName());
        assertEquals(true, screen.isFinishing());
    }
}
