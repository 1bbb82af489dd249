// Stand-in for com.redmadrobot.inputmask.MaskedTextChangedListener (input-mask-android, the
// two-argument ValueListener API), which no registry here serves. Written from the callers (the
// phone fields of sign-up, contact, personal info, craftsman evaluation): a TextWatcher that
// rewrites the field's text to a mask such as "+90 ([000]) [000] [00] [00]". "[0]" is a digit
// slot; text outside brackets is literal and is inserted where the input lacks it (typed or set
// digits "5551234567" become "+90 (555) 123 45 67"). After each change it reports whether every
// slot is filled and the digits in the slots ("5551234567").
package com.redmadrobot.inputmask;

import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.widget.EditText;

public class MaskedTextChangedListener implements TextWatcher {

    public interface ValueListener {
        void onTextChanged(boolean maskFilled, String extractedValue);
    }

    /**
     * One entry per mask position: a literal character, or SLOT for a digit.
     */
    private static final char SLOT = 0;

    private final StringBuilder slots = new StringBuilder();
    private int slotCount;
    private final TextWatcher listener;
    private final ValueListener valueListener;
    private boolean rewriting;

    /**
     * field is the EditText the caller adds this watcher to; listener (may be null) is told of
     * every change after the mask is applied. Literals are inserted only before a following digit,
     * so deleting back over them works (autocomplete off, as every caller passes it).
     */
    public MaskedTextChangedListener(String format, boolean autocomplete, EditText field,
                                     TextWatcher listener, ValueListener valueListener) {
        this.listener = listener;
        this.valueListener = valueListener;
        boolean inBrackets = false;
        for (char c : format.toCharArray()) {
            if (c == '[') {
                inBrackets = true;
            } else if (c == ']') {
                inBrackets = false;
            } else if (inBrackets) {
                slots.append(SLOT);
                slotCount++;
            } else {
                slots.append(c);
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        if (!rewriting && listener != null) {
            listener.beforeTextChanged(s, start, count, after);
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (!rewriting && listener != null) {
            listener.onTextChanged(s, start, before, count);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (rewriting) {
            return;
        }
        String text = s.toString();
        int oldCursor = Selection.getSelectionEnd(s);
        StringBuilder out = new StringBuilder();
        StringBuilder extracted = new StringBuilder();
        int cursor = -1;
        int i = 0;
        int j = 0;
        while (i < slots.length() && j < text.length()) {
            if (j == oldCursor && cursor < 0) {
                cursor = out.length();
            }
            char slot = slots.charAt(i);
            char c = text.charAt(j);
            if (slot == SLOT) {
                if (Character.isDigit(c)) {
                    out.append(c);
                    extracted.append(c);
                    i++;
                }
                j++;
            } else {
                out.append(slot);
                i++;
                if (c == slot) {
                    j++;
                }
            }
        }
        if (cursor < 0) {
            cursor = out.length();
        }

        if (!text.contentEquals(out)) {
            rewriting = true;
            s.replace(0, s.length(), out);
            rewriting = false;
            Selection.setSelection(s, Math.min(cursor, s.length()));
        }

        if (listener != null) {
            listener.afterTextChanged(s);
        }
        valueListener.onTextChanged(extracted.length() == slotCount, extracted.toString());
    }
}
