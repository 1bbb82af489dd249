/*
 * Fills every field of the contact form and checks that sending is refused while the subject
 * spinner is still on its prompt row. The test then picks position 1, sends the form and reads the
 * request body from the server's log. The assertions tie spinner position 1 to index 0 of
 * R.array.subject, so the prompt row sits ahead of the array's entries.
 */
package com.torvato.biusta.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.Spinner;

import com.torvato.biusta.BackendTest;
import com.torvato.biusta.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ContactActivityTest extends BackendTest {

    @Test
    public void refusesTheFormWithoutASubjectAndSendsTheFirstRealSubject() {
        ContactActivity screen = Robolectric.buildActivity(ContactActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.nameSurnameEt)).setText("Ali Veli");
        ((EditText) screen.findViewById(R.id.phoneEt)).setText("5321112233");
        ((EditText) screen.findViewById(R.id.mailEt)).setText("ali@example.com");
        ((EditText) screen.findViewById(R.id.noteEditText)).setText("Ustam gelmedi.");

        // the spinner still shows its prompt row
        screen.findViewById(R.id.sendButton).performClick();
        // Asserted at once, so the empty-cell check happens on the screen before any request is
        // made.
        assertEquals(screen.getString(R.string.check_empty_cells), dialogText());

        Spinner subject = screen.findViewById(R.id.subjectSpinner);
        // Position 1 is the first real subject; idling lets the selection listener run before send
        // is clicked.
        subject.setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(R.id.sendButton).performClick();
        until(() -> screen.getString(R.string.contact_string).equals(dialogText()));

        List<String> log = server.log();
        // The last log entry is the contact request, and each JSON field is matched as a
        // substring, so the order of the fields does not matter.
        String sent = log.get(log.size() - 1);
        String first = screen.getResources().getStringArray(R.array.subject)[0];
        assertTrue(sent, sent.startsWith("contact message 1: "));
        for (String part : new String[]{"\"fullname\":\"Ali Veli\"", "\"phone\":\"5321112233\"",
                "\"email\":\"ali@example.com\"", "\"subject\":\"" + first + "\"", "\"message\":\"Ustam gelmedi.\""}) {
            assertTrue(sent, sent.contains(part));
        }
    }
}
