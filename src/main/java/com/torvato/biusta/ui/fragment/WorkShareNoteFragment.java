package com.torvato.biusta.ui.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.torvato.biusta.R;
import com.torvato.biusta.databinding.WorkShareNoteLayoutFragmentBinding;
import com.torvato.biusta.model.WorkDataHelper;

/**
 * Page 4 of the demand wizard: a free note for the craftsmen. Every change is written to
 * WorkDataHelper's comment, which WorkDetailActivity sends with the demand.
 */
public class WorkShareNoteFragment extends Fragment {

    private WorkShareNoteLayoutFragmentBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.work_share_note_layout_fragment, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The text is restored before the watcher is added, so restoring writes nothing back.
        binding.noteEditText.setText(WorkDataHelper.getInstance().getComment());
        binding.noteEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                WorkDataHelper.getInstance().setComment(s.toString().trim());
            }
        });
    }
}
